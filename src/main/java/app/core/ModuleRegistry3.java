package app.core;

public final class ModuleRegistry3 {
    public static final Session2 baseModule = LazyFactory.createModule(BodyBaseModule.INSTANCE);
    public static final Session2 extendedModule = LazyFactory.createModule(BodyExtendedModule.INSTANCE);
    public static final Session2 lightModule = LazyFactory.createModule(BodyLightModule.INSTANCE);

    static final class BodyBaseModule extends FunctionBase implements Transformer {
        static final BodyBaseModule INSTANCE = new BodyBaseModule();

        BodyBaseModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ListSelectionView.class), null, SessionFactory9.INSTANCE, 2), session);
            LazyValue sessionDelegateFactoryEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(SessionDelegate.class), null, SessionDelegateFactory.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(sessionDelegateFactoryEntry);
            }
            // One hub for the kernel's callbacks and the dialogs that answer them.
            ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(Controller.class), null, ResultFactory5.INSTANCE, 1), session);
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
            // the callback component the screens resolve (ComponentInjector & co.), and the dispatcher it shows prompts through
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ComponentInstance.class), null, SessionFactory15.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(CallbackDispatcher.class), null, DecoupledNavigatorFactory.INSTANCE, 2), session);
            // one navigator: the one the activity callbacks attach is the one the screens use
            ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(UiActions.class), null, SessionInitializer2.INSTANCE, 1), session);
            return Defaults2.INSTANCE;
        }
    }

    static final class BodyLightModule extends FunctionBase implements Transformer {
        static final BodyLightModule INSTANCE = new BodyLightModule();

        BodyLightModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(DepotRouter.class), null, SessionFactory11.INSTANCE, 2), session);
            return Defaults2.INSTANCE;
        }
    }
}
