/*
 * Gives ActivityEventHandler.onPause the ViewModelStore its ViewModelProvider works from, so the
 * AnalyticsViewModel there lives in the activity's own store.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

/**
 * Reads the ViewModelStore when invoke runs and validates it with checkNotNullNamed before returning
 * it. Label slots chain from earlier ones, so keep their order.
 */
public final class StoreProviderD extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public StoreProviderD(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time rather than at construction, so the provider returns the store the
        // activity holds when invoke is called.
        final ViewModelStore store = activity.getViewModelStore();
        // Fourteen-slot label seeded at chars[7]; the others come from chars[0] and slots derived
        // from it.
        char[] chars = new char[14];
        chars[7] = (char) (0x5909 ^ 0x596c);
        chars[0] = (char) (chars[7] ^ 19);
        chars[4] = (char) (chars[0] ^ 59);
        chars[2] = (char) (chars[0] ^ 19);
        chars[10] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[0] ^ 31);
        chars[5] = (char) (chars[10] ^ 27);
        chars[13] = (char) (chars[1] ^ 12);
        chars[12] = (char) (chars[5] ^ 29);
        chars[3] = (char) (chars[0] ^ 1);
        chars[6] = (char) (chars[10] ^ 16);
        chars[11] = (char) (chars[12] ^ 29);
        chars[8] = (char) (chars[2] ^ 9);
        chars[9] = (char) (chars[8] ^ 63);
        // The label is only a name for the check; the store is returned as read.
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
