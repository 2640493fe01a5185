/*
 * Represents a byte-string value whose equality, hashing, printing and encoding all depend only on
 * the content of the byte array. writeTo and encodedLength both pass the same forKey flag to
 * ByteWriter, so the length they report matches what gets written.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class OctetStringValue extends ProtoValue {

    /**
     * The constructor stores the caller's array reference, so changing that array afterwards
     * changes this value's hash, equality and encoding.
     */
    public final byte[] bytes;

    public OctetStringValue(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.bytes);
    }

    @Override
    public final boolean isEqualTo(final ProtoValue input) {
        if (!(input instanceof OctetStringValue)) {
            return false;
        } else {
            final byte[] bytes = ((OctetStringValue) input).bytes;
            return Arrays.equals(this.bytes, bytes);
        }
    }

    @Override
    public final void writeTo(final ByteWriter writer, final boolean forKey) throws IOException {
        // The constant 18 is passed to the writer together with the raw bytes.
        writer.writeBytes(18, forKey, this.bytes);
    }

    @Override
    public final boolean encodesConstructed() {
        // Returning false marks this value as encoded as one primitive byte block rather than
        // built from nested values.
        return false;
    }

    @Override
    public final int encodedLength(final boolean forKey) {
        return ByteWriter.computeEncodedLength(this.bytes.length, forKey);
    }

    @Override
    public final String toString() {
        return ByteStrings.bytesToString(this.bytes);
    }
}
