/*
 * Returns the default ViewModelProvider factory of the activity it was built with, after passing
 * it through a named check. MarketsWebViewFragment.onViewCreated pairs it with
 * FragmentStoreProvider and FragmentExtrasProvider to fetch the activity-scoped
 * DashboardViewModel, so the three must come from the same activity.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.BaseLambda;
import app.core.Checks;
import app.core.ResultTask;

public final class FragmentFactoryProvider extends BaseLambda implements ResultTask {

    public final ComponentActivity activity;

    public FragmentFactoryProvider(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory arg0 = activity.getDefaultViewModelProviderFactory();
        // The check's label is built one char at a time: a single seed value is XORed first, and
        // every other entry is XORed from an entry set earlier, so these statements must keep
        // their order.
        char[] cs = new char[31];
        cs[10] = (char) (0x45e ^ 0x429);
        cs[2] = (char) (cs[10] ^ 0x11);
        cs[24] = (char) (cs[10] ^ 0x31);
        cs[1] = (char) (cs[10] ^ 0x12);
        cs[22] = (char) (cs[1] ^ 0);
        cs[30] = (char) (cs[24] ^ 0x3f);
        cs[14] = (char) (cs[1] ^ 0);
        cs[7] = (char) (cs[24] ^ 0x10);
        cs[17] = (char) (cs[7] ^ 0x24);
        cs[0] = (char) (cs[2] ^ 2);
        cs[26] = (char) (cs[0] ^ 7);
        cs[19] = (char) (cs[24] ^ 0x30);
        cs[11] = (char) (cs[2] ^ 0x2b);
        cs[20] = (char) (cs[19] ^ 0x1f);
        cs[27] = (char) (cs[2] ^ 0x12);
        cs[29] = (char) (cs[0] ^ 0x16);
        cs[21] = (char) (cs[19] ^ 0x12);
        cs[5] = (char) (cs[22] ^ 9);
        cs[4] = (char) (cs[7] ^ 0x23);
        cs[28] = (char) (cs[21] ^ 0xb);
        cs[12] = (char) (cs[17] ^ 0x1d);
        cs[15] = (char) (cs[24] ^ 0x2a);
        cs[18] = (char) (cs[21] ^ 0xb);
        cs[13] = (char) (cs[5] ^ 8);
        cs[23] = (char) (cs[4] ^ 7);
        cs[8] = (char) (cs[17] ^ 0x1b);
        cs[9] = (char) (cs[20] ^ 0xc);
        cs[16] = (char) (cs[19] ^ 0x26);
        cs[25] = (char) (cs[16] ^ 0x31);
        cs[6] = (char) (cs[8] ^ 0x1d);
        cs[3] = (char) (cs[29] ^ 0x13);
        // The factory goes through Checks with the built label, and the same object is then
        // returned, typed as Object to fit ResultTask.
        Checks.checkNotNullNamed(arg0, new String(cs).intern());
        return arg0;
    }
}
