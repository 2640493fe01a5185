package app.core;

public final class ModularField {
    /**
     * Index of the highest set bit of the modulus.
     */
    public int exponent;

    /**
     * The modulus, read little-endian from four bytes.
     */
    public final int modulus;

    /**
     * bytes must hold exactly four bytes. A null array throws NullPointerException at
     * bytes.length, and the same message is used for both rejections.
     */
    public ModularField(byte[] bytes) {
        char[] cs = new char[41];
        cs[14] = (char) (0x3915 ^ 0x397b);
        cs[8] = (char) (cs[14] ^ 0xf);
        cs[36] = (char) (cs[8] ^ 7);
        cs[9] = (char) (cs[36] ^ 0x1f);
        cs[16] = (char) (cs[14] ^ 0x1a);
        cs[21] = (char) (cs[14] ^ 0xb);
        cs[18] = (char) (cs[36] ^ 7);
        cs[4] = (char) (cs[16] ^ 0x54);
        cs[22] = (char) (cs[8] ^ 0xf);
        cs[1] = (char) (cs[18] ^ 0x18);
        cs[0] = (char) (cs[4] ^ 0x42);
        cs[19] = (char) (cs[18] ^ 0xf);
        cs[15] = (char) (cs[19] ^ 1);
        cs[3] = (char) (cs[21] ^ 0);
        cs[32] = (char) (cs[36] ^ 0xf);
        cs[28] = (char) (cs[36] ^ 0x46);
        cs[12] = (char) (cs[22] ^ 0x1d);
        cs[39] = (char) (cs[3] ^ 9);
        cs[26] = (char) (cs[39] ^ 9);
        cs[38] = (char) (cs[8] ^ 4);
        cs[20] = (char) (cs[8] ^ 0x41);
        cs[5] = (char) (cs[8] ^ 0);
        cs[31] = (char) (cs[28] ^ 0x4e);
        cs[33] = (char) (cs[3] ^ 0x11);
        cs[13] = (char) (cs[14] ^ 0x4e);
        cs[40] = (char) (cs[31] ^ 0xa);
        cs[17] = (char) (cs[20] ^ 0);
        cs[27] = (char) (cs[31] ^ 0xa);
        cs[37] = (char) (cs[9] ^ 0x10);
        cs[6] = (char) (cs[27] ^ 0x16);
        cs[2] = (char) (cs[36] ^ 0x12);
        cs[10] = (char) (cs[17] ^ 0);
        cs[35] = (char) (cs[22] ^ 0x4e);
        cs[29] = (char) (cs[40] ^ 2);
        cs[30] = (char) (cs[31] ^ 7);
        cs[24] = (char) (cs[19] ^ 1);
        cs[25] = (char) (cs[12] ^ 0x17);
        cs[34] = (char) (cs[36] ^ 3);
        cs[11] = (char) (cs[20] ^ 0x49);
        cs[7] = (char) (cs[17] ^ 0x52);
        cs[23] = (char) (cs[20] ^ 0x43);
        String message = new String(cs).intern();
        if (bytes.length != 4)
            throw new IllegalArgumentException(message);
        // Masking with 0xFF stops sign extension; without it, byte 0x80 would set every higher
        // bit. {0x01, 0x02, 0x00, 0x00} gives 0x0201 = 513.
        modulus = (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 |
                (bytes[3] & 0xFF) << 24;

        if (!isPrime(modulus)) {
            throw new IllegalArgumentException(message);
        }
        // exponent is set only after both checks pass.
        exponent = AppUtils.highestBitIndex(modulus);
    }

    /**
     * Rejects zero; otherwise squares 2 modulo y once per step, for half the index of y's
     * highest bit, and requires each result xor 2 to reduce against y to a remainder chain ending in 1.
     */
    private boolean isPrime(int y) {
        // Zero is rejected first, so the reductions below never use a zero modulus.
        if (y == 0) {
            return false;
        }
        int b = 2;
        // For y = 11 (binary 1011) the highest bit index is 3, so smax = 1 and only one step runs.
        int smax = AppUtils.highestBitIndex(y) >>> 1;
        for (int s = 0; s < smax; ++s) {
            b = AppUtils.multiplyMod(b, b, y);
            int a = b ^ 2;
            int t = y;
            // Remainders are taken until t reaches zero, which leaves a as the last non-zero
            // value. That value must be 1 at every step.
            while (t != 0) {
                int r = AppUtils.modReduce(a, t);
                a = t;
                t = r;
            }
            if (a != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Raises x to the power 2 ^ exponent - 2 in this field.
     *
     * @param x the x operand
     * @return x raised to the power 2 ^ exponent - 2, using {@link #multiplyMod(int, int)}
     */
    public int pow(int x) {
        // For exponent 3, m = 6. For exponent 1, m = 0 and the result is 1 for every x. For
        // exponent 31, 1 << 31 wraps, and m becomes 2147483646.
        int m = (1 << exponent) - 2;
        if (m == 0)
            return 1;
        else if (x == 0)
            return 0;
        else if (x == 1)
            return 1;

        if (m < 0) {
            x = pow(x);
            m = -m;
        }

        // Square and multiply, one bit of m at a time. For m = 6 (binary 110), bit 0 is skipped,
        // bit 1 gives x^2, and bit 2 gives x^2 * x^4 = x^6.
        int pow = 1;
        while (m != 0) {
            if ((m & 1) == 1)
                pow = multiplyMod(pow, x);
            x = multiplyMod(x, x);
            m >>>= 1;
        }

        return pow;
    }

    /**
     * Checks if x is in this field.
     *
     * @param x the x operand
     * @return true, if x is non-negative and below 2 ^ exponent, false otherwise
     */
    public boolean isValid(int x) {
        // 1 << 31 is Integer.MIN_VALUE, so x < (1 << exponent) would reject every x. That case is
        // handled separately for this reason.
        if (exponent == 31) {
            // With 31 bits every non-negative int is in range
            return x >= 0;
        } else {
            return x >= 0 && x < (1 << exponent);
        }
    }

    /**
     * Multiplies x and y modulo the modulus of this field.
     *
     * @param x the x operand
     * @param y the y operand
     * @return the product of x and y reduced by the modulus
     */
    public int multiplyMod(int x, int y) {
        return AppUtils.multiplyMod(x, y, modulus);
    }


    /**
     * Fields compared: exponent and modulus.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ModularField)) {
            return false;
        }
        final ModularField f = (ModularField) obj;
        return exponent == f.exponent &&
                modulus == f.modulus;
    }

    @Override
    public int hashCode() {
        // Using only modulus stays consistent with equals, since equal objects share a modulus.
        return modulus;
    }

    @Override
    public String toString() {
        // A zero modulus prints one fixed character. Otherwise bit 0 adds one fixed term, and each
        // higher set bit adds a three-character prefix followed by its index. Modulus 11 (binary
        // 1011) yields the bit-0 term, then entries with 1 and 3.
        String modulusStr = "";
        if (modulus == 0) {
            char[] cs2 = {(char) (0xffffc56f ^ 0xffffc55f)};
            modulusStr = new String(cs2).intern();
        } else {
            // After the mask the value is 0 or 1, so the byte cast does not change it.
            if ((byte) (modulus & 0x01) == 1) {
                char[] cs2 = {(char) (0x3e17 ^ 0x3e26)};
                modulusStr += new String(cs2).intern();
            }
            int mod = modulus >>> 1;
            int bit = 1;
            while (mod != 0) {
                if ((byte) (mod & 0x01) == 1) {
                    char[] cs2 = new char[3];
                    cs2[1] = (char) (0xfffffdf2 ^ 0xfffffd8a);
                    cs2[2] = (char) (cs2[1] ^ 0x26);
                    cs2[0] = (char) (cs2[1] ^ 0x53);
                    modulusStr += new String(cs2).intern() + bit;
                }
                mod = mod >>> 1;
                bit++;
            }
        }

        char[] cs = new char[18];
        cs[10] = (char) (0x5362 ^ 0x530e);
        cs[7] = (char) (cs[10] ^ 0x2a);
        cs[2] = (char) (cs[7] ^ 0x28);
        cs[1] = (char) (cs[10] ^ 5);
        cs[14] = (char) (cs[2] ^ 0x28);
        cs[15] = (char) (cs[1] ^ 0x41);
        cs[0] = (char) (cs[15] ^ 0x6e);
        cs[5] = (char) (cs[15] ^ 0x4d);
        cs[11] = (char) (cs[2] ^ 0xa);
        cs[8] = (char) (cs[0] ^ 0x2f);
        cs[13] = (char) (cs[1] ^ 0x2e);
        cs[4] = (char) (cs[0] ^ 0x32);
        cs[3] = (char) (cs[8] ^ 0);
        cs[17] = (char) (cs[13] ^ 0x19);
        cs[16] = (char) (cs[13] ^ 0x75);
        cs[9] = (char) (cs[10] ^ 9);
        cs[6] = (char) (cs[9] ^ 0x45);
        cs[12] = (char) (cs[5] ^ 0x45);

        char[] cs1 = new char[14];
        cs1[9] = (char) (0x589c ^ 0x58c7);
        cs1[3] = (char) (cs1[9] ^ 0x7b);
        cs1[6] = (char) (cs1[3] ^ 8);
        cs1[11] = (char) (cs1[3] ^ 0x7d);
        cs1[1] = (char) (cs1[3] ^ 0);
        cs1[8] = (char) (cs1[3] ^ 9);
        cs1[4] = (char) (cs1[6] ^ 0x6f);
        cs1[13] = (char) (cs1[6] ^ 0x14);
        cs1[2] = (char) (cs1[9] ^ 0x66);
        cs1[0] = (char) (cs1[9] ^ 0x72);
        cs1[10] = (char) (cs1[9] ^ 3);
        cs1[12] = (char) (cs1[8] ^ 6);
        cs1[5] = (char) (cs1[1] ^ 0x66);
        cs1[7] = (char) (cs1[6] ^ 0x1a);

        char[] cs3 = new char[2];
        cs3[1] = (char) (0xffffc951 ^ 0xffffc971);
        cs3[0] = (char) (cs3[1] ^ 0x1e);

        // The exponent and the bit list are wrapped in fixed text.
        return new String(cs).intern() + exponent + new String(cs1).intern() +
                modulusStr + new String(cs3).intern();
    }
}
