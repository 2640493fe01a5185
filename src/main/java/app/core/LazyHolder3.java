/*
 * Builds one module when the class is initialized: createModule hands a new Session2 to Body,
 * whose transform registers a single ScreenFactory2 definition under the default key.
 */
package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class LazyHolder3 {
    public static final Session2 registry = LazyFactory.createModule(Body.INSTANCE);

    static final class Body extends FunctionBase implements Transformer {
        static final Body INSTANCE = new Body();

        Body() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue serviceLocatorFactory2Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ScreenFactory2.class), null, ServiceLocatorFactory2.INSTANCE, 1), session);
            // The entry is created in every case, but it is added to the session's observers only
            // in debug sessions.
            if (session.debug) {
                session.observers.add(serviceLocatorFactory2Entry);
            }
            return Defaults2.INSTANCE;
        }
    }
}
