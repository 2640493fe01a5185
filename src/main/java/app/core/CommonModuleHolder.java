package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class CommonModuleHolder {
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
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(de.jaldavik.sdepot.feature.markets.ViewModelFactory.class), null, ViewModelDefinition.instance, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ListViewModel2.class), null, PairFactory4.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(DeviceAccessViewModel.class), null, AuthServiceFactory.INSTANCE, 2), session);
            LazyValue pairFactory3Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ViewModelFactory2.class), null, PairFactory3.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(pairFactory3Entry);
            }
            return Defaults2.INSTANCE;
        }
    }
}
