/*
 * Supplies the host activity's default ViewModelProvider.Factory; onViewCreated invokes it once,
 * together with the store and extras binders, to build a ViewModelProvider scoped to the activity.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelFactoryBinder extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelFactoryBinder(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
