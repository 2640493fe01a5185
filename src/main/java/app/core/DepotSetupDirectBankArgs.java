/*
 * Carries the arguments for one navigation action, which always uses the same resource id, and
 * turns them into a Bundle, a hash and a text form. The two constructors fill four argument
 * fields, and newOptions is a factory that can blank either selection array through a bit mask.
 * getCode reports the fixed action id. getBundle writes the four argument fields under keys that
 * are assembled at runtime from XOR chains of characters, and toString builds its labels the same
 * way. equals and hashCode look only at the four argument fields and ignore actionId, which is the
 * same for every instance.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;

public final class DepotSetupDirectBankArgs implements BundleProvider {
    /**
     * Ids of the current selection. It may be null, as the no-argument constructor and newOptions
     * show. It is the very array the caller passed, so later writes to that array show up here and
     * in getBundle.
     */
    public final String[] selectedIds;

    /**
     * Display names that go with selectedIds, under the same null and sharing rules. Nothing in
     * this class checks that the two arrays have the same length.
     */
    public final String[] selectedNames;

    public final boolean enabled;

    public final boolean readOnly;

    /**
     * Navigation action id reported by getCode. Every constructor sets it to the same resource id,
     * so it carries nothing specific to one instance and is left out of equals and hashCode.
     */
    public final int actionId;

    /**
     * Defaults are enabled, editable and no selections, so getBundle will put null for both
     * arrays.
     */
    public DepotSetupDirectBankArgs() {
        this(true, false, null, null);
    }

    /**
     * Stores the arrays by reference, without copying or checking them, and either may be null.
     */
    public DepotSetupDirectBankArgs(boolean isEnabled, boolean isReadOnly, String[] ids, String[] names) {
        selectedIds = ids;
        selectedNames = names;
        enabled = isEnabled;
        readOnly = isReadOnly;
        actionId = R.id.action_depotSetupDepotTypeDirectBankFragment_self;
    }

    @Override
    public int getCode() {
        return actionId;
    }

    @Override
    public Bundle getBundle() {
        // Each call returns a new Bundle with four entries, two string arrays and two booleans,
        // written in the order ids, names, enabled, readOnly.
        Bundle bundle = new Bundle();
        // The key is assembled one char at a time. The first assignment XORs two constants, and
        // each later one XORs a char already written with a small constant. The statements must
        // stay in this order because each reads only indices set above it; moving one earlier
        // would make it read an unset char and change the key the receiving side looks up.
        char[] idsKey = new char[24];
        idsKey[2] = (char) (0xffffe4e7 ^ 0xffffe488);
        idsKey[0] = (char) (idsKey[2] ^ 0x1c);
        idsKey[7] = (char) (idsKey[2] ^ 0x16);
        idsKey[23] = (char) (idsKey[7] ^ 0xa);
        idsKey[22] = (char) (idsKey[2] ^ 0x1b);
        idsKey[21] = (char) (idsKey[22] ^ 0x17);
        idsKey[10] = (char) (idsKey[2] ^ 0x19);
        idsKey[19] = (char) (idsKey[10] ^ 0x12);
        idsKey[8] = (char) (idsKey[21] ^ 0x21);
        idsKey[6] = (char) (idsKey[19] ^ 8);
        idsKey[17] = (char) (idsKey[8] ^ 0x30);
        idsKey[18] = (char) (idsKey[23] ^ 0x1c);
        idsKey[9] = (char) (idsKey[18] ^ 0xa);
        idsKey[5] = (char) (idsKey[10] ^ 0x18);
        idsKey[15] = (char) (idsKey[22] ^ 6);
        idsKey[20] = (char) (idsKey[5] ^ 0x1b);
        idsKey[4] = (char) (idsKey[6] ^ 0x23);
        idsKey[11] = (char) (idsKey[20] ^ 0x10);
        idsKey[16] = (char) (idsKey[7] ^ 0x29);
        idsKey[14] = (char) (idsKey[16] ^ 0x3f);
        idsKey[12] = (char) (idsKey[17] ^ 1);
        idsKey[13] = (char) (idsKey[0] ^ 7);
        idsKey[1] = (char) (idsKey[15] ^ 0x1a);
        idsKey[3] = (char) (idsKey[0] ^ 4);
        // A null array is stored as a null entry, so the key is present but has no value. intern()
        // returns the canonical String instance for the built text.
        bundle.putStringArray(new String(idsKey).intern(), selectedIds);
        // Built with the same XOR-chain scheme as the ids key, from its own seed, and under the
        // same ordering rule.
        char[] namesKey = new char[31];
        namesKey[24] = (char) (0xffff8bbd ^ 0xffff8bcf);
        namesKey[22] = (char) (namesKey[24] ^ 1);
        namesKey[8] = (char) (namesKey[24] ^ 0x36);
        namesKey[11] = (char) (namesKey[24] ^ 0x13);
        namesKey[12] = (char) (namesKey[22] ^ 0x30);
        namesKey[14] = (char) (namesKey[11] ^ 0xf);
        namesKey[13] = (char) (namesKey[11] ^ 0xe);
        namesKey[29] = (char) (namesKey[11] ^ 0x15);
        namesKey[27] = (char) (namesKey[12] ^ 0x36);
        namesKey[30] = (char) (namesKey[12] ^ 0x30);
        namesKey[21] = (char) (namesKey[12] ^ 0x36);
        namesKey[20] = (char) (namesKey[14] ^ 2);
        namesKey[9] = (char) (namesKey[24] ^ 0x17);
        namesKey[23] = (char) (namesKey[14] ^ 0x3e);
        namesKey[26] = (char) (namesKey[9] ^ 1);
        namesKey[7] = (char) (namesKey[14] ^ 0x17);
        namesKey[18] = (char) (namesKey[12] ^ 0x37);
        namesKey[10] = (char) (namesKey[7] ^ 0x12);
        namesKey[1] = (char) (namesKey[24] ^ 0x1a);
        namesKey[17] = (char) (namesKey[20] ^ 0xf);
        namesKey[4] = (char) (namesKey[29] ^ 0x3b);
        namesKey[6] = (char) (namesKey[17] ^ 0xf);
        namesKey[3] = (char) (namesKey[8] ^ 0x33);
        namesKey[19] = (char) (namesKey[12] ^ 0x13);
        namesKey[5] = (char) (namesKey[1] ^ 6);
        namesKey[15] = (char) (namesKey[12] ^ 0x2d);
        namesKey[25] = (char) (namesKey[29] ^ 0x1b);
        namesKey[2] = (char) (namesKey[20] ^ 3);
        namesKey[28] = (char) (namesKey[24] ^ 0x11);
        namesKey[0] = (char) (namesKey[12] ^ 0x30);
        namesKey[16] = (char) (namesKey[15] ^ 0xb);
        bundle.putStringArray(new String(namesKey).intern(), selectedNames);
        // The two boolean keys use the same scheme. Their text must match what the reading side
        // looks up, so changing any constant here changes that contract.
        char[] enabledKey = new char[10];
        enabledKey[5] = (char) (0x3392 ^ 0x33f7);
        enabledKey[8] = (char) (enabledKey[5] ^ 6);
        enabledKey[0] = (char) (enabledKey[8] ^ 6);
        enabledKey[2] = (char) (enabledKey[8] ^ 2);
        enabledKey[4] = (char) (enabledKey[2] ^ 0xd);
        enabledKey[9] = (char) (enabledKey[4] ^ 7);
        enabledKey[1] = (char) (enabledKey[0] ^ 0xb);
        enabledKey[7] = (char) (enabledKey[2] ^ 0);
        enabledKey[6] = (char) (enabledKey[9] ^ 0x29);
        enabledKey[3] = (char) (enabledKey[5] ^ 7);
        bundle.putBoolean(new String(enabledKey).intern(), enabled);
        char[] readOnlyKey = new char[8];
        readOnlyKey[0] = (char) (0x4181 ^ 0x41f2);
        readOnlyKey[1] = (char) (readOnlyKey[0] ^ 0x1b);
        readOnlyKey[5] = (char) (readOnlyKey[0] ^ 0x18);
        readOnlyKey[3] = (char) (readOnlyKey[1] ^ 0x1f);
        readOnlyKey[4] = (char) (readOnlyKey[3] ^ 0x24);
        readOnlyKey[2] = (char) (readOnlyKey[1] ^ 7);
        readOnlyKey[7] = (char) (readOnlyKey[4] ^ 0x23);
        readOnlyKey[6] = (char) (readOnlyKey[7] ^ 0x19);
        bundle.putBoolean(new String(readOnlyKey).intern(), readOnly);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object is equal to itself without further checks. Otherwise the type must match, then
        // both arrays, then the two flags.
        if (this != obj) {
            if (!(obj instanceof DepotSetupDirectBankArgs)) {
                return false;
            }
            DepotSetupDirectBankArgs other = (DepotSetupDirectBankArgs) obj;
            // hashCode hashes array contents through Arrays.hashCode. For equal objects to share a
            // hash, this check must treat arrays with the same elements in the same order as
            // equal.
            if (!Checks.nullSafeEquals(selectedIds, other.selectedIds) || !Checks.nullSafeEquals(selectedNames, other.selectedNames)) {
                return false;
            }
            if (enabled != other.enabled) {
                return false;
            }
            if (readOnly != other.readOnly) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order ids, names, enabled, readOnly with multiplier 31, and a
        // null array counts as 0. Example: with both arrays null, enabled true and readOnly false,
        // result is 0, result2 is 0*31+1 = 1, and the return value is 1*31+0 = 31. With readOnly
        // also true the result is 32.
        int result = ((selectedIds == null ? 0 : Arrays.hashCode(selectedIds)) * 31) + (selectedNames != null ? Arrays.hashCode(selectedNames) : 0);
        // i starts as readOnly's contribution of 1 and is cleared below when readOnly is false.
        int i = 1;
        int i2 = enabled ? 1 : 0;
        // i2 is already 1 or 0, and the ternary maps it to the same value, so enabled adds 1 or 0
        // here.
        int result2 = (result * 31) + (i2 != 0 ? 1 : 0);
        if (!readOnly) {
            i = 0;
        }
        return (result2 * 31) + i;
    }

    @Override
    public final String toString() {
        // Arrays.toString gives "null" for a null array and a bracketed, comma-separated list
        // otherwise, so toString does not fail when selections are missing.
        String idsText = Arrays.toString(selectedIds);
        String namesText = Arrays.toString(selectedNames);
        // The prefix and the labels below are built with the same XOR-chain construction as the
        // Bundle keys. Within each array, statements read earlier entries and must keep their
        // order.
        char[] prefix = new char[73];
        prefix[27] = (char) (0xffffbb8a ^ 0xffffbbf8);
        prefix[45] = (char) (prefix[27] ^ 0x1e);
        prefix[1] = (char) (prefix[45] ^ 0xf);
        prefix[6] = (char) (prefix[45] ^ 0x28);
        prefix[19] = (char) (prefix[45] ^ 3);
        prefix[53] = (char) (prefix[1] ^ 0xd);
        prefix[42] = (char) (prefix[1] ^ 0x17);
        prefix[70] = (char) (prefix[19] ^ 0x1b);
        prefix[41] = (char) (prefix[53] ^ 0);
        prefix[59] = (char) (prefix[45] ^ 9);
        prefix[60] = (char) (prefix[41] ^ 0x1d);
        prefix[48] = (char) (prefix[27] ^ 1);
        prefix[56] = (char) (prefix[6] ^ 6);
        prefix[12] = (char) (prefix[6] ^ 0x21);
        prefix[24] = (char) (prefix[56] ^ 0x27);
        prefix[67] = (char) (prefix[27] ^ 0x16);
        prefix[11] = (char) (prefix[53] ^ 0x3d);
        prefix[57] = (char) (prefix[53] ^ 0xb);
        prefix[71] = (char) (prefix[11] ^ 0x20);
        prefix[18] = (char) (prefix[71] ^ 3);
        prefix[72] = (char) (prefix[56] ^ 0x7f);
        prefix[10] = (char) (prefix[67] ^ 0x10);
        prefix[3] = (char) (prefix[71] ^ 0x1a);
        prefix[61] = (char) (prefix[3] ^ 0x1d);
        prefix[64] = (char) (prefix[57] ^ 0x35);
        prefix[26] = (char) (prefix[56] ^ 0x2b);
        prefix[43] = (char) (prefix[61] ^ 0x27);
        prefix[54] = (char) (prefix[64] ^ 0x3c);
        prefix[46] = (char) (prefix[71] ^ 0x15);
        prefix[49] = (char) (prefix[18] ^ 0x18);
        prefix[62] = (char) (prefix[10] ^ 0x1b);
        prefix[25] = (char) (prefix[1] ^ 0x27);
        prefix[31] = (char) (prefix[61] ^ 0x36);
        prefix[5] = (char) (prefix[67] ^ 0xa);
        prefix[65] = (char) (prefix[43] ^ 0x21);
        prefix[52] = (char) (prefix[60] ^ 0x3c);
        prefix[69] = (char) (prefix[48] ^ 0x10);
        prefix[13] = (char) (prefix[59] ^ 0x11);
        prefix[16] = (char) (prefix[6] ^ 0);
        prefix[40] = (char) (prefix[70] ^ 0x11);
        prefix[23] = (char) (prefix[61] ^ 4);
        prefix[15] = (char) (prefix[5] ^ 0x1e);
        prefix[32] = (char) (prefix[48] ^ 0x12);
        prefix[37] = (char) (prefix[69] ^ 2);
        prefix[7] = (char) (prefix[10] ^ 0x11);
        prefix[35] = (char) (prefix[16] ^ 2);
        prefix[22] = (char) (prefix[52] ^ 0x36);
        prefix[68] = (char) (prefix[41] ^ 0x1b);
        prefix[4] = (char) (prefix[37] ^ 0xe);
        prefix[47] = (char) (prefix[68] ^ 0x5d);
        prefix[17] = (char) (prefix[35] ^ 0x23);
        prefix[14] = (char) (prefix[40] ^ 0x10);
        prefix[38] = (char) (prefix[19] ^ 8);
        prefix[36] = (char) (prefix[26] ^ 0x1b);
        prefix[20] = (char) (prefix[24] ^ 0x11);
        prefix[50] = (char) (prefix[16] ^ 0x2b);
        prefix[44] = (char) (prefix[38] ^ 2);
        prefix[33] = (char) (prefix[71] ^ 0x1d);
        prefix[58] = (char) (prefix[60] ^ 5);
        prefix[29] = (char) (prefix[41] ^ 0xd);
        prefix[51] = (char) (prefix[69] ^ 0x14);
        prefix[30] = (char) (prefix[4] ^ 0x1b);
        prefix[66] = (char) (prefix[40] ^ 0xa);
        prefix[34] = (char) (prefix[69] ^ 8);
        prefix[9] = (char) (prefix[1] ^ 0xc);
        prefix[8] = (char) (prefix[61] ^ 4);
        prefix[55] = (char) (prefix[34] ^ 0x12);
        prefix[21] = (char) (prefix[64] ^ 4);
        prefix[39] = (char) (prefix[13] ^ 0x19);
        prefix[28] = (char) (prefix[51] ^ 0x12);
        prefix[0] = (char) (prefix[47] ^ 0x69);
        prefix[63] = (char) (prefix[26] ^ 0x1b);
        prefix[2] = (char) (prefix[72] ^ 0x49);
        String prefixText = new String(prefix).intern();
        // Label text that goes between the ids and the names in the output. Its seed is
        // independent of the prefix array.
        char[] namesLabel = new char[34];
        namesLabel[5] = (char) (0x58b9 ^ 0x58ce);
        namesLabel[2] = (char) (namesLabel[5] ^ 4);
        namesLabel[13] = (char) (namesLabel[5] ^ 0x16);
        namesLabel[25] = (char) (namesLabel[13] ^ 0x31);
        namesLabel[17] = (char) (namesLabel[25] ^ 0x3e);
        namesLabel[30] = (char) (namesLabel[13] ^ 2);
        namesLabel[22] = (char) (namesLabel[30] ^ 0xf);
        namesLabel[32] = (char) (namesLabel[13] ^ 0x12);
        namesLabel[18] = (char) (namesLabel[25] ^ 0x35);
        namesLabel[9] = (char) (namesLabel[25] ^ 0x29);
        namesLabel[19] = (char) (namesLabel[25] ^ 0x33);
        namesLabel[20] = (char) (namesLabel[2] ^ 7);
        namesLabel[28] = (char) (namesLabel[9] ^ 0x1d);
        namesLabel[26] = (char) (namesLabel[30] ^ 0x11);
        namesLabel[11] = (char) (namesLabel[13] ^ 4);
        namesLabel[14] = (char) (namesLabel[18] ^ 0x26);
        namesLabel[31] = (char) (namesLabel[5] ^ 3);
        namesLabel[16] = (char) (namesLabel[30] ^ 0xd);
        namesLabel[6] = (char) (namesLabel[28] ^ 0x2b);
        namesLabel[1] = (char) (namesLabel[32] ^ 0x53);
        namesLabel[23] = (char) (namesLabel[11] ^ 0x10);
        namesLabel[15] = (char) (namesLabel[5] ^ 0x18);
        namesLabel[7] = (char) (namesLabel[2] ^ 0x1d);
        namesLabel[33] = (char) (namesLabel[22] ^ 0x51);
        namesLabel[0] = (char) (namesLabel[32] ^ 0x5f);
        namesLabel[8] = (char) (namesLabel[6] ^ 0x23);
        namesLabel[4] = (char) (namesLabel[20] ^ 0x1b);
        namesLabel[3] = (char) (namesLabel[0] ^ 0x44);
        namesLabel[12] = (char) (namesLabel[13] ^ 0xa);
        namesLabel[29] = (char) (namesLabel[30] ^ 0x16);
        namesLabel[27] = (char) (namesLabel[26] ^ 0x1d);
        namesLabel[24] = (char) (namesLabel[4] ^ 0x1c);
        namesLabel[21] = (char) (namesLabel[31] ^ 0x24);
        namesLabel[10] = (char) (namesLabel[27] ^ 0x2b);
        String namesLabelText = new String(namesLabel).intern();
        // Label text placed before the enabled value. Every index is set before the String is made
        // from the array.
        char[] enabledLabel = new char[13];
        enabledLabel[8] = (char) (0xffffa60c ^ 0xffffa64e);
        enabledLabel[0] = (char) (enabledLabel[8] ^ 0x6e);
        enabledLabel[5] = (char) (enabledLabel[8] ^ 0x20);
        enabledLabel[11] = (char) (enabledLabel[8] ^ 0x29);
        enabledLabel[12] = (char) (enabledLabel[11] ^ 0x56);
        enabledLabel[2] = (char) (enabledLabel[12] ^ 0x58);
        enabledLabel[10] = (char) (enabledLabel[5] ^ 1);
        enabledLabel[1] = (char) (enabledLabel[2] ^ 0x45);
        enabledLabel[9] = (char) (enabledLabel[12] ^ 0x5c);
        enabledLabel[6] = (char) (enabledLabel[5] ^ 0xe);
        enabledLabel[7] = (char) (enabledLabel[12] ^ 0x58);
        enabledLabel[3] = (char) (enabledLabel[1] ^ 0x4e);
        enabledLabel[4] = (char) (enabledLabel[9] ^ 0);
        // ParamUtils.concatFive gets five pieces in the order prefix, ids text, names label, names
        // text, enabled label, and enabled is appended to the builder it returns.
        StringBuilder builder = ParamUtils.concatFive(prefixText, idsText, namesLabelText, namesText, new String(enabledLabel).intern()).append(enabled);
        char[] readOnlyLabel = new char[11];
        readOnlyLabel[4] = (char) (0xffffabdf ^ 0xffffabb0);
        readOnlyLabel[3] = (char) (readOnlyLabel[4] ^ 7);
        readOnlyLabel[1] = (char) (readOnlyLabel[4] ^ 0x4f);
        readOnlyLabel[7] = (char) (readOnlyLabel[3] ^ 3);
        readOnlyLabel[10] = (char) (readOnlyLabel[1] ^ 0x1d);
        readOnlyLabel[5] = (char) (readOnlyLabel[3] ^ 0x1f);
        readOnlyLabel[6] = (char) (readOnlyLabel[5] ^ 0x24);
        readOnlyLabel[9] = (char) (readOnlyLabel[4] ^ 0x1f);
        readOnlyLabel[0] = (char) (readOnlyLabel[4] ^ 0x43);
        readOnlyLabel[8] = (char) (readOnlyLabel[5] ^ 0x1e);
        readOnlyLabel[2] = (char) (readOnlyLabel[3] ^ 0x1b);
        // The readOnly label follows the enabled value directly. labelledBuilder is the same
        // object as builder, because StringBuilder.append returns the builder itself.
        StringBuilder labelledBuilder = builder.append(new String(readOnlyLabel).intern());
        // A one-char closing suffix, built by the same XOR step from a single constant pair.
        char[] suffix = {(char) (0x4b5f ^ 0x4b76)};
        // ConcatUtils.appendFlag gets the builder, the readOnly flag and the suffix, and its
        // result is the text returned.
        return ConcatUtils.appendFlag(labelledBuilder, readOnly, new String(suffix).intern());
    }

    /**
     * The self action of the direct-bank step (enabled, editable) with the given selections; bit 1
     * of mask leaves out the ids, bit 2 the names.
     */
    public static DepotSetupDirectBankArgs newOptions(String[] ids, String[] names, int mask) {
        // Only the two lowest mask bits are tested, each one separately, and higher bits are
        // ignored. Examples: mask 0 keeps both arrays, 1 gives null ids and keeps names, 2 keeps
        // ids and gives null names, 3 gives null for both, and 4 acts like 0.
        return new DepotSetupDirectBankArgs(true, false, (mask & 1) != 0 ? null : ids, (mask & 2) != 0 ? null : names);
    }
}
