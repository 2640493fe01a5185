/*
 * Zero-argument provider that resolves an ActivityCallbacks service. It reads from the host's
 * depot source when the host is a DepotProvider, otherwise from the Koin default session, and
 * passes no qualifier.
 */
package app.core;

public final class PurchaseServiceProvider extends ArityLambda implements ResultTask {
    public final KoinHost koinHost;

    public PurchaseServiceProvider(KoinHost host) {
        super(0);
        this.koinHost = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = koinHost;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource()
                : host.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null);
    }
}
