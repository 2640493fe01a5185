/*
 * Supplies the default ViewModel provider factory of the activity given to the constructor, as a
 * task with no arguments whose invoke result is that factory. Each invoke fetches the factory
 * again, checks it against null with a message built at run time, and returns it unchanged.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityViewModelStoreProvider7 extends Lambda implements ResultTask {
    /**
     * Typed as ComponentActivity, but the constructor only accepts a FragmentActivity, and the
     * field is final, so it always holds that host activity.
     */
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider7(FragmentActivity activityHost) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Builds the null-check message one character at a time: one slot comes from a constant
        // pair and every other slot is an XOR of a slot already filled, so these assignments must
        // keep their order.
        char[] chars = new char[31];
        chars[8] = (char) (0x79a7 ^ 0x79ce);
        chars[4] = (char) (chars[8] ^ 0x1c);
        chars[28] = (char) (chars[8] ^ 6);
        chars[26] = (char) (chars[28] ^ 0xc);
        chars[25] = (char) (chars[4] ^ 0x14);
        chars[30] = (char) (chars[26] ^ 0x1a);
        chars[20] = (char) (chars[25] ^ 8);
        chars[5] = (char) (chars[30] ^ 0x15);
        chars[19] = (char) (chars[5] ^ 0x1a);
        chars[22] = (char) (chars[26] ^ 6);
        chars[13] = (char) (chars[22] ^ 1);
        chars[10] = (char) (chars[30] ^ 0xe);
        chars[18] = (char) (chars[26] ^ 0xc);
        chars[0] = (char) (chars[5] ^ 8);
        chars[15] = (char) (chars[28] ^ 3);
        chars[6] = (char) (chars[5] ^ 0x18);
        chars[24] = (char) (chars[18] ^ 0x29);
        chars[2] = (char) (chars[22] ^ 3);
        chars[9] = (char) (chars[20] ^ 0xc);
        chars[7] = (char) (chars[15] ^ 0x3a);
        chars[11] = (char) (chars[25] ^ 0x2c);
        chars[16] = (char) (chars[24] ^ 0x16);
        chars[29] = (char) (chars[18] ^ 0x1d);
        chars[17] = (char) (chars[26] ^ 0x11);
        chars[12] = (char) (chars[19] ^ 0x19);
        chars[14] = (char) (chars[5] ^ 9);
        chars[21] = (char) (chars[5] ^ 8);
        chars[27] = (char) (chars[6] ^ 0);
        chars[3] = (char) (chars[17] ^ 0x13);
        chars[1] = (char) (chars[7] ^ 0x33);
        chars[23] = (char) (chars[14] ^ 0x17);
        // Throws when the activity gives no factory; otherwise the same instance is handed back.
        Intrinsics.checkNotNullExpressionValue(factory, new String(chars).intern());
        return factory;
    }
}
