package app.core;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the loading layout: its progress indicator.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {
    public final ProgressBar loadingIndicator;
    protected AppDialog model;

    protected LoadingBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar loadingIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.loadingIndicator = loadingIndicator;
    }
}
