/*
 * Supplies the host activity's default ViewModelProvider.Factory as the factory argument of a
 * ViewModelLazy, next to ViewModelStoreGetter and CreationExtrasGetter for the same activity. The
 * factory is null-checked before it is returned, so a null from the activity fails here with a
 * named check instead of later, during ViewModel creation.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class DefaultFactoryGetter extends Lambda implements ResultTask {
    /**
     * Declared as ComponentActivity but assigned a FragmentActivity, which extends it; only
     * ComponentActivity methods are called on it.
     */
    public final ComponentActivity host;

    public DefaultFactoryGetter(FragmentActivity jd) {
        super(0);
        this.host = jd;
    }

    @Override
    public final Object invoke() {
        // Read again on every invoke; this object keeps no copy of the factory.
        ViewModelProvider.Factory factory = this.host.getDefaultViewModelProviderFactory();
        // The name passed to the null check is assembled at runtime from this array and serves
        // only to label a failure.
        char[] cs = new char[31];
        cs[28] = (char) (0xffff9776 ^ 0xffff9719);
        cs[17] = (char) (cs[28] ^ 0x1d);
        cs[7] = (char) (cs[17] ^ 0x24);
        cs[9] = (char) (cs[7] ^ 0x33);
        cs[8] = (char) (cs[17] ^ 0x1b);
        cs[29] = (char) (cs[8] ^ 0x1b);
        cs[12] = (char) (cs[9] ^ 0xa);
        cs[21] = (char) (cs[7] ^ 0x32);
        cs[15] = (char) (cs[8] ^ 5);
        cs[18] = (char) (cs[28] ^ 0);
        cs[1] = (char) (cs[29] ^ 0x17);
        cs[14] = (char) (cs[12] ^ 0xa);
        cs[6] = (char) (cs[8] ^ 0x1d);
        cs[23] = (char) (cs[17] ^ 0);
        cs[19] = (char) (cs[18] ^ 0x19);
        cs[4] = (char) (cs[15] ^ 0x19);
        cs[27] = (char) (cs[7] ^ 0x22);
        cs[22] = (char) (cs[1] ^ 0);
        cs[25] = (char) (cs[19] ^ 0x17);
        cs[30] = (char) (cs[7] ^ 0x2f);
        cs[0] = (char) (cs[4] ^ 0x11);
        cs[24] = (char) (cs[7] ^ 0x10);
        cs[20] = (char) (cs[27] ^ 0x1d);
        cs[3] = (char) (cs[0] ^ 5);
        cs[26] = (char) (cs[18] ^ 0xc);
        cs[5] = (char) (cs[23] ^ 0x1e);
        cs[11] = (char) (cs[5] ^ 0x21);
        cs[10] = (char) (cs[29] ^ 5);
        cs[2] = (char) (cs[7] ^ 0x30);
        cs[16] = (char) (cs[9] ^ 0x35);
        cs[13] = (char) (cs[12] ^ 0xb);
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
