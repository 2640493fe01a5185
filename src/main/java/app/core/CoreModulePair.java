package app.core;

public final class CoreModulePair {
    public static final Session2 firstModule = LazyFactory.createModule(BodyFirstModule.INSTANCE);
    public static final Session2 secondModule = LazyFactory.createModule(BodySecondModule.INSTANCE);

    static final class BodyFirstModule extends FunctionBase implements Transformer {
        static final BodyFirstModule INSTANCE = new BodyFirstModule();

        BodyFirstModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue coreServicesFactoryEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(PhotoRequestHandler.class), null, CoreServicesFactory.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(coreServicesFactoryEntry);
            }
            LazyValue servicesFactoryEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ServiceTriple.class), null, ServicesFactory.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(servicesFactoryEntry);
            }
            return Defaults2.INSTANCE;
        }
    }

    static final class BodySecondModule extends FunctionBase implements Transformer {
        static final BodySecondModule INSTANCE = new BodySecondModule();

        BodySecondModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue componentFactory8Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(DepotDependencies.class), null, ComponentFactory8.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(componentFactory8Entry);
            }
            LazyValue servicesFactory3Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(DepotSessionFactory2.class), null, ServicesFactory3.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(servicesFactory3Entry);
            }
            // the bank's TAN medium choice that the sessions' kernel tasks hand on
            ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(RangeCallback.class), null, RequestDispatcherFactory.INSTANCE, 1), session);
            return Defaults2.INSTANCE;
        }
    }
}
