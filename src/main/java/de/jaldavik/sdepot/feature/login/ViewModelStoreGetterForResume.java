/*
 * Zero-argument function that returns the activity's ViewModelStore and fails if it is null.
 * LoginFragment.onResume uses it for the LoginViewModel lookup, which is the same store that
 * receivePassword and onPause read.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;

/**
 * Supplies the activity's androidx.lifecycle.ViewModelStore for the FormState lookup in x0.
 */
public final class ViewModelStoreGetterForResume extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetterForResume(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // Reading the activity's store each time means the lazy and the direct provider in onPause
        // both find one shared LoginViewModel.
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        // This builds the null-check name by chained XOR from one seed, with every later entry
        // depending on an earlier one.
        char[] cs = new char[14];
        cs[12] = (char) (0x476b ^ 0x4719);
        cs[13] = (char) (cs[12] ^ 0x17);
        cs[3] = (char) (cs[13] ^ 0x12);
        cs[11] = (char) (cs[3] ^ 0x18);
        cs[8] = (char) (cs[12] ^ 0x1e);
        cs[0] = (char) (cs[12] ^ 4);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[4] = (char) (cs[3] ^ 0x3a);
        cs[7] = (char) (cs[11] ^ 0xa);
        cs[10] = (char) (cs[11] ^ 0x1b);
        cs[6] = (char) (cs[2] ^ 1);
        cs[1] = (char) (cs[8] ^ 5);
        cs[9] = (char) (cs[12] ^ 0x21);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
