/*
 * Supplies the activity's default CreationExtras. handleImportState invokes it inline while
 * constructing its ViewModelProvider for DepotSetupViewModel2.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

// Supplies the activity's default creation extras.
public final class ImportDataFragment$p extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$p(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
