package app.core;

/**
 * Definition of the OrderActionCallback: the depot asset action handler, built from the UI actions, the app context and the activity callbacks of the scope.
 */
public final class ComponentFactory10 extends LambdaBase implements Combiner {
    public static final ComponentFactory10 INSTANCE = new ComponentFactory10();

    public ComponentFactory10() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        NavigationHost navigator = (NavigationHost) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null);
        AppContextProvider resources = (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        ActivityCallbacks activityProvider = (ActivityCallbacks) scope.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null);
        return new DepotAssetActionHandler(navigator, resources, activityProvider);
    }
}
