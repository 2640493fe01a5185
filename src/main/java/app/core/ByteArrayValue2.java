/*
 * Wraps a byte array as a protocol value that is compared and hashed by its contents, turned into
 * text by decoding the bytes as UTF-8, and written as a primitive encoding by handing the raw
 * bytes to a ByteWriter under tag 12. The constructor stores the array reference itself, so a
 * caller that later changes the array changes this value too.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

/**
 * Base class for binary protocol values.
 */
public abstract class ByteArrayValue2 extends ProtoValue {

    /** Byte value. */
    public final byte[] bytes;

    /**
     * Constructor.
     *
     * @param bytes Byte array.
     */
    public ByteArrayValue2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean isEqualTo(ProtoValue other) {
        // Equality ignores the concrete subclass: any two ByteArrayValue2 instances with identical
        // contents compare equal, and null fails the instanceof check.
        if (!(other instanceof ByteArrayValue2)) return false;
        byte[] otherBytes = ((ByteArrayValue2) other).bytes;
        return Arrays.equals(this.bytes, otherBytes);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(bytes);
    }

    @Override
    public final String toString() {
        int flag = ByteStrings.DEFAULT_FLAG;
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // Valid UTF-8 never yields more UTF-16 units than it has bytes, so bytes.length chars are
        // enough for valid input.
        char[] chars = new char[length];
        short[] leadTable = Utf8Tables.LEAD_TABLE;
        int end = bytes.length;
        int in = 0;
        int out = 0;
        // Decodes the bytes as UTF-8; out becomes -1 on malformed input.
        decode:
        while (in < end) {
            int next = in + 1;
            byte b = bytes[in];
            if (b < 0) {
                // For a byte with the high bit set, the table entry holds the starting code point
                // bits above bit 8 and the decoder state in its low byte.
                short entry = leadTable[b & 0x7f];
                int codePoint = entry >>> 8;
                byte state = (byte) entry;
                while (true) {
                    // A negative state ends the sequence: -2 rejects it, and any other negative
                    // value emits the code point.
                    if (state < 0) {
                        if (state == -2) {
                            break;
                        }
                        if (codePoint <= 65535) {
                            if (out >= length) {
                                break;
                            }
                            chars[out] = (char) codePoint;
                            out++;
                        } else {
                            // A code point above 65535 becomes a surrogate pair. For example,
                            // U+1F600 gives a high unit of 0x7D + 55232 = 0xD83D and a low unit of
                            // 0x200 | 0xDC00 = 0xDE00.
                            if (out >= length - 1) {
                                break;
                            }
                            int low = out + 1;
                            chars[out] = (char) ((codePoint >>> 10) + 55232);
                            out = low + 1;
                            chars[low] = (char) (codePoint & 0x3ff | 0xdc00);
                        }
                        in = next;
                        continue decode;
                    }
                    // A multibyte sequence that is cut off by the end of the array counts as
                    // malformed.
                    if (next >= end) {
                        break;
                    }
                    byte continuation = bytes[next];
                    codePoint = codePoint << 6 | continuation & 0x3f;
                    // The next state comes from the current state plus the high nibble of the
                    // continuation byte.
                    state = Utf8Tables.STATE_TABLE[state + ((continuation & 0xff) >>> 4)];
                    next++;
                }
            } else if (out < length) {
                chars[out] = (char) b;
                in = next;
                out++;
                continue;
            }
            // This is reached on a rejected or truncated sequence or when the buffer is full, and
            // -1 tells the check below that decoding failed.
            out = -1;
            break;
        }
        if (out >= 0) {
            return new String(chars, 0, out);
        }
        // Malformed input builds the exception message one character at a time and throws, rather
        // than returning partial text.
        char[] messageChars = new char[19];
        messageChars[13] = (char) (0x75eb ^ 0x75cb);
        messageChars[18] = (char) (messageChars[13] ^ 0x54);
        messageChars[12] = (char) (messageChars[18] ^ 0x4c);
        messageChars[1] = (char) (messageChars[13] ^ 0x4e);
        messageChars[9] = (char) (messageChars[1] ^ 0x3a);
        messageChars[17] = (char) (messageChars[13] ^ 0x55);
        messageChars[7] = (char) (messageChars[12] ^ 0x18);
        messageChars[8] = (char) (messageChars[18] ^ 0x21);
        messageChars[5] = (char) (messageChars[9] ^ 0x3d);
        messageChars[0] = (char) (messageChars[17] ^ 0x3c);
        messageChars[15] = (char) (messageChars[12] ^ 0x56);
        messageChars[16] = (char) (messageChars[8] ^ 0x25);
        messageChars[2] = (char) (messageChars[1] ^ 0x18);
        messageChars[6] = (char) (messageChars[2] ^ 0x12);
        messageChars[10] = (char) (messageChars[9] ^ 0x12);
        messageChars[14] = (char) (messageChars[5] ^ 0);
        messageChars[4] = (char) (messageChars[15] ^ 2);
        messageChars[11] = (char) (messageChars[10] ^ 0x6b);
        messageChars[3] = (char) (messageChars[14] ^ 8);
        String message = new String(messageChars).intern();
        throw new IllegalArgumentException(message);
    }

    @Override
    public final boolean encodesConstructed() {
        // Values of this class are always written as primitive encodings, never as constructed
        // ones.
        return false;
    }

    @Override
    public final void writeTo(ByteWriter dos, boolean isLastTag) throws IOException {
        dos.writeEncoded(12, isLastTag, bytes);
    }

    @Override
    public final int encodedLength(boolean isLastTag) {
        // The length is computed from the byte count and isLastTag only, matching what writeTo
        // passes to writeEncoded.
        return ByteWriter.getEncodedLength(bytes.length, isLastTag);
    }
}
