/*
 * Zero-argument provider that resolves a ViewModelProvider. It reads from the host's depot source
 * when the host is a DepotProvider, otherwise from the Koin default session, and passes no
 * qualifier or parameters.
 */
package app.core;

public final class AccountInfoProvider extends ArityLambda implements ResultTask {
    public final KoinHost koinHost;

    public AccountInfoProvider(KoinHost koinHost) {
        super(0);
        this.koinHost = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost koinHost = this.koinHost;
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource()
                : koinHost.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
    }
}
