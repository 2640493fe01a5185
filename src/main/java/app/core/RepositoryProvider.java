/*
 * Lazily resolves the SessionManager2 for a KoinHost, from its depot source when the host is a
 * DepotProvider and otherwise from the default session of its Koin registry.
 */
package app.core;

public final class RepositoryProvider extends we2 implements ResultTask {
    public final KoinHost host;

    public RepositoryProvider(KoinHost koinHost) {
        super(0);
        this.host = koinHost;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        KoinHost koinHost = this.host;
        return (koinHost instanceof DepotProvider ? ((DepotProvider) koinHost).getDepotSource() : koinHost.getKoin().sessions.defaultSession).resolve(null, ServiceRegistry.wrap(SessionManager2.class), null);
    }
}
