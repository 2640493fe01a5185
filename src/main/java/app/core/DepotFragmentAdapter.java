/*
 * Builds a strict-mode TargetFragmentUsageViolation for a given fragment, handing the base
 * constructor the fragment together with a message. The static buildLabel helper runs
 * Checks.checkNotNull on the fragment, assembles a fixed 48-character prefix through chains of XOR
 * steps, and returns that prefix followed by the fragment's string form. The constructor is the
 * helper's only caller.
 */
package app.core;

public final class DepotFragmentAdapter extends androidx.fragment.app.strictmode.TargetFragmentUsageViolation {

    public DepotFragmentAdapter(androidx.fragment.app.Fragment fragmentActivity) {
        // buildLabel has to be static because an argument to super(...) cannot use instance
        // members; it runs before the base constructor receives the fragment.
        super(fragmentActivity, buildLabel(fragmentActivity));
    }

    // Checks the host and builds the label handed to the base adapter.
    private static String buildLabel(androidx.fragment.app.Fragment host) {
        // Each slot is set from a constant or from a slot filled earlier, so the assignment order
        // matters: a slot read before it is written still holds the default char 0.
        char[] cs = new char[8];
        cs[4] = (char) (0xffffc4d4 ^ 0xffffc4b9);
        cs[1] = (char) (cs[4] ^ 0x1f);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[2] = (char) (cs[1] ^ 0x13);
        cs[7] = (char) (cs[1] ^ 6);
        cs[0] = (char) (cs[3] ^ 1);
        cs[6] = (char) (cs[3] ^ 9);
        cs[5] = (char) (cs[3] ^ 2);
        Checks.checkNotNull(host, new String(cs).intern());
        // The same scheme fills all 48 slots, each exactly once; the interned result is the fixed
        // prefix of every label.
        char[] cs1 = new char[48];
        cs1[41] = (char) (0xffffa50f ^ 0xffffa56e);
        cs1[28] = (char) (cs1[41] ^ 6);
        cs1[5] = (char) (cs1[41] ^ 0x11);
        cs1[38] = (char) (cs1[41] ^ 0x41);
        cs1[17] = (char) (cs1[28] ^ 0x47);
        cs1[27] = (char) (cs1[41] ^ 0);
        cs1[1] = (char) (cs1[38] ^ 0x54);
        cs1[47] = (char) (cs1[41] ^ 0x41);
        cs1[16] = (char) (cs1[1] ^ 0);
        cs1[22] = (char) (cs1[16] ^ 0x11);
        cs1[7] = (char) (cs1[17] ^ 0x49);
        cs1[9] = (char) (cs1[27] ^ 6);
        cs1[33] = (char) (cs1[41] ^ 0x41);
        cs1[6] = (char) (cs1[41] ^ 0x15);
        cs1[2] = (char) (cs1[7] ^ 0x1d);
        cs1[31] = (char) (cs1[22] ^ 0xb);
        cs1[25] = (char) (cs1[5] ^ 0x16);
        cs1[45] = (char) (cs1[38] ^ 0x4e);
        cs1[23] = (char) (cs1[1] ^ 0);
        cs1[46] = (char) (cs1[25] ^ 0x12);
        cs1[14] = (char) (cs1[7] ^ 0xe);
        cs1[20] = (char) (cs1[22] ^ 0x17);
        cs1[43] = (char) (cs1[17] ^ 0x4d);
        cs1[4] = (char) (cs1[9] ^ 0xa);
        cs1[32] = (char) (cs1[4] ^ 0x19);
        cs1[24] = (char) (cs1[25] ^ 0x46);
        cs1[19] = (char) (cs1[47] ^ 0x41);
        cs1[26] = (char) (cs1[2] ^ 6);
        cs1[35] = (char) (cs1[19] ^ 0x13);
        cs1[42] = (char) (cs1[9] ^ 0);
        cs1[36] = (char) (cs1[19] ^ 0xe);
        cs1[34] = (char) (cs1[42] ^ 1);
        cs1[18] = (char) (cs1[31] ^ 0x1a);
        cs1[10] = (char) (cs1[27] ^ 0x41);
        cs1[40] = (char) (cs1[9] ^ 0x15);
        cs1[13] = (char) (cs1[16] ^ 0x54);
        cs1[21] = (char) (cs1[33] ^ 0x47);
        cs1[12] = (char) (cs1[45] ^ 1);
        cs1[29] = (char) (cs1[18] ^ 0x19);
        cs1[30] = (char) (cs1[47] ^ 0x45);
        cs1[15] = (char) (cs1[33] ^ 0x45);
        cs1[11] = (char) (cs1[43] ^ 0x19);
        cs1[44] = (char) (cs1[2] ^ 0x11);
        cs1[0] = (char) (cs1[11] ^ 0x35);
        cs1[39] = (char) (cs1[38] ^ 0x46);
        cs1[3] = (char) (cs1[40] ^ 0x17);
        cs1[37] = (char) (cs1[19] ^ 0xc);
        cs1[8] = (char) (cs1[22] ^ 0xb);
        String prefix = new String(cs1).intern();
        // StringBuilder.append(Object) goes through String.valueOf, so the fragment's toString
        // text follows the prefix.
        return new StringBuilder(prefix).append(host).toString();
    }

}
