/*
 * Sets a text field's end icon to a fixed custom drawable that has no click actions.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconResetDelegate extends EndIconDelegate {
    protected EndIconResetDelegate(TextInputLayout textInputLayout, int customEndIcon) {
        super(textInputLayout, customEndIcon);
    }

    @Override
    public final void initialize() {
        this.textInputLayout.setEndIconDrawable(this.customEndIcon);
        // Null listeners remove any click and long-click handlers from the end icon, so it only
        // displays.
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
