/*
 * Gives the DirectBankViewModel lazy its CreationExtras. They come from the owner resolved out of
 * the shared ValueProvider3, and CreationExtras.Empty.INSTANCE is used when that owner does not
 * implement HasDefaultViewModelProviderFactory.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelUtilsKt;

public final class OwnerExtrasProvider extends Lambda implements ResultTask {
    private final ValueProvider3 lazy;

    public OwnerExtrasProvider(ValueProvider3 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each invoke, through the same ValueProvider3 that
        // OwnerStoreProvider and OwnerFactoryProvider use.
        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.lazy);
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back to CreationExtras.Empty.INSTANCE, so the result is never null.
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
