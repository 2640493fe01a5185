/*
 * Wraps a byte array as a ProtoValue that is written as a primitive element with tag 22, is
 * compared by content and is printed through ByteStrings.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteStringValue3 extends ProtoValue {

    @Override
    public final int encodedLength(boolean asArray) {
        return ByteWriter.getEncodedLength(this.bytes.length, asArray);
    }

    @Override
    public final void writeTo(ByteWriter writer, boolean emitHeader) throws IOException {
        writer.writeEncoded(22, emitHeader, this.bytes);
    }

    @Override
    public final boolean encodesConstructed() {
        // The content is written as-is, never as nested values.
        return false;
    }

    @Override
    public final String toString() {
        return ByteStrings.bytesToString(this.bytes);
    }

    /**
     * Stored without copying, so later writes to the caller's array change this value and its
     * hash.
     */
    public final byte[] bytes;

    public ByteStringValue3(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean isEqualTo(ProtoValue other) {
        byte[] otherBytes;
        boolean areEqual;
        // Any ByteStringValue3, including other subclasses, with equal bytes counts as equal;
        // hashCode also uses only the bytes, so the two stay consistent.
        boolean isSameType = other instanceof ByteStringValue3;
        if (isSameType) {
            otherBytes = ((ByteStringValue3) other).bytes;
            areEqual = Arrays.equals(this.bytes, otherBytes);
            return areEqual;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.bytes);
    }
}
