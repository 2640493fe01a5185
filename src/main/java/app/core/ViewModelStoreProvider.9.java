package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's ViewModel store.
 */
public final class ViewModelStoreProvider extends LambdaBase implements ResultTask {

    /**
     * Each invoke reads the store from this activity again, so the provider never holds a store of
     * its own.
     */
    public final ComponentActivity activity;

    public ViewModelStoreProvider(HostActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A null store is rejected by the check below. The caller's cast to ModelStore only ever
        // sees a non-null value.
        ModelStore owner = activity.getViewModelStore();
        char[] chars = new char[14];
        chars[11] = (char) (0xffffa424 ^ 0xffffa44b);
        chars[6] = (char) (chars[11] ^ 0xb);
        chars[8] = (char) (chars[6] ^ 8);
        chars[13] = (char) (chars[8] ^ 9);
        chars[1] = (char) (chars[13] ^ 0xc);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[12] = (char) (chars[8] ^ 0x1e);
        chars[3] = (char) (chars[8] ^ 0x1b);
        chars[4] = (char) (chars[2] ^ 0x28);
        chars[7] = (char) (chars[12] ^ 0x17);
        chars[10] = (char) (chars[1] ^ 0x1d);
        chars[9] = (char) (chars[2] ^ 0x36);
        chars[0] = (char) (chars[8] ^ 0x1a);
        chars[5] = (char) (chars[3] ^ 0x18);
        Checks.checkNotNullNamed(owner, new String(chars).intern());
        return owner;
    }
}
