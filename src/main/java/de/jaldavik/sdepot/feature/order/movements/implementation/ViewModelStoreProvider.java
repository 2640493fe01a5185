/*
 * Returns the host activity's default ViewModelProvider.Factory rather than a store.
 * loadOrderMovements passes it as the second ViewModelLazy argument, right after the view model
 * class.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelStoreProvider
    extends Lambda implements ResultTask {

    public final ComponentActivity host;

    public ViewModelStoreProvider(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.host.getDefaultViewModelProviderFactory();
        return factory;
    }
}
