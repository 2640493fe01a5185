/*
 * Adapts a callback into a one-argument function object. invoke casts its argument to
 * SelectInstance, rejects null, passes it to the superclass's receiver through
 * ResultCallback7.onResult and returns the shared Defaults2.INSTANCE. The constructor gives
 * EntityKeyRef a count, the ChangeForwarder, the callback interface and two strings built by
 * static helpers. Each helper fills a char array by XOR steps and interns the result.
 */
package app.core;

public final class SelectClauseOp extends EntityKeyRef implements Transformer {
    @Override
    public final Object invoke(Object obj) {
        // A non-SelectInstance argument fails here with ClassCastException, but a null passes the
        // cast and is stopped by the check below.
        SelectInstance selectInstance = (SelectInstance) obj;
        // Builds the parameter name used in the null-check message; cs[1] must be filled first
        // because cs[0] is derived from it.
        char[] cs = new char[2];
        cs[1] = (char) (0xffff9385 ^ 0xffff93b5);
        cs[0] = (char) (cs[1] ^ 0x40);
        // Running the check before the callback means onResult is never handed a null.
        Checks.requireNonNullParam(selectInstance, new String(cs).intern());
        ((ResultCallback7) this.receiver).onResult(selectInstance);
        // Every call returns this same shared instance, regardless of the argument.
        return Defaults2.INSTANCE;
    }

    public SelectClauseOp(ChangeForwarder changeForwarder) {
        // Passes a leading 1, the forwarder, ResultCallback7.class, the two helper strings and a
        // trailing 0 to EntityKeyRef in that order.
        super(1, changeForwarder, ResultCallback7.class, referenceName(), referenceSignature(), 0);
    }

    // Built before the super call, so it lives in a static helper.
    private static String referenceName() {
        // Starts from cs[11], the only slot taken from literals; each later slot XORs a slot
        // already filled. Moving a line earlier would read an unset slot, which holds char 0, and
        // silently change the name.
        char[] cs = new char[14];
        cs[11] = (char) (0x5af6 ^ 0x5a97);
        cs[5] = (char) (cs[11] ^ 5);
        cs[0] = (char) (cs[11] ^ 0xe);
        cs[10] = (char) (cs[0] ^ 0x1b);
        cs[2] = (char) (cs[0] ^ 0x23);
        cs[12] = (char) (cs[5] ^ 0x10);
        cs[8] = (char) (cs[5] ^ 3);
        cs[4] = (char) (cs[2] ^ 0x2d);
        cs[1] = (char) (cs[8] ^ 9);
        cs[6] = (char) (cs[11] ^ 8);
        cs[3] = (char) (cs[6] ^ 6);
        cs[13] = (char) (cs[1] ^ 0xb);
        cs[9] = (char) (cs[6] ^ 0x3a);
        cs[7] = (char) (cs[0] ^ 1);
        // Interning hands back the pooled instance, so every construction passes an equal string
        // that is also the same object.
        return new String(cs).intern();
    }

