/*
 * Supplies the hosting activity's default ViewModelProvider.Factory each time invoke runs, so the
 * factory is not read until a caller asks for it. The activity is captured once in the
 * constructor. On every call the factory is fetched fresh from that activity, passed through a
 * named not-null check, and returned.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelFactory extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelFactory(ComponentActivity activity) {
        // Passes 0 to the Lambda base, matching the argument-free invoke below.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        // Read on every invoke rather than cached, so each call reflects whatever factory the
        // activity reports at that moment.
        androidx.lifecycle.ViewModelProvider.Factory viewModelStoreOwnerDefaultFactory = activity.getDefaultViewModelProviderFactory();

        // Assembles at runtime the label handed to the not-null check. Each char is derived from
        // an earlier one by XOR, so the order of these assignments matters and no line can be
        // moved on its own.
        char[] chars = new char[31];
        chars[12] = (char) (0x58cb ^ 0x58a4);
        chars[10] = (char) (chars[12] ^ 0x18);
        chars[16] = (char) (chars[12] ^ 63);
        chars[20] = (char) (chars[12] ^ 6);
        chars[19] = (char) (chars[20] ^ 31);
        chars[8] = (char) (chars[10] ^ 30);
        chars[29] = (char) (chars[16] ^ 34);
        chars[21] = (char) (chars[19] ^ 18);
        chars[28] = (char) (chars[16] ^ 63);
        chars[3] = (char) (chars[10] ^ 22);
        chars[2] = (char) (chars[16] ^ 54);
        chars[14] = (char) (chars[10] ^ 18);
        chars[25] = (char) (chars[14] ^ 4);
        chars[13] = (char) (chars[25] ^ 5);
        chars[15] = (char) (chars[19] ^ 26);
        chars[9] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[28] ^ 11);
        chars[17] = (char) (chars[21] ^ 22);
        chars[18] = (char) (chars[29] ^ 29);
        chars[6] = (char) (chars[20] ^ 29);
        chars[22] = (char) (chars[17] ^ 23);
        chars[11] = (char) (chars[0] ^ 41);
        chars[7] = (char) (chars[10] ^ 33);
        chars[1] = (char) (chars[15] ^ 9);
        chars[24] = (char) (chars[11] ^ 11);
        chars[23] = (char) (chars[11] ^ 63);
        chars[27] = (char) (chars[21] ^ 16);
        chars[30] = (char) (chars[0] ^ 29);
        chars[4] = (char) (chars[22] ^ 16);
        chars[26] = (char) (chars[19] ^ 21);
        chars[5] = (char) (chars[4] ^ 25);

        String str = new String(chars).intern();

        // The factory is checked under the label built above before it is handed back to the
        // caller.
        Checks.checkNotNullNamed(viewModelStoreOwnerDefaultFactory, str);
        return viewModelStoreOwnerDefaultFactory;
    }
}
