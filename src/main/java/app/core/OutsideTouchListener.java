package app.core;

import android.view.View;

/**
 * Clicks are ignored unless both checks pass and the dialog is showing.
 */
public final class OutsideTouchListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public OutsideTouchListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        if (com.google.android.material.bottomsheet.BottomSheetDialogAccess.isCancelable(dialog) && dialog.isShowing()) {
            // The theme lookup (windowCloseOnTouchOutside, true when unset) runs at most once in
            // the dialog's own check; its result is reused on later clicks.
            if (com.google.android.material.bottomsheet.BottomSheetDialogAccess.shouldWindowCloseOnTouchOutside(dialog)) {
                // Uses cancel rather than dismiss, so cancel listeners run.
                dialog.cancel();
            }
        }
    }
}
