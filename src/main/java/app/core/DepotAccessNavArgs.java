/*
 * Carries one long as the argument of a navigation action from the depot access settings screen to
 * the detail screen. getCode gives the action id, and getBundle packs the long under the key from
 * argumentKey, so whoever performs the navigation uses both together. Equality and hashing depend
 * only on the long. toString places the long between a fixed prefix and a one-character suffix.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DepotAccessNavArgs implements BundleProvider {
    /**
     * The only state; it is final, so equals and hashCode stay stable once the object is in a set
     * or map.
     */
    public final long argument;

    public DepotAccessNavArgs(long argument) {
        this.argument = argument;
    }

    @Override
    public final int getCode() {
        // Resource id of the navigation action; it is fixed and does not depend on argument.
        return R.id.action_depotAccessSettingsFragment_to_depotAccessDetailFragment;
    }

    /**
     * The bundle key of the argument. The receiving screen (DepotDetailArgs) reads the long under
     * this same key.
     */
    public static String argumentKey() {
        // Rebuilt on every call; intern() makes repeated calls return the same String instance.
        char[] chars = new char[7];
        chars[0] = (char) (0x5ce6 ^ 0x5c82);
        chars[6] = (char) (chars[0] ^ 0);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[2] = (char) (chars[6] ^ 0x14);
        chars[4] = (char) (chars[6] ^ 0x10);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 0x39);
        return new String(chars).intern();
    }

    @Override
    public final Bundle getBundle() {
        // A new Bundle is created on every call, so a caller may change the result without
        // affecting later calls.
        Bundle bundle = new Bundle();
        String argumentKey = argumentKey();
        // Stored as a long, so the receiver must read it with a long getter; for example, argument
        // 7 is stored as 7L under the key.
        bundle.putLong(argumentKey, this.argument);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof DepotAccessNavArgs) {
                DepotAccessNavArgs ntArgs = (DepotAccessNavArgs) obj;
                // Compares only argument; two separate instances built with 7 are equal.
                return this.argument == ntArgs.argument;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since equal arguments give equal hashes; Long.hashCode XORs the
        // upper and lower 32 bits, so 7 hashes to 7.
        return Long.hashCode(this.argument);
    }

    @Override
    public final String toString() {
        char[] chars = new char[69];
        chars[56] = (char) (0x364a ^ 0x3627);
        chars[43] = (char) (chars[56] ^ 8);
        chars[16] = (char) (chars[43] ^ 0x16);
        chars[68] = (char) (chars[43] ^ 0x58);
        chars[5] = (char) (chars[16] ^ 0x1d);
        chars[35] = (char) (chars[16] ^ 0x37);
        chars[41] = (char) (chars[68] ^ 0x5e);
        chars[8] = (char) (chars[43] ^ 0x15);
        chars[12] = (char) (chars[68] ^ 0x5e);
        chars[50] = (char) (chars[16] ^ 0x1a);
        chars[23] = (char) (chars[50] ^ 0xe);
        chars[7] = (char) (chars[35] ^ 0x21);
        chars[6] = (char) (chars[68] ^ 0x79);
        chars[32] = (char) (chars[35] ^ 0x30);
        chars[14] = (char) (chars[43] ^ 0);
        chars[1] = (char) (chars[5] ^ 0xd);
        chars[0] = (char) (chars[32] ^ 0x35);
        chars[51] = (char) (chars[68] ^ 0x51);
        chars[18] = (char) (chars[41] ^ 6);
        chars[60] = (char) (chars[8] ^ 0x58);
        chars[24] = (char) (chars[41] ^ 0x10);
        chars[15] = (char) (chars[1] ^ 0x10);
        chars[22] = (char) (chars[56] ^ 3);
        chars[46] = (char) (chars[8] ^ 0x34);
        chars[30] = (char) (chars[15] ^ 0x16);
        chars[28] = (char) (chars[23] ^ 0);
        chars[21] = (char) (chars[6] ^ 0x2d);
        chars[27] = (char) (chars[14] ^ 4);
        chars[58] = (char) (chars[32] ^ 0x1a);
        chars[25] = (char) (chars[56] ^ 0x2b);
        chars[26] = (char) (chars[0] ^ 0x33);
        chars[67] = (char) (chars[50] ^ 0xd);
        chars[3] = (char) (chars[15] ^ 0x1a);
        chars[59] = (char) (chars[58] ^ 0x1a);
        chars[9] = (char) (chars[59] ^ 0x1b);
        chars[33] = (char) (chars[5] ^ 0x3a);
        chars[29] = (char) (chars[68] ^ 0x50);
        chars[63] = (char) (chars[15] ^ 3);
        chars[52] = (char) (chars[5] ^ 0x28);
        chars[42] = (char) (chars[5] ^ 0xd);
        chars[62] = (char) (chars[29] ^ 8);
        chars[19] = (char) (chars[41] ^ 0x17);
        chars[17] = (char) (chars[14] ^ 0x36);
        chars[65] = (char) (chars[41] ^ 0x17);
        chars[45] = (char) (chars[0] ^ 0x32);
        chars[61] = (char) (chars[12] ^ 7);
        chars[57] = (char) (chars[33] ^ 0x31);
        chars[20] = (char) (chars[23] ^ 0x13);
        chars[66] = (char) (chars[23] ^ 0x2e);
        chars[38] = (char) (chars[23] ^ 8);
        chars[54] = (char) (chars[46] ^ 0x25);
        chars[4] = (char) (chars[5] ^ 1);
        chars[31] = (char) (chars[9] ^ 1);
        chars[40] = (char) (chars[60] ^ 0x69);
        chars[48] = (char) (chars[4] ^ 0x1b);
        chars[36] = (char) (chars[46] ^ 0x21);
        chars[49] = (char) (chars[17] ^ 0x32);
        chars[11] = (char) (chars[29] ^ 0x2c);
        chars[55] = (char) (chars[50] ^ 0xe);
        chars[10] = (char) (chars[52] ^ 0x32);
        chars[2] = (char) (chars[8] ^ 4);
        chars[64] = (char) (chars[43] ^ 0xa);
        chars[44] = (char) (chars[2] ^ 7);
        chars[37] = (char) (chars[45] ^ 3);
        chars[39] = (char) (chars[48] ^ 0);
        chars[47] = (char) (chars[26] ^ 0x17);
        chars[34] = (char) (chars[37] ^ 0x1f);
        chars[53] = (char) (chars[50] ^ 0x1b);
        chars[13] = (char) (chars[12] ^ 0);
        String str = new String(chars).intern();
        // The long is appended in decimal after the prefix, then one closing character is added;
        // argument 42 gives the prefix, then 42, then that character.
        StringBuilder builder = new StringBuilder(str).append(this.argument);
        char[] chars3 = {(char) (0xcf ^ 0xe6)};
        return builder.append(new String(chars3).intern()).toString();
    }
}
