package app.core;

/**
 * How an overlay or flow is being left; filters decide per event whether they handle it.
 */
public enum BackEvent {
    BACK,
    DISMISS,
    DONE,
    EDGE_LEFT
}
