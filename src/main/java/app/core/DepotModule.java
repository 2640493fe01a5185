package app.core;

public final class DepotModule {
    /**
     * Built once during class initialization from the shared ModuleDefinition.
     */
    public static final Session2 koinModule = LazyFactory.createModule(ModuleDefinition.instance);
}
