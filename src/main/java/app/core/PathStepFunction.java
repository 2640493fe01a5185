/*
 * Combiner that builds a new gs segment from a number and an existing segment. apply turns the
 * first argument into a long, takes the channel of the second, requires it to be non-null, and
 * returns a gs linking the long, the old segment and that channel. The shared INSTANCE passes two
 * strings, each built from a chain of XOR steps, to the EntityKeyRef base together with
 * ChannelConfig.class.
 */
package app.core;

public final class PathStepFunction extends EntityKeyRef implements Combiner {
    public static final PathStepFunction INSTANCE = new PathStepFunction();

    public PathStepFunction() {
        // Both strings are computed each time the constructor runs; interning makes repeated
        // results share one String object.
        super(2, ChannelConfig.class, decodeFirst(), decodeSecond(), 1);
    }

    // Builds the first string handed to the base class
    private static String decodeFirst() {
        // Only chars[3] comes from constants; each later statement reads a slot assigned earlier.
        // The statements must stay in this order, because reading a slot before it is set gives
        // the default char 0 and changes every value derived from it.
        char[] chars = new char[13];
        chars[3] = (char) (0xffffd268 ^ 0xffffd209);
        chars[12] = (char) (chars[3] ^ 0x15);
        chars[11] = (char) (chars[12] ^ 0x1a);
        // An XOR with 0 copies the source char unchanged.
        chars[4] = (char) (chars[12] ^ 0);
        chars[5] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[11] ^ 0xd);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[10] = (char) (chars[12] ^ 0x11);
        chars[2] = (char) (chars[11] ^ 0xb);
        chars[7] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[3] ^ 0x32);
        chars[9] = (char) (chars[3] ^ 0xc);
        chars[8] = (char) (chars[7] ^ 2);
        return new String(chars).intern();
    }

    // Builds the second string handed to the base class
    private static String decodeSecond() {
        // Same scheme as decodeFirst over 104 slots: chars[95] is seeded from two constants, and
        // every later statement reads a slot assigned before it, so reordering the statements
        // changes the result.
        char[] chars = new char[104];
        chars[95] = (char) (0x1554 ^ 0x1538);
        chars[22] = (char) (chars[95] ^ 0x14);
        chars[99] = (char) (chars[22] ^ 0x15);
        chars[20] = (char) (chars[22] ^ 0x11);
        chars[31] = (char) (chars[95] ^ 2);
        chars[65] = (char) (chars[95] ^ 5);
        chars[102] = (char) (chars[95] ^ 0x18);
        chars[12] = (char) (chars[95] ^ 0x18);
        chars[28] = (char) (chars[102] ^ 1);
        chars[64] = (char) (chars[102] ^ 0x18);
        chars[90] = (char) (chars[99] ^ 5);
        chars[25] = (char) (chars[20] ^ 6);
        chars[48] = (char) (chars[22] ^ 0x16);
        chars[55] = (char) (chars[95] ^ 9);
        chars[98] = (char) (chars[65] ^ 0xe);
        chars[7] = (char) (chars[22] ^ 0x1d);
        chars[77] = (char) (chars[7] ^ 0);
        chars[50] = (char) (chars[77] ^ 9);
        chars[61] = (char) (chars[90] ^ 3);
        chars[49] = (char) (chars[95] ^ 9);
        chars[101] = (char) (chars[95] ^ 2);
        chars[14] = (char) (chars[102] ^ 0x3e);
        chars[103] = (char) (chars[65] ^ 0x52);
        chars[27] = (char) (chars[22] ^ 0x17);
        chars[71] = (char) (chars[25] ^ 0x1d);
        chars[51] = (char) (chars[22] ^ 0x2b);
        chars[87] = (char) (chars[7] ^ 0x16);
        chars[17] = (char) (chars[87] ^ 0x1c);
        chars[16] = (char) (chars[99] ^ 6);
        chars[57] = (char) (chars[64] ^ 0x18);
        chars[21] = (char) (chars[71] ^ 0x1c);
        chars[100] = (char) (chars[87] ^ 0x16);
        chars[74] = (char) (chars[12] ^ 0);
        chars[97] = (char) (chars[77] ^ 0);
        chars[92] = (char) (chars[25] ^ 1);
        chars[38] = (char) (chars[7] ^ 0xb);
        chars[94] = (char) (chars[22] ^ 0x1d);
        chars[26] = (char) (chars[92] ^ 0x1c);
        chars[0] = (char) (chars[99] ^ 0xe);
        chars[70] = (char) (chars[12] ^ 0x1b);
        chars[47] = (char) (chars[99] ^ 3);
        chars[79] = (char) (chars[31] ^ 0x41);
        chars[81] = (char) (chars[25] ^ 7);
        chars[10] = (char) (chars[38] ^ 0xb);
        chars[40] = (char) (chars[71] ^ 0x17);
        chars[59] = (char) (chars[26] ^ 0x5b);
        chars[63] = (char) (chars[100] ^ 0x11);
        chars[53] = (char) (chars[97] ^ 2);
        chars[88] = (char) (chars[53] ^ 0x48);
        chars[84] = (char) (chars[61] ^ 5);
        chars[73] = (char) (chars[70] ^ 0x1a);
        chars[39] = (char) (chars[88] ^ 0x41);
        chars[36] = (char) (chars[87] ^ 0x1b);
        chars[3] = (char) (chars[55] ^ 4);
        chars[93] = (char) (chars[38] ^ 0);
        chars[15] = (char) (chars[55] ^ 0x29);
        chars[75] = (char) (chars[31] ^ 7);
        chars[33] = (char) (chars[47] ^ 0x1d);
        chars[9] = (char) (chars[101] ^ 3);
        chars[5] = (char) (chars[31] ^ 0xb);
        chars[58] = (char) (chars[94] ^ 0x5e);
        chars[52] = (char) (chars[40] ^ 0);
        chars[83] = (char) (chars[57] ^ 0x1a);
        chars[18] = (char) (chars[99] ^ 0x19);
        chars[86] = (char) (chars[90] ^ 4);
        chars[1] = (char) (chars[49] ^ 0x17);
        chars[45] = (char) (chars[1] ^ 0x1a);
        chars[41] = (char) (chars[87] ^ 0x1f);
        chars[35] = (char) (chars[49] ^ 6);
        chars[13] = (char) (chars[48] ^ 0x46);
        chars[78] = (char) (chars[22] ^ 0xb);
        chars[29] = (char) (chars[14] ^ 0x3e);
        chars[19] = (char) (chars[20] ^ 5);
        chars[23] = (char) (chars[26] ^ 0x5d);
        chars[62] = (char) (chars[77] ^ 0xa);
        chars[30] = (char) (chars[52] ^ 0xc);
        chars[32] = (char) (chars[38] ^ 0xb);
        chars[67] = (char) (chars[7] ^ 0x1d);
        chars[56] = (char) (chars[21] ^ 0);
        chars[85] = (char) (chars[94] ^ 0);
        chars[43] = (char) (chars[28] ^ 0x5a);
        chars[82] = (char) (chars[86] ^ 0xd);
        chars[44] = (char) (chars[39] ^ 0x2d);
        chars[69] = (char) (chars[67] ^ 0x1b);
        chars[72] = (char) (chars[56] ^ 1);
        chars[42] = (char) (chars[65] ^ 0x1a);
        chars[60] = (char) (chars[55] ^ 0x29);
        chars[80] = (char) (chars[22] ^ 0x1b);
        chars[96] = (char) (chars[22] ^ 0x2b);
        chars[89] = (char) (chars[80] ^ 0x20);
        chars[37] = (char) (chars[10] ^ 4);
        chars[24] = (char) (chars[100] ^ 6);
        chars[54] = (char) (chars[35] ^ 0xe);
        chars[34] = (char) (chars[18] ^ 0x5b);
        chars[4] = (char) (chars[74] ^ 0);
        chars[2] = (char) (chars[34] ^ 0x4a);
        chars[76] = (char) (chars[44] ^ 0x2d);
        chars[46] = (char) (chars[52] ^ 4);
        chars[68] = (char) (chars[13] ^ 7);
        chars[66] = (char) (chars[32] ^ 0xb);
        chars[11] = (char) (chars[55] ^ 0xb);
        chars[8] = (char) (chars[13] ^ 0x4f);
        chars[6] = (char) (chars[7] ^ 0x36);
        chars[91] = (char) (chars[25] ^ 0xe);
        return new String(chars).intern();
    }

    @Override
    public final Object apply(Object number, Object other) {
        long longValue;
        gs<Object> segment;
        // Any Number is accepted; longValue() drops a fractional part, so 3.9 becomes 3.
        longValue = ((Number) number).longValue();
        // The second argument is cast to gs, so a value of any other class throws
        // ClassCastException here.
        segment = (gs<Object>) other;
        gs<Object> empty = ChannelConfig.a;
        qo channel;
        channel = segment.channel;
        // A segment without a channel fails here, before any new gs is created. The new segment is
        // given the same channel reference as the segment it was built from.
        Checks.checkNotNull(channel);
        return new gs<>(longValue, segment, channel, 0);
    }
}
