/*
 * Returns the host activity's ViewModelStore, not a factory. onViewCreated passes it as the store
 * producer of its ViewModelLazy, so DepotOrderMovementViewModel lives in the activity's store.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies host.R(), typed as ViewModelStore, for the view model used in onViewCreated.
 */
public final class ViewModelFactoryProviderForDepot
    extends Lambda implements ResultTask {

    public final ComponentActivity host;

    public ViewModelFactoryProviderForDepot(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ViewModelStore stores = this.host.getViewModelStore();
        return stores;
    }
}
