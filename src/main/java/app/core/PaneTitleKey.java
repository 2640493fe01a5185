/*
 * Reads and writes a view's accessibility pane title as a CharSequence under the
 * tag_accessibility_pane_title key. The get and set calls go straight to the View's own pane title
 * methods, and shouldUpdate skips writes that would not change the text.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityViewPropertyAccess;

import com.jaldavik.mobile.android.invest.R;

public final class PaneTitleKey extends AccessibilityViewPropertyAccess {
    public PaneTitleKey() {
        super(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28);
    }

    @Override
    public final Object frameworkGet(View view) {
        return view.getAccessibilityPaneTitle();
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        view.setAccessibilityPaneTitle((CharSequence) value);
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        // TextUtils.equals counts two nulls as equal, so replacing null with null triggers no
        // update.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
