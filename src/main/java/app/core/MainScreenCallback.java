/*
 * Adapts a Transformer over BankAccountCallbacks to the untyped Transformer shape that
 * SupportBottomSheet.setValueListener puts in front of SupportMainScreenFragment. invoke casts its
 * argument, rejects null through Checks.requireNonNullParam, forwards it to callback, ignores that
 * result and returns Unit.INSTANCE.
 */
package app.core;

/**
 * Forwards a non-null BankAccountCallbacks to the wrapped callback and returns Unit.
 */
public final class MainScreenCallback extends LambdaBase implements Transformer {

    public final Transformer<BankAccountCallbacks, Defaults2> callback;

    public MainScreenCallback(Transformer<? super BankAccountCallbacks, Defaults2> callback) {
        super(1);
        this.callback = (Transformer<BankAccountCallbacks, Defaults2>) callback;
    }

    @Override
    public final Object invoke(Object arg) {
        BankAccountCallbacks action = (BankAccountCallbacks) arg;
        char[] chars = new char[2];
        chars[1] = (char) (0xffffd563 ^ 0xffffd517);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(action, new String(chars).intern());

        callback.invoke(action);
        return Unit.INSTANCE;
    }
}
