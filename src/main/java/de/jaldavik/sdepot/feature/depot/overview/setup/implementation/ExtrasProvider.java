/*
 * Returns the host activity's default ViewModel creation extras when invoked. The bank fragment
 * passes them, with the host's store and factory, to its ViewModelProvider.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ExtrasProvider extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public ExtrasProvider(final FragmentActivity activityHost) {
        super(0);
        this.host = activityHost;
    }

    @Override
    public final Object invoke() {
        return host.getDefaultViewModelCreationExtras();
    }

}
