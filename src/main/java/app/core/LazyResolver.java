package app.core;

/**
 * Looks up the DepotRepository on every invoke call. Nothing is cached in this class.
 */
public final class LazyResolver extends we2 implements ResultTask {
    public final KoinHost scope;

    public LazyResolver(KoinHost box) {
        super(0);
        this.scope = box;
    }

    @Override
    public final Object invoke() {
        KoinHost host = this.scope;
        // Scope-aware hosts resolve from their own scope, others from the root scope.
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
