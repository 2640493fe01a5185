/*
 * Carries the arguments for one global navigation action that opens a refresh dialog for a depot:
 * its id, name, note, index, type, a secured flag and a refresh flag. The constructor fixes the
 * action id, which getCode reports, and getBundle copies the seven depot fields into a new Bundle
 * under keys assembled from character arrays. The depot type is stored as a Parcelable or a
 * Serializable, depending on which interface a reflection check finds on DepotType. equals,
 * hashCode and toString work over the same seven depot fields, in the constructor's parameter
 * order, and leave out actionId.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.io.Serializable;

/**
 * Immutable value holder: every field is public and final and is set once in the constructor, so
 * an instance can be compared, hashed and turned into a Bundle repeatedly with the same result.
 */
public final class RefreshDialogArgs implements BundleProvider {

    public final boolean secured;
    /**
     * Always set to the same resource id by the only constructor, so it can never tell two
     * instances apart; that is why equals and hashCode skip it.
     */
    public final int actionId;
    /**
     * hashCode calls depotId.hashCode() directly, so this must be non-null before an instance is
     * hashed or used as a map key.
     */
    public final String depotId;
    public final String depotName;
    /**
     * The only reference field that hashCode null-checks; a null note hashes as 0, is stored as
     * null in the Bundle, and appears as "null" in toString through StringBuilder.append.
     */
    public final String depotNote;
    public final int depotIndex;
    /**
     * Dereferenced without a check in hashCode, so a null type makes hashCode throw
     * NullPointerException; equals compares it by reference with !=.
     */
    public final DepotType depotType;
    public final boolean refreshFlag;

    /**
     * The parameter order is not the field order: secured comes third, between depotName and
     * depotNote. Callers that pass positional booleans must keep this order. actionId is not a
     * parameter because it never varies.
     */
    public RefreshDialogArgs(String depotId, String depotName, boolean secured, String depotNote, int depotIndex, DepotType depotType, boolean refreshFlag) {
        this.depotId = depotId;
        this.depotName = depotName;
        this.secured = secured;
        this.depotNote = depotNote;
        this.depotIndex = depotIndex;
        this.depotType = depotType;
        this.refreshFlag = refreshFlag;
        this.actionId = R.id.action_global_refreshDialogFragment;
    }

    @Override
    public final int getCode() {
        return this.actionId;
    }

