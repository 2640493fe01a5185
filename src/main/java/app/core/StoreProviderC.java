package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

/**
 * Reads the ViewModelStore on invoke and passes it to checkNotNullNamed before returning it. The label
 * slots depend on slots set earlier, so keep the order.
 */
public final class StoreProviderC extends LambdaImpl implements ResultTask {
    public final ComponentActivity activity;

    public StoreProviderC(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore store = activity.getViewModelStore();
        char[] chars = new char[14];
        chars[6] = (char) (0xffff9982 ^ 0xffff99e6);
        chars[4] = (char) (chars[6] ^ 41);
        chars[0] = (char) (chars[4] ^ 59);
        chars[1] = (char) (chars[0] ^ 31);
        chars[9] = (char) (chars[4] ^ 30);
        chars[10] = (char) (chars[1] ^ 29);
        chars[7] = (char) (chars[9] ^ 54);
        chars[13] = (char) (chars[0] ^ 19);
        chars[5] = (char) (chars[4] ^ 34);
        chars[11] = (char) (chars[9] ^ 60);
        chars[12] = (char) (chars[11] ^ 29);
        chars[3] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[0] ^ 26);
        chars[2] = (char) (chars[1] ^ 12);
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
