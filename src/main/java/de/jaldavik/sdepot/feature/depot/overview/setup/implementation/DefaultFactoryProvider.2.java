package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityHost;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the host's default ViewModelProvider.Factory for the fragment's view model lookup. The
 * constructor stores an ActivityHost in a ComponentActivity field, so ActivityHost must be a
 * ComponentActivity subtype.
 */
public final class DefaultFactoryProvider extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public DefaultFactoryProvider(final ActivityHost activityHost) {
        super(0);
        this.host = activityHost;
    }

    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = host.D();
        char[] cs = new char[31];
        cs[19] = (char) (0xffff8523 ^ 0xffff8555);
        cs[7] = (char) (cs[19] ^ 0x20);
        cs[1] = (char) (cs[7] ^ 0x33);
        cs[9] = (char) (cs[7] ^ 0x33);
        cs[28] = (char) (cs[7] ^ 0x39);
        cs[3] = (char) (cs[1] ^ 4);
        cs[30] = (char) (cs[7] ^ 0x2f);
        cs[12] = (char) (cs[19] ^ 0x19);
        cs[8] = (char) (cs[30] ^ 0x10);
        cs[5] = (char) (cs[1] ^ 9);
        cs[22] = (char) (cs[8] ^ 0xc);
        cs[11] = (char) (cs[19] ^ 0x3b);
        cs[17] = (char) (cs[28] ^ 0x1d);
        cs[15] = (char) (cs[1] ^ 9);
        cs[18] = (char) (cs[22] ^ 0xa);
        cs[29] = (char) (cs[1] ^ 0x17);
        cs[23] = (char) (cs[5] ^ 0x1e);
        cs[25] = (char) (cs[23] ^ 0x13);
        cs[27] = (char) (cs[29] ^ 6);
        cs[16] = (char) (cs[5] ^ 0x3c);
        cs[10] = (char) (cs[30] ^ 0xe);
        cs[21] = (char) (cs[15] ^ 8);
        cs[20] = (char) (cs[28] ^ 6);
        cs[26] = (char) (cs[12] ^ 0xc);
        cs[14] = (char) (cs[10] ^ 0x12);
        cs[0] = (char) (cs[5] ^ 8);
        cs[13] = (char) (cs[23] ^ 0x16);
        cs[24] = (char) (cs[10] ^ 0x31);
        cs[2] = (char) (cs[20] ^ 0xf);
        cs[4] = (char) (cs[7] ^ 0x23);
        cs[6] = (char) (cs[23] ^ 6);
        // A null factory fails here with a named check instead of later inside ViewModelProvider.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }

}
