/*
 * Given to ViewModelLazy in onViewCreated, so DashboardViewModel lives in the activity's store and
 * is shared with other users of that store instead of being tied to the fragment.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the host activity's view model store.
 */
public final class ViewModelStoreFallback extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public ViewModelStoreFallback(FragmentActivity host) {
        super(0);

        this.host = host;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        return host.getViewModelStore();
    }
}
