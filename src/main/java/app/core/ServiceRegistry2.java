/*
 * Holds two Session2 values, each built during class initialization by passing a registrar to
 * LazyFactory.lazy.
 */
package app.core;

public final class ServiceRegistry2 {
    public static final Session2 pushObserverContainer = LazyFactory.lazy(PushObserverRegistrar.INSTANCE);
    public static final Session2 viewHandleContainer = LazyFactory.lazy(ViewHandleRegistrar.INSTANCE);
}
