package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.button.NBFSecondaryButton;
import de.jaldavik.ui.core.button.NBFTertiaryButton;

/**
 * Binding of the push TAN dialog: title, description and three buttons.
 */
public abstract class PushTanDialogBindingBase extends ViewDataBinding {
    public final NBFPrimaryButton primaryButton;
    public final NBFSecondaryButton secondaryButton;
    public final NBFTertiaryButton tertiaryButton;
    public final TextView descriptionView;
    public final TextView titleView;
    protected ComponentBinder viewModel;

    public abstract void setViewModel(ComponentBinder viewModel);

    protected PushTanDialogBindingBase(Object bindingComponent, View root, NBFPrimaryButton primaryButton, NBFSecondaryButton secondaryButton, NBFTertiaryButton tertiaryButton, TextView descriptionView, TextView titleView) {
        super(bindingComponent, root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
}
