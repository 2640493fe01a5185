/*
 * Lifecycle callback contract whose four methods are all empty defaults, so an implementer
 * overrides only the events it needs.
 */
package app.core;

public interface LifecycleCallbacks2 extends Marker19 {
    default void onStart(HasLifecycle lifecycleOwner) {
    }

    default void onPause(HasLifecycle lifecycleOwner) {
    }

    default void onStop(HasLifecycle lifecycleOwner) {
    }

    default void onCreate(HasLifecycle lifecycleOwner) {
    }
}
