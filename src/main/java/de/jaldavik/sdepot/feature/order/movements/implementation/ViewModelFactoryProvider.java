/*
 * Returns the host activity's ViewModelStore, not a factory. loadOrderMovements passes it as the
 * third ViewModelLazy argument, after the class and the ViewModelStoreProvider.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies host.R(), typed as ViewModelStore, to a ViewModelLazy.
 */
public final class ViewModelFactoryProvider
    extends Lambda implements ResultTask {

    public final ComponentActivity host;

    public ViewModelFactoryProvider(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.host.getViewModelStore();
        return store;
    }
}
