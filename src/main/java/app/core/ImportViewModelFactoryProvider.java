/*
 * Returns the host activity's default ViewModelProvider factory, after first passing it to h62.e
 * together with a 31-character text built in invoke. ImportAccountsCoroutine calls this when it
 * looks up ViewModel2.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

/**
 * Factory source for the DepotSetupViewModel lookup. Apart from the text handed to h62.e, it
 * matches DefaultViewModelFactoryProvider, and FragmentActivity must again be a ComponentActivity.
 */
public final class ImportViewModelFactoryProvider extends we2 implements bh1 {

    /**
     * Held as ComponentActivity, which provides the default factory; every FragmentActivity passed
     * in is one.
     */
    public final ComponentActivity activity;

    public ImportViewModelFactoryProvider(FragmentActivity activity) {
        // The 0 passed to super matches the zero arguments invoke takes.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Slot 20 comes from a constant and each other slot comes by XOR from a slot set on an
        // earlier line, so reordering the lines changes the text.
        char[] chars = new char[31];
        chars[20] = (char) (0xffffc239 ^ 0xffffc250);
        chars[28] = (char) (chars[20] ^ 6);
        chars[17] = (char) (chars[20] ^ 0x1b);
        chars[14] = (char) (chars[28] ^ 0xa);
        chars[27] = (char) (chars[17] ^ 6);
        chars[19] = (char) (chars[28] ^ 0x19);
        chars[15] = (char) (chars[28] ^ 3);
        chars[21] = (char) (chars[14] ^ 1);
        chars[13] = (char) (chars[27] ^ 0x10);
        chars[10] = (char) (chars[27] ^ 3);
        chars[0] = (char) (chars[17] ^ 0x16);
        chars[16] = (char) (chars[19] ^ 0x26);
        chars[8] = (char) (chars[19] ^ 0x1f);
        chars[2] = (char) (chars[27] ^ 0x12);
        chars[12] = (char) (chars[13] ^ 0xb);
        chars[24] = (char) (chars[12] ^ 0x29);
        chars[3] = (char) (chars[19] ^ 0x17);
        chars[1] = (char) (chars[8] ^ 0xc);
        chars[26] = (char) (chars[19] ^ 0x15);
        chars[25] = (char) (chars[2] ^ 7);
        chars[23] = (char) (chars[24] ^ 0x34);
        chars[9] = (char) (chars[23] ^ 0x17);
        chars[30] = (char) (chars[13] ^ 0x1d);
        chars[29] = (char) (chars[13] ^ 0x16);
        chars[18] = (char) (chars[17] ^ 0x1d);
        chars[4] = (char) (chars[16] ^ 0x25);
        chars[5] = (char) (chars[17] ^ 0x1e);
        chars[22] = (char) (chars[0] ^ 1);
        chars[11] = (char) (chars[30] ^ 0x34);
        chars[7] = (char) (chars[20] ^ 0x3f);
        chars[6] = (char) (chars[7] ^ 0x22);
        String message = new String(chars).intern();
        h62.e(factory, message);
        // The activity's factory is returned as it is, whatever h62.e does with it.
        return factory;
    }
}
