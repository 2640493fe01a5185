/*
 * Holds three module definitions, each built once in the static initializer by passing a
 * registrar's shared instance to LazyFactory.create.
 */
package app.core;

public final class AppModules {

    public static final Session2 servicesModule;

    public static final Session2 repositoriesModule;

    public static final Session2 networkModule;

    static {
        // The field names do not follow registrar letter order: services use B, repositories use C
        // and network uses A.
        servicesModule = LazyFactory.create(ModuleRegistrarB.INSTANCE);
        repositoriesModule = LazyFactory.create(ModuleRegistrarC.INSTANCE);
        networkModule = LazyFactory.create(ModuleRegistrarA.INSTANCE);
    }
}
