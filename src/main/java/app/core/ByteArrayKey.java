/*
 * Wraps a byte array with an integer tag so that it can serve as a map key, comparing keys by the
 * array's contents and the tag rather than by array identity.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayKey {

    public final byte[] data;
    public final int type;

    public ByteArrayKey(int type, byte[] bytes) {
        this.data = ArrayUtils.cloneBytes(bytes);
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ByteArrayKey) {
            ByteArrayKey key = (ByteArrayKey) other;
            // Keys that hold the same bytes but carry different types are never equal.
            if (key.type != type) return false;
            return Arrays.equals(this.data, key.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.data) ^ this.type;
    }
}
