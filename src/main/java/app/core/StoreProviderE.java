/*
 * Supplies ActivityEventHandler.onStop with the activity's ViewModelStore, the store from which
 * its ViewModelProvider returns or creates the AnalyticsViewModel.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

/**
 * Reads the ViewModelStore on invoke and passes it through checkNotNullNamed before returning it. The
 * label slots below depend on earlier slots, so their order matters.
 */
public final class StoreProviderE extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public StoreProviderE(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read only when invoke runs, so the provider returns the store the activity holds at that
        // moment, not one from construction time.
        final ViewModelStore store = activity.getViewModelStore();
        // Label seeded at chars[9]; every other slot comes from chars[4] or the slots built from
        // it.
        char[] chars = new char[14];
        chars[9] = (char) (0xffffa499 ^ 0xffffa4ca);
        chars[4] = (char) (chars[9] ^ 30);
        chars[1] = (char) (chars[4] ^ 36);
        chars[5] = (char) (chars[4] ^ 34);
        chars[2] = (char) (chars[4] ^ 40);
        chars[7] = (char) (chars[9] ^ 54);
        chars[11] = (char) (chars[4] ^ 34);
        chars[12] = (char) (chars[7] ^ 23);
        chars[10] = (char) (chars[11] ^ 27);
        chars[0] = (char) (chars[11] ^ 25);
        chars[3] = (char) (chars[7] ^ 18);
        chars[13] = (char) (chars[12] ^ 23);
        chars[8] = (char) (chars[4] ^ 33);
        chars[6] = (char) (chars[2] ^ 1);
        // The label only names the value for the check; the store goes back unchanged.
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
