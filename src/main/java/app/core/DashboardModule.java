/*
 * Builds the dashboard module lazily. LazyFactory receives the single Body instance, and its
 * transform, given a Session2, registers four definitions under ProviderRegistry2.defaultKey: two
 * through ModeTables.createConfigured and two through DisplayHelpers.emitDefinition.
 */
package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class DashboardModule {
    public static final Session2 dashboardTab = LazyFactory.createModule(Body.INSTANCE);

    static final class Body extends FunctionBase implements Transformer {
        static final Body INSTANCE = new Body();

        Body() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue serviceFactory9Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(CourseDataAccuracyItem.class), null, ServiceFactory9.INSTANCE, 1), session);
            // Only in debug sessions are the entries returned by createConfigured added to
            // session.observers; the two definitions emitted below are never tracked this way.
            if (session.debug) {
                session.observers.add(serviceFactory9Entry);
            }
            LazyValue modelPairFunctionEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(SettingsResolver.class), null, ModelPairFunction.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(modelPairFunctionEntry);
            }
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(NotificationItem.class), null, ServiceBindingFunction.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(AdapterItem.class), null, RequestFactory4.INSTANCE, 2), session);
            // The Defaults2 singleton is returned no matter what was registered.
            return Defaults2.INSTANCE;
        }
    }
}
