/*
 * Supplies the activity's ViewModelStore when invoked, so callers that only need the store can
 * receive it without holding the activity.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider17 extends Lambda implements ResultTask {

    public final ComponentActivity activity;

    public ViewModelStoreProvider17(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        // The store is read on every call, so it reflects the activity's state at that moment
        // rather than at construction.
        ViewModelStore store = activity.getViewModelStore();

        char[] chars = new char[14];
        chars[0] = (char) (0x44e7 ^ 0x4491);
        chars[7] = (char) (chars[0] ^ 0x13);
        chars[13] = (char) (chars[0] ^ 0x13);
        chars[2] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[0] ^ 0x12);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[11] = (char) (chars[0] ^ 0x19);
        chars[8] = (char) (chars[13] ^ 9);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[12] = (char) (chars[2] ^ 0x17);
        chars[9] = (char) (chars[0] ^ 0x25);
        chars[3] = (char) (chars[10] ^ 3);
        chars[4] = (char) (chars[13] ^ 0x28);
        chars[5] = (char) (chars[12] ^ 0x1d);
        // A null store fails here with a named error instead of being handed to the caller.
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
