package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's store for the first androidx.lifecycle.u in ImportAccountsCoroutine. As
 * with the factory provider, jd1 must be a ComponentActivity.
 */
public final class ViewModelStoreProvider extends we2 implements bh1 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(jd1 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity composableActivity = activity;
        pq4 store = composableActivity.R();
        // Characters are derived from earlier ones, so the assignment order must be kept.
        char[] chars = new char[14];
        chars[4] = (char) (0xffffb975 ^ 0xffffb938);
        chars[3] = (char) (chars[4] ^ 0x3a);
        chars[0] = (char) (chars[3] ^ 1);
        chars[9] = (char) (chars[4] ^ 0x1e);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[13] = (char) (chars[2] ^ 0);
        chars[12] = (char) (chars[4] ^ 0x3f);
        chars[10] = (char) (chars[13] ^ 0x11);
        chars[1] = (char) (chars[9] ^ 0x3a);
        chars[8] = (char) (chars[1] ^ 5);
        chars[7] = (char) (chars[4] ^ 0x28);
        chars[6] = (char) (chars[7] ^ 1);
        chars[11] = (char) (chars[6] ^ 0xb);
        chars[5] = (char) (chars[2] ^ 0xa);
        String message = new String(chars).intern();
        h62.e(store, message);
        return store;
    }
}
