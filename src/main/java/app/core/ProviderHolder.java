/*
 * Holds a module built once, when this class initializes, from ModuleRegistrar.INSTANCE.
 */
package app.core;

public final class ProviderHolder {

    public static final Session2 registrarLazy = LazyFactory.createModule(ModuleRegistrar.INSTANCE);
}
