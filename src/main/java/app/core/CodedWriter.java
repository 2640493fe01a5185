package app.core;

import java.io.IOException;

/**
 * Field writer of the copied protobuf-lite runtime over a Checks3 output (its
 * CodedOutputStreamWriter): each call writes one field with its tag.
 */
public final class CodedWriter {
    public final Checks3 output;

    public CodedWriter(Checks3 output) {
        this.output = output;
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        output.writeUInt64(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        output.writeFixed64(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        output.writeFixed32(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        output.writeBytes(fieldNumber, value);
    }

    /**
     * One message-set item: a group (field 1) holding the type id (field 2) and the message
     * (field 3), raw bytes as they are, a message with its size.
     */
    public final void writeMessageSetItem(int fieldNumber, Object value) throws IOException {
        output.writeTag(1, 3);
        output.writeUInt32(2, fieldNumber);
        if (value instanceof ByteString) {
            output.writeBytes(3, (ByteString) value);
        } else {
            output.writeMessage(3, (SignatureSource) value);
        }
        output.writeTag(1, 4);
    }
}
