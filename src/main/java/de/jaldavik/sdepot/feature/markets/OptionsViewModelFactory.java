/*
 * Paired with ViewModelStoreProvider and CreationExtrasProvider in onCreateMenu, so the
 * DashboardViewModel found there is the activity-scoped one, built by the activity's default
 * factory.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the host activity's default view model factory.
 */
public final class OptionsViewModelFactory extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public OptionsViewModelFactory(FragmentActivity host) {
        super(0);

        this.host = host;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Reads the factory from the activity on every call; nothing is cached here.
        return host.getDefaultViewModelProviderFactory();
    }
}
