/*
 * Supplies the host activity's default ViewModelProvider.Factory as a zero-argument task and runs
 * a named null check on it before handing it back. MainSettingsFragment.onViewCreated calls invoke
 * directly, then combines this factory with the results of AltViewModelStoreGetter and
 * AltCreationExtrasGetter in a ViewModelProvider to reach the activity-scoped AnalyticsViewModel.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.LambdaBase;
import app.core.ResultTask;

public final class AltViewModelFactoryGetter extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public AltViewModelFactoryGetter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The 31-character label for the null check is built by XOR chains. Slot 25 is seeded
        // first from two constants, and every later slot is derived from a slot already set, so
        // the order of these assignments matters.
        char[] array2 = new char[31];
        array2[25] = (char) (0x79f9 ^ 0x7998);
        array2[21] = (char) (array2[25] ^ 5);
        array2[19] = (char) (array2[25] ^ 0x17);
        array2[23] = (char) (array2[25] ^ 0x13);
        array2[22] = (char) (array2[25] ^ 4);
        array2[16] = (char) (array2[25] ^ 0x31);
        array2[30] = (char) (array2[22] ^ 0x1c);
        array2[0] = (char) (array2[25] ^ 5);
        array2[5] = (char) (array2[25] ^ 0xd);
        array2[12] = (char) (array2[23] ^ 0x1d);
        array2[28] = (char) (array2[23] ^ 0x1d);
        array2[18] = (char) (array2[28] ^ 0);
        array2[4] = (char) (array2[30] ^ 0xc);
        array2[3] = (char) (array2[21] ^ 5);
        array2[10] = (char) (array2[16] ^ 0x27);
        array2[13] = (char) (array2[19] ^ 0x12);
        array2[1] = (char) (array2[13] ^ 1);
        array2[7] = (char) (array2[0] ^ 0x32);
        array2[14] = (char) (array2[18] ^ 0xa);
        array2[29] = (char) (array2[7] ^ 0x24);
        array2[9] = (char) (array2[1] ^ 0);
        array2[15] = (char) (array2[9] ^ 9);
        array2[6] = (char) (array2[22] ^ 0x11);
        array2[2] = (char) (array2[6] ^ 0x12);
        array2[17] = (char) (array2[10] ^ 5);
        array2[24] = (char) (array2[28] ^ 0x29);
        array2[11] = (char) (array2[18] ^ 0x22);
        array2[8] = (char) (array2[7] ^ 0x3f);
        array2[20] = (char) (array2[2] ^ 0xf);
        array2[27] = (char) (array2[9] ^ 0x11);
        array2[26] = (char) (array2[10] ^ 0x14);
        // The interned label names the checked value, and the check runs before the factory leaves
        // this method, so callers cast the returned Object without testing it again.
        Checks.checkNotNullNamed(factory, new String(array2).intern());
        return factory;
    }
}
