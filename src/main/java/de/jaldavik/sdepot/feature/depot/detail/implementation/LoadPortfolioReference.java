/*
 * A one-argument function object bound to an Enableable portfolio service: the EntityKeyRef base
 * receives arity 1, the service, the Enableable class, a name string, a signature string and a
 * trailing 0. invoke checks that its argument is a non-null Transformer and returns whatever the
 * base's receiver, cast to Enableable, gives back from subscribe. DepotFragment passes an
 * instance, together with a CancelLoadingAction, to FlowSource.Defaults.collectDefault when it
 * starts a portfolio refresh.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import app.core.Checks;
import app.core.EntityKeyRef;
import app.core.Enableable;
import app.core.Transformer;

public final class LoadPortfolioReference extends EntityKeyRef implements Transformer {
    public LoadPortfolioReference(Enableable portfolioService) {
        // The name and signature strings are rebuilt and interned on every construction. Interning
        // means repeated instances share the same String objects.
        super(1, portfolioService, Enableable.class, referenceName(), referenceSignature(), 0);
    }

    private static String referenceName() {
        char[] cs = new char[28];
        // cs[3] is the only constant-derived slot; each of the other 27 characters is an XOR of a
        // slot assigned earlier.
        cs[3] = (char) (0xffffbbd2 ^ 0xffffbba1);
        cs[21] = (char) (cs[3] ^ 0x30);
        cs[10] = (char) (cs[21] ^ 0x2d);
        cs[24] = (char) (cs[10] ^ 0);
        cs[14] = (char) (cs[24] ^ 2);
        cs[0] = (char) (cs[10] ^ 0x1d);
        cs[16] = (char) (cs[24] ^ 9);
        cs[5] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[16] ^ 0x12);
        cs[22] = (char) (cs[1] ^ 0x1d);
        cs[23] = (char) (cs[16] ^ 6);
        cs[7] = (char) (cs[16] ^ 5);
        cs[9] = (char) (cs[3] ^ 0x3c);
        cs[26] = (char) (cs[0] ^ 0x16);
        cs[12] = (char) (cs[22] ^ 1);
        cs[19] = (char) (cs[7] ^ 0x16);
        cs[20] = (char) (cs[24] ^ 0xf);
        cs[27] = (char) (cs[5] ^ 0x16);
        cs[8] = (char) (cs[5] ^ 0x17);
        cs[11] = (char) (cs[24] ^ 0x2a);
        cs[25] = (char) (cs[16] ^ 0);
        cs[2] = (char) (cs[0] ^ 0x11);
        cs[17] = (char) (cs[10] ^ 0x2a);
        cs[15] = (char) (cs[3] ^ 0x1c);
        cs[13] = (char) (cs[26] ^ 4);
        cs[4] = (char) (cs[2] ^ 1);
        cs[6] = (char) (cs[13] ^ 8);
        cs[18] = (char) (cs[27] ^ 5);
        return new String(cs).intern();
    }

    private static String referenceSignature() {
        char[] cs1 = new char[111];
        // cs1[42] is the starting point; the other 110 characters are derived from it through XOR
        // steps with fixed offsets.
        cs1[42] = (char) (0xffff9e0a ^ 0xffff9e7f);
        cs1[63] = (char) (cs1[42] ^ 0x11);
        cs1[30] = (char) (cs1[63] ^ 0xf);
        cs1[82] = (char) (cs1[42] ^ 0x10);
        cs1[0] = (char) (cs1[63] ^ 0x17);
        cs1[7] = (char) (cs1[63] ^ 6);
        cs1[71] = (char) (cs1[63] ^ 0xd);
        cs1[103] = (char) (cs1[42] ^ 5);
        cs1[79] = (char) (cs1[7] ^ 0);
        cs1[6] = (char) (cs1[82] ^ 0xc);
        cs1[102] = (char) (cs1[42] ^ 6);
        cs1[85] = (char) (cs1[71] ^ 0x1d);
        cs1[93] = (char) (cs1[6] ^ 6);
        cs1[64] = (char) (cs1[71] ^ 0xc);
        cs1[25] = (char) (cs1[103] ^ 0x17);
        cs1[94] = (char) (cs1[103] ^ 0x1d);
        cs1[13] = (char) (cs1[25] ^ 6);
        cs1[44] = (char) (cs1[102] ^ 0x10);
        cs1[95] = (char) (cs1[44] ^ 0xe);
        cs1[75] = (char) (cs1[0] ^ 9);
        cs1[27] = (char) (cs1[30] ^ 0xf);
        cs1[38] = (char) (cs1[85] ^ 2);
        cs1[45] = (char) (cs1[82] ^ 0x11);
        cs1[4] = (char) (cs1[44] ^ 0);
        cs1[2] = (char) (cs1[4] ^ 1);
        cs1[14] = (char) (cs1[42] ^ 0x19);
        cs1[80] = (char) (cs1[45] ^ 7);
        cs1[32] = (char) (cs1[63] ^ 0x10);
        cs1[17] = (char) (cs1[102] ^ 0x37);
        cs1[35] = (char) (cs1[75] ^ 0x14);
        cs1[1] = (char) (cs1[79] ^ 0x17);
        cs1[66] = (char) (cs1[6] ^ 0x1a);
        cs1[77] = (char) (cs1[82] ^ 9);
        cs1[21] = (char) (cs1[6] ^ 0x2a);
        cs1[96] = (char) (cs1[13] ^ 0xe);
        cs1[20] = (char) (cs1[14] ^ 0xd);
        cs1[89] = (char) (cs1[64] ^ 6);
        cs1[78] = (char) (cs1[13] ^ 8);
        cs1[106] = (char) (cs1[42] ^ 0x14);
        cs1[29] = (char) (cs1[71] ^ 0x25);
        cs1[54] = (char) (cs1[13] ^ 2);
        cs1[15] = (char) (cs1[29] ^ 0x23);
        cs1[19] = (char) (cs1[96] ^ 0x1b);
        cs1[81] = (char) (cs1[0] ^ 0x17);
        cs1[33] = (char) (cs1[45] ^ 0x18);
        cs1[74] = (char) (cs1[71] ^ 7);
        cs1[97] = (char) (cs1[30] ^ 5);
        cs1[53] = (char) (cs1[106] ^ 0xf);
        cs1[69] = (char) (cs1[30] ^ 0x19);
        cs1[39] = (char) (cs1[17] ^ 0x29);
        cs1[49] = (char) (cs1[6] ^ 0x1a);
        cs1[60] = (char) (cs1[93] ^ 0x54);
        cs1[36] = (char) (cs1[33] ^ 0x43);
        cs1[88] = (char) (cs1[6] ^ 0x1b);
        cs1[110] = (char) (cs1[88] ^ 0x49);
        cs1[9] = (char) (cs1[88] ^ 0x3d);
        cs1[68] = (char) (cs1[63] ^ 5);
        cs1[109] = (char) (cs1[106] ^ 4);
        cs1[43] = (char) (cs1[27] ^ 0xa);
        cs1[98] = (char) (cs1[38] ^ 0x59);
        cs1[62] = (char) (cs1[25] ^ 0x2b);
        cs1[41] = (char) (cs1[68] ^ 7);
        cs1[24] = (char) (cs1[9] ^ 0x21);
        cs1[72] = (char) (cs1[97] ^ 0);
        cs1[108] = (char) (cs1[96] ^ 3);
        cs1[107] = (char) (cs1[49] ^ 0x11);
        cs1[56] = (char) (cs1[88] ^ 0x1b);
        cs1[70] = (char) (cs1[27] ^ 2);
        cs1[51] = (char) (cs1[20] ^ 0x27);
        cs1[50] = (char) (cs1[107] ^ 0x4d);
        cs1[11] = (char) (cs1[80] ^ 0x37);
        cs1[26] = (char) (cs1[15] ^ 0xa);
        cs1[57] = (char) (cs1[78] ^ 6);
        cs1[99] = (char) (cs1[88] ^ 0x3b);
        cs1[8] = (char) (cs1[53] ^ 0xb);
        cs1[86] = (char) (cs1[14] ^ 0x43);
        cs1[34] = (char) (cs1[17] ^ 0x2d);
        cs1[92] = (char) (cs1[49] ^ 0x10);
        cs1[59] = (char) (cs1[38] ^ 0x47);
        cs1[76] = (char) (cs1[33] ^ 0x43);
        cs1[31] = (char) (cs1[13] ^ 0xe);
        cs1[48] = (char) (cs1[41] ^ 8);
        cs1[101] = (char) (cs1[45] ^ 0x1d);
        cs1[83] = (char) (cs1[44] ^ 0x13);
        cs1[40] = (char) (cs1[98] ^ 0);
        cs1[105] = (char) (cs1[70] ^ 0x15);
        cs1[52] = (char) (cs1[53] ^ 0x1b);
        cs1[5] = (char) (cs1[11] ^ 0x36);
        cs1[16] = (char) (cs1[53] ^ 9);
        cs1[37] = (char) (cs1[48] ^ 4);
        cs1[61] = (char) (cs1[106] ^ 0x48);
        cs1[3] = (char) (cs1[60] ^ 0x48);
        cs1[100] = (char) (cs1[17] ^ 0);
        cs1[12] = (char) (cs1[31] ^ 6);
        cs1[87] = (char) (cs1[11] ^ 0x25);
        cs1[22] = (char) (cs1[81] ^ 0xc);
        cs1[55] = (char) (cs1[105] ^ 7);
        cs1[18] = (char) (cs1[1] ^ 0x14);
        cs1[58] = (char) (cs1[69] ^ 0x1c);
        cs1[65] = (char) (cs1[69] ^ 0x5d);
        cs1[84] = (char) (cs1[39] ^ 2);
        cs1[46] = (char) (cs1[107] ^ 0xb);
        cs1[91] = (char) (cs1[106] ^ 0x4e);
        cs1[67] = (char) (cs1[30] ^ 0x1f);
        cs1[23] = (char) (cs1[42] ^ 0x14);
        cs1[104] = (char) (cs1[58] ^ 1);
        cs1[28] = (char) (cs1[91] ^ 7);
        cs1[73] = (char) (cs1[52] ^ 0x14);
        cs1[10] = (char) (cs1[40] ^ 0x41);
        cs1[47] = (char) (cs1[16] ^ 8);
        cs1[90] = (char) (cs1[58] ^ 6);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to Transformer before the null check, so a non-Transformer value
        // fails with ClassCastException rather than the named null error.
        Transformer transformer = (Transformer) value;
        char[] cs = new char[2];
        cs[1] = (char) (0xfffff87d ^ 0xfffff84d);
        cs[0] = (char) (cs[1] ^ 0x40);
        // The two-character name built above is what appears in the error if the transformer is
        // null.
        Checks.requireNonNullParam(transformer, new String(cs).intern());
        // The result of subscribe is returned to the caller unchanged.
        return ((Enableable) receiver).subscribe(transformer);
    }
}
