/*
 * Describes a navigation step from the depot screen to its contacts screen that carries one depot
 * id. getCode supplies the navigation action resource and getBundle packs the id as a long
 * argument, so the destination reads it under the same key. Equality and hashing depend only on
 * the id, so two actions for the same depot are interchangeable.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DepotToContactsAction implements BundleProvider {
    /**
     * The only state; equals, hashCode, the bundle and toString all derive from it.
     */
    public final long depotId;

    public DepotToContactsAction(long j) {
        this.depotId = j;
    }

    @Override
    public final int getCode() {
        return R.id.action_depotFragment_to_depotContactsFragment;
    }

    @Override
    public final Bundle getBundle() {
        // A fresh bundle is built on each call, so callers can modify the result without affecting
        // later navigations.
        Bundle bundle = new Bundle();
        // The argument key is assembled character by character at run time; each character depends
        // on earlier ones, so the assignment order cannot be rearranged freely.
        char[] cs = new char[7];
        cs[3] = (char) (0xffffacd0 ^ 0xffffacbf);
        cs[5] = (char) (cs[3] ^ 0x26);
        cs[6] = (char) (cs[3] ^ 0xb);
        cs[2] = (char) (cs[3] ^ 0x1f);
        cs[4] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[5] ^ 0x2c);
        cs[0] = (char) (cs[6] ^ 0);
        // The interned key string is the name under which the destination must look up the long
        // depot id.
        bundle.putLong(new String(cs).intern(), this.depotId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not this type, including null, compares unequal; subclasses cannot
        // exist because the class is final.
        if (!(obj instanceof DepotToContactsAction)) {
            return false;
        }
        return this.depotId == ((DepotToContactsAction) obj).depotId;
    }

    @Override
    public final int hashCode() {
        // Uses the standard long hash, consistent with equals comparing only depotId.
        return Long.hashCode(this.depotId);
    }

    @Override
    public final String toString() {
        // Builds a 51-character prefix from chained XOR steps, then appends the id and a single
        // closing character.
        char[] cs = new char[51];
        cs[29] = (char) (0x684a ^ 0x683e);
        cs[6] = (char) (cs[29] ^ 0x30);
        cs[11] = (char) (cs[29] ^ 0x32);
        cs[20] = (char) (cs[29] ^ 0x1b);
        cs[23] = (char) (cs[20] ^ 0x1f);
        cs[36] = (char) (cs[29] ^ 0x15);
        cs[49] = (char) (cs[6] ^ 0x20);
        cs[34] = (char) (cs[29] ^ 0x32);
        cs[39] = (char) (cs[36] ^ 4);
        cs[45] = (char) (cs[23] ^ 0);
        cs[14] = (char) (cs[20] ^ 8);
        cs[15] = (char) (cs[20] ^ 2);
        cs[9] = (char) (cs[39] ^ 0xa);
        cs[22] = (char) (cs[34] ^ 0x23);
        cs[16] = (char) (cs[23] ^ 0x15);
        cs[27] = (char) (cs[15] ^ 2);
        cs[44] = (char) (cs[15] ^ 8);
        cs[43] = (char) (cs[11] ^ 0x22);
        cs[26] = (char) (cs[43] ^ 0x27);
        cs[13] = (char) (cs[16] ^ 4);
        cs[5] = (char) (cs[13] ^ 0xf);
        cs[28] = (char) (cs[6] ^ 0x2a);
        cs[37] = (char) (cs[49] ^ 3);
        cs[24] = (char) (cs[14] ^ 8);
        cs[40] = (char) (cs[34] ^ 0x28);
        cs[47] = (char) (cs[39] ^ 0x11);
        cs[41] = (char) (cs[34] ^ 0x32);
        cs[42] = (char) (cs[27] ^ 0x47);
        cs[3] = (char) (cs[23] ^ 0x19);
        cs[30] = (char) (cs[28] ^ 0xf);
        cs[8] = (char) (cs[28] ^ 0x1e);
        cs[32] = (char) (cs[6] ^ 0x30);
        cs[50] = (char) (cs[13] ^ 0x5c);
        cs[7] = (char) (cs[6] ^ 0x21);
        cs[33] = (char) (cs[16] ^ 0x16);
        cs[19] = (char) (cs[7] ^ 0x31);
        cs[21] = (char) (cs[7] ^ 0x21);
        cs[31] = (char) (cs[47] ^ 0x17);
        cs[48] = (char) (cs[8] ^ 0x39);
        cs[12] = (char) (cs[13] ^ 0x13);
        cs[10] = (char) (cs[34] ^ 0x32);
        cs[38] = (char) (cs[49] ^ 9);
        cs[0] = (char) (cs[48] ^ 8);
        cs[18] = (char) (cs[6] ^ 0x30);
        cs[4] = (char) (cs[3] ^ 6);
        cs[46] = (char) (cs[19] ^ 0x3b);
        cs[1] = (char) (cs[33] ^ 0x10);
        cs[35] = (char) (cs[26] ^ 0x31);
        cs[25] = (char) (cs[37] ^ 0x13);
        cs[2] = (char) (cs[10] ^ 0);
        cs[17] = (char) (cs[34] ^ 0x28);
        String s = new String(cs).intern();
        // The id is appended in decimal between the fixed prefix and suffix.
        StringBuilder builder = new StringBuilder(s).append(this.depotId);
        char[] cs1 = {(char) (0x4de1 ^ 0x4dc8)};
        return builder.append(new String(cs1).intern()).toString();
    }
}
