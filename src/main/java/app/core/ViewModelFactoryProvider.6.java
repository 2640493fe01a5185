package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Passes activity.D() through Checks.requireValue before returning it. Callers get the factory
 * only after that check.
 */
public final class ViewModelFactoryProvider extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    /**
     * Accepts a MainActivity but keeps only its ComponentActivity view.
     */
    public ViewModelFactoryProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.u.b factory = activity.D();
        char[] cs = new char[31];
        cs[7] = (char) (0xfffff7ae ^ 0xfffff7f8);
        cs[10] = (char) (cs[7] ^ 0x21);
        cs[24] = (char) (cs[10] ^ 0x31);
        cs[0] = (char) (cs[24] ^ 0x22);
        cs[26] = (char) (cs[7] ^ 0x35);
        cs[23] = (char) (cs[26] ^ 0x11);
        cs[25] = (char) (cs[0] ^ 5);
        cs[4] = (char) (cs[26] ^ 0x16);
        cs[27] = (char) (cs[7] ^ 0x22);
        cs[12] = (char) (cs[10] ^ 0x18);
        cs[21] = (char) (cs[4] ^ 0x11);
        cs[2] = (char) (cs[24] ^ 0x20);
        cs[16] = (char) (cs[12] ^ 0x3f);
        cs[18] = (char) (cs[2] ^ 9);
        cs[20] = (char) (cs[27] ^ 0x1d);
        cs[22] = (char) (cs[12] ^ 0xa);
        cs[17] = (char) (cs[12] ^ 0x1d);
        cs[1] = (char) (cs[16] ^ 0x35);
        cs[13] = (char) (cs[0] ^ 0);
        cs[19] = (char) (cs[25] ^ 0x17);
        cs[15] = (char) (cs[22] ^ 9);
        cs[3] = (char) (cs[22] ^ 4);
        cs[6] = (char) (cs[27] ^ 0);
        cs[30] = (char) (cs[16] ^ 0x29);
        cs[9] = (char) (cs[17] ^ 0x17);
        cs[14] = (char) (cs[18] ^ 0xa);
        cs[8] = (char) (cs[23] ^ 0x1b);
        cs[29] = (char) (cs[16] ^ 0x22);
        cs[28] = (char) (cs[10] ^ 0x18);
        cs[5] = (char) (cs[13] ^ 8);
        cs[11] = (char) (cs[1] ^ 0x28);
        Checks.requireValue(factory, new String(cs).intern());
        return factory;
    }
}
