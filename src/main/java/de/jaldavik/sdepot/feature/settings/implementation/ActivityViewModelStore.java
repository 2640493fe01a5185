/*
 * Zero-argument task that reads the held activity's ViewModelStore, runs a named non-null check on
 * it and returns it. It is the store producer of the ViewModelLazy in PrivacySettingsFragment's
 * click handler, which places AnalyticsViewModel in the activity's store rather than the
 * fragment's.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.FunctionBase;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

public final class ActivityViewModelStore extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelStore(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // The name for the check is built char by char, each entry derived from one set earlier,
        // so the assignment order must stay as it is.
        char[] cs = new char[14];
        cs[9] = (char) (0x5093 ^ 0x50c0);
        cs[1] = (char) (cs[9] ^ 0x3a);
        cs[8] = (char) (cs[9] ^ 0x3f);
        cs[12] = (char) (cs[1] ^ 0x1b);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[10] = (char) (cs[12] ^ 6);
        cs[13] = (char) (cs[1] ^ 0xc);
        cs[6] = (char) (cs[9] ^ 0x37);
        cs[5] = (char) (cs[9] ^ 0x3c);
        cs[0] = (char) (cs[9] ^ 0x25);
        cs[11] = (char) (cs[10] ^ 0x1b);
        cs[7] = (char) (cs[0] ^ 0x13);
        cs[4] = (char) (cs[1] ^ 0x24);
        cs[3] = (char) (cs[4] ^ 0x3a);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
