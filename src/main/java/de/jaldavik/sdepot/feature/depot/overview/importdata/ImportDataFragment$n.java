/*
 * Wraps the host activity as a factory producer that handleImportState calls directly, not through
 * a lazy. The factory is needed before it builds a ViewModelProvider for DepotSetupViewModel2.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

// Supplies the activity's default view model factory.
public final class ImportDataFragment$n extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$n(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The factory is fetched fresh on each invoke.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
