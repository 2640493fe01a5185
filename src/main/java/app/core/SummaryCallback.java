/*
 * Adapts a Transformer over ResultCallback8 to the untyped Transformer shape that
 * SupportBottomSheet.setErrorListener puts in front of SupportSummaryScreenFragment. invoke casts
 * its argument, rejects null through Checks.requireNonNullParam, forwards it to callback, ignores
 * that result and returns Unit.INSTANCE.
 */
package app.core;

/**
 * Forwards a non-null ResultCallback8 to the wrapped callback and returns Unit.
 */
public final class SummaryCallback extends LambdaBase implements Transformer {
    public final Transformer<ResultCallback8, Defaults2> callback;

    public SummaryCallback(Transformer<? super ResultCallback8, Defaults2> callback) {
        super(1);
        this.callback = (Transformer<ResultCallback8, Defaults2>) callback;
    }

    @Override
    public final Object invoke(Object arg) {
        ResultCallback8 result = (ResultCallback8) arg;
        char[] chars = new char[2];
        chars[1] = (char) (0xffffecd1 ^ 0xffffeca5);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(result, new String(chars).intern());
        callback.invoke(result);
        return Unit.INSTANCE;
    }
}
