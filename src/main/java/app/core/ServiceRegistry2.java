package app.core;

public final class ServiceRegistry2 {
    /**
     * Each container wraps one singleton registrar through LazyFactory.lazy.
     */
    public static final Container pushObserverContainer = LazyFactory.lazy(PushObserverRegistrar.INSTANCE);
    public static final Container viewHandleContainer = LazyFactory.lazy(ViewHandleRegistrar.INSTANCE);
}
