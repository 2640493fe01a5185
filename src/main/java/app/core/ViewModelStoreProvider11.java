/*
 * Supplies an activity's ViewModelStore as a lazily invoked ResultTask. invoke reads the store
 * from the activity on each call, null-checks it with a label built from char codes, and returns
 * it.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider11 extends we2 implements ResultTask {
    /**
     * The activity is stored in a field typed ComponentActivity, which FragmentActivity extends,
     * so any FragmentActivity fits.
     */
    public ViewModelStoreProvider11(FragmentActivity componentactivity) {
        super(0);
        activity = componentactivity;
    }

    @Override
    public final Object invoke() {
        // ComponentActivity throws IllegalStateException if the store is requested before the
        // activity is attached to its application, so invoke must run after that point.
        ViewModelStore viewmodelstore = activity.getViewModelStore();
        char[] chars = new char[14];
        chars[0] = (char) (0xffffdd34 ^ 0xffffdd42);
        chars[6] = (char) (chars[0] ^ 0x12);
        chars[4] = (char) (chars[6] ^ 0x29);
        chars[12] = (char) (chars[4] ^ 0x3f);
        chars[10] = (char) (chars[4] ^ 0x39);
        chars[1] = (char) (chars[10] ^ 0x1d);
        chars[9] = (char) (chars[12] ^ 0x21);
        chars[13] = (char) (chars[0] ^ 0x13);
        chars[8] = (char) (chars[6] ^ 8);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[3] = (char) (chars[0] ^ 1);
        chars[5] = (char) (chars[12] ^ 0x1d);
        chars[7] = (char) (chars[3] ^ 0x12);
        chars[11] = (char) (chars[1] ^ 6);
        Checks.checkNotNullNamed(viewmodelstore, (new String(chars)).intern());
        return viewmodelstore;
    }

    public final ComponentActivity activity;
}
