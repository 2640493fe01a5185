/*
 * Builds one module from the Body lambda. Body registers a VoFactory definition, produced by
 * DataSourceMapper under the default key, into the session it receives.
 */
package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class UtilityModuleHolder {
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
            LazyValue dataSourceMapperEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(VoFactory.class), null, DataSourceMapper.INSTANCE, 1), session);
            // The definition is created in every session, but only a debug session also records it
            // among its observers.
            if (session.debug) {
                session.observers.add(dataSourceMapperEntry);
            }
            return Defaults2.INSTANCE;
        }
    }
}
