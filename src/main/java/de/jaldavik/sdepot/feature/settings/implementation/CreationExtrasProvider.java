/*
 * Returns the host activity's default ViewModel creation extras when invoked;
 * SecuritySettingsFragment passes it to ViewModelLazy as the extras source for an activity-scoped
 * LoginViewModel.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import app.core.bh1;
import androidx.fragment.app.FragmentActivity;
import app.core.we2;

public final class CreationExtrasProvider extends we2 implements bh1 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(FragmentActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }
}
