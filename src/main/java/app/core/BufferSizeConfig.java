/*
 * Works out a buffer size in bytes once, when the class is initialized, and keeps it in a single
 * constant. The static block builds a property name and a check label from XOR-derived characters.
 * It reads the property, passes it through a not-null check and an integer parse, and wraps
 * anything thrown as a failure object. Both a failure and a null parse result lead to the default.
 */
package app.core;

public final class BufferSizeConfig {
    /**
     * Assigned exactly once, at the end of the static block. Every read after class initialization
     * sees the same value.
     */
    public static final int bufferSize;

    // Reads the value from a system property and falls back to 2097152 when it is missing or not a number.
    static {
        Integer parsed;
        // Typed as Object because it holds either the parse result (an Integer or null) or the
        // failure object made in the catch block.
        Object result;
        try {
            // The key is a constant expression. decodeString turns it into the property name, and
            // intern returns the pooled instance of that text.
            char[] str = decodeString((0x4F5D6290 ^ 0x58D4C7C6) + 52);
            // System.getProperty returns null when the property is not set. That null goes on to
            // the named check below.
            String property = System.getProperty(new String(str).intern());
            // Builds the label passed to the check. Each slot after slot 13 is XORed from a slot
            // assigned earlier, so moving a line above the one it reads from would read a zero
            // char instead.
            char[] chars1 = new char[50];
            chars1[13] = (char) (0xA86 ^ 0xAED);
            chars1[20] = (char) (chars1[13] ^ 0x45);
            chars1[41] = (char) (chars1[20] ^ 0x41);
            chars1[19] = (char) (chars1[20] ^ 0x56);
            chars1[10] = (char) (chars1[19] ^ 0x1);
            chars1[40] = (char) (chars1[13] ^ 0x4);
            chars1[2] = (char) (chars1[13] ^ 0x1F);
            chars1[43] = (char) (chars1[19] ^ 0x56);
            chars1[48] = (char) (chars1[10] ^ 0x5B);
            chars1[16] = (char) (chars1[40] ^ 0x3);
            chars1[5] = (char) (chars1[20] ^ 0x41);
            chars1[6] = (char) (chars1[43] ^ 0x5E);
            chars1[18] = (char) (chars1[2] ^ 0x1A);
            chars1[12] = (char) (chars1[43] ^ 0xC);
            chars1[22] = (char) (chars1[20] ^ 0x4B);
            chars1[4] = (char) (chars1[43] ^ 0x5C);
            chars1[8] = (char) (chars1[12] ^ 0x50);
            chars1[32] = (char) (chars1[5] ^ 0x1);
            chars1[27] = (char) (chars1[8] ^ 0x8);
            chars1[25] = (char) (chars1[20] ^ 0x42);
            chars1[38] = (char) (chars1[12] ^ 0xC);
            chars1[45] = (char) (chars1[41] ^ 0x6);
            chars1[35] = (char) (chars1[22] ^ 0x16);
            chars1[24] = (char) (chars1[6] ^ 0x2056);
            chars1[34] = (char) (chars1[6] ^ 0x1A);
            chars1[3] = (char) (chars1[45] ^ 0x39);
            chars1[49] = (char) (chars1[13] ^ 0x42);
            chars1[21] = (char) (chars1[6] ^ 0x3);
            chars1[39] = (char) (chars1[6] ^ 0x0);
            chars1[29] = (char) (chars1[18] ^ 0x1A);
            chars1[28] = (char) (chars1[16] ^ 0xD);
            chars1[31] = (char) (chars1[41] ^ 0x0);
            chars1[44] = (char) (chars1[13] ^ 0x18);
            chars1[7] = (char) (chars1[31] ^ 0xA);
            chars1[26] = (char) (chars1[5] ^ 0x6);
            chars1[9] = (char) (chars1[20] ^ 0x5A);
            chars1[11] = (char) (chars1[45] ^ 0x41);
            chars1[1] = (char) (chars1[8] ^ 0x17);
            chars1[23] = (char) (chars1[12] ^ 0x50);
            chars1[14] = (char) (chars1[43] ^ 0x41);
            chars1[15] = (char) (chars1[3] ^ 0x24);
            chars1[42] = (char) (chars1[19] ^ 0x14);
            chars1[46] = (char) (chars1[13] ^ 0x11);
            chars1[17] = (char) (chars1[38] ^ 0x47);
            chars1[30] = (char) (chars1[9] ^ 0x1D);
            chars1[0] = (char) (chars1[43] ^ 0x49);
            chars1[37] = (char) (chars1[22] ^ 0xB);
            chars1[47] = (char) (chars1[4] ^ 0x17);
            chars1[36] = (char) (chars1[35] ^ 0x1C);
            chars1[33] = (char) (chars1[3] ^ 0x7E);
            // Whatever this check or the parse throws is caught below, so a missing or bad
            // property does not escape class initialization.
            Checks.checkNotNullNamed(property, new String(chars1).intern());
            // A null result here is not treated as a failure. It reaches the null test at the end
            // and takes the default there.
            result = IntParser.toIntOrNull(property);
        } catch (Throwable th) {
            // Catching Throwable keeps even errors inside the block, so the class still
            // initializes and falls back to the default.
            result = FintsCodec.createFailure(th);
        }
        // kotlin.Result.Failure is the Kotlin wrapper for a caught exception, and it maps to null,
        // the same as an unparsable value.
        if (result instanceof kotlin.Result.Failure) {
            parsed = null;
        } else {
            // Any non-failure result is taken to be an Integer or null.
            parsed = (Integer) result;
        }
        // For example, a property value of 4096 gives 4096. An unset property gives 2097152, which
        // is 2 × 1024 × 1024.
        bufferSize = parsed != null ? parsed.intValue() : 2097152;
    }

