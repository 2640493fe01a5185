package de.jaldavik.sdepot.feature.order.book.implementation;

import androidx.activity.ComponentActivity;

import app.core.ActivityHost;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ViewModelStore;

/**
 * Same result as ViewModelStoreProvider. onViewCreated invokes this copy directly.
 */
public final class ViewModelStoreBinder extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreBinder(ActivityHost host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.R();
        return store;
    }
}
