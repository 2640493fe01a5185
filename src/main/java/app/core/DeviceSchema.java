/*
 * Exposes one Session2, created once during static initialization by LazyFactory.createSession
 * with DeviceSchemaInitializer.INSTANCE as its setup step.
 */
package app.core;

public final class DeviceSchema {
    public static final Session2 schema = LazyFactory.createSession(DeviceSchemaInitializer.INSTANCE);
}
