/*
 * Gives ActivityEventHandler.onDetach the activity's default ViewModelProvider.Factory, read when
 * invoke runs and checked with checkNotNullNamed before it is handed back.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class FactoryProviderB extends LambdaImpl implements ResultTask {
    /**
     * Set once by the constructor; nothing is read from it before invoke.
     */
    public final ComponentActivity activity;

    public FactoryProviderB(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Declared to return Object as ResultTask requires; onDetach casts the result to
     * ViewModelProvider.Factory.
     */
    @Override
    public final Object invoke() {
        final androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The label seed is chars[5]; each of the other thirty slots XORs a slot already assigned,
        // so moving a line would read a slot that is still zero.
        char[] chars = new char[31];
        chars[5] = (char) (0x748b ^ 0x74e7);
        chars[12] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[5] ^ 27);
        chars[15] = (char) (chars[10] ^ 27);
        chars[13] = (char) (chars[10] ^ 19);
        chars[11] = (char) (chars[15] ^ 33);
        chars[20] = (char) (chars[5] ^ 5);
        chars[29] = (char) (chars[5] ^ 30);
        chars[26] = (char) (chars[15] ^ 15);
        chars[4] = (char) (chars[15] ^ 25);
        chars[7] = (char) (chars[10] ^ 33);
        chars[8] = (char) (chars[7] ^ 63);
        chars[0] = (char) (chars[15] ^ 8);
        chars[17] = (char) (chars[29] ^ 0);
        chars[21] = (char) (chars[10] ^ 19);
        chars[18] = (char) (chars[12] ^ 0);
        chars[3] = (char) (chars[12] ^ 14);
        chars[30] = (char) (chars[29] ^ 11);
        chars[22] = (char) (chars[18] ^ 10);
        chars[27] = (char) (chars[15] ^ 24);
        chars[2] = (char) (chars[0] ^ 2);
        chars[23] = (char) (chars[11] ^ 63);
        chars[28] = (char) (chars[4] ^ 26);
        chars[16] = (char) (chars[26] ^ 51);
        chars[19] = (char) (chars[8] ^ 31);
        chars[24] = (char) (chars[18] ^ 41);
        chars[25] = (char) (chars[5] ^ 13);
        chars[1] = (char) (chars[26] ^ 6);
        chars[9] = (char) (chars[2] ^ 3);
        chars[14] = (char) (chars[24] ^ 35);
        chars[6] = (char) (chars[16] ^ 36);
        // The string is only the name given to the check, and the returned value is the same
        // factory read at the top.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
