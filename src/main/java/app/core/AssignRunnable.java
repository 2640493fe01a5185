/*
 * Runnable that, when run, copies its captured value into the value field of a given
 * LifecycleCallbacks, so the assignment can be posted and done later.
 */
package app.core;

public final class AssignRunnable implements Runnable {
    public final ActivityRecreateHelper.LifecycleCallbacks target;
    public final Object value;

    public AssignRunnable(final ActivityRecreateHelper.LifecycleCallbacks target, final Object value) {
        super();
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        target.value = this.value;
    }
}
