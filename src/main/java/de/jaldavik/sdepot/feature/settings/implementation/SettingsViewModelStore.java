/*
 * Zero-argument task that reads the held activity's ViewModelStore, runs a named non-null check on
 * it and returns it. PrivacySettingsFragment.onCreateView uses it directly, so AnalyticsViewModel
 * lives in the activity's store and outlives the fragment's view.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.FunctionBase;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

public final class SettingsViewModelStore extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public SettingsViewModelStore(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Name for the check, built char by char with each entry derived from one assigned
        // earlier, so the assignment order must stay.
        char[] cs = new char[14];
        cs[13] = (char) (0x2ccb ^ 0x2cae);
        cs[8] = (char) (cs[13] ^ 9);
        cs[7] = (char) (cs[13] ^ 0);
        cs[10] = (char) (cs[7] ^ 0x11);
        cs[11] = (char) (cs[8] ^ 3);
        cs[12] = (char) (cs[11] ^ 0x1d);
        cs[0] = (char) (cs[10] ^ 2);
        cs[5] = (char) (cs[10] ^ 0x1b);
        cs[2] = (char) (cs[8] ^ 9);
        cs[6] = (char) (cs[2] ^ 1);
        cs[4] = (char) (cs[11] ^ 0x22);
        cs[3] = (char) (cs[5] ^ 0x18);
        cs[1] = (char) (cs[8] ^ 5);
        cs[9] = (char) (cs[5] ^ 0x3c);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
