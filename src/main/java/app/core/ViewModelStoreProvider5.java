/*
 * Zero-argument task that returns the default ViewModelProvider.Factory of the activity it was
 * built with, failing with a named null check if the activity gives none.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ViewModelStoreProvider5 extends LambdaBase implements ResultTask {
    /**
     * Typed as ComponentActivity, on which the factory getter is declared, though the constructor
     * only accepts MainActivity.
     */
    public final ComponentActivity activity;

    public ViewModelStoreProvider5(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The factory is read on each invoke rather than cached, so every call asks the activity
        // again.
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Expression name, built at runtime.
        char[] chars = new char[31];
        // chars[14] is the only slot set from constants; all the others XOR a slot set above, so
        // each line must stay after the one it reads.
        chars[14] = (char) (0x2a6c ^ 0x2a09);
        chars[19] = (char) (chars[14] ^ 0x13);
        chars[5] = (char) (chars[14] ^ 9);
        chars[24] = (char) (chars[19] ^ 0x30);
        chars[11] = (char) (chars[19] ^ 0x3b);
        chars[1] = (char) (chars[11] ^ 0x28);
        chars[13] = (char) (chars[19] ^ 0x12);
        chars[21] = (char) (chars[14] ^ 1);
        chars[17] = (char) (chars[1] ^ 0x17);
        chars[0] = (char) (chars[11] ^ 0x29);
        chars[9] = (char) (chars[17] ^ 0x17);
        chars[30] = (char) (chars[9] ^ 0x1c);
        chars[3] = (char) (chars[5] ^ 0xd);
        chars[26] = (char) (chars[0] ^ 7);
        chars[29] = (char) (chars[26] ^ 0x11);
        chars[25] = (char) (chars[0] ^ 5);
        chars[23] = (char) (chars[19] ^ 4);
        chars[7] = (char) (chars[9] ^ 0x33);
        chars[27] = (char) (chars[11] ^ 0x39);
        chars[18] = (char) (chars[3] ^ 0xe);
        chars[6] = (char) (chars[23] ^ 6);
        chars[8] = (char) (chars[9] ^ 0xc);
        chars[16] = (char) (chars[19] ^ 0x26);
        chars[28] = (char) (chars[9] ^ 0xa);
        chars[2] = (char) (chars[9] ^ 3);
        chars[15] = (char) (chars[16] ^ 0x3c);
        chars[10] = (char) (chars[24] ^ 0x31);
        chars[20] = (char) (chars[26] ^ 0xa);
        chars[4] = (char) (chars[3] ^ 0x14);
        chars[22] = (char) (chars[17] ^ 0x17);
        chars[12] = (char) (chars[24] ^ 0x29);
        // The check runs before the return, so a null factory throws here instead of reaching the
        // caller.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
