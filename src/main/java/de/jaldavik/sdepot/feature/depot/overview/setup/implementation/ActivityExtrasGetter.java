/*
 * Zero-argument task whose invoke returns the default view model creation extras of the activity
 * it was given. The fragment hands it to the ViewModelLazy for AnalyticsViewModel, together with
 * ActivityStoreGetter and ActivityFactoryGetter.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ActivityExtrasGetter extends Lambda implements ResultTask {
    public final ComponentActivity activity;
    
    public ActivityExtrasGetter(final FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
