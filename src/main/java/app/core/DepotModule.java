package app.core;

public final class DepotModule {
    /**
     * Built once during class initialization from the shared DepotModuleDefinition.
     */
    public static final Session2 koinModule = LazyFactory.createModule(DepotModuleDefinition.instance);
}
