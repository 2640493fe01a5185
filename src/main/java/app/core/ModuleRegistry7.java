package app.core;

public final class ModuleRegistry7 {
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
            LazyValue serviceFactory6Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ActionHandler5.class), null, ServiceFactory6.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(serviceFactory6Entry);
            }
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(DispatchCallback.class), null, ComponentFactory13.INSTANCE, 2), session);
            // The reminder events of the DispatchCallback above.
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(EventTracker.class), null, EventTrackerFactory.INSTANCE, 2), session);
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
            LazyValue depotModuleFactoryEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ServiceEventListener.class), null, DepotModuleFactory.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(depotModuleFactoryEntry);
            }
            LazyValue serviceFactory4Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(SelectionTracker2.class), null, ServiceFactory4.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(serviceFactory4Entry);
            }
            // The banner store the portfolio (ServiceFactory4's BankSyncController) and its banner pager ask for.
            ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(KeyValueStore.class), null, DisrupterStore.Factory.INSTANCE, 1), session);
            // The portfolio fragment's sheet callbacks, over the scope it is asked from.
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(SheetCallbacks.class), null, ServiceBundleFactory3.INSTANCE, 2), session);
            // What a tap on a depot row reports (DepotActionHandler); nothing else registers it.
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ResultCallback11.class), null, ResultCallbackFactory.INSTANCE, 2), session);
            // The depot screens' hint handler (DepotModuleFactory's DelegatingController asks for it).
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(EventHandler.class), null, EventHandlerFactory.INSTANCE, 2), session);
            // The depot screens' navigation sink (DepotActionHandler2 via ViewModelFactory4 asks for it).
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(EventSink2.class), null, EventSinkFactory.INSTANCE, 2), session);
            // The depot screens' portfolio service (DepotFragment, DepotViewModel's progress controller).
            ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(Enableable.class), null, EnableableFactory.INSTANCE, 1), session);
            return Defaults2.INSTANCE;
        }
    }
}
