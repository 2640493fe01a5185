/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory after
 * checking that it is not null. LoginFragment.receivePassword and LoginProgressDialogObserver use
 * it as the factory producer of a ViewModelLazy for LoginViewModel. That lookup also uses the
 * store and extras of the same activity, which places the view model in the activity's scope.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;

public final class ActivityViewModelFactoryGetter extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryGetter(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The factory comes from the activity rather than from a fragment, and the store and
        // extras given next to this getter come from the same activity.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The array starts from one seed. Each later entry is an XOR of an entry set before it, so
        // these assignments only work in this order. The interned string names the value in the
        // null-check message.
        char[] cs = new char[31];
        cs[6] = (char) (0xc16 ^ 0xc62);
        cs[29] = (char) (cs[6] ^ 6);
        cs[15] = (char) (cs[6] ^ 0x18);
        cs[17] = (char) (cs[6] ^ 6);
        cs[10] = (char) (cs[6] ^ 3);
        cs[4] = (char) (cs[29] ^ 7);
        cs[24] = (char) (cs[17] ^ 0x34);
        cs[30] = (char) (cs[10] ^ 0xe);
        cs[13] = (char) (cs[15] ^ 8);
        cs[8] = (char) (cs[13] ^ 0xd);
        cs[28] = (char) (cs[30] ^ 0x16);
        cs[23] = (char) (cs[6] ^ 6);
        cs[14] = (char) (cs[23] ^ 0x17);
        cs[2] = (char) (cs[17] ^ 0x14);
        cs[26] = (char) (cs[8] ^ 0xa);
        cs[5] = (char) (cs[4] ^ 0x19);
        cs[9] = (char) (cs[8] ^ 0xc);
        cs[25] = (char) (cs[4] ^ 0x14);
        cs[0] = (char) (cs[29] ^ 0x16);
        cs[21] = (char) (cs[17] ^ 0x16);
        cs[16] = (char) (cs[4] ^ 0x25);
        cs[11] = (char) (cs[0] ^ 0x29);
        cs[18] = (char) (cs[17] ^ 0x1d);
        cs[20] = (char) (cs[8] ^ 0);
        cs[27] = (char) (cs[23] ^ 6);
        cs[3] = (char) (cs[21] ^ 5);
        cs[12] = (char) (cs[16] ^ 0x3f);
        cs[7] = (char) (cs[9] ^ 0x33);
        cs[22] = (char) (cs[4] ^ 0x10);
        cs[1] = (char) (cs[0] ^ 1);
        cs[19] = (char) (cs[1] ^ 0x13);
        // A null factory fails here with a named error and is never passed on to
        // ViewModelProvider. A non-null factory is returned as the same instance.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
