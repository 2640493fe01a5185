/*
 * Accessibility tag property for the screen-reader-focusable flag. It is registered under its own
 * view tag id as a Boolean, and reads and writes the framework value through the Api28 helpers.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

public final class ScreenReaderFocusableTag extends ViewAccessibility.TagProperty {

    public ScreenReaderFocusableTag() {
        // The tag id, the Boolean type, 0 and 28 are passed to TagProperty as given.
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final Object getFrameworkValue(View view) {
        return ViewAccessibility.Api28.isScreenReaderFocusable(view);
    }

    @Override
    public final void setFrameworkValue(View view, Object value) {
        ViewAccessibility.Api28.setScreenReaderFocusable(view, (Boolean) value);
    }

    @Override
    public final boolean shouldUpdate(Object object, Object previous) {
        // Returns true only when valuesEqual reports that the new and previous Booleans differ.
        return !((ViewAccessibility.TagProperty) null).valuesEqual((Boolean) object, (Boolean) previous);
    }
}
