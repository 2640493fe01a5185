/*
 * Supplies the CreationExtras used to build a view model. It resolves the store owner from the
 * shared lazy value and returns that owner's default extras when the owner can supply them.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.core.FunctionBase;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelUtilsKt;

public final class DefaultFactoryFunction extends FunctionBase implements ResultTask {

    public final ValueProvider3 $lazy;

    public DefaultFactoryFunction(final ValueProvider3 $lazy) {
        super(0);
        this.$lazy = $lazy;
    }

    /**
     * An owner that is not of type d, including null, yields CreationExtras.Empty.INSTANCE
     * instead of calling E on it.
     */
    @Override
    public final Object invoke() {

        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.$lazy);

        HasDefaultViewModelProviderFactory factoryOwner;

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        // For example, an owner that implements HasDefaultViewModelProviderFactory returns its own
        // extras, while a plain ViewModelStoreOwner gets the shared empty instance.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
