/*
 * A bound reference to an OrderBookFragment that loadOrderBook passes to the page loader as its
 * completion callback. Invoking it marks the fragment as loaded, which isCancelled then reports,
 * and resets the fragment's current load handle. The constructor passes the receiver, the owning
 * class and the name and signature strings from the two helpers to the reference base class.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import app.core.EntityKeyRef;
import app.core.ResultTask;
import app.core.Unit;

public final class OrderBookLoadedCallback extends EntityKeyRef implements ResultTask {
    public OrderBookLoadedCallback(Object receiver) {
        // The 0 matches the no-argument invoke; the receiver must be an OrderBookFragment, because
        // invoke casts it.
        super(0, receiver, OrderBookFragment.class, functionName(), functionSignature(), 0);
    }

    /**
     * The name is computed character by character with XOR, each character from an earlier one,
     * and then interned so every construction passes the same String instance.
     */
    private static String functionName() {
        char[] cs = new char[18];
        cs[11] = (char) (0xffffb930 ^ 0xffffb95e);
        cs[13] = (char) (cs[11] ^ 0xb);
        cs[5] = (char) (cs[11] ^ 0x1c);
        cs[9] = (char) (cs[11] ^ 0x2d);
        cs[15] = (char) (cs[13] ^ 9);
        cs[1] = (char) (cs[11] ^ 0);
        cs[10] = (char) (cs[13] ^ 4);
        cs[17] = (char) (cs[11] ^ 0xa);
        cs[3] = (char) (cs[9] ^ 0x26);
        cs[14] = (char) (cs[15] ^ 0);
        cs[7] = (char) (cs[11] ^ 0x1d);
        cs[8] = (char) (cs[13] ^ 0xd);
        cs[6] = (char) (cs[9] ^ 0x26);
        cs[4] = (char) (cs[17] ^ 2);
        cs[12] = (char) (cs[7] ^ 0x10);
        cs[2] = (char) (cs[5] ^ 0x20);
        cs[16] = (char) (cs[2] ^ 0x37);
        cs[0] = (char) (cs[13] ^ 0xa);
        return new String(cs).intern();
    }

    /**
     * The signature text passed alongside the name is built the same way: one slot is seeded from
     * two constants and the rest are derived from it.
     */
    private static String functionSignature() {
        char[] cs1 = new char[21];
        cs1[3] = (char) (0x4c35 ^ 0x4c50);
        cs1[20] = (char) (cs1[3] ^ 0x33);
        cs1[19] = (char) (cs1[20] ^ 0x7f);
        cs1[6] = (char) (cs1[19] ^ 0x4c);
        cs1[7] = (char) (cs1[19] ^ 0x5a);
        cs1[17] = (char) (cs1[19] ^ 0x4d);
        cs1[2] = (char) (cs1[20] ^ 4);
        cs1[1] = (char) (cs1[19] ^ 0x47);
        cs1[15] = (char) (cs1[20] ^ 0x3a);
        cs1[12] = (char) (cs1[6] ^ 6);
        cs1[8] = (char) (cs1[1] ^ 6);
        cs1[10] = (char) (cs1[1] ^ 0xf);
        cs1[16] = (char) (cs1[7] ^ 0x16);
        cs1[11] = (char) (cs1[7] ^ 0x1d);
        cs1[18] = (char) (cs1[8] ^ 0x40);
        cs1[5] = (char) (cs1[18] ^ 0x5a);
        cs1[0] = (char) (cs1[15] ^ 3);
        cs1[13] = (char) (cs1[17] ^ 1);
        cs1[9] = (char) (cs1[7] ^ 0x30);
        cs1[14] = (char) (cs1[20] ^ 0x3a);
        cs1[4] = (char) (cs1[14] ^ 0xa);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke() {
        // A receiver of any other type fails here with a ClassCastException.
        OrderBookFragment orderBookFragment = (OrderBookFragment) this.receiver;
        // loaded is set before the handle is reset, so isCancelled already returns true once the
        // reset runs.
        orderBookFragment.loaded = true;
        orderBookFragment.loadJob.reset();
        return Unit.INSTANCE;
    }
}
