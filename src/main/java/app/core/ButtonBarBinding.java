/*
 * Data-binding base for a layout that holds one primary and one secondary button. Subclasses pass
 * in the root view and both buttons, which stay fixed for the life of the binding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final NBFPrimaryButton primaryButton;
    public final NBFSecondaryButton secondaryButton;

    public ButtonBarBinding(Object obj, View view, NBFPrimaryButton nBFPrimaryButton, NBFSecondaryButton nBFSecondaryButton) {
        // With zero local fields, the binding tracks no observable fields of its own.
        super(obj, view, 0);
        this.primaryButton = nBFPrimaryButton;
        this.secondaryButton = nBFSecondaryButton;
    }
}
