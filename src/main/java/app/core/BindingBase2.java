package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

/**
 * Data binding of the disruptor banner (disruptor_banner): its text views, the fragment container,
 * the close icon and the action button, and the presenter bound to them. It observes eleven fields
 * of the presenter's view.
 */
public abstract class BindingBase2 extends ViewDataBinding {
    public final TextView descriptionView;
    public final FrameLayout fragmentContainer;
    public final ImageView closeIcon;
    public final TextView titleView;
    public final NBFSecondaryButton actionButton;
    public final TextView infoText;
    /** The presenter bound to the banner (variable 16). */
    public DisruptorBannerPresenter2 presenter;

    public BindingBase2(Object bindingComponent, View root, TextView descriptionView, FrameLayout fragmentContainer,
            ImageView closeIcon, TextView titleView, NBFSecondaryButton actionButton, TextView infoText) {
        super(bindingComponent, root, 11);
        this.descriptionView = descriptionView;
        this.fragmentContainer = fragmentContainer;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.infoText = infoText;
    }
}
