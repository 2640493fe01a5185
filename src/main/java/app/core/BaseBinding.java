package app.core;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

/**
 * Binding of a layout that is a single secondary button.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final NBFSecondaryButton button;

    protected BaseBinding(Object bindingComponent, View root, NBFSecondaryButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
