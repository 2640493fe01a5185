package app.core;

public final class KoinLookupLambda1 extends Lambda implements ResultTask {
    public final KoinHost koin;

    public KoinLookupLambda1(KoinHost koinHost) {
        super(0);
        this.koin = koinHost;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.koin;
        // A host that is a DepotProvider supplies its own source. Any other host falls back to the
        // one reached through getKoin().
        Scope source = host instanceof DepotProvider ? ((DepotProvider)host).getDepotSource() : host.getKoin().sessions.defaultSession;
        // Lookup runs on every invoke, and nothing is cached here.
        return source.resolve(null, ServiceRegistry.wrap(PreferenceStore3.class), null);
    }
}
