/*
 * Wraps an activity as a zero-argument lambda that, when invoked, reads the activity's
 * ViewModelStore, runs a named not-null check on it and returns it as an Object.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityViewModelStoreProvider2 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    /**
     * super(0) records an arity of zero, matching the argument-less invoke; the field is typed
     * ComponentActivity because getViewModelStore is all invoke uses.
     */
    public ActivityViewModelStoreProvider2(final MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read fresh on every call rather than cached, so each invoke sees the activity's current
        // store.
        final ViewModelStore it = this.activity.getViewModelStore();
        char[] cs = new char[14];
        cs[3] = (char) (0xffffd81c ^ 0xffffd86b);
        cs[10] = (char) (cs[3] ^ 3);
        cs[0] = (char) (cs[10] ^ 2);
        cs[5] = (char) (cs[10] ^ 0x1b);
        cs[7] = (char) (cs[5] ^ 0xa);
        cs[9] = (char) (cs[10] ^ 0x27);
        cs[11] = (char) (cs[3] ^ 0x18);
        cs[1] = (char) (cs[10] ^ 0x1d);
        cs[4] = (char) (cs[7] ^ 0x28);
        cs[12] = (char) (cs[10] ^ 6);
        cs[13] = (char) (cs[0] ^ 0x13);
        cs[8] = (char) (cs[3] ^ 0x1b);
        cs[6] = (char) (cs[9] ^ 0x37);
        cs[2] = (char) (cs[12] ^ 0x17);
        // The check runs before the return, so whatever it does with a null store happens before
        // any caller receives the value.
        Checks.checkNotNullNamed(it, new String(cs).intern());
        return it;
    }
}
