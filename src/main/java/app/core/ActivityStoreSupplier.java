/*
 * Zero-argument task that returns the ViewModelStore of the activity it was built with, after
 * passing it to a named null check. The store is read from the activity on every call to invoke
 * rather than captured at construction.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreSupplier extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    /**
     * Takes a MainActivity but keeps it as a ComponentActivity, which supplies getViewModelStore.
     * The 0 given to Lambda matches the argument-free invoke.
     */
    public ActivityStoreSupplier(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore retval = this.activity.getViewModelStore();
        // The 14-character label for the null check is built by XOR from one seed char. Each entry
        // reads one set earlier, so reordering these lines would read a zero char and change the
        // label.
        char[] chars = new char[14];
        chars[0] = (char) (0x6311 ^ 0x6367);
        chars[8] = (char) (chars[0] ^ 0x1a);
        chars[7] = (char) (chars[8] ^ 9);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[5] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[5] ^ 6);
        chars[10] = (char) (chars[2] ^ 0x11);
        chars[9] = (char) (chars[0] ^ 0x25);
        chars[11] = (char) (chars[2] ^ 0xa);
        chars[12] = (char) (chars[8] ^ 0x1e);
        chars[6] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[6] ^ 0x29);
        chars[13] = (char) (chars[11] ^ 0xa);
        chars[3] = (char) (chars[6] ^ 0x13);
        // The store and the assembled label go to Checks.checkNotNullNamed, and the same store
        // object is then returned unchanged.
        Checks.checkNotNullNamed(retval, new String(chars).intern());
        return retval;
    }
}
