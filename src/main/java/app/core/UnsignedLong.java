/*
 * Wraps a long whose 64 bits are read as an unsigned number, and gives it unsigned ordering,
 * equality and hashing by bit pattern, and unsigned decimal text.
 */
package app.core;

public final class UnsignedLong implements Comparable {

    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException when other is not an UnsignedLong.
        long otherValue = ((UnsignedLong) other).value;
        long value = this.value;
        // Flipping the sign bit maps the unsigned order onto the signed one
        value ^= Long.MIN_VALUE;
        otherValue ^= Long.MIN_VALUE;
        // Example: -1 (2^64-1) becomes 0x7FFF...FFFF and 1 becomes 0x8000...0001, so -1 compares
        // greater than 1, as it does for unsigned values.
        return value < otherValue ? -1 : value == otherValue ? 0 : 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedLong) {
            UnsignedLong otherUL = (UnsignedLong) other;
            // Two instances are equal exactly when their bit patterns match, and hashCode uses the
            // same long, so equal values hash alike.
            return this.value == otherUL.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        char[] mChars = new char[33];
        mChars[26] = (char) (0xfffff662 ^ 0xfffff610);
        mChars[23] = (char) (mChars[26] ^ 0x1b);
        mChars[7] = (char) (mChars[26] ^ 0x15);
        mChars[31] = (char) (mChars[23] ^ 0x40);
        mChars[28] = (char) (mChars[31] ^ 0x4d);
        mChars[25] = (char) (mChars[28] ^ 0x4c);
        mChars[19] = (char) (mChars[23] ^ 2);
        mChars[17] = (char) (mChars[19] ^ 0xe);
        mChars[1] = (char) (mChars[28] ^ 0xb);
        mChars[22] = (char) (mChars[23] ^ 0xd);
        mChars[30] = (char) (mChars[23] ^ 0x11);
        mChars[4] = (char) (mChars[22] ^ 0x16);
        mChars[8] = (char) (mChars[22] ^ 0x4c);
        mChars[18] = (char) (mChars[4] ^ 0x11);
        mChars[27] = (char) (mChars[17] ^ 4);
        mChars[12] = (char) (mChars[1] ^ 0x1c);
        mChars[32] = (char) (mChars[31] ^ 0);
        mChars[3] = (char) (mChars[23] ^ 0x1d);
        mChars[5] = (char) (mChars[32] ^ 0x40);
        mChars[20] = (char) (mChars[23] ^ 0x3b);
        mChars[21] = (char) (mChars[12] ^ 0x12);
        mChars[29] = (char) (mChars[19] ^ 2);
        mChars[2] = (char) (mChars[20] ^ 1);
        mChars[13] = (char) (mChars[26] ^ 0x5e);
        mChars[11] = (char) (mChars[5] ^ 0);
        mChars[10] = (char) (mChars[12] ^ 0x1b);
        mChars[0] = (char) (mChars[19] ^ 0x1f);
        mChars[9] = (char) (mChars[18] ^ 0x17);
        mChars[15] = (char) (mChars[31] ^ 0x4a);
        mChars[16] = (char) (mChars[10] ^ 0);
        mChars[14] = (char) (mChars[4] ^ 0x52);
        mChars[6] = (char) (mChars[10] ^ 6);
        mChars[24] = (char) (mChars[30] ^ 0);
        // This string only serves as the name passed to the not-null checks on the converted
        // texts.
        String mString = new String(mChars).intern();
        // Non-negative values print the same whether read as signed or unsigned.
        if (value >= 0) {
            kotlin.text.CharsKt.checkRadix(10);
            String text = Long.toString(value, 10);
            Checks.checkNotNullNamed(text, mString);
            return text;
        }

        // Divide the halved value first so the dividend is non-negative
        long quot = (value >>> 1) / 10 << 1;
        // Example for -1 (18446744073709551615): halving gives 9223372036854775807, dividing by 10
        // gives 922337203685477580, doubling gives quot 1844674407370955160, and rem is 15.
        long rem = value - quot * 10;

        // Fixup the remainder and quotient
        if (rem >= 10) {
            rem -= 10;
            quot++;
        }

        kotlin.text.CharsKt.checkRadix(10);
        String strQuot = Long.toString(quot, 10);
        Checks.checkNotNullNamed(strQuot, mString);
        kotlin.text.CharsKt.checkRadix(10);
        String strRem = Long.toString(rem, 10);
        Checks.checkNotNullNamed(strRem, mString);
        // quot is non-negative and rem is a single digit, so joining them gives the full number,
        // here "18446744073709551615".
        return strQuot + strRem;
    }
}
