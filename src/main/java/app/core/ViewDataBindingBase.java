/*
 * Abstract data binding with three views fixed at construction. It declares no variables and
 * therefore no setters, so callers reach the button, search input and text view only through these
 * final fields.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;

/**
 * Binding of the bank search screen of the depot setup: title, institute search and the next button.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final NBFPrimaryButton depotSetupInstitutePrimaryButtonNext;
    public final NBFSearchInputLayout searchInput;
    public final TextView descriptionText;

    protected ViewDataBindingBase(Object bindingComponent, View root, NBFPrimaryButton depotSetupInstitutePrimaryButtonNext, NBFSearchInputLayout searchInput, TextView descriptionText) {
        // Passing 0 as the local field count means the binding registers no observable-field
        // listeners.
        super(bindingComponent, root, 0);
        this.depotSetupInstitutePrimaryButtonNext = depotSetupInstitutePrimaryButtonNext;
        this.searchInput = searchInput;
        this.descriptionText = descriptionText;
    }
}
