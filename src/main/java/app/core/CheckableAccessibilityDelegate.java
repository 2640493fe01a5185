/*
 * Mirrors a CheckableImageButton's state into accessibility data. The overridden c hook adds the
 * button's checked flag to each event it handles. The node-info hook lets the view's original
 * delegate fill the node, then overwrites the node's checkable and checked flags from the button.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        super.c(view, accessibilityEvent);
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        View.AccessibilityDelegate accessibilityDelegate = this.mOriginalDelegate;
        // The original delegate and the two setters below all act on this same platform node, so
        // the flags set last are the ones that remain.
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.mInfo;
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        CheckableImageButton checkableImageButton = this.button;
        accessibilityNodeInfo.setCheckable(checkableImageButton.checkable);
        accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
    }
}
