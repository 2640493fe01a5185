package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate for a bottom sheet dialog. It adds an accessibility action to dismiss the dialog when the dialog allows it.
 */
public final class BottomSheetAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BottomSheetAccessibilityDelegate(final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {

        super();

        this.dialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {

        // init node info

        final AccessibilityNodeInfo node = info.unwrap();
        super.onInitializeAccessibilityNodeInfo(host, info);

        // add cancel action

        boolean dismissable = false;
        {
            // The dismiss action is offered only while the dialog is cancelable (its behavior is hideable).
            if (dialog.getBehavior().isHideable()) {

                info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);

                dismissable = true;
            }
        }
        info.setDismissable(dismissable);
    }

    @Override
    public final boolean performAccessibilityAction(final View host, final int action, final Bundle args) {

        boolean result = false;
        {
            // The flag is checked again here because the node info may be stale. Other actions,
            // and dismiss while the flag is false, go to the superclass.
            if ((action == AccessibilityNodeInfo.ACTION_DISMISS) && dialog.getBehavior().isHideable()) {

                dialog.cancel();

                result = true;
            } else {
                result = super.performAccessibilityAction(host, action, args);
            }
        }
        return result;
    }
}
