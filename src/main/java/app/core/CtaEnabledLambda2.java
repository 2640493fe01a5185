/*
 * A one-argument callback that takes a MessageListener3 and records it as the presenter's
 * activeView. It then enables the call-to-action on the captured view and passes the listener, the
 * captured payload and the report to DepotAccessSettingsPresenter.handleResult. The Defaults2
 * singleton is returned as the result.
 */
package app.core;

public final class CtaEnabledLambda2 extends Lambda implements Transformer {
    public final CtaView $transactionLog;
    public final Object $payload;
    public final Report $onIdle;
    public final DepotAccessSettingsPresenter this$0;

    public CtaEnabledLambda2(DepotAccessSettingsPresenter depotAccessSettingsPresenter, CtaView settingsView, Object payload, Report report) {
        super(1);
        this.this$0 = depotAccessSettingsPresenter;
        this.$transactionLog = settingsView;
        this.$payload = payload;
        this.$onIdle = report;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageListener3 listener = (MessageListener3) obj;
        // The argument is null-checked against a label assembled from XOR-derived characters
        // before any state changes.
        char[] cArr = new char[6];
        cArr[4] = (char) (-28883 ^ -28856);
        cArr[2] = (char) (cArr[4] ^ 23);
        cArr[0] = (char) (cArr[4] ^ 22);
        cArr[5] = (char) (cArr[4] ^ 11);
        cArr[3] = (char) (cArr[2] ^ 23);
        cArr[1] = (char) (cArr[4] ^ 6);
        Checks.requireNonNullParam(listener, new String(cArr).intern());
        DepotAccessSettingsPresenter depotAccessSettingsPresenter = this.this$0;
        // activeView is set before handleResult runs, so code reached from handleResult sees the
        // new listener.
        depotAccessSettingsPresenter.activeView = listener;
        this.$transactionLog.setCtaEnabled(true);
        DepotAccessSettingsPresenter.handleResult(depotAccessSettingsPresenter, listener, this.$payload, this.$onIdle);
        return Defaults2.INSTANCE;
    }
}
