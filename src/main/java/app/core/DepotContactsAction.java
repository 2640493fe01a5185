/*
 * Navigation action for one depot. getCode returns
 * R.id.action_depotAssetsFragment_to_depotContactsFragment, and getBundle packs the depot id as a
 * long under a single built-in key. equals and hashCode depend only on depotId, so two actions for
 * the same depot are interchangeable as map keys or in sets. toString renders a fixed prefix, the
 * id in decimal, and one closing character.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DepotContactsAction implements BundleProvider {
    /**
     * The only state; it feeds the bundle, equality, the hash and the string form.
     */
    public final long depotId;

    public DepotContactsAction(long depotId) {
        this.depotId = depotId;
    }

    @Override
    public final int getCode() {
        return R.id.action_depotAssetsFragment_to_depotContactsFragment;
    }

    @Override
    public final Bundle getBundle() {
        // A fresh Bundle is created on every call, so a caller that modifies it does not affect
        // later calls.
        Bundle bundle = new Bundle();
        // Builds the bundle key. Entry 2 comes from a constant, and every other entry is an XOR of
        // an earlier entry, so the assignment order must be kept.
        char[] chars = new char[7];
        chars[2] = (char) (0xffffbfe1 ^ 0xffffbf91);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[5] = (char) (chars[1] ^ 0x2c);
        chars[4] = (char) (chars[5] ^ 0x3d);
        chars[6] = (char) (chars[5] ^ 0x2d);
        chars[3] = (char) (chars[5] ^ 0x26);
        chars[0] = (char) (chars[2] ^ 0x14);
        // intern() gives the canonical pooled String for the key's content, so repeated calls
        // reuse one instance.
        bundle.putLong(new String(chars).intern(), this.depotId);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(other instanceof DepotContactsAction)) {
            return false;
        }
        DepotContactsAction that = (DepotContactsAction) other;
        // Primitive comparison: for example, actions built with 42L and 42L are equal, and 42L and
        // 43L are not.
        return this.depotId == that.depotId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits as (int)(v ^ (v >>> 32)), which keeps it
        // consistent with equals. For example, 42L hashes to 42.
        return Long.hashCode(this.depotId);
    }

    @Override
    public final String toString() {
        // Builds the 57-character prefix. Entry 51 is seeded from a constant, and every other
        // entry comes from an earlier one, so the assignment order matters.
        char[] chars = new char[57];
        chars[51] = (char) (0x7325 ^ 0x7355);
        chars[38] = (char) (chars[51] ^ 4);
        chars[1] = (char) (chars[51] ^ 0x13);
        chars[43] = (char) (chars[1] ^ 4);
        chars[53] = (char) (chars[1] ^ 0x17);
        chars[41] = (char) (chars[53] ^ 6);
        chars[52] = (char) (chars[1] ^ 0xc);
        chars[16] = (char) (chars[51] ^ 3);
        chars[24] = (char) (chars[38] ^ 0);
        chars[28] = (char) (chars[24] ^ 0x11);
        chars[39] = (char) (chars[24] ^ 7);
        chars[35] = (char) (chars[38] ^ 0);
        chars[55] = (char) (chars[35] ^ 0x10);
        chars[8] = (char) (chars[24] ^ 4);
        chars[17] = (char) (chars[53] ^ 0x32);
        chars[31] = (char) (chars[24] ^ 0);
        chars[45] = (char) (chars[53] ^ 0x11);
        chars[29] = (char) (chars[8] ^ 0);
        chars[42] = (char) (chars[53] ^ 0x15);
        chars[44] = (char) (chars[35] ^ 0x19);
        chars[11] = (char) (chars[17] ^ 7);
        chars[2] = (char) (chars[24] ^ 0);
        chars[36] = (char) (chars[41] ^ 0x13);
        chars[37] = (char) (chars[36] ^ 2);
        chars[6] = (char) (chars[31] ^ 0x30);
        chars[32] = (char) (chars[55] ^ 0x27);
        chars[22] = (char) (chars[36] ^ 4);
        chars[10] = (char) (chars[38] ^ 0);
        chars[49] = (char) (chars[31] ^ 0x10);
        chars[56] = (char) (chars[53] ^ 0x49);
        chars[20] = (char) (chars[22] ^ 2);
        chars[34] = (char) (chars[6] ^ 0x2a);
        chars[50] = (char) (chars[36] ^ 4);
        chars[3] = (char) (chars[17] ^ 0x2f);
        chars[46] = (char) (chars[20] ^ 9);
        chars[15] = (char) (chars[45] ^ 0x11);
        chars[18] = (char) (chars[6] ^ 0x36);
        chars[4] = (char) (chars[43] ^ 8);
        chars[7] = (char) (chars[37] ^ 6);
        chars[54] = (char) (chars[18] ^ 0x3b);
        chars[47] = (char) (chars[55] ^ 0x10);
        chars[0] = (char) (chars[24] ^ 0x35);
        chars[9] = (char) (chars[18] ^ 0x1d);
        chars[12] = (char) (chars[4] ^ 0x1c);
        chars[14] = (char) (chars[8] ^ 0x15);
        chars[33] = (char) (chars[32] ^ 0x2c);
        chars[23] = (char) (chars[16] ^ 0x1d);
        chars[27] = (char) (chars[7] ^ 0x21);
        chars[5] = (char) (chars[16] ^ 0x1d);
        chars[26] = (char) (chars[51] ^ 0x1f);
        chars[48] = (char) (chars[7] ^ 0x4d);
        chars[19] = (char) (chars[16] ^ 0x12);
        chars[13] = (char) (chars[56] ^ 0x4e);
        chars[40] = (char) (chars[4] ^ 0x29);
        chars[25] = (char) (chars[17] ^ 0x12);
        chars[30] = (char) (chars[3] ^ 6);
        chars[21] = (char) (chars[42] ^ 0xc);
        String prefix = new String(chars).intern();
        // The id is appended in decimal, so a negative id shows its minus sign.
        StringBuilder builder = new StringBuilder(prefix).append(this.depotId);
        // Single closing character appended after the id.
        char[] suffix = {(char) (0x37e6 ^ 0x37cf)};
        return builder.append(new String(suffix).intern()).toString();
    }
}
