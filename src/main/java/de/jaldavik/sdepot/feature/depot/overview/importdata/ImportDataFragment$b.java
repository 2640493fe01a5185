/*
 * Wraps the host activity as a producer of its ViewModelStore for the ViewModelLazy in
 * ImportDataFragment.onStart.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

// Supplies the activity's view model store.
public final class ImportDataFragment$b extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$b(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // Reading the activity's store rather than the fragment's gives one DepotSetupViewModel
        // instance per activity, not one per fragment.
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
