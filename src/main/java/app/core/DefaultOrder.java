package app.core;

/**
 * State of one import step shown on its card: NAME before it starts (the SortConfig default),
 * RUNNING while it loads, FINISHED once its messages are final.
 */
public enum DefaultOrder {
    NAME,
    RUNNING,
    FINISHED
}
