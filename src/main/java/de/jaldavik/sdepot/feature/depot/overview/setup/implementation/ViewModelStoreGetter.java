/*
 * Zero-argument task passed to the ViewModelLazy for DepotSetupViewModel2 together with
 * DefaultFactoryGetter and CreationExtrasGetter. Each invoke fetches the store, runs it through
 * Checks.checkNotNullNamed with an assembled label and returns it.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the activity's androidx.lifecycle.ViewModelStore, so the depot setup view model outlives this fragment and
 * is shared across the activity.
 */
public final class ViewModelStoreGetter extends Lambda implements ResultTask {
    public final ComponentActivity activity;
    
    public ViewModelStoreGetter(final FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
        // cs[10] is set from constants, and each of the other 13 slots XORs a slot set on an
        // earlier line. The result is interned, so invocations share one String.
        char[] cs = new char[14];
        cs[10] = (char) (0x1df8 ^ 0x1d8c);
        cs[8] = (char) (cs[10] ^ 0x18);
        cs[4] = (char) (cs[8] ^ 0x21);
        cs[6] = (char) (cs[8] ^ 8);
        cs[5] = (char) (cs[6] ^ 0xb);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[12] = (char) (cs[4] ^ 0x3f);
        cs[13] = (char) (cs[12] ^ 0x17);
        cs[0] = (char) (cs[3] ^ 1);
        cs[9] = (char) (cs[0] ^ 0x25);
        cs[7] = (char) (cs[5] ^ 0xa);
        cs[11] = (char) (cs[7] ^ 0xa);
        cs[2] = (char) (cs[10] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 6);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
