package app.core;

/**
 * Callback vom SupportRequestSupportFragment im Bottom Drawer zurück an das Support Modul.
 */
public final class RequestSupportCallback extends LambdaBase implements Transformer {
    public final Combiner<ViewEvents, ChangeListenerRegistry, Defaults2> callback;
    public final SupportBottomSheet owner;

    /**
     * owner is the sheet that receives the callback as its ChangeListenerRegistry argument.
     */
    public RequestSupportCallback(Combiner<? super ViewEvents, ? super ChangeListenerRegistry, Defaults2> resultCallback, SupportBottomSheet owner_value) {
        super(1);
        this.callback = (Combiner<ViewEvents, ChangeListenerRegistry, Defaults2>) resultCallback;
        owner = owner_value;
    }

    @Override
    public final Object invoke(Object param) {
        ViewEvents view = (ViewEvents) param;
        char[] chars = new char[2];
        chars[0] = (char) (0x1d8b ^ 0x1de2);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(view, new String(chars).intern());
        // The fragment supplies only the CtaView. The owning sheet is added as the second
        // argument.
        callback.invoke(view, owner);
        return Unit.INSTANCE;
    }
}
