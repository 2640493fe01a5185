/*
 * Supplier that resolves DepotRepository. It uses the host's depot source when the host is a
 * DepotProvider and otherwise the default session of the host's registry.
 */
package app.core;

public final class KoinEventBusProvider extends Lambda implements ResultTask {
    public final KoinHost host;

    public KoinEventBusProvider(KoinHost getKoin) {
        super(0);
        this.host = getKoin;
    }

    @Override
    public final Object invoke() {
        KoinHost depotProvider = this.host;
        if (!(depotProvider instanceof DepotProvider)) {
            // The registry is fetched through getKoin on each call, not cached.
            return depotProvider.getKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        }
        return ((DepotProvider) depotProvider).getDepotSource().get(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
