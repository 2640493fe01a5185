package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Like the factory provider, returns activity.R() only after Checks.requireValue.
 */
public final class ViewModelStoreProvider extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    /**
     * Accepts a MainActivity but stores it as a ComponentActivity.
     */
    public ViewModelStoreProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ModelStore store = activity.R();
        char[] cs = new char[14];
        cs[11] = (char) (0x518e ^ 0x51e1);
        cs[9] = (char) (cs[11] ^ 0x3c);
        cs[1] = (char) (cs[11] ^ 6);
        cs[4] = (char) (cs[1] ^ 0x24);
        cs[12] = (char) (cs[9] ^ 0x21);
        cs[6] = (char) (cs[1] ^ 0xd);
        cs[10] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[4] ^ 0x28);
        cs[8] = (char) (cs[4] ^ 0x21);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[13] = (char) (cs[10] ^ 0x11);
        cs[7] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[3] ^ 1);
        cs[5] = (char) (cs[11] ^ 0);
        Checks.requireValue(store, new String(cs).intern());
        return store;
    }
}
