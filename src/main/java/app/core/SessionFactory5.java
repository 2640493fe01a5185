/*
 * Combines a numeric delay with an existing ChannelSegment2 into a new segment. It registers with
 * EntityKeyRef through a constructor that receives PushTanKeys.class plus a name and a descriptor
 * text, both built character by character. A single shared INSTANCE is created when the class
 * loads. apply converts its first argument to long and wraps its second argument in a fresh
 * ChannelSegment2.
 */
package app.core;

public final class SessionFactory5 extends EntityKeyRef implements Combiner {
    public static final SessionFactory5 INSTANCE = new SessionFactory5();

    public SessionFactory5() {
        // buildName and buildDescriptor must be static because they run as super() arguments,
        // before the instance exists. The numeric arguments 2 and 1 go to EntityKeyRef unchanged.
        super(2, PushTanKeys.class, buildName(), buildDescriptor(), 1);
    }

    /**
     * Builds a 13-character string. One element is seeded from a constant XOR, and every other
     * element is the XOR of an element set before it. Reordering the assignments would read
     * still-zero characters and change the result.
     */
    private static String buildName() {
        char[] cs = new char[13];
        cs[12] = (char) (0x2287 ^ 0x22f3);
        cs[0] = (char) (cs[12] ^ 0x17);
        cs[10] = (char) (cs[0] ^ 6);
        cs[4] = (char) (cs[12] ^ 0);
        cs[5] = (char) (cs[12] ^ 0x11);
        cs[7] = (char) (cs[0] ^ 6);
        cs[11] = (char) (cs[7] ^ 0xb);
        cs[1] = (char) (cs[11] ^ 0x1c);
        cs[9] = (char) (cs[12] ^ 0x19);
        cs[3] = (char) (cs[11] ^ 0xf);
        cs[6] = (char) (cs[1] ^ 0x21);
        cs[2] = (char) (cs[7] ^ 0);
        cs[8] = (char) (cs[1] ^ 0x15);
        // intern() returns the pooled instance, so the name is the same reference as any equal
        // literal.
        return new String(cs).intern();
    }

