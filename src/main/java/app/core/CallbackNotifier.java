/*
 * Runnable that, holding the owner's monitor, hands the pending task's result to the owner's
 * current callback, and does nothing if that callback is null.
 */
package app.core;

public final class CallbackNotifier implements Runnable {
    public final Dispatcher4 owner;
    public final PendingTask result;

    public CallbackNotifier(Dispatcher4 owner, PendingTask result) {
        this.owner = owner;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.owner;
        PendingTask task = this.result;
        // The callback is read and called under the same lock, so code that also synchronizes on
        // owner cannot swap it in between.
        synchronized (obj) {
            ResultCallback13 callback = this.owner.callback;
            if (callback != null) {
                callback.onResult(task.getResult());
            }
        }
    }
}
