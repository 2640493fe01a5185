package app.core;

import androidx.databinding.ViewDataBinding;

/**
 * A holder that exposes the data binding of its row, so callers can reach the bound views.
 */
public interface BindingProvider {
    ViewDataBinding getBinding();
}
