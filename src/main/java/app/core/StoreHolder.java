/*
 * Holds one shared Session2 created through LazyFactory.lazy from StoreInitializer.INSTANCE.
 */
package app.core;

public final class StoreHolder {
    public static final Session2 store = LazyFactory.lazy(StoreInitializer.INSTANCE);
}
