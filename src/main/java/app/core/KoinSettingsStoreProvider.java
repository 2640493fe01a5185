/*
 * Supplier that resolves SettingsStore with the same scope rule as KoinEventBusProvider: a
 * DepotProvider host's depot source wins over the registry's default session.
 */
package app.core;

public final class KoinSettingsStoreProvider extends Lambda implements ResultTask {
    public final KoinHost host;

    public KoinSettingsStoreProvider(KoinHost getKoin) {
        super(0);
        this.host = getKoin;
    }

    @Override
    public final Object invoke() {
        KoinHost stub = this.host;
        Scope2 source;
        if (stub instanceof DepotProvider) {
            source = ((DepotProvider) stub).getDepotSource();
        } else {
            source = stub.getKoin().sessions.defaultSession;
        }
        // One lookup serves both branches, so only the chosen scope differs.
        return source.get(null, ServiceRegistry.wrap(SettingsStore.class), null);
    }
}
