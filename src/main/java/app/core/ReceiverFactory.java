package app.core;

/**
 * Builds the disruptor banner's RequestSender4 (a SessionRouter) from the services of a scope.
 */
public final class ReceiverFactory extends Lambda implements Combiner {
    public static final ReceiverFactory INSTANCE = new ReceiverFactory();

    public ReceiverFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        Checks.requireNonNullParam(scope, "scope");
        Checks.requireNonNullParam(request, "request");
        return new SessionRouter(
                (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null),
                (NavigationHost) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null));
    }
}
