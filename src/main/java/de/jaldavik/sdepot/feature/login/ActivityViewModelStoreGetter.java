/*
 * Zero-argument function that returns the activity's ViewModelStore after checking that it is not
 * null. LoginFragment.receivePassword and LoginProgressDialogObserver use it as the store producer
 * of their ViewModelLazy. Because every such lookup reads this one store, they all find the same
 * LoginViewModel instance.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Function0;
import app.core.LambdaBase;

/**
 * Supplies the host activity's androidx.lifecycle.ViewModelStore, which makes FormState activity-scoped.
 */
public final class ActivityViewModelStoreGetter extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreGetter(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The store is looked up again on every invoke and is not kept in a field.
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        // This builds the name used by the null check by chained XOR from one seed. Each entry
        // depends on an earlier one, so the order of the assignments matters.
        char[] cs = new char[14];
        cs[0] = (char) (0x6ed5 ^ 0x6ea3);
        cs[8] = (char) (cs[0] ^ 0x1a);
        cs[7] = (char) (cs[8] ^ 9);
        cs[10] = (char) (cs[8] ^ 0x18);
        cs[3] = (char) (cs[0] ^ 1);
        cs[13] = (char) (cs[7] ^ 0);
        cs[11] = (char) (cs[10] ^ 0x1b);
        cs[2] = (char) (cs[7] ^ 0);
        cs[12] = (char) (cs[11] ^ 0x1d);
        cs[4] = (char) (cs[11] ^ 0x22);
        cs[5] = (char) (cs[13] ^ 0xa);
        cs[1] = (char) (cs[5] ^ 6);
        cs[6] = (char) (cs[7] ^ 1);
        cs[9] = (char) (cs[3] ^ 0x24);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
