package app.core;

import java.io.IOException;
import java.util.Arrays;

/**
 * Bit string (universal tag 3). bytes holds the content octets: the unused-bit count first, then
 * the data.
 */
public abstract class Asn1Attribute extends ProtoValue {
    public final byte[] bytes;

    public Asn1Attribute(int padding, byte[] data) {
        byte[] contents = new byte[data.length + 1];
        contents[0] = (byte) padding;
        System.arraycopy(data, 0, contents, 1, data.length);
        this.bytes = contents;
    }

    /** Takes the content octets as they are, unused-bit count first. */
    public Asn1Attribute(byte[] contents) {
        this.bytes = contents;
    }

    public static Asn1Attribute fromObject(Object obj) {
        if (obj == null || obj instanceof Asn1Attribute) {
            return (Asn1Attribute) obj;
        }
        if (obj instanceof ResultSource) {
            ProtoValue value = ((ResultSource) obj).toProtoValue();
            if (value instanceof Asn1Attribute) {
                return (Asn1Attribute) value;
            }
        } else if (obj instanceof byte[]) {
            try {
                return fromObject(ProtoValue.fromBytes((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct BIT STRING from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static Asn1Attribute from(Object obj) {
        return fromObject(obj);
    }

    /** A primitive bit string over the given content octets. */
    public static Asn1Attribute decode(byte[] contents) {
        return new SequenceStructure(contents, 0);
    }

    /** The data octets; only whole octets (no unused bits) can be taken out. */
    public byte[] getContents() {
        if (bytes[0] != 0) {
            throw new IllegalStateException("attempt to get non-octet aligned data from BIT STRING");
        }
        return Arrays.copyOfRange(bytes, 1, bytes.length);
    }

    public boolean isConstructed() {
        return false;
    }

    public void encode(ByteWriter out, boolean withTag) throws IOException {
        out.writeEncoded(3, withTag, bytes);
    }

    @Override
    public void writeTo(ByteWriter out, boolean withTag) throws IOException {
        encode(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        return ByteWriter.lengthOf(bytes.length, withTag);
    }

    @Override
    public final boolean encodesConstructed() {
        return false;
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashBytes(bytes);
    }

    @Override
    public boolean isEqualTo(ProtoValue other) {
        return other instanceof Asn1Attribute && Arrays.equals(bytes, ((Asn1Attribute) other).bytes);
    }
}