    @Override
    public final Bundle getBundle() {
        Bundle result = new Bundle();
        // Argument keys and messages are assembled at runtime from character arrays.
        char[] cs = new char[5];
        // Only the first character assigned comes from two constants; every later one is derived
        // from a character already set. If these lines are reordered, a read can hit a still-zero
        // array slot, and the key silently changes.
        cs[1] = (char) (0xffffb60f ^ 0xffffb666);
        cs[0] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[0] ^ 0);
        cs[4] = (char) (cs[2] ^ 0x11);
        cs[3] = (char) (cs[4] ^ 9);
        // intern() returns the canonical instance of the assembled text, so repeated calls share
        // one key String instead of keeping each new copy.
        result.putString(new String(cs).intern(), this.depotId);
        char[] cs1 = new char[8];
        cs1[7] = (char) (0x7637 ^ 0x7652);
        cs1[4] = (char) (cs1[7] ^ 0xc);
        cs1[2] = (char) (cs1[7] ^ 7);
        cs1[1] = (char) (cs1[7] ^ 0x10);
        cs1[5] = (char) (cs1[1] ^ 1);
        cs1[3] = (char) (cs1[4] ^ 0x1d);
        cs1[0] = (char) (cs1[3] ^ 7);
        cs1[6] = (char) (cs1[3] ^ 0x18);
        result.putString(new String(cs1).intern(), this.depotName);
        char[] cs2 = new char[10];
        cs2[7] = (char) (0x798f ^ 0x79ea);
        cs2[2] = (char) (cs2[7] ^ 4);
        cs2[8] = (char) (cs2[7] ^ 0x1d);
        cs2[1] = (char) (cs2[8] ^ 0xc);
        cs2[3] = (char) (cs2[7] ^ 0x11);
        cs2[4] = (char) (cs2[1] ^ 1);
        cs2[0] = (char) (cs2[3] ^ 7);
        cs2[5] = (char) (cs2[7] ^ 0x16);
        cs2[6] = (char) (cs2[4] ^ 0x21);
        cs2[9] = (char) (cs2[6] ^ 0x20);
        // depotIndex is stored as a plain int, so a missing entry and index 0 look alike to a
        // reader that uses getInt's default.
        result.putInt(new String(cs2).intern(), this.depotIndex);
        char[] cs3 = new char[10];
        cs3[0] = (char) (0xffffeeb1 ^ 0xffffeed8);
        cs3[8] = (char) (cs3[0] ^ 0x1a);
        cs3[3] = (char) (cs3[8] ^ 1);
        cs3[4] = (char) (cs3[3] ^ 0x1d);
        cs3[2] = (char) (cs3[4] ^ 0x3f);
        cs3[9] = (char) (cs3[8] ^ 0);
        cs3[6] = (char) (cs3[8] ^ 1);
        cs3[1] = (char) (cs3[4] ^ 1);
        cs3[5] = (char) (cs3[1] ^ 9);
        cs3[7] = (char) (cs3[9] ^ 0x16);
        result.putBoolean(new String(cs3).intern(), this.secured);
        // The check runs on the DepotType class, not on the value, so it picks the same branch on
        // every call. Parcelable is tested first, so a type that implements both interfaces is
        // stored as a Parcelable. If it implements neither, no type entry is written and no null
        // check runs.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(DepotType.class);
        DepotType depotType = this.depotType;
        char[] cs4 = new char[9];
        cs4[7] = (char) (0xffffacc8 ^ 0xffffacb8);
        cs4[5] = (char) (cs4[7] ^ 0x24);
        cs4[1] = (char) (cs4[5] ^ 0x31);
        cs4[6] = (char) (cs4[1] ^ 0x1c);
        cs4[2] = (char) (cs4[7] ^ 0);
        cs4[8] = (char) (cs4[5] ^ 0x31);
        cs4[0] = (char) (cs4[8] ^ 1);
        cs4[3] = (char) (cs4[0] ^ 0xb);
        cs4[4] = (char) (cs4[1] ^ 0x11);
        // Built before the branch so both storage paths use one key string.
        String typeKey = new String(cs4).intern();
        if (assignableFrom) {
            // The message array is assembled only inside the branch that passes it on, so the cost
            // is paid only when that path is taken.
            char[] cs5 = new char[58];
            cs5[4] = (char) (0xffffea9b ^ 0xffffeabb);
            cs5[39] = (char) (cs5[4] ^ 0x44);
            cs5[20] = (char) (cs5[4] ^ 0x54);
            cs5[47] = (char) (cs5[39] ^ 0x4a);
            cs5[54] = (char) (cs5[39] ^ 5);
            cs5[52] = (char) (cs5[47] ^ 0x4b);
            cs5[8] = (char) (cs5[54] ^ 0xf);
            cs5[19] = (char) (cs5[8] ^ 0x4e);
            cs5[30] = (char) (cs5[52] ^ 9);
            cs5[43] = (char) (cs5[20] ^ 0x10);
            cs5[11] = (char) (cs5[8] ^ 0x4e);
            cs5[48] = (char) (cs5[11] ^ 0x70);
            cs5[21] = (char) (cs5[47] ^ 0x41);
            cs5[33] = (char) (cs5[48] ^ 0x29);
            cs5[51] = (char) (cs5[11] ^ 0x43);
            cs5[46] = (char) (cs5[20] ^ 7);
            cs5[50] = (char) (cs5[11] ^ 0x52);
            cs5[34] = (char) (cs5[30] ^ 0x1c);
            cs5[24] = (char) (cs5[54] ^ 0xe);
            cs5[2] = (char) (cs5[47] ^ 0x42);
            cs5[35] = (char) (cs5[11] ^ 0x45);
            cs5[44] = (char) (cs5[24] ^ 0x41);
            cs5[42] = (char) (cs5[34] ^ 0x19);
            cs5[55] = (char) (cs5[8] ^ 0xc);
            cs5[18] = (char) (cs5[8] ^ 0x1a);
            cs5[12] = (char) (cs5[42] ^ 0xb);
            cs5[5] = (char) (cs5[54] ^ 2);
            cs5[27] = (char) (cs5[55] ^ 0xc);
            cs5[7] = (char) (cs5[24] ^ 1);
            cs5[56] = (char) (cs5[12] ^ 0xe);
            cs5[36] = (char) (cs5[35] ^ 0x45);
            cs5[16] = (char) (cs5[52] ^ 4);
            cs5[9] = (char) (cs5[7] ^ 1);
            cs5[37] = (char) (cs5[27] ^ 0xf);
            cs5[22] = (char) (cs5[20] ^ 0x54);
            cs5[23] = (char) (cs5[11] ^ 0x4e);
            cs5[10] = (char) (cs5[54] ^ 0x15);
            cs5[25] = (char) (cs5[19] ^ 0x4e);
            cs5[14] = (char) (cs5[34] ^ 0x50);
            cs5[1] = (char) (cs5[36] ^ 0x55);
            cs5[26] = (char) (cs5[19] ^ 0xd);
            cs5[31] = (char) (cs5[8] ^ 0x4e);
            cs5[3] = (char) (cs5[27] ^ 2);
            cs5[15] = (char) (cs5[23] ^ 0xd);
            cs5[40] = (char) (cs5[54] ^ 0x13);
            cs5[0] = (char) (cs5[11] ^ 0x4e);
            cs5[53] = (char) (cs5[42] ^ 5);
            cs5[32] = (char) (cs5[10] ^ 0);
            cs5[6] = (char) (cs5[16] ^ 0);
            cs5[17] = (char) (cs5[30] ^ 0x1f);
            cs5[45] = (char) (cs5[26] ^ 0x42);
            cs5[38] = (char) (cs5[45] ^ 1);
            cs5[29] = (char) (cs5[34] ^ 0x1c);
            cs5[49] = (char) (cs5[8] ^ 0xf);
            cs5[13] = (char) (cs5[25] ^ 0xb);
            cs5[41] = (char) (cs5[39] ^ 0xb);
            cs5[28] = (char) (cs5[21] ^ 0x1a);
            cs5[57] = (char) (cs5[29] ^ 9);
            // depotType and the assembled message go to Checks.checkNotNullWithMessage before
            // anything is stored under typeKey.
            Checks.checkNotNullWithMessage(depotType, new String(cs5).intern());
            // The cast goes through Object because the static type DepotType is not declared as
            // Parcelable here. The isAssignableFrom test above guarantees the cast succeeds at
            // runtime.
            result.putParcelable(typeKey, (Parcelable) (Object) depotType);
        } else if (Serializable.class.isAssignableFrom(DepotType.class)) {
            char[] cs5 = new char[57];
            cs5[54] = (char) (0xffffd82e ^ 0xffffd84c);
            cs5[30] = (char) (cs5[54] ^ 0xe);
            cs5[7] = (char) (cs5[54] ^ 0xc);
            cs5[42] = (char) (cs5[30] ^ 5);
            cs5[49] = (char) (cs5[30] ^ 0xd);
            cs5[25] = (char) (cs5[49] ^ 0xf);
            cs5[47] = (char) (cs5[7] ^ 0x1c);
            cs5[14] = (char) (cs5[7] ^ 0x4e);
            cs5[31] = (char) (cs5[25] ^ 0x4e);
            cs5[27] = (char) (cs5[47] ^ 0x1c);
            cs5[45] = (char) (cs5[25] ^ 0x3d);
            cs5[1] = (char) (cs5[30] ^ 0x19);
            cs5[38] = (char) (cs5[1] ^ 0x14);
            cs5[18] = (char) (cs5[54] ^ 0x16);
            cs5[6] = (char) (cs5[49] ^ 0);
            cs5[56] = (char) (cs5[27] ^ 0xb);
            cs5[41] = (char) (cs5[38] ^ 0x4f);
            cs5[51] = (char) (cs5[18] ^ 0x1d);
            cs5[24] = (char) (cs5[31] ^ 0x4f);
            cs5[32] = (char) (cs5[38] ^ 0x15);
            cs5[9] = (char) (cs5[49] ^ 0xe);
            cs5[16] = (char) (cs5[32] ^ 0x15);
            cs5[11] = (char) (cs5[51] ^ 0x49);
            cs5[23] = (char) (cs5[56] ^ 0xb);
            cs5[48] = (char) (cs5[18] ^ 0x1d);
            cs5[22] = (char) (cs5[7] ^ 0x4e);
            cs5[0] = (char) (cs5[16] ^ 0xf);
            cs5[2] = (char) (cs5[27] ^ 2);
            cs5[39] = (char) (cs5[27] ^ 0x18);
            cs5[33] = (char) (cs5[9] ^ 0x16);
            cs5[8] = (char) (cs5[31] ^ 0x4e);
            cs5[21] = (char) (cs5[49] ^ 0xe);
            cs5[29] = (char) (cs5[42] ^ 5);
            cs5[44] = (char) (cs5[25] ^ 0x40);
            cs5[50] = (char) (cs5[51] ^ 5);
            cs5[46] = (char) (cs5[51] ^ 0xc);
            cs5[13] = (char) (cs5[24] ^ 0xa);
            cs5[4] = (char) (cs5[24] ^ 0x4f);
            cs5[35] = (char) (cs5[7] ^ 0xb);
            cs5[28] = (char) (cs5[9] ^ 0x1a);
            cs5[36] = (char) (cs5[44] ^ 0xe);
            cs5[55] = (char) (cs5[11] ^ 0x4c);
            cs5[53] = (char) (cs5[32] ^ 0x15);
            cs5[15] = (char) (cs5[30] ^ 0xf);
            cs5[12] = (char) (cs5[42] ^ 0xb);
            cs5[34] = (char) (cs5[36] ^ 0x50);
            cs5[37] = (char) (cs5[32] ^ 0x1e);
            cs5[17] = (char) (cs5[33] ^ 0xa);
            cs5[10] = (char) (cs5[53] ^ 0x15);
            cs5[19] = (char) (cs5[55] ^ 0x4c);
            cs5[40] = (char) (cs5[31] ^ 0x41);
            cs5[5] = (char) (cs5[8] ^ 0xd);
            cs5[52] = (char) (cs5[51] ^ 0x13);
            cs5[43] = (char) (cs5[56] ^ 0xa);
            cs5[26] = (char) (cs5[54] ^ 0x4f);
            cs5[20] = (char) (cs5[48] ^ 0x1d);
            cs5[3] = (char) (cs5[5] ^ 0xf);
            Checks.checkNotNullWithMessage(depotType, new String(cs5).intern());
            // No cast is needed: putSerializable takes a Serializable, so for this call to
            // compile, DepotType must already be seen as Serializable.
            result.putSerializable(typeKey, depotType);
        }
        // Reuses the name cs5 because the branch-local arrays of that name are out of scope after
        // the if/else.
        char[] cs5 = new char[11];
        cs5[6] = (char) (0xffffddd7 ^ 0xffffddb6);
        cs5[4] = (char) (cs5[6] ^ 0x13);
        cs5[2] = (char) (cs5[4] ^ 6);
        cs5[10] = (char) (cs5[6] ^ 0x1b);
        cs5[5] = (char) (cs5[2] ^ 0x1a);
        cs5[7] = (char) (cs5[2] ^ 0x18);
        cs5[1] = (char) (cs5[2] ^ 0x1a);
        cs5[8] = (char) (cs5[1] ^ 0x2c);
        cs5[9] = (char) (cs5[6] ^ 0xd);
        cs5[0] = (char) (cs5[1] ^ 7);
        cs5[3] = (char) (cs5[7] ^ 9);
        result.putString(new String(cs5).intern(), this.depotNote);
        char[] cs6 = new char[8];
        cs6[5] = (char) (0x5e08 ^ 0x5e6b);
        cs6[1] = (char) (cs6[5] ^ 0xb);
        cs6[4] = (char) (cs6[5] ^ 0x2a);
        cs6[3] = (char) (cs6[5] ^ 0x14);
        cs6[7] = (char) (cs6[5] ^ 0xd);
        cs6[0] = (char) (cs6[3] ^ 4);
        cs6[2] = (char) (cs6[4] ^ 0x26);
        cs6[6] = (char) (cs6[4] ^ 0x26);
        // refreshFlag is written last. Its key array is built the same way as the others, with
        // every character chained from the first.
        result.putBoolean(new String(cs6).intern(), this.refreshFlag);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof RefreshDialogArgs)) {
            RefreshDialogArgs vh = (RefreshDialogArgs) o;
            if (!Checks.nullSafeEquals(this.depotId, vh.depotId)) {
                return false;
            }
            if (!Checks.nullSafeEquals(this.depotName, vh.depotName)) {
                return false;
            }
            if (this.secured != vh.secured) {
                return false;
            }
            if (!Checks.nullSafeEquals(this.depotNote, vh.depotNote)) {
                return false;
            }
            if (this.depotIndex != vh.depotIndex) {
                return false;
            }
            if (this.depotType != vh.depotType) {
                return false;
            }
            if (this.refreshFlag != vh.refreshFlag) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the polynomial hash. depotId's hash is multiplied by 31 and passed, with
        // depotName and the multiplier 31, to MiscUtils2.combineHash. Each later step adds one
        // field's hash and multiplies by 31.
        int hash = MiscUtils2.combineHash(this.depotName, this.depotId.hashCode() * 31, 31);
        boolean securedValue = this.secured;
        // Starts at 1 and is cleared to 0 below when refreshFlag is false, so true contributes 1
        // and false contributes 0, the same mapping used for secured.
        byte flagHash = 1;
        byte securedHash;
        if (securedValue) {
            securedHash = 1;
        } else {
            securedHash = 0;
        }

        // Worked example: if combineHash returned 2 and secured is true, hash becomes (2 + 1) * 31
        // = 93. Int overflow on large values wraps silently, which is harmless for hashing.
        hash = (hash + securedHash) * 31;
        int noteHash;
        if (this.depotNote == null) {
            noteHash = 0;
        } else {
            noteHash = this.depotNote.hashCode();
        }

        // Continuing the example with a null note (noteHash 0), partial = (93 + 0) * 31 = 2883.
        int partial = (hash + noteHash) * 31;
        if (!this.refreshFlag) {
            flagHash = 0;
        }

        // Folds in depotIndex through ModeTables.combineHash with the same multiplier, then adds
        // depotType's hash, multiplies by 31 and adds the flag bit. The order of fields is the
        // same as in equals, so equal instances get equal hashes.
        return (ModeTables.combineHash(this.depotIndex, partial, 31) + this.depotType.hashCode()) * 31 + flagHash;
    }

    @Override
    public final String toString() {
        char[] cs = new char[40];
        cs[7] = (char) (0xffffdd13 ^ 0xffffdd7f);
        cs[5] = (char) (cs[7] ^ 2);
        cs[35] = (char) (cs[7] ^ 5);
        cs[30] = (char) (cs[35] ^ 0xc);
        cs[0] = (char) (cs[7] ^ 0x2d);
        cs[26] = (char) (cs[30] ^ 0x17);
        cs[23] = (char) (cs[0] ^ 0x2e);
        cs[25] = (char) (cs[23] ^ 0x29);
        cs[3] = (char) (cs[7] ^ 5);
        cs[28] = (char) (cs[35] ^ 0xe);
        cs[18] = (char) (cs[7] ^ 4);
        cs[1] = (char) (cs[18] ^ 0xb);
        cs[6] = (char) (cs[35] ^ 0x2e);
        cs[17] = (char) (cs[30] ^ 0x16);
        cs[4] = (char) (cs[3] ^ 6);
        cs[22] = (char) (cs[25] ^ 0x2a);
        cs[12] = (char) (cs[23] ^ 0x3d);
        cs[24] = (char) (cs[30] ^ 2);
        cs[37] = (char) (cs[30] ^ 9);
        cs[14] = (char) (cs[22] ^ 0xa);
        cs[8] = (char) (cs[18] ^ 7);
        cs[32] = (char) (cs[1] ^ 0x17);
        cs[36] = (char) (cs[26] ^ 6);
        cs[33] = (char) (cs[14] ^ 0x4e);
        cs[15] = (char) (cs[28] ^ 0x15);
        cs[21] = (char) (cs[1] ^ 2);
        cs[27] = (char) (cs[25] ^ 0x27);
        cs[29] = (char) (cs[28] ^ 0xa);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[10] = (char) (cs[30] ^ 4);
        cs[31] = (char) (cs[29] ^ 3);
        cs[19] = (char) (cs[24] ^ 0x23);
        cs[11] = (char) (cs[14] ^ 0xa);
        cs[20] = (char) (cs[36] ^ 0x1d);
        cs[38] = (char) (cs[24] ^ 2);
        cs[9] = (char) (cs[32] ^ 0x16);
        cs[16] = (char) (cs[29] ^ 8);
        cs[34] = (char) (cs[24] ^ 0x13);
        cs[13] = (char) (cs[28] ^ 2);
        cs[39] = (char) (cs[0] ^ 0x7c);
        String prefix = new String(cs).intern();
        // depotId is appended right after the prefix with no separator of its own; the prefix
        // plays that role.
        StringBuilder builder = new StringBuilder(prefix).append(this.depotId);
        char[] cs1 = new char[11];
        cs1[10] = (char) (0x6e8e ^ 0x6eb3);
        cs1[4] = (char) (cs1[10] ^ 0x5f);
        cs1[5] = (char) (cs1[4] ^ 0x16);
        cs1[0] = (char) (cs1[5] ^ 0x58);
        cs1[3] = (char) (cs1[5] ^ 1);
        cs1[1] = (char) (cs1[4] ^ 0x42);
        cs1[8] = (char) (cs1[10] ^ 0x51);
        cs1[7] = (char) (cs1[10] ^ 0x49);
        cs1[9] = (char) (cs1[1] ^ 0x45);
        cs1[6] = (char) (cs1[0] ^ 0x45);
        cs1[2] = (char) (cs1[7] ^ 7);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.depotName);
        char[] cs2 = new char[13];
        cs2[10] = (char) (0x7409 ^ 0x747a);
        cs2[12] = (char) (cs2[10] ^ 0x4e);
        cs2[11] = (char) (cs2[12] ^ 0x4e);
        cs2[7] = (char) (cs2[11] ^ 0x14);
        cs2[2] = (char) (cs2[11] ^ 0x1a);
        cs2[9] = (char) (cs2[7] ^ 2);
        cs2[4] = (char) (cs2[9] ^ 0x35);
        cs2[5] = (char) (cs2[10] ^ 1);
        cs2[8] = (char) (cs2[5] ^ 0);
        cs2[6] = (char) (cs2[5] ^ 0x1d);
        cs2[3] = (char) (cs2[5] ^ 0x1c);
        cs2[1] = (char) (cs2[10] ^ 0x53);
        cs2[0] = (char) (cs2[10] ^ 0x5f);
        // append(boolean) writes the flag as "true" or "false".
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.secured);
        char[] cs3 = new char[14];
        cs3[6] = (char) (0x3d05 ^ 0x3d77);
        cs3[4] = (char) (cs3[6] ^ 6);
        cs3[8] = (char) (cs3[4] ^ 0x15);
        cs3[12] = (char) (cs3[8] ^ 0x1b);
        cs3[7] = (char) (cs3[6] ^ 0x1c);
        cs3[0] = (char) (cs3[6] ^ 0x5e);
        cs3[5] = (char) (cs3[8] ^ 4);
        cs3[1] = (char) (cs3[6] ^ 0x52);
        cs3[10] = (char) (cs3[0] ^ 0x6e);
        cs3[2] = (char) (cs3[8] ^ 8);
        cs3[9] = (char) (cs3[12] ^ 0x16);
        cs3[11] = (char) (cs3[6] ^ 0x1e);
        cs3[3] = (char) (cs3[7] ^ 0);
        cs3[13] = (char) (cs3[7] ^ 0x53);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(this.depotNote);
        char[] cs4 = new char[13];
        cs4[4] = (char) (0x3bca ^ 0x3bab);
        cs4[8] = (char) (cs4[4] ^ 0x35);
        cs4[6] = (char) (cs4[4] ^ 0x14);
        cs4[12] = (char) (cs4[8] ^ 0x69);
        cs4[3] = (char) (cs4[6] ^ 1);
        cs4[10] = (char) (cs4[8] ^ 0x2c);
        cs4[9] = (char) (cs4[10] ^ 0x1d);
        cs4[11] = (char) (cs4[10] ^ 0xc);
        cs4[7] = (char) (cs4[9] ^ 0x16);
        cs4[0] = (char) (cs4[9] ^ 0x49);
        cs4[1] = (char) (cs4[6] ^ 0x55);
        cs4[5] = (char) (cs4[9] ^ 0x11);
        cs4[2] = (char) (cs4[0] ^ 0x5f);
        // depotIndex goes through append(int), so negative indexes keep their minus sign.
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(this.depotIndex);
        char[] cs5 = new char[12];
        cs5[6] = (char) (0x1682 ^ 0x16f6);
        cs5[5] = (char) (cs5[6] ^ 0x1b);
        cs5[1] = (char) (cs5[6] ^ 0x54);
        cs5[3] = (char) (cs5[6] ^ 0x11);
        cs5[9] = (char) (cs5[6] ^ 4);
        cs5[8] = (char) (cs5[6] ^ 0xd);
        cs5[10] = (char) (cs5[8] ^ 0x1c);
        cs5[0] = (char) (cs5[9] ^ 0x5c);
        cs5[4] = (char) (cs5[0] ^ 0x5c);
        cs5[2] = (char) (cs5[10] ^ 1);
        cs5[7] = (char) (cs5[10] ^ 0x31);
        cs5[11] = (char) (cs5[9] ^ 0x4d);
        // append(Object) uses depotType's toString, or "null" if the field is null; unlike
        // hashCode, toString does not fail on a null type.
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(this.depotType);
        char[] cs6 = new char[11];
        cs6[7] = (char) (0x4742 ^ 0x4721);
        cs6[2] = (char) (cs6[7] ^ 0x10);
        cs6[5] = (char) (cs6[2] ^ 4);
        cs6[1] = (char) (cs6[5] ^ 0x57);
        cs6[9] = (char) (cs6[1] ^ 0x4e);
        cs6[0] = (char) (cs6[7] ^ 0x4f);
        cs6[3] = (char) (cs6[5] ^ 0x1f);
        cs6[10] = (char) (cs6[1] ^ 0x1d);
        cs6[6] = (char) (cs6[1] ^ 0x69);
        cs6[8] = (char) (cs6[0] ^ 0x43);
        cs6[4] = (char) (cs6[8] ^ 0);
        // The last separator is appended with no value yet; refreshFlag and the closing text are
        // added by the helper call below.
        StringBuilder builder6 = builder5.append(new String(cs6).intern());
        boolean flag = this.refreshFlag;
        // A one-character array built from a single XOR; it is passed as the closing text of the
        // description.
        char[] cs7 = {(char) (0x1700 ^ 0x1729)};
        // builder6, the flag value and the closing string are handed to
        // StringBuilders.appendAndFinish, and its result is returned as the finished description.
        return StringBuilders.appendAndFinish(builder6, flag, new String(cs7).intern());
    }
}
