package app.core;

public final class RegistryHolder2 {

    public static final Session2 registry;

    static {
        // Runs once, when the class is initialized. The value handed to LazyFactory is the shared
        // initializer instance.
        var lock = LazyFactory.create(PairComponentsModule.INSTANCE);
        registry = lock;
    }
}
