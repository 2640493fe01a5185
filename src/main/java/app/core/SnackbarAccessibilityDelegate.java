/*
 * Accessibility delegate that advertises a dismiss action on its host view and handles that action
 * by dismissing the bar it holds. All other actions, and the rest of the node info, go through the
 * default AccessibilityDelegateCompat handling.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat{
    
    public final BaseTransientBottomBar bar;
    
    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
		this.bar = bar;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    	AccessibilityNodeInfo x = info.unwrap();
    	super.onInitializeAccessibilityNodeInfo(host, info);
        // This runs after the super call, so the default node info is filled in first and the
        // dismiss action and dismissable flag are added on top of it.
        info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
        info.setDismissable(true);
    }

	@Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
        	bar.dismiss();
            return true;
        }
        // Actions other than dismiss fall through to the base class, which decides the return
        // value.
        return super.performAccessibilityAction(host, action, args);
    }
}
