package app.core;

public final class Registry {
    /**
     * Built during class initialization from RegistryInitializer.INSTANCE.
     */
    public static final Session2 registry = LazyFactory.build(RegistryInitializer.INSTANCE);
}
