/*
 * Hands out the host activity's default CreationExtras on each invoke. navigateAfterSetup uses it
 * with DefaultFactoryProvider and ViewModelStoreProvider to fetch the activity-scoped setup model.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasProvider extends Lambda implements ResultTask {
    private final ComponentActivity activity;

    public CreationExtrasProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
