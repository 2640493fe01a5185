/*
 * onCreateMenu calls invoke once and builds a ViewModelProvider on the returned store, so the menu
 * check sees the same activity-scoped DashboardViewModel that onViewCreated uses.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the host activity's view model store.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public ViewModelStoreProvider(FragmentActivity host) {
        super(0);

        this.host = host;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        return host.getViewModelStore();
    }
}
