package app.core;

/**
 * A job that can be attached to a parent with {@link Job#attachChild}: the parent tells it when
 * the parent is cancelled, and the child then cancels itself.
 */
public interface ChildJob extends Job {
    void parentCancelled(Job parent);
}
