/*
 * Protocol value backed by a byte array, written as a primitive element under tag 19. Its encoded
 * length comes from ByteWriter.lengthOf applied to the array size.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValue extends ProtoValue {
    public final byte[] bytes;

    public BytesValue(byte[] bArr) {
        // The array is kept by reference, not copied, so changing it afterwards changes the
        // encoding, equality and hash of this value.
        this.bytes = bArr;
    }

    @Override
    public final boolean encodesConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean omitDefaultValues) {
        return ByteWriter.lengthOf(this.bytes.length, omitDefaultValues);
    }

    @Override
    public final void writeTo(ByteWriter writer, boolean omitDefaultValues) throws IOException {
        writer.writeEncoded(19, omitDefaultValues, this.bytes);
    }

    @Override
    public final boolean isEqualTo(ProtoValue protoValue) {
        // Compares contents, so two instances holding equal bytes are equal even when they are
        // different BytesValue subclasses.
        if (protoValue instanceof BytesValue) {
            return Arrays.equals(this.bytes, ((BytesValue) protoValue).bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.bytes);
    }

    @Override
    public final String toString() {
        return ByteStrings.bytesToString(this.bytes);
    }
}
