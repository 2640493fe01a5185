package app.core;

public final class ModuleRegistry4 {
    /**
     * Created through LazyFactory.lazyOf with the shared RegistryInitializer.instance.
     */
    public static final Session2 module = LazyFactory.lazyOf(RegistryInitializer.instance);
}
