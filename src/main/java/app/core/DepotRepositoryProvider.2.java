package app.core;

/**
 * Supplies the DepotRepository, preferring the host's own depot source over the global registry.
 */
public final class DepotRepositoryProvider extends ArityLambda implements ResultTask {
    public final KoinHost koinHost;

    public DepotRepositoryProvider(KoinHost host) {
        super(0);
        this.koinHost = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = koinHost;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource()
                : host.getKoin().sessions.listeners).get(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
