/*
 * Supplies an activity's ViewModelStore on demand: invoke reads the store from the held activity,
 * passes it with a built name to a named null check, and returns it.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ActivityStoreProvider7 extends we2 implements ResultTask {

    /**
     * The activity whose store is read on each invoke call; set once in the constructor and never
     * reassigned.
     */
    public final ComponentActivity activity;

    public ActivityStoreProvider7(androidx.fragment.app.FragmentActivity componentActivity) {
        // The constructor receives a FragmentActivity but keeps it typed as a ComponentActivity.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The store is fetched on every call; this object keeps no copy of it.
        ViewModelStore viewModelStoreR = this.activity.getViewModelStore();
        // Each entry after the first is derived by XOR from one set earlier, so the assignment
        // order matters; the finished string is the name handed to the null check below.
        char[] chars = new char[14];
        chars[8] = (char) (0x5bc8 ^ 0x5ba4);
        chars[6] = (char) (chars[8] ^ 8);
        chars[4] = (char) (chars[6] ^ 0x29);
        chars[1] = (char) (chars[4] ^ 0x24);
        chars[12] = (char) (chars[8] ^ 0x1e);
        chars[11] = (char) (chars[8] ^ 3);
        chars[0] = (char) (chars[6] ^ 0x12);
        chars[2] = (char) (chars[12] ^ 0x17);
        chars[9] = (char) (chars[0] ^ 0x25);
        chars[3] = (char) (chars[6] ^ 0x13);
        chars[10] = (char) (chars[1] ^ 0x1d);
        chars[5] = (char) (chars[6] ^ 0xb);
        chars[13] = (char) (chars[9] ^ 0x36);
        chars[7] = (char) (chars[11] ^ 0xa);
        Checks.checkNotNullNamed(viewModelStoreR, new String(chars).intern());
        return viewModelStoreR;
    }
}
