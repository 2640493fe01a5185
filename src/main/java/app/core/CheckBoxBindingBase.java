package app.core;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that is a single check box; the checked state and the listener are its variables.
 */
public abstract class CheckBoxBindingBase extends ViewDataBinding {
    public final CheckBox checkBox;
    protected ServiceLauncher viewModel;

    protected CheckBoxBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
