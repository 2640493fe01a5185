/*
 * Used by MarketsFragment.onCreateMenu, which calls invoke once and passes the extras straight
 * into a ViewModelProvider together with the host's store and factory.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the host activity's default creation extras.
 */
public final class CreationExtrasProvider extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public CreationExtrasProvider(FragmentActivity host) {
        super(0);

        this.host = host;
    }

    @Override
    public final Object invoke() {
        return host.getDefaultViewModelCreationExtras();
    }
}
