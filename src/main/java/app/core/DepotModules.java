/*
 * Builds the two Session2 modules once, at class load, from the DekaConnectModule and
 * DepotServiceModule instances.
 */
package app.core;

public final class DepotModules {
    public static final Session2 dekaConnectModule;
    public static final Session2 depotServiceModule;

    static {
        dekaConnectModule = CoroutineHelpers.module(DekaConnectModule.INSTANCE);
        depotServiceModule = CoroutineHelpers.module(DepotServiceModule.INSTANCE);
    }
}
