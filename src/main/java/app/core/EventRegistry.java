/*
 * Holds one shared Session2, built once during class initialization by LazyFactory from
 * EventRegistryInitializer.
 */
package app.core;

public final class EventRegistry {
    public static final Session2 registry;

    static {
        registry = LazyFactory.build(EventRegistryInitializer.INSTANCE);
    }
}
