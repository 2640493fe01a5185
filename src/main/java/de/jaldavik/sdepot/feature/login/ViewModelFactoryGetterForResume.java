/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory and fails
 * if it is null. LoginFragment.onResume uses it as the factory producer for LoginViewModel, with
 * ViewModelStoreGetterForResume and ExtrasGetterForResume over the same activity.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;

public final class ViewModelFactoryGetterForResume extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryGetterForResume(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // This is the same activity factory that the other LoginViewModel lookups use, so
        // whichever lookup runs first creates the instance the others receive.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The name for the null check is built by chained XOR from one seed. Later entries depend
        // on earlier ones.
        char[] cs = new char[31];
        cs[14] = (char) (0x7381 ^ 0x73e4);
        cs[18] = (char) (cs[14] ^ 0xa);
        cs[10] = (char) (cs[14] ^ 0x12);
        cs[16] = (char) (cs[14] ^ 0x35);
        cs[21] = (char) (cs[18] ^ 0xb);
        cs[27] = (char) (cs[21] ^ 0x10);
        cs[26] = (char) (cs[27] ^ 0x17);
        cs[23] = (char) (cs[21] ^ 0x16);
        cs[0] = (char) (cs[23] ^ 0x16);
        cs[22] = (char) (cs[23] ^ 0x17);
        cs[29] = (char) (cs[22] ^ 0x17);
        cs[25] = (char) (cs[23] ^ 0x13);
        cs[28] = (char) (cs[22] ^ 0xa);
        cs[11] = (char) (cs[23] ^ 0x3f);
        cs[17] = (char) (cs[23] ^ 0);
        cs[5] = (char) (cs[0] ^ 8);
        cs[24] = (char) (cs[16] ^ 0x16);
        cs[6] = (char) (cs[11] ^ 0x39);
        cs[20] = (char) (cs[6] ^ 0x1d);
        cs[8] = (char) (cs[22] ^ 0xc);
        cs[1] = (char) (cs[5] ^ 9);
        cs[4] = (char) (cs[20] ^ 0x1c);
        cs[15] = (char) (cs[8] ^ 5);
        cs[2] = (char) (cs[18] ^ 9);
        cs[12] = (char) (cs[24] ^ 0x29);
        cs[3] = (char) (cs[28] ^ 0xe);
        cs[13] = (char) (cs[21] ^ 0);
        cs[9] = (char) (cs[4] ^ 0x10);
        cs[30] = (char) (cs[17] ^ 0xb);
        cs[7] = (char) (cs[20] ^ 0x3f);
        cs[19] = (char) (cs[7] ^ 0x20);
        // A null factory fails here before ViewModelLazy can use it. Otherwise the factory is
        // returned unchanged.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
