/*
 * Returns the host activity's default ViewModelProvider.Factory after a named null check. It is
 * the factory task of the per-click ViewModelLazy for AnalyticsViewModel in onPreferenceTreeClick,
 * so each click yields the same activity-scoped instance.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.LambdaBase;
import app.core.ResultTask;

public final class ViewModelFactoryGetter extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelFactoryGetter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The 31-character check label is assembled by XOR steps. Slot 14 is seeded from two
        // constants and the rest follow from slots set before them, so reordering the lines would
        // alter the label.
        char[] array2 = new char[31];
        array2[14] = (char) (0x79f1 ^ 0x7994);
        array2[8] = (char) (array2[14] ^ 0xc);
        array2[13] = (char) (array2[8] ^ 0xd);
        array2[10] = (char) (array2[8] ^ 0x1e);
        array2[19] = (char) (array2[8] ^ 0x1f);
        array2[15] = (char) (array2[8] ^ 5);
        array2[25] = (char) (array2[8] ^ 8);
        array2[22] = (char) (array2[13] ^ 1);
        array2[7] = (char) (array2[8] ^ 0x3f);
        array2[26] = (char) (array2[19] ^ 0x15);
        array2[2] = (char) (array2[8] ^ 0xf);
        array2[23] = (char) (array2[25] ^ 0x13);
        array2[5] = (char) (array2[26] ^ 0xf);
        array2[21] = (char) (array2[14] ^ 1);
        array2[3] = (char) (array2[23] ^ 0x13);
        array2[28] = (char) (array2[25] ^ 0xe);
        array2[24] = (char) (array2[2] ^ 0x20);
        array2[0] = (char) (array2[19] ^ 0x12);
        array2[11] = (char) (array2[13] ^ 0x29);
        array2[9] = (char) (array2[22] ^ 0);
        array2[4] = (char) (array2[26] ^ 0x16);
        array2[18] = (char) (array2[8] ^ 6);
        array2[27] = (char) (array2[11] ^ 0x39);
        array2[16] = (char) (array2[10] ^ 0x27);
        array2[17] = (char) (array2[18] ^ 0x1d);
        array2[29] = (char) (array2[19] ^ 4);
        array2[6] = (char) (array2[8] ^ 0x1d);
        array2[20] = (char) (array2[6] ^ 0x1d);
        array2[1] = (char) (array2[13] ^ 1);
        array2[30] = (char) (array2[23] ^ 0xb);
        array2[12] = (char) (array2[0] ^ 0xb);
        // The named check runs before the factory is returned, letting ViewModelLazy use it
        // without a null test.
        Checks.checkNotNullNamed(factory, new String(array2).intern());
        return factory;
    }
}
