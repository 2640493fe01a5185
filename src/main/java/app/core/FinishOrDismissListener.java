/*
 * Dialog button handler that, depending on a flag fixed at construction, either ends the hosting
 * activity together with its task or only closes the dialog.
 */
package app.core;

import android.content.DialogInterface;

public final class FinishOrDismissListener implements DialogInterface.OnClickListener {
    public final KoinActivityComponent activity;
    public final boolean finishOnConfirm;

    public FinishOrDismissListener(KoinActivityComponent koinActivityComponent, boolean z) {
        this.finishOnConfirm = z;
        this.activity = koinActivityComponent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        KoinActivityComponent activity = this.activity;
        if (this.finishOnConfirm) {
            // finishAndRemoveTask also removes the task from recents, not just this activity.
            activity.activity.finishAndRemoveTask();
        } else {
            dialogInterface.dismiss();
        }
    }
}
