/*
 * Zero-argument task that supplies the activity's default ViewModelProvider.Factory to the
 * fragment's ViewModelLazy for AnalyticsViewModel. Each invoke reads the factory from the activity
 * and passes it to Checks.checkNotNullNamed with a label built from a character table. It then
 * returns that same factory object unchanged.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class ActivityFactoryGetter extends Lambda implements ResultTask {
    public final ComponentActivity activity;
    
    public ActivityFactoryGetter(final FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Only cs[2] is set from constants. Each of the other 30 slots is an XOR of a slot filled
        // on an earlier line, so the order of these assignments matters to the resulting label.
        char[] cs = new char[31];
        cs[2] = (char) (0xffff813c ^ 0xffff815a);
        cs[27] = (char) (cs[2] ^ 0x12);
        cs[14] = (char) (cs[2] ^ 3);
        cs[19] = (char) (cs[14] ^ 0x13);
        cs[28] = (char) (cs[14] ^ 0xa);
        cs[20] = (char) (cs[2] ^ 0xf);
        cs[1] = (char) (cs[27] ^ 0x11);
        cs[26] = (char) (cs[1] ^ 6);
        cs[7] = (char) (cs[19] ^ 0x20);
        cs[23] = (char) (cs[1] ^ 0x17);
        cs[13] = (char) (cs[23] ^ 0x16);
        cs[30] = (char) (cs[2] ^ 0x1f);
        cs[5] = (char) (cs[13] ^ 8);
        cs[22] = (char) (cs[14] ^ 0);
        cs[3] = (char) (cs[26] ^ 2);
        cs[9] = (char) (cs[3] ^ 4);
        cs[25] = (char) (cs[19] ^ 0x17);
        cs[6] = (char) (cs[25] ^ 0x15);
        cs[11] = (char) (cs[13] ^ 0x29);
        cs[10] = (char) (cs[1] ^ 0x12);
        cs[24] = (char) (cs[13] ^ 0x22);
        cs[4] = (char) (cs[30] ^ 0xc);
        cs[29] = (char) (cs[24] ^ 0x34);
        cs[8] = (char) (cs[22] ^ 0xc);
        cs[16] = (char) (cs[19] ^ 0x26);
        cs[17] = (char) (cs[28] ^ 0x1d);
        cs[15] = (char) (cs[1] ^ 9);
        cs[0] = (char) (cs[7] ^ 0x32);
        cs[12] = (char) (cs[19] ^ 0x19);
        cs[21] = (char) (cs[3] ^ 5);
        cs[18] = (char) (cs[14] ^ 0xa);
        // intern() returns the pooled copy of the label, so repeated invocations pass the same
        // String instance.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
