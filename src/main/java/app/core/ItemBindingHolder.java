package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * Holder of the divider row (DepotCategory.R). The row's content comes from its layout
 * bindings, which the base runs on every bind; the holder keeps the binding for getBinding.
 */
public final class ItemBindingHolder extends BindingLifecycleObserver {
    public final ViewDataBinding binding;

    public ItemBindingHolder(ViewDataBinding viewDataBinding, FragmentManager host) {
        super(viewDataBinding, host);
        Checks.requireNonNullParam(viewDataBinding, "viewDataBinding");
        Checks.requireNonNullParam(host, "host");
        this.binding = viewDataBinding;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void bindItem(IndexedSource indexedSource) {
        Checks.requireNonNullParam(indexedSource, "indexedSource");
    }
}
