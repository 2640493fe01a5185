/*
 * Task that returns the ViewModelStore of the activity it was built with, after checking that the
 * store is non-null.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider13 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    /**
     * Accepts a FragmentActivity but keeps it as its superclass ComponentActivity, since invoke
     * only needs getViewModelStore.
     */
    public ViewModelStoreProvider13(FragmentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        char[] cs = new char[14];
        cs[11] = (char) (0xfffff9ff ^ 0xfffff990);
        cs[0] = (char) (cs[11] ^ 0x19);
        cs[10] = (char) (cs[0] ^ 2);
        cs[4] = (char) (cs[0] ^ 0x3b);
        cs[12] = (char) (cs[4] ^ 0x3f);
        cs[13] = (char) (cs[4] ^ 0x28);
        cs[2] = (char) (cs[12] ^ 0x17);
        cs[7] = (char) (cs[13] ^ 0);
        cs[5] = (char) (cs[13] ^ 0xa);
        cs[6] = (char) (cs[11] ^ 0xb);
        cs[8] = (char) (cs[0] ^ 0x1a);
        cs[9] = (char) (cs[2] ^ 0x36);
        cs[3] = (char) (cs[13] ^ 0x12);
        cs[1] = (char) (cs[4] ^ 0x24);
        String propertyName = new String(cs).intern();
        // The store is fetched on every invoke; a null store fails this named check instead of
        // being returned.
        Checks.checkNotNullNamed(store, propertyName);
        return store;
    }
}
