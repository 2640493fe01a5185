/*
 * Base data-binding class that exposes a layout's root ConstraintLayout, icon image and title and
 * subtitle texts as public final fields, each set once in the constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PortfolioViewBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView iconImage;

    public PortfolioViewBinding(Object _bindingComponent, View _root, ConstraintLayout layoutRoot, ImageView iconImage, TextView titleText, TextView subtitleText) {
        // The final 0 is ViewDataBinding's local field count, meaning this binding observes no
        // fields.
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
