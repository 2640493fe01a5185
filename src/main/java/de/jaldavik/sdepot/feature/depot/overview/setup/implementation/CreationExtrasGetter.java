/*
 * Zero-argument task whose invoke returns the activity's default view model creation extras. The
 * fragment pairs it with ViewModelStoreGetter and DefaultFactoryGetter in the ViewModelLazy for
 * DepotSetupViewModel2.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasGetter extends Lambda implements ResultTask {
    public final ComponentActivity activity;
    
    public CreationExtrasGetter(final FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
