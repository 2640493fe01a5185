/*
 * Zero-argument callback that returns the held activity's default view-model creation extras.
 * DepotSetupAnalyticsFragment passes it as the extras producer of a ViewModelLazy.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
