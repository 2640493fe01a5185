/*
 * Paired with ViewModelFactoryProvider and CreationExtrasProvider in loadOrderBook, it reads the
 * same activity store as ViewModelStoreBinder, so both lookups reach the same OrderBookViewModel
 * instance.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Zero-argument supplier for ViewModelLazy that returns the host activity's androidx.lifecycle.ViewModelStore on
 * every call.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    /**
     * The activity itself is kept rather than its store, so the store is fetched only when
     * ViewModelLazy asks for it.
     */
    public final ComponentActivity activity;

    public ViewModelStoreProvider(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
