/*
 * Zero-argument task that supplies the activity's default ViewModelProvider.Factory to the
 * fragment's ViewModelLazy for DepotSetupViewModel2, next to ViewModelStoreGetter and
 * CreationExtrasGetter. Each invoke reads the factory from the activity, passes it with a label
 * built from a character table to Checks.checkNotNullNamed, and returns it unchanged.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class DefaultFactoryGetter extends Lambda implements ResultTask {
    public final ComponentActivity activity;
    
    public DefaultFactoryGetter(final FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // cs[29] is the only slot set from constants. Each remaining slot is an XOR of one filled
        // on an earlier line, so moving an assignment above its source changes the label.
        char[] cs = new char[31];
        cs[29] = (char) (0x2a7b ^ 0x2a09);
        cs[24] = (char) (cs[29] ^ 0x34);
        cs[19] = (char) (cs[29] ^ 4);
        cs[30] = (char) (cs[24] ^ 0x3f);
        cs[22] = (char) (cs[30] ^ 0x1c);
        cs[18] = (char) (cs[22] ^ 0xa);
        cs[9] = (char) (cs[22] ^ 0);
        cs[12] = (char) (cs[30] ^ 0x16);
        cs[1] = (char) (cs[19] ^ 0x13);
        cs[0] = (char) (cs[12] ^ 0xb);
        cs[26] = (char) (cs[0] ^ 7);
        cs[6] = (char) (cs[1] ^ 0x11);
        cs[25] = (char) (cs[6] ^ 0x15);
        cs[11] = (char) (cs[0] ^ 0x29);
        cs[10] = (char) (cs[12] ^ 0x18);
        cs[15] = (char) (cs[30] ^ 0x15);
        cs[17] = (char) (cs[19] ^ 4);
        cs[16] = (char) (cs[18] ^ 0x3f);
        cs[13] = (char) (cs[15] ^ 8);
        cs[27] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[9] ^ 0xc);
        cs[7] = (char) (cs[15] ^ 0x3a);
        cs[2] = (char) (cs[29] ^ 0x14);
        cs[28] = (char) (cs[18] ^ 0);
        cs[20] = (char) (cs[8] ^ 0);
        cs[21] = (char) (cs[15] ^ 8);
        cs[3] = (char) (cs[17] ^ 0x13);
        cs[4] = (char) (cs[3] ^ 0x14);
        cs[23] = (char) (cs[15] ^ 0x1e);
        cs[14] = (char) (cs[18] ^ 0xa);
        cs[5] = (char) (cs[16] ^ 0x3c);
        // The label is interned, so every invocation passes the same pooled String.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
