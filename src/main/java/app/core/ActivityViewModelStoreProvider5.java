/*
 * Supplies an activity's default ViewModel factory on demand. The constructor keeps the host
 * activity, and each invoke() call asks that activity for getDefaultViewModelProviderFactory(),
 * checks the result against null and returns it. Nothing is cached, so every call goes back to the
 * activity.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelStoreProvider5 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider5(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Each of the 31 characters comes from one seed through a chain of XORs on earlier
        // entries, so the order of these assignments matters; the resulting string is used only as
        // the label passed to the null check.
        char[] cs = new char[31];
        cs[24] = (char) (0xffffca8f ^ 0xffffcac9);
        cs[26] = (char) (cs[24] ^ 0x25);
        cs[21] = (char) (cs[26] ^ 7);
        cs[20] = (char) (cs[24] ^ 0x2f);
        cs[22] = (char) (cs[20] ^ 0xc);
        cs[16] = (char) (cs[20] ^ 0x39);
        cs[12] = (char) (cs[22] ^ 0xa);
        cs[25] = (char) (cs[12] ^ 0xe);
        cs[23] = (char) (cs[20] ^ 0x1b);
        cs[30] = (char) (cs[26] ^ 0x1a);
        cs[5] = (char) (cs[20] ^ 5);
        cs[8] = (char) (cs[5] ^ 5);
        cs[15] = (char) (cs[8] ^ 5);
        cs[19] = (char) (cs[22] ^ 0x13);
        cs[7] = (char) (cs[12] ^ 0x39);
        cs[13] = (char) (cs[20] ^ 0xd);
        cs[18] = (char) (cs[15] ^ 3);
        cs[9] = (char) (cs[7] ^ 0x33);
        cs[6] = (char) (cs[13] ^ 0x10);
        cs[11] = (char) (cs[24] ^ 0xb);
        cs[29] = (char) (cs[24] ^ 0x34);
        cs[10] = (char) (cs[13] ^ 0x13);
        cs[3] = (char) (cs[12] ^ 0xe);
        cs[27] = (char) (cs[18] ^ 0x1b);
        cs[2] = (char) (cs[21] ^ 2);
        cs[0] = (char) (cs[7] ^ 0x32);
        cs[4] = (char) (cs[9] ^ 0x10);
        cs[14] = (char) (cs[7] ^ 0x33);
        cs[1] = (char) (cs[5] ^ 9);
        cs[17] = (char) (cs[9] ^ 0x17);
        cs[28] = (char) (cs[20] ^ 6);
        // The factory is checked under that label and then returned unchanged.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
