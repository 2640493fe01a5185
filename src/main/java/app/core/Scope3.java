package app.core;

/**
 * The kind of a message shown for a depot while data is imported: the status line while it
 * loads, then a success, warning or error notification.
 */
public enum Scope3 {
    SUCCESS,
    ERROR,
    WARNING,
    LOADING
}
