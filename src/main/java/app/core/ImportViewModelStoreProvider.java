/*
 * Gives ImportAccountsCoroutine the activity's own ViewModelStore for the DepotSetupViewModel
 * lookup, so that view model lives as long as the activity. Each invoke reads the store, builds a
 * 14-character text, passes both to h62.e and returns the store unchanged.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ImportViewModelStoreProvider extends we2 implements bh1 {

    public final ComponentActivity activity;

    public ImportViewModelStoreProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity composableActivity = activity;
        ViewModelStore store = composableActivity.getViewModelStore();
        // chars[5] comes from two constants and every other entry is XORed from one set earlier,
        // so the statements depend on their order; all 14 entries are filled before use.
        char[] chars = new char[14];
        chars[5] = (char) (0xffffb02b ^ 0xffffb044);
        chars[9] = (char) (chars[5] ^ 0x3c);
        chars[11] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[11] ^ 0xa);
        chars[13] = (char) (chars[5] ^ 0xa);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[5] ^ 0x19);
        chars[12] = (char) (chars[9] ^ 0x21);
        chars[10] = (char) (chars[3] ^ 3);
        chars[8] = (char) (chars[3] ^ 0x1b);
        chars[6] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[8] ^ 0x21);
        chars[7] = (char) (chars[12] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0xd);
        String message = new String(chars).intern();
        h62.e(store, message);
        return store;
    }
}
