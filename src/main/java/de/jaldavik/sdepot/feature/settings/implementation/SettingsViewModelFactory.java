/*
 * Zero-argument task that fetches the held activity's default ViewModelProvider factory, runs a
 * named non-null check on it and returns it. PrivacySettingsFragment.onCreateView invokes it
 * directly, together with SettingsViewModelStore and SettingsCreationExtras. The resulting
 * ViewModelProvider resolves AnalyticsViewModel each time the view is created.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.FunctionBase;
import app.core.ResultTask;

public final class SettingsViewModelFactory extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public SettingsViewModelFactory(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Assembles the name for the check below. One entry is seeded from two constants and every
        // other is XORed from an entry already set, so reordering the assignments would change the
        // string.
        char[] cs = new char[31];
        cs[23] = (char) (0x6690 ^ 0x66e2);
        cs[25] = (char) (cs[23] ^ 0x13);
        cs[20] = (char) (cs[23] ^ 0x1b);
        cs[11] = (char) (cs[23] ^ 0x3f);
        cs[27] = (char) (cs[25] ^ 0x15);
        cs[4] = (char) (cs[27] ^ 1);
        cs[22] = (char) (cs[25] ^ 4);
        cs[28] = (char) (cs[23] ^ 0x1d);
        cs[14] = (char) (cs[25] ^ 4);
        cs[6] = (char) (cs[27] ^ 0);
        cs[16] = (char) (cs[20] ^ 0x39);
        cs[26] = (char) (cs[16] ^ 0x33);
        cs[30] = (char) (cs[11] ^ 0x34);
        cs[15] = (char) (cs[26] ^ 0xf);
        cs[9] = (char) (cs[23] ^ 0x17);
        cs[2] = (char) (cs[4] ^ 0x13);
        cs[3] = (char) (cs[23] ^ 0x13);
        cs[0] = (char) (cs[26] ^ 7);
        cs[7] = (char) (cs[23] ^ 0x24);
        cs[19] = (char) (cs[2] ^ 0x10);
        cs[5] = (char) (cs[23] ^ 0x1e);
        cs[1] = (char) (cs[19] ^ 0x13);
        cs[21] = (char) (cs[22] ^ 1);
        cs[18] = (char) (cs[1] ^ 0xa);
        cs[29] = (char) (cs[5] ^ 0x1e);
        cs[8] = (char) (cs[23] ^ 0x1b);
        cs[17] = (char) (cs[18] ^ 0x1d);
        cs[12] = (char) (cs[0] ^ 0xb);
        cs[24] = (char) (cs[12] ^ 0x29);
        cs[13] = (char) (cs[0] ^ 0);
        cs[10] = (char) (cs[14] ^ 0x12);
        // The check receives the factory and the interned name; the factory is then returned
        // unchanged.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
