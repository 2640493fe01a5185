package app.core;

/**
 * Callback vom SupportRequestSupportFragment im Bottom Drawer zurück an das Support Modul.
 */
public final class RequestSupportCallback extends LambdaBase implements Function1 {
    public final Function2<CtaView, Notifier, Unit> callback;
    public final SupportBottomSheet owner;

    /**
     * owner is the sheet that receives the callback as its Notifier argument.
     */
    public RequestSupportCallback(Function2<? super CtaView, ? super Notifier, Unit> resultCallback, SupportBottomSheet owner_value) {
        super(1);
        this.callback = (Function2<CtaView, Notifier, Unit>) resultCallback;
        owner = owner_value;
    }

    @Override
    public final Object invoke(Object param) {
        CtaView view = (CtaView) param;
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
