package app.core;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable sequence of bytes. SegmentedByteString2 overrides the accessors for content that is
 * spread over several arrays.
 */
public class ByteString2 implements Serializable {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);
    public static final ByteString2 DEFAULT = EMPTY;
    public static final ByteString2 ROOT = EMPTY;
    public static final ByteString2 L = EMPTY;
    public static final Factory Companion = new Factory();
    public static final Factory FACTORY = Companion;
    public static final Base64Codec BASE64 = new Base64Codec();

    public final byte[] data;
    /** Cached hash code; 0 means not yet computed. */
    public transient int hash;

    public ByteString2(byte[] data) {
        this.data = data;
    }

    /** Builds byte strings from text. */
    public static final class Factory {
        /** The UTF-8 bytes of the text. */
        public ByteString2 fromString(String text) {
            return new ByteString2(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Decodes Base64 text; invalid text throws IllegalArgumentException. */
    public static final class Base64Codec {
        public ByteString2 decode(String text) {
            return new ByteString2(Base64.getDecoder().decode(text));
        }
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public String hex() {
        char[] digits = "0123456789abcdef".toCharArray();
        char[] result = new char[size() * 2];
        for (int i = 0; i < size(); i++) {
            int b = getByte(i);
            result[2 * i] = digits[(b >> 4) & 0xf];
            result[2 * i + 1] = digits[b & 0xf];
        }
        return new String(result);
    }

    public ByteString2 digest(String algorithm) {
        try {
            return new ByteString2(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    /** A copy with A-Z turned to a-z, or this when there are none. */
    public ByteString2 toAsciiLowercase() {
        byte[] lower = null;
        for (int i = 0; i < data.length; i++) {
            byte c = data[i];
            if (c >= 'A' && c <= 'Z') {
                if (lower == null) lower = data.clone();
                lower[i] = (byte) (c + ('a' - 'A'));
            }
        }
        return lower == null ? this : new ByteString2(lower);
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public byte byteAt(int pos) {
        return getByte(pos);
    }

    public int size() {
        return data.length;
    }

    public int byteCount() {
        return size();
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    /** Appends the first byteCount bytes to the buffer. */
    public void write(Buffer2 buffer, int byteCount) {
        buffer.writeBytesRange(0, data, byteCount);
    }

    /** True if byteCount bytes at offset equal those of other at otherOffset; false when out of range. */
    public boolean rangeEquals(int offset, int otherOffset, byte[] other, int byteCount) {
        return offset >= 0 && offset <= data.length - byteCount
            && otherOffset >= 0 && otherOffset <= other.length - byteCount
            && CommonUtils.regionMatches(data, offset, otherOffset, other, byteCount);
    }

    /** True if the first byteCount bytes of this and of prefix are equal. */
    public boolean startsWith(ByteString2 prefix, int byteCount) {
        return prefix.rangeEquals(0, 0, data, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof ByteString2
            && ((ByteString2) o).size() == data.length
            && ((ByteString2) o).rangeEquals(0, 0, data, data.length);
    }

    @Override
    public int hashCode() {
        int result = hash;
        if (result != 0) return result;
        hash = Arrays.hashCode(data);
        return hash;
    }

    @Override
    public String toString() {
        return data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
