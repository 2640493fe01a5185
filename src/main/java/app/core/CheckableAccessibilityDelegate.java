/*
 * Makes accessibility services treat a CheckableImageButton as a toggle by copying its checkable
 * and checked flags into the events and node info built for the view, each time after the default
 * setup has run.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Set after super so the button's current checked state replaces whatever the default
        // setup put in the event.
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        // Super runs before the two setters so they override its defaults; they act on the
        // unwrapped platform node that the compat wrapper holds.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        CheckableImageButton checkableImageButton = this.button;
        accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
        accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
    }
}
