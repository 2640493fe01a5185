package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * Binding of a screen that hosts the common toolbar above a fragment container; the view model,
 * navigator, fragment manager and the loading and enabled flags are its variables.
 */
public abstract class ToolbarHostBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ActivityBindingBase innerBinding;
    protected RequestKey viewModel;
    protected FilterPresenter navigator;
    protected FragmentManager fragment;
    protected Boolean loading;
    protected Boolean enabled;

    protected ToolbarHostBinding(Object bindingComponent, View root, FrameLayout container, ActivityBindingBase innerBinding) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.innerBinding = innerBinding;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setEnabled(Boolean enabled);
}
