/*
 * Binds a view's accessibility-heading flag, kept under the tag_accessibility_heading tag id, to a
 * Boolean property whose reads and writes go through ViewCompat.headingHelper.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

public final class AccessibilityHeadingAdapter extends ViewCompat.Property {
    public AccessibilityHeadingAdapter() {
        super(
                R.id.tag_accessibility_heading,
                Boolean.class,
                0,
                28);
    }

    @Override // ViewCompat$Property
    public final Object read(View view) {
        return ViewCompat.headingHelper.read(view);
    }

    @Override // ViewCompat$Property
    public final void write(View view, Object value) {
        // The cast makes a non-Boolean value fail with ClassCastException before the helper is
        // reached.
        ViewCompat.headingHelper.write(view, (Boolean) value);
    }

    @Override // ViewCompat$Property
    public final boolean areEqual(Object first, Object second) {
        return !ViewCompat.Property.booleansEqual((Boolean) first, (Boolean) second);
    }
}
