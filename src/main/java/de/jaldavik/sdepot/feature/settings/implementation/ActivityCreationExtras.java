/*
 * Zero-argument task returning the held activity's default ViewModel creation extras.
 * PrivacySettingsFragment passes it as a ViewModelLazy's extras producer, so the extras are read
 * only when that lazy resolves.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.FunctionBase;
import app.core.ResultTask;

public final class ActivityCreationExtras extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityCreationExtras(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
