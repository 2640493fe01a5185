/*
 * Zero-argument function that returns the host activity's default ViewModelProvider.Factory and
 * fails if it is null. LoginFragment.onPause calls it directly, not through a lazy, so the lookup
 * happens on every pause.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;

public final class FragmentViewModelFactoryGetter extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public FragmentViewModelFactoryGetter(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The factory belongs to the activity, so the onPause provider creates or finds
        // LoginViewModel with the same factory that the activity-scoped lazies use.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // A fixed name for the null check, built by chained XOR from one seed. Later entries
        // depend on earlier ones, so the order of the assignments matters.
        char[] cs = new char[31];
        cs[3] = (char) (0xffffa860 ^ 0xffffa801);
        cs[7] = (char) (cs[3] ^ 0x37);
        cs[6] = (char) (cs[7] ^ 0x22);
        cs[30] = (char) (cs[6] ^ 0xd);
        cs[26] = (char) (cs[30] ^ 0x1a);
        cs[8] = (char) (cs[7] ^ 0x3f);
        cs[29] = (char) (cs[6] ^ 6);
        cs[25] = (char) (cs[8] ^ 8);
        cs[0] = (char) (cs[25] ^ 5);
        cs[9] = (char) (cs[3] ^ 4);
        cs[17] = (char) (cs[0] ^ 0x16);
        cs[1] = (char) (cs[6] ^ 0x11);
        cs[22] = (char) (cs[25] ^ 4);
        cs[23] = (char) (cs[22] ^ 0x17);
        cs[10] = (char) (cs[6] ^ 3);
        cs[16] = (char) (cs[29] ^ 0x22);
        cs[20] = (char) (cs[7] ^ 0x3f);
        cs[13] = (char) (cs[3] ^ 5);
        cs[5] = (char) (cs[8] ^ 5);
        cs[21] = (char) (cs[20] ^ 0xd);
        cs[19] = (char) (cs[16] ^ 0x26);
        cs[28] = (char) (cs[7] ^ 0x39);
        cs[2] = (char) (cs[25] ^ 7);
        cs[12] = (char) (cs[8] ^ 6);
        cs[11] = (char) (cs[7] ^ 0x1b);
        cs[4] = (char) (cs[13] ^ 0x11);
        cs[14] = (char) (cs[21] ^ 1);
        cs[15] = (char) (cs[6] ^ 0x18);
        cs[24] = (char) (cs[20] ^ 0x2f);
        cs[18] = (char) (cs[7] ^ 0x39);
        cs[27] = (char) (cs[0] ^ 0x10);
        // If the activity reports no factory, this throws with the name above rather than
        // returning null to onPause.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
