/*
 * Exposes a static registry created through LazyFactory.lazy from RegistryInitializer.INSTANCE.
 */
package app.core;

public final class RegistryHolder {
    public static final Session2 registry = LazyFactory.lazy(RegistryInitializer.INSTANCE);
}
