/*
 * Holds the views of one dialog layout in final fields set once by the constructor and stores a
 * ModelHolder. Subclasses decide how setViewModel applies that ModelHolder to the views.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.button.NBFPrimaryButton;

/**
 * Binding of the kernel callback dialog: header, message, input container and up to three buttons.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final NBFPrimaryButton primaryButton;
    public final NBFPrimaryButton secondaryButton;
    public final NBFPrimaryButton tertiaryButton;
    public final TextView callbackMessage;
    public final TextView headerView;
    public final TextView titleView;
    public final FrameLayout inputContainer;
    /**
     * Protected so a subclass's setViewModel can store it; the constructor does not set it, so it
     * stays null until setViewModel is called.
     */
    protected ModelHolder viewModel;

    public abstract void setViewModel(ModelHolder viewModel);

    protected DialogBindingBase(Object bindingComponent, View root, NBFPrimaryButton primaryButton, NBFPrimaryButton secondaryButton, NBFPrimaryButton tertiaryButton, TextView callbackMessage, TextView headerView, TextView titleView, FrameLayout inputContainer) {
        // The third ViewDataBinding argument is the count of local observable fields the binding
        // tracks; the view fields below are only stored.
        super(bindingComponent, root, 6);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.callbackMessage = callbackMessage;
        this.headerView = headerView;
        this.titleView = titleView;
        this.inputContainer = inputContainer;
    }
}
