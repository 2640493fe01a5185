/*
 * Joins Marker19 with DefaultLifecycleObserver and gives four lifecycle callbacks empty default
 * bodies, so implementers override only the events they handle.
 */
package app.core;

public interface LifecycleCallbacks2 extends Marker19, androidx.lifecycle.DefaultLifecycleObserver {
    default void onStart(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    }

    default void onPause(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    }

    default void onStop(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    }

    default void onCreate(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    }
}
