/*
 * Supplies the activity's default ViewModelProvider.Factory each time invoke runs, after passing
 * it through a not-null check whose message string is assembled at run time.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelStoreLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The factory is read from the activity on every call rather than cached, so each invoke
        // reflects the activity's current default.
        androidx.lifecycle.ViewModelProvider.Factory value = this.activity.getDefaultViewModelProviderFactory();
        // The 31-character message is filled by a chain of XORs anchored on one constant at index
        // 15. Each later entry derives from an earlier one, so the order of these assignments
        // matters.
        char[] cs = new char[31];
        cs[15] = (char) (0x6f1e ^ 0x6f72);
        cs[14] = (char) (cs[15] ^ 9);
        cs[10] = (char) (cs[15] ^ 0x1b);
        cs[18] = (char) (cs[14] ^ 0xa);
        cs[29] = (char) (cs[18] ^ 0x1d);
        cs[1] = (char) (cs[14] ^ 0);
        cs[30] = (char) (cs[14] ^ 0x1c);
        cs[20] = (char) (cs[15] ^ 5);
        cs[23] = (char) (cs[14] ^ 0x17);
        cs[4] = (char) (cs[30] ^ 0xc);
        cs[12] = (char) (cs[15] ^ 3);
        cs[24] = (char) (cs[29] ^ 0x34);
        cs[22] = (char) (cs[4] ^ 0x10);
        cs[5] = (char) (cs[14] ^ 9);
        cs[13] = (char) (cs[20] ^ 0xd);
        cs[19] = (char) (cs[13] ^ 0x12);
        cs[16] = (char) (cs[19] ^ 0x26);
        cs[6] = (char) (cs[19] ^ 2);
        cs[26] = (char) (cs[5] ^ 0xf);
        cs[0] = (char) (cs[24] ^ 0x22);
        cs[7] = (char) (cs[24] ^ 0x10);
        cs[21] = (char) (cs[10] ^ 0x13);
        cs[11] = (char) (cs[5] ^ 0x21);
        cs[9] = (char) (cs[13] ^ 1);
        cs[27] = (char) (cs[0] ^ 0x10);
        cs[25] = (char) (cs[22] ^ 4);
        cs[2] = (char) (cs[0] ^ 2);
        cs[3] = (char) (cs[15] ^ 0xd);
        cs[28] = (char) (cs[11] ^ 0x22);
        cs[8] = (char) (cs[4] ^ 0x1c);
        cs[17] = (char) (cs[29] ^ 0);
        // NullChecks.checkNotNull receives the factory and the interned message, and the factory
        // is returned only once that call comes back.
        NullChecks.checkNotNull(value, new String(cs).intern());
        return value;
    }
}
