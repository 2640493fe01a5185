/*
 * Holds one Session2 module, built through LazyFactory.lazy from ModuleConfig.INSTANCE.
 */
package app.core;

// --- Qualified: sf/AppModule.java ---
public final class AppModule {
    public static final Session2 module = LazyFactory.lazy(ModuleConfig.INSTANCE);
}
