/*
 * Forwards subscribe, dispatch and observe to a wrapped Observable and adds a non-null check on
 * the callback for subscribe and observe. It keeps no state besides the delegate, so every
 * subscription lives in the delegate.
 */
package app.core;

public final class DelegatingCollector implements Tracker, Observable {
    public final Observable delegate;

    public DelegatingCollector(Observable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ChipSelectionState subscribe(Transformer<? super DepotRequest3, Defaults2> callback) {
        // The parameter name for the null check is assembled character by character; a null
        // callback fails here, before the delegate is reached.
        char[] chars = new char[9];
        chars[4] = (char) (0x7C93 ^ 0x7CF2);
        chars[7] = (char) (chars[4] ^ 4);
        chars[6] = (char) (chars[4] ^ 6);
        chars[8] = (char) (chars[6] ^ 3);
        chars[3] = (char) (chars[8] ^ 12);
        chars[1] = (char) (chars[6] ^ 9);
        chars[2] = (char) (chars[8] ^ 39);
        chars[0] = (char) (chars[6] ^ 8);
        chars[5] = (char) (chars[7] ^ 11);
        Checks.requireNonNullParam(callback, new String(chars).intern());
        return this.delegate.subscribe(callback);
    }

    @Override
    public final void dispatch(DepotRequest3 request) {
        // The request is passed through without a check, so a null request reaches the delegate
        // unchanged.
        this.delegate.dispatch(request);
    }

    @Override
    public final void observe(Transformer<? super DepotRequest3, Defaults2> callback) {
        char[] chars = new char[9];
        chars[5] = (char) (28 ^ 123);
        chars[4] = (char) (chars[5] ^ 14);
        chars[2] = (char) (chars[5] ^ 9);
        chars[7] = (char) (chars[5] ^ 21);
        chars[1] = (char) (chars[4] ^ 6);
        chars[6] = (char) (chars[4] ^ 28);
        chars[8] = (char) (chars[1] ^ 10);
        chars[0] = (char) (chars[4] ^ 10);
        chars[3] = (char) (chars[5] ^ 1);
        Checks.requireNonNullParam(callback, new String(chars).intern());
        // Unlike subscribe, this returns nothing from the delegate.
        this.delegate.observe(callback);
    }
}
