package app.core;

/**
 * Combiner that builds the depot screens' portfolio service (GatedSource): the shared request
 * stream (Observable), gated by the scope's Checker and ready state (RemoteSource).
 */
public final class EnableableFactory extends we2 implements Combiner {
    public static final EnableableFactory INSTANCE = new EnableableFactory();

    public EnableableFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object params) {
        Scope2 s = (Scope2) scope;
        return new GatedSource((Observable) s.get(null, ServiceRegistry.wrap(Observable.class), null),
                (Handler2) s.get(null, ServiceRegistry.wrap(Handler2.class), null),
                (Checker) s.get(null, ServiceRegistry.wrap(Checker.class), null),
                (RemoteSource) s.get(null, ServiceRegistry.wrap(RemoteSource.class), null));
    }
}
