/*
 * Supplies the host activity's default ViewModelProvider.Factory to ViewModelLazy as a
 * zero-argument function. ViewModelLazy calls it only when the view model is not yet cached.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class DefaultViewModelFactory extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public DefaultViewModelFactory(FragmentActivity requireHostActivity) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        // FragmentActivity is stored in a ComponentActivity field, so every host activity must be a
        // ComponentActivity.
        this.activity = requireHostActivity;
    }

    @Override
    public final Object invoke() {
        // The factory comes from the activity rather than the fragment, matching the
        // activity-scoped store supplied by ViewModelStoreProvider.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Builds the name reported by the non-null check from XOR'd characters. The factory itself
        // is returned unchanged after the check.
        char[] cs = new char[31];
        cs[15] = (char) (0xffffe848 ^ 0xffffe824);
        cs[21] = (char) (cs[15] ^ 8);
        cs[29] = (char) (cs[15] ^ 0x1e);
        cs[26] = (char) (cs[29] ^ 0x11);
        cs[25] = (char) (cs[29] ^ 0x13);
        cs[11] = (char) (cs[25] ^ 0x2c);
        cs[7] = (char) (cs[21] ^ 0x32);
        cs[22] = (char) (cs[21] ^ 1);
        cs[5] = (char) (cs[11] ^ 0x21);
        cs[0] = (char) (cs[22] ^ 1);
        cs[17] = (char) (cs[22] ^ 0x17);
        cs[6] = (char) (cs[11] ^ 0x39);
        cs[10] = (char) (cs[17] ^ 5);
        cs[9] = (char) (cs[0] ^ 1);
        cs[27] = (char) (cs[11] ^ 0x39);
        cs[14] = (char) (cs[27] ^ 0x11);
        cs[28] = (char) (cs[15] ^ 3);
        cs[4] = (char) (cs[25] ^ 0x14);
        cs[2] = (char) (cs[6] ^ 0x12);
        cs[13] = (char) (cs[27] ^ 0x10);
        cs[16] = (char) (cs[7] ^ 6);
        cs[19] = (char) (cs[25] ^ 0x17);
        cs[8] = (char) (cs[9] ^ 0xc);
        cs[20] = (char) (cs[0] ^ 0xd);
        cs[1] = (char) (cs[11] ^ 0x28);
        cs[12] = (char) (cs[17] ^ 0x1d);
        cs[3] = (char) (cs[7] ^ 0x37);
        cs[24] = (char) (cs[19] ^ 0x30);
        cs[18] = (char) (cs[4] ^ 0x1a);
        cs[23] = (char) (cs[0] ^ 0x16);
        cs[30] = (char) (cs[21] ^ 0x1d);
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
