/*
 * Returns the host activity's default view model creation extras. loadOrderMovements passes them
 * as the last argument of its ViewModelLazy.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelExtrasProvider
    extends Lambda implements ResultTask {

    public final ComponentActivity host;

    public ViewModelExtrasProvider(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return this.host.getDefaultViewModelCreationExtras();
    }
}
