/*
 * Adapts a Transformer over ResultCallback15 to the untyped Transformer shape that observeState
 * puts in front of SupportContactsFragment. invoke casts its argument, rejects null through
 * Checks.requireNonNullParam, forwards it to callback, ignores that result and returns
 * Unit.INSTANCE.
 */
package app.core;

/**
 * Forwards a non-null ResultCallback15 to the wrapped callback and returns Unit.
 */
public final class ContactsCallback extends LambdaBase implements Transformer {

    public final Transformer<ResultCallback15, Defaults2> callback;

    public ContactsCallback(Transformer<? super ResultCallback15, Defaults2> callback) {
        super(1);
        this.callback = (Transformer<ResultCallback15, Defaults2>) callback;
    }

    @Override
    public final Object invoke(Object arg) {
        ResultCallback15 result = (ResultCallback15) arg;
        char[] chars = new char[2];
        chars[0] = (char) (0xffffe4fb ^ 0xffffe492);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(result, new String(chars).intern());
        callback.invoke(result);
        return Unit.INSTANCE;
    }
}
