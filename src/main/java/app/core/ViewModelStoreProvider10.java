/*
 * Supplies a MainActivity's default ViewModelProvider.Factory on demand, acting as a zero-argument
 * function whose invoke returns that factory.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ViewModelStoreProvider10 extends FunctionBase implements ResultTask {

    /**
     * Stored as ComponentActivity, so the MainActivity passed in must extend it for the assignment
     * to compile.
     */
    public final ComponentActivity activity;
    public ViewModelStoreProvider10(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Fetches the factory from the activity on every call instead of caching it here. androidx
     * throws IllegalStateException if the activity is not yet attached to its Application.
     */
    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // A 31-char label handed with the factory to Checks.checkNotNullExpressionValue. label[26]
        // is the only literal seed and every other entry reads one set earlier, so the lines must
        // keep their order.
        char[] label = new char[31];
        label[26] = (char) (0xffffcaa4 ^ 0xffffcac7);
        label[2] = (char) (label[26] ^ 5);
        label[27] = (char) (label[26] ^ 0x17);
        label[15] = (char) (label[26] ^ 0xf);
        label[25] = (char) (label[2] ^ 7);
        label[24] = (char) (label[27] ^ 0x32);
        label[22] = (char) (label[25] ^ 4);
        label[10] = (char) (label[26] ^ 0x14);
        label[29] = (char) (label[27] ^ 6);
        label[19] = (char) (label[26] ^ 0x15);
        label[1] = (char) (label[19] ^ 0x13);
        label[23] = (char) (label[15] ^ 0x1e);
        label[28] = (char) (label[24] ^ 0x29);
        label[8] = (char) (label[26] ^ 0xa);
        label[30] = (char) (label[1] ^ 0x1c);
        label[0] = (char) (label[29] ^ 0x16);
        label[3] = (char) (label[19] ^ 0x17);
        label[20] = (char) (label[25] ^ 8);
        label[18] = (char) (label[20] ^ 6);
        label[9] = (char) (label[20] ^ 0xc);
        label[5] = (char) (label[29] ^ 0x1e);
        label[7] = (char) (label[23] ^ 0x24);
        label[14] = (char) (label[3] ^ 4);
        label[4] = (char) (label[24] ^ 0x33);
        label[6] = (char) (label[15] ^ 0x18);
        label[11] = (char) (label[27] ^ 0x39);
        // label[0] and label[21] both come from label[29] XOR 0x16, so they always hold the same
        // char.
        label[21] = (char) (label[29] ^ 0x16);
        label[13] = (char) (label[30] ^ 0x1d);
        label[17] = (char) (label[0] ^ 0x16);
        label[16] = (char) (label[19] ^ 0x26);
        label[12] = (char) (label[26] ^ 0xc);
        Checks.checkNotNullExpressionValue(factory, new String(label).intern());
        // Returns the activity's own factory object directly, not a wrapper around it.
        return factory;
    }
}
