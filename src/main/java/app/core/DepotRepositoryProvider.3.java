package app.core;

/**
 * Resolves DepotRepository from the host's depot source when the host is a DepotProvider, else
 * from the root scope.
 */
public final class DepotRepositoryProvider extends LambdaBase implements NoArgFunction {

    public final KoinHost host;

    public DepotRepositoryProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().registry.rootScope)
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
