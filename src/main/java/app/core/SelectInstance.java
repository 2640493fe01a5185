package app.core;

/**
 * Load state of the web page a presenter shows: LOADING while the page loads, LOADED once it has
 * finished.
 */
public enum SelectInstance {
    LOADING,
    LOADED
}
