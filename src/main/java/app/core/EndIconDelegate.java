package app.core;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Sets up the end icon of a text input layout: initialize applies the icon, its description and
 * its listeners. customEndIcon is the drawable resource a custom-icon delegate shows.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final int customEndIcon;

    public EndIconDelegate(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        this.customEndIcon = customEndIcon;
    }

    public abstract void initialize();
}
