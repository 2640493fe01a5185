/*
 * Describes a navigation step from the portfolio screen to the depot contacts screen for one
 * depot. getCode supplies the navigation action resource id, and getBundle packs the depot id
 * under a single long key. Instances are plain values, compared and hashed only by depotId, so two
 * actions for the same depot are interchangeable.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DepotContactsNavAction implements BundleProvider {

    /**
     * This is the only state; it feeds the bundle, equals, hashCode and toString.
     */
    public final long depotId;

    public DepotContactsNavAction(long depotId) {
        this.depotId = depotId;
    }

    /**
     * The value is the same for every instance, since depotId does not affect which destination is
     * chosen.
     */
    @Override
    public int getCode() {
        return R.id.action_portfolioFragment_to_depotContactsFragment;
    }

    @Override
    public Bundle getBundle() {
        Bundle result = new Bundle();
        // The key is built one character at a time. chars[2] comes from a constant XOR, and every
        // other slot is XORed from a slot already filled, so reordering these lines changes the
        // key.
        char[] chars = new char[7];
        chars[2] = (char) (0x5ce1 ^ 0x5c91);
        chars[5] = (char) (chars[2] ^ 0x39);
        chars[3] = (char) (chars[5] ^ 0x26);
        chars[4] = (char) (chars[3] ^ 0x1b);
        chars[1] = (char) (chars[5] ^ 0x2c);
        chars[6] = (char) (chars[3] ^ 0xb);
        chars[0] = (char) (chars[2] ^ 0x14);
        String name = new String(chars).intern();
        // A fresh Bundle is made on each call, so callers can change the result without affecting
        // later calls.
        result.putLong(name, depotId);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // Because the class is final, instanceof matches exactly this type; a null argument also
        // fails here.
        if (!(other instanceof DepotContactsNavAction)) {
            return false;
        } else {
            DepotContactsNavAction that = (DepotContactsNavAction) other;
            return depotId == that.depotId;
        }
    }

    /**
     * This agrees with equals, since equal depotIds give equal hashes; for example,
     * Long.hashCode(5L) is 5.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(depotId);
    }

    @Override
    public String toString() {
        // This uses the same scheme as getBundle: chars[54] starts the chain, and each remaining
        // slot is derived from one set before it.
        char[] chars = new char[55];
        chars[54] = (char) (0x25c7 ^ 0x25fa);
        chars[38] = (char) (chars[54] ^ 0x7b);
        chars[49] = (char) (chars[54] ^ 0x4d);
        chars[53] = (char) (chars[49] ^ 0x14);
        chars[1] = (char) (chars[38] ^ 0x25);
        chars[43] = (char) (chars[49] ^ 0x15);
        chars[41] = (char) (chars[54] ^ 0x5a);
        chars[5] = (char) (chars[54] ^ 0x53);
        chars[50] = (char) (chars[54] ^ 0x52);
        chars[29] = (char) (chars[49] ^ 4);
        chars[10] = (char) (chars[29] ^ 0x12);
        chars[47] = (char) (chars[50] ^ 0xb);
        chars[30] = (char) (chars[5] ^ 0x2d);
        chars[52] = (char) (chars[50] ^ 0x26);
        chars[19] = (char) (chars[47] ^ 9);
        chars[37] = (char) (chars[47] ^ 0x17);
        chars[12] = (char) (chars[53] ^ 8);
        chars[25] = (char) (chars[38] ^ 2);
        chars[48] = (char) (chars[5] ^ 0xb);
        chars[32] = (char) (chars[29] ^ 0x1a);
        chars[15] = (char) (chars[25] ^ 2);
        chars[18] = (char) (chars[32] ^ 9);
        chars[40] = (char) (chars[54] ^ 0x5c);
        chars[26] = (char) (chars[53] ^ 1);
        chars[21] = (char) (chars[26] ^ 0xb);
        chars[45] = (char) (chars[32] ^ 0x1a);
        chars[46] = (char) (chars[25] ^ 0x6c);
        chars[28] = (char) (chars[38] ^ 0x29);
        chars[51] = (char) (chars[21] ^ 0x1a);
        chars[14] = (char) (chars[5] ^ 1);
        chars[0] = (char) (chars[19] ^ 0x2c);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[13] = (char) (chars[30] ^ 0x2a);
        chars[7] = (char) (chars[19] ^ 2);
        chars[4] = (char) (chars[13] ^ 6);
        chars[22] = (char) (chars[47] ^ 0x10);
        chars[3] = (char) (chars[26] ^ 0xc);
        chars[35] = (char) (chars[29] ^ 0x17);
        chars[33] = (char) (chars[41] ^ 0x13);
        chars[23] = (char) (chars[50] ^ 0x3b);
        chars[36] = (char) (chars[1] ^ 0x17);
        chars[39] = (char) (chars[54] ^ 0x4f);
        chars[24] = (char) (chars[5] ^ 1);
        chars[6] = (char) (chars[43] ^ 0x35);
        chars[34] = (char) (chars[23] ^ 0x35);
        chars[17] = (char) (chars[12] ^ 0xd);
        chars[31] = (char) (chars[48] ^ 0xa);
        chars[27] = (char) (chars[14] ^ 0x1f);
        chars[20] = (char) (chars[41] ^ 2);
        chars[42] = (char) (chars[0] ^ 0x2c);
        chars[11] = (char) (chars[42] ^ 2);
        chars[16] = (char) (chars[33] ^ 6);
        chars[8] = (char) (chars[53] ^ 0x16);
        chars[9] = (char) (chars[54] ^ 0x49);
        chars[44] = (char) (chars[18] ^ 9);
        String prefix = new String(chars).intern();
        char[] chars2 = new char[1];
        chars2[0] = (char) (0x4ca4 ^ 0x4c8d);
        String suffix = new String(chars2).intern();
        // The result is the prefix, then the decimal depotId, then the one-character suffix.
        return new StringBuilder(prefix).append(depotId).append(suffix).toString();
    }
}
