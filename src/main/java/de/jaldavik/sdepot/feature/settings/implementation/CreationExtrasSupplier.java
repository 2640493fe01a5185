/*
 * Supplies the activity's default CreationExtras to ViewModelLazy, which calls invoke only when it
 * creates the ViewModel.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasSupplier extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public CreationExtrasSupplier(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read on each call instead of in the constructor, so the extras reflect the activity's
        // current state.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
