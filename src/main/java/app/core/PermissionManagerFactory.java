package app.core;

/**
 * Stateless two-argument factory shared through INSTANCE. It resolves AppContextProvider and
 * ActivityCallbacks from the scope and returns a new PermissionManager, the AuthSource that
 * AuthModuleFactory hands to ChannelFactory.
 */
public final class PermissionManagerFactory extends Lambda implements Combiner {
    public static final PermissionManagerFactory INSTANCE = new PermissionManagerFactory();

    public PermissionManagerFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object parameters) {
        Scope2 scope = (Scope2) obj;
        return new PermissionManager((AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (ActivityCallbacks) scope.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
    }
}
