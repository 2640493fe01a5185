/*
 * Returns the activity's ViewModelStore to handleImportState. Since the store is activity-scoped,
 * repeated calls reach the same DepotSetupViewModel2.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

// Supplies the activity's view model store.
public final class ImportDataFragment$o extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$o(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
