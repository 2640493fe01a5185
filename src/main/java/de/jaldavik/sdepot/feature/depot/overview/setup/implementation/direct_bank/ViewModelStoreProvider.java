/*
 * Returns the host activity's ViewModelStore after a named non-null check, taking the same steps
 * as ActivityStoreProvider. navigateAfterSetup pairs it with DefaultFactoryProvider and
 * CreationExtrasProvider.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the activity's R() result as the androidx.lifecycle.ViewModelStore for navigateAfterSetup. The view model
 * found there is the activity-scoped one, the same one onViewCreated reset.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    /**
     * The activity is held as a ComponentActivity, which is all getViewModelStore needs.
     */
    private final ComponentActivity activity;

    public ViewModelStoreProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The store is fetched before the name is built; building the name does not depend on it.
        androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
        // The 14-slot name is built by an XOR chain seeded at cs[10]. Every later slot derives
        // from one assigned above it, so reordering would change the name.
        char[] cs = new char[14];
        cs[10] = (char) (0xffffd060 ^ 0xffffd014);
        cs[3] = (char) (cs[10] ^ 3);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[4] = (char) (cs[10] ^ 0x39);
        cs[8] = (char) (cs[4] ^ 0x21);
        cs[0] = (char) (cs[5] ^ 0x19);
        cs[12] = (char) (cs[10] ^ 6);
        cs[2] = (char) (cs[5] ^ 0xa);
        cs[7] = (char) (cs[5] ^ 0xa);
        cs[9] = (char) (cs[4] ^ 0x1e);
        cs[6] = (char) (cs[2] ^ 1);
        cs[13] = (char) (cs[7] ^ 0);
        cs[1] = (char) (cs[13] ^ 0xc);
        cs[11] = (char) (cs[0] ^ 0x19);
        // Only the store is returned; the interned name serves only this check.
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
