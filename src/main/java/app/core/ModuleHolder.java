/*
 * Holds a single static Session2 made by LazyFactory.lazy from ModuleInitializer.INSTANCE when the
 * class is initialized.
 */
package app.core;

public final class ModuleHolder {
    public static final Session2 module;

    static {
        module = LazyFactory.lazy(ModuleInitializer.INSTANCE);
    }
}
