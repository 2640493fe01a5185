/*
 * Supplies the host activity's ViewModelStore to onViewCreated; because the store belongs to the
 * activity, the ViewModel found there outlives this fragment's view and is shared with
 * loadOrderBook's lazy.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelStoreBinder extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreBinder(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
