package app.core;

/**
 * Definition of the push observer: a StreamRegistry over the scope's app context and navigation
 * host, new on every call.
 */
public final class PushObserverDefinition extends LambdaBase implements Combiner {
    public static final PushObserverDefinition INSTANCE = new PushObserverDefinition();

    public PushObserverDefinition() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Checks.checkNotNull(scope);
        Checks.checkNotNull((Request) second);
        return new StreamRegistry(
                (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null),
                (NavigationHost) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null));
    }
}
