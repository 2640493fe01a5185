/*
 * Produces the CreationExtras used to create the detail screen's view model, taken from the owner
 * resolved through the shared lazy.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.core.Lambda;
import app.core.Producer;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelUtilsKt;

/**
 * Supplies the owner's E() value when the owner is a d. Otherwise it falls back to
 * CreationExtras.Empty.INSTANCE, so it never returns null.
 */
public final class DefaultFactoryProvider extends Lambda implements Producer {
    public final ValueProvider3 lazy;

    public DefaultFactoryProvider(ValueProvider3 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // An owner that only implements ViewModelStoreOwner has no default extras, so the empty
        // instance below is used for it.
        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.lazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
