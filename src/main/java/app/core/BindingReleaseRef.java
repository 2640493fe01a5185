/*
 * Holds a binding only weakly, along with a view id, a listener remover and a mutable target, so
 * that whoever sets the target can later hand it to the remover through release(); passing a queue
 * lets the reference be enqueued once the binding is collected.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class BindingReleaseRef<T>
 extends WeakReference<ViewDataBinding>
{
    public final int viewId;
    public final ListenerReference<T> releaser;
    /**
     * Set from outside and cleared by release(), so a second release() without a new target
     * returns false.
     */
    public T target;

    public BindingReleaseRef(ViewDataBinding viewdatabinding, int viewId, ListenerReference<T> releaser, ReferenceQueue<ViewDataBinding> refQueue) {
        super(viewdatabinding, refQueue);
        this.viewId = viewId;
        this.releaser = releaser;
    }

    // Passes the current target to the releaser, clears it and reports whether one was held.
    public final boolean release() {
        T current = target;
        boolean released;
        if(current != null) {
            this.releaser.removeListener(current);
            released = true;
        } else {
            released = false;
        }
        // Clearing even when nothing was held keeps release() repeatable and drops the strong hold
        // on the old target.
        target = null;
        return released;
    }
}
