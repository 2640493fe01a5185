/*
 * Adapts a SelectionTracker2 into a one-argument function object. transform receives a
 * Transformer, rejects null, passes it to the tracker's subscribe and returns subscribe's result
 * unchanged. The constructor hands the tracker to the EntityKeyRef base, which keeps it as
 * receiver, together with the tracker's class and two strings that nameKey and labelKey assemble
 * at runtime. Those helpers are static because their results are needed as super arguments, before
 * any instance state exists. PortfolioFragment.showConnectionError creates one of these over its
 * state holder and passes it to the presenter's collectFiltered.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import app.core.Checks;
import app.core.EntityKeyRef;
import app.core.SelectionTracker2;
import app.core.Transformer;

public final class DepotStateReference extends EntityKeyRef implements Transformer {
    /**
     * Every argument to super except the tracker is fixed: the literals 1 and 0, the class token
     * and the two assembled strings. Instances therefore differ only in their receiver.
     */
    public DepotStateReference(SelectionTracker2 selectionTracker2) {
        super(1, selectionTracker2, SelectionTracker2.class, nameKey(), labelKey(), 0);
    }

    /**
     * Assembles a 28-character string. Slot 25 is seeded from one constant XOR, and every other
     * slot is the XOR of a slot already written with a small constant. The statement order
     * matters: moving a line above the one that writes the slot it reads would read the array's
     * default char and change the result.
     */
    private static String nameKey() {
        char[] cs = new char[28];
        // Both operands share the same high bits, which cancel in the XOR, and the cast keeps only
        // the low 16 bits as the seed.
        cs[25] = (char) (0xfffff674 ^ 0xfffff613);
        cs[21] = (char) (cs[25] ^ 0x24);
        cs[18] = (char) (cs[25] ^ 6);
        cs[8] = (char) (cs[25] ^ 2);
        cs[1] = (char) (cs[21] ^ 0x36);
        cs[17] = (char) (cs[1] ^ 0x31);
        cs[9] = (char) (cs[21] ^ 0xc);
        cs[19] = (char) (cs[8] ^ 0x11);
        cs[14] = (char) (cs[8] ^ 9);
        cs[12] = (char) (cs[21] ^ 0x2a);
        cs[24] = (char) (cs[21] ^ 0x2d);
        cs[22] = (char) (cs[25] ^ 0xf);
        cs[27] = (char) (cs[25] ^ 3);
        cs[15] = (char) (cs[14] ^ 3);
        cs[10] = (char) (cs[9] ^ 0x21);
        cs[26] = (char) (cs[17] ^ 0x21);
        cs[3] = (char) (cs[14] ^ 0x1f);
        cs[5] = (char) (cs[18] ^ 0x13);
        cs[16] = (char) (cs[8] ^ 2);
        cs[2] = (char) (cs[9] ^ 0x2d);
        cs[4] = (char) (cs[12] ^ 0xa);
        cs[6] = (char) (cs[26] ^ 0xc);
        cs[11] = (char) (cs[9] ^ 0xb);
        cs[23] = (char) (cs[10] ^ 0xf);
        cs[20] = (char) (cs[3] ^ 0x12);
        cs[7] = (char) (cs[5] ^ 0x10);
        cs[13] = (char) (cs[22] ^ 9);
        cs[0] = (char) (cs[12] ^ 0x1a);
        // Interning returns the canonical String instance, so each construction passes an
        // identical object to the base rather than a fresh copy.
        return new String(cs).intern();
    }

    /**
     * Assembles a 111-character string the same way as nameKey, seeded at slot 42. The same
     * ordering rule applies, since each line reads a slot set by an earlier line.
     */
    private static String labelKey() {
        char[] cs1 = new char[111];
        cs1[42] = (char) (0x5cab ^ 0x5cde);
        cs1[31] = (char) (cs1[42] ^ 0x1a);
        cs1[72] = (char) (cs1[31] ^ 1);
        cs1[17] = (char) (cs1[31] ^ 0x2b);
        cs1[16] = (char) (cs1[42] ^ 0x12);
        cs1[6] = (char) (cs1[72] ^ 7);
        cs1[103] = (char) (cs1[72] ^ 0x1e);
        cs1[104] = (char) (cs1[16] ^ 8);
        cs1[33] = (char) (cs1[103] ^ 0x1c);
        cs1[15] = (char) (cs1[17] ^ 0x2b);
        cs1[73] = (char) (cs1[6] ^ 8);
        cs1[92] = (char) (cs1[33] ^ 0xf);
        cs1[24] = (char) (cs1[16] ^ 9);
        cs1[25] = (char) (cs1[6] ^ 0xe);
        cs1[71] = (char) (cs1[6] ^ 0);
        cs1[89] = (char) (cs1[92] ^ 0);
        cs1[51] = (char) (cs1[31] ^ 0x29);
        cs1[70] = (char) (cs1[72] ^ 8);
        cs1[53] = (char) (cs1[71] ^ 7);
        cs1[58] = (char) (cs1[15] ^ 1);
        cs1[98] = (char) (cs1[24] ^ 0x41);
        cs1[38] = (char) (cs1[98] ^ 0x59);
        cs1[22] = (char) (cs1[73] ^ 9);
        cs1[34] = (char) (cs1[24] ^ 7);
        cs1[50] = (char) (cs1[70] ^ 0x49);
        cs1[67] = (char) (cs1[24] ^ 0x1a);
        cs1[94] = (char) (cs1[16] ^ 0xa);
        cs1[81] = (char) (cs1[31] ^ 0xb);
        cs1[83] = (char) (cs1[38] ^ 6);
        cs1[35] = (char) (cs1[53] ^ 0);
        cs1[54] = (char) (cs1[70] ^ 5);
        cs1[7] = (char) (cs1[16] ^ 5);
        cs1[13] = (char) (cs1[72] ^ 0xf);
        cs1[82] = (char) (cs1[81] ^ 1);
        cs1[37] = (char) (cs1[33] ^ 6);
        cs1[108] = (char) (cs1[94] ^ 1);
        cs1[44] = (char) (cs1[38] ^ 0x15);
        cs1[3] = (char) (cs1[72] ^ 0x1d);
        cs1[65] = (char) (cs1[42] ^ 0x5a);
        cs1[5] = (char) (cs1[51] ^ 0x34);
        cs1[86] = (char) (cs1[58] ^ 0x41);
        cs1[18] = (char) (cs1[89] ^ 2);
        cs1[59] = (char) (cs1[54] ^ 0x52);
        cs1[19] = (char) (cs1[67] ^ 0);
        cs1[0] = (char) (cs1[50] ^ 0x5c);
        cs1[56] = (char) (cs1[94] ^ 4);
        cs1[74] = (char) (cs1[35] ^ 0);
        cs1[32] = (char) (cs1[71] ^ 0x1d);
        cs1[91] = (char) (cs1[70] ^ 0x49);
        cs1[75] = (char) (cs1[50] ^ 0x55);
        cs1[77] = (char) (cs1[25] ^ 0xb);
        cs1[30] = (char) (cs1[0] ^ 0x18);
        cs1[48] = (char) (cs1[56] ^ 7);
        cs1[28] = (char) (cs1[86] ^ 7);
        cs1[90] = (char) (cs1[50] ^ 0x47);
        cs1[93] = (char) (cs1[71] ^ 6);
        cs1[96] = (char) (cs1[34] ^ 6);
        cs1[36] = (char) (cs1[74] ^ 0x41);
        cs1[109] = (char) (cs1[3] ^ 0x16);
        cs1[8] = (char) (cs1[0] ^ 0x16);
        cs1[4] = (char) (cs1[17] ^ 0x27);
        cs1[66] = (char) (cs1[72] ^ 0x1d);
        cs1[10] = (char) (cs1[32] ^ 0x1a);
        cs1[61] = (char) (cs1[82] ^ 0x4c);
        cs1[64] = (char) (cs1[17] ^ 0x21);
        cs1[12] = (char) (cs1[18] ^ 8);
        cs1[76] = (char) (cs1[36] ^ 0);
        cs1[110] = (char) (cs1[98] ^ 0x14);
        cs1[85] = (char) (cs1[76] ^ 0x5b);
        cs1[14] = (char) (cs1[24] ^ 2);
        cs1[2] = (char) (cs1[71] ^ 0xb);
        cs1[80] = (char) (cs1[72] ^ 0x1d);
        cs1[26] = (char) (cs1[19] ^ 0x11);
        cs1[27] = (char) (cs1[71] ^ 0xd);
        cs1[68] = (char) (cs1[28] ^ 0x49);
        cs1[49] = (char) (cs1[25] ^ 0x14);
        cs1[97] = (char) (cs1[67] ^ 0x1a);
        cs1[11] = (char) (cs1[54] ^ 0x27);
        cs1[102] = (char) (cs1[74] ^ 0x1d);
        cs1[60] = (char) (cs1[28] ^ 0x13);
        cs1[79] = (char) (cs1[50] ^ 0x4d);
        cs1[95] = (char) (cs1[51] ^ 0x2b);
        cs1[46] = (char) (cs1[93] ^ 6);
        cs1[41] = (char) (cs1[42] ^ 0x13);
        cs1[23] = (char) (cs1[35] ^ 0xf);
        cs1[99] = (char) (cs1[44] ^ 0x2a);
        cs1[57] = (char) (cs1[8] ^ 0xa);
        cs1[63] = (char) (cs1[12] ^ 0xd);
        cs1[88] = (char) (cs1[64] ^ 0x17);
        cs1[62] = (char) (cs1[88] ^ 0x3e);
        cs1[1] = (char) (cs1[44] ^ 0x16);
        cs1[107] = (char) (cs1[85] ^ 0x16);
        cs1[55] = (char) (cs1[94] ^ 0x19);
        cs1[52] = (char) (cs1[27] ^ 0x11);
        cs1[9] = (char) (cs1[60] ^ 0x74);
        cs1[29] = (char) (cs1[75] ^ 0x36);
        cs1[21] = (char) (cs1[44] ^ 0x20);
        cs1[105] = (char) (cs1[73] ^ 0x12);
        cs1[40] = (char) (cs1[95] ^ 0x42);
        cs1[39] = (char) (cs1[25] ^ 0xa);
        cs1[84] = (char) (cs1[32] ^ 0x1b);
        cs1[45] = (char) (cs1[30] ^ 0x1f);
        cs1[87] = (char) (cs1[21] ^ 0x22);
        cs1[78] = (char) (cs1[74] ^ 7);
        cs1[47] = (char) (cs1[81] ^ 0xb);
        cs1[101] = (char) (cs1[53] ^ 7);
        cs1[100] = (char) (cs1[7] ^ 0x26);
        cs1[43] = (char) (cs1[31] ^ 1);
        cs1[20] = (char) (cs1[63] ^ 5);
        cs1[69] = (char) (cs1[34] ^ 0x1b);
        cs1[106] = (char) (cs1[5] ^ 0x13);
        return new String(cs1).intern();
    }

    /**
     * Called with the single argument of this reference. An argument that is not a Transformer
     * fails the cast with ClassCastException before the null check runs, while null passes the
     * cast and reaches the check.
     */
    @Override
    public final Object transform(Object obj) {
        Transformer dh = (Transformer) obj;
        // The parameter name for the null check is built here on every call rather than stored.
        char[] cs = new char[2];
        cs[1] = (char) (0xffffe7e6 ^ 0xffffe7d6);
        cs[0] = (char) (cs[1] ^ 0x40);
        Checks.requireNonNullParam(dh, new String(cs).intern());
        // The base keeps the receiver as Object, so it is cast back to the tracker type given in
        // the constructor before delegating.
        return ((SelectionTracker2) this.receiver).subscribe(dh);
    }
}
