/*
 * Drains queued result listeners one by one, handing each the same AsyncResult, with at most one
 * thread draining at a time.
 */
package app.core;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerQueue<TResult> {
    /** Lock for internal state. */
    public final Object lock = new Object();

    @GuardedBy("mLock")
    public ArrayDeque listeners;

    @GuardedBy("mLock")
    public boolean running;

    public final void dispatch(
            AsyncResult result) {
        synchronized (this.lock) {
            // A null queue or a drain already in progress ends the call at once. A drain that is
            // already running will still reach any listeners queued in the meantime.
            if (this.listeners == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            ResultCallback12 nextListener;
            synchronized(this.lock) {
                nextListener = (ResultCallback12)
                        listeners.poll();
                if (nextListener == null) {
                    running = false;
                    return;
                }
            }
            // Called outside the lock, so a listener can enqueue more without blocking; poll
            // removes each listener, so it runs once.
            nextListener.onResult(result);
        }
    }
}
