/*
 * Reads and writes a view's screen-reader-focusable flag through AccessibilityViewPropertyAccess,
 * keeping the value under a dedicated view tag id.
 */
package app.core;

import android.view.View;

import androidx.core.view.AccessibilityViewPropertyAccess;

import com.jaldavik.mobile.android.invest.R;

public final class ScreenReaderFocusableTag extends AccessibilityViewPropertyAccess {

    public ScreenReaderFocusableTag() {
        // The Boolean class tells the base which value type is stored under the tag.
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final Object frameworkGet(View view) {
        return view.isScreenReaderFocusable();
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        view.setScreenReaderFocusable((Boolean) value);
    }

    @Override
    public final boolean shouldUpdate(Object object, Object previous) {
        // Returns true only when the new Boolean differs from the previous one, so an unchanged
        // value triggers no update.
        return !AccessibilityViewPropertyAccess.valuesEqual((Boolean) object, (Boolean) previous);
    }
}
