/*
 * A zero-argument callback that asks the stored activity for its default
 * ViewModelProvider.Factory, passes it through a named non-null check and returns it. The check's
 * label is built at call time from a char array rather than from a literal.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactoryProvider extends Lambda implements ResultTask {
    /**
     * Declared as ComponentActivity while the constructor accepts a FragmentActivity, so any
     * FragmentActivity passed in is stored through its ComponentActivity supertype.
     */
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The factory is fetched fresh on every invoke, not cached, so each call reflects whatever
        // the activity returns at that moment.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Builds the check's label from 31 chars. Each element is derived by XOR from an element
        // already assigned, starting from chars[27], so reordering these assignments would read
        // unset zero elements and change the label.
        char[] chars = new char[31];
        chars[27] = (char) (0xffff84b4 ^ 0xffff84c0);
        chars[1] = (char) (chars[27] ^ 0x11);
        chars[20] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[27] ^ 3);
        chars[26] = (char) (chars[27] ^ 0x17);
        chars[12] = (char) (chars[20] ^ 6);
        chars[0] = (char) (chars[1] ^ 1);
        chars[16] = (char) (chars[26] ^ 0x33);
        chars[6] = (char) (chars[16] ^ 0x24);
        chars[24] = (char) (chars[6] ^ 0x32);
        chars[11] = (char) (chars[6] ^ 0x39);
        chars[2] = (char) (chars[24] ^ 0x20);
        chars[29] = (char) (chars[27] ^ 6);
        chars[17] = (char) (chars[20] ^ 0x1b);
        chars[13] = (char) (chars[0] ^ 0);
        chars[21] = (char) (chars[20] ^ 0xd);
        chars[22] = (char) (chars[11] ^ 0x28);
        chars[5] = (char) (chars[1] ^ 9);
        chars[23] = (char) (chars[1] ^ 0x17);
        chars[25] = (char) (chars[10] ^ 0x16);
        chars[3] = (char) (chars[16] ^ 0x31);
        chars[18] = (char) (chars[27] ^ 0x1b);
        chars[19] = (char) (chars[3] ^ 0x17);
        chars[8] = (char) (chars[23] ^ 0x1b);
        chars[14] = (char) (chars[27] ^ 0x11);
        chars[28] = (char) (chars[13] ^ 0xb);
        chars[30] = (char) (chars[20] ^ 0x10);
        chars[7] = (char) (chars[13] ^ 0x32);
        chars[4] = (char) (chars[7] ^ 0x23);
        chars[15] = (char) (chars[27] ^ 0x18);
        chars[9] = (char) (chars[3] ^ 4);
        // The interned label is passed as the name that Checks.checkNotNullNamed reports for the
        // factory.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        // Returned as Object, so callers must cast it back to ViewModelProvider.Factory.
        return factory;
    }
}
