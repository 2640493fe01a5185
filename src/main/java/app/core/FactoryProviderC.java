/*
 * Supplies ActivityEventHandler.onResume with the activity's default ViewModelProvider.Factory,
 * fetching it on invoke and running it through checkNotNullNamed before returning it.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class FactoryProviderC extends LambdaImpl implements ResultTask {
    /**
     * Captured in the constructor and used only when invoke is called.
     */
    public final ComponentActivity activity;

    public FactoryProviderC(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns Object for ResultTask; onResume casts the value to ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        final androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Thirty-one-slot label seeded at chars[10]; every other slot derives from a slot set
        // earlier, so their order has to stay as it is.
        char[] chars = new char[31];
        chars[10] = (char) (0x6eb ^ 0x69c);
        chars[17] = (char) (chars[10] ^ 5);
        chars[24] = (char) (chars[17] ^ 52);
        chars[13] = (char) (chars[24] ^ 34);
        chars[4] = (char) (chars[17] ^ 7);
        chars[26] = (char) (chars[24] ^ 37);
        chars[30] = (char) (chars[17] ^ 11);
        chars[14] = (char) (chars[17] ^ 23);
        chars[16] = (char) (chars[14] ^ 53);
        chars[8] = (char) (chars[26] ^ 10);
        chars[23] = (char) (chars[14] ^ 23);
        chars[21] = (char) (chars[16] ^ 52);
        chars[18] = (char) (chars[4] ^ 26);
        chars[9] = (char) (chars[8] ^ 12);
        chars[3] = (char) (chars[18] ^ 14);
        chars[7] = (char) (chars[23] ^ 36);
        chars[22] = (char) (chars[8] ^ 12);
        chars[2] = (char) (chars[7] ^ 48);
        chars[11] = (char) (chars[4] ^ 56);
        chars[12] = (char) (chars[10] ^ 24);
        chars[15] = (char) (chars[7] ^ 58);
        chars[27] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[30] ^ 28);
        chars[0] = (char) (chars[15] ^ 8);
        chars[28] = (char) (chars[10] ^ 24);
        chars[5] = (char) (chars[4] ^ 25);
        chars[6] = (char) (chars[28] ^ 27);
        chars[19] = (char) (chars[3] ^ 23);
        chars[25] = (char) (chars[6] ^ 21);
        chars[20] = (char) (chars[8] ^ 0);
        chars[29] = (char) (chars[8] ^ 27);
        // The label only names the value for the check; the factory itself goes back to the caller
        // untouched.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
