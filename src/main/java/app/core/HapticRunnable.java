/*
 * Triggers long-press haptic feedback on the recycler view held by a SelectionTracker.Builder when
 * run.
 */
package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticRunnable implements Runnable {
    public final SelectionTracker.Builder holder;

    public HapticRunnable(final SelectionTracker.Builder holder) {
        super();
        this.holder = holder;
    }

    /**
     * The holder's view must be non-null.
     */
    public final void run() {
        // The field is read when run executes, not at construction, so the view current at that
        // moment is used.
        View view = this.holder.recyclerView;
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
