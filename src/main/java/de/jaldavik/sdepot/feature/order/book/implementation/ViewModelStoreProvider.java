package de.jaldavik.sdepot.feature.order.book.implementation;

import androidx.activity.ComponentActivity;

import app.core.ActivityHost;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ViewModelStore;

/**
 * Zero-argument supplier for ViewModelLazy that returns the host activity's ViewModelStore on
 * every call.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ActivityHost host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.R();
        return store;
    }
}
