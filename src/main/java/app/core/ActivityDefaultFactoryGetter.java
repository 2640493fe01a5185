/*
 * Supplies an activity's default ViewModel factory on demand: invoke reads it from the wrapped
 * ComponentActivity, null-checks it under a name built at runtime, and returns it.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityDefaultFactoryGetter extends Lambda implements ResultTask {

    public final ComponentActivity activity;

    public ActivityDefaultFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The factory is read afresh on each invoke rather than cached in a field.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // expression name is assembled at runtime
        char[] chars = new char[31];
        // Each character is XORed from a constant or from a slot set earlier, so the assignments
        // must keep this order: a slot has to be filled before a later line reads it.
        chars[24] = (char) (0xffffb8a0 ^ 0xffffb8e6);
        chars[17] = (char) (chars[24] ^ 0x34);
        chars[1] = (char) (chars[17] ^ 0x17);
        chars[9] = (char) (chars[17] ^ 0x17);
        chars[13] = (char) (chars[17] ^ 0x16);
        chars[4] = (char) (chars[9] ^ 0x10);
        chars[11] = (char) (chars[13] ^ 0x29);
        chars[22] = (char) (chars[4] ^ 0x10);
        chars[6] = (char) (chars[9] ^ 0x11);
        chars[8] = (char) (chars[9] ^ 0xc);
        chars[7] = (char) (chars[6] ^ 0x22);
        chars[21] = (char) (chars[11] ^ 0x29);
        chars[12] = (char) (chars[17] ^ 0x1d);
        chars[3] = (char) (chars[24] ^ 0x27);
        chars[19] = (char) (chars[7] ^ 0x20);
        chars[0] = (char) (chars[21] ^ 0);
        chars[15] = (char) (chars[17] ^ 0x1e);
        chars[29] = (char) (chars[21] ^ 0x16);
        chars[16] = (char) (chars[6] ^ 0x24);
        chars[14] = (char) (chars[17] ^ 0x17);
        chars[25] = (char) (chars[24] ^ 0x27);
        chars[5] = (char) (chars[4] ^ 0x19);
        chars[10] = (char) (chars[17] ^ 5);
        chars[20] = (char) (chars[4] ^ 0x1c);
        chars[2] = (char) (chars[13] ^ 2);
        chars[26] = (char) (chars[24] ^ 0x25);
        chars[18] = (char) (chars[21] ^ 0xb);
        chars[30] = (char) (chars[26] ^ 0x1a);
        chars[28] = (char) (chars[26] ^ 0xc);
        chars[23] = (char) (chars[2] ^ 0x14);
        chars[27] = (char) (chars[16] ^ 0x24);
        // The assembled text is handed to the check as the value's name, and interning reuses one
        // String instance across calls.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
