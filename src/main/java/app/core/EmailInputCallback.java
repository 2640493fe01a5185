package app.core;

/**
 * Forwards a non-null EmailInputEvent to the wrapped callback and returns Unit.
 */
public final class EmailInputCallback extends LambdaBase implements Function1 {
    public final Function1<EmailInputEvent, Unit> callback;

    public EmailInputCallback(Function1<? super EmailInputEvent, Unit> callback) {
        super(1);
        this.callback = (Function1<EmailInputEvent, Unit>) callback;
    }

    @Override
    public final Object invoke(Object result) {
        // Any other argument type fails here with a ClassCastException, before the null check.
        EmailInputEvent action = (EmailInputEvent) result;
        char[] chars = new char[2];
        chars[1] = (char) (0xffffd214 ^ 0xffffd260);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(action, new String(chars).intern());
        Function1 func = callback;
        func.invoke(action);
        return Unit.INSTANCE;
    }
}
