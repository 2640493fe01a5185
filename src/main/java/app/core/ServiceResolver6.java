package app.core;

/**
 * Definition of FormStep: a ForwardingSource over the FlowSource of the scope, new on every call
 * (the FormStep counterpart of ScopeBinder, which wraps the Observable for ViewStateListener).
 */
public final class ServiceResolver6 extends ArityFunction implements Combiner {

    public static final ServiceResolver6 instance = new ServiceResolver6();

    public ServiceResolver6() {
        super(2);
    }

    @Override
    public final Object apply(Object scopeValue, Object requestValue) {
        Scope2 scope = (Scope2) scopeValue;
        Request request = (Request) requestValue;
        Checks.checkNotNull(scope);
        // The request is only checked for null; the result does not depend on it.
        Checks.checkNotNull(request);
        return new ForwardingSource(
                (FlowSource) scope.resolve(null, ServiceRegistry.wrap(FlowSource.class), null));
    }
}
