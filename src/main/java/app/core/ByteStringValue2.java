/*
 * Holds a byte array that must have at least four bytes, the first four being ASCII digits; the
 * constructor throws IllegalArgumentException otherwise. Equality and hashing go by array content,
 * and writing passes 24 and the bytes to writeEncoded. resolve turns the value into a TimeEncoding
 * built from the same array, so callers get the checked bytes in that form.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public class ByteStringValue2 extends ProtoValue {
    public final byte[] data;

    public ByteStringValue2(byte[] data) {
        // The length check runs first, so an empty or too-short array is rejected before any digit
        // is read. A null array fails here on data.length before any message is built.
        if (data.length < 4) {
            // Builds the error message text one character at a time and interns it before
            // throwing.
            char[] cs = new char[32];
            cs[31] = (char) (0x60ff ^ 0x608b);
            cs[6] = (char) (cs[31] ^ 0x18);
            cs[30] = (char) (cs[6] ^ 0x1e);
            cs[25] = (char) (cs[31] ^ 0x1b);
            cs[0] = (char) (cs[25] ^ 0x28);
            cs[16] = (char) (cs[0] ^ 0x34);
            cs[23] = (char) (cs[25] ^ 0x1b);
            cs[20] = (char) (cs[31] ^ 0x1a);
            cs[1] = (char) (cs[20] ^ 0xb);
            cs[7] = (char) (cs[20] ^ 7);
            cs[27] = (char) (cs[0] ^ 0x34);
            cs[19] = (char) (cs[25] ^ 6);
            cs[28] = (char) (cs[0] ^ 0x2f);
            cs[12] = (char) (cs[16] ^ 0x1a);
            cs[11] = (char) (cs[20] ^ 0x3a);
            cs[22] = (char) (cs[16] ^ 0x53);
            cs[3] = (char) (cs[7] ^ 0xc);
            cs[8] = (char) (cs[6] ^ 0x16);
            cs[14] = (char) (cs[28] ^ 0xd);
            cs[15] = (char) (cs[23] ^ 0x54);
            cs[2] = (char) (cs[22] ^ 0x4e);
            cs[29] = (char) (cs[0] ^ 0x28);
            cs[13] = (char) (cs[29] ^ 2);
            cs[10] = (char) (cs[8] ^ 0x1e);
            cs[24] = (char) (cs[28] ^ 7);
            cs[17] = (char) (cs[0] ^ 0x33);
            cs[18] = (char) (cs[3] ^ 0x17);
            cs[26] = (char) (cs[17] ^ 0x54);
            cs[9] = (char) (cs[26] ^ 0x45);
            cs[5] = (char) (cs[27] ^ 0x12);
            cs[21] = (char) (cs[12] ^ 0xe);
            cs[4] = (char) (cs[0] ^ 0x35);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        // The field must be assigned before the digit checks, because isDigitAt reads this.data
        // rather than the constructor argument.
        this.data = data;
        // Each of indexes 0 to 3 must hold a digit; for example the bytes of "1999..." pass, while
        // "19a9..." fails at index 2 and throws.
        if (!isDigitAt(0)
            || !isDigitAt(1)
            || !isDigitAt(2)
            || !isDigitAt(3)) {
            // Builds a second, different error message for the non-digit case in the same way.
            char[] cs = new char[44];
            cs[16] = (char) (0xffffaae6 ^ 0xffffaa94);
            cs[32] = (char) (cs[16] ^ 0x16);
            cs[22] = (char) (cs[16] ^ 0x35);
            cs[12] = (char) (cs[22] ^ 0x26);
            cs[8] = (char) (cs[12] ^ 2);
            cs[35] = (char) (cs[12] ^ 0xc);
            cs[18] = (char) (cs[12] ^ 0x41);
            cs[34] = (char) (cs[32] ^ 0xd);
            cs[7] = (char) (cs[32] ^ 0x44);
            cs[9] = (char) (cs[18] ^ 0x48);
            cs[6] = (char) (cs[18] ^ 0x4c);
            cs[42] = (char) (cs[32] ^ 0xa);
            cs[19] = (char) (cs[8] ^ 0xa);
            cs[15] = (char) (cs[32] ^ 1);
            cs[29] = (char) (cs[19] ^ 0);
            cs[21] = (char) (cs[6] ^ 0x4c);
            cs[17] = (char) (cs[6] ^ 0x1f);
            cs[30] = (char) (cs[34] ^ 0x13);
            cs[26] = (char) (cs[22] ^ 0x35);
            cs[41] = (char) (cs[22] ^ 0x2e);
            cs[24] = (char) (cs[12] ^ 0xf);
            cs[39] = (char) (cs[9] ^ 0x1c);
            cs[38] = (char) (cs[19] ^ 0x1a);
            cs[25] = (char) (cs[12] ^ 4);
            cs[2] = (char) (cs[18] ^ 0x4c);
            cs[14] = (char) (cs[12] ^ 0x15);
            cs[0] = (char) (cs[29] ^ 0);
            cs[28] = (char) (cs[17] ^ 0x1f);
            cs[23] = (char) (cs[38] ^ 0x16);
            cs[27] = (char) (cs[26] ^ 0x13);
            cs[3] = (char) (cs[30] ^ 0x1f);
            cs[13] = (char) (cs[15] ^ 6);
            cs[31] = (char) (cs[35] ^ 8);
            cs[5] = (char) (cs[24] ^ 0xf);
            cs[11] = (char) (cs[38] ^ 1);
            cs[36] = (char) (cs[41] ^ 0xc);
            cs[1] = (char) (cs[24] ^ 2);
            cs[4] = (char) (cs[34] ^ 0xe);
            cs[10] = (char) (cs[39] ^ 0x15);
            cs[43] = (char) (cs[6] ^ 0xb);
            cs[37] = (char) (cs[13] ^ 0x43);
            cs[20] = (char) (cs[4] ^ 9);
            cs[33] = (char) (cs[12] ^ 0x35);
            cs[40] = (char) (cs[13] ^ 0x11);
            throw new IllegalArgumentException(new String(cs).intern());
        }
    }

    /**
     * Checks whether the byte at index i is in the range 48 to 57, the ASCII codes for '0' to '9'.
     * An index at or past the end of the array returns false instead of reading out of bounds.
     */
    public final boolean isDigitAt(int i) {
        byte[] bArr = this.data;
        if (bArr.length > i) {
            byte b = bArr[i];
            if (b >= 48 && b <= 57) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEqualTo(ProtoValue other) {
        // Only another ByteStringValue2 can compare equal; an AbstractBytesValue with identical
        // bytes does not.
        if (!(other instanceof ByteStringValue2)) return false;
        return Arrays.equals(this.data, ((ByteStringValue2) other).data);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.data);
    }

    @Override
    public void writeTo(ByteWriter writer, boolean flag) throws IOException {
        writer.writeEncoded(24, flag, this.data);
    }

    @Override
    public int encodedLength(boolean flag) {
        return ByteWriter.encodingLength(this.data.length, flag);
    }

    @Override
    public final boolean encodesConstructed() {
        return false;
    }

    @Override
    public ProtoValue resolve() {
        return new TimeEncoding(this.data);
    }
}
