/*
 * Supplies an activity's ViewModelStore on demand. invoke reads activity.getViewModelStore() on
 * each call and returns it after a named not-null check, so the store is looked up when asked for
 * rather than at construction.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider2 extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // Assembles the label passed to checkNotNullNamed through an XOR chain anchored on
        // buffer[12].
        char[] buffer = new char[14];
        buffer[12] = (char) (0x1770 ^ 0x1702);
        buffer[11] = (char) (buffer[12] ^ 0x1d);
        buffer[10] = (char) (buffer[12] ^ 6);
        buffer[8] = (char) (buffer[12] ^ 0x1e);
        buffer[4] = (char) (buffer[12] ^ 0x3f);
        buffer[1] = (char) (buffer[10] ^ 0x1d);
        buffer[6] = (char) (buffer[10] ^ 0x10);
        buffer[5] = (char) (buffer[1] ^ 6);
        buffer[2] = (char) (buffer[1] ^ 0xc);
        buffer[9] = (char) (buffer[5] ^ 0x3c);
        buffer[7] = (char) (buffer[4] ^ 0x28);
        buffer[3] = (char) (buffer[5] ^ 0x18);
        buffer[13] = (char) (buffer[1] ^ 0xc);
        buffer[0] = (char) (buffer[7] ^ 0x13);
        Checks.checkNotNullNamed(store, new String(buffer).intern());
        return store;
    }

    /**
     * Accepts a FragmentActivity but stores it as ComponentActivity, the type whose
     * getViewModelStore invoke calls.
     */
    public ViewModelStoreProvider2(FragmentActivity activityHost) {
        // Zero matches invoke taking no arguments.
        super(0);
        activity = activityHost;
    }

}
