/*
 * Holds six constants that the static initializer sets once, when the class is first used. Four
 * are TaggedValue2 keys, each pairing a string built from character XORs with tag 2. The other two
 * are the ints maxRetries and timeoutSeconds, each produced by passing a longer runtime-built
 * string and a few numbers to Base642.decodeInt. Each private helper builds one of those longer
 * strings from an int seed and is called once, from the static block.
 */
package app.core;

public final class PushTanKeys {

    public static final int maxRetries;

    public static final TaggedValue2 pushTanKey;

    public static final TaggedValue2 pushTanAlias;

    public static final TaggedValue2 pushTanHeader;

    public static final TaggedValue2 pushTanFooter;

    public static final int timeoutSeconds;

    static {
        // The argument evaluates to 1702180466, which stays within int range. maxRetriesChars XORs
        // it into its seed character, so any change to this expression changes every character
        // built from it.
        char[] cs = maxRetriesChars(548993386 - -1153187108 - 28);
        // This call passes 100 as its second argument, while the timeoutSeconds call passes 16;
        // the last three arguments are the same in both calls.
        maxRetries = Base642.decodeInt(new String(cs).intern(), 100, 0, 0, 12);
        // Each key string is built the same way: one character is seeded from two XORed constants,
        // and each of the rest is XORed from a character already set, so these statements must
        // stay in this order.
        char[] cs1 = new char[6];
        cs1[2] = (char) (0xfffffc9c ^ 0xfffffcce);
        cs1[1] = (char) (cs1[2] ^ 0x17);
        cs1[4] = (char) (cs1[1] ^ 0xc);
        cs1[3] = (char) (cs1[2] ^ 0x1f);
        cs1[0] = (char) (cs1[2] ^ 2);
        cs1[5] = (char) (cs1[2] ^ 6);
        String s = new String(cs1).intern();
        // The string is interned before it is stored, so equal text interned elsewhere yields the
        // same String instance.
        pushTanKey = new TaggedValue2(s, 2);
        char[] cs2 = new char[5];
        cs2[1] = (char) (0xffffd743 ^ 0xffffd702);
        cs2[2] = (char) (cs2[1] ^ 0xa);
        cs2[3] = (char) (cs2[1] ^ 4);
        cs2[4] = (char) (cs2[3] ^ 0xb);
        cs2[0] = (char) (cs2[1] ^ 0x15);
        String s1 = new String(cs2).intern();
        pushTanAlias = new TaggedValue2(s1, 2);
        char[] cs3 = new char[6];
        cs3[0] = (char) (0x6d42 ^ 0x6d00);
        cs3[2] = (char) (cs3[0] ^ 0xd);
        cs3[3] = (char) (cs3[0] ^ 9);
        cs3[1] = (char) (cs3[2] ^ 0x1d);
        cs3[4] = (char) (cs3[1] ^ 0x17);
        cs3[5] = (char) (cs3[1] ^ 0x1c);
        String s2 = new String(cs3).intern();
        pushTanHeader = new TaggedValue2(s2, 2);
        char[] cs4 = new char[9];
        cs4[2] = (char) (0x2a4f ^ 0x2a01);
        cs4[0] = (char) (cs4[2] ^ 0xd);
        cs4[4] = (char) (cs4[2] ^ 0xb);
        cs4[3] = (char) (cs4[2] ^ 0xd);
        cs4[7] = (char) (cs4[3] ^ 6);
        cs4[5] = (char) (cs4[3] ^ 0xf);
        cs4[8] = (char) (cs4[0] ^ 7);
        cs4[6] = (char) (cs4[3] ^ 0xf);
        cs4[1] = (char) (cs4[5] ^ 0xd);
        String s3 = new String(cs4).intern();
        pushTanFooter = new TaggedValue2(s3, 2);
        // Subtraction binds tighter than ^, so the constant difference is computed first and then
        // XORed with the hex mask to form the seed.
        char[] cs5 = timeoutChars(60 - 1248916067 ^ 0xd1f23e68);
        timeoutSeconds = Base642.decodeInt(new String(cs5).intern(), 16, 0, 0, 12);
    }

