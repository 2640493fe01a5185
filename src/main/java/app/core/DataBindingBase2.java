package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the asset payments title row; the model and state flag are its variables.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
    public final TextView titleView;
    protected Action viewModel;
    protected Boolean alarmEnabled;

    public abstract void setStateFlag(Boolean stateFlag);

    public abstract void setModel(Action model);

    protected DataBindingBase2(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
