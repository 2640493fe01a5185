/*
 * Gives ActivityEventHandler.onAttach the activity's default ViewModelProvider.Factory, read when
 * invoke runs and passed through checkNotNullNamed before it is returned.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class FactoryProviderF extends LambdaImpl implements ResultTask {
    /**
     * Set by the constructor and read only when invoke runs.
     */
    public final ComponentActivity activity;

    public FactoryProviderF(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns Object as ResultTask requires; onAttach casts it to ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        final androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Label seeded at chars[20]; every other slot of the thirty-one comes from XORing a slot
        // set before it, so the sequence cannot be shuffled.
        char[] chars = new char[31];
        chars[20] = (char) (0x2f4d ^ 0x2f24);
        chars[24] = (char) (chars[20] ^ 47);
        chars[22] = (char) (chars[24] ^ 35);
        chars[11] = (char) (chars[20] ^ 36);
        chars[5] = (char) (chars[11] ^ 33);
        chars[13] = (char) (chars[11] ^ 41);
        chars[7] = (char) (chars[22] ^ 51);
        chars[9] = (char) (chars[22] ^ 0);
        chars[10] = (char) (chars[7] ^ 33);
        chars[6] = (char) (chars[22] ^ 17);
        chars[17] = (char) (chars[6] ^ 6);
        chars[29] = (char) (chars[20] ^ 27);
        chars[2] = (char) (chars[29] ^ 20);
        chars[1] = (char) (chars[22] ^ 0);
        chars[23] = (char) (chars[9] ^ 23);
        chars[4] = (char) (chars[2] ^ 19);
        chars[18] = (char) (chars[22] ^ 10);
        chars[27] = (char) (chars[1] ^ 17);
        chars[0] = (char) (chars[10] ^ 19);
        chars[21] = (char) (chars[29] ^ 22);
        chars[8] = (char) (chars[10] ^ 30);
        chars[19] = (char) (chars[5] ^ 26);
        chars[28] = (char) (chars[2] ^ 9);
        chars[16] = (char) (chars[20] ^ 57);
        chars[3] = (char) (chars[19] ^ 23);
        chars[26] = (char) (chars[17] ^ 17);
        chars[25] = (char) (chars[13] ^ 5);
        chars[12] = (char) (chars[25] ^ 14);
        chars[30] = (char) (chars[5] ^ 21);
        chars[14] = (char) (chars[20] ^ 12);
        chars[15] = (char) (chars[3] ^ 13);
        // The label serves only as the name for the check; the factory read at the top is returned
        // unchanged.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
