/*
 * Supplies the host activity's default ViewModel creation extras to the ViewModelLazy built in
 * OrderBookFragment.loadOrderBook, which calls invoke when it first creates the ViewModel.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public CreationExtrasProvider(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
