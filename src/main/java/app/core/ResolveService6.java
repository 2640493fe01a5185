package app.core;

/**
 * Resolves BevestorOAuthService, from the host's depot source if it has one, else from the Koin
 * session scope.
 */
public final class ResolveService6 extends LambdaBase implements Invokable {
    public final KoinHost host;

    public ResolveService6(KoinHost koinHost) {
        super(0);
        this.host = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.host;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(BevestorOAuthService.class), null);
    }
}
