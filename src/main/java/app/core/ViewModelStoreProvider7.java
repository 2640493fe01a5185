/*
 * Zero-argument function that returns the activity's ViewModelStore, failing early if the activity
 * hands back null.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider7 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider7(ComponentActivity activity) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        char[] chars = new char[14];
        chars[4] = (char) (0xffffe601 ^ 0xffffe64c);
        chars[13] = (char) (chars[4] ^ 0x28);
        chars[7] = (char) (chars[13] ^ 0);
        chars[0] = (char) (chars[7] ^ 0x13);
        chars[9] = (char) (chars[0] ^ 0x25);
        chars[5] = (char) (chars[9] ^ 0x3c);
        chars[11] = (char) (chars[0] ^ 0x19);
        chars[8] = (char) (chars[5] ^ 3);
        chars[1] = (char) (chars[11] ^ 6);
        chars[2] = (char) (chars[7] ^ 0);
        chars[3] = (char) (chars[9] ^ 0x24);
        chars[12] = (char) (chars[2] ^ 0x17);
        chars[10] = (char) (chars[13] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0xb);
        // Throws with a fixed message if getViewModelStore returned null, so callers never receive
        // null.
        Intrinsics.checkNotNullExpressionValue(store, new String(chars).intern());
        return store;
    }
}
