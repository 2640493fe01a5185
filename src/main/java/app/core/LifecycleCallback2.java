/*
 * Deprecated callback with paired start and stop notifications.
 */
package app.core;

@Deprecated
public interface LifecycleCallback2 {
    void onStart();

    void onStop();
}
