/*
 * A deprecated contract that exposes a LifecycleRegistry on top of what HasLifecycle provides.
 */
package app.core;

@Deprecated
public interface LifecycleHolder extends HasLifecycle {
    androidx.lifecycle.LifecycleRegistry getLifecycle2();
}
