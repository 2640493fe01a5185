package app.core;

/**
 * Holds the module whose body below declares its definitions. The activity tracker and the two
 * lifecycle listeners are single instances: the ones registered for the lifecycle are the ones
 * the app reads.
 */
public final class ContextModuleHolder {
    public static final Session2 module = LazyFactory.createModule(Body.INSTANCE);

    static final class Body extends FunctionBase implements Transformer {
        static final Body INSTANCE = new Body();

        Body() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ActivityHolder.class), null, ActionPairFunction.INSTANCE, 1), session);
            ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ActivityLifecycleListener2.class), null, PasswordChangeHandler.RequestHandler, 1), session);
            ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ActivityLifecycleListener.class), null, ServiceFactory10.INSTANCE, 1), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(PreferenceToggleItem.class), null, ContextFactory.INSTANCE, 2), session);
            return Defaults2.INSTANCE;
        }
    }
}
