/*
 * Interface that adds no members of its own to LifecycleCallbacks2.
 */
package app.core;

public interface SharedMarker extends LifecycleCallbacks2 {
}
