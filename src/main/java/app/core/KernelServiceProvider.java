/*
 * Zero-argument lambda that returns the DepotSessionFactory2. It resolves it from the host's depot
 * source when the host is a DepotProvider, otherwise from the default session scope of the host's
 * Koin instance.
 */
package app.core;

public final class KernelServiceProvider extends Lambda implements ResultTask {

    public final KoinHost koinHost;

    public KernelServiceProvider(KoinHost koinHost) {
        super(0);
        this.koinHost = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.koinHost;
        Scope2 scope = host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession;
        return scope.get(null, ServiceRegistry.wrap(DepotSessionFactory2.class), null);
    }
}
