package app.core;

public final class ModuleBindings {
    /**
     * Built once at class init from RiscModuleInitializer.INSTANCE.
     */
    public static final Session2 MODULE = LazyFactory.module(RiscModuleInitializer.INSTANCE);
}
