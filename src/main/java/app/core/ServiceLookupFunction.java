package app.core;

/**
 * Arity-2 factory called with a scope and a request. It wraps the Observable found in the
 * scope in a new DelegatingCollector, which serves as the Tracker.
 */
public final class ServiceLookupFunction extends Lambda implements Combiner {
    public static final ServiceLookupFunction INSTANCE = new ServiceLookupFunction();

    public ServiceLookupFunction() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        Scope2 scope2 = (Scope2) scope;
        Checks.requireNonNullParam(scope2, "$this$factory");
        Checks.requireNonNullParam(request, "it");
        return new DelegatingCollector((Observable) scope2.get(null, ServiceRegistry.wrap(Observable.class), null));
    }
}
