/*
 * Base for values whose payload is a raw byte array. Such values are encoded as a primitive item
 * under one fixed tag and compared by content.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteStringValue extends ProtoValue {

    public final byte[] bytes;

    public ByteStringValue(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean encodesConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean includeFieldNumbers) {
        // The length comes from the byte count alone, so it matches what writeTo emits for the
        // same flag.
        return ByteWriter.getLengthOfEncoding(bytes.length, includeFieldNumbers);
    }

    @Override
    public final void writeTo(ByteWriter writer, boolean includeFieldNumbers) throws IOException {
        // Always written under tag number 27; the methods are final, so no subclass can change
        // that.
        writer.writeEncoded(27, includeFieldNumbers, bytes);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(bytes);
    }

    @Override
    public final boolean isEqualTo(ProtoValue other) {
        // Any two ByteStringValue instances with equal bytes are equal, whatever their subclass,
        // which matches hashCode hashing only the bytes.
        if (!(other instanceof ByteStringValue)) {
            return false;
        }
        final byte[] otherBytes = ((ByteStringValue) other).bytes;
        return Arrays.equals(bytes, otherBytes);
    }

    @Override
    public final String toString() {
        return ByteStrings.bytesToString(bytes);
    }
}
