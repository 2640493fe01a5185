/*
 * End-icon delegate for a TextInputLayout. On initialize it removes the end icon's click listener,
 * drawable and content description, so the field shows no end icon.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearEndIconHelper extends EndIconDelegate {
    public ClearEndIconHelper(TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override
    public final void initialize() {
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
