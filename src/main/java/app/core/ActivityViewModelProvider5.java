/*
 * A zero-argument ResultTask that returns the default ViewModelProvider.Factory of the
 * MainActivity it was built with. The factory is read from the activity on each invoke() and
 * passes a named null check before it is returned.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityViewModelProvider5 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelProvider5(MainActivity activity) {
        // Arity 0 records that invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory result = this.activity.getDefaultViewModelProviderFactory();
        // The label for the null check is built at run time by XOR steps. Each entry is derived
        // from entries set earlier, so the order of the assignments must be kept.
        char[] cs = new char[31];
        cs[15] = (char) (0xffffbe0a ^ 0xffffbe66);
        cs[22] = (char) (cs[15] ^ 9);
        cs[9] = (char) (cs[15] ^ 9);
        cs[28] = (char) (cs[22] ^ 0xa);
        cs[8] = (char) (cs[22] ^ 0xc);
        cs[1] = (char) (cs[8] ^ 0xc);
        cs[6] = (char) (cs[28] ^ 0x1b);
        cs[21] = (char) (cs[8] ^ 0xd);
        cs[30] = (char) (cs[15] ^ 0x15);
        cs[23] = (char) (cs[1] ^ 0x17);
        cs[16] = (char) (cs[6] ^ 0x24);
        cs[4] = (char) (cs[23] ^ 7);
        cs[17] = (char) (cs[30] ^ 0xb);
        cs[13] = (char) (cs[8] ^ 0xd);
        cs[20] = (char) (cs[4] ^ 0x1c);
        cs[10] = (char) (cs[9] ^ 0x12);
        cs[25] = (char) (cs[23] ^ 0x13);
        cs[12] = (char) (cs[6] ^ 0x1b);
        cs[0] = (char) (cs[6] ^ 0x10);
        cs[7] = (char) (cs[21] ^ 0x32);
        cs[19] = (char) (cs[1] ^ 0x13);
        cs[27] = (char) (cs[8] ^ 0x1d);
        cs[2] = (char) (cs[22] ^ 3);
        cs[29] = (char) (cs[19] ^ 4);
        cs[5] = (char) (cs[10] ^ 0x1b);
        cs[26] = (char) (cs[28] ^ 0xc);
        cs[24] = (char) (cs[5] ^ 0x2a);
        cs[11] = (char) (cs[2] ^ 0x2b);
        cs[18] = (char) (cs[13] ^ 0xb);
        cs[3] = (char) (cs[15] ^ 0xd);
        cs[14] = (char) (cs[24] ^ 0x23);
        // Only the label is built here; the factory object itself is returned unchanged.
        Checks.checkNotNullNamed(result, new String(cs).intern());
        return result;
    }
}
