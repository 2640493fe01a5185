/*
 * Callable reference that, when invoked, marks the receiving OrderMovementFragment's current load
 * as cancelled and resets its load job. loadOrderMovements passes a new instance to
 * FlowSource.Defaults.collectDefault, together with the FlowSink and a MovementLoaderReference.
 * After invoke runs, isCancelled reports true and onCallbackData answers with -1 until the next
 * loadOrderMovements call clears the flag.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import app.core.Defaults2;
import app.core.EntityKeyRef;
import app.core.ResultTask;

public final class CancelLoadAction extends EntityKeyRef
    implements ResultTask {

    /**
     * EntityKeyRef keeps the receiver untyped and invoke casts it back, so it must be an
     * OrderMovementFragment. The name and signature come from static helpers because no instance
     * method may run before the superclass constructor.
     */
    public CancelLoadAction(Object receiver) {
        super(0, receiver,
            OrderMovementFragment.class, referenceName(),
            referenceSignature(), 0);
    }

    /**
     * Builds an 18-character string seeded at slot 4 from two constants. Each later line XORs a
     * slot already set above it, so the order of assignments is part of the result.
     */
    private static String referenceName() {
        char[] cs = new char[18];
        cs[4] = (char) (0xffffa6c4 ^ 0xffffa6a2);
        cs[3] = (char) (cs[4] ^ 3);
        cs[7] = (char) (cs[3] ^ 0x16);
        cs[9] = (char) (cs[7] ^ 0x30);
        cs[1] = (char) (cs[7] ^ 0x1d);
        cs[6] = (char) (cs[7] ^ 0x16);
        cs[0] = (char) (cs[3] ^ 0xa);
        cs[8] = (char) (cs[4] ^ 0xe);
        cs[10] = (char) (cs[3] ^ 4);
        cs[14] = (char) (cs[4] ^ 0xa);
        cs[5] = (char) (cs[14] ^ 0x1e);
        cs[16] = (char) (cs[0] ^ 0xa);
        cs[11] = (char) (cs[3] ^ 0xb);
        cs[15] = (char) (cs[11] ^ 2);
        cs[13] = (char) (cs[11] ^ 0xb);
        cs[17] = (char) (cs[8] ^ 0xc);
        cs[2] = (char) (cs[8] ^ 0x3a);
        cs[12] = (char) (cs[9] ^ 0x20);
        return new String(cs).intern();
    }

    /**
     * Builds a 21-character string seeded at slot 18 with the same chained scheme; the result is
     * interned.
     */
    private static String referenceSignature() {
        char[] signatureChars = new char[21];
        signatureChars[18] = (char) (0xffffdc7b ^ 0xffffdc53);
        signatureChars[20] = (char) (signatureChars[18] ^ 0x7e);
        signatureChars[3] = (char) (signatureChars[18] ^ 0x4d);
        signatureChars[2] = (char) (signatureChars[18] ^ 0x7a);
        signatureChars[0] = (char) (signatureChars[20] ^ 0x39);
        signatureChars[14] = (char) (signatureChars[2] ^ 0x3e);
        signatureChars[15] = (char) (signatureChars[0] ^ 3);
        signatureChars[1] = (char) (signatureChars[14] ^ 2);
        signatureChars[17] = (char) (signatureChars[0] ^ 0xb);
        signatureChars[13] = (char) (signatureChars[20] ^ 0x33);
        signatureChars[19] = (char) (signatureChars[18] ^ 1);
        signatureChars[16] = (char) (signatureChars[20] ^ 0x33);
        signatureChars[11] = (char) (signatureChars[0] ^ 1);
        signatureChars[8] = (char) (signatureChars[20] ^ 0x3e);
        signatureChars[5] = (char) (signatureChars[20] ^ 0x24);
        signatureChars[4] = (char) (signatureChars[1] ^ 8);
        signatureChars[10] = (char) (signatureChars[8] ^ 9);
        signatureChars[9] = (char) (signatureChars[2] ^ 0x11);
        signatureChars[6] = (char) (signatureChars[0] ^ 0xa);
        signatureChars[7] = (char) (signatureChars[8] ^ 0x1b);
        signatureChars[12] = (char) (signatureChars[3] ^ 6);
        return new String(signatureChars).intern();
    }

    @Override
    public final Object invoke() {
        OrderMovementFragment fragment = (OrderMovementFragment) this.receiver;
        // The flag is set before the reset, because onCallbackData consults it and must resume
        // pending continuations with -1 instead of starting a summary action.
        fragment.loadCancelled = true;
        fragment.loadJob.reset();
        // Returns the shared Defaults2 instance, like the other no-result callbacks here.
        return Defaults2.INSTANCE;
    }
}
