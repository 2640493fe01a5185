/*
 * Data-binding base for a screen with bindable fields for a view model, state, fragment manager
 * and two Boolean flags, plus a final container layout and inner binding fixed at construction;
 * subclasses supply the two flag setters.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractScreenBinding extends ViewDataBinding {
    public BaseMarker viewModel;

    public ScreenState state;

    public androidx.fragment.app.FragmentManager fragment;

    public Boolean loading;

    public Boolean enabled;

    public final FrameLayout container;

    public final ActivityBindingBase innerBinding;


    public AbstractScreenBinding(Object obj, View view, FrameLayout frameLayout, ActivityBindingBase contentBinding) {
        // The 1 is ViewDataBinding's count of locally observed fields.
        super(obj, view, 1);
        this.container = frameLayout;
        this.innerBinding = contentBinding;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setEnabled(Boolean enabled);
}
