package app.core;

public final class ModuleBindings {
    /**
     * Built once at class init from ModuleInitializer.INSTANCE.
     */
    public static final Session2 MODULE = LazyFactory.module(ModuleInitializer.INSTANCE);
}
