package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Supplies the activity's default view model factory on each invoke, not at construction.
 */
public final class DefaultFactoryProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A null factory fails here with a named message instead of failing later inside the view
        // model provider.
        androidx.lifecycle.u.b factory = activity.D();
        char[] cs = new char[31];
        cs[15] = (char) (0x3ac4 ^ 0x3aa8);
        cs[20] = (char) (cs[15] ^ 5);
        cs[17] = (char) (cs[20] ^ 0x1b);
        cs[1] = (char) (cs[20] ^ 0xc);
        cs[19] = (char) (cs[20] ^ 0x1f);
        cs[13] = (char) (cs[1] ^ 1);
        cs[6] = (char) (cs[13] ^ 0x10);
        cs[12] = (char) (cs[19] ^ 0x19);
        cs[4] = (char) (cs[13] ^ 0x11);
        cs[28] = (char) (cs[12] ^ 0);
        cs[27] = (char) (cs[1] ^ 0x11);
        cs[25] = (char) (cs[19] ^ 0x17);
        cs[9] = (char) (cs[25] ^ 4);
        cs[24] = (char) (cs[15] ^ 0x2a);
        cs[8] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[13] ^ 5);
        cs[11] = (char) (cs[13] ^ 0x29);
        cs[16] = (char) (cs[24] ^ 0x16);
        cs[18] = (char) (cs[9] ^ 0xa);
        cs[29] = (char) (cs[8] ^ 0x1b);
        cs[7] = (char) (cs[9] ^ 0x33);
        cs[2] = (char) (cs[8] ^ 0xf);
        cs[30] = (char) (cs[27] ^ 0xd);
        cs[10] = (char) (cs[4] ^ 2);
        cs[23] = (char) (cs[9] ^ 0x17);
        cs[0] = (char) (cs[16] ^ 0x34);
        cs[22] = (char) (cs[1] ^ 0);
        cs[21] = (char) (cs[25] ^ 5);
        cs[5] = (char) (cs[3] ^ 0xd);
        cs[14] = (char) (cs[5] ^ 9);
        cs[26] = (char) (cs[28] ^ 0xc);
        Checks.checkNotNullNamed(
                factory, new String(cs).intern());
        return factory;
    }
}
