package app.core;

/**
 * Resolves EntryStore3 from the depot source when the host is a DepotProvider, otherwise from
 * the root scope.
 */
public final class KoinEntryStoreProvider extends Lambda implements ResultTask {
    public final KoinHost host;

    public KoinEntryStoreProvider(KoinHost getKoin) {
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
        return source.get(null, ServiceRegistry.wrap(EntryStore3.class), null);
    }
}
