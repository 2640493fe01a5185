/*
 * Zero-argument callback that hands the activity's default view-model factory to a lazy view-model
 * holder. On each call it reads the factory from the activity, passes it through a named non-null
 * check, and returns the same object unchanged.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactoryProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The factory is read at invoke time rather than when the provider is built, so the holder
        // gets whatever the activity reports when it first asks.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // The 31 entries are filled in dependency order, each made by XOR from an entry set
        // earlier, to form the name the check below reports. Index 12 must be set first because
        // every other entry chains back to it.
        char[] chars1 = new char[31];
        chars1[12] = (char) (14374 ^ 14409);
        chars1[27] = (char) (chars1[12] ^ 27);
        chars1[22] = (char) (chars1[12] ^ 10);
        chars1[20] = (char) (chars1[27] ^ 29);
        chars1[24] = (char) (chars1[22] ^ 35);
        chars1[2] = (char) (chars1[27] ^ 18);
        chars1[5] = (char) (chars1[2] ^ 10);
        chars1[9] = (char) (chars1[12] ^ 10);
        chars1[1] = (char) (chars1[5] ^ 9);
        chars1[13] = (char) (chars1[12] ^ 11);
        chars1[28] = (char) (chars1[5] ^ 3);
        chars1[7] = (char) (chars1[22] ^ 51);
        chars1[30] = (char) (chars1[28] ^ 22);
        chars1[11] = (char) (chars1[22] ^ 40);
        chars1[0] = (char) (chars1[7] ^ 50);
        chars1[3] = (char) (chars1[20] ^ 8);
        chars1[4] = (char) (chars1[24] ^ 51);
        chars1[15] = (char) (chars1[5] ^ 0);
        chars1[21] = (char) (chars1[30] ^ 29);
        chars1[16] = (char) (chars1[5] ^ 60);
        chars1[8] = (char) (chars1[15] ^ 5);
        chars1[14] = (char) (chars1[15] ^ 9);
        chars1[18] = (char) (chars1[5] ^ 3);
        chars1[29] = (char) (chars1[16] ^ 34);
        chars1[19] = (char) (chars1[16] ^ 38);
        chars1[6] = (char) (chars1[27] ^ 0);
        chars1[25] = (char) (chars1[9] ^ 4);
        chars1[26] = (char) (chars1[14] ^ 6);
        chars1[17] = (char) (chars1[5] ^ 30);
        chars1[23] = (char) (chars1[1] ^ 23);
        chars1[10] = (char) (chars1[22] ^ 18);
        // Fails with the built name if the activity returned null, so null never reaches the
        // view-model machinery.
        Checks.checkNotNullNamed(defaultViewModelProviderFactory, new String(chars1).intern());
        return defaultViewModelProviderFactory;
    }
}
