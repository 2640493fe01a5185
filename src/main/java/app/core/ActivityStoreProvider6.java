/*
 * Supplies the default ViewModelProvider factory of one held activity on demand: the constructor
 * captures the activity, and each invoke() reads the factory from it, passes it through a null
 * check that carries a message, and returns it.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreProvider6 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    /**
     * Passing 0 to the Lambda base matches invoke() taking no arguments; the MainActivity is kept
     * as a ComponentActivity because only that type's factory accessor is used.
     */
    public ActivityStoreProvider6(MainActivity mainActivity) {
        super(0);
        activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Builds the 31-character null-check message: chars[14] is fixed by two constants, and
        // every later entry is an XOR of one already written, so reordering these statements would
        // read unset zeros and change the text.
        char[] chars = new char[31];
        chars[14] = (char) (0x6e0d ^ 0x6e68);
        chars[12] = (char) (chars[14] ^ 0x0a);
        chars[20] = (char) (chars[12] ^ 0x06);
        chars[10] = (char) (chars[14] ^ 0x12);
        chars[23] = (char) (chars[12] ^ 0x1d);
        chars[0] = (char) (chars[23] ^ 0x16);
        chars[18] = (char) (chars[20] ^ 0x06);
        chars[11] = (char) (chars[12] ^ 0x22);
        chars[25] = (char) (chars[0] ^ 0x05);
        chars[24] = (char) (chars[20] ^ 0x2f);
        chars[5] = (char) (chars[12] ^ 0x03);
        chars[1] = (char) (chars[12] ^ 0x0a);
        chars[27] = (char) (chars[10] ^ 0x03);
        chars[6] = (char) (chars[12] ^ 0x1b);
        chars[15] = (char) (chars[1] ^ 0x09);
        chars[21] = (char) (chars[1] ^ 0x01);
        chars[29] = (char) (chars[6] ^ 0x06);
        chars[8] = (char) (chars[14] ^ 0x0c);
        chars[4] = (char) (chars[1] ^ 0x10);
        chars[28] = (char) (chars[27] ^ 0x1b);
        chars[16] = (char) (chars[21] ^ 0x34);
        chars[26] = (char) (chars[16] ^ 0x33);
        chars[7] = (char) (chars[12] ^ 0x39);
        chars[17] = (char) (chars[8] ^ 0x1b);
        chars[9] = (char) (chars[16] ^ 0x35);
        chars[19] = (char) (chars[24] ^ 0x30);
        chars[13] = (char) (chars[1] ^ 0x01);
        chars[3] = (char) (chars[21] ^ 0x05);
        chars[2] = (char) (chars[3] ^ 0x07);
        chars[22] = (char) (chars[17] ^ 0x17);
        chars[30] = (char) (chars[8] ^ 0x10);
        // The message is interned, so repeated calls share one String instance; the factory itself
        // is returned unchanged after the check.
        NullChecks.checkNotNullValue(factory, new String(chars).intern());
        return factory;
    }
}
