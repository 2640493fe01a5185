/*
 * Builds a module with LazyFactory from a one-argument body that, for the session it receives,
 * registers two configured entries under one shared default key and returns the Defaults2
 * instance.
 */
package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class AuthDefaults {
    public static final Session2 settings = LazyFactory.createModule(Body.INSTANCE);

    static final class Body extends FunctionBase implements Transformer {
        static final Body INSTANCE = new Body();

        Body() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue stateMapperEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ControllerSource.class), null, StateMapper.instance, 1), session);
            // Debug sessions also keep each entry in their observers list; otherwise the
            // configured value is not referenced again inside transform.
            if (session.debug) {
                session.observers.add(stateMapperEntry);
            }
            LazyValue resultFactory10Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(SessionStore.class), null, ResultFactory10.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(resultFactory10Entry);
            }
            return Defaults2.INSTANCE;
        }
    }
}
