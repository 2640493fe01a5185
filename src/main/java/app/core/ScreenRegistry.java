/*
 * Holds two modules built once at class load, the primary from ServiceRegistrationB and the
 * secondary from ServiceRegistrationA.
 */
package app.core;

public final class ScreenRegistry {
    public static final Session2 primaryRegistry = LazyFactory.createModule(ServiceRegistrationB.instance);
    public static final Session2 secondaryRegistry = LazyFactory.createModule(ServiceRegistrationA.instance);
}
