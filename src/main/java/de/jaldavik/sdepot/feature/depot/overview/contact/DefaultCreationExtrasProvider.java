/*
 * Supplies the creation extras for building the contact screen's view model. It resolves the
 * lazily held owner and asks for that owner's default extras. If the owner cannot supply them, it
 * returns an empty set, so the view-model lookup never receives null.
 */
package de.jaldavik.sdepot.feature.depot.overview.contact;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.core.Producer;
import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelUtilsKt;

/**
 * Returns the owner's default creation extras when the owner is a d. Any other owner gets
 * CreationExtras.Empty.INSTANCE instead of null.
 */
public final class DefaultCreationExtrasProvider extends Lambda implements Producer {
    /**
     * Holder of the view-model owner; DepotContactFragment passes the same holder to
     * ViewModelStoreProvider and FactoryProvider as well.
     */
    public final ValueProvider3 ownerLazy;

    public DefaultCreationExtrasProvider(ValueProvider3 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner stateProvider = ViewModelUtilsKt.resolveViewModel(this.ownerLazy);
        // An owner that is not a HasDefaultViewModelProviderFactory becomes null here, which
        // selects the empty extras below.
        HasDefaultViewModelProviderFactory defaultsOwner = stateProvider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) stateProvider : null;
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