    /**
     * Builds a 42-character array. cs[18] combines the seed with i, and each of the other 41
     * entries is an already-set entry XORed with a constant. Reordering the statements would read
     * an entry that is still zero and yield different text.
     */
    private static char[] maxRetriesChars(int i) {
        char[] cs = new char[42];
        cs[18] = (char) (0x365c ^ i);
        cs[29] = (char) (cs[18] ^ 0x43);
        cs[24] = (char) (cs[18] ^ 0x46);
        cs[2] = (char) (cs[18] ^ 0x5a);
        cs[31] = (char) (cs[18] ^ 0x56);
        cs[35] = (char) (cs[31] ^ 0x16);
        cs[8] = (char) (cs[2] ^ 0x17);
        cs[16] = (char) (cs[18] ^ 0x4b);
        cs[28] = (char) (cs[16] ^ 0x4b);
        cs[37] = (char) (cs[8] ^ 0x1a);
        cs[5] = (char) (cs[28] ^ 0x40);
        cs[33] = (char) (cs[5] ^ 0x1e);
        cs[6] = (char) (cs[18] ^ 0x56);
        cs[12] = (char) (cs[28] ^ 0x5b);
        cs[13] = (char) (cs[12] ^ 1);
        cs[34] = (char) (cs[12] ^ 0x1c);
        cs[30] = (char) (cs[31] ^ 0x19);
        cs[39] = (char) (cs[13] ^ 0x18);
        cs[15] = (char) (cs[24] ^ 6);
        cs[3] = (char) (cs[35] ^ 2);
        cs[1] = (char) (cs[13] ^ 0x1b);
        cs[23] = (char) (cs[13] ^ 4);
        cs[19] = (char) (cs[34] ^ 0x1a);
        cs[9] = (char) (cs[23] ^ 0x1f);
        cs[25] = (char) (cs[34] ^ 6);
        cs[26] = (char) (cs[9] ^ 0x1d);
        cs[21] = (char) (cs[35] ^ 3);
        cs[0] = (char) (cs[3] ^ 7);
        cs[38] = (char) (cs[3] ^ 0xf);
        cs[40] = (char) (cs[25] ^ 0xa);
        cs[11] = (char) (cs[23] ^ 0x1f);
        cs[4] = (char) (cs[30] ^ 8);
        cs[41] = (char) (cs[15] ^ 0x1d);
        cs[7] = (char) (cs[25] ^ 0x41);
        cs[17] = (char) (cs[29] ^ 0x1e);
        cs[20] = (char) (cs[35] ^ 0xb);
        cs[22] = (char) (cs[20] ^ 4);
        cs[27] = (char) (cs[30] ^ 4);
        cs[10] = (char) (cs[30] ^ 0x13);
        cs[32] = (char) (cs[33] ^ 0x23);
        cs[14] = (char) (cs[3] ^ 5);
        cs[36] = (char) (cs[14] ^ 0x2a);
        return cs;
    }

    /**
     * Follows the same scheme as maxRetriesChars, with 40 characters seeded at cs[5]; cs[33] is
     * XORed with 0 and so copies cs[27].
     */
    private static char[] timeoutChars(int i) {
        char[] cs = new char[40];
        cs[5] = (char) (0x33df ^ i);
        cs[27] = (char) (cs[5] ^ 0xb);
        cs[7] = (char) (cs[5] ^ 0x40);
        cs[19] = (char) (cs[5] ^ 0x1d);
        cs[12] = (char) (cs[7] ^ 0x5b);
        cs[26] = (char) (cs[12] ^ 7);
        cs[21] = (char) (cs[19] ^ 0x1e);
        cs[38] = (char) (cs[5] ^ 0x14);
        cs[9] = (char) (cs[12] ^ 0x1a);
        cs[15] = (char) (cs[12] ^ 0x1b);
        cs[11] = (char) (cs[27] ^ 0xa);
        cs[28] = (char) (cs[27] ^ 0x4b);
        cs[22] = (char) (cs[11] ^ 0xe);
        cs[33] = (char) (cs[27] ^ 0);
        cs[37] = (char) (cs[21] ^ 4);
        cs[13] = (char) (cs[11] ^ 0x1b);
        cs[30] = (char) (cs[5] ^ 0xb);
        cs[2] = (char) (cs[21] ^ 0x19);
        cs[1] = (char) (cs[15] ^ 1);
        cs[23] = (char) (cs[5] ^ 0x1e);
        cs[3] = (char) (cs[27] ^ 9);
        cs[36] = (char) (cs[19] ^ 0x20);
        cs[39] = (char) (cs[13] ^ 0x11);
        cs[8] = (char) (cs[13] ^ 0x17);
        cs[35] = (char) (cs[22] ^ 0x15);
        cs[29] = (char) (cs[27] ^ 0x16);
        cs[20] = (char) (cs[9] ^ 0xa);
        cs[32] = (char) (cs[12] ^ 0x18);
        cs[10] = (char) (cs[3] ^ 0x1e);
        cs[34] = (char) (cs[32] ^ 3);
        cs[4] = (char) (cs[20] ^ 0xc);
        cs[17] = (char) (cs[3] ^ 0x1f);
        cs[31] = (char) (cs[8] ^ 4);
        cs[25] = (char) (cs[8] ^ 0xc);
        cs[14] = (char) (cs[17] ^ 0x1a);
        cs[0] = (char) (cs[3] ^ 7);
        cs[16] = (char) (cs[17] ^ 0x16);
        cs[6] = (char) (cs[22] ^ 0x19);
        cs[24] = (char) (cs[12] ^ 0x1d);
        cs[18] = (char) (cs[21] ^ 0x43);
        return cs;
    }
}
