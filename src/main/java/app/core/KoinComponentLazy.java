package app.core;

/**
 * Keeps no cached result, so every invoke call repeats the NavigationHost lookup.
 */
public final class KoinComponentLazy extends we2 implements ResultTask {
    public KoinComponentLazy(KoinHost koinhost) {
        super(0);
        koinComponent = koinhost;
    }

    @Override
    public final Object invoke() {
        KoinHost host = koinComponent;
        // Prefer the component's own scope, otherwise fall back to the root scope of its Koin instance
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession)
                .a(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }

    public final KoinHost koinComponent;
}
