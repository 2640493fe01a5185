package app.core;

/**
 * Resolves the DepotStateCache from the Koin scope of the given component.
 */
public final class KoinResolver extends we2 implements bh1 {
    public final KoinHost host;

    public KoinResolver(KoinHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        KoinHost target = this.host;
        // Uses the component's own scope when the component is a vd2, and otherwise the root scope
        // of its Koin instance.
        return (target instanceof DepotProvider ? ((DepotProvider) target).getDepotSource() : target.getKoin().sessions.defaultSession).get(null, ServiceRegistry.wrap(EntryLookup.class),
                null);
    }
}
