package app.core;

/**
 * Resolves BevestorRepository from the host's depot source when it is a DepotProvider, and from
 * the Koin root scope otherwise.
 */
public final class DepotServiceProvider extends FunctionBase implements ResultTask {

    public DepotServiceProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ?
                ((DepotProvider) host).getDepotSource() : host.getKoin().scopeRegistry.rootScope)
                .get(null, ServiceRegistry.wrap(BevestorRepository.class), null);
    }

    public final KoinHost host;
}
