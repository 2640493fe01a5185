/*
 * Supplies the default ViewModelProvider.Factory of the activity it was built with. invoke reads
 * the factory from the stored ComponentActivity, passes it to Checks.checkNotNullNamed with a name
 * built in place, and returns that same factory object. The zero given to the base constructor is
 * handed to LambdaBase, and the activity is fixed at construction.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreSupplier2 extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    /**
     * Takes a MainActivity but keeps it typed as ComponentActivity, because only
     * getDefaultViewModelProviderFactory is needed from it.
     */
    public ActivityStoreSupplier2(MainActivity mainActivity) {
        super(0);
        activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // The 31 chars come from one seed through chained XORs, so each entry reads one set before
        // it and the assignment order matters. The resulting string is used only as the label for
        // the check below.
        char[] chars = new char[31];
        chars[0] = (char) (0x4732 ^ 0x4756);
        chars[30] = (char) (chars[0] ^ 29);
        chars[29] = (char) (chars[30] ^ 11);
        chars[6] = (char) (chars[0] ^ 16);
        chars[15] = (char) (chars[30] ^ 21);
        chars[19] = (char) (chars[30] ^ 15);
        chars[8] = (char) (chars[6] ^ 29);
        chars[18] = (char) (chars[30] ^ 22);
        chars[14] = (char) (chars[30] ^ 28);
        chars[4] = (char) (chars[14] ^ 16);
        chars[10] = (char) (chars[6] ^ 3);
        chars[26] = (char) (chars[14] ^ 6);
        chars[3] = (char) (chars[18] ^ 14);
        chars[12] = (char) (chars[3] ^ 14);
        chars[20] = (char) (chars[6] ^ 29);
        chars[2] = (char) (chars[29] ^ 20);
        chars[27] = (char) (chars[0] ^ 16);
        chars[24] = (char) (chars[26] ^ 37);
        chars[9] = (char) (chars[2] ^ 3);
        chars[28] = (char) (chars[26] ^ 12);
        chars[23] = (char) (chars[3] ^ 19);
        chars[1] = (char) (chars[3] ^ 4);
        chars[11] = (char) (chars[18] ^ 34);
        chars[13] = (char) (chars[4] ^ 17);
        chars[22] = (char) (chars[27] ^ 17);
        chars[25] = (char) (chars[10] ^ 22);
        chars[5] = (char) (chars[23] ^ 30);
        chars[16] = (char) (chars[23] ^ 34);
        chars[17] = (char) (chars[27] ^ 6);
        chars[21] = (char) (chars[22] ^ 1);
        chars[7] = (char) (chars[16] ^ 6);
        String name = new String(chars).intern();
        Checks.checkNotNullNamed(defaultViewModelProviderFactory, name);

        // The factory is returned unchanged after the check; no new factory is created.
        return defaultViewModelProviderFactory;
    }
}
