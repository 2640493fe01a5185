/*
 * Supplies the host activity's default CreationExtras as the extras producer. It completes the
 * store, factory and extras triple that onStart hands to its ViewModelLazy.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

// Supplies the activity's default creation extras.
public final class ImportDataFragment$c extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$c(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
