/*
 * Builds one module when the class loads by running Body on it. Body registers a single configured
 * definition under the registry's default key, and in debug sessions also adds it to the session's
 * observers.
 */
package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class AddonModuleHolder {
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
            LazyValue appComponentsFactoryEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(SuspendListLoader.class), null, AppComponentsFactory.instance, 1), session);
            // Only debug sessions keep the entry among their observers.
            if (session.debug) {
                session.observers.add(appComponentsFactoryEntry);
            }
            return Defaults2.INSTANCE;
        }
    }
}
