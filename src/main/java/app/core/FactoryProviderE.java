/*
 * Supplies the activity's default ViewModelProvider.Factory to ActivityEventHandler.onStop,
 * fetching it only on invoke and checking it with checkNotNullNamed before returning it.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class FactoryProviderE extends LambdaImpl implements ResultTask {
    /**
     * Captured when the provider is built; nothing is read from it until invoke.
     */
    public final ComponentActivity activity;

    public FactoryProviderE(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Typed as Object for ResultTask; onStop casts the result to ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        final androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Thirty-one-slot label whose seed is chars[27]; the other slots are XORs of slots already
        // set, so the lines must stay in this order.
        char[] chars = new char[31];
        chars[27] = (char) (0x3210 ^ 0x3264);
        chars[4] = (char) (chars[27] ^ 1);
        chars[13] = (char) (chars[27] ^ 16);
        chars[30] = (char) (chars[4] ^ 12);
        chars[1] = (char) (chars[4] ^ 16);
        chars[20] = (char) (chars[4] ^ 28);
        chars[28] = (char) (chars[20] ^ 6);
        chars[3] = (char) (chars[28] ^ 14);
        chars[14] = (char) (chars[4] ^ 16);
        chars[2] = (char) (chars[13] ^ 2);
        chars[24] = (char) (chars[28] ^ 41);
        chars[22] = (char) (chars[30] ^ 28);
        chars[8] = (char) (chars[20] ^ 0);
        chars[17] = (char) (chars[30] ^ 11);
        chars[0] = (char) (chars[13] ^ 0);
        chars[7] = (char) (chars[1] ^ 51);
        chars[15] = (char) (chars[22] ^ 9);
        chars[16] = (char) (chars[27] ^ 36);
        chars[6] = (char) (chars[8] ^ 29);
        chars[9] = (char) (chars[15] ^ 9);
        chars[29] = (char) (chars[24] ^ 52);
        chars[11] = (char) (chars[17] ^ 63);
        chars[21] = (char) (chars[30] ^ 29);
        chars[10] = (char) (chars[4] ^ 2);
        chars[23] = (char) (chars[14] ^ 23);
        chars[18] = (char) (chars[20] ^ 6);
        chars[25] = (char) (chars[7] ^ 55);
        chars[5] = (char) (chars[24] ^ 42);
        chars[19] = (char) (chars[11] ^ 59);
        chars[26] = (char) (chars[28] ^ 12);
        chars[12] = (char) (chars[15] ^ 3);
        // The check only uses the label as a name; the same factory object is what invoke returns.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