    // Rebuilds an obfuscated string from the given key.
    private static char[] decodeString(int key) {
        // All 36 slots are derived from the single key through a chain of XORs, so the output
        // depends only on the key. It is called here with one fixed key.
        char[] chars = new char[36];
        // The cast keeps only the low 16 bits of the int XOR. Every other slot is XORed from one
        // set above it.
        chars[31] = (char) (0xFFFFA5A4 ^ key);
        chars[10] = (char) (chars[31] ^ 0x5C);
        chars[21] = (char) (chars[10] ^ 0x5C);
        chars[5] = (char) (chars[21] ^ 0x40);
        chars[29] = (char) (chars[10] ^ 0x1D);
        chars[34] = (char) (chars[29] ^ 0x15);
        chars[17] = (char) (chars[10] ^ 0x6);
        chars[16] = (char) (chars[21] ^ 0x4F);
        chars[7] = (char) (chars[21] ^ 0x0);
        chars[33] = (char) (chars[21] ^ 0x47);
        chars[13] = (char) (chars[31] ^ 0x42);
        chars[19] = (char) (chars[16] ^ 0xE);
        chars[22] = (char) (chars[10] ^ 0x18);
        chars[15] = (char) (chars[19] ^ 0x15);
        chars[8] = (char) (chars[29] ^ 0x1C);
        chars[24] = (char) (chars[34] ^ 0x15);
        chars[28] = (char) (chars[13] ^ 0x3);
        chars[26] = (char) (chars[8] ^ 0x5D);
        chars[0] = (char) (chars[17] ^ 0x1F);
        chars[12] = (char) (chars[24] ^ 0xE);
        chars[1] = (char) (chars[28] ^ 0x0);
        chars[30] = (char) (chars[7] ^ 0x42);
        chars[9] = (char) (chars[16] ^ 0x4);
        chars[20] = (char) (chars[34] ^ 0x14);
        chars[14] = (char) (chars[26] ^ 0x47);
        chars[4] = (char) (chars[30] ^ 0x5);
        chars[23] = (char) (chars[30] ^ 0x1F);
        chars[11] = (char) (chars[28] ^ 0x6);
        chars[32] = (char) (chars[13] ^ 0x1F);
        chars[18] = (char) (chars[20] ^ 0x7);
        chars[3] = (char) (chars[16] ^ 0xD);
        chars[2] = (char) (chars[13] ^ 0x18);
        chars[6] = (char) (chars[14] ^ 0x11);
        chars[35] = (char) (chars[30] ^ 0x9);
        chars[27] = (char) (chars[26] ^ 0x5E);
        chars[25] = (char) (chars[6] ^ 0x16);
        return chars;
    }
}
