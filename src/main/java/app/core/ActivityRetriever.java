/*
 * Zero-argument task that returns the ViewModelStore of the held ComponentActivity.
 */
package app.core;

import androidx.activity.ComponentActivity;

import app.core.we2;

public final class ActivityRetriever extends we2 implements ResultTask {
    public final ComponentActivity activity;

    public ActivityRetriever(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = this.activity.getViewModelStore();
        char[] cs = new char[14];
        cs[3] = (char) (0x5070 ^ 0x5007);
        cs[0] = (char) (cs[3] ^ 1);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[13] = (char) (cs[3] ^ 0x12);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[10] = (char) (cs[1] ^ 0x1d);
        cs[9] = (char) (cs[0] ^ 0x25);
        cs[5] = (char) (cs[10] ^ 0x1b);
        cs[11] = (char) (cs[5] ^ 0);
        cs[6] = (char) (cs[13] ^ 1);
        cs[12] = (char) (cs[6] ^ 0x16);
        cs[4] = (char) (cs[12] ^ 0x3f);
        cs[8] = (char) (cs[10] ^ 0x18);
        cs[7] = (char) (cs[6] ^ 1);
        // The store goes to requireNonNullValue together with a fixed fourteen-char string, and
        // that same store object is then returned, so the activity is asked only once per invoke.
        CoreUtilsKt.requireNonNullValue(viewModelStore, new String(cs).intern());
        return viewModelStore;
    }
}
