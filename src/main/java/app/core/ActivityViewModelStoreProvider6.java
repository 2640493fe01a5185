/*
 * Supplies the ViewModelStore of the held activity when invoked with no arguments, and fails
 * through a named not-null check if the activity returns null.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityViewModelStoreProvider6 extends Lambda implements ResultTask {
    /**
     * Typed as ComponentActivity, though the constructor receives a FragmentActivity; only
     * getViewModelStore is used from it.
     */
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider6(FragmentActivity activityHost) {
        // Arity 0 matches the argument-free invoke.
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Assembles the label that the not-null check reports, one character at a time, before the
        // store is returned.
        char[] chars = new char[14];
        chars[4] = (char) (0x7631 ^ 0x767c);
        chars[7] = (char) (chars[4] ^ '(');
        chars[12] = (char) (chars[4] ^ '?');
        chars[2] = (char) (chars[7] ^ 0);
        chars[11] = (char) (chars[4] ^ '\"');
        chars[9] = (char) (chars[4] ^ 30);
        chars[8] = (char) (chars[4] ^ '!');
        chars[3] = (char) (chars[12] ^ 5);
        chars[13] = (char) (chars[11] ^ '\n');
        chars[0] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[4] ^ '\"');
        chars[6] = (char) (chars[8] ^ '\b');
        chars[1] = (char) (chars[7] ^ '\f');
        chars[10] = (char) (chars[4] ^ '9');
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
