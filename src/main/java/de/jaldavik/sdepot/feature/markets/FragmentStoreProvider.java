/*
 * Returns the activity's ViewModelStore after a named check. In onViewCreated it is the store that
 * ViewModelProvider reads and fills, so the DashboardViewModel lives as long as the activity and
 * not just this fragment's view.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.BaseLambda;
import app.core.Checks;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

public final class FragmentStoreProvider extends BaseLambda implements ResultTask {

    public final ComponentActivity activity;

    public FragmentStoreProvider(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelStore arg0 = activity.getViewModelStore();
        // The label is assembled by an XOR chain from one seed, each entry derived from one set
        // before it, so the order of the assignments matters.
        char[] cs = new char[14];
        cs[5] = (char) (0xffffc6a9 ^ 0xffffc6c6);
        cs[8] = (char) (cs[5] ^ 3);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[9] = (char) (cs[5] ^ 0x3c);
        cs[7] = (char) (cs[8] ^ 9);
        cs[4] = (char) (cs[7] ^ 0x28);
        cs[10] = (char) (cs[8] ^ 0x18);
        cs[11] = (char) (cs[5] ^ 0);
        cs[13] = (char) (cs[5] ^ 0xa);
        cs[12] = (char) (cs[11] ^ 0x1d);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[6] = (char) (cs[7] ^ 1);
        Checks.checkNotNullNamed(arg0, new String(cs).intern());
        return arg0;
    }
}
