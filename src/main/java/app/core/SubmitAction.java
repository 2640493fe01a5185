/*
 * Wraps a ValueCallback2 as a one-argument callable: j casts its argument to String, forwards it
 * to the callback's onValue and returns UNIT.
 */
package app.core;

public final class SubmitAction extends EntityKeyRef implements dh1 {

    /**
     * Arity 1 matches the single argument j accepts, and the receiver stored here is the object j
     * later casts and calls.
     */
    public SubmitAction(final ValueCallback2 receiver) {
        super(1, receiver, ValueCallback2.class, name(), signature(), 0);
    }

    /**
     * Only cs[9] comes from two constants; every other slot is XOR-derived from one already
     * filled, so the order of these assignments matters.
     */
    private static String name() {
        char[] cs = new char[15];
        cs[9] = (char) (0xffffd945 ^ 0xffffd926);
        cs[2] = (char) (cs[9] ^ 0x37);
        cs[7] = (char) (cs[2] ^ 6);
        cs[5] = (char) (cs[7] ^ 0x3e);
        cs[1] = (char) (cs[7] ^ 0x3c);
        cs[4] = (char) (cs[9] ^ 0x17);
        cs[11] = (char) (cs[1] ^ 7);
        cs[0] = (char) (cs[7] ^ 0x3d);
        cs[3] = (char) (cs[7] ^ 0x3b);
        cs[8] = (char) (cs[0] ^ 0xa);
        cs[12] = (char) (cs[1] ^ 0x18);
        cs[6] = (char) (cs[1] ^ 0xb);
        cs[14] = (char) (cs[5] ^ 8);
        cs[10] = (char) (cs[0] ^ 0xa);
        cs[13] = (char) (cs[7] ^ 0x37);
        return new String(cs).intern();
    }

    /**
     * The same scheme fills 36 characters from the anchor cs1[15], and the result is interned.
     */
    private static String signature() {
        char[] cs1 = new char[36];
        cs1[15] = (char) (0xffffe8fc ^ 0xffffe8d4);
        cs1[25] = (char) (cs1[15] ^ 0x4f);
        cs1[28] = (char) (cs1[15] ^ 0x5c);
        cs1[11] = (char) (cs1[28] ^ 0x1d);
        cs1[14] = (char) (cs1[11] ^ 0xd);
        cs1[17] = (char) (cs1[25] ^ 0xd);
        cs1[9] = (char) (cs1[25] ^ 4);
        cs1[3] = (char) (cs1[14] ^ 0xd);
        cs1[33] = (char) (cs1[28] ^ 0x4f);
        cs1[7] = (char) (cs1[17] ^ 0x38);
        cs1[26] = (char) (cs1[11] ^ 0x46);
        cs1[23] = (char) (cs1[33] ^ 0x5a);
        cs1[1] = (char) (cs1[11] ^ 7);
        cs1[21] = (char) (cs1[7] ^ 0x7d);
        cs1[31] = (char) (cs1[23] ^ 0xf);
        cs1[5] = (char) (cs1[31] ^ 2);
        cs1[2] = (char) (cs1[26] ^ 0x7b);
        cs1[12] = (char) (cs1[25] ^ 0x11);
        cs1[16] = (char) (cs1[3] ^ 0x25);
        cs1[20] = (char) (cs1[25] ^ 6);
        cs1[13] = (char) (cs1[16] ^ 0x29);
        cs1[32] = (char) (cs1[14] ^ 3);
        cs1[4] = (char) (cs1[3] ^ 0x1d);
        cs1[22] = (char) (cs1[26] ^ 0x43);
        cs1[18] = (char) (cs1[20] ^ 0);
        cs1[24] = (char) (cs1[32] ^ 9);
        cs1[27] = (char) (cs1[24] ^ 0x3d);
        cs1[34] = (char) (cs1[1] ^ 0x47);
        cs1[29] = (char) (cs1[23] ^ 0x13);
        cs1[30] = (char) (cs1[11] ^ 0);
        cs1[0] = (char) (cs1[12] ^ 0x19);
        cs1[6] = (char) (cs1[29] ^ 0x17);
        cs1[10] = (char) (cs1[13] ^ 0);
        cs1[35] = (char) (cs1[29] ^ 0x24);
        cs1[8] = (char) (cs1[31] ^ 0xb);
        cs1[19] = (char) (cs1[29] ^ 4);
        return new String(cs1).intern();
    }

    /**
     * A non-String argument makes this cast throw ClassCastException before the callback runs,
     * while null passes through to onValue unchanged.
     */
    @Override
    public final Object j(final Object value) {
        String defaultValue = (String) value;
        ((ValueCallback2) receiver).onValue(defaultValue);
        return UnitType.UNIT;
    }
}
