/*
 * Holds six shared Token3 constants, each wrapping a fixed string built in the static initializer.
 * For each string, one slot comes from XOR-ing two literals and every other slot is derived from a
 * slot set earlier; the array is then interned and wrapped. The constants are created in the order
 * FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, and value is their only state.
 */
package app.core;

public final class Token3 {
    public static final Token3 FIRST;
    public static final Token3 FOURTH;
    public static final Token3 FIFTH;
    public static final Token3 SECOND;
    public static final Token3 SIXTH;
    public static final Token3 THIRD;
    /**
     * Token3 does not override equals or hashCode, so tokens compare by identity even when their
     * values are equal.
     */
    public final String value;

    static {
        // Array lengths alternate ten, fourteen, ten, fourteen, ten, fourteen across the six
        // constants.
        char[] cs = new char[10];
        cs[9] = (char) (0xffffa1bb ^ 0xffffa189);
        // Each slot must be set before a later line reads it. Here cs[2] reads cs[9], which is
        // assigned just above; swapping the two lines would XOR against a zero char and change the
        // string.
        cs[2] = (char) (cs[9] ^ 0x5e);
        cs[0] = (char) (cs[9] ^ 0x56);
        cs[5] = (char) (cs[2] ^ 4);
        cs[4] = (char) (cs[0] ^ 0x10);
        cs[7] = (char) (cs[2] ^ 0x19);
        cs[6] = (char) (cs[7] ^ 0x1c);
        cs[3] = (char) (cs[4] ^ 0x1d);
        cs[8] = (char) (cs[3] ^ 4);
        cs[1] = (char) (cs[4] ^ 0x1d);
        FIRST = new Token3(new String(cs).intern());
        char[] cs1 = new char[14];
        cs1[11] = (char) (0xf5d ^ 0xf3c);
        cs1[7] = (char) (cs1[11] ^ 0x14);
        cs1[4] = (char) (cs1[7] ^ 1);
        cs1[2] = (char) (cs1[7] ^ 0x19);
        cs1[9] = (char) (cs1[4] ^ 0x46);
        cs1[10] = (char) (cs1[4] ^ 0x59);
        cs1[8] = (char) (cs1[11] ^ 0xc);
        cs1[5] = (char) (cs1[2] ^ 4);
        cs1[13] = (char) (cs1[5] ^ 0x1b);
        cs1[0] = (char) (cs1[2] ^ 8);
        cs1[3] = (char) (cs1[5] ^ 1);
        cs1[12] = (char) (cs1[0] ^ 1);
        cs1[1] = (char) (cs1[2] ^ 5);
        cs1[6] = (char) (cs1[2] ^ 5);
        SECOND = new Token3(new String(cs1).intern());
        char[] cs2 = new char[10];
        cs2[1] = (char) (0xfffffa12 ^ 0xfffffa7b);
        cs2[8] = (char) (cs2[1] ^ 4);
        cs2[0] = (char) (cs2[8] ^ 9);
        cs2[7] = (char) (cs2[8] ^ 0x18);
        cs2[9] = (char) (cs2[8] ^ 0x5e);
        cs2[2] = (char) (cs2[8] ^ 1);
        cs2[5] = (char) (cs2[9] ^ 0x5b);
        cs2[6] = (char) (cs2[1] ^ 0);
        cs2[4] = (char) (cs2[7] ^ 1);
        cs2[3] = (char) (cs2[7] ^ 0x1c);
        THIRD = new Token3(new String(cs2).intern());
        char[] cs3 = new char[14];
        cs3[0] = (char) (0x3500 ^ 0x3564);
        cs3[9] = (char) (cs3[0] ^ 0x57);
        cs3[8] = (char) (cs3[9] ^ 0x5e);
        cs3[12] = (char) (cs3[0] ^ 1);
        cs3[1] = (char) (cs3[9] ^ 0x5a);
        cs3[2] = (char) (cs3[12] ^ 9);
        cs3[7] = (char) (cs3[0] ^ 0x11);
        cs3[11] = (char) (cs3[1] ^ 8);
        cs3[3] = (char) (cs3[9] ^ 0x5a);
        cs3[10] = (char) (cs3[11] ^ 0x4c);
        cs3[6] = (char) (cs3[1] ^ 0);
        cs3[13] = (char) (cs3[10] ^ 0x5e);
        cs3[4] = (char) (cs3[3] ^ 0x1d);
        cs3[5] = (char) (cs3[8] ^ 5);
        FOURTH = new Token3(new String(cs3).intern());
        char[] cs4 = new char[10];
        cs4[5] = (char) (0xffffa860 ^ 0xffffa808);
        cs4[8] = (char) (cs4[5] ^ 5);
        cs4[0] = (char) (cs4[5] ^ 0xc);
        cs4[3] = (char) (cs4[5] ^ 1);
        cs4[2] = (char) (cs4[8] ^ 1);
        cs4[4] = (char) (cs4[3] ^ 0x1d);
        cs4[9] = (char) (cs4[3] ^ 0x5c);
        cs4[1] = (char) (cs4[4] ^ 0x1d);
        cs4[6] = (char) (cs4[0] ^ 0xd);
        cs4[7] = (char) (cs4[8] ^ 0x18);
        FIFTH = new Token3(new String(cs4).intern());
        char[] cs5 = new char[14];
        cs5[9] = (char) (0xffff846e ^ 0xffff845b);
        cs5[8] = (char) (cs5[9] ^ 0x58);
        cs5[6] = (char) (cs5[8] ^ 4);
        cs5[0] = (char) (cs5[6] ^ 0xd);
        cs5[5] = (char) (cs5[6] ^ 1);
        cs5[1] = (char) (cs5[5] ^ 1);
        cs5[3] = (char) (cs5[5] ^ 1);
        cs5[13] = (char) (cs5[6] ^ 0x1a);
        cs5[10] = (char) (cs5[5] ^ 0x45);
        cs5[11] = (char) (cs5[10] ^ 0x4c);
        cs5[7] = (char) (cs5[8] ^ 0x18);
        cs5[4] = (char) (cs5[13] ^ 7);
        cs5[2] = (char) (cs5[0] ^ 8);
        cs5[12] = (char) (cs5[3] ^ 0xc);
        SIXTH = new Token3(new String(cs5).intern());
    }

    /**
     * The public constructor allows tokens beyond the six constants, and each new token is a
     * separate object.
     */
    public Token3(String value) {
        this.value = value;
    }
}
