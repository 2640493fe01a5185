/*
 * Looks up a system service from the stored Context by a name assembled at call time. It fails
 * with a message if the service is absent and returns it cast to InputMethodManager. The lookup
 * runs again on every invoke, so nothing is cached between calls.
 */
package app.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodProvider extends Lambda implements ResultTask {
    /**
     * Held for the lifetime of this task, so the context stays reachable as long as the task does.
     */
    public final Context context;

    public InputMethodProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context ctx = context;
        // Builds the 12-character service name. Each entry is derived from one set earlier, so the
        // assignment order cannot change.
        char[] cs = new char[12];
        cs[8] = (char) (0x6056 ^ 0x6022);
        cs[7] = (char) (cs[8] ^ 0x11);
        cs[2] = (char) (cs[7] ^ 0x15);
        cs[4] = (char) (cs[8] ^ 0);
        cs[1] = (char) (cs[4] ^ 0x1a);
        cs[11] = (char) (cs[1] ^ 0xa);
        cs[0] = (char) (cs[11] ^ 0xd);
        cs[6] = (char) (cs[4] ^ 0x19);
        cs[9] = (char) (cs[6] ^ 5);
        cs[10] = (char) (cs[1] ^ 1);
        cs[5] = (char) (cs[2] ^ 0x2f);
        cs[3] = (char) (cs[6] ^ 0x18);
        // Context.getSystemService(String) returns null when no service is registered under the
        // name. The check below turns that into an error.
        Object systemService = ctx.getSystemService(new String(cs).intern());
        // Builds the 80-character message used if the lookup returns null. Like the name above,
        // each character depends on an earlier one.
        char[] cs1 = new char[80];
        cs1[62] = (char) (0x4223 ^ 0x426a);
        cs1[67] = (char) (cs1[62] ^ 4);
        cs1[70] = (char) (cs1[67] ^ 0x25);
        cs1[44] = (char) (cs1[62] ^ 0x67);
        cs1[32] = (char) (cs1[70] ^ 0x1c);
        cs1[25] = (char) (cs1[32] ^ 0x1a);
        cs1[42] = (char) (cs1[70] ^ 1);
        cs1[71] = (char) (cs1[70] ^ 7);
        cs1[34] = (char) (cs1[32] ^ 4);
        cs1[73] = (char) (cs1[34] ^ 0x3d);
        cs1[29] = (char) (cs1[70] ^ 4);
        cs1[60] = (char) (cs1[42] ^ 0xd);
        cs1[30] = (char) (cs1[44] ^ 0x42);
        cs1[63] = (char) (cs1[70] ^ 6);
        cs1[17] = (char) (cs1[34] ^ 3);
        cs1[3] = (char) (cs1[70] ^ 4);
        cs1[74] = (char) (cs1[30] ^ 0xd);
        cs1[57] = (char) (cs1[67] ^ 0x39);
        cs1[76] = (char) (cs1[3] ^ 0xd);
        cs1[45] = (char) (cs1[57] ^ 2);
        cs1[20] = (char) (cs1[32] ^ 0);
        cs1[51] = (char) (cs1[30] ^ 2);
        cs1[14] = (char) (cs1[25] ^ 0x4e);
        cs1[31] = (char) (cs1[45] ^ 0x56);
        cs1[4] = (char) (cs1[74] ^ 0x41);
        cs1[47] = (char) (cs1[51] ^ 0xb);
        cs1[15] = (char) (cs1[25] ^ 0xd);
        cs1[1] = (char) (cs1[31] ^ 0x55);
        cs1[56] = (char) (cs1[63] ^ 0xb);
        cs1[12] = (char) (cs1[70] ^ 0xa);
        cs1[16] = (char) (cs1[15] ^ 2);
        cs1[72] = (char) (cs1[12] ^ 6);
        cs1[69] = (char) (cs1[72] ^ 0x10);
        cs1[18] = (char) (cs1[14] ^ 0x54);
        cs1[36] = (char) (cs1[73] ^ 0x6d);
        cs1[9] = (char) (cs1[62] ^ 0x26);
        cs1[48] = (char) (cs1[63] ^ 0x19);
        cs1[13] = (char) (cs1[74] ^ 4);
        cs1[26] = (char) (cs1[25] ^ 0x43);
        cs1[38] = (char) (cs1[45] ^ 0x18);
        cs1[19] = (char) (cs1[56] ^ 0x45);
        cs1[22] = (char) (cs1[12] ^ 0x42);
        cs1[7] = (char) (cs1[1] ^ 0x1b);
        cs1[37] = (char) (cs1[56] ^ 4);
        cs1[8] = (char) (cs1[48] ^ 0x19);
        cs1[23] = (char) (cs1[17] ^ 0x1d);
        cs1[40] = (char) (cs1[19] ^ 0x52);
        cs1[65] = (char) (cs1[57] ^ 1);
        cs1[52] = (char) (cs1[65] ^ 5);
        cs1[21] = (char) (cs1[7] ^ 1);
        cs1[53] = (char) (cs1[17] ^ 6);
        cs1[43] = (char) (cs1[40] ^ 0x16);
        cs1[0] = (char) (cs1[17] ^ 0x1d);
        cs1[77] = (char) (cs1[57] ^ 0x13);
        cs1[41] = (char) (cs1[4] ^ 0x4f);
        cs1[33] = (char) (cs1[13] ^ 0x1c);
        cs1[78] = (char) (cs1[37] ^ 4);
        cs1[59] = (char) (cs1[9] ^ 0);
        cs1[79] = (char) (cs1[78] ^ 0x17);
        cs1[49] = (char) (cs1[12] ^ 0x4c);
        cs1[50] = (char) (cs1[65] ^ 0x1c);
        cs1[64] = (char) (cs1[42] ^ 0x19);
        cs1[11] = (char) (cs1[49] ^ 0xe);
        cs1[5] = (char) (cs1[73] ^ 0x2e);
        cs1[2] = (char) (cs1[12] ^ 0xe);
        cs1[10] = (char) (cs1[59] ^ 0x1b);
        cs1[28] = (char) (cs1[4] ^ 0x55);
        cs1[24] = (char) (cs1[70] ^ 7);
        cs1[54] = (char) (cs1[57] ^ 0);
        cs1[46] = (char) (cs1[11] ^ 0x49);
        cs1[55] = (char) (cs1[71] ^ 2);
        cs1[58] = (char) (cs1[53] ^ 0x1d);
        cs1[39] = (char) (cs1[56] ^ 1);
        cs1[61] = (char) (cs1[67] ^ 0x63);
        cs1[75] = (char) (cs1[62] ^ 0x27);
        cs1[35] = (char) (cs1[50] ^ 0xc);
        cs1[66] = (char) (cs1[17] ^ 7);
        cs1[6] = (char) (cs1[14] ^ 0x41);
        cs1[27] = (char) (cs1[75] ^ 0);
        cs1[68] = (char) (cs1[63] ^ 0xb);
        // A null service fails here with the message above, so invoke never returns null.
        Checks.checkNotNullWithMessage(systemService, new String(cs1).intern());
        // Throws ClassCastException if the service under that name is not an InputMethodManager.
        return (InputMethodManager) systemService;
    }
}
