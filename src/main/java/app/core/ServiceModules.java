package app.core;

public final class ServiceModules {
    public static final Session2 basicModule = LazyFactory.createModule(BodyBasicModule.INSTANCE);
    public static final Session2 extendedModule = LazyFactory.createModule(BodyExtendedModule.INSTANCE);
    public static final Session2 fullModule = LazyFactory.createModule(BodyFullModule.INSTANCE);

    static final class BodyBasicModule extends FunctionBase implements Transformer {
        static final BodyBasicModule INSTANCE = new BodyBasicModule();

        BodyBasicModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue serviceProvider2Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ModelHolder.class), null, ServiceProvider2.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(serviceProvider2Entry);
            }
            return Defaults2.INSTANCE;
        }
    }

    static final class BodyExtendedModule extends FunctionBase implements Transformer {
        static final BodyExtendedModule INSTANCE = new BodyExtendedModule();

        BodyExtendedModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(BridgeCallbacks.class), null, ServiceProviderFactory2.INSTANCE, 2), session);
            return Defaults2.INSTANCE;
        }
    }

    static final class BodyFullModule extends FunctionBase implements Transformer {
        static final BodyFullModule INSTANCE = new BodyFullModule();

        BodyFullModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(PushTanHandler.class), null, ModuleLoader.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(AsyncRequestFactory.class), null, BankWebLoginSession.Factory.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ConfigService.class), null, ModuleFactory.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(AccountService.class), null, ServiceResolver5.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(RichTextSource.class), null, TwoServiceFactory.INSTANCE, 2), session);
            return Defaults2.INSTANCE;
        }
    }
}
