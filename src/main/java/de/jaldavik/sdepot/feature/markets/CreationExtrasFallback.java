/*
 * Returns the host activity's default creation extras on each invoke; MarketsFragment passes it to
 * ViewModelLazy, so DashboardViewModel is created with the activity's extras.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the host activity's default creation extras.
 */
public final class CreationExtrasFallback extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public CreationExtrasFallback(FragmentActivity host) {
        super(0);

        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Reads the extras from the activity on every call; nothing is cached here.
        return host.getDefaultViewModelCreationExtras();
    }
}
