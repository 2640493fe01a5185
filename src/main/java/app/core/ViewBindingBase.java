package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Both constructors pass zero to ViewDataBinding as the local field count.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }

    // The local field count is always zero.
    public ViewBindingBase(Object obj, View view, int i) {
        super(obj, view, 0);
    }
}
