/*
 * Hands ActivityEventHandler.onPause the activity's default ViewModelProvider.Factory, reading it
 * when invoked and checking it with checkNotNullNamed before returning it.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class FactoryProviderD extends LambdaImpl implements ResultTask {
    /**
     * Kept from construction and read only inside invoke.
     */
    public final ComponentActivity activity;

    public FactoryProviderD(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns Object to match ResultTask; onPause casts it back to ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        final androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The label is seeded at chars[1], and each later slot XORs one already filled, so the
        // order of these thirty-one assignments matters.
        char[] chars = new char[31];
        chars[1] = (char) (0xffffd50a ^ 0xffffd56f);
        chars[19] = (char) (chars[1] ^ 19);
        chars[22] = (char) (chars[19] ^ 19);
        chars[11] = (char) (chars[19] ^ 59);
        chars[13] = (char) (chars[22] ^ 1);
        chars[25] = (char) (chars[13] ^ 5);
        chars[3] = (char) (chars[22] ^ 4);
        chars[9] = (char) (chars[1] ^ 0);
        chars[30] = (char) (chars[13] ^ 29);
        chars[12] = (char) (chars[11] ^ 34);
        chars[0] = (char) (chars[3] ^ 5);
        chars[20] = (char) (chars[0] ^ 13);
        chars[8] = (char) (chars[0] ^ 13);
        chars[10] = (char) (chars[25] ^ 22);
        chars[15] = (char) (chars[19] ^ 26);
        chars[18] = (char) (chars[30] ^ 22);
        chars[16] = (char) (chars[9] ^ 53);
        chars[2] = (char) (chars[10] ^ 17);
        chars[6] = (char) (chars[15] ^ 24);
        chars[7] = (char) (chars[11] ^ 27);
        chars[27] = (char) (chars[30] ^ 13);
        chars[23] = (char) (chars[30] ^ 11);
        chars[17] = (char) (chars[2] ^ 20);
        chars[29] = (char) (chars[11] ^ 63);
        chars[4] = (char) (chars[10] ^ 2);
        chars[14] = (char) (chars[9] ^ 0);
        chars[24] = (char) (chars[29] ^ 52);
        chars[28] = (char) (chars[18] ^ 0);
        chars[21] = (char) (chars[14] ^ 1);
        chars[26] = (char) (chars[18] ^ 12);
        chars[5] = (char) (chars[26] ^ 15);
        // The label is only the name handed to the check; the factory read above is returned as it
        // is.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
