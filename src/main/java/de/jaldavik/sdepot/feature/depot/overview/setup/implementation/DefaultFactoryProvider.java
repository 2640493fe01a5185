/*
 * Zero-argument callback that supplies the held activity's default ViewModelProvider.Factory,
 * acting as the factory producer for the ViewModelLazy built in
 * DepotSetupAnalyticsFragment.applyAnalyticsConsent. invoke reads the factory, runs a named null
 * check on it and returns it.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class DefaultFactoryProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // Read afresh on every invoke, since nothing is cached in this object.
        ViewModelProvider.Factory s = this.activity.getDefaultViewModelProviderFactory();

        // Each character is derived by XOR from an earlier one, all seeded from one constant. The
        // resulting string serves only as the name given to the null check.
        char[] chars = new char[31];
        chars[29] = (char) (0x6c98 ^ 0x6cea);
        chars[23] = (char) (chars[29] ^ 0);
        chars[8] = (char) (chars[29] ^ 0x1b);
        chars[21] = (char) (chars[8] ^ 0xd);
        chars[13] = (char) (chars[29] ^ 0x16);
        chars[17] = (char) (chars[8] ^ 0x1b);
        chars[22] = (char) (chars[8] ^ 0xc);
        chars[30] = (char) (chars[8] ^ 0x10);
        chars[15] = (char) (chars[13] ^ 8);
        chars[26] = (char) (chars[23] ^ 0x11);
        chars[1] = (char) (chars[13] ^ 1);
        chars[25] = (char) (chars[1] ^ 4);
        chars[28] = (char) (chars[23] ^ 0x1d);
        chars[3] = (char) (chars[8] ^ 8);
        chars[27] = (char) (chars[1] ^ 0x11);
        chars[6] = (char) (chars[29] ^ 6);
        chars[4] = (char) (chars[27] ^ 1);
        chars[12] = (char) (chars[8] ^ 6);
        chars[19] = (char) (chars[6] ^ 2);
        chars[0] = (char) (chars[27] ^ 0x10);
        chars[18] = (char) (chars[30] ^ 0x16);
        chars[24] = (char) (chars[3] ^ 0x27);
        chars[10] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[10] ^ 0x1b);
        chars[2] = (char) (chars[12] ^ 9);
        chars[7] = (char) (chars[0] ^ 0x32);
        chars[9] = (char) (chars[8] ^ 0xc);
        chars[14] = (char) (chars[21] ^ 1);
        chars[20] = (char) (chars[25] ^ 8);
        chars[11] = (char) (chars[2] ^ 0x2b);
        chars[16] = (char) (chars[4] ^ 0x25);

        // The factory is returned only after this check, which receives the assembled name.
        Checks.checkNotNullNamed(s, new String(chars).intern());
        return s;
    }

    /**
     * The FragmentActivity is stored as a ComponentActivity, so every host passed in must be one.
     */
    public DefaultFactoryProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
