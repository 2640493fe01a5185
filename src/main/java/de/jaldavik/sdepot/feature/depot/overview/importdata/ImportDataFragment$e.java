/*
 * Wraps the host activity as the factory producer for the ViewModelLazy in
 * ImportDataFragment.onViewCreated. That lazy resolves DepotSetupViewModel from the activity's own
 * store.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

// Supplies the activity's default view model factory.
public final class ImportDataFragment$e extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$e(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The factory is looked up on each invoke and is not stored.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
