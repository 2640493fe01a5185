/*
 * The module is created once, when the class initializes, from the single Body instance. Its body
 * registers one definition for SchemaCallback2 under the default key, made by SchemaFactory, and
 * returns Defaults2.INSTANCE.
 */
package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class DescriptorRegistry {
    public static final Session2 schema = LazyFactory.createModule(Body.INSTANCE);

    static final class Body extends FunctionBase implements Transformer {
        static final Body INSTANCE = new Body();

        Body() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            // Any argument that is not a Session2 fails here with a ClassCastException.
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(SchemaCallback2.class), null, SchemaFactory.INSTANCE, 2), session);
            return Defaults2.INSTANCE;
        }
    }
}
