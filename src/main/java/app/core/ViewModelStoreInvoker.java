/*
 * A no-argument callback that returns the activity's default ViewModelProvider factory. It holds
 * the activity from construction, reads the factory only when invoked, null-checks it and returns
 * it without any change.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreInvoker extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    /**
     * FragmentActivity is stored as the ComponentActivity field. The 0 passed to super matches invoke
     * taking no arguments.
     */
    public ViewModelStoreInvoker(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public Object invoke() {
        // Read on each invoke, so every call returns the factory the activity reports at that
        // moment rather than one captured earlier.
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // The chars are built by chained XOR steps and must be set in this order; the resulting
        // string is only the name reported if the factory is null.
        char[] chars = new char[31];
        chars[5] = (char) (10407 ^ 10443);
        chars[4] = (char) (chars[5] ^ 25);
        chars[17] = (char) (chars[5] ^ 30);
        chars[18] = (char) (chars[4] ^ 26);
        chars[2] = (char) (chars[5] ^ 10);
        chars[24] = (char) (chars[2] ^ 32);
        chars[21] = (char) (chars[5] ^ 8);
        chars[30] = (char) (chars[2] ^ 31);
        chars[16] = (char) (chars[4] ^ 37);
        chars[27] = (char) (chars[21] ^ 16);
        chars[13] = (char) (chars[21] ^ 0);
        chars[3] = (char) (chars[2] ^ 7);
        chars[14] = (char) (chars[5] ^ 9);
        chars[20] = (char) (chars[17] ^ 27);
        chars[22] = (char) (chars[17] ^ 23);
        chars[26] = (char) (chars[22] ^ 6);
        chars[29] = (char) (chars[13] ^ 22);
        chars[8] = (char) (chars[16] ^ 57);
        chars[7] = (char) (chars[26] ^ 53);
        chars[9] = (char) (chars[13] ^ 1);
        chars[23] = (char) (chars[5] ^ 30);
        chars[1] = (char) (chars[9] ^ 0);
        chars[25] = (char) (chars[29] ^ 19);
        chars[10] = (char) (chars[30] ^ 14);
        chars[28] = (char) (chars[16] ^ 63);
        chars[6] = (char) (chars[10] ^ 3);
        chars[11] = (char) (chars[13] ^ 41);
        chars[12] = (char) (chars[30] ^ 22);
        chars[0] = (char) (chars[22] ^ 1);
        chars[15] = (char) (chars[3] ^ 13);
        chars[19] = (char) (chars[6] ^ 2);
        // A null factory makes this check fail, so invoke never returns null.
        NullChecks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
