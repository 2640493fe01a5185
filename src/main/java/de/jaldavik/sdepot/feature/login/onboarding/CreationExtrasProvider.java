/*
 * Returns the host activity's default view-model creation extras on each invoke, acting as the
 * extras producer for the activity-scoped ViewModelLazy.
 */
package de.jaldavik.sdepot.feature.login.onboarding;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasProvider extends Lambda implements ResultTask {

    public final ComponentActivity host;

    public CreationExtrasProvider(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return this.host.getDefaultViewModelCreationExtras();
    }
}
