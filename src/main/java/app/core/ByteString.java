package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An immutable sequence of bytes, as protocol messages hold byte and string fields.
 */
public abstract class ByteString {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    /** A copy of length bytes of bytes, starting at offset. */
    public static LiteralByteString copyFrom(int offset, byte[] bytes, int length) {
        return new LiteralByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public abstract int size();

    public abstract byte[] toByteArray();

    /** Whether the bytes are well-formed UTF-8. */
    public final boolean isValidUtf8() {
        byte[] b = toByteArray();
        return Utf8Check.PROCESSOR.partialIsValidUtf8(0, b, b.length) == 0;
    }

    public final String toString(Charset charset) {
        return new String(toByteArray(), charset);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(toByteArray(), ((ByteString) other).toByteArray());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(toByteArray());
    }

    /** Bytes held in one array of their own. */
    public static final class LiteralByteString extends ByteString {
        public final byte[] bytes;

        public LiteralByteString(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int size() {
            return bytes.length;
        }

        @Override
        public byte[] toByteArray() {
            return bytes.clone();
        }
    }
}
