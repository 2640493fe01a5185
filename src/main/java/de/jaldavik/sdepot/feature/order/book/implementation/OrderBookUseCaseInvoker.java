/*
 * A one-argument bound reference to a ViewStateListener's subscribe method, which
 * OrderBookFragment.loadOrderBook gives to the page loader. The page loader calls transform with a
 * Transformer, and transform forwards it to subscribe on the stored receiver and returns whatever
 * subscribe returns. The constructor hands the base class the arity, the receiver, the owner type
 * ViewStateListener and the name and signature strings assembled by the two helpers.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import app.core.EntityKeyRef;
import app.core.Transformer;
import app.core.ViewStateListener;

public final class OrderBookUseCaseInvoker extends EntityKeyRef implements Transformer {
    public OrderBookUseCaseInvoker(ViewStateListener viewStateListener) {
        // Arity 1 matches transform's single argument; the receiver is the use case resolved in
        // the fragment and is captured once at construction.
        super(1, viewStateListener, ViewStateListener.class, functionName(), functionSignature(), 0);
    }

    /**
     * Name passed to the reference base class: each character is computed by XOR from one set
     * before it, and the interned result lets all instances share one String.
     */
    private static String functionName() {
        char[] cs = new char[28];
        cs[2] = (char) (0xe4e ^ 0xe2c);
        cs[22] = (char) (cs[2] ^ 0xa);
        cs[3] = (char) (cs[2] ^ 0x11);
        cs[26] = (char) (cs[3] ^ 0x16);
        cs[24] = (char) (cs[26] ^ 0xb);
        cs[0] = (char) (cs[2] ^ 0x11);
        cs[4] = (char) (cs[2] ^ 1);
        cs[20] = (char) (cs[0] ^ 0x12);
        cs[13] = (char) (cs[2] ^ 3);
        cs[10] = (char) (cs[13] ^ 0xf);
        cs[14] = (char) (cs[4] ^ 0xf);
        cs[15] = (char) (cs[22] ^ 7);
        cs[25] = (char) (cs[3] ^ 0x14);
        cs[6] = (char) (cs[24] ^ 7);
        cs[18] = (char) (cs[25] ^ 6);
        cs[17] = (char) (cs[26] ^ 0x21);
        cs[27] = (char) (cs[0] ^ 0x17);
        cs[11] = (char) (cs[24] ^ 0x2a);
        cs[1] = (char) (cs[22] ^ 0x1d);
        cs[5] = (char) (cs[2] ^ 0x10);
        cs[21] = (char) (cs[4] ^ 0x20);
        cs[12] = (char) (cs[11] ^ 0x2d);
        cs[23] = (char) (cs[0] ^ 0x12);
        cs[9] = (char) (cs[25] ^ 0x28);
        cs[8] = (char) (cs[27] ^ 1);
        cs[19] = (char) (cs[8] ^ 0x11);
        cs[7] = (char) (cs[9] ^ 0x2d);
        cs[16] = (char) (cs[14] ^ 0xb);
        return new String(cs).intern();
    }

    /**
     * Signature string of 111 characters built the same way: cs1[65] is seeded from two constants
     * and the other slots follow from it by XOR.
     */
    private static String functionSignature() {
        char[] cs1 = new char[111];
        // Assignment order matters: each right-hand side reads only slots already filled above it,
        // so reordering these lines would read zeros and change the text.
        cs1[65] = (char) (0xffffb46e ^ 0xffffb441);
        cs1[89] = (char) (cs1[65] ^ 0x4c);
        cs1[81] = (char) (cs1[89] ^ 7);
        cs1[43] = (char) (cs1[81] ^ 0xa);
        cs1[15] = (char) (cs1[81] ^ 0xb);
        cs1[50] = (char) (cs1[89] ^ 0x4c);
        cs1[51] = (char) (cs1[43] ^ 0x28);
        cs1[1] = (char) (cs1[50] ^ 0x5a);
        cs1[39] = (char) (cs1[81] ^ 9);
        cs1[17] = (char) (cs1[50] ^ 0x6b);
        cs1[47] = (char) (cs1[17] ^ 0x2b);
        cs1[95] = (char) (cs1[43] ^ 3);
        cs1[56] = (char) (cs1[17] ^ 0x2d);
        cs1[107] = (char) (cs1[39] ^ 0xf);
        cs1[98] = (char) (cs1[17] ^ 0x6b);
        cs1[69] = (char) (cs1[17] ^ 0x36);
        cs1[19] = (char) (cs1[39] ^ 0x19);
        cs1[97] = (char) (cs1[43] ^ 0);
        cs1[16] = (char) (cs1[89] ^ 4);
        cs1[83] = (char) (cs1[50] ^ 0x5f);
        cs1[62] = (char) (cs1[17] ^ 8);
        cs1[24] = (char) (cs1[65] ^ 0x41);
        cs1[12] = (char) (cs1[16] ^ 0xe);
        cs1[52] = (char) (cs1[39] ^ 0x18);
        cs1[10] = (char) (cs1[107] ^ 0xc);
        cs1[76] = (char) (cs1[98] ^ 0);
        cs1[71] = (char) (cs1[19] ^ 0x1d);
        cs1[48] = (char) (cs1[98] ^ 0x41);
        cs1[25] = (char) (cs1[43] ^ 9);
        cs1[13] = (char) (cs1[76] ^ 0x4e);
        cs1[34] = (char) (cs1[52] ^ 0x1c);
        cs1[74] = (char) (cs1[107] ^ 0xc);
        cs1[0] = (char) (cs1[50] ^ 0x5c);
        cs1[72] = (char) (cs1[47] ^ 1);
        cs1[38] = (char) (cs1[10] ^ 0x18);
        cs1[23] = (char) (cs1[10] ^ 0xf);
        cs1[46] = (char) (cs1[47] ^ 6);
        cs1[54] = (char) (cs1[38] ^ 0x15);
        cs1[45] = (char) (cs1[34] ^ 0x1d);
        cs1[105] = (char) (cs1[46] ^ 0x1a);
        cs1[7] = (char) (cs1[97] ^ 0xc);
        cs1[40] = (char) (cs1[69] ^ 0x5d);
        cs1[73] = (char) (cs1[65] ^ 0x4e);
        cs1[21] = (char) (cs1[43] ^ 0x2d);
        cs1[9] = (char) (cs1[107] ^ 0x2d);
        cs1[14] = (char) (cs1[107] ^ 0xe);
        cs1[92] = (char) (cs1[43] ^ 0xd);
        cs1[63] = (char) (cs1[89] ^ 7);
        cs1[91] = (char) (cs1[105] ^ 0x5c);
        cs1[26] = (char) (cs1[76] ^ 0x4a);
        cs1[88] = (char) (cs1[56] ^ 0x1b);
        cs1[22] = (char) (cs1[51] ^ 0x2e);
        cs1[32] = (char) (cs1[51] ^ 0x32);
        cs1[3] = (char) (cs1[92] ^ 0x10);
        cs1[86] = (char) (cs1[54] ^ 0x4c);
        cs1[87] = (char) (cs1[72] ^ 0xf);
        cs1[99] = (char) (cs1[38] ^ 0x3f);
        cs1[2] = (char) (cs1[38] ^ 0x14);
        cs1[30] = (char) (cs1[23] ^ 0xa);
        cs1[42] = (char) (cs1[47] ^ 0x1a);
        cs1[60] = (char) (cs1[97] ^ 0x55);
        cs1[18] = (char) (cs1[26] ^ 4);
        cs1[44] = (char) (cs1[25] ^ 4);
        cs1[20] = (char) (cs1[87] ^ 0);
        cs1[68] = (char) (cs1[71] ^ 8);
        cs1[79] = (char) (cs1[3] ^ 0x11);
        cs1[57] = (char) (cs1[9] ^ 0x20);
        cs1[37] = (char) (cs1[10] ^ 4);
        cs1[103] = (char) (cs1[62] ^ 0x3c);
        cs1[78] = (char) (cs1[99] ^ 0x20);
        cs1[108] = (char) (cs1[65] ^ 0x43);
        cs1[8] = (char) (cs1[40] ^ 0x4a);
        cs1[4] = (char) (cs1[74] ^ 0xd);
        cs1[104] = (char) (cs1[73] ^ 0xe);
        cs1[35] = (char) (cs1[0] ^ 0x1d);
        cs1[102] = (char) (cs1[39] ^ 0x1e);
        cs1[64] = (char) (cs1[88] ^ 0x17);
        cs1[101] = (char) (cs1[68] ^ 8);
        cs1[110] = (char) (cs1[69] ^ 0x49);
        cs1[27] = (char) (cs1[86] ^ 0x4b);
        cs1[100] = (char) (cs1[45] ^ 0x30);
        cs1[55] = (char) (cs1[7] ^ 0x16);
        cs1[80] = (char) (cs1[69] ^ 1);
        cs1[33] = (char) (cs1[27] ^ 8);
        cs1[61] = (char) (cs1[88] ^ 0x5b);
        cs1[90] = (char) (cs1[101] ^ 1);
        cs1[59] = (char) (cs1[72] ^ 0x5f);
        cs1[53] = (char) (cs1[105] ^ 0x1d);
        cs1[93] = (char) (cs1[59] ^ 0x5e);
        cs1[36] = (char) (cs1[78] ^ 0x46);
        cs1[67] = (char) (cs1[83] ^ 4);
        cs1[96] = (char) (cs1[87] ^ 0xe);
        cs1[109] = (char) (cs1[3] ^ 0x16);
        cs1[6] = (char) (cs1[16] ^ 0xe);
        cs1[5] = (char) (cs1[45] ^ 6);
        cs1[84] = (char) (cs1[16] ^ 8);
        cs1[41] = (char) (cs1[100] ^ 0x22);
        cs1[106] = (char) (cs1[2] ^ 3);
        cs1[29] = (char) (cs1[102] ^ 0x3f);
        cs1[66] = (char) (cs1[4] ^ 0x10);
        cs1[85] = (char) (cs1[81] ^ 0x10);
        cs1[77] = (char) (cs1[78] ^ 5);
        cs1[49] = (char) (cs1[102] ^ 0);
        cs1[28] = (char) (cs1[8] ^ 0x4d);
        cs1[94] = (char) (cs1[65] ^ 0x42);
        cs1[11] = (char) (cs1[78] ^ 0x2d);
        cs1[31] = (char) (cs1[7] ^ 0xd);
        cs1[70] = (char) (cs1[52] ^ 0x13);
        cs1[75] = (char) (cs1[38] ^ 0xc);
        cs1[58] = (char) (cs1[86] ^ 0x41);
        cs1[82] = (char) (cs1[110] ^ 0x5e);
        // Interning makes repeated constructions reuse one String instead of allocating a new one
        // each time.
        return new String(cs1).intern();
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be a Transformer; anything else throws a ClassCastException.
        Transformer transformer = (Transformer) obj;
        // The receiver is cast back to ViewStateListener, and the value from subscribe goes back
        // to the page loader unchanged.
        return ((ViewStateListener) this.receiver).subscribe(transformer);
    }
}
