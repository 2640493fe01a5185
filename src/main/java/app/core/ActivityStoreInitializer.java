/*
 * Supplies, when invoked, the view-model store of the activity passed to the constructor. invoke
 * reads the store, null-checks it under a name assembled at runtime, and returns it as a plain
 * Object, so callers must cast the result.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreInitializer extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityStoreInitializer(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Each of the fourteen characters is XORed from an earlier one, so the fill order matters:
        // index 12 must be set first, because every other slot depends on it directly or through a
        // chain.
        char[] chars = new char[14];
        chars[12] = (char) (0xffff89bc ^ 0xffff89ce);
        chars[8] = (char) (chars[12] ^ 0x1e);
        chars[0] = (char) (chars[12] ^ 4);
        chars[9] = (char) (chars[8] ^ 0x3f);
        chars[6] = (char) (chars[8] ^ 8);
        chars[7] = (char) (chars[9] ^ 0x36);
        chars[5] = (char) (chars[0] ^ 0x19);
        chars[10] = (char) (chars[6] ^ 0x10);
        chars[11] = (char) (chars[8] ^ 3);
        chars[4] = (char) (chars[7] ^ 0x28);
        chars[1] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 1);
        chars[13] = (char) (chars[8] ^ 9);
        chars[2] = (char) (chars[5] ^ 0xa);
        String parameter = new String(chars).intern();
        // Fails here if the activity has no store, before the value can reach the caller.
        Checks.checkNotNullNamed(store, parameter);
        return store;
    }
}
