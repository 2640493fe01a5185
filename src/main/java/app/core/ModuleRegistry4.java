package app.core;

public final class ModuleRegistry4 {
    /**
     * Created through LazyFactory.lazyOf with the shared FilterPresenterModule.instance.
     */
    public static final Session2 module = LazyFactory.lazyOf(FilterPresenterModule.instance);
}
