package app.core;

/**
 * Resolves RefreshUseCase from the host's depot source when it is a DepotProvider, else from
 * the root scope.
 */
public final class SyncWriterProvider extends LambdaBase implements NoArgFunction {

    public final KoinHost host;

    public SyncWriterProvider(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(RefreshUseCase.class), null);
    }
}
