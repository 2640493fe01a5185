package app.core;

/**
 * Builds the session's CallbackDispatcher, the DecoupledNavigator that shows the bank's callback
 * prompts and decoupled outcomes, from the navigation and launch services of the scope.
 */
public final class DecoupledNavigatorFactory extends Lambda implements Combiner {
    public static final DecoupledNavigatorFactory INSTANCE = new DecoupledNavigatorFactory();

    public DecoupledNavigatorFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        return new DecoupledNavigator((NavigationHost) scope.resolve(null, ServiceRegistry.wrap(NavigationHost.class), null),
                (ViewStateStore) scope.resolve(null, ServiceRegistry.wrap(ViewStateStore.class), null),
                (ActivityCallbacks) scope.resolve(null, ServiceRegistry.wrap(ActivityCallbacks.class), null),
                (AppLauncher2) scope.resolve(null, ServiceRegistry.wrap(AppLauncher2.class), null),
                (AppConfigInitializer) scope.resolve(null, ServiceRegistry.wrap(AppConfigInitializer.class), null));
    }
}
