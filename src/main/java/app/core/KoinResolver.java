package app.core;

/**
 * Resolves the DepotStateCache from the Koin scope of the given component.
 */
public final class KoinResolver extends we2 implements bh1 {
    public final id2 host;

    public KoinResolver(id2 host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        id2 target = this.host;
        // Uses the component's own scope when the component is a vd2, and otherwise the root scope
        // of its Koin instance.
        return (target instanceof vd2 ? ((vd2) target).d() : target.getKoin().a.d).a(null, fj3.a(DepotStateCache.class),
                null);
    }
}
