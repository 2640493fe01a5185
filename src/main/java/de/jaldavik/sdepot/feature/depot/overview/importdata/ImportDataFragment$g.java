/*
 * Supplies the activity's default CreationExtras to the ViewModelLazy built in
 * ImportDataFragment.onViewCreated, next to the store and factory producers.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

// Supplies the activity's default creation extras.
public final class ImportDataFragment$g extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$g(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
