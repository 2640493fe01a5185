package app.core;

/**
 * Receiver of a depot load in progress: shows the progress of each depot request and tells the
 * loader whether the load has been called off.
 */
public interface DepotOrder {
    void show(DepotRequest3 request);

    boolean isCancelled();
}
