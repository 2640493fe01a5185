package app.core;

/**
 * Deferred lookup of DepotRepository that resolves only when invoke() runs, against the scope of
 * the given component.
 */
public final class ScopeLookup extends Lambda implements ResultTask {
    public final KoinHost scope;

    public ScopeLookup(KoinHost koinComponent) {
        super(0);
        this.scope = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinHost koinComponent = this.scope;
        // Resolve from the component's own scope if it has one, else from the root scope.
        return (koinComponent instanceof DepotProvider
                ? ((DepotProvider) koinComponent).getDepotSource()
                : koinComponent.getKoin().sessions.defaultSession)
                .resolve(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
