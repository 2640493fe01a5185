/*
 * Holds two Session2 modules, each built once by LazyFactory from an initializer singleton.
 */
package app.core;

public final class ModuleDefinitions {
    public static final app.core.Session2 depotModule = LazyFactory.create(DepotModuleInitializer.instance);
    public static final app.core.Session2 serviceModule = LazyFactory.create(DepotRegistrationInitializer.instance);
}
