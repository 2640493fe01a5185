/*
 * Hands ActivityEventHandler.onAttach the activity's ViewModelStore, from which its
 * ViewModelProvider returns the AnalyticsViewModel already held there or creates a new one.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

/**
 * Reads the ViewModelStore on invoke and checks it with checkNotNullNamed before returning it. Each
 * label slot depends on slots assigned above it.
 */
public final class StoreProviderF extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public StoreProviderF(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Fetched on invoke, not in the constructor, so the store returned is the one the activity
        // holds when invoke is called.
        final ViewModelStore store = activity.getViewModelStore();
        // Fourteen-slot label whose seed is chars[5]; the rest are derived from chars[5], chars[4]
        // and the slots built on them.
        char[] chars = new char[14];
        chars[5] = (char) (0xfffff907 ^ 0xfffff968);
        chars[4] = (char) (chars[5] ^ 34);
        chars[8] = (char) (chars[4] ^ 33);
        chars[1] = (char) (chars[8] ^ 5);
        chars[3] = (char) (chars[4] ^ 58);
        chars[11] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[1] ^ 58);
        chars[12] = (char) (chars[11] ^ 29);
        chars[13] = (char) (chars[5] ^ 10);
        chars[7] = (char) (chars[1] ^ 12);
        chars[2] = (char) (chars[3] ^ 18);
        chars[6] = (char) (chars[5] ^ 11);
        chars[10] = (char) (chars[8] ^ 24);
        chars[0] = (char) (chars[8] ^ 26);
        // The label is only the name for the check; the store read above is returned as is.
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
