/*
 * Zero-argument task that returns the captured activity's default ViewModel provider factory. It
 * fails through Checks if that factory is null. The activity is stored at construction and read on
 * every invoke.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreSupplier5 extends Lambda implements ResultTask {

    public final ComponentActivity activity;

    public ViewModelStoreSupplier5(FragmentActivity activity) {
        super(0);
        // Because an FragmentActivity is stored in a ComponentActivity field, FragmentActivity must be a
        // ComponentActivity type.
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Asked afresh on each invoke; nothing is cached between calls.
        Object factory = activity.getDefaultViewModelProviderFactory();
        // Builds the 31-char name for the null check by chained XORs from one starting constant.
        // Later chars read earlier ones, so reordering these assignments would change the result.
        char[] c = new char[31];
        c[11] = (char)(27598 ^ 27523);
        c[17] = (char)(c[11] ^ 63);
        c[18] = (char)(c[11] ^ 34);
        c[10] = (char)(c[17] ^ 5);
        c[6] = (char)(c[18] ^ 27);
        c[2] = (char)(c[10] ^ 17);
        c[24] = (char)(c[11] ^ 11);
        c[22] = (char)(c[10] ^ 18);
        c[30] = (char)(c[2] ^ 31);
        c[26] = (char)(c[30] ^ 0x1A);
        c[19] = (char)(c[22] ^ 19);
        c[9] = (char)(c[24] ^ 35);
        c[16] = (char)(c[22] ^ 53);
        c[27] = (char)(c[9] ^ 17);
        c[3] = (char)(c[9] ^ 4);
        c[12] = (char)(c[11] ^ 34);
        c[23] = (char)(c[3] ^ 19);
        c[4] = (char)(c[2] ^ 19);
        c[29] = (char)(c[27] ^ 6);
        c[21] = (char)(c[6] ^ 16);
        c[0] = (char)(c[11] ^ 41);
        c[14] = (char)(c[30] ^ 28);
        c[1] = (char)(c[19] ^ 19);
        c[28] = (char)(c[10] ^ 24);
        c[15] = (char)(c[29] ^ 30);
        c[20] = (char)(c[1] ^ 12);
        c[8] = (char)(c[12] ^ 6);
        c[13] = (char)(c[0] ^ 0);
        c[5] = (char)(c[12] ^ 3);
        c[25] = (char)(c[12] ^ 14);
        c[7] = (char)(c[13] ^ 50);
        String s = new String(c).intern();
        Checks.checkNotNullNamed(factory, s);
        // Returned as Object, so callers must cast it to the factory type they expect.
        return factory;
    }
}
