package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import app.core.ActivityHost;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ViewModelStore;

/**
 * Supplies the host activity's view model store.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public ViewModelStoreProvider(ActivityHost host) {
        super(0);

        this.host = host;
    }

    @Override
    public final ViewModelStore invoke() {
        // Used in onCreateMenu, so the DashboardViewModel there comes from the activity, not the
        // fragment.
        return host.R();
    }
}
