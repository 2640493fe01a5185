/*
 * Binds a host to a ResultCallback16 through EntityKeyRef. The constructor passes the host, the
 * callback class and two strings built at run time. When transform runs, it checks that its
 * argument is a non-null FilterCriteria and forwards it to the receiver's onResult. It always
 * returns Defaults2.INSTANCE.
 */
package app.core;

/**
 * Transformer is used raw, so transform takes and returns plain Object and must cast its input
 * itself.
 */
public final class DepotInitAction extends EntityKeyRef implements Transformer {
    public DepotInitAction(HostedListener host) {
        // The two strings come from static helpers because nothing instance-bound may be called
        // before the super constructor finishes.
        super(1, host, ResultCallback16.class, referenceName(), referenceSignature(), 0);
    }

    /**
     * Builds a 12-character string by XOR. One seeded character starts the chain, and every other
     * entry derives from an entry already set, so reordering the lines would read unset zero
     * characters.
     */
    private static String referenceName() {
        char[] cs = new char[12];
        // This is the seed: the other eleven characters come from it, directly or through a chain.
        cs[9] = (char) (0xffffcc0e ^ 0xffffcc6a);
        cs[5] = (char) (cs[9] ^ 0xa);
        cs[8] = (char) (cs[5] ^ 0xf);
        cs[4] = (char) (cs[8] ^ 0x16);
        cs[7] = (char) (cs[5] ^ 1);
        cs[0] = (char) (cs[9] ^ 0xb);
        cs[2] = (char) (cs[0] ^ 0x2b);
        cs[10] = (char) (cs[2] ^ 0x21);
        cs[11] = (char) (cs[0] ^ 0xb);
        cs[3] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[3] ^ 1);
        cs[6] = (char) (cs[4] ^ 0x1b);
        // intern returns the pooled instance, so repeated calls yield the same String object.
        return new String(cs).intern();
    }

    /**
     * Uses the same XOR chaining as referenceName for a 73-character string, and depends just as
     * much on assignment order.
     */
    private static String referenceSignature() {
        char[] cs1 = new char[73];
        // This is the seed for the whole 73-character chain.
        cs1[17] = (char) (0xffffef4c ^ 0xffffef3f);
        cs1[65] = (char) (cs1[17] ^ 0x16);
        cs1[26] = (char) (cs1[17] ^ 9);
        cs1[27] = (char) (cs1[65] ^ 0x4a);
        cs1[35] = (char) (cs1[27] ^ 0x42);
        cs1[66] = (char) (cs1[35] ^ 0x1e);
        cs1[39] = (char) (cs1[35] ^ 0x42);
        cs1[48] = (char) (cs1[27] ^ 0x40);
        cs1[33] = (char) (cs1[65] ^ 6);
        cs1[62] = (char) (cs1[27] ^ 0x4e);
        cs1[34] = (char) (cs1[27] ^ 0x40);
        cs1[16] = (char) (cs1[35] ^ 0x42);
        cs1[72] = (char) (cs1[62] ^ 0x37);
        cs1[71] = (char) (cs1[62] ^ 0x48);
        cs1[0] = (char) (cs1[62] ^ 0xe);
        cs1[59] = (char) (cs1[65] ^ 0xb);
        cs1[50] = (char) (cs1[71] ^ 0x47);
        cs1[8] = (char) (cs1[72] ^ 0x37);
        cs1[61] = (char) (cs1[50] ^ 1);
        cs1[25] = (char) (cs1[26] ^ 0x14);
        cs1[70] = (char) (cs1[39] ^ 0x14);
        cs1[31] = (char) (cs1[27] ^ 0x4a);
        cs1[28] = (char) (cs1[34] ^ 0xc);
        cs1[41] = (char) (cs1[50] ^ 7);
        cs1[36] = (char) (cs1[39] ^ 0x42);
        cs1[60] = (char) (cs1[70] ^ 0x57);
        cs1[7] = (char) (cs1[50] ^ 1);
        cs1[15] = (char) (cs1[34] ^ 0xa);
        cs1[55] = (char) (cs1[0] ^ 0x40);
        cs1[1] = (char) (cs1[17] ^ 0x1d);
        cs1[18] = (char) (cs1[39] ^ 0x5b);
        cs1[44] = (char) (cs1[62] ^ 4);
        cs1[19] = (char) (cs1[39] ^ 0x4e);
        cs1[12] = (char) (cs1[66] ^ 0x5b);
        cs1[58] = (char) (cs1[26] ^ 0xd);
        cs1[52] = (char) (cs1[34] ^ 0);
        cs1[57] = (char) (cs1[72] ^ 0x39);
        cs1[56] = (char) (cs1[48] ^ 0x2b);
        cs1[14] = (char) (cs1[16] ^ 0x4b);
        cs1[69] = (char) (cs1[41] ^ 0x1d);
        cs1[42] = (char) (cs1[59] ^ 0x41);
        cs1[67] = (char) (cs1[60] ^ 0x19);
        cs1[3] = (char) (cs1[69] ^ 0x1b);
        cs1[21] = (char) (cs1[52] ^ 9);
        cs1[63] = (char) (cs1[41] ^ 0xd);
        cs1[64] = (char) (cs1[19] ^ 0x33);
        cs1[53] = (char) (cs1[72] ^ 0x37);
        cs1[5] = (char) (cs1[19] ^ 0xf);
        cs1[24] = (char) (cs1[35] ^ 0xc);
        cs1[40] = (char) (cs1[52] ^ 0x1a);
        cs1[23] = (char) (cs1[59] ^ 0);
        cs1[29] = (char) (cs1[33] ^ 0xc);
        cs1[54] = (char) (cs1[44] ^ 1);
        cs1[10] = (char) (cs1[28] ^ 6);
        cs1[11] = (char) (cs1[26] ^ 0x1e);
        cs1[9] = (char) (cs1[17] ^ 0x17);
        cs1[43] = (char) (cs1[23] ^ 0x19);
        cs1[47] = (char) (cs1[10] ^ 1);
        cs1[13] = (char) (cs1[70] ^ 0x77);
        cs1[4] = (char) (cs1[52] ^ 0x18);
        cs1[68] = (char) (cs1[35] ^ 1);
        cs1[20] = (char) (cs1[61] ^ 0x1d);
        cs1[6] = (char) (cs1[24] ^ 0xd);
        cs1[32] = (char) (cs1[57] ^ 0x40);
        cs1[22] = (char) (cs1[48] ^ 6);
        cs1[46] = (char) (cs1[53] ^ 0x4e);
        cs1[37] = (char) (cs1[28] ^ 0xc);
        cs1[45] = (char) (cs1[72] ^ 0x34);
        cs1[49] = (char) (cs1[57] ^ 0x18);
        cs1[30] = (char) (cs1[18] ^ 6);
        cs1[2] = (char) (cs1[22] ^ 0x2d);
        cs1[51] = (char) (cs1[19] ^ 0xd);
        cs1[38] = (char) (cs1[34] ^ 1);
        // Interned like the name, so every construction passes the same pooled String.
        return new String(cs1).intern();
    }

    @Override
    public final Object transform(Object obj) {
        // A non-FilterCriteria argument throws ClassCastException here, before the null check. A
        // null argument passes the cast and is caught by the next check.
        FilterCriteria filterCriteria = (FilterCriteria) obj;
        char[] cs = new char[2];
        cs[0] = (char) (0xffff946c ^ 0xffff941c);
        cs[1] = (char) (cs[0] ^ 0x40);
        // The parameter name for the null check is a two-character string built in the same XOR
        // way.
        Checks.requireNonNullParam(filterCriteria, new String(cs).intern());
        ((ResultCallback16) (this.receiver)).onResult(filterCriteria);
        // Whatever onResult did, the caller receives the shared Defaults2.INSTANCE.
        return Defaults2.INSTANCE;
    }
}
