/*
 * Describes one step from the depot assets screen to the order movement screen. It carries a
 * movement id and a depot number, gives a fixed resource id through getCode, and packs both values
 * into a new Bundle through getBundle. Equality and hashing cover the two carried values, and
 * toString puts them between fixed text pieces. Every key and label string is built at run time
 * from character arithmetic and interned, so any reader of the Bundle has to use exactly the same
 * keys.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

/**
 * Navigation action from the depot assets screen to the order movement screen.
 */
public final class DepotAssetsToOrderMovementAction implements BundleProvider {
    /**
     * Read back only through the long entry of getBundle, and compared in equals and hashCode.
     */
    public final long movementId;

    /**
     * Never null once constructed, because the main constructor checks it; hashCode depends on
     * that.
     */
    public final String depotNumber;

    /**
     * The same resource id for every instance, so equals and hashCode leave it out.
     */
    public final int actionId;

    /**
     * The no-argument form passes an empty, interned depot number and -1 as the movement id.
     */
    public DepotAssetsToOrderMovementAction() {
        this(new String().intern(), -1L);
    }

    /**
     * The null check runs before any field is set, so a null depot number fails here and no
     * half-built object exists; movementId is not range-checked and may be negative.
     */
    public DepotAssetsToOrderMovementAction(String depotNumber, long movementId) {
        char[] nameChars = new char[4];
        nameChars[3] = (char) (0xffffe942 ^ 0xffffe92c);
        nameChars[1] = (char) (nameChars[3] ^ 0x1d);
        nameChars[2] = (char) (nameChars[1] ^ 0x1a);
        nameChars[0] = (char) (nameChars[1] ^ 0x1a);
        // The second argument is the parameter name reported on failure, assembled from the chars
        // above.
        Checks.requireNonNullParam(depotNumber, new String(nameChars).intern());
        this.movementId = movementId;
        this.depotNumber = depotNumber;
        // Fixed at construction rather than taken as a parameter, so every instance points at the
        // same destination.
        this.actionId = R.id.action_depotAssetsFragment_to_orderMovementFragment;
    }

    @Override
    public final int getCode() {
        return actionId;
    }

