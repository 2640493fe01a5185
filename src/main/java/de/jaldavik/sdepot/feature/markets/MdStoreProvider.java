/*
 * Returns the activity's ViewModelStore after a named check; callMDInterface builds its
 * ViewModelProvider on it, so the DashboardViewModel found there is the one already held for the
 * activity.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.BaseLambda;
import app.core.Checks;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

public final class MdStoreProvider extends BaseLambda implements ResultTask {

    public final ComponentActivity activity;

    public MdStoreProvider(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelStore arg0 = activity.getViewModelStore();
        // The label is built by an XOR chain from a single seed, each entry derived from one set
        // earlier, so the assignment order matters.
        char[] cs = new char[14];
        cs[0] = (char) (0x5d49 ^ 0x5d3f);
        cs[10] = (char) (cs[0] ^ 2);
        cs[11] = (char) (cs[10] ^ 0x1b);
        cs[12] = (char) (cs[10] ^ 6);
        cs[13] = (char) (cs[0] ^ 0x13);
        cs[7] = (char) (cs[0] ^ 0x13);
        cs[4] = (char) (cs[0] ^ 0x3b);
        cs[6] = (char) (cs[4] ^ 0x29);
        cs[9] = (char) (cs[4] ^ 0x1e);
        cs[8] = (char) (cs[0] ^ 0x1a);
        cs[5] = (char) (cs[9] ^ 0x3c);
        cs[3] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[8] ^ 5);
        cs[2] = (char) (cs[10] ^ 0x11);
        Checks.checkNotNullNamed(arg0, new String(cs).intern());
        return arg0;
    }
}
