/*
 * Adapts a Transformer over ActivityCallbacks2 to the untyped Transformer shape that
 * SupportBottomSheet.setCallback puts in front of SupportUserEmailInputScreenFragment. invoke
 * casts its argument, rejects null through Checks.requireNonNullParam, forwards it to callback,
 * ignores that result and returns Unit.INSTANCE.
 */
package app.core;

/**
 * Forwards a non-null ActivityCallbacks2 to the wrapped callback and returns Unit.
 */
public final class EmailInputCallback extends LambdaBase implements Transformer {
    public final Transformer<ActivityCallbacks2, Defaults2> callback;

    public EmailInputCallback(Transformer<? super ActivityCallbacks2, Defaults2> callback) {
        super(1);
        this.callback = (Transformer<ActivityCallbacks2, Defaults2>) callback;
    }

    @Override
    public final Object invoke(Object result) {
        ActivityCallbacks2 action = (ActivityCallbacks2) result;
        char[] chars = new char[2];
        chars[1] = (char) (0xffffd214 ^ 0xffffd260);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(action, new String(chars).intern());
        Transformer func = callback;
        func.invoke(action);
        return Unit.INSTANCE;
    }
}
