/*
 * Zero-argument task tied to the main activity that returns the activity's ViewModelStore. Before
 * returning it, the store goes to NullChecks together with a name string that is built at runtime
 * from XOR-derived characters.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ViewModelStoreSupplier4 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier4(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Each invoke reads the store from the activity again rather than caching it.
        ViewModelStore invoke = this.activity.getViewModelStore();
        // Fourteen characters are derived from one another by XOR, starting from chars[2], and
        // joined into the name passed with the store below.
        char[] chars = new char[14];
        chars[2] = (char) (-6251 ^ -6160);
        chars[12] = (char) ((chars[2]) ^ 23);
        chars[0] = (char) ((chars[12]) ^ 4);
        chars[3] = (char) ((chars[0]) ^ 1);
        chars[5] = (char) ((chars[2]) ^ 10);
        chars[9] = (char) ((chars[5]) ^ 60);
        chars[8] = (char) ((chars[0]) ^ 26);
        chars[4] = (char) ((chars[12]) ^ 63);
        chars[6] = (char) ((chars[5]) ^ 11);
        chars[13] = (char) ((chars[4]) ^ 40);
        chars[7] = (char) ((chars[2]) ^ 0);
        chars[11] = (char) ((chars[6]) ^ 11);
        chars[10] = (char) ((chars[7]) ^ 17);
        chars[1] = (char) ((chars[11]) ^ 6);
        // The interned string is the name reported for the store if the check rejects it.
        NullChecks.checkNotNullNamed(invoke, new String(chars).intern());
        return invoke;
    }

}
