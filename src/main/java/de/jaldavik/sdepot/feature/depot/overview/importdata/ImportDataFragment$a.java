/*
 * Wraps the host activity as a producer that returns its default ViewModelProvider.Factory.
 * ImportDataFragment.onStart passes it to a ViewModelLazy together with the store and extras
 * producers built from the same activity.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

// Supplies the activity's default view model factory.
public final class ImportDataFragment$a extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$a(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The factory is fetched again on every invoke, and nothing is kept between calls.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
