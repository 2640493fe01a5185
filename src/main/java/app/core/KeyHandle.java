package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads encoded values (identifier, length, contents) from a stream one at a time, handing each
 * out as a parser over its contents where one exists (sequences, bit and octet strings, tagged
 * values) and fully decoded otherwise. Contents of indefinite length are read up to their
 * end-of-contents marker first.
 */
public final class KeyHandle {
    public final InputStream input;
    public final int limit;

    public KeyHandle(InputStream input, int limit) {
        this.input = input;
        this.limit = limit;
    }

    /** The value whose first identifier byte, tag, has just been read from input. */
    public final ResultSource readObject(int tag) throws IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write(tag);
        int tagNo = tag & 0x1F;
        if (tagNo == 0x1F) {
            tagNo = 0;
            int b;
            do {
                b = next(input);
                header.write(b);
                tagNo = tagNo << 7 | b & 0x7F;
            } while ((b & 0x80) != 0);
        }
        int length = readLength(input, header);
        boolean constructed = (tag & 0x20) != 0;
        int tagClass = tag & 0xC0;
        if (length < 0) {
            if (!constructed) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            byte[] contents = readIndefiniteContents(input);
            KeyHandle inner = new KeyHandle(new ByteArrayInputStream(contents), contents.length);
            if (tagClass != 0) {
                return new KeyedPrimitiveFactory(tagClass, tagNo, true, inner);
            }
            switch (tagNo) {
                case 3:
                    return new ContentStreamSource(inner);
                case 4:
                    return new StreamParser(inner);
                case 16:
                    return new SourceOpener(inner);
                default:
                    // No parser for this type: decoded whole, end-of-contents marker included.
                    header.write(contents, 0, contents.length);
                    header.write(0);
                    header.write(0);
                    return new Reader2(header.toByteArray()).readObject();
            }
        }
        if (length > this.limit) {
            throw new IOException("corrupted stream - out of bounds length found: " + length);
        }
        BoundedInputStream contents = new BoundedInputStream(input, length, this.limit);
        if (tagClass != 0) {
            return new KeyedPrimitiveFactory(tagClass, tagNo, constructed, new KeyHandle(contents, length));
        }
        if (constructed) {
            switch (tagNo) {
                case 3:
                    return new ContentStreamSource(new KeyHandle(contents, length));
                case 4:
                    return new StreamParser(new KeyHandle(contents, length));
                case 16:
                    return new StreamSupplier(new KeyHandle(contents, length));
                default:
                    break;
            }
        } else if (tagNo == 3) {
            return new ChunkReader2(contents);
        } else if (tagNo == 4) {
            return new ResponseBodyWrapper(contents);
        }
        // No parser for this type: decoded whole from its identifier, length and contents.
        byte[] body = contents.readRemaining();
        header.write(body, 0, body.length);
        return new Reader2(header.toByteArray()).readObject();
    }

    /** Every remaining value of input, each loaded in full. */
    public final ElementList readElements() throws IOException {
        ElementList items = new ElementList();
        int tag;
        while ((tag = input.read()) >= 0) {
            ResultSource value = readObject(tag);
            items.add(value instanceof KeyEncodable ? ((KeyEncodable) value).getLoadedValue() : value.toProtoValue());
        }
        return items;
    }

    /** The same values as readElements, as an array. */
    public final ResultSource[] readContents() throws IOException {
        return readElements().toArray();
    }

    private static int next(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException("EOF found inside tag value.");
        }
        return b;
    }

    /** The length that follows an identifier, or -1 for the indefinite form; its bytes go to out. */
    private static int readLength(InputStream in, ByteArrayOutputStream out) throws IOException {
        int length = next(in);
        out.write(length);
        if (length == 0x80) {
            return -1;
        }
        if (length > 127) {
            int size = length & 0x7F;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int b = next(in);
                out.write(b);
                length = length << 8 | b;
            }
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
        }
        return length;
    }

    /** The contents of an indefinite-length value, up to (not including) its end-of-contents marker. */
    private static byte[] readIndefiniteContents(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            int tag = next(in);
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            header.write(tag);
            if ((tag & 0x1F) == 0x1F) {
                int b;
                do {
                    b = next(in);
                    header.write(b);
                } while ((b & 0x80) != 0);
            }
            int length = readLength(in, header);
            if (tag == 0 && length == 0) {
                return out.toByteArray();
            }
            header.writeTo(out);
            if (length < 0) {
                out.write(readIndefiniteContents(in));
                out.write(0);
                out.write(0);
            } else {
                for (int i = 0; i < length; i++) {
                    out.write(next(in));
                }
            }
        }
    }
}
