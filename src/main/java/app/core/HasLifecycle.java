/*
 * Exposes one accessor that returns an object's LifecycleRegistry.
 */
package app.core;

/** @noinspection ALL */
public interface HasLifecycle {

	androidx.lifecycle.LifecycleRegistry getLifecycle();
}
