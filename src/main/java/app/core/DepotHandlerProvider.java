/*
 * Resolves the EntryLookup service for a host on invoke. The scope comes from the host's depot
 * source when the host is a DepotProvider, and from its registry's default session otherwise.
 */
package app.core;

public final class DepotHandlerProvider extends Lambda implements ResultTask {
    public final KoinHost host;

    public DepotHandlerProvider(KoinHost id) {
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
        return scope.resolve(null, ServiceRegistry.wrap(EntryLookup.class), null);
    }
}
