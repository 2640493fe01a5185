package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate for a bottom sheet dialog. It adds an accessibility action to dismiss the dialog when the dialog allows it.
 */
public final class BottomSheetAccessibilityDelegate extends x1 {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BottomSheetAccessibilityDelegate(final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {

        super();

        this.dialog = dialog;
    }

    @Override
    public final void d(final View host, final t2 info) {

        // init node info

        final AccessibilityNodeInfo node = info.a;
        a_3.onInitializeAccessibilityNodeInfo(host, node);

        // add cancel action

        boolean dismissable = false;
        {
            // The dismiss action is offered only while dialog.j is true.
            if (dialog.j) {

                info.a(AccessibilityNodeInfo.ACTION_DISMISS);

                dismissable = true;
            }
        }
        info.i(dismissable);
    }

    @Override
    public final boolean g(final View host, final int action, final Bundle args) {

        boolean result = false;
        {
            // The flag is checked again here because the node info may be stale. Other actions,
            // and dismiss while the flag is false, go to the superclass.
            if ((action == AccessibilityNodeInfo.ACTION_DISMISS) && dialog.j) {

                dialog.cancel();

                result = true;
            } else {
                result = super.g(host, action, args);
            }
        }
        return result;
    }
}
