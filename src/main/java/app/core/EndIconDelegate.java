package app.core;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Sets up the end icon of a text input layout: initialize applies the icon, its description and
 * its listeners. customEndIcon is the drawable resource a custom-icon delegate shows; endIconView
 * is the layout's end icon view, which animations fade and scale.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final int customEndIcon;
    public final android.view.View endIconView;

    public EndIconDelegate(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        this.customEndIcon = customEndIcon;
        // The layout's own getter is not public; the view is found by the library's id.
        this.endIconView = textInputLayout == null ? null
                : textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }

    public abstract void initialize();
}
