package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Supplies the activity's view model store on each invoke, so view models are scoped to that
 * activity.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A null store is rejected here with a named message.
        ViewModelStore store = activity.R();
        char[] cs = new char[14];
        cs[13] = (char) (0x4716 ^ 0x4773);
        cs[12] = (char) (cs[13] ^ 0x17);
        cs[11] = (char) (cs[13] ^ 0xa);
        cs[0] = (char) (cs[11] ^ 0x19);
        cs[9] = (char) (cs[13] ^ 0x36);
        cs[4] = (char) (cs[11] ^ 0x22);
        cs[6] = (char) (cs[12] ^ 0x16);
        cs[1] = (char) (cs[13] ^ 0xc);
        cs[10] = (char) (cs[12] ^ 6);
        cs[3] = (char) (cs[4] ^ 0x3a);
        cs[8] = (char) (cs[12] ^ 0x1e);
        cs[2] = (char) (cs[12] ^ 0x17);
        cs[7] = (char) (cs[12] ^ 0x17);
        cs[5] = (char) (cs[9] ^ 0x3c);
        Checks.checkNotNullNamed(
                store, new String(cs).intern());
        return store;
    }
}
