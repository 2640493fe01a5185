package app.core;

/**
 * Module body loaded by StartupController through LazyFactory.createModule.
 */
public final class ModuleSetup extends FunctionBase implements Transformer {
    public static final ModuleSetup INSTANCE = new ModuleSetup();

    public ModuleSetup() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        Session2 session = (Session2) value;
        StringValue key = ProviderRegistry2.defaultKey;
        LazyValue initialStateFactoryEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(StringPairPredicate.class), null, InitialStateFactory.INSTANCE, 1), session);
        if (session.debug) {
            session.observers.add(initialStateFactoryEntry);
        }
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ActionListener.class), null, ConnectionFactory.INSTANCE, 2), session);
        return Defaults2.INSTANCE;
    }
}
