/*
 * Wraps an activity so that ViewModelLazy can get the activity's ViewModelStore when needed, and
 * not when the supplier is built. invoke reads the store, null-checks it with a name made from XOR
 * steps and returns it, so the DepotContacts in ContactsSettingsFragment is kept for as long as
 * the activity's store.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Despite its name, this returns a androidx.lifecycle.ViewModelStore, and ViewModelLazy receives it in the store
 * position.
 */
public final class ViewModelFactorySupplier extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelFactorySupplier(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Fetched on each invoke, and ViewModelLazy invokes it each time it resolves its value, so
        // the store is always the activity's current one.
        androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
        char[] cs = new char[14];
        cs[9] = (char) (0xffff8861 ^ 0xffff8832);
        cs[11] = (char) (cs[9] ^ 0x3c);
        cs[6] = (char) (cs[9] ^ 0x37);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[0] = (char) (cs[6] ^ 0x12);
        cs[8] = (char) (cs[0] ^ 0x1a);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[4] = (char) (cs[8] ^ 0x21);
        cs[12] = (char) (cs[4] ^ 0x3f);
        cs[7] = (char) (cs[0] ^ 0x13);
        cs[1] = (char) (cs[8] ^ 5);
        cs[5] = (char) (cs[8] ^ 3);
        cs[10] = (char) (cs[9] ^ 0x27);
        cs[13] = (char) (cs[10] ^ 0x11);
        // The name for the check is built char by char from a literal XOR; a null store fails here
        // instead of inside ViewModelLazy.
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
