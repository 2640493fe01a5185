/*
 * Returns the host activity's ViewModelStore as a zero-argument task after a named null check.
 * Because the store belongs to the activity, view models obtained through it outlive this
 * fragment's view and are shared with anything else that uses the same activity store.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.LambdaBase;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

public final class AltViewModelStoreGetter extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public AltViewModelStoreGetter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // The 14-character check label is assembled by XOR steps. Slot 10 is seeded from two
        // constants and each other slot depends on one filled earlier, so reordering breaks the
        // chain.
        char[] array2 = new char[14];
        array2[10] = (char) (0x7e0f ^ 0x7e7b);
        array2[8] = (char) (array2[10] ^ 0x18);
        array2[4] = (char) (array2[8] ^ 0x21);
        array2[2] = (char) (array2[10] ^ 0x11);
        array2[6] = (char) (array2[2] ^ 1);
        array2[1] = (char) (array2[2] ^ 0xc);
        array2[9] = (char) (array2[6] ^ 0x37);
        array2[12] = (char) (array2[1] ^ 0x1b);
        array2[3] = (char) (array2[10] ^ 3);
        array2[7] = (char) (array2[10] ^ 0x11);
        array2[5] = (char) (array2[4] ^ 0x22);
        array2[11] = (char) (array2[8] ^ 3);
        array2[0] = (char) (array2[6] ^ 0x12);
        array2[13] = (char) (array2[12] ^ 0x17);
        Checks.checkNotNullNamed(store, new String(array2).intern());
        return store;
    }
}
