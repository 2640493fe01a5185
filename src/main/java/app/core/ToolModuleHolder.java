/*
 * Builds the module once, when the class loads; Body.transform fills the Session2 with two
 * definitions, and when the session's debug flag is set, each created entry is also added to its
 * observers.
 */
package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class ToolModuleHolder {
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
            // Defines EnvelopeSealer under the default key, built by ResultFactory8.INSTANCE.
            LazyValue resultFactory8Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(EnvelopeSealer.class), null, ResultFactory8.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(resultFactory8Entry);
            }
            // Defines BankingRepository, built by ComponentFactory2.INSTANCE, after the
            // EnvelopeSealer entry, so with debug on it follows that entry in the observers.
            LazyValue componentFactory2Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(BankingRepository.class), null, ComponentFactory2.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(componentFactory2Entry);
            }
            return Defaults2.INSTANCE;
        }
    }
}
