/*
 * Supplies a ComponentActivity's default ViewModelProvider.Factory on demand: invoke reads the
 * factory from the activity it was built with, passes it to h62.e together with a string assembled
 * at call time, and returns that same factory.
 */
package app.core;

import androidx.activity.ComponentActivity;

import app.core.h62;
import app.core.we2;

/**
 * Each invoke call asks the activity afresh, so no factory is cached here.
 */
public final class ActivityViewModelStoreSupplier2 extends we2 implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelStoreSupplier2(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory value = this.activity.getDefaultViewModelProviderFactory();
        // Builds a 31-character string by XOR: cs[4] comes from a constant pair and every other
        // character from one set earlier, so reordering these lines would change the result.
        char[] cs = new char[31];
        cs[4] = (char) (0xfffff226 ^ 0xfffff253);
        cs[5] = (char) (cs[4] ^ 0x19);
        cs[7] = (char) (cs[5] ^ 0x3a);
        cs[11] = (char) (cs[5] ^ 0x21);
        cs[25] = (char) (cs[11] ^ 0x2c);
        cs[22] = (char) (cs[25] ^ 4);
        cs[16] = (char) (cs[22] ^ 0x35);
        cs[9] = (char) (cs[7] ^ 0x33);
        cs[26] = (char) (cs[7] ^ 0x35);
        cs[6] = (char) (cs[5] ^ 0x18);
        cs[29] = (char) (cs[9] ^ 0x17);
        cs[19] = (char) (cs[26] ^ 0x15);
        cs[14] = (char) (cs[5] ^ 9);
        cs[17] = (char) (cs[16] ^ 0x22);
        cs[28] = (char) (cs[19] ^ 0x19);
        cs[20] = (char) (cs[26] ^ 0xa);
        cs[15] = (char) (cs[17] ^ 0x1e);
        cs[21] = (char) (cs[5] ^ 8);
        cs[12] = (char) (cs[20] ^ 6);
        cs[8] = (char) (cs[17] ^ 0x1b);
        cs[23] = (char) (cs[11] ^ 0x3f);
        cs[2] = (char) (cs[21] ^ 2);
        cs[30] = (char) (cs[6] ^ 0xd);
        cs[1] = (char) (cs[15] ^ 9);
        cs[10] = (char) (cs[8] ^ 0x1e);
        cs[0] = (char) (cs[4] ^ 0x11);
        cs[13] = (char) (cs[16] ^ 0x34);
        cs[18] = (char) (cs[30] ^ 0x16);
        cs[3] = (char) (cs[22] ^ 4);
        cs[27] = (char) (cs[18] ^ 0x1b);
        cs[24] = (char) (cs[20] ^ 0x2f);
        // h62.e is called before the return, so whatever it does with the factory happens before
        // the caller receives it.
        h62.e(value, new String(cs).intern());
        return value;
    }
}
