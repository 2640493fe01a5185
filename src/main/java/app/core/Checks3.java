package app.core;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Protobuf wire output of the copied protobuf-lite runtime (its CodedOutputStream): the sizes of
 * tags and of varint, fixed and length-delimited fields, and the writes, which Output puts into a
 * byte array. A tag is the field number above three wire-type bits.
 */
public abstract class Checks3 {
    public static final Logger logger = Logger.getLogger(Checks3.class.getName());

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        int size = value.size();
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(size) + size;
    }

    /** Bytes of the unsigned varint: 7 bits a byte (0 takes one byte, a negative int five). */
    public static int computeUInt32SizeNoTag(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }

    public static int computeUInt64SizeNoTag(long value) {
        return (640 - Long.numberOfLeadingZeros(value) * 9) >>> 6;
    }

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void write(byte[] bytes, int offset, int length) throws IOException;

    /** Room left in the output; 0 once a message filled its exactly sized array. */
    public abstract int spaceLeft();

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        byte[] bytes = value.toByteArray();
        writeUInt32NoTag(bytes.length);
        write(bytes, 0, bytes.length);
    }

    /** A nested message: its size, then the message itself. */
    public final void writeMessage(int fieldNumber, SignatureSource message) throws IOException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(message.getVersion());
        message.writeTo(this);
    }

    /** Writes into an array from offset 0 up to the given length. */
    public static final class Output extends Checks3 {
        public final byte[] buffer;
        public final int limit;
        public int position;

        public Output(byte[] buffer, int length) {
            this.buffer = buffer;
            this.limit = length;
        }

        @Override
        public void writeTag(int fieldNumber, int wireType) throws IOException {
            writeUInt32NoTag((fieldNumber << 3) | wireType);
        }

        @Override
        public void writeUInt32NoTag(int value) throws IOException {
            writeUInt64NoTag(value & 0xFFFFFFFFL);
        }

        @Override
        public void writeUInt64NoTag(long value) throws IOException {
            while ((value & ~0x7FL) != 0) {
                put((byte) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            put((byte) value);
        }

        @Override
        public void writeFixed32NoTag(int value) throws IOException {
            for (int i = 0; i < 4; i++) {
                put((byte) (value >> (8 * i)));
            }
        }

        @Override
        public void writeFixed64NoTag(long value) throws IOException {
            for (int i = 0; i < 8; i++) {
                put((byte) (value >> (8 * i)));
            }
        }

        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
            if (length > spaceLeft()) {
                throw new IOException("Out of space: position " + position + ", limit " + limit + ", length " + length);
            }
            System.arraycopy(bytes, offset, buffer, position, length);
            position += length;
        }

        @Override
        public int spaceLeft() {
            return limit - position;
        }

        private void put(byte value) throws IOException {
            if (position >= limit) {
                throw new IOException("Out of space: position " + position + ", limit " + limit);
            }
            buffer[position++] = value;
        }
    }
}
