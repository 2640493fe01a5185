/*
 * Supplies an activity's default ViewModel provider factory on demand, as a zero-argument function
 * whose invoke fetches the factory, checks it is non-null and returns it unchanged.
 */
package app.core;

import androidx.activity.ComponentActivity;

/**
 * Arity 0 goes to Lambda because invoke takes no arguments; the activity is captured once at
 * construction and read on every call.
 */
public final class ActivityViewModelFactory3 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactory3(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The factory is fetched again on each invocation rather than cached in a field.
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Assembles, one character at a time through chained XORs, the label that the null check
        // below reports if the factory is missing.
        char[] cs = new char[31];
        cs[26] = (char) (0xffffc80f ^ 0xffffc86c);
        cs[25] = (char) (cs[26] ^ 2);
        cs[6] = (char) (cs[25] ^ 21);
        cs[27] = (char) (cs[25] ^ 21);
        cs[11] = (char) (cs[6] ^ 57);
        cs[22] = (char) (cs[6] ^ 17);
        cs[12] = (char) (cs[11] ^ 34);
        cs[17] = (char) (cs[25] ^ 19);
        cs[30] = (char) (cs[17] ^ 11);
        cs[2] = (char) (cs[6] ^ 18);
        cs[9] = (char) (cs[27] ^ 17);
        cs[10] = (char) (cs[9] ^ 18);
        cs[0] = (char) (cs[22] ^ 1);
        cs[7] = (char) (cs[12] ^ 57);
        cs[24] = (char) (cs[17] ^ 52);
        cs[5] = (char) (cs[6] ^ 24);
        cs[3] = (char) (cs[0] ^ 5);
        cs[23] = (char) (cs[6] ^ 6);
        cs[13] = (char) (cs[26] ^ 7);
        cs[28] = (char) (cs[23] ^ 29);
        cs[14] = (char) (cs[24] ^ 35);
        cs[16] = (char) (cs[27] ^ 36);
        cs[29] = (char) (cs[0] ^ 22);
        cs[20] = (char) (cs[26] ^ 10);
        cs[21] = (char) (cs[6] ^ 16);
        cs[8] = (char) (cs[30] ^ 16);
        cs[18] = (char) (cs[8] ^ 6);
        cs[15] = (char) (cs[20] ^ 5);
        cs[4] = (char) (cs[23] ^ 7);
        cs[19] = (char) (cs[15] ^ 26);
        cs[1] = (char) (cs[27] ^ 17);

        // A null factory fails here with the assembled label; otherwise the same instance is
        // returned.
        Checks.checkNotNullNamed(defaultViewModelProviderFactory, new String(cs).intern());
        return defaultViewModelProviderFactory;
    }
}
