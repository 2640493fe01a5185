/*
 * Supplies an activity's default ViewModelProvider.Factory as a zero-argument function. The
 * activity is captured once at construction and read on every invoke call. Each call asks the
 * activity for its default factory, builds a label string from a character table, passes both to
 * Checks.checkNotNullNamed, and then returns the factory unchanged.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityViewModelFactory2 extends LambdaBase implements Function0 {

    /**
     * Typed as ComponentActivity even though the constructor takes a MainActivity, because invoke
     * only needs getDefaultViewModelProviderFactory.
     */
    public final ComponentActivity activity;

    public ActivityViewModelFactory2(MainActivity activity) {
        // The 0 handed to LambdaBase matches invoke taking no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory value = activity.getDefaultViewModelProviderFactory();
        // The label is rebuilt on every call by an XOR chain: chars[14] comes from a constant
        // pair, and every later slot is derived from a slot assigned earlier. Reordering these
        // lines would read a still-zero slot and change the string.
        char[] chars = new char[31];
        chars[14] = (char) (0xffffe727 ^ 0xffffe742);
        chars[29] = (char) (chars[14] ^ 23);
        chars[4] = (char) (chars[29] ^ 7);
        chars[17] = (char) (chars[29] ^ 0);
        chars[19] = (char) (chars[14] ^ 19);
        chars[30] = (char) (chars[14] ^ 28);
        chars[18] = (char) (chars[17] ^ 29);
        chars[21] = (char) (chars[19] ^ 18);
        chars[9] = (char) (chars[18] ^ 10);
        chars[26] = (char) (chars[18] ^ 12);
        chars[1] = (char) (chars[21] ^ 1);
        chars[25] = (char) (chars[1] ^ 4);
        chars[7] = (char) (chars[21] ^ 50);
        chars[12] = (char) (chars[1] ^ 10);
        chars[22] = (char) (chars[9] ^ 0);
        chars[20] = (char) (chars[14] ^ 12);
        chars[13] = (char) (chars[19] ^ 18);
        chars[0] = (char) (chars[21] ^ 0);
        chars[6] = (char) (chars[22] ^ 17);
        chars[27] = (char) (chars[22] ^ 17);
        chars[24] = (char) (chars[9] ^ 35);
        chars[10] = (char) (chars[1] ^ 18);
        chars[8] = (char) (chars[27] ^ 29);
        chars[3] = (char) (chars[19] ^ 23);
        chars[2] = (char) (chars[14] ^ 3);
        chars[28] = (char) (chars[17] ^ 29);
        chars[5] = (char) (chars[22] ^ 9);
        chars[15] = (char) (chars[6] ^ 24);
        chars[23] = (char) (chars[27] ^ 6);
        chars[11] = (char) (chars[12] ^ 34);
        chars[16] = (char) (chars[27] ^ 36);
        // Interning makes repeated calls share one String instance for the label.
        String name = new String(chars).intern();
        Checks.checkNotNullNamed(value, name);
        return value;
    }
}
