/*
 * Returns the activity's default ViewModelProvider factory after a named check, matching
 * FragmentFactoryProvider. JsBridge.callTradeInterface combines it with TradeStoreProvider and
 * TradeExtrasProvider, so startTrade runs on the same activity-scoped DashboardViewModel the
 * fragment observes.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.BaseLambda;
import app.core.Checks;
import app.core.ResultTask;

public final class TradeFactoryProvider extends BaseLambda implements ResultTask {

    public final ComponentActivity activity;

    public TradeFactoryProvider(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory arg0 = activity.getDefaultViewModelProviderFactory();
        // The label comes from one seed value and a chain of XORs, each entry derived from one
        // already set, so the statements must stay in this order.
        char[] cs = new char[31];
        cs[11] = (char) (0x856 ^ 0x81b);
        cs[0] = (char) (cs[11] ^ 0x29);
        cs[7] = (char) (cs[0] ^ 0x32);
        cs[9] = (char) (cs[7] ^ 0x33);
        cs[18] = (char) (cs[7] ^ 0x39);
        cs[10] = (char) (cs[7] ^ 0x21);
        cs[28] = (char) (cs[9] ^ 0xa);
        cs[1] = (char) (cs[11] ^ 0x28);
        cs[5] = (char) (cs[1] ^ 9);
        cs[16] = (char) (cs[0] ^ 0x34);
        cs[20] = (char) (cs[10] ^ 0x1e);
        cs[12] = (char) (cs[20] ^ 6);
        cs[24] = (char) (cs[7] ^ 0x10);
        cs[15] = (char) (cs[16] ^ 0x3c);
        cs[27] = (char) (cs[12] ^ 0x1b);
        cs[29] = (char) (cs[11] ^ 0x3f);
        cs[8] = (char) (cs[0] ^ 0xd);
        cs[19] = (char) (cs[9] ^ 0x13);
        cs[22] = (char) (cs[5] ^ 9);
        cs[4] = (char) (cs[22] ^ 0x10);
        cs[17] = (char) (cs[1] ^ 0x17);
        cs[21] = (char) (cs[12] ^ 0xb);
        cs[13] = (char) (cs[11] ^ 0x29);
        cs[30] = (char) (cs[0] ^ 0x1d);
        cs[6] = (char) (cs[22] ^ 0x11);
        cs[25] = (char) (cs[1] ^ 4);
        cs[14] = (char) (cs[28] ^ 0xa);
        cs[2] = (char) (cs[4] ^ 0x13);
        cs[3] = (char) (cs[0] ^ 5);
        cs[26] = (char) (cs[0] ^ 7);
        cs[23] = (char) (cs[0] ^ 0x16);
        // The factory is checked against the built label and then returned unchanged.
        Checks.checkNotNullNamed(arg0, new String(cs).intern());
        return arg0;
    }
}
