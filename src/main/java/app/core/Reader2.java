/*
 * Decodes tag-length-value data from a byte array held whole in memory, which the stream
 * constructor fills with at most limit bytes. readValue reads the identifier and length at pos,
 * then either recurses for the children of a constructed value or copies primitive contents. build
 * and primitive then turn the result into value objects by tag number, and readObject and
 * readElements repeat this until pos reaches the end.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

/**
 * Reads encoded values (identifier, length, contents) one after another from a stream.
 * Constructed values may use indefinite lengths.
 */
public final class Reader2 {
    private final byte[] data;
    /**
     * Index of the next unread byte; every read and close only move it forward.
     */
    private int pos;

    public Reader2(InputStream in, int limit, boolean lazy) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int remaining = limit;
        int n;
        // Reads 4096-byte chunks until limit bytes are taken or read returns no data; with limit
        // 10000 the requests ask for 4096, 4096 and 1808 bytes.
        while (remaining > 0 && (n = in.read(buffer, 0, Math.min(buffer.length, remaining))) > 0) {
            bytes.write(buffer, 0, n);
            remaining -= n;
        }
        this.data = bytes.toByteArray();
    }

    public Reader2(byte[] data) {
        this.data = data;
    }

    /** Bytes not yet read. */
    public int available() {
        return data.length - pos;
    }

    public void close() {
        // Later readObject calls then return null.
        pos = data.length;
    }

    /** The next value, or null at the end of the input. */
    public ProtoValue readObject() throws IOException {
        // A clean end gives null, whereas input that ends inside a value makes next throw.
        if (pos >= data.length) {
            return null;
        }
        return readValue();
    }

    public ProtoValue readValue() throws IOException {
        int start = pos;
        int first = next();
        // In the identifier byte, the top two bits are the class, 0x20 marks constructed, and the
        // low five bits are the tag number.
        int tagClass = first & 0xC0;
        boolean constructed = (first & 0x20) != 0;
        int tagNo = first & 0x1F;
        // Low bits 0x1F mean the number follows in base-128 bytes whose high bit says more follow;
        // 0x1F 0x81 0x01 gives 1·128 + 1 = 129.
        if (tagNo == 0x1F) {
            tagNo = 0;
            int b;
            do {
                b = next();
                tagNo = tagNo << 7 | b & 0x7F;
            } while ((b & 0x80) != 0);
        }
        int length = readLength();
        if (length < 0) {
            if (!constructed) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            ElementList items = new ElementList();
            // In the indefinite form, children are read until two zero bytes, which are then
            // skipped; if the input ends first, next throws.
            while (!(pos + 1 < data.length && data[pos] == 0 && data[pos + 1] == 0)) {
                items.add(readValue());
            }
            pos += 2;
            return build(tagClass, true, tagNo, items, start);
        }
        // A definite length longer than the bytes left fails before any copy.
        if (length > data.length - pos) {
            throw new IOException("corrupted stream - out of bounds length found: " + length);
        }
        int end = pos + length;
        if (constructed) {
            ElementList items = new ElementList();
            while (pos < end) {
                items.add(readValue());
            }
            return build(tagClass, true, tagNo, items, start);
        }
        byte[] contents = new byte[length];
        System.arraycopy(data, pos, contents, 0, length);
        pos = end;
        // A primitive with a non-universal class keeps its class and number and wraps the raw
        // contents.
        if (tagClass != 0) {
            return new PackedFieldCodec(4, tagClass, tagNo, new EncodedOctetString(contents));
        }
        return primitive(tagNo, contents);
    }

    /** All values up to the end of the input. */
    public ElementList readElements() throws IOException {
        ElementList items = new ElementList();
        ProtoValue value;
        while ((value = readObject()) != null) {
            items.add(value);
        }
        return items;
    }

    private int next() throws IOException {
        if (pos >= data.length) {
            throw new IOException("EOF found inside tag value.");
        }
        return data[pos++] & 0xFF;
    }

    /** The length, or -1 for the indefinite form. */
    private int readLength() throws IOException {
        int length = next();
        // 0x80 is the indefinite form; below it the byte is the length itself; above it the low
        // seven bits count the big-endian length bytes, so 0x82 0x01 0x00 gives 256.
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
                length = length << 8 | next();
            }
            // Four bytes starting with a set top bit overflow int to a negative value, which is
            // caught here.
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
        }
        return length;
    }

    private ProtoValue build(int tagClass, boolean constructed, int tagNo, ElementList items, int start) throws IOException {
        if (tagClass != 0) {
            return TaggedKey.fromSequence(tagClass, tagNo, items);
        }
        switch (tagNo) {
            case 16:
                return new Asn1SequenceEncoder(items);
            case 17:
                return new SizedItemArray(items);
            case 3: {
                Asn1Attribute[] parts = new Asn1Attribute[items.size];
                for (int i = 0; i < parts.length; i++) {
                    parts[i] = Asn1Attribute.fromObject(items.get(i));
                }
                return new ConstructedOctetString(parts);
            }
            case 4: {
                // Segmented octet strings are joined, so parts of 2 and 3 bytes give one 5-byte
                // value.
                ByteArrayOutputStream joined = new ByteArrayOutputStream();
                for (int i = 0; i < items.size; i++) {
                    byte[] part = OctetString.coerce(items.get(i)).data;
                    joined.write(part, 0, part.length);
                }
                return new EncodedOctetString(joined.toByteArray());
            }
            default:
                throw new IOException("unknown tag " + tagNo + " encountered at " + start);
        }
    }

    private static ProtoValue primitive(int tagNo, byte[] contents) throws IOException {
        switch (tagNo) {
            case 2:
                // Contents are read as a big-endian two's complement number; any tag number other
                // than the six listed throws.
                return new Asn1Integer(new BigInteger(contents));
            case 3:
                return Asn1Attribute.decode(contents);
            case 4:
                return new EncodedOctetString(contents);
            case 5:
                return EmptyPayload.INSTANCE;
            case 6:
                return new Asn1Element(oidText(contents));
            case 13:
                return new RelativeOid(contents);
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }

    /** Dotted text of identifier contents: base-128 arcs, the first holding 40·a + b. */
    private static String oidText(byte[] contents) {
        StringBuilder text = new StringBuilder();
        BigInteger value = BigInteger.ZERO;
        boolean first = true;
        for (byte b : contents) {
            value = value.shiftLeft(7).or(BigInteger.valueOf(b & 0x7F));
            if ((b & 0x80) != 0) {
                continue;
            }
            if (first) {
                // The first arc packs two numbers: below 80 it splits as value/40 and remainder,
                // otherwise the first is 2. Bytes 0x2A 0x86 0x48 give 42, so "1.2", then 6·128 +
                // 72 = 840, so "1.2.840".
                int top = value.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : value.intValue() / 40;
                text.append(top).append('.').append(value.subtract(BigInteger.valueOf(40L * top)));
                first = false;
            } else {
                text.append('.').append(value);
            }
            value = BigInteger.ZERO;
        }
        return text.toString();
    }
}
