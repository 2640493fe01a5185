/*
 * Returns the host activity's default view model creation extras. onViewCreated passes them as the
 * extras producer of its ViewModelLazy for DepotOrderMovementViewModel.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelExtrasProviderForDepot
    extends Lambda implements ResultTask {

    public final ComponentActivity host;

    public ViewModelExtrasProviderForDepot(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return this.host.getDefaultViewModelCreationExtras();
    }
}
