package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

/**
 * Reads the ViewModelStore on invoke and checks it with checkNotNullNamed before returning it. Each
 * label slot depends on slots already assigned, so keep their order.
 */
public final class StoreProviderB extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public StoreProviderB(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore store = activity.getViewModelStore();
        char[] chars = new char[14];
        chars[1] = (char) (0x2d32 ^ 0x2d5b);
        chars[11] = (char) (chars[1] ^ 6);
        chars[6] = (char) (chars[1] ^ 13);
        chars[7] = (char) (chars[1] ^ 12);
        chars[10] = (char) (chars[1] ^ 29);
        chars[13] = (char) (chars[11] ^ 10);
        chars[9] = (char) (chars[7] ^ 54);
        chars[8] = (char) (chars[11] ^ 3);
        chars[5] = (char) (chars[8] ^ 3);
        chars[0] = (char) (chars[7] ^ 19);
        chars[4] = (char) (chars[9] ^ 30);
        chars[3] = (char) (chars[1] ^ 30);
        chars[2] = (char) (chars[3] ^ 18);
        chars[12] = (char) (chars[10] ^ 6);
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
