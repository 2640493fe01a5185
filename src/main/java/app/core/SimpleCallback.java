/*
 * Callback with a single event method that takes no arguments and returns nothing.
 */
package app.core;

public interface SimpleCallback {
    void onEvent();
}
