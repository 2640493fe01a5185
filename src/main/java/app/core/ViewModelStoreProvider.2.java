package app.core;

import androidx.activity.ComponentActivity;

/**
 * Zero-argument function giving ViewModelLazy the store from the activity's R().
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.R();
        char[] chars1 = new char[14];
        chars1[11] = (char) (19908 ^ 19883);
        chars1[2] = (char) (chars1[11] ^ 10);
        chars1[9] = (char) (chars1[11] ^ 60);
        chars1[4] = (char) (chars1[2] ^ 40);
        chars1[8] = (char) (chars1[4] ^ 33);
        chars1[6] = (char) (chars1[8] ^ 8);
        chars1[3] = (char) (chars1[6] ^ 19);
        chars1[5] = (char) (chars1[11] ^ 0);
        chars1[13] = (char) (chars1[9] ^ 54);
        chars1[0] = (char) (chars1[2] ^ 19);
        chars1[12] = (char) (chars1[8] ^ 30);
        chars1[7] = (char) (chars1[6] ^ 1);
        chars1[1] = (char) (chars1[0] ^ 31);
        chars1[10] = (char) (chars1[7] ^ 17);
        // A null store is rejected here, before ViewModelLazy would use it.
        Checks.checkNotNullNamed(store, new String(chars1).intern());
        return store;
    }
}
