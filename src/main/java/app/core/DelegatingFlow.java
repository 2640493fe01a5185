/*
 * Forwards every Observable operation to a wrapped Observable. Subscribe and observe reject a null
 * callback before forwarding; dispatch forwards without a check. The wrapper keeps no state of its
 * own, so subscriptions live entirely in the delegate.
 */
package app.core;

public final class DelegatingFlow implements ListenerRegistry2, Observable {
    /**
     * Set once in the constructor. It is not null-checked, so a null delegate fails only on the
     * first forwarded call.
     */
    public final Observable delegate;

    public DelegatingFlow(Observable observable) {
        this.delegate = observable;
    }

    @Override
    public final ChipSelectionState subscribe(Transformer<? super DepotRequest3, Defaults2> callback) {
        // Builds the parameter name used in the null-check message. The characters chain from
        // cArr[7], so it has to be assigned first.
        char[] cArr = new char[9];
        cArr[7] = (char) (0x1251 ^ 0x1234);
        cArr[5] = (char) (cArr[7] ^ 0xb);
        cArr[3] = (char) (cArr[7] ^ 0xd);
        cArr[6] = (char) (cArr[7] ^ 2);
        cArr[0] = (char) (cArr[7] ^ 0xa);
        cArr[8] = (char) (cArr[7] ^ 1);
        cArr[4] = (char) (cArr[6] ^ 6);
        cArr[1] = (char) (cArr[3] ^ 6);
        cArr[2] = (char) (cArr[6] ^ 0x24);
        Checks.requireNonNullParam(callback, new String(cArr).intern());
        // Returns the delegate's ChipSelectionState unchanged. Any handle the caller keeps
        // therefore belongs to the delegate.
        return this.delegate.subscribe(callback);
    }

    @Override
    public final void dispatch(DepotRequest3 depotRequest3) {
        // No null check here: whatever the delegate does with a null request applies.
        this.delegate.dispatch(depotRequest3);
    }

    @Override
    public final void observe(Transformer<? super DepotRequest3, Defaults2> depotRequest3Subscriber) {
        // Same scheme as in subscribe, starting from cArr[2], to name the observe callback in the
        // check.
        char[] cArr = new char[9];
        cArr[2] = (char) (0xffffb73f ^ 0xffffb751);
        cArr[3] = (char) (cArr[2] ^ 8);
        cArr[1] = (char) (cArr[3] ^ 9);
        cArr[0] = (char) (cArr[1] ^ 0xc);
        cArr[5] = (char) (cArr[0] ^ 4);
        cArr[8] = (char) (cArr[3] ^ 3);
        cArr[7] = (char) (cArr[5] ^ 0x15);
        cArr[6] = (char) (cArr[7] ^ 7);
        cArr[4] = (char) (cArr[0] ^ 0xa);
        Checks.requireNonNullParam(depotRequest3Subscriber, new String(cArr).intern());
        this.delegate.observe(depotRequest3Subscriber);
    }
}
