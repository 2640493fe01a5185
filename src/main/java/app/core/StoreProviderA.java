package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

/**
 * Reads the activity's ViewModelStore only on invoke, and checks it with checkNotNullNamed before
 * returning it. Label slots depend on slots written earlier, so keep their order.
 */
public final class StoreProviderA extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public StoreProviderA(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore store = activity.getViewModelStore();
        char[] chars = new char[14];
        chars[6] = (char) (0xffffc2b6 ^ 0xffffc2d2);
        chars[13] = (char) (chars[6] ^ 1);
        chars[4] = (char) (chars[13] ^ 40);
        chars[9] = (char) (chars[4] ^ 30);
        chars[11] = (char) (chars[13] ^ 10);
        chars[7] = (char) (chars[6] ^ 1);
        chars[12] = (char) (chars[9] ^ 33);
        chars[3] = (char) (chars[9] ^ 36);
        chars[10] = (char) (chars[6] ^ 16);
        chars[0] = (char) (chars[11] ^ 25);
        chars[8] = (char) (chars[7] ^ 9);
        chars[1] = (char) (chars[9] ^ 58);
        chars[2] = (char) (chars[12] ^ 23);
        chars[5] = (char) (chars[1] ^ 6);
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
