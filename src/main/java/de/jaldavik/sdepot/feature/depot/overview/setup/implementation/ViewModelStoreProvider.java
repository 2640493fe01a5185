/*
 * Zero-argument callback that serves as the store owner for the ViewModelLazy in
 * DepotSetupAnalyticsFragment.applyAnalyticsConsent. invoke fetches the store from the held
 * activity, runs a named null check on it and returns it.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the activity's androidx.lifecycle.ViewModelStore. View models resolved through it live as long as the
 * activity, not the fragment.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // Fetched on every invoke. ComponentActivity.getViewModelStore throws
        // IllegalStateException if the activity is not yet attached to its application.
        androidx.lifecycle.ViewModelStore s = this.activity.getViewModelStore();

        // Builds the name given to the null check by chained XOR from one seed constant. It plays
        // no other role.
        char[] chars = new char[14];
        chars[11] = (char) (0x4338 ^ 0x4357);
        chars[1] = (char) (chars[11] ^ 6);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[1] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 6);
        chars[3] = (char) (chars[11] ^ 0x18);
        chars[0] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[5] ^ 0x22);
        chars[6] = (char) (chars[4] ^ 0x29);
        chars[12] = (char) (chars[0] ^ 4);
        chars[8] = (char) (chars[5] ^ 3);
        chars[13] = (char) (chars[12] ^ 0x17);
        chars[9] = (char) (chars[1] ^ 0x3a);
        chars[7] = (char) (chars[4] ^ 0x28);
        // The store is returned only after this check, which receives the assembled name.
        Checks.checkNotNullNamed(s, new String(chars).intern());
        return s;
    }

    public ViewModelStoreProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
