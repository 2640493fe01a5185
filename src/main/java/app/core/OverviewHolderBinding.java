package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the asset overview view holder; its variables are the callback that receives a
 * chosen string and the consumer that receives a clicked descriptor.
 */
public abstract class OverviewHolderBinding extends ViewDataBinding {
    protected ResultListener stringCallback;
    protected ResultConsumer itemConsumer;

    protected OverviewHolderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setStringCallback(ResultListener stringCallback);

    public abstract void setItemConsumer(ResultConsumer itemConsumer);
}
