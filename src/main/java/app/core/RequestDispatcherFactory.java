package app.core;

/**
 * Builds the RangeCallback that kernel tasks hand a bank's TAN medium request to: the
 * RequestDispatcher, which opens the TAN medium choice through the navigation of the scope.
 */
public final class RequestDispatcherFactory extends Lambda implements Combiner {
    public static final RequestDispatcherFactory INSTANCE = new RequestDispatcherFactory();

    public RequestDispatcherFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        return new RequestDispatcher((ViewStateStore) scope.get(null, ServiceRegistry.wrap(ViewStateStore.class), null),
                (ActivityHolder) scope.get(null, ServiceRegistry.wrap(ActivityHolder.class), null));
    }
}
