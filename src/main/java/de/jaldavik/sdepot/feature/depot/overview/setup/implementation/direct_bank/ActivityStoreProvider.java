/*
 * Supplies the host activity's ViewModelStore after a named non-null check. The store is the one
 * onViewCreated hands to ViewModelProvider, so every model fetched through it lives as long as the
 * activity.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class ActivityStoreProvider extends Lambda implements ResultTask {
    private final ComponentActivity activity;

    public ActivityStoreProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
        // The 14-slot name is built by an XOR chain seeded at cs[7], and later slots read earlier
        // ones, so the assignment order must stay as written.
        char[] cs = new char[14];
        cs[7] = (char) (0x135e ^ 0x133b);
        cs[5] = (char) (cs[7] ^ 0xa);
        cs[13] = (char) (cs[5] ^ 0xa);
        cs[3] = (char) (cs[13] ^ 0x12);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[8] = (char) (cs[13] ^ 9);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[1] = (char) (cs[3] ^ 0x1e);
        cs[6] = (char) (cs[1] ^ 0xd);
        cs[10] = (char) (cs[13] ^ 0x11);
        cs[11] = (char) (cs[10] ^ 0x1b);
        cs[4] = (char) (cs[6] ^ 0x29);
        cs[9] = (char) (cs[2] ^ 0x36);
        cs[12] = (char) (cs[5] ^ 0x1d);
        // The store is returned unchanged once it passes the check.
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