    /**
     * Builds the 100-character descriptor text with the same scheme, seeded at index 86. Each
     * later element depends on one assigned above it, so a line cannot be moved or dropped without
     * corrupting the text.
     */
    private static String buildDescriptor() {
        char[] cs1 = new char[100];
        cs1[86] = (char) (0x718f ^ 0x71ee);
        cs1[42] = (char) (cs1[86] ^ 0xc);
        cs1[17] = (char) (cs1[86] ^ 0xe);
        cs1[76] = (char) (cs1[42] ^ 0x1e);
        cs1[71] = (char) (cs1[76] ^ 6);
        cs1[30] = (char) (cs1[86] ^ 8);
        cs1[94] = (char) (cs1[42] ^ 0xa);
        cs1[53] = (char) (cs1[86] ^ 4);
        cs1[37] = (char) (cs1[76] ^ 0x1d);
        cs1[27] = (char) (cs1[30] ^ 6);
        cs1[96] = (char) (cs1[86] ^ 4);
        cs1[3] = (char) (cs1[71] ^ 0x14);
        cs1[19] = (char) (cs1[27] ^ 3);
        cs1[45] = (char) (cs1[37] ^ 6);
        cs1[66] = (char) (cs1[42] ^ 0x42);
        cs1[39] = (char) (cs1[17] ^ 0x40);
        cs1[56] = (char) (cs1[53] ^ 0x5e);
        cs1[4] = (char) (cs1[19] ^ 0x18);
        cs1[22] = (char) (cs1[53] ^ 0x1d);
        cs1[97] = (char) (cs1[27] ^ 1);
        cs1[11] = (char) (cs1[86] ^ 0xf);
        cs1[24] = (char) (cs1[97] ^ 0xd);
        cs1[47] = (char) (cs1[24] ^ 0x11);
        cs1[9] = (char) (cs1[37] ^ 3);
        cs1[15] = (char) (cs1[4] ^ 0x38);
        cs1[55] = (char) (cs1[9] ^ 0x19);
        cs1[89] = (char) (cs1[71] ^ 0x1a);
        cs1[7] = (char) (cs1[4] ^ 0x11);
        cs1[73] = (char) (cs1[39] ^ 0x46);
        cs1[70] = (char) (cs1[11] ^ 1);
        cs1[51] = (char) (cs1[55] ^ 0x13);
        cs1[33] = (char) (cs1[89] ^ 0x1c);
        cs1[54] = (char) (cs1[70] ^ 1);
        cs1[98] = (char) (cs1[51] ^ 0x13);
        cs1[49] = (char) (cs1[42] ^ 0x3e);
        cs1[82] = (char) (cs1[42] ^ 0x42);
        cs1[60] = (char) (cs1[47] ^ 0x1d);
        cs1[48] = (char) (cs1[30] ^ 0xc);
        cs1[74] = (char) (cs1[70] ^ 1);
        cs1[61] = (char) (cs1[17] ^ 0x1b);
        cs1[72] = (char) (cs1[30] ^ 0x1d);
        cs1[91] = (char) (cs1[55] ^ 0x11);
        cs1[79] = (char) (cs1[70] ^ 0x16);
        cs1[29] = (char) (cs1[79] ^ 0xd);
        cs1[16] = (char) (cs1[3] ^ 0xa);
        cs1[90] = (char) (cs1[29] ^ 6);
        cs1[44] = (char) (cs1[30] ^ 0x19);
        cs1[32] = (char) (cs1[96] ^ 0);
        cs1[26] = (char) (cs1[70] ^ 0x1d);
        cs1[64] = (char) (cs1[96] ^ 0xb);
        cs1[38] = (char) (cs1[37] ^ 0xd);
        cs1[58] = (char) (cs1[27] ^ 0x23);
        cs1[69] = (char) (cs1[22] ^ 0xa);
        cs1[99] = (char) (cs1[11] ^ 0x55);
        cs1[5] = (char) (cs1[71] ^ 0x10);
        cs1[20] = (char) (cs1[16] ^ 2);
        cs1[59] = (char) (cs1[72] ^ 0x1f);
        cs1[78] = (char) (cs1[61] ^ 7);
        cs1[18] = (char) (cs1[78] ^ 7);
        cs1[14] = (char) (cs1[79] ^ 0x33);
        cs1[41] = (char) (cs1[70] ^ 0xa);
        cs1[62] = (char) (cs1[29] ^ 0x18);
        cs1[80] = (char) (cs1[22] ^ 0x16);
        cs1[57] = (char) (cs1[53] ^ 0x4c);
        cs1[93] = (char) (cs1[99] ^ 0x5e);
        cs1[65] = (char) (cs1[64] ^ 0x16);
        cs1[68] = (char) (cs1[86] ^ 0xe);
        cs1[87] = (char) (cs1[61] ^ 4);
        cs1[34] = (char) (cs1[49] ^ 0x7c);
        cs1[92] = (char) (cs1[30] ^ 0x3a);
        cs1[13] = (char) (cs1[38] ^ 0x4b);
        cs1[81] = (char) (cs1[16] ^ 8);
        cs1[35] = (char) (cs1[65] ^ 0xb);
        cs1[6] = (char) (cs1[41] ^ 0x36);
        cs1[23] = (char) (cs1[66] ^ 0);
        cs1[1] = (char) (cs1[14] ^ 0x38);
        cs1[36] = (char) (cs1[53] ^ 0x1c);
        cs1[85] = (char) (cs1[64] ^ 3);
        cs1[77] = (char) (cs1[5] ^ 0x4a);
        cs1[28] = (char) (cs1[48] ^ 0x10);
        cs1[52] = (char) (cs1[54] ^ 3);
        cs1[46] = (char) (cs1[78] ^ 0x1c);
        cs1[2] = (char) (cs1[60] ^ 0xa);
        cs1[21] = (char) (cs1[26] ^ 0x1c);
        cs1[31] = (char) (cs1[90] ^ 0x1c);
        cs1[10] = (char) (cs1[76] ^ 0x16);
        cs1[12] = (char) (cs1[93] ^ 0x11);
        cs1[0] = (char) (cs1[61] ^ 0x17);
        cs1[83] = (char) (cs1[34] ^ 0x7c);
        cs1[43] = (char) (cs1[6] ^ 0x32);
        cs1[67] = (char) (cs1[59] ^ 8);
        cs1[25] = (char) (cs1[53] ^ 0xa);
        cs1[84] = (char) (cs1[39] ^ 0x4a);
        cs1[95] = (char) (cs1[89] ^ 2);
        cs1[88] = (char) (cs1[71] ^ 0x1d);
        cs1[75] = (char) (cs1[55] ^ 0x11);
        cs1[8] = (char) (cs1[86] ^ 6);
        cs1[40] = (char) (cs1[96] ^ 0x36);
        cs1[63] = (char) (cs1[92] ^ 0x3a);
        // Index 50 is the last element still unset and copies index 53. This completes all 100
        // positions before the string is created.
        cs1[50] = (char) (cs1[53] ^ 0);
        return new String(cs1).intern();
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The first argument may be any Number. longValue truncates fractions, so 1500.9 becomes
        // 1500, and a non-Number throws ClassCastException.
        long delayMs = ((Number) first).longValue();
        ChannelSegment2 segment = (ChannelSegment2) second;
        int maxRetries = PushTanKeys.maxRetries;
        // The previous segment is linked into the new one. For example, apply(250L, s) returns a
        // segment carrying 250 and s, with 0 as the third argument.
        return new ChannelSegment2(delayMs, segment, 0);
    }
}
