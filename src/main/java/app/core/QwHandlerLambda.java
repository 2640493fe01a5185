/*
 * Adapter that turns a one-argument call into EventSink2.onSuccess on the sink given at
 * construction. The constructor passes that sink, its class, a reference name and a signature
 * string up to EntityKeyRef; the name and signature are built at runtime. invoke casts its
 * argument to Descriptor3, rejects null, forwards it to the inherited receiver and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class QwHandlerLambda extends EntityKeyRef implements Transformer {
    public QwHandlerLambda(EventSink2 eventSink2) {
        // The name and signature helpers are static because arguments to a super call are
        // evaluated before the object exists, so instance methods could not be called here. The
        // signature array is turned into an interned String so that equal strings share one
        // instance.
        super(1, eventSink2, EventSink2.class, buildReferenceName(), new String(buildReferenceSignature()).intern(), 0);
    }

    /**
     * Builds the 14-character reference name. Every slot from 0 to 13 is assigned once, each from
     * a slot set on an earlier line, so reordering these lines would read unset zero characters.
     */
    private static String buildReferenceName() {
        char[] chars = new char[14];
        chars[3] = (char) (0xffffb355 ^ 0xffffb33b);
        chars[12] = (char) (chars[3] ^ 0x1d);
        chars[5] = (char) (chars[3] ^ 0xb);
        chars[9] = (char) (chars[5] ^ 0xa);
        chars[11] = (char) (chars[3] ^ 0xb);
        chars[1] = (char) (chars[9] ^ 0x1f);
        chars[8] = (char) (chars[11] ^ 0x17);
        chars[0] = (char) (chars[5] ^ 0xa);
        chars[4] = (char) (chars[9] ^ 0x21);
        chars[10] = (char) (chars[3] ^ 0xd);
        chars[7] = (char) (chars[1] ^ 0x20);
        chars[2] = (char) (chars[12] ^ 0x16);
        chars[13] = (char) (chars[10] ^ 0x10);
        chars[6] = (char) (chars[10] ^ 0xc);
        return new String(chars).intern();
    }

    /**
     * Returns a fresh 88-element array on each call. Slot 81 is seeded from a constant and every
     * other assignment reads a slot set above it, so the line order must be kept.
     */
    private static char[] buildReferenceSignature() {
        char[] chars = new char[88];
        chars[81] = (char) (0xfffff99f ^ 0xfffff9db);
        chars[84] = (char) (chars[81] ^ 0x25);
        chars[66] = (char) (chars[84] ^ 0x15);
        chars[74] = (char) (chars[84] ^ 0x31);
        chars[29] = (char) (chars[81] ^ 0x6b);
        chars[32] = (char) (chars[84] ^ 4);
        chars[39] = (char) (chars[32] ^ 4);
        chars[57] = (char) (chars[29] ^ 0x42);
        chars[55] = (char) (chars[32] ^ 0x4a);
        chars[78] = (char) (chars[84] ^ 4);
        chars[87] = (char) (chars[32] ^ 0x33);
        chars[86] = (char) (chars[78] ^ 0x4c);
        chars[15] = (char) (chars[86] ^ 0x65);
        chars[71] = (char) (chars[15] ^ 2);
        chars[10] = (char) (chars[39] ^ 2);
        chars[41] = (char) (chars[55] ^ 0x5a);
        chars[5] = (char) (chars[87] ^ 0x33);
        chars[24] = (char) (chars[57] ^ 4);
        chars[38] = (char) (chars[32] ^ 0);
        chars[83] = (char) (chars[29] ^ 0x5b);
        chars[62] = (char) (chars[84] ^ 4);
        chars[25] = (char) (chars[78] ^ 0xb);
        chars[23] = (char) (chars[66] ^ 0x12);
        chars[69] = (char) (chars[74] ^ 0x3e);
        chars[53] = (char) (chars[5] ^ 0x16);
        chars[14] = (char) (chars[83] ^ 0x5c);
        chars[77] = (char) (chars[74] ^ 0x33);
        chars[48] = (char) (chars[38] ^ 0x15);
        chars[68] = (char) (chars[77] ^ 0xc);
        chars[27] = (char) (chars[38] ^ 0xb);
        chars[33] = (char) (chars[55] ^ 0x5f);
        chars[67] = (char) (chars[5] ^ 0xc);
        chars[70] = (char) (chars[10] ^ 0x4c);
        chars[36] = (char) (chars[67] ^ 0x46);
        chars[52] = (char) (chars[68] ^ 0xa);
        chars[37] = (char) (chars[77] ^ 5);
        chars[63] = (char) (chars[77] ^ 0xd);
        chars[6] = (char) (chars[78] ^ 0xa);
        chars[30] = (char) (chars[57] ^ 0x1e);
        chars[61] = (char) (chars[24] ^ 4);
        chars[82] = (char) (chars[55] ^ 0x4e);
        chars[0] = (char) (chars[53] ^ 0x1c);
        chars[17] = (char) (chars[41] ^ 0x10);
        chars[58] = (char) (chars[83] ^ 4);
        chars[40] = (char) (chars[36] ^ 0x5b);
        chars[54] = (char) (chars[0] ^ 0x1c);
        chars[60] = (char) (chars[58] ^ 0x15);
        chars[75] = (char) (chars[81] ^ 0x36);
        chars[80] = (char) (chars[25] ^ 0x1d);
        chars[44] = (char) (chars[25] ^ 0x41);
        chars[72] = (char) (chars[25] ^ 0xb);
        chars[2] = (char) (chars[54] ^ 0x16);
        chars[43] = (char) (chars[52] ^ 0);
        chars[11] = (char) (chars[84] ^ 4);
        chars[45] = (char) (chars[2] ^ 0xb);
        chars[51] = (char) (chars[41] ^ 0x16);
        chars[9] = (char) (chars[80] ^ 0x1c);
        chars[13] = (char) (chars[51] ^ 0x10);
        chars[49] = (char) (chars[71] ^ 0x3c);
        chars[22] = (char) (chars[37] ^ 0x14);
        chars[50] = (char) (chars[72] ^ 0xa);
        chars[76] = (char) (chars[44] ^ 0x40);
        chars[21] = (char) (chars[49] ^ 0x13);
        chars[79] = (char) (chars[58] ^ 3);
        chars[1] = (char) (chars[52] ^ 0x15);
        chars[19] = (char) (chars[67] ^ 0x1a);
        chars[46] = (char) (chars[40] ^ 0x11);
        chars[3] = (char) (chars[61] ^ 3);
        chars[65] = (char) (chars[72] ^ 4);
        chars[4] = (char) (chars[53] ^ 0x3d);
        chars[20] = (char) (chars[58] ^ 4);
        chars[47] = (char) (chars[51] ^ 0xc);
        chars[8] = (char) (chars[15] ^ 0x3e);
        chars[35] = (char) (chars[69] ^ 0x1a);
        chars[34] = (char) (chars[6] ^ 0);
        chars[42] = (char) (chars[34] ^ 0x1d);
        chars[31] = (char) (chars[36] ^ 0x4b);
        chars[28] = (char) (chars[41] ^ 0xf);
        chars[73] = (char) (chars[38] ^ 0xa);
        chars[7] = (char) (chars[23] ^ 0x36);
        chars[64] = (char) (chars[24] ^ 0x1d);
        chars[12] = (char) (chars[84] ^ 0x12);
        chars[26] = (char) (chars[33] ^ 0x11);
        chars[59] = (char) (chars[7] ^ 0x3c);
        chars[85] = (char) (chars[36] ^ 0x14);
        chars[16] = (char) (chars[67] ^ 0xd);
        chars[18] = (char) (chars[10] ^ 0x4c);
        chars[56] = (char) (chars[86] ^ 0x40);
        return chars;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Descriptor3 fails this cast with ClassCastException before the
        // null check runs. A null passes the cast and is then rejected by requireNonNullParam.
        Descriptor3 descriptor3 = (Descriptor3) obj;
        // A two-character parameter name for the null-check message, built from a seed value.
        char[] chars = new char[2];
        chars[1] = (char) (0xffffba67 ^ 0xffffba57);
        chars[0] = (char) (chars[1] ^ 0x40);
        Checks.requireNonNullParam(descriptor3, new String(chars).intern());
        ((EventSink2) receiver).onSuccess(descriptor3);
        // The callback's result is always Defaults2.INSTANCE, never the descriptor.
        return Defaults2.INSTANCE;
    }
}
