package app.core;

import androidx.activity.ComponentActivity;

/**
 * Zero-argument supplier of the activity's ViewModelStore. It queries the activity on every
 * invoke.
 */
public final class ViewModelStoreProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.R();
        char[] chars = new char[14];
        chars[11] = (char) (0x2a77 ^ 0x2a18);
        chars[1] = (char) (chars[11] ^ 6);
        chars[7] = (char) (chars[11] ^ 0xa);
        chars[9] = (char) (chars[1] ^ 0x3a);
        chars[12] = (char) (chars[9] ^ 0x21);
        chars[8] = (char) (chars[11] ^ 3);
        chars[13] = (char) (chars[7] ^ 0);
        chars[4] = (char) (chars[1] ^ 0x24);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[5] = (char) (chars[9] ^ 0x3c);
        chars[0] = (char) (chars[5] ^ 0x19);
        chars[6] = (char) (chars[7] ^ 1);
        chars[10] = (char) (chars[12] ^ 6);
        chars[2] = (char) (chars[5] ^ 0xa);
        // A null store fails here rather than later during the view-model lookup.
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
