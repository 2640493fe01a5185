/*
 * Handles a click by cancelling the bottom sheet dialog only when j is set, the dialog is showing,
 * and the theme enables closing on outside touch.
 */
package app.core;

import android.content.res.TypedArray;
import android.view.View;

public final class OutsideTouchListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public OutsideTouchListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        if (dialog.j && dialog.isShowing()) {
            // Reads windowCloseOnTouchOutside once, defaulting to true, caches it in k and sets l
            // so later clicks skip the lookup.
            if (!dialog.l) {
                TypedArray typedArray = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                dialog.k = typedArray.getBoolean(0, true);
                typedArray.recycle();
                dialog.l = true;
            }
            if (dialog.k) {
                dialog.cancel();
            }
        }
    }
}
