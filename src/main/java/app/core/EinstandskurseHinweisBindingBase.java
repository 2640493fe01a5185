/*
 * Abstract base for a data-binding class of the hint sheet: a subclass passes in the close button
 * and hint text it has already found, and they are kept as fields beside the root that
 * ViewDataBinding holds.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

/**
 * Binding of the purchase price hint sheet: the hint text and its close button.
 */
public abstract class EinstandskurseHinweisBindingBase extends ViewDataBinding {
    public final NBFSecondaryButton einstandskurseHinweisButtonClose;
    public final TextView einstandskurseHinweisTextviewHinweis;

    protected EinstandskurseHinweisBindingBase(Object bindingComponent, View root, NBFSecondaryButton einstandskurseHinweisButtonClose, TextView einstandskurseHinweisTextviewHinweis) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.einstandskurseHinweisButtonClose = einstandskurseHinweisButtonClose;
        this.einstandskurseHinweisTextviewHinweis = einstandskurseHinweisTextviewHinweis;
    }
}
