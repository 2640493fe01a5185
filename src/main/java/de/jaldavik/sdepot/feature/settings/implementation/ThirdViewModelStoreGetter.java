/*
 * Returns the host activity's ViewModelStore after a named null check. It is the store task of the
 * SessionViewModel lazy in onViewCreated, which makes that view model shared across the whole
 * activity.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.LambdaBase;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;

public final class ThirdViewModelStoreGetter extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ThirdViewModelStoreGetter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // The 14-character check label is seeded at slot 9, with both constants' high ff bits
        // cancelling in the XOR. Every later slot derives from one already filled.
        char[] array = new char[14];
        array[9] = (char) (0xffffd988 ^ 0xffffd9db);
        array[1] = (char) (array[9] ^ 0x3a);
        array[7] = (char) (array[9] ^ 0x36);
        array[0] = (char) (array[7] ^ 0x13);
        array[4] = (char) (array[0] ^ 0x3b);
        array[6] = (char) (array[0] ^ 0x12);
        array[10] = (char) (array[1] ^ 0x1d);
        array[3] = (char) (array[1] ^ 0x1e);
        array[5] = (char) (array[9] ^ 0x3c);
        array[12] = (char) (array[5] ^ 0x1d);
        array[8] = (char) (array[10] ^ 0x18);
        array[11] = (char) (array[9] ^ 0x3c);
        array[13] = (char) (array[7] ^ 0);
        array[2] = (char) (array[13] ^ 0);
        Checks.checkNotNullNamed(store, new String(array).intern());
        return store;
    }
}
