/*
 * Builds an androidx strict-mode target-fragment usage violation that reports a pair of fragments.
 * The constructor hands the first fragment to the superclass together with a message from the
 * static describe helper. That helper checks both fragments against null and joins two text pieces
 * with the fragments' string forms. Each text piece is assembled character by character at run
 * time rather than written as a literal.
 */
package app.core;

/**
 * Adds no state of its own; everything it reports is fixed by the single call to the superclass
 * constructor.
 */
public final class FragmentPairSpec extends androidx.fragment.app.strictmode.TargetFragmentUsageViolation {
    /**
     * Both fragments appear in the message, but only first is passed as the fragment the violation
     * belongs to.
     */
    public FragmentPairSpec(androidx.fragment.app.Fragment first, androidx.fragment.app.Fragment second) {
        super(first, describe(first, second));
    }

    /**
     * Must be static because it runs as an argument to super, before the instance exists. The
     * returned message is ordered prefix, second fragment, suffix, first fragment.
     */
    private static String describe(androidx.fragment.app.Fragment first, androidx.fragment.app.Fragment second) {
        // Each slot is filled by XOR from a slot set earlier, so the order of assignments is part
        // of the result. Moving a line above the one that fills its source slot would read the
        // array's default zero char and change the text.
        char[] chars = new char[8];
        chars[5] = (char) (0xffffa582 ^ 0xffffa5e7);
        chars[0] = (char) (chars[5] ^ 3);
        chars[2] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x13);
        chars[6] = (char) (chars[5] ^ 0xb);
        chars[4] = (char) (chars[1] ^ 0x1f);
        chars[7] = (char) (chars[4] ^ 0x19);
        chars[3] = (char) (chars[7] ^ 0x13);
        // The interned string built above serves only as the label for the null check on first.
        Intrinsics.checkNotNullParameter(first, new String(chars).intern());
        char[] chars2 = new char[14];
        chars2[5] = (char) (0xffffa32c ^ 0xffffa358);
        chars2[2] = (char) (chars2[5] ^ 6);
        chars2[9] = (char) (chars2[5] ^ 0x13);
        chars2[11] = (char) (chars2[5] ^ 0x11);
        chars2[12] = (char) (chars2[9] ^ 9);
        chars2[13] = (char) (chars2[9] ^ 0x13);
        chars2[6] = (char) (chars2[9] ^ 0x21);
        chars2[0] = (char) (chars2[5] ^ 0);
        chars2[10] = (char) (chars2[0] ^ 0x19);
        chars2[1] = (char) (chars2[11] ^ 4);
        chars2[7] = (char) (chars2[11] ^ 0x17);
        chars2[4] = (char) (chars2[6] ^ 0x23);
        chars2[8] = (char) (chars2[0] ^ 0x15);
        chars2[3] = (char) (chars2[6] ^ 0x21);
        // Same null check for second, labelled by the 14-character string built just before it.
        Intrinsics.checkNotNullParameter(second, new String(chars2).intern());
        // Builds the 34-character text that opens the message; the cast to char keeps only the low
        // 16 bits of each XOR result.
        char[] chars3 = new char[34];
        chars3[22] = (char) (0xffffe649 ^ 0xffffe62c);
        chars3[4] = (char) (chars3[22] ^ 8);
        chars3[11] = (char) (chars3[4] ^ 0x19);
        chars3[30] = (char) (chars3[11] ^ 0x11);
        chars3[32] = (char) (chars3[4] ^ 0x19);
        chars3[6] = (char) (chars3[22] ^ 0x11);
        chars3[10] = (char) (chars3[32] ^ 0x54);
        chars3[19] = (char) (chars3[22] ^ 4);
        chars3[7] = (char) (chars3[19] ^ 8);
        chars3[26] = (char) (chars3[32] ^ 6);
        chars3[13] = (char) (chars3[32] ^ 0x54);
        chars3[33] = (char) (chars3[4] ^ 0x4d);
        chars3[28] = (char) (chars3[33] ^ 0x47);
        chars3[31] = (char) (chars3[28] ^ 9);
        chars3[3] = (char) (chars3[28] ^ 2);
        chars3[21] = (char) (chars3[32] ^ 0x13);
        chars3[23] = (char) (chars3[6] ^ 0);
        chars3[9] = (char) (chars3[23] ^ 0x13);
        chars3[24] = (char) (chars3[19] ^ 0x41);
        chars3[25] = (char) (chars3[33] ^ 0x46);
        chars3[29] = (char) (chars3[32] ^ 0x19);
        chars3[12] = (char) (chars3[28] ^ 8);
        chars3[15] = (char) (chars3[4] ^ 8);
        chars3[20] = (char) (chars3[13] ^ 0x52);
        chars3[5] = (char) (chars3[32] ^ 4);
        chars3[14] = (char) (chars3[33] ^ 0x53);
        chars3[8] = (char) (chars3[13] ^ 0x4e);
        chars3[2] = (char) (chars3[9] ^ 0x13);
        chars3[1] = (char) (chars3[33] ^ 0x54);
        chars3[0] = (char) (chars3[19] ^ 0x20);
        chars3[27] = (char) (chars3[31] ^ 0xf);
        chars3[16] = (char) (chars3[24] ^ 0x54);
        chars3[17] = (char) (chars3[5] ^ 0x50);
        chars3[18] = (char) (chars3[25] ^ 0x12);
        // StringBuilder.append(Object) adds the fragment through String.valueOf, so its toString
        // output follows the opening text.
        StringBuilder append = new StringBuilder(new String(chars3).intern()).append(second);
        // Builds the 34-character text placed between the second and the first fragment.
        char[] chars4 = new char[34];
        chars4[9] = (char) (0xffffdac0 ^ 0xffffdab5);
        chars4[0] = (char) (chars4[9] ^ 0x55);
        chars4[33] = (char) (chars4[0] ^ 0);
        chars4[11] = (char) (chars4[33] ^ 0x53);
        chars4[22] = (char) (chars4[9] ^ 0x1a);
        chars4[21] = (char) (chars4[9] ^ 0x13);
        chars4[12] = (char) (chars4[22] ^ 0x1b);
        chars4[1] = (char) (chars4[0] ^ 0x57);
        chars4[24] = (char) (chars4[1] ^ 0x57);
        chars4[13] = (char) (chars4[24] ^ 0);
        chars4[18] = (char) (chars4[21] ^ 0x46);
        chars4[28] = (char) (chars4[18] ^ 0x47);
        chars4[25] = (char) (chars4[33] ^ 0x46);
        chars4[5] = (char) (chars4[0] ^ 0);
        chars4[17] = (char) (chars4[18] ^ 0x45);
        chars4[3] = (char) (chars4[28] ^ 0x13);
        chars4[23] = (char) (chars4[1] ^ 5);
        chars4[19] = (char) (chars4[28] ^ 0x57);
        chars4[31] = (char) (chars4[33] ^ 0x4e);
        chars4[7] = (char) (chars4[24] ^ 0x45);
        chars4[6] = (char) (chars4[7] ^ 0x17);
        chars4[8] = (char) (chars4[28] ^ 0x16);
        chars4[27] = (char) (chars4[6] ^ 0x13);
        chars4[4] = (char) (chars4[11] ^ 0x1b);
        chars4[32] = (char) (chars4[8] ^ 5);
        chars4[20] = (char) (chars4[24] ^ 0);
        chars4[30] = (char) (chars4[0] ^ 0x45);
        chars4[16] = (char) (chars4[24] ^ 0x44);
        chars4[2] = (char) (chars4[8] ^ 0x18);
        chars4[29] = (char) (chars4[23] ^ 0x1f);
        chars4[15] = (char) (chars4[24] ^ 0x4f);
        chars4[10] = (char) (chars4[33] ^ 0x45);
        chars4[26] = (char) (chars4[17] ^ 0x17);
        chars4[14] = (char) (chars4[30] ^ 6);
        // Completes prefix + second + suffix + first and returns it as one String.
        return append.append(new String(chars4).intern()).append(first).toString();
    }
}
