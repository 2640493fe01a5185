package app.core;

/**
 * Resolves SBrokerOAuthService, from the host's depot source if it has one, else from the Koin
 * session scope.
 */
public final class ResolveService7 extends LambdaBase implements Invokable {
    public final KoinHost host;

    public ResolveService7(KoinHost koinHost) {
        super(0);
        this.host = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(SBrokerOAuthService.class), null);
    }
}
