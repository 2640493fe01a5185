/*
 * Defines two dependency modules, each built once at class load by passing a stateless body to
 * LazyFactory.createModule. When a body runs it receives a Session2 and registers definitions
 * under ProviderRegistry2.defaultKey. The first body emits two definitions, each with a trailing
 * 2, straight into the session. The second builds two configured entries with a trailing 1 and
 * keeps them for observation only in debug sessions.
 */
package app.core;

public final class FeatureModulePair {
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
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(SharedMarker.class), null, WatchlistLifecycleFactory.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ItemHolder.class), null, ServiceLookup4.INSTANCE, 2), session);
            // The returned Defaults2.INSTANCE is the same on every call; the body's effect lies
            // only in what it adds to the session.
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
            LazyValue depotSortingLayoutFactoryEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(DepotSortingLayout.class), null, DepotSortingLayoutFactory.INSTANCE, 1), session);
            // Only a debug session gets each entry added to session.observers; otherwise this
            // method keeps no reference to the entry that createConfigured returned.
            if (session.debug) {
                session.observers.add(depotSortingLayoutFactoryEntry);
            }
            LazyValue viewModelFactory4Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(DepotHandler.class), null, ViewModelFactory4.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(viewModelFactory4Entry);
            }
            return Defaults2.INSTANCE;
        }
    }
}
