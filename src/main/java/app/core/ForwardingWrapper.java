/*
 * Pass-through Observable that forwards subscribe, dispatch and observe to the delegate it wraps,
 * returning the delegate's subscription result unchanged. subscribe and observe first reject a
 * null transformer, using a parameter name built at runtime; dispatch forwards without any check.
 */
package app.core;

public final class ForwardingWrapper implements ViewStateListener, Observable {
    public final Observable delegate;

    /**
     * The delegate is not null-checked here; a null delegate fails with NullPointerException at
     * the first forwarded call.
     */
    public ForwardingWrapper(Observable data2) {
        super();
        this.delegate = data2;
    }

    @Override
    public ChipSelectionState subscribe(Transformer<? super DepotRequest3, Defaults2> transformer) {
        char[] chars1 = new char[9];
        chars1[5] = (char)(59006 ^ 58896);
        chars1[8] = (char)(chars1[5] ^ 10);
        chars1[3] = (char)(chars1[5] ^ 6);
        chars1[4] = (char)(chars1[5] ^ 15);
        chars1[2] = (char)(chars1[8] ^ 39);
        chars1[1] = (char)(chars1[3] ^ 6);
        chars1[6] = (char)(chars1[8] ^ 3);
        chars1[7] = (char)(chars1[1] ^ 11);
        chars1[0] = (char)(chars1[7] ^ 10);
        String name = new String(chars1).intern();
        Checks.requireNonNullParam(transformer, name);
        return this.delegate.subscribe(transformer);
    }

    @Override
    public void dispatch(DepotRequest3 request) {
        this.delegate.dispatch(request);
    }

    @Override
    public void observe(Transformer<? super DepotRequest3, Defaults2> transformer) {
        char[] chars1 = new char[9];
        chars1[2] = (char)(49469 ^ 49491);
        chars1[5] = (char)(chars1[2] ^ 9);
        chars1[1] = (char)(chars1[5] ^ 8);
        chars1[0] = (char)(chars1[1] ^ 12);
        chars1[8] = (char)(chars1[0] ^ 6);
        chars1[3] = (char)(chars1[1] ^ 9);
        chars1[6] = (char)(chars1[3] ^ 19);
        chars1[7] = (char)(chars1[3] ^ 20);
        chars1[4] = (char)(chars1[0] ^ 10);
        String name = new String(chars1).intern();
        Checks.requireNonNullParam(transformer, name);
        this.delegate.observe(transformer);
    }
}
