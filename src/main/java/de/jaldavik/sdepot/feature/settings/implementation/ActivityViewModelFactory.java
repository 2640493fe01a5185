/*
 * Zero-argument task that fetches the held activity's default ViewModelProvider factory, runs a
 * named non-null check on it and returns it. PrivacySettingsFragment's click handler passes it to
 * a ViewModelLazy together with ActivityViewModelStore and ActivityCreationExtras. The factory is
 * therefore fetched only when AnalyticsViewModel is first requested there.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.FunctionBase;
import app.core.ResultTask;

public final class ActivityViewModelFactory extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelFactory(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Builds the name for the check below one char at a time. One entry is seeded from two
        // constants, and every other entry is XORed from an entry already set. Moving an
        // assignment above its source would read zero and change the string.
        char[] cs = new char[31];
        cs[24] = (char) (0xffffc1ff ^ 0xffffc1b9);
        cs[7] = (char) (cs[24] ^ 0x10);
        cs[22] = (char) (cs[7] ^ 0x33);
        cs[20] = (char) (cs[7] ^ 0x3f);
        cs[21] = (char) (cs[24] ^ 0x22);
        cs[28] = (char) (cs[20] ^ 6);
        cs[16] = (char) (cs[24] ^ 0x16);
        cs[0] = (char) (cs[16] ^ 0x34);
        cs[8] = (char) (cs[0] ^ 0xd);
        cs[5] = (char) (cs[0] ^ 8);
        cs[4] = (char) (cs[7] ^ 0x23);
        cs[1] = (char) (cs[24] ^ 0x23);
        cs[13] = (char) (cs[20] ^ 0xd);
        cs[2] = (char) (cs[1] ^ 3);
        cs[17] = (char) (cs[16] ^ 0x22);
        cs[27] = (char) (cs[24] ^ 0x32);
        cs[25] = (char) (cs[5] ^ 0xd);
        cs[3] = (char) (cs[25] ^ 0);
        cs[10] = (char) (cs[20] ^ 0x1e);
        cs[14] = (char) (cs[16] ^ 0x35);
        cs[23] = (char) (cs[2] ^ 0x14);
        cs[19] = (char) (cs[28] ^ 0x19);
        cs[11] = (char) (cs[24] ^ 0xb);
        cs[29] = (char) (cs[20] ^ 0x1b);
        cs[12] = (char) (cs[14] ^ 0xa);
        cs[9] = (char) (cs[19] ^ 0x13);
        cs[30] = (char) (cs[20] ^ 0x10);
        cs[26] = (char) (cs[29] ^ 0x11);
        cs[6] = (char) (cs[23] ^ 6);
        cs[18] = (char) (cs[27] ^ 0x1b);
        cs[15] = (char) (cs[3] ^ 0xd);
        // The check receives the factory and the interned name; the factory is then returned
        // unchanged.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
