/*
 * Data-binding base for a page layout holding an image, a primary button, a frame container and
 * two text views, plus two mutable binding variables for subclasses to use.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public abstract class PageBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so this and fragmentHost stay null until something assigns them.
     */
    public DepotBinder depotBinder;
    public androidx.fragment.app.FragmentManager fragmentHost;
    public final ImageView callback;
    public final NBFPrimaryButton bar;
    public final FrameLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    public PageBinding(Object bindingComponent, View view, ImageView callback, NBFPrimaryButton bar, FrameLayout root, TextView subtitleView, TextView titleView) {
        // The 7 is passed to ViewDataBinding as its count of local fields to observe.
        super(bindingComponent, view, 7);
        this.callback = callback;
        this.bar = bar;
        this.root = root;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