    /**
     * Builds a fresh Bundle on each call with two entries, a long for the movement id and a string
     * for the depot number, each under a key built from chars. Changing either key breaks the
     * screen that reads the Bundle.
     */
    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        char[] idKeyChars = new char[7];
        idKeyChars[4] = (char) (0x4f6a ^ 0x4f1e);
        idKeyChars[2] = (char) (idKeyChars[4] ^ 4);
        idKeyChars[1] = (char) (idKeyChars[4] ^ 0x11);
        idKeyChars[6] = (char) (idKeyChars[1] ^ 1);
        idKeyChars[3] = (char) (idKeyChars[4] ^ 0x1b);
        idKeyChars[5] = (char) (idKeyChars[4] ^ 0x3d);
        idKeyChars[0] = (char) (idKeyChars[6] ^ 0);
        // Stored with putLong, so the reader has to use getLong; any other getter does not return
        // this value.
        bundle.putLong(new String(idKeyChars).intern(), this.movementId);
        char[] depotKeyChars = new char[4];
        depotKeyChars[3] = (char) (0xffffec55 ^ 0xffffec3b);
        depotKeyChars[2] = (char) (depotKeyChars[3] ^ 7);
        depotKeyChars[0] = (char) (depotKeyChars[2] ^ 0);
        depotKeyChars[1] = (char) (depotKeyChars[3] ^ 0x1d);
        // The depot number is never null here, so the string entry is always present.
        bundle.putString(new String(depotKeyChars).intern(), this.depotNumber);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DepotAssetsToOrderMovementAction)) {
            return false;
        }
        var that = (DepotAssetsToOrderMovementAction) other;

        // Movement ids are compared first; depot numbers are compared only when the ids match.
        if (this.movementId != that.movementId) {
            return false;
        } else return Checks.nullSafeEquals(this.depotNumber, that.depotNumber);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into 32 bits as (int)(v ^ (v >>> 32)). For the default
        // id -1 this gives 0, and with an empty depot number, whose hash is 0, the result is 0 *
        // 31 + 0 = 0.
        var result = Long.hashCode(this.movementId);
        // depotNumber.hashCode() is called without a null check, which relies on the constructor
        // having rejected null. Multiplying by 31 makes swapped contributions give different
        // results.
        result = (result * 31) + this.depotNumber.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        char[] prefixChars = new char[57];
        prefixChars[3] = (char) (0x362c ^ 0x3645);
        prefixChars[24] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[23] = (char) (prefixChars[3] ^ 7);
        prefixChars[32] = (char) (prefixChars[3] ^ 0x24);
        prefixChars[45] = (char) (prefixChars[23] ^ 0xb);
        prefixChars[16] = (char) (prefixChars[45] ^ 0x16);
        prefixChars[28] = (char) (prefixChars[23] ^ 0x1c);
        prefixChars[25] = (char) (prefixChars[16] ^ 0x27);
        prefixChars[43] = (char) (prefixChars[24] ^ 0x13);
        prefixChars[31] = (char) (prefixChars[23] ^ 0x1c);
        prefixChars[14] = (char) (prefixChars[25] ^ 0x31);
        prefixChars[8] = (char) (prefixChars[25] ^ 0x24);
        prefixChars[17] = (char) (prefixChars[31] ^ 0x34);
        prefixChars[26] = (char) (prefixChars[45] ^ 0xa);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x2d);
        prefixChars[30] = (char) (prefixChars[31] ^ 0x17);
        prefixChars[1] = (char) (prefixChars[24] ^ 0x17);
        prefixChars[51] = (char) (prefixChars[32] ^ 0x3d);
        prefixChars[20] = (char) (prefixChars[30] ^ 2);
        prefixChars[48] = (char) (prefixChars[51] ^ 0x58);
        prefixChars[15] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x1a);
        prefixChars[42] = (char) (prefixChars[12] ^ 0x12);
        prefixChars[53] = (char) (prefixChars[15] ^ 0);
        prefixChars[36] = (char) (prefixChars[12] ^ 0x1e);
        prefixChars[11] = (char) (prefixChars[16] ^ 0x32);
        prefixChars[56] = (char) (prefixChars[12] ^ 0x4e);
        prefixChars[46] = (char) (prefixChars[28] ^ 0x1c);
        prefixChars[47] = (char) (prefixChars[48] ^ 0x5c);
        prefixChars[34] = (char) (prefixChars[14] ^ 0x13);
        prefixChars[4] = (char) (prefixChars[42] ^ 0xe);
        prefixChars[19] = (char) (prefixChars[12] ^ 0x12);
        prefixChars[49] = (char) (prefixChars[6] ^ 0x20);
        prefixChars[52] = (char) (prefixChars[47] ^ 0x1b);
        prefixChars[27] = (char) (prefixChars[30] ^ 0x2a);
        prefixChars[55] = (char) (prefixChars[45] ^ 1);
        prefixChars[18] = (char) (prefixChars[34] ^ 4);
        prefixChars[2] = (char) (prefixChars[49] ^ 0x10);
        prefixChars[13] = (char) (prefixChars[17] ^ 0x35);
        prefixChars[29] = (char) (prefixChars[8] ^ 0x14);
        prefixChars[40] = (char) (prefixChars[31] ^ 0x34);
        prefixChars[0] = (char) (prefixChars[42] ^ 0x20);
        prefixChars[38] = (char) (prefixChars[45] ^ 0xb);
        prefixChars[39] = (char) (prefixChars[55] ^ 0x10);
        prefixChars[33] = (char) (prefixChars[14] ^ 0xa);
        prefixChars[21] = (char) (prefixChars[49] ^ 9);
        prefixChars[10] = (char) (prefixChars[48] ^ 0x5c);
        prefixChars[54] = (char) (prefixChars[1] ^ 0x2a);
        prefixChars[37] = (char) (prefixChars[28] ^ 0x17);
        prefixChars[41] = (char) (prefixChars[0] ^ 0x33);
        prefixChars[22] = (char) (prefixChars[3] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x2a);
        prefixChars[7] = (char) (prefixChars[15] ^ 0x11);
        prefixChars[50] = (char) (prefixChars[22] ^ 0);
        prefixChars[44] = (char) (prefixChars[22] ^ 8);
        prefixChars[35] = (char) (prefixChars[14] ^ 0);
        prefixChars[9] = (char) (prefixChars[41] ^ 0x1d);
        String prefix = new String(prefixChars).intern();
        // The movement id is appended as a decimal long, so the default instance shows -1.
        StringBuilder builder = new StringBuilder(prefix).append(movementId);
        char[] separatorChars = new char[7];
        separatorChars[5] = (char) (0xffffdd46 ^ 0xffffdd28);
        separatorChars[2] = (char) (separatorChars[5] ^ 7);
        separatorChars[0] = (char) (separatorChars[2] ^ 0x45);
        separatorChars[4] = (char) (separatorChars[2] ^ 0);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x11);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[3] = (char) (separatorChars[4] ^ 0x1a);
        StringBuilder withDepot = builder.append(new String(separatorChars).intern()).append(depotNumber);
        // The closing piece is a single char built from one XOR.
        char[] suffixChars = {(char) (0xd4 ^ 0xfd)};
        return withDepot.append(new String(suffixChars).intern()).toString();
    }
}
