/*
 * Supplies the activity's default ViewModelProvider.Factory to the provider built in
 * ActivityEventHandler.onDestroy, fetching it only when invoke runs and passing it through
 * checkNotNullNamed first.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class FactoryProviderA extends LambdaImpl implements ResultTask {
    /**
     * Captured at construction and read only inside invoke.
     */
    public final ComponentActivity activity;

    public FactoryProviderA(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns Object to fit ResultTask; the caller casts the result back to
     * ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        final androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Thirty-one-slot label for the check: chars[17] is seeded from two XORed constants and
        // every other slot XORs a slot written earlier, so the assignments cannot be reordered.
        char[] chars = new char[31];
        chars[17] = (char) (0xffffa50d ^ 0xffffa57f);
        chars[19] = (char) (chars[17] ^ 4);
        chars[26] = (char) (chars[17] ^ 17);
        chars[0] = (char) (chars[26] ^ 7);
        chars[27] = (char) (chars[17] ^ 6);
        chars[21] = (char) (chars[17] ^ 22);
        chars[4] = (char) (chars[27] ^ 1);
        chars[14] = (char) (chars[21] ^ 1);
        chars[9] = (char) (chars[17] ^ 23);
        chars[11] = (char) (chars[9] ^ 40);
        chars[7] = (char) (chars[17] ^ 36);
        chars[12] = (char) (chars[14] ^ 10);
        chars[24] = (char) (chars[12] ^ 41);
        chars[2] = (char) (chars[26] ^ 5);
        chars[6] = (char) (chars[24] ^ 50);
        chars[25] = (char) (chars[7] ^ 55);
        chars[3] = (char) (chars[12] ^ 14);
        chars[1] = (char) (chars[9] ^ 0);
        chars[23] = (char) (chars[17] ^ 0);
        chars[20] = (char) (chars[23] ^ 27);
        chars[28] = (char) (chars[19] ^ 25);
        chars[5] = (char) (chars[19] ^ 26);
        chars[16] = (char) (chars[28] ^ 63);
        chars[30] = (char) (chars[26] ^ 26);
        chars[8] = (char) (chars[30] ^ 16);
        chars[18] = (char) (chars[4] ^ 26);
        chars[15] = (char) (chars[6] ^ 24);
        chars[29] = (char) (chars[26] ^ 17);
        chars[10] = (char) (chars[19] ^ 1);
        chars[13] = (char) (chars[11] ^ 41);
        chars[22] = (char) (chars[30] ^ 28);
        // The label is only the name handed to the check; the factory object read above is
        // returned unchanged.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
