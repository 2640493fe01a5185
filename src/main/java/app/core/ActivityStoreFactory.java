/*
 * Adapts a FragmentActivity into a ResultTask whose invoke returns that activity's default
 * ViewModelProvider.Factory, so a caller can obtain the factory only when a view model is actually
 * built. The activity is captured at construction and asked for its factory on each invoke. The
 * result goes through a non-null check before it is returned.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

import app.core.we2;

/**
 * ResultTask that supplies the activity's lifecycle factory lazily. The FragmentActivity is held as a
 * ComponentActivity.
 */
public final class ActivityStoreFactory extends we2 implements ResultTask {
    /**
     * Held as ComponentActivity because getDefaultViewModelProviderFactory is declared on that
     * type.
     */
    public final ComponentActivity activity;

    public ActivityStoreFactory(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        // Fetched on every invoke and never stored in this object.
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        char[] chars = new char[31];
        chars[11] = (char) (0x2934 ^ 0x2979);
        chars[3] = (char) (chars[11] ^ 44);
        chars[7] = (char) (chars[11] ^ 27);
        chars[4] = (char) (chars[7] ^ 35);
        chars[19] = (char) (chars[3] ^ 23);
        chars[20] = (char) (chars[4] ^ 28);
        chars[16] = (char) (chars[20] ^ 57);
        chars[2] = (char) (chars[19] ^ 16);
        chars[13] = (char) (chars[11] ^ 41);
        chars[1] = (char) (chars[13] ^ 1);
        chars[28] = (char) (chars[3] ^ 14);
        chars[15] = (char) (chars[1] ^ 9);
        chars[8] = (char) (chars[11] ^ 36);
        chars[22] = (char) (chars[7] ^ 51);
        chars[10] = (char) (chars[22] ^ 18);
        chars[26] = (char) (chars[4] ^ 22);
        chars[6] = (char) (chars[8] ^ 29);
        chars[21] = (char) (chars[22] ^ 1);
        chars[23] = (char) (chars[10] ^ 5);
        chars[18] = (char) (chars[15] ^ 3);
        chars[29] = (char) (chars[18] ^ 29);
        chars[14] = (char) (chars[29] ^ 23);
        chars[30] = (char) (chars[3] ^ 24);
        chars[9] = (char) (chars[30] ^ 28);
        chars[25] = (char) (chars[30] ^ 24);
        chars[12] = (char) (chars[25] ^ 14);
        chars[17] = (char) (chars[26] ^ 17);
        chars[27] = (char) (chars[18] ^ 27);
        chars[5] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[6] ^ 16);
        chars[24] = (char) (chars[15] ^ 42);
        // The label for the check is built from the character array above at call time; the
        // factory itself is returned unchanged.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
