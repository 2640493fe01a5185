/*
 * Collects result callbacks and later hands each one the same finished task, in insertion order.
 * enqueue and dispatch share one lock. The queue is created on the first enqueue, and dispatch
 * does nothing before then.
 */
package app.core;

import java.util.ArrayDeque;

public final class CallbackQueue<ResultT> {
    public final Object lock = new Object();
    public ArrayDeque callbacks;
    /**
     * True while a dispatch loop runs. A callback enqueued during that loop is picked up by the
     * same loop before the flag clears.
     */
    public boolean dispatching;

    public final void enqueue(ResultCallback14<ResultT> callback) {
        synchronized (this.lock) {
            if (this.callbacks == null) {
                this.callbacks = new ArrayDeque();
            }
            this.callbacks.add(callback);
        }
    }

    public final void dispatch(PendingTask task) {
        synchronized (this.lock) {
            if (this.callbacks == null || this.dispatching) {
                return;
            }
            this.dispatching = true;
        }
        // Only one caller drains the queue; callbacks run outside the lock.
        while (true) {
            ResultCallback14 callback;
            synchronized (this.lock) {
                callback = (ResultCallback14) this.callbacks.poll();
                if (callback == null) {
                    this.dispatching = false;
                    return;
                }
            }
            callback.onResult(task);
        }
    }
}
