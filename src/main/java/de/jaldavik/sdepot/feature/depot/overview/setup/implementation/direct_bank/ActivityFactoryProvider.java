/*
 * Supplies the host activity's default ViewModelProvider.Factory after a named non-null check.
 * onViewCreated pairs it with ActivityStoreProvider and ActivityExtrasProvider to reach the
 * activity-scoped DepotSetupViewModel2, whose resetState it then calls.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class ActivityFactoryProvider extends Lambda implements ResultTask {
    private final ComponentActivity activity;

    public ActivityFactoryProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // ComponentActivity always supplies a default factory, so the later check guards the
        // contract rather than a normal case.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // The check's name is built in a 31-slot array by an XOR chain that starts at cs[30]. Each
        // slot is derived from a slot assigned earlier, so moving a line would read a slot that is
        // still zero and change the name.
        char[] cs = new char[31];
        cs[30] = (char) (0xffffb944 ^ 0xffffb93d);
        cs[4] = (char) (cs[30] ^ 0xc);
        cs[8] = (char) (cs[4] ^ 0x1c);
        cs[13] = (char) (cs[4] ^ 0x11);
        cs[23] = (char) (cs[8] ^ 0x1b);
        cs[6] = (char) (cs[4] ^ 1);
        cs[28] = (char) (cs[8] ^ 6);
        cs[22] = (char) (cs[30] ^ 0x1c);
        cs[15] = (char) (cs[23] ^ 0x1e);
        cs[17] = (char) (cs[30] ^ 0xb);
        cs[12] = (char) (cs[8] ^ 6);
        cs[24] = (char) (cs[23] ^ 0x34);
        cs[27] = (char) (cs[13] ^ 0x10);
        cs[18] = (char) (cs[13] ^ 0xb);
        cs[20] = (char) (cs[17] ^ 0x1b);
        cs[26] = (char) (cs[6] ^ 0x17);
        cs[0] = (char) (cs[22] ^ 1);
        cs[3] = (char) (cs[12] ^ 0xe);
        cs[7] = (char) (cs[12] ^ 0x39);
        cs[29] = (char) (cs[0] ^ 0x16);
        cs[16] = (char) (cs[7] ^ 6);
        cs[25] = (char) (cs[29] ^ 0x13);
        cs[10] = (char) (cs[13] ^ 0x13);
        cs[2] = (char) (cs[15] ^ 0xa);
        cs[14] = (char) (cs[17] ^ 0x17);
        cs[21] = (char) (cs[23] ^ 0x16);
        cs[5] = (char) (cs[8] ^ 5);
        cs[19] = (char) (cs[27] ^ 2);
        cs[9] = (char) (cs[22] ^ 0);
        cs[11] = (char) (cs[19] ^ 0x3b);
        cs[1] = (char) (cs[29] ^ 0x17);
        // Only the factory is returned; the interned name is used for nothing but this check.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
