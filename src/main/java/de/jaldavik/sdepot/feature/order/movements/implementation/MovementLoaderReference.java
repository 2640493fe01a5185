/*
 * Callable reference bound to a ListenerRegistry2: transform subscribes the Transformer it is
 * given to that registry and returns whatever subscribe returns.
 * OrderMovementFragment.loadOrderMovements creates one per load around its navigator registry. It
 * hands that instance, with the FlowSink and a CancelLoadAction, to
 * FlowSource.Defaults.collectDefault. The two static helpers produce the name and signature
 * strings that the EntityKeyRef superclass stores next to the receiver and the ListenerRegistry2
 * class.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import app.core.EntityKeyRef;
import app.core.ListenerRegistry2;
import app.core.Transformer;

public final class MovementLoaderReference
    extends EntityKeyRef implements Transformer {

    /**
     * The leading 1 follows the pattern in these files: one-argument transform implementations
     * pass 1 and no-argument invoke implementations pass 0. The registry becomes the receiver that
     * transform casts back to ListenerRegistry2. The helpers are static because no instance method
     * may run before the superclass constructor completes.
     */
    public MovementLoaderReference(ListenerRegistry2 registry) {
        super(1, registry,
            ListenerRegistry2.class, referenceName(), referenceSignature(), 0);
    }

    /**
     * Builds a 28-character string. Slot 22 is seeded from the XOR of two constants, and every
     * later assignment XORs a slot already written above it with a small constant. The order of
     * these lines is therefore part of the result: moving a line above the one that fills its
     * source slot would read the default zero character instead. An XOR with 0, as for slot 26,
     * copies a character unchanged. Interning the result lets every call share one canonical
     * String instance.
     */
    private static String referenceName() {
        char[] cs = new char[28];
        cs[22] = (char) (0x4bd ^ 0x4d5);
        cs[8] = (char) (cs[22] ^ 0xd);
        cs[26] = (char) (cs[8] ^ 0);
        cs[24] = (char) (cs[8] ^ 0xb);
        cs[23] = (char) (cs[26] ^ 4);
        cs[15] = (char) (cs[22] ^ 7);
        cs[0] = (char) (cs[24] ^ 0x1d);
        cs[1] = (char) (cs[23] ^ 0x14);
        cs[6] = (char) (cs[23] ^ 8);
        cs[14] = (char) (cs[22] ^ 4);
        cs[18] = (char) (cs[14] ^ 0xd);
        cs[25] = (char) (cs[1] ^ 0x12);
        cs[9] = (char) (cs[23] ^ 0x2e);
        cs[20] = (char) (cs[6] ^ 8);
        cs[5] = (char) (cs[23] ^ 0x13);
        cs[2] = (char) (cs[24] ^ 0xc);
        cs[17] = (char) (cs[22] ^ 0x2c);
        cs[13] = (char) (cs[5] ^ 0x13);
        cs[11] = (char) (cs[0] ^ 0x37);
        cs[16] = (char) (cs[6] ^ 0xe);
        cs[10] = (char) (cs[22] ^ 6);
        cs[27] = (char) (cs[23] ^ 5);
        cs[21] = (char) (cs[6] ^ 0x2a);
        cs[4] = (char) (cs[26] ^ 6);
        cs[7] = (char) (cs[10] ^ 0xc);
        cs[3] = (char) (cs[6] ^ 0x1a);
        cs[19] = (char) (cs[5] ^ 6);
        cs[12] = (char) (cs[14] ^ 5);
        return new String(cs).intern();
    }

    /**
     * Same chained scheme for a 111-character string seeded at slot 5. Every later line reads a
     * slot already assigned above it, so lines can only move together with the lines they depend
     * on. Several lines XOR with 0 and so repeat a character; for example, slot 98 copies slot 86
     * and slot 7 copies slot 2. The array is rebuilt on every call, but intern returns the same
     * pooled instance each time.
     */
    private static String referenceSignature() {
        char[] signatureChars = new char[111];
        signatureChars[5] = (char) (0xffffe25a ^ 0xffffe228);
        signatureChars[86] = (char) (signatureChars[5] ^ 0x5d);
        signatureChars[18] = (char) (signatureChars[86] ^ 0x4e);
        signatureChars[6] = (char) (signatureChars[86] ^ 0x46);
        signatureChars[61] = (char) (signatureChars[86] ^ 6);
        signatureChars[9] = (char) (signatureChars[61] ^ 0x66);
        signatureChars[98] = (char) (signatureChars[86] ^ 0);
        signatureChars[90] = (char) (signatureChars[61] ^ 0x41);
        signatureChars[57] = (char) (signatureChars[18] ^ 0xe);
        signatureChars[19] = (char) (signatureChars[5] ^ 6);
        signatureChars[94] = (char) (signatureChars[19] ^ 0x19);
        signatureChars[56] = (char) (signatureChars[18] ^ 8);
        signatureChars[103] = (char) (signatureChars[94] ^ 0x1d);
        signatureChars[27] = (char) (signatureChars[56] ^ 0xd);
        signatureChars[37] = (char) (signatureChars[103] ^ 0x1a);
        signatureChars[100] = (char) (signatureChars[61] ^ 0x6d);
        signatureChars[104] = (char) (signatureChars[27] ^ 0xb);
        signatureChars[109] = (char) (signatureChars[37] ^ 0xf);
        signatureChars[99] = (char) (signatureChars[94] ^ 0x24);
        signatureChars[108] = (char) (signatureChars[109] ^ 9);
        signatureChars[66] = (char) (signatureChars[103] ^ 3);
        signatureChars[107] = (char) (signatureChars[104] ^ 0xd);
        signatureChars[4] = (char) (signatureChars[61] ^ 0x4a);
        signatureChars[49] = (char) (signatureChars[100] ^ 0x37);
        signatureChars[21] = (char) (signatureChars[56] ^ 0x2a);
        signatureChars[78] = (char) (signatureChars[109] ^ 0xc);
        signatureChars[102] = (char) (signatureChars[94] ^ 0x1e);
        signatureChars[41] = (char) (signatureChars[107] ^ 4);
        signatureChars[14] = (char) (signatureChars[56] ^ 5);
        signatureChars[46] = (char) (signatureChars[21] ^ 0x2a);
        signatureChars[65] = (char) (signatureChars[61] ^ 6);
        signatureChars[39] = (char) (signatureChars[99] ^ 0x24);
        signatureChars[93] = (char) (signatureChars[57] ^ 0);
        signatureChars[28] = (char) (signatureChars[90] ^ 0x40);
        signatureChars[16] = (char) (signatureChars[108] ^ 0xb);
        signatureChars[13] = (char) (signatureChars[86] ^ 0x4e);
        signatureChars[55] = (char) (signatureChars[28] ^ 0x5c);
        signatureChars[54] = (char) (signatureChars[28] ^ 0x4b);
        signatureChars[87] = (char) (signatureChars[54] ^ 2);
        signatureChars[59] = (char) (signatureChars[13] ^ 0x50);
        signatureChars[80] = (char) (signatureChars[41] ^ 0x15);
        signatureChars[60] = (char) (signatureChars[66] ^ 0x48);
        signatureChars[1] = (char) (signatureChars[13] ^ 0x14);
        signatureChars[96] = (char) (signatureChars[55] ^ 0x1b);
        signatureChars[79] = (char) (signatureChars[1] ^ 0x17);
        signatureChars[84] = (char) (signatureChars[99] ^ 0x26);
        signatureChars[89] = (char) (signatureChars[57] ^ 0xc);
        signatureChars[30] = (char) (signatureChars[28] ^ 0x43);
        signatureChars[31] = (char) (signatureChars[103] ^ 0x1f);
        signatureChars[64] = (char) (signatureChars[93] ^ 0xa);
        signatureChars[26] = (char) (signatureChars[60] ^ 0x5e);
        signatureChars[106] = (char) (signatureChars[100] ^ 0x25);
        signatureChars[40] = (char) (signatureChars[79] ^ 0x4d);
        signatureChars[51] = (char) (signatureChars[30] ^ 0x2d);
        signatureChars[105] = (char) (signatureChars[103] ^ 3);
        signatureChars[72] = (char) (signatureChars[57] ^ 1);
        signatureChars[32] = (char) (signatureChars[26] ^ 0x11);
        signatureChars[88] = (char) (signatureChars[105] ^ 1);
        signatureChars[95] = (char) (signatureChars[39] ^ 0);
        signatureChars[82] = (char) (signatureChars[95] ^ 8);
        signatureChars[36] = (char) (signatureChars[104] ^ 0x40);
        signatureChars[8] = (char) (signatureChars[103] ^ 0x15);
        signatureChars[12] = (char) (signatureChars[66] ^ 0x1a);
        signatureChars[34] = (char) (signatureChars[84] ^ 6);
        signatureChars[38] = (char) (signatureChars[72] ^ 0x18);
        signatureChars[91] = (char) (signatureChars[109] ^ 0x4a);
        signatureChars[47] = (char) (signatureChars[30] ^ 4);
        signatureChars[43] = (char) (signatureChars[54] ^ 0xd);
        signatureChars[70] = (char) (signatureChars[82] ^ 3);
        signatureChars[58] = (char) (signatureChars[32] ^ 0x1a);
        signatureChars[11] = (char) (signatureChars[65] ^ 0x6b);
        signatureChars[76] = (char) (signatureChars[46] ^ 0x46);
        signatureChars[2] = (char) (signatureChars[91] ^ 0x4d);
        signatureChars[52] = (char) (signatureChars[89] ^ 0x16);
        signatureChars[7] = (char) (signatureChars[2] ^ 0);
        signatureChars[69] = (char) (signatureChars[40] ^ 0x5d);
        signatureChars[25] = (char) (signatureChars[99] ^ 0x2e);
        signatureChars[0] = (char) (signatureChars[11] ^ 0x37);
        signatureChars[10] = (char) (signatureChars[59] ^ 0x5f);
        signatureChars[23] = (char) (signatureChars[6] ^ 8);
        signatureChars[74] = (char) (signatureChars[2] ^ 0xc);
        signatureChars[20] = (char) (signatureChars[58] ^ 0xf);
        signatureChars[73] = (char) (signatureChars[49] ^ 0x12);
        signatureChars[101] = (char) (signatureChars[60] ^ 0x52);
        signatureChars[77] = (char) (signatureChars[10] ^ 2);
        signatureChars[53] = (char) (signatureChars[37] ^ 4);
        signatureChars[63] = (char) (signatureChars[57] ^ 0xb);
        signatureChars[110] = (char) (signatureChars[38] ^ 0x4d);
        signatureChars[97] = (char) (signatureChars[77] ^ 2);
        signatureChars[92] = (char) (signatureChars[60] ^ 0x58);
        signatureChars[67] = (char) (signatureChars[11] ^ 0x30);
        signatureChars[44] = (char) (signatureChars[82] ^ 6);
        signatureChars[71] = (char) (signatureChars[80] ^ 0x1a);
        signatureChars[83] = (char) (signatureChars[21] ^ 0x33);
        signatureChars[48] = (char) (signatureChars[44] ^ 0xd);
        signatureChars[35] = (char) (signatureChars[32] ^ 0x1a);
        signatureChars[62] = (char) (signatureChars[53] ^ 0x22);
        signatureChars[15] = (char) (signatureChars[36] ^ 0x40);
        signatureChars[29] = (char) (signatureChars[94] ^ 0x21);
        signatureChars[42] = (char) (signatureChars[55] ^ 1);
        signatureChars[22] = (char) (signatureChars[55] ^ 0x1c);
        signatureChars[75] = (char) (signatureChars[7] ^ 0x18);
        signatureChars[68] = (char) (signatureChars[46] ^ 8);
        signatureChars[24] = (char) (signatureChars[32] ^ 0x1a);
        signatureChars[85] = (char) (signatureChars[26] ^ 0x11);
        signatureChars[3] = (char) (signatureChars[107] ^ 0x11);
        signatureChars[17] = (char) (signatureChars[9] ^ 0xb);
        signatureChars[45] = (char) (signatureChars[54] ^ 0x17);
        signatureChars[50] = (char) (signatureChars[72] ^ 0x41);
        signatureChars[81] = (char) (signatureChars[41] ^ 2);
        signatureChars[33] = (char) (signatureChars[19] ^ 0x18);
        return new String(signatureChars).intern();
    }

    /**
     * The argument is cast to Transformer and the receiver to ListenerRegistry2, so a different
     * type for either raises ClassCastException. Nothing is cached: each call subscribes again and
     * passes the value from subscribe back unchanged to the caller.
     */
    @Override
    public final Object transform(Object action) {
        Transformer listener = (Transformer) action;
        // receiver comes from EntityKeyRef and holds the registry given to the constructor.
        return ((ListenerRegistry2) this.receiver)
            .subscribe(listener);
    }
}
