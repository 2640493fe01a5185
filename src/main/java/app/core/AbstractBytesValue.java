/*
 * Wraps a raw byte array as an encoded value that is never constructed. Two values are equal, and
 * hash alike, exactly when their bytes match. Writing passes 21 and the bytes to writeEncoded, and
 * the reported length comes from the byte count alone.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class AbstractBytesValue extends ProtoValue {
    public final byte[] data;

    public AbstractBytesValue(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeTo(ByteWriter writer, boolean includeTag) throws IOException {
        writer.writeEncoded(21, includeTag, this.data);
    }

    @Override
    public final int encodedLength(boolean includeTag) {
        return ByteWriter.encodingLength(this.data.length, includeTag);
    }

    @Override
    public final boolean isEqualTo(ProtoValue other) {
        // Only another AbstractBytesValue can be equal; a ByteStringValue2 holding the same bytes
        // is not.
        if (!(other instanceof AbstractBytesValue)) {
            return false;
        }
        return Arrays.equals(this.data, ((AbstractBytesValue) other).data);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.data);
    }

    @Override
    public final boolean encodesConstructed() {
        return false;
    }
}
