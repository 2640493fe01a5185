package app.core;

/**
 * Tells whether the pending depots are supported and loads a depot's snapshot.
 */
public interface Checker {
    boolean allPendingDepotsSupported();

    ChipSelectionState loadSnapshot(long depotId, ResponseErrorHandler wrapper);
}
