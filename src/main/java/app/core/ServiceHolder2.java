/*
 * Holds one shared Session2 that LazyFactory builds from ServiceHolderInitializer.
 */
package app.core;

public final class ServiceHolder2 {
    public static final Session2 lazyInstance = LazyFactory.create(ServiceHolderInitializer.INSTANCE);
}
