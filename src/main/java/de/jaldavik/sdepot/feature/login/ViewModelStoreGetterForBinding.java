/*
 * Zero-argument function that returns the activity's ViewModelStore and fails if it is null.
 * LoginFragment.onResume uses it for SAppPasswordExchangeViewModel, which therefore survives the
 * fragment and keeps the callback that onResume sets.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;

/**
 * Supplies the activity's androidx.lifecycle.ViewModelStore for the PasswordExchangeViewModel lookup in x0.
 */
public final class ViewModelStoreGetterForBinding extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetterForBinding(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The store is fetched again on every call, so a replaced activity is never involved; only
        // the instance given to the constructor is read.
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        // This builds the null-check name by chained XOR. Each entry derives from one set earlier,
        // so the order of the assignments matters.
        char[] cs = new char[14];
        cs[7] = (char) (0xffffa379 ^ 0xffffa31c);
        cs[3] = (char) (cs[7] ^ 0x12);
        cs[13] = (char) (cs[3] ^ 0x12);
        cs[11] = (char) (cs[13] ^ 0xa);
        cs[1] = (char) (cs[7] ^ 0xc);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[6] = (char) (cs[1] ^ 0xd);
        cs[9] = (char) (cs[11] ^ 0x3c);
        cs[12] = (char) (cs[9] ^ 0x21);
        cs[8] = (char) (cs[12] ^ 0x1e);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[4] = (char) (cs[6] ^ 0x29);
        cs[10] = (char) (cs[6] ^ 0x10);
        cs[5] = (char) (cs[12] ^ 0x1d);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
