/*
 * Exposes one Session2, created once during static initialization by LazyFactory.createSession
 * with SyncSchemaInitializer.INSTANCE as its setup step.
 */
package app.core;

public final class SyncSchema {
    public static final Session2 schema = LazyFactory.createSession(SyncSchemaInitializer.INSTANCE);
}
