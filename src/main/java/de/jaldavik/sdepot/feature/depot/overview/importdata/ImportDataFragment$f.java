/*
 * Supplies the activity's ViewModelStore to onViewCreated's ViewModelLazy. Because
 * ImportDataFragment$b reads the same store, onViewCreated and onStart resolve the same
 * DepotSetupViewModel instance.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

// Supplies the activity's view model store.
public final class ImportDataFragment$f extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$f(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
