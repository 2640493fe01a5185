/*
 * Exposes one shared Session2 that LazyFactory.lazy builds from Configurer.INSTANCE.
 */
package app.core;

public final class ProcessorHolder {

    public static final Session2 sharedConfig = LazyFactory.lazy(Configurer.INSTANCE);
}
