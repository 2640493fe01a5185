/*
 * Zero-argument function that returns the host activity's ViewModelStore and fails if it is null.
 * LoginFragment.onPause invokes it directly to build a ViewModelProvider for LoginViewModel.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;

/**
 * Returns the host activity's androidx.lifecycle.ViewModelStore for the FormState lookup in w0.
 */
public final class FragmentViewModelStoreGetter extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public FragmentViewModelStoreGetter(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // Reading the activity's store rather than the fragment's means onPause changes the
        // LoginViewModel instance that onResume and receivePassword use.
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        // The null-check name is built by chained XOR, where each entry derives from one set
        // earlier, so the order of the lines cannot be changed.
        char[] cs = new char[14];
        cs[0] = (char) (0xd9d ^ 0xdeb);
        cs[13] = (char) (cs[0] ^ 0x13);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[1] = (char) (cs[13] ^ 0xc);
        cs[6] = (char) (cs[0] ^ 0x12);
        cs[4] = (char) (cs[1] ^ 0x24);
        cs[5] = (char) (cs[4] ^ 0x22);
        cs[3] = (char) (cs[0] ^ 1);
        cs[10] = (char) (cs[4] ^ 0x39);
        cs[12] = (char) (cs[5] ^ 0x1d);
        cs[8] = (char) (cs[6] ^ 8);
        cs[7] = (char) (cs[0] ^ 0x13);
        cs[11] = (char) (cs[2] ^ 0xa);
        cs[9] = (char) (cs[1] ^ 0x3a);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
