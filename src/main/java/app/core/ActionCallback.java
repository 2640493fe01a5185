/*
 * Callback with one method that takes no arguments, returns nothing and signals completion.
 */
package app.core;

public interface ActionCallback {
    void onComplete();
}
