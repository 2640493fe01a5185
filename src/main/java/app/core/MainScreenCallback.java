package app.core;

/**
 * Forwards a non-null MainScreenEvent to the wrapped callback and returns Unit.
 */
public final class MainScreenCallback extends LambdaBase implements Function1 {

    public final Function1<MainScreenEvent, Unit> callback;

    public MainScreenCallback(Function1<? super MainScreenEvent, Unit> callback) {
        super(1);
        this.callback = (Function1<MainScreenEvent, Unit>) callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any other argument type fails here with a ClassCastException.
        MainScreenEvent action = (MainScreenEvent) arg;
        char[] chars = new char[2];
        chars[1] = (char) (0xffffd563 ^ 0xffffd517);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(action, new String(chars).intern());

        callback.invoke(action);
        return Unit.INSTANCE;
    }
}
