/*
 * Returns the host activity's default ViewModelProvider.Factory. onViewCreated passes it as the
 * factory producer of its ViewModelLazy, which uses it to create DepotOrderMovementViewModel on
 * first access.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelStoreProviderForDepot extends Lambda
    implements ResultTask {

    public final ComponentActivity host;

    public ViewModelStoreProviderForDepot(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factories = this.host.getDefaultViewModelProviderFactory();
        return factories;
    }
}
