/*
 * Zero-argument task handed to the fragment's ViewModelLazy for AnalyticsViewModel. Each invoke
 * fetches the activity's ViewModelStore, passes it through a named null check and returns it.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the activity's androidx.lifecycle.ViewModelStore for the analytics view model, so that model is shared
 * across the activity.
 */
public final class ActivityStoreGetter extends Lambda implements ResultTask {
    public final ComponentActivity activity;
    
    public ActivityStoreGetter(final FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        // The store is fetched on each call rather than at construction, so the lookup happens
        // only when the lazy asks for a store.
        final androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
        // The 14-character label starts from cs[11], the one slot set from constants. Every other
        // slot XORs a slot set on an earlier line.
        char[] cs = new char[14];
        cs[11] = (char) (0x79c7 ^ 0x79a8);
        cs[0] = (char) (cs[11] ^ 0x19);
        cs[10] = (char) (cs[11] ^ 0x1b);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[12] = (char) (cs[10] ^ 6);
        cs[13] = (char) (cs[2] ^ 0);
        cs[5] = (char) (cs[11] ^ 0);
        cs[3] = (char) (cs[11] ^ 0x18);
        cs[8] = (char) (cs[11] ^ 3);
        cs[9] = (char) (cs[3] ^ 0x24);
        cs[6] = (char) (cs[8] ^ 8);
        cs[1] = (char) (cs[5] ^ 6);
        cs[7] = (char) (cs[9] ^ 0x36);
        cs[4] = (char) (cs[10] ^ 0x39);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
