/*
 * Connects a host, a controller source and a dialog sink in a state holder that keeps one
 * subscription. The subscription starts as the ChipSelectionState provider default. onReset
 * replaces it with a controller created by the source, and onUpdate resets whichever subscription
 * is current.
 */
package app.core;

public final class ServiceLauncher extends StateHolder {
    public final Sentinel host;
    public final ControllerSource source;
    public final Dialogs sink;
    public ChipSelectionState subscription;

    public ServiceLauncher(Sentinel host, ControllerSource source, Dialogs sink) {
        super();
        char[] chars = new char[6];
        chars[4] = (char) (0xffffbe40 ^ 0xffffbe29);
        chars[2] = (char) (chars[4] ^ 7);
        chars[5] = (char) (chars[2] ^ 9);
        chars[0] = (char) (chars[4] ^ 10);
        chars[3] = (char) (chars[4] ^ 15);
        chars[1] = (char) (chars[5] ^ 8);
        String alias = new String(chars).intern();
        // All three collaborators are required; a null one fails before any field is assigned.
        Checks.requireNonNullParam(host, alias);
        char[] chars2 = new char[7];
        chars2[2] = (char) (0x2e6c ^ 0x2e09);
        chars2[0] = (char) (chars2[2] ^ 16);
        chars2[3] = (char) (chars2[2] ^ 38);
        chars2[6] = (char) (chars2[0] ^ 16);
        chars2[5] = (char) (chars2[6] ^ 22);
        chars2[1] = (char) (chars2[3] ^ 48);
        chars2[4] = (char) (chars2[6] ^ 4);
        String alias2 = new String(chars2).intern();
        Checks.requireNonNullParam(source, alias2);
        char[] chars3 = new char[4];
        chars3[3] = (char) (0xffffa5e8 ^ 0xffffa59f);
        chars3[0] = (char) (chars3[3] ^ 1);
        chars3[1] = (char) (chars3[0] ^ 31);
        chars3[2] = (char) (chars3[1] ^ 12);
        String alias3 = new String(chars3).intern();
        Checks.requireNonNullParam(sink, alias3);
        this.host = host;
        this.source = source;
        this.sink = sink;
        ChipSelectionState.provider.getClass();
        // A default subscription, so onUpdate has something to reset before the first onReset.
        this.subscription = ChipSelectionState.provider.getDefault();
    }

    @Override
    public final void onReset() {
        this.host.getClass();
        // The sink is dismissed, and its visibility follows source.isEnabled() only at reset time.
        this.sink.dismiss();
        this.sink.setVisible(this.source.isEnabled());
        // The previous subscription is replaced without being reset here; the new controller gets
        // a FlagToggleFunction bound to this launcher.
        this.subscription = this.source.createController(new FlagToggleFunction(this));
    }

    @Override
    public final void onUpdate() {
        this.subscription.reset();
    }
}
