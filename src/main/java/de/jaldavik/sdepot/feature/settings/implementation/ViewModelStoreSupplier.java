/*
 * Wraps an activity so that ViewModelLazy can get the activity's default ViewModelProvider.Factory
 * when needed. ContactsSettingsFragment passes it in ViewModelLazy's factory slot, next to the
 * supplier that returns the store. invoke reads the factory from the activity, null-checks it with
 * a name built from XOR steps and returns it. Nothing is cached here, so each invoke asks the
 * activity again.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelStoreSupplier extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // getDefaultViewModelProviderFactory is the activity's own factory, so ViewModels built
        // through it are created the way the activity's defaults create them.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Every slot of this 31-char name derives from cs[28], which comes from the only literal
        // XOR, so the slots must be filled in this order.
        char[] cs = new char[31];
        cs[28] = (char) (0x1b9b ^ 0x1bf4);
        cs[13] = (char) (cs[28] ^ 0xb);
        cs[16] = (char) (cs[13] ^ 0x34);
        cs[27] = (char) (cs[28] ^ 0x1b);
        cs[0] = (char) (cs[16] ^ 0x34);
        cs[19] = (char) (cs[13] ^ 0x12);
        cs[1] = (char) (cs[16] ^ 0x35);
        cs[11] = (char) (cs[1] ^ 0x28);
        cs[21] = (char) (cs[1] ^ 1);
        cs[7] = (char) (cs[21] ^ 0x32);
        cs[20] = (char) (cs[27] ^ 0x1d);
        cs[4] = (char) (cs[20] ^ 0x1c);
        cs[12] = (char) (cs[27] ^ 0x1b);
        cs[15] = (char) (cs[27] ^ 0x18);
        cs[26] = (char) (cs[16] ^ 0x33);
        cs[25] = (char) (cs[26] ^ 2);
        cs[2] = (char) (cs[28] ^ 9);
        cs[3] = (char) (cs[0] ^ 5);
        cs[18] = (char) (cs[26] ^ 0xc);
        cs[8] = (char) (cs[26] ^ 0xa);
        cs[22] = (char) (cs[18] ^ 0xa);
        cs[5] = (char) (cs[11] ^ 0x21);
        cs[23] = (char) (cs[21] ^ 0x16);
        cs[14] = (char) (cs[2] ^ 3);
        cs[6] = (char) (cs[3] ^ 0x15);
        cs[9] = (char) (cs[16] ^ 0x35);
        cs[29] = (char) (cs[15] ^ 0x1e);
        cs[10] = (char) (cs[14] ^ 0x12);
        cs[17] = (char) (cs[13] ^ 0x16);
        cs[24] = (char) (cs[3] ^ 0x27);
        cs[30] = (char) (cs[15] ^ 0x15);
        // A null factory fails here under the built name, before ViewModelLazy tries to create the
        // ViewModel with it.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
