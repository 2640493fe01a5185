/*
 * Supplies the hosting activity's default ViewModelProvider factory when invoked. invoke reads the
 * factory, builds a 31-character name from a chain of XORs, hands both to
 * Checks.checkNotNullNamed, and then returns the factory unchanged.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class DefaultFactoryProvider2 extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public DefaultFactoryProvider2(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read on every invoke rather than stored, so the result reflects the activity's factory
        // at call time.
        final androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        final char[] chars = new char[31];
        chars[3] = (char) (0xffff913b ^ 0xffff915a);
        chars[24] = (char) (chars[3] ^ 0x27);
        chars[2] = (char) (chars[3] ^ 0x7);
        chars[1] = (char) (chars[3] ^ 0x4);
        chars[30] = (char) (chars[1] ^ 0x1c);
        chars[29] = (char) (chars[3] ^ 0x13);
        chars[10] = (char) (chars[29] ^ 0x5);
        chars[12] = (char) (chars[10] ^ 0x18);
        chars[18] = (char) (chars[10] ^ 0x18);
        chars[7] = (char) (chars[2] ^ 0x30);
        chars[6] = (char) (chars[10] ^ 0x3);
        chars[13] = (char) (chars[6] ^ 0x10);
        chars[9] = (char) (chars[13] ^ 0x1);
        chars[22] = (char) (chars[10] ^ 0x12);
        chars[27] = (char) (chars[22] ^ 0x11);
        chars[17] = (char) (chars[27] ^ 0x6);
        chars[0] = (char) (chars[30] ^ 0x1d);
        chars[21] = (char) (chars[6] ^ 0x10);
        chars[20] = (char) (chars[24] ^ 0x2f);
        chars[23] = (char) (chars[3] ^ 0x13);
        chars[16] = (char) (chars[9] ^ 0x35);
        chars[14] = (char) (chars[9] ^ 0x0);
        chars[5] = (char) (chars[30] ^ 0x15);
        chars[28] = (char) (chars[3] ^ 0xe);
        chars[4] = (char) (chars[29] ^ 0x7);
        chars[26] = (char) (chars[6] ^ 0x17);
        chars[25] = (char) (chars[4] ^ 0x14);
        chars[19] = (char) (chars[7] ^ 0x20);
        chars[8] = (char) (chars[10] ^ 0x1e);
        chars[15] = (char) (chars[3] ^ 0xd);
        chars[11] = (char) (chars[26] ^ 0x2e);
        // The built name labels the value in the null check. The factory is returned only after
        // that check.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
