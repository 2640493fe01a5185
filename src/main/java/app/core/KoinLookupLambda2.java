package app.core;

public final class KoinLookupLambda2 extends Lambda implements ResultTask {
    public final KoinHost koin;

    public KoinLookupLambda2(KoinHost koinHost) {
        super(0);
        this.koin = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.koin;
        // Same source choice as KoinLookupLambda1. Only the requested type differs.
        Scope source = host instanceof DepotProvider ? ((DepotProvider)host).getDepotSource() : host.getKoin().sessions.defaultSession;
        // Lookup runs on every invoke, and nothing is cached here.
        return source.resolve(null, ServiceRegistry.wrap(LoginService.class), null);
    }
}
