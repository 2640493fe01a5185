/*
 * Returns the activity's ViewModelStore after a named check; callTradeInterface builds its
 * ViewModelProvider on it, so it reaches the DashboardViewModel already held for the activity.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.BaseLambda;
import app.core.Checks;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

public final class TradeStoreProvider extends BaseLambda implements ResultTask {

    public final ComponentActivity activity;

    public TradeStoreProvider(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelStore arg0 = activity.getViewModelStore();
        // The label is built by an XOR chain from a single seed, each entry derived from one set
        // earlier, so the assignment order matters.
        char[] cs = new char[14];
        cs[12] = (char) (0xffffb947 ^ 0xffffb935);
        cs[7] = (char) (cs[12] ^ 0x17);
        cs[10] = (char) (cs[12] ^ 6);
        cs[2] = (char) (cs[12] ^ 0x17);
        cs[3] = (char) (cs[7] ^ 0x12);
        cs[9] = (char) (cs[10] ^ 0x27);
        cs[5] = (char) (cs[2] ^ 0xa);
        cs[11] = (char) (cs[12] ^ 0x1d);
        cs[6] = (char) (cs[12] ^ 0x16);
        cs[1] = (char) (cs[7] ^ 0xc);
        cs[4] = (char) (cs[11] ^ 0x22);
        cs[8] = (char) (cs[11] ^ 3);
        cs[0] = (char) (cs[3] ^ 1);
        cs[13] = (char) (cs[6] ^ 1);
        Checks.checkNotNullNamed(arg0, new String(cs).intern());
        return arg0;
    }
}
