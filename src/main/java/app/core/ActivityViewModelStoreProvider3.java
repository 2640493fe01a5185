/*
 * Returns the captured activity's ViewModelStore each time it is invoked, after a named non-null
 * check. It has the same shape as ActivityDefaultFactoryProvider: a zero-argument Lambda over a
 * FragmentActivity host, stored through its ComponentActivity type.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreProvider3 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    /**
     * The host is stored as the ComponentActivity field, so FragmentActivity must be assignable to
     * ComponentActivity.
     */
    public ActivityViewModelStoreProvider3(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Builds the 14-character name handed to the null check; every entry after cs[2] comes
        // from an XOR with an earlier entry, so reordering these lines changes the text.
        char[] cs = new char[14];
        cs[2] = (char) (0xffffa8f7 ^ 0xffffa892);
        cs[10] = (char) (cs[2] ^ 0x11);
        cs[4] = (char) (cs[10] ^ 0x39);
        cs[0] = (char) (cs[10] ^ 2);
        cs[12] = (char) (cs[10] ^ 6);
        cs[9] = (char) (cs[0] ^ 0x25);
        cs[3] = (char) (cs[9] ^ 0x24);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[13] = (char) (cs[5] ^ 0xa);
        cs[6] = (char) (cs[10] ^ 0x10);
        cs[8] = (char) (cs[6] ^ 8);
        cs[11] = (char) (cs[0] ^ 0x19);
        cs[7] = (char) (cs[5] ^ 0xa);
        cs[1] = (char) (cs[11] ^ 6);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