    private static String referenceSignature() {
        // Same scheme over 91 slots, seeded from cs1[46]; each assignment depends only on slots
        // set above it, so the step order must be kept.
        char[] cs1 = new char[91];
        cs1[46] = (char) (0xffffaae3 ^ 0xffffaa86);
        cs1[84] = (char) (cs1[46] ^ 0x11);
        cs1[0] = (char) (cs1[84] ^ 0x1b);
        cs1[63] = (char) (cs1[46] ^ 0x4a);
        cs1[25] = (char) (cs1[0] ^ 1);
        cs1[1] = (char) (cs1[46] ^ 0xb);
        cs1[80] = (char) (cs1[1] ^ 7);
        cs1[23] = (char) (cs1[63] ^ 0x49);
        cs1[81] = (char) (cs1[25] ^ 0);
        cs1[33] = (char) (cs1[1] ^ 0xb);
        cs1[61] = (char) (cs1[0] ^ 0);
        cs1[13] = (char) (cs1[61] ^ 0xa);
        cs1[67] = (char) (cs1[0] ^ 0x1b);
        cs1[28] = (char) (cs1[63] ^ 0x55);
        cs1[9] = (char) (cs1[81] ^ 0x3d);
        cs1[69] = (char) (cs1[0] ^ 0);
        cs1[14] = (char) (cs1[81] ^ 0x46);
        cs1[64] = (char) (cs1[84] ^ 4);
        cs1[15] = (char) (cs1[46] ^ 0x29);
        cs1[77] = (char) (cs1[15] ^ 0x23);
        cs1[18] = (char) (cs1[64] ^ 0x5f);
        cs1[87] = (char) (cs1[80] ^ 0xc);
        cs1[58] = (char) (cs1[77] ^ 0xe);
        cs1[21] = (char) (cs1[69] ^ 0xe);
        cs1[44] = (char) (cs1[63] ^ 0);
        cs1[59] = (char) (cs1[64] ^ 4);
        cs1[85] = (char) (cs1[28] ^ 0x1b);
        cs1[6] = (char) (cs1[15] ^ 0x25);
        cs1[54] = (char) (cs1[14] ^ 0x45);
        cs1[50] = (char) (cs1[1] ^ 3);
        cs1[68] = (char) (cs1[54] ^ 0xb);
        cs1[78] = (char) (cs1[87] ^ 4);
        cs1[7] = (char) (cs1[61] ^ 1);
        cs1[60] = (char) (cs1[67] ^ 0x1d);
        cs1[41] = (char) (cs1[87] ^ 0x4a);
        cs1[71] = (char) (cs1[80] ^ 4);
        cs1[56] = (char) (cs1[68] ^ 8);
        cs1[27] = (char) (cs1[59] ^ 0x1a);
        cs1[48] = (char) (cs1[28] ^ 0x55);
        cs1[24] = (char) (cs1[9] ^ 0x3a);
        cs1[20] = (char) (cs1[24] ^ 0x1d);
        cs1[70] = (char) (cs1[84] ^ 6);
        cs1[55] = (char) (cs1[60] ^ 0xc);
        cs1[57] = (char) (cs1[54] ^ 0x19);
        cs1[65] = (char) (cs1[60] ^ 5);
        cs1[2] = (char) (cs1[85] ^ 0x2d);
        cs1[11] = (char) (cs1[70] ^ 0x13);
        cs1[88] = (char) (cs1[84] ^ 0x4f);
        cs1[83] = (char) (cs1[65] ^ 0x3f);
        cs1[90] = (char) (cs1[58] ^ 0x37);
        cs1[82] = (char) (cs1[24] ^ 0xe);
        cs1[72] = (char) (cs1[65] ^ 0x43);
        cs1[53] = (char) (cs1[58] ^ 4);
        cs1[62] = (char) (cs1[88] ^ 0x55);
        cs1[8] = (char) (cs1[28] ^ 0x1d);
        cs1[4] = (char) (cs1[57] ^ 0x15);
        cs1[74] = (char) (cs1[78] ^ 4);
        cs1[49] = (char) (cs1[21] ^ 8);
        cs1[47] = (char) (cs1[9] ^ 0x31);
        cs1[73] = (char) (cs1[55] ^ 0x32);
        cs1[34] = (char) (cs1[69] ^ 0x40);
        cs1[75] = (char) (cs1[14] ^ 0x4a);
        cs1[86] = (char) (cs1[49] ^ 0x1d);
        cs1[76] = (char) (cs1[0] ^ 0x23);
        cs1[19] = (char) (cs1[1] ^ 0x1d);
        cs1[52] = (char) (cs1[25] ^ 2);
        cs1[26] = (char) (cs1[63] ^ 0x4e);
        cs1[40] = (char) (cs1[75] ^ 0xc);
        cs1[43] = (char) (cs1[21] ^ 8);
        cs1[89] = (char) (cs1[6] ^ 0x40);
        cs1[42] = (char) (cs1[78] ^ 0x14);
        cs1[37] = (char) (cs1[85] ^ 0xc);
        cs1[35] = (char) (cs1[41] ^ 0x4c);
        cs1[30] = (char) (cs1[68] ^ 5);
        cs1[17] = (char) (cs1[82] ^ 2);
        cs1[66] = (char) (cs1[60] ^ 8);
        cs1[51] = (char) (cs1[78] ^ 0x11);
        cs1[36] = (char) (cs1[72] ^ 0x40);
        cs1[38] = (char) (cs1[9] ^ 0x3e);
        cs1[45] = (char) (cs1[84] ^ 3);
        cs1[16] = (char) (cs1[53] ^ 1);
        cs1[39] = (char) (cs1[52] ^ 3);
        cs1[29] = (char) (cs1[59] ^ 0x5b);
        cs1[79] = (char) (cs1[30] ^ 7);
        cs1[32] = (char) (cs1[16] ^ 0x16);
        cs1[12] = (char) (cs1[50] ^ 0x19);
        cs1[10] = (char) (cs1[65] ^ 0x18);
        cs1[5] = (char) (cs1[0] ^ 0xb);
        cs1[31] = (char) (cs1[36] ^ 0);
        cs1[3] = (char) (cs1[53] ^ 0xa);
        cs1[22] = (char) (cs1[29] ^ 0x5d);
        // Like referenceName, the built signature is interned before being passed to the
        // superclass constructor.
        return new String(cs1).intern();
    }
}
