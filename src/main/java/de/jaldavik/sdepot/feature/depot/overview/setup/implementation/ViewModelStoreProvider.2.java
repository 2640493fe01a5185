package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;

import app.core.ActivityHost;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.ViewModelStore;

/**
 * Supplies the host's ViewModelStore. Because the store belongs to the host rather than the
 * fragment, view models fetched with it are shared across that host's fragments.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public ViewModelStoreProvider(final ActivityHost activityHost) {
        super(0);
        this.host = activityHost;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore store = host.R();
        char[] cs = new char[14];
        cs[6] = (char) (0xffffc0b2 ^ 0xffffc0d6);
        cs[2] = (char) (cs[6] ^ 1);
        cs[5] = (char) (cs[2] ^ 0xa);
        cs[12] = (char) (cs[5] ^ 0x1d);
        cs[4] = (char) (cs[2] ^ 0x28);
        cs[0] = (char) (cs[6] ^ 0x12);
        cs[7] = (char) (cs[6] ^ 1);
        cs[8] = (char) (cs[0] ^ 0x1a);
        cs[11] = (char) (cs[4] ^ 0x22);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[1] = (char) (cs[3] ^ 0x1e);
        cs[9] = (char) (cs[1] ^ 0x3a);
        cs[10] = (char) (cs[12] ^ 6);
        cs[13] = (char) (cs[10] ^ 0x11);
        // A null store fails here with a named check.
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }

}
