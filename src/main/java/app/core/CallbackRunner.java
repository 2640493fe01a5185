/*
 * Runnable that passes one stored PendingTask to the owner's listener through launchReviewDialog,
 * and does nothing when no listener is set.
 */
package app.core;

// --- Qualified: sf/CallbackRunner.java ---
public final class CallbackRunner implements Runnable {
    public final ExecutorListener owner;
    public final PendingTask event;

    public CallbackRunner(ExecutorListener owner, PendingTask event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        // The listener is read and invoked under the owner's monitor, which keeps both steps
        // consistent with any code locking the same owner.
        Object lock = this.owner;
        synchronized (lock) {
            InAppReviewFlow listener = this.owner.listener;
            if (listener != null) {
                listener.launchReviewDialog(this.event);
            }
        }
    }
}
