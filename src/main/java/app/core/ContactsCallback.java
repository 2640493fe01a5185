package app.core;

/**
 * Forwards a non-null ContactsEvent to the wrapped callback and returns Unit.
 */
public final class ContactsCallback extends LambdaBase implements Function1 {

    public final Function1<ContactsEvent, Unit> callback;

    public ContactsCallback(Function1<? super ContactsEvent, Unit> callback) {
        super(1);
        // The unchecked cast only drops the wildcard; invoke passes nothing but ContactsEvent
        // values.
        this.callback = (Function1<ContactsEvent, Unit>) callback;
    }

    @Override
    public final Object invoke(Object arg) {
        ContactsEvent result = (ContactsEvent) arg;
        char[] chars = new char[2];
        chars[0] = (char) (0xffffe4fb ^ 0xffffe492);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(result, new String(chars).intern());
        callback.invoke(result);
        return Unit.INSTANCE;
    }
}
