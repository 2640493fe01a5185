package app.core;

/**
 * Progress states DepotRefreshService publishes to the observers of getRequestSource.
 */
public enum RefreshState {
    LOADING,
    IDLE
}
