/*
 * Zero-argument producer returning the host activity's default ViewModelProvider factory, passed
 * through a null check with a computed string before it is returned.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreSupplier3 extends Lambda implements Producer {
    public final ComponentActivity activity;

    /**
     * The field is typed ComponentActivity, so FragmentActivity must be a subtype of it.
     */
    public ViewModelStoreSupplier3(FragmentActivity hostActivity) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        // Stored as ComponentActivity, the only type invoke needs for the factory lookup.
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        // The factory is fetched from the activity on every call rather than stored.
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // The 31-character string is derived by XOR chains from one seeded slot and interned, then
        // passed along with the factory to checkNotNullNamed.
        char[] cArr = new char[31];
        cArr[23] = (char) (0xffff8dc6 ^ 0xffff8db4);
        cArr[17] = (char) (cArr[23] ^ 0);
        cArr[8] = (char) (cArr[23] ^ 27);
        cArr[6] = (char) (cArr[17] ^ 6);
        cArr[11] = (char) (cArr[6] ^ 57);
        cArr[15] = (char) (cArr[11] ^ 33);
        cArr[4] = (char) (cArr[15] ^ 25);
        cArr[30] = (char) (cArr[8] ^ 16);
        cArr[7] = (char) (cArr[6] ^ 34);
        cArr[26] = (char) (cArr[7] ^ 53);
        cArr[13] = (char) (cArr[17] ^ 22);
        cArr[3] = (char) (cArr[8] ^ 8);
        cArr[29] = (char) (cArr[23] ^ 0);
        cArr[20] = (char) (cArr[3] ^ 8);
        cArr[22] = (char) (cArr[30] ^ 28);
        cArr[28] = (char) (cArr[6] ^ 27);
        cArr[19] = (char) (cArr[26] ^ 21);
        cArr[18] = (char) (cArr[22] ^ 10);
        cArr[1] = (char) (cArr[6] ^ 17);
        cArr[10] = (char) (cArr[19] ^ 1);
        cArr[9] = (char) (cArr[23] ^ 23);
        cArr[2] = (char) (cArr[30] ^ 31);
        cArr[27] = (char) (cArr[28] ^ 27);
        cArr[5] = (char) (cArr[13] ^ 8);
        cArr[24] = (char) (cArr[22] ^ 35);
        cArr[21] = (char) (cArr[5] ^ 8);
        cArr[25] = (char) (cArr[3] ^ 0);
        cArr[14] = (char) (cArr[20] ^ 12);
        cArr[12] = (char) (cArr[29] ^ 29);
        cArr[0] = (char) (cArr[4] ^ 17);
        cArr[16] = (char) (cArr[20] ^ 57);
        Checks.checkNotNullNamed(factory, new String(cArr).intern());
        return factory;
    }
}
