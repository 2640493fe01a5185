/*
 * Wraps a Tracker so it can be used as a Transformer, passing the tracker and a fixed set of
 * reflective details to EntityKeyRef. Those details are the Tracker class and two strings built at
 * construction time. transform checks its argument and delegates to the subscribe method of the
 * inherited receiver. No state is held beyond what the superclass stores.
 */
package app.core;

/**
 * Transformer bound to a single Tracker. transform() forwards its argument to that tracker's
 * subscribe and returns the result.
 */
public final class PriceAlarmRequestHandler extends EntityKeyRef implements Transformer {
    /**
     * The superclass arguments are computed by a static helper, because nothing else can run
     * before the this call. The helper's array is then unpacked by the private constructor.
     */
    public PriceAlarmRequestHandler(Tracker tracker) {
        this(tracker, buildSuperArgs(tracker));
    }

    /**
     * Array layout: index 0 is the Class, and indexes 1 and 2 are the two strings; the integers 1
     * and 0 go to EntityKeyRef as they are.
     */
    private PriceAlarmRequestHandler(Tracker tracker, Object[] a) {
        super(1, tracker, (Class) a[0], (String) a[1], (String) a[2], 0);
    }

    /**
     * Returns a three-element array: Tracker.class, a 28-character string and a 111-character
     * string. Each string is filled from a single constant XOR, and every later slot is XORed from
     * a slot assigned on an earlier line, so reordering these assignments would change the text.
     * The tracker argument is not read here.
     */
    private static Object[] buildSuperArgs(Tracker tracker) {
        Class<Tracker> type = Tracker.class;
        char[] chars0 = new char[28];
        chars0[17] = (char) (0xffff9a49 ^ 0xffff9a0d);
        chars0[23] = (char) (chars0[17] ^ 0x25);
        chars0[8] = (char) (chars0[17] ^ 0x21);
        chars0[20] = (char) (chars0[23] ^ 0);
        chars0[15] = (char) (chars0[8] ^ 0xa);
        chars0[16] = (char) (chars0[20] ^ 6);
        chars0[4] = (char) (chars0[15] ^ 0xc);
        chars0[26] = (char) (chars0[20] ^ 4);
        chars0[27] = (char) (chars0[4] ^ 7);
        chars0[22] = (char) (chars0[20] ^ 9);
        chars0[10] = (char) (chars0[20] ^ 0xf);
        chars0[13] = (char) (chars0[15] ^ 0xe);
        chars0[19] = (char) (chars0[26] ^ 0x11);
        chars0[7] = (char) (chars0[27] ^ 6);
        chars0[11] = (char) (chars0[26] ^ 0x21);
        chars0[0] = (char) (chars0[4] ^ 0x10);
        chars0[1] = (char) (chars0[11] ^ 0x31);
        chars0[6] = (char) (chars0[15] ^ 6);
        chars0[24] = (char) (chars0[23] ^ 0xf);
        chars0[14] = (char) (chars0[6] ^ 5);
        chars0[25] = (char) (chars0[8] ^ 2);
        chars0[12] = (char) (chars0[20] ^ 8);
        chars0[9] = (char) (chars0[11] ^ 0xb);
        chars0[18] = (char) (chars0[23] ^ 0);
        chars0[21] = (char) (chars0[13] ^ 0x22);
        chars0[5] = (char) (chars0[16] ^ 0x15);
        chars0[3] = (char) (chars0[14] ^ 0x1f);
        chars0[2] = (char) (chars0[7] ^ 0);
        // intern returns the canonical pooled String instance for this text.
        String name = new String(chars0).intern();
        char[] chars1 = new char[111];
        chars1[79] = (char) (0xffffe073 ^ 0xffffe011);
        chars1[41] = (char) (chars1[79] ^ 4);
        chars1[53] = (char) (chars1[79] ^ 0xc);
        chars1[104] = (char) (chars1[41] ^ 9);
        chars1[97] = (char) (chars1[53] ^ 0);
        chars1[10] = (char) (chars1[79] ^ 0xc);
        chars1[28] = (char) (chars1[104] ^ 0x47);
        chars1[44] = (char) (chars1[97] ^ 0xd);
        chars1[18] = (char) (chars1[53] ^ 0xf);
        chars1[21] = (char) (chars1[53] ^ 0x2d);
        chars1[63] = (char) (chars1[41] ^ 2);
        chars1[47] = (char) (chars1[53] ^ 1);
        chars1[57] = (char) (chars1[97] ^ 1);
        chars1[92] = (char) (chars1[57] ^ 0xc);
        chars1[108] = (char) (chars1[57] ^ 3);
        chars1[25] = (char) (chars1[47] ^ 8);
        chars1[89] = (char) (chars1[28] ^ 0x4b);
        chars1[98] = (char) (chars1[10] ^ 0x41);
        chars1[72] = (char) (chars1[41] ^ 8);
        chars1[84] = (char) (chars1[47] ^ 0);
        chars1[76] = (char) (chars1[104] ^ 0x40);
        chars1[17] = (char) (chars1[21] ^ 7);
        chars1[71] = (char) (chars1[92] ^ 0xa);
        chars1[62] = (char) (chars1[17] ^ 8);
        chars1[90] = (char) (chars1[18] ^ 9);
        chars1[73] = (char) (chars1[108] ^ 0xd);
        chars1[110] = (char) (chars1[25] ^ 0x5c);
        chars1[20] = (char) (chars1[18] ^ 0);
        chars1[107] = (char) (chars1[72] ^ 0xc);
        chars1[83] = (char) (chars1[17] ^ 0x34);
        chars1[39] = (char) (chars1[25] ^ 0xa);
        chars1[80] = (char) (chars1[98] ^ 0x5c);
        chars1[6] = (char) (chars1[79] ^ 0xb);
        chars1[38] = (char) (chars1[39] ^ 0x1b);
        chars1[88] = (char) (chars1[38] ^ 4);
        chars1[106] = (char) (chars1[104] ^ 0xe);
        chars1[91] = (char) (chars1[20] ^ 0x4e);
        chars1[9] = (char) (chars1[25] ^ 0x28);
        chars1[99] = (char) (chars1[73] ^ 0x28);
        chars1[36] = (char) (chars1[62] ^ 0x63);
        chars1[0] = (char) (chars1[110] ^ 0x48);
        chars1[34] = (char) (chars1[104] ^ 6);
        chars1[33] = (char) (chars1[6] ^ 5);
        chars1[69] = (char) (chars1[63] ^ 0x16);
        chars1[48] = (char) (chars1[88] ^ 0x1c);
        chars1[59] = (char) (chars1[99] ^ 0x78);
        chars1[32] = (char) (chars1[106] ^ 0x15);
        chars1[3] = (char) (chars1[10] ^ 0x1d);
        chars1[60] = (char) (chars1[57] ^ 0x54);
        chars1[77] = (char) (chars1[6] ^ 5);
        chars1[65] = (char) (chars1[110] ^ 0x14);
        chars1[66] = (char) (chars1[3] ^ 0);
        chars1[100] = (char) (chars1[32] ^ 0x30);
        chars1[11] = (char) (chars1[65] ^ 0x6b);
        chars1[96] = (char) (chars1[57] ^ 0);
        chars1[4] = (char) (chars1[65] ^ 0x4c);
        chars1[87] = (char) (chars1[3] ^ 0x12);
        chars1[56] = (char) (chars1[84] ^ 6);
        chars1[50] = (char) (chars1[96] ^ 0x40);
        chars1[12] = (char) (chars1[98] ^ 0x46);
        chars1[55] = (char) (chars1[108] ^ 0x18);
        chars1[46] = (char) (chars1[107] ^ 0xb);
        chars1[16] = (char) (chars1[99] ^ 0x2e);
        chars1[22] = (char) (chars1[72] ^ 6);
        chars1[103] = (char) (chars1[72] ^ 0x1e);
        chars1[27] = (char) (chars1[56] ^ 0xd);
        chars1[105] = (char) (chars1[96] ^ 0x1c);
        chars1[23] = (char) (chars1[72] ^ 0xf);
        chars1[81] = (char) (chars1[47] ^ 0xb);
        chars1[40] = (char) (chars1[38] ^ 0x59);
        chars1[35] = (char) (chars1[108] ^ 2);
        chars1[52] = (char) (chars1[98] ^ 0x5a);
        chars1[70] = (char) (chars1[99] ^ 0x2f);
        chars1[2] = (char) (chars1[52] ^ 0x17);
        chars1[67] = (char) (chars1[91] ^ 0x5b);
        chars1[68] = (char) (chars1[17] ^ 0x25);
        chars1[8] = (char) (chars1[44] ^ 6);
        chars1[31] = (char) (chars1[59] ^ 0x5e);
        chars1[24] = (char) (chars1[35] ^ 0);
        chars1[15] = (char) (chars1[62] ^ 0x23);
        chars1[43] = (char) (chars1[90] ^ 6);
        chars1[78] = (char) (chars1[77] ^ 5);
        chars1[75] = (char) (chars1[4] ^ 0x19);
        chars1[102] = (char) (chars1[97] ^ 0x1d);
        chars1[45] = (char) (chars1[65] ^ 0x5b);
        chars1[85] = (char) (chars1[66] ^ 7);
        chars1[49] = (char) (chars1[67] ^ 7);
        chars1[64] = (char) (chars1[55] ^ 0x11);
        chars1[30] = (char) (chars1[72] ^ 5);
        chars1[29] = (char) (chars1[85] ^ 0x38);
        chars1[14] = (char) (chars1[36] ^ 0x43);
        chars1[82] = (char) (chars1[3] ^ 0x16);
        chars1[7] = (char) (chars1[8] ^ 7);
        chars1[93] = (char) (chars1[66] ^ 0x1c);
        chars1[37] = (char) (chars1[21] ^ 0x29);
        chars1[61] = (char) (chars1[3] ^ 0x5a);
        chars1[58] = (char) (chars1[49] ^ 0x1d);
        chars1[101] = (char) (chars1[39] ^ 4);
        chars1[51] = (char) (chars1[21] ^ 5);
        chars1[54] = (char) (chars1[71] ^ 0xa);
        chars1[74] = (char) (chars1[20] ^ 0xf);
        chars1[109] = (char) (chars1[21] ^ 0x26);
        chars1[1] = (char) (chars1[80] ^ 6);
        chars1[42] = (char) (chars1[24] ^ 0x1b);
        chars1[26] = (char) (chars1[99] ^ 0x2c);
        chars1[19] = (char) (chars1[24] ^ 0x1a);
        chars1[86] = (char) (chars1[93] ^ 0x40);
        chars1[13] = (char) (chars1[31] ^ 0xe);
        chars1[5] = (char) (chars1[73] ^ 0x13);
        chars1[94] = (char) (chars1[14] ^ 1);
        chars1[95] = (char) (chars1[4] ^ 0xe);
        // The element order must match the casts in the private constructor, or constructing the
        // object fails with ClassCastException.
        return new Object[]{type, name, new String(chars1).intern()};
    }

    @Override
    public final Object transform(Object p0) {
        Transformer t = (Transformer) p0;
        char[] chars = new char[2];
        chars[1] = (char) (0x698 ^ 0x6a8);
        chars[0] = (char) (chars[1] ^ 0x40);
        // Casting null succeeds, so this check is what rejects a null argument.
        Checks.requireNonNullParam(t, new String(chars).intern());
        // receiver is inherited from EntityKeyRef and cast to Tracker here; the value that
        // subscribe returns is passed back to the caller unchanged.
        return ((Tracker) receiver).subscribe(t);
    }
}
