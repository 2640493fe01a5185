package app.core;

/**
 * Forwards a non-null SummaryEvent to the wrapped callback and returns Unit.
 */
public final class SummaryCallback extends LambdaBase implements Function1 {
    public final Function1<SummaryEvent, Unit> callback;

    public SummaryCallback(Function1<? super SummaryEvent, Unit> callback) {
        super(1);
        this.callback = (Function1<SummaryEvent, Unit>) callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any other argument type fails here with a ClassCastException.
        SummaryEvent result = (SummaryEvent) arg;
        char[] chars = new char[2];
        chars[1] = (char) (0xffffecd1 ^ 0xffffeca5);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(result, new String(chars).intern());
        callback.invoke(result);
        return Unit.INSTANCE;
    }
}
