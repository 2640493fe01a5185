/*
 * Returns the host activity's ViewModelStore after a named null check. It is the store task of the
 * click-time AnalyticsViewModel lazy, so the model lives in the activity's store across clicks.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.LambdaBase;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

public final class ViewModelStoreGetter extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // The 14-character check label is seeded at slot 11 from two constants. Each other slot
        // derives from one filled earlier, so the assignment order matters.
        char[] array2 = new char[14];
        array2[11] = (char) (0x586f ^ 0x5800);
        array2[4] = (char) (array2[11] ^ 0x22);
        array2[9] = (char) (array2[4] ^ 0x1e);
        array2[7] = (char) (array2[9] ^ 0x36);
        array2[8] = (char) (array2[7] ^ 9);
        array2[5] = (char) (array2[11] ^ 0);
        array2[3] = (char) (array2[11] ^ 0x18);
        array2[6] = (char) (array2[4] ^ 0x29);
        array2[1] = (char) (array2[7] ^ 0xc);
        array2[0] = (char) (array2[5] ^ 0x19);
        array2[12] = (char) (array2[1] ^ 0x1b);
        array2[13] = (char) (array2[12] ^ 0x17);
        array2[2] = (char) (array2[12] ^ 0x17);
        array2[10] = (char) (array2[3] ^ 3);
        Checks.checkNotNullNamed(store, new String(array2).intern());
        return store;
    }
}
