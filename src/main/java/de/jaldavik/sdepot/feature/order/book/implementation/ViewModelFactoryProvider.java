/*
 * Factory supplier for the ViewModelLazy built in loadOrderBook; because it uses the same default
 * factory as onViewCreated, both paths create or find the OrderBookViewModel the same way.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelFactoryProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
