/*
 * Zero-argument lambda that returns the default ViewModelProvider.Factory of the activity captured
 * at construction, after passing it through a named not-null check.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreLambda2 extends LambdaBase implements ResultTask {
    /**
     * Kept for the lambda's lifetime; each invoke asks it for its factory again instead of caching
     * one.
     */
    public final ComponentActivity activity;

    public ViewModelStoreLambda2(FragmentActivity activityHost) {
        super(0);
        // The FragmentActivity is kept as a ComponentActivity, so the parameter type must stay
        // assignable to it.
        this.activity = activityHost;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Builds the 31-char label handed to checkNotNullNamed. Each element comes by XOR from one
        // assigned earlier, so the statements must stay in this order.
        char[] chars = new char[31];
        chars[7] = (char) (0x67a5 ^ 0x67f3);
        chars[18] = (char) (chars[7] ^ 0x39);
        chars[2] = (char) (chars[7] ^ 0x30);
        chars[10] = (char) (chars[7] ^ 0x21);
        chars[13] = (char) (chars[2] ^ 2);
        chars[11] = (char) (chars[18] ^ 0x22);
        chars[25] = (char) (chars[2] ^ 7);
        chars[19] = (char) (chars[11] ^ 0x3b);
        chars[3] = (char) (chars[7] ^ 0x37);
        chars[29] = (char) (chars[7] ^ 0x24);
        chars[24] = (char) (chars[29] ^ 0x34);
        chars[15] = (char) (chars[2] ^ 0xa);
        chars[6] = (char) (chars[13] ^ 0x10);
        chars[28] = (char) (chars[29] ^ 0x1d);
        chars[1] = (char) (chars[13] ^ 1);
        chars[12] = (char) (chars[13] ^ 0xb);
        chars[27] = (char) (chars[11] ^ 0x39);
        chars[0] = (char) (chars[12] ^ 0xb);
        chars[22] = (char) (chars[15] ^ 9);
        chars[26] = (char) (chars[15] ^ 0xf);
        chars[8] = (char) (chars[24] ^ 0x2f);
        chars[20] = (char) (chars[15] ^ 5);
        chars[17] = (char) (chars[19] ^ 4);
        chars[21] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[2] ^ 0x13);
        chars[30] = (char) (chars[26] ^ 0x1a);
        chars[14] = (char) (chars[28] ^ 0xa);
        chars[5] = (char) (chars[29] ^ 0x1e);
        chars[23] = (char) (chars[0] ^ 0x16);
        chars[9] = (char) (chars[29] ^ 0x17);
        chars[16] = (char) (chars[27] ^ 0x24);
        String message = new String(chars).intern();
        // The check runs before the return, so callers get the factory only after it has been
        // through checkNotNullNamed.
        Checks.checkNotNullNamed((Object) factory, message);

        return factory;
    }
}
