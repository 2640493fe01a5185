/*
 * Resolves the EntryStore2 service for a host when invoked: it uses the host's depot source scope
 * if the host is a DepotProvider, and otherwise the default session of its registry.
 */
package app.core;

public final class AccessDataStoreProvider extends Lambda implements ResultTask {
    public final KoinHost host;

    public AccessDataStoreProvider(KoinHost id) {
        super(0);
        this.host = id;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        if (this.host instanceof DepotProvider) {
            scope = ((DepotProvider) this.host).getDepotSource();
        } else {
            scope = this.host.getKoin().sessions.defaultSession;
        }
        return scope.resolve(null, ServiceRegistry.wrap(EntryStore2.class), null);
    }
}
