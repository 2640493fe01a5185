/*
 * Reads and writes a view's accessibility-heading flag as a Boolean property: the superclass gets
 * a tag id and the number 28, and the overrides call the View heading methods, which the platform
 * offers from API level 28.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

public final class AccessibilityHeadingAdapter extends androidx.core.view.AccessibilityViewPropertyAccess<Boolean> {
    public AccessibilityHeadingAdapter() {
        super(
                R.id.tag_accessibility_heading,
                Boolean.class,
                0,
                28);
    }

    @Override
    public final Boolean frameworkGet(View view) {
        return view.isAccessibilityHeading();
    }

    @Override
    public final void frameworkSet(View view, Boolean value) {
        view.setAccessibilityHeading(value);
    }

    @Override
    public final boolean shouldUpdate(Boolean first, Boolean second) {
        // Reports a change only when valuesEqual finds the old and new values different.
        return !valuesEqual(first, second);
    }
}
