/*
 * Holds two sessions, each built once at class load from one of the two registration blocks.
 */
package app.core;

public final class ServiceRegistry4 {
    public static final Session2 primary = LazyFactory.create(RegistrationAction.INSTANCE);
    public static final Session2 secondary = LazyFactory.create(RegistrationActionB.INSTANCE);
}
