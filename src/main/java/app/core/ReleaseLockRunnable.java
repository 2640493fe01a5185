/*
 * Marks a SelectionTouchListener active and increments its shared PendingCounter. Listeners are
 * notified only when the pending count moves from zero to one.
 */
package app.core;

public final class ReleaseLockRunnable implements Runnable {
    public final SelectionTouchListener controller;

    public ReleaseLockRunnable(SelectionTouchListener selectionTouchListener) {
        this.controller = selectionTouchListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectionTouchListener selectionTouchListener = this.controller;
        // The active flag makes repeated runs of the same listener count only once toward the
        // pending total.
        if (!selectionTouchListener.active) {
            selectionTouchListener.active = true;
            PendingCounter pendingCounter = selectionTouchListener.refCounter;
            // Incrementing and testing inside the counter's lock keeps concurrent increments from
            // being lost. Example: 0 to 1 notifies listeners, 1 to 2 does not.
            synchronized (pendingCounter) {
                int i = pendingCounter.pending + 1;
                pendingCounter.pending = i;
                if (i == 1) {
                    pendingCounter.notifyListeners();
                }
            }
        }
    }
}
