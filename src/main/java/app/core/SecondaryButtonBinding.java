/*
 * Abstract data-binding base that holds the secondary button, icon, title and subtitle views of a
 * row, leaving the binding logic to subclasses.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

public abstract class SecondaryButtonBinding extends ViewDataBinding {
    public static final int VIEW_ID_NONE = 0;

    public final NBFSecondaryButton secondaryButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public SecondaryButtonBinding(Object bindingComponent, View view, NBFSecondaryButton secondaryButton, ImageView iconView, TextView titleView, TextView subtitleView) {
        // The 0 is the local observable-field count passed to ViewDataBinding, so this base
        // reserves no registration slots of its own.
        super(bindingComponent, view, 0);
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
