/*
 * Returns the activity's default ViewModelProvider factory after a named check, exactly as
 * FragmentFactoryProvider does. JsBridge.callMDInterface uses it with MdStoreProvider and
 * MdExtrasProvider, so the view model it gets is the same activity-scoped instance the fragment
 * observes.
 */
package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.BaseLambda;
import app.core.Checks;
import app.core.ResultTask;

public final class MdFactoryProvider extends BaseLambda implements ResultTask {

    public final ComponentActivity activity;

    public MdFactoryProvider(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory arg0 = activity.getDefaultViewModelProviderFactory();
        // The label comes from one seed value and a chain of XORs, each entry derived from one
        // already set, so the statements must stay in this order.
        char[] cs = new char[31];
        cs[30] = (char) (0xffffc04c ^ 0xffffc035);
        cs[25] = (char) (cs[30] ^ 0x18);
        cs[0] = (char) (cs[30] ^ 0x1d);
        cs[16] = (char) (cs[25] ^ 0x31);
        cs[4] = (char) (cs[16] ^ 0x25);
        cs[26] = (char) (cs[25] ^ 2);
        cs[10] = (char) (cs[4] ^ 2);
        cs[5] = (char) (cs[0] ^ 8);
        cs[14] = (char) (cs[30] ^ 0x1c);
        cs[12] = (char) (cs[5] ^ 3);
        cs[21] = (char) (cs[26] ^ 7);
        cs[28] = (char) (cs[12] ^ 0);
        cs[8] = (char) (cs[0] ^ 0xd);
        cs[15] = (char) (cs[26] ^ 0xf);
        cs[13] = (char) (cs[16] ^ 0x34);
        cs[29] = (char) (cs[25] ^ 0x13);
        cs[18] = (char) (cs[29] ^ 0x1d);
        cs[3] = (char) (cs[12] ^ 0xe);
        cs[6] = (char) (cs[15] ^ 0x18);
        cs[24] = (char) (cs[30] ^ 0x3f);
        cs[11] = (char) (cs[14] ^ 0x28);
        cs[19] = (char) (cs[25] ^ 0x17);
        cs[23] = (char) (cs[8] ^ 0x1b);
        cs[9] = (char) (cs[30] ^ 0x1c);
        cs[7] = (char) (cs[12] ^ 0x39);
        cs[20] = (char) (cs[8] ^ 0);
        cs[22] = (char) (cs[24] ^ 0x23);
        cs[17] = (char) (cs[7] ^ 0x24);
        cs[27] = (char) (cs[13] ^ 0x10);
        cs[1] = (char) (cs[29] ^ 0x17);
        cs[2] = (char) (cs[1] ^ 3);
        // The factory is checked against the built label and then returned unchanged.
        Checks.checkNotNullNamed(arg0, new String(cs).intern());
        return arg0;
    }
}
