/*
 * Adapts a transformer into a one-argument function. transform casts the argument to
 * MessageListener3, null-checks it, calls the delegate, discards the delegate's result and always
 * returns Defaults2.INSTANCE.
 */
package app.core;

public final class FunctionAdapter extends Lambda implements Transformer {

    public final Transformer<MessageListener3, Defaults2> delegate;

    public FunctionAdapter(CtaEnabledLambda2 function) {
        super(1);
        this.delegate = function;
    }

    @Override
    public final Object transform(Object obj) {
        MessageListener3 messageListener = (MessageListener3) obj;
        char[] cs = new char[2];
        cs[0] = (char) (0x520b ^ 0x5262);
        cs[1] = (char) (cs[0] ^ 0x1d);
        Intrinsics.checkNotNullParameter(messageListener, new String(cs).intern());
        this.delegate.transform(messageListener);
        return Defaults2.INSTANCE;
    }
}
