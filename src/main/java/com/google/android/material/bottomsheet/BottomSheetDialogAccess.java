package com.google.android.material.bottomsheet;

/**
 * Accessor for BottomSheetDialog's package-private cancelable flag and touch-outside check, which
 * app.core's copy of the dialog's outside-touch listener uses. The class sits in the dialog's
 * package so it reaches them.
 */
public final class BottomSheetDialogAccess {
    private BottomSheetDialogAccess() {
    }

    /** Whether the dialog may be cancelled. */
    public static boolean isCancelable(BottomSheetDialog dialog) {
        return dialog.cancelable;
    }

    /** Whether a touch outside closes the dialog (set by the app, else the theme's windowCloseOnTouchOutside). */
    public static boolean shouldWindowCloseOnTouchOutside(BottomSheetDialog dialog) {
        return dialog.shouldWindowCloseOnTouchOutside();
    }
}
