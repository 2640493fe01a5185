/*
 * Holds two shared Session2 values that LazyFactory builds from the depot and marker registrars.
 */
package app.core;

public final class ServiceRegistrations {

    public static final Session2 depotRegistration =
            LazyFactory.create(DepotRegistrar.INSTANCE);

    public static final Session2 markerRegistration =
            LazyFactory.create(MarkerRegistrar.INSTANCE);
}
