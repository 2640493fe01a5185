/*
 * Supplies an activity's default ViewModelProvider.Factory on demand. The constructor stores the
 * activity, and each invoke call reads the factory from it, passes it through a named null check
 * and returns it.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelStoreProvider9 extends LambdaBase
  implements ResultTask {

    /**
     * Kept for this object's lifetime, so the factory is read when invoke runs rather than at
     * construction.
     */
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider9(FragmentActivity activityhost) {
        super(0);
        // Compiles only because FragmentActivity is a ComponentActivity.
        activity = activityhost;
    }

    @Override
    public final Object invoke()
    {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Builds the name reported by the null check below, one character at a time through XOR
        // steps. Each call rebuilds it, and intern returns one shared instance of equal text.
        char ac[] = new char[31];
        ac[12] = (char)(0x8a8 ^ 0x8c7);
        ac[18] = (char)(ac[12] ^ 0);
        ac[14] = (char)(ac[12] ^ 0xa);
        ac[7] = (char)(ac[12] ^ 0x39);
        ac[20] = (char)(ac[18] ^ 6);
        ac[9] = (char)(ac[14] ^ 0);
        ac[21] = (char)(ac[18] ^ 0xb);
        ac[1] = (char)(ac[7] ^ 0x33);
        ac[27] = (char)(ac[14] ^ 0x11);
        ac[13] = (char)(ac[18] ^ 0xb);
        ac[23] = (char)(ac[9] ^ 0x17);
        ac[16] = (char)(ac[27] ^ 0x24);
        ac[26] = (char)(ac[18] ^ 0xc);
        ac[4] = (char)(ac[27] ^ 1);
        ac[25] = (char)(ac[13] ^ 5);
        ac[11] = (char)(ac[9] ^ 0x28);
        ac[3] = (char)(ac[14] ^ 4);
        ac[22] = (char)(ac[1] ^ 0);
        ac[24] = (char)(ac[9] ^ 0x23);
        ac[5] = (char)(ac[23] ^ 0x1e);
        ac[8] = (char)(ac[27] ^ 0x1d);
        ac[28] = (char)(ac[18] ^ 0);
        ac[2] = (char)(ac[18] ^ 9);
        ac[15] = (char)(ac[12] ^ 3);
        ac[0] = (char)(ac[16] ^ 0x34);
        ac[17] = (char)(ac[11] ^ 0x3f);
        ac[30] = (char)(ac[27] ^ 0xd);
        ac[19] = (char)(ac[1] ^ 0x13);
        ac[10] = (char)(ac[30] ^ 0xe);
        ac[29] = (char)(ac[30] ^ 0xb);
        ac[6] = (char)(ac[22] ^ 0x11);
        String s = (new String(ac)).intern();

        // The name must exist first because it is the check's second argument; the factory itself
        // is returned unchanged.
        Checks.checkNotNullNamed(factory, s);
        return factory;
    }
}
