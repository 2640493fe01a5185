package app.core;

public final class Registry {
    /**
     * Built during class initialization from StateStoreModule.INSTANCE.
     */
    public static final Session2 registry = LazyFactory.build(StateStoreModule.INSTANCE);
}
