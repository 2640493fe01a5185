/*
 * Supplies the host activity's default view model factory on each invoke;
 * MarketsFragment.onViewCreated hands it to ViewModelLazy, which creates DashboardViewModel with
 * it only if the activity's store lacks one.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelFactory extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public ViewModelFactory(FragmentActivity host) {
        super(0);

        this.host = host;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return host.getDefaultViewModelProviderFactory();
    }
}
