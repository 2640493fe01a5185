package app.core;

public final class ServiceDescriptors {
    public static final Session2 serviceModule = LazyFactory.createModule(BodyServiceModule.INSTANCE);
    public static final Session2 eventModule = LazyFactory.createModule(BodyEventModule.INSTANCE);

    static final class BodyServiceModule extends FunctionBase implements Transformer {
        static final BodyServiceModule INSTANCE = new BodyServiceModule();

        BodyServiceModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue serviceModuleDefinitionEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(FintsPinTanInformationService.class), null, ServiceModuleDefinition.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(serviceModuleDefinitionEntry);
            }
            LazyValue protocolRequesterEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(SuspendRequester.class), null, ProtocolRequesterDefinition.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(protocolRequesterEntry);
            }
            LazyValue serviceResolver5Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(DelegatingCallback.class), null, ServiceResolver5.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(serviceResolver5Entry);
            }
            return Defaults2.INSTANCE;
        }
    }

    static final class BodyEventModule extends FunctionBase implements Transformer {
        static final BodyEventModule INSTANCE = new BodyEventModule();

        BodyEventModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(FlowSink.class), null, ServiceResolver8.INSTANCE, 2), session);
            return Defaults2.INSTANCE;
        }
    }
}
