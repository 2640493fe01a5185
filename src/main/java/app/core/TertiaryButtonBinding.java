package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFTertiaryButton;

/**
 * Base for bindings of a single tertiary button row. The bound view model is the button's action:
 * the generated implementation runs viewModel.execute() when the button is clicked.
 */
public abstract class TertiaryButtonBinding extends ViewDataBinding {
    public final NBFTertiaryButton tertiaryButton;

    /** The action bound last; null until bindViewModel is called. */
    public Refreshable viewModel;

    public TertiaryButtonBinding(Object bindingComponent, View root, NBFTertiaryButton tertiaryButton) {
        super(bindingComponent, root, 0);
        this.tertiaryButton = tertiaryButton;
    }

    /** Binds the action the button runs when clicked. */
    public abstract void bindViewModel(Refreshable viewModel);
}
