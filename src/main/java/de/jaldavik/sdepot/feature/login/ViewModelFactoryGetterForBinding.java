/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory and fails
 * if it is null. LoginFragment.onResume uses it as the factory producer for
 * SAppPasswordExchangeViewModel, paired with ViewModelStoreGetterForBinding and
 * ExtrasGetterForBinding over the same activity.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;

public final class ViewModelFactoryGetterForBinding extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryGetterForBinding(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The activity's factory is used, so the exchange view model is created for the activity,
        // not for the fragment.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // This builds the null-check name by chained XOR. Every entry after the seed depends on an
        // earlier one.
        char[] cs = new char[31];
        cs[6] = (char) (0xffff939b ^ 0xffff93ef);
        cs[12] = (char) (cs[6] ^ 0x1b);
        cs[2] = (char) (cs[12] ^ 9);
        cs[29] = (char) (cs[6] ^ 6);
        cs[18] = (char) (cs[2] ^ 9);
        cs[10] = (char) (cs[29] ^ 5);
        cs[23] = (char) (cs[6] ^ 6);
        cs[28] = (char) (cs[29] ^ 0x1d);
        cs[3] = (char) (cs[28] ^ 0xe);
        cs[0] = (char) (cs[10] ^ 0x13);
        cs[14] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[12] ^ 0xa);
        cs[19] = (char) (cs[29] ^ 4);
        cs[25] = (char) (cs[29] ^ 0x13);
        cs[26] = (char) (cs[12] ^ 0xc);
        cs[9] = (char) (cs[14] ^ 0);
        cs[7] = (char) (cs[23] ^ 0x24);
        cs[8] = (char) (cs[10] ^ 0x1e);
        cs[11] = (char) (cs[8] ^ 0x24);
        cs[22] = (char) (cs[7] ^ 0x33);
        cs[20] = (char) (cs[25] ^ 8);
        cs[15] = (char) (cs[12] ^ 3);
        cs[27] = (char) (cs[29] ^ 6);
        cs[24] = (char) (cs[9] ^ 0x23);
        cs[30] = (char) (cs[2] ^ 0x1f);
        cs[4] = (char) (cs[19] ^ 3);
        cs[16] = (char) (cs[26] ^ 0x33);
        cs[13] = (char) (cs[2] ^ 2);
        cs[5] = (char) (cs[11] ^ 0x21);
        cs[17] = (char) (cs[19] ^ 4);
        cs[21] = (char) (cs[15] ^ 8);
        // A null factory stops the lookup here with a named error. Otherwise the activity's
        // factory is returned as it is.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
