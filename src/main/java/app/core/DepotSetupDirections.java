/*
 * Carries the arguments for one navigation action in the depot setup flow: two string arrays, two
 * flags and a fixed action resource id. getCode hands out the id, and getBundle packs the four
 * values into a new Bundle under four keys, so a BundleProvider caller gets both the target and
 * its arguments. equals checks the arrays through Checks.nullSafeEquals and the flags by value,
 * and hashCode mixes content hashes of the arrays with the flags; neither looks at actionId.
 * toString prints the same four values between text pieces built at runtime.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;

public final class DepotSetupDirections implements BundleProvider {
    /**
     * May be null; the no-argument constructor leaves it null, and getBundle then stores a null
     * array under its key.
     */
    public final String[] usernames;
    /**
     * May be null, as with usernames; the array is kept by reference, so later changes to it show
     * up in getBundle, equals and hashCode.
     */
    public final String[] depotTypes;
    public final boolean bankSelected;
    public final boolean directBank;
    /**
     * Set to the same navigation action id whatever the constructor arguments are, so two
     * instances differing only here cannot exist.
     */
    public final int actionId;

    /**
     * Defaults are bankSelected true, directBank false and both arrays null.
     */
    public DepotSetupDirections() {
        this(true, false, null, null);
    }

    /**
     * Stores both arrays as passed, without copying them or checking them for null.
     */
    public DepotSetupDirections(boolean bankSelected, boolean directBank, String[] usernames, String[] depotTypes) {
        this.usernames = usernames;
        this.depotTypes = depotTypes;
        this.bankSelected = bankSelected;
        this.directBank = directBank;
        this.actionId = R.id.action_depotSetupUsernameFragment_to_depotSetupDepotTypeDirectBankFragment;
    }

    @Override
    public int getCode() {
        // The navigation target comes from this field alone, never from the flags or arrays.
        return actionId;
    }

    @Override
    public Bundle getBundle() {
        // A new Bundle on each call, so changes a caller makes to one result do not reach later
        // results.
        Bundle d = new Bundle();
        // Each key is built character by character: one slot is set from an XOR of two constants,
        // and every other slot is an XOR of a slot set earlier. The order of these lines matters;
        // moving a line above the one that sets its source slot would read a zero char and give a
        // different key.
        char[] key = new char[24];
        key[17] = (char) (0xffff8e86 ^ 0xffff8ef4);
        key[0] = (char) (key[17] ^ 1);
        key[6] = (char) (key[17] ^ 0x1e);
        key[22] = (char) (key[17] ^ 6);
        key[18] = (char) (key[17] ^ 0x1d);
        key[12] = (char) (key[17] ^ 1);
        key[11] = (char) (key[18] ^ 0xa);
        key[20] = (char) (key[17] ^ 7);
        key[13] = (char) (key[0] ^ 7);
        key[1] = (char) (key[12] ^ 0x1b);
        key[9] = (char) (key[0] ^ 0x16);
        key[15] = (char) (key[22] ^ 6);
        key[21] = (char) (key[17] ^ 0x11);
        key[10] = (char) (key[18] ^ 0x19);
        key[23] = (char) (key[18] ^ 0x1c);
        key[2] = (char) (key[1] ^ 7);
        key[4] = (char) (key[2] ^ 0x20);
        key[3] = (char) (key[17] ^ 5);
        key[7] = (char) (key[13] ^ 0xd);
        key[14] = (char) (key[4] ^ 0x20);
        key[8] = (char) (key[7] ^ 0x3b);
        key[5] = (char) (key[4] ^ 0x21);
        key[16] = (char) (key[8] ^ 0x12);
        key[19] = (char) (key[21] ^ 7);
        // intern returns the canonical copy of the key string; whoever reads the bundle must use
        // the same text, so changing any constant above changes the key and the value would no
        // longer be found.
        d.putStringArray(new String(key).intern(), usernames);
        // The depotTypes key uses the same scheme with 31 characters, seeded at key1[5].
        char[] key1 = new char[31];
        key1[5] = (char) (0x521c ^ 0x5272);
        key1[12] = (char) (key1[5] ^ 0x2d);
        key1[4] = (char) (key1[5] ^ 0x21);
        key1[21] = (char) (key1[12] ^ 0x36);
        key1[8] = (char) (key1[4] ^ 0xb);
        key1[9] = (char) (key1[5] ^ 0xb);
        key1[17] = (char) (key1[4] ^ 0x2c);
        key1[18] = (char) (key1[9] ^ 0x11);
        key1[30] = (char) (key1[4] ^ 0x3c);
        key1[10] = (char) (key1[12] ^ 0x28);
        key1[19] = (char) (key1[9] ^ 0x35);
        key1[11] = (char) (key1[5] ^ 0xf);
        key1[3] = (char) (key1[30] ^ 4);
        key1[22] = (char) (key1[9] ^ 0x16);
        key1[13] = (char) (key1[8] ^ 0x2b);
        key1[23] = (char) (key1[3] ^ 0x27);
        key1[25] = (char) (key1[21] ^ 0x1a);
        key1[0] = (char) (key1[30] ^ 0);
        key1[15] = (char) (key1[4] ^ 0x21);
        key1[29] = (char) (key1[19] ^ 0x24);
        key1[2] = (char) (key1[18] ^ 0x1b);
        key1[7] = (char) (key1[4] ^ 0x36);
        key1[24] = (char) (key1[30] ^ 1);
        key1[28] = (char) (key1[13] ^ 0xc);
        key1[16] = (char) (key1[8] ^ 0x21);
        key1[14] = (char) (key1[10] ^ 5);
        key1[6] = (char) (key1[28] ^ 0xf);
        key1[20] = (char) (key1[19] ^ 0x3c);
        key1[26] = (char) (key1[17] ^ 7);
        key1[27] = (char) (key1[29] ^ 1);
        key1[1] = (char) (key1[12] ^ 0x2b);
        // A null depotTypes array is stored as a null entry, so the key is still present in the
        // bundle.
        d.putStringArray(new String(key1).intern(), depotTypes);
        // Ten-character key for bankSelected, built in the same dependent order.
        char[] key2 = new char[10];
        key2[9] = (char) (0x4a6a ^ 0x4a01);
        key2[4] = (char) (key2[9] ^ 7);
        key2[3] = (char) (key2[4] ^ 0xe);
        key2[7] = (char) (key2[3] ^ 3);
        key2[2] = (char) (key2[7] ^ 0);
        key2[5] = (char) (key2[3] ^ 7);
        key2[0] = (char) (key2[7] ^ 4);
        key2[1] = (char) (key2[2] ^ 0xf);
        key2[8] = (char) (key2[0] ^ 6);
        key2[6] = (char) (key2[5] ^ 0x27);
        d.putBoolean(new String(key2).intern(), bankSelected);
        // Eight-character key for directBank; its seed slot key3[7] must be set before every other
        // slot, since all of them derive from it.
        char[] key3 = new char[8];
        key3[7] = (char) (0x7d90 ^ 0x7de0);
        key3[1] = (char) (key3[7] ^ 0x18);
        key3[3] = (char) (key3[7] ^ 7);
        key3[6] = (char) (key3[7] ^ 0x19);
        key3[5] = (char) (key3[6] ^ 2);
        key3[0] = (char) (key3[7] ^ 3);
        key3[2] = (char) (key3[5] ^ 4);
        key3[4] = (char) (key3[2] ^ 0x3c);
        d.putBoolean(new String(key3).intern(), directBank);
        return d;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once; instanceof below also returns false for null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepotSetupDirections)) {
            return false;
        }
        DepotSetupDirections toCompare = (DepotSetupDirections) o;

        // Arrays are checked first, then the two flags; the first mismatch ends the check.
        if (!Checks.nullSafeEquals(this.usernames, toCompare.usernames)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.depotTypes, toCompare.depotTypes)) {
            return false;
        }
        if (this.bankSelected != toCompare.bankSelected) {
            return false;
        }
        if (this.directBank != toCompare.directBank) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds with the usual multiplier 31 in field order. Example: the default instance (both
        // arrays null, bankSelected true, directBank false) gives 0, then 0, then 31*0+1 = 1, then
        // 31*1+0 = 31.
        int result = 0;
        // A null array counts as 0, and Arrays.hashCode hashes the contents, so two different
        // arrays with the same elements hash alike.
        result = 31 * result + (usernames == null ? 0 : Arrays.hashCode(usernames));
        result = 31 * result + (depotTypes == null ? 0 : Arrays.hashCode(depotTypes));
        result = 31 * result + (bankSelected ? 1 : 0);
        result = 31 * result + (directBank ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString turns a null array into the text "null", so the default instance prints
        // without failing.
        String usernamesText = Arrays.toString(this.usernames);
        String depotTypesText = Arrays.toString(this.depotTypes);
        // The 97-character leading text is built like the bundle keys, seeded at part[19]; many
        // slots copy another slot through an XOR with 0.
        char[] part = new char[97];
        part[19] = (char) (0xfffff7be ^ 0xfffff7cc);
        part[16] = (char) (part[19] ^ 0x27);
        part[10] = (char) (part[16] ^ 0x21);
        part[34] = (char) (part[10] ^ 0x30);
        part[26] = (char) (part[16] ^ 0x34);
        part[5] = (char) (part[16] ^ 0x3b);
        part[7] = (char) (part[26] ^ 4);
        part[85] = (char) (part[5] ^ 0x1a);
        part[54] = (char) (part[16] ^ 0x3c);
        part[4] = (char) (part[19] ^ 0x1d);
        part[71] = (char) (part[85] ^ 0x5c);
        part[22] = (char) (part[19] ^ 0x1f);
        part[23] = (char) (part[54] ^ 0xc);
        part[70] = (char) (part[23] ^ 0x11);
        part[49] = (char) (part[23] ^ 0x31);
        part[80] = (char) (part[23] ^ 0x27);
        part[72] = (char) (part[22] ^ 0x1e);
        part[55] = (char) (part[72] ^ 1);
        part[40] = (char) (part[72] ^ 0x16);
        part[74] = (char) (part[54] ^ 6);
        part[20] = (char) (part[55] ^ 0x1c);
        part[2] = (char) (part[70] ^ 0);
        part[32] = (char) (part[72] ^ 0x27);
        part[67] = (char) (part[5] ^ 3);
        part[45] = (char) (part[34] ^ 0x21);
        part[66] = (char) (part[74] ^ 8);
        part[94] = (char) (part[70] ^ 0);
        part[25] = (char) (part[55] ^ 0);
        part[89] = (char) (part[4] ^ 0x1d);
        part[38] = (char) (part[4] ^ 0x1b);
        part[65] = (char) (part[4] ^ 0xe);
        part[64] = (char) (part[49] ^ 0x26);
        part[6] = (char) (part[2] ^ 0x30);
        part[15] = (char) (part[4] ^ 0x1f);
        part[24] = (char) (part[38] ^ 0x32);
        part[11] = (char) (part[23] ^ 0x36);
        part[14] = (char) (part[65] ^ 0x14);
        part[51] = (char) (part[72] ^ 3);
        part[13] = (char) (part[2] ^ 0);
        part[27] = (char) (part[54] ^ 0xe);
        part[12] = (char) (part[34] ^ 0x21);
        part[50] = (char) (part[24] ^ 0x3f);
        part[59] = (char) (part[12] ^ 0x27);
        part[46] = (char) (part[38] ^ 4);
        part[92] = (char) (part[20] ^ 0x1b);
        part[96] = (char) (part[59] ^ 0x7f);
        part[30] = (char) (part[92] ^ 0x1b);
        part[77] = (char) (part[23] ^ 0xb);
        part[41] = (char) (part[13] ^ 0);
        part[91] = (char) (part[49] ^ 0x30);
        part[0] = (char) (part[26] ^ 0x20);
        part[47] = (char) (part[19] ^ 0x1d);
        part[9] = (char) (part[51] ^ 0x1f);
        part[1] = (char) (part[46] ^ 0x13);
        part[93] = (char) (part[65] ^ 2);
        part[48] = (char) (part[26] ^ 0x15);
        part[84] = (char) (part[22] ^ 0x1e);
        part[39] = (char) (part[27] ^ 0x34);
        part[31] = (char) (part[11] ^ 0x27);
        part[83] = (char) (part[5] ^ 0xb);
        part[87] = (char) (part[41] ^ 6);
        part[88] = (char) (part[92] ^ 0x25);
        part[8] = (char) (part[19] ^ 2);
        part[58] = (char) (part[80] ^ 0x36);
        part[44] = (char) (part[50] ^ 0x3d);
        part[76] = (char) (part[0] ^ 0xe);
        part[17] = (char) (part[93] ^ 0x10);
        part[33] = (char) (part[70] ^ 0x1b);
        part[61] = (char) (part[20] ^ 0);
        part[52] = (char) (part[25] ^ 0x17);
        part[28] = (char) (part[2] ^ 0x19);
        part[60] = (char) (part[1] ^ 2);
        part[56] = (char) (part[8] ^ 0x15);
        part[78] = (char) (part[7] ^ 9);
        part[86] = (char) (part[83] ^ 0xa);
        part[62] = (char) (part[6] ^ 0x2f);
        part[69] = (char) (part[38] ^ 0x1a);
        part[35] = (char) (part[0] ^ 0x24);
        part[57] = (char) (part[59] ^ 0x21);
        part[43] = (char) (part[89] ^ 2);
        part[42] = (char) (part[1] ^ 0x16);
        part[73] = (char) (part[9] ^ 7);
        part[3] = (char) (part[64] ^ 0x1b);
        part[81] = (char) (part[92] ^ 0x10);
        part[37] = (char) (part[1] ^ 0xc);
        part[29] = (char) (part[43] ^ 0x15);
        part[79] = (char) (part[16] ^ 0x2c);
        part[68] = (char) (part[2] ^ 0x11);
        part[63] = (char) (part[0] ^ 7);
        part[82] = (char) (part[16] ^ 0x23);
        part[90] = (char) (part[50] ^ 0x16);
        part[36] = (char) (part[52] ^ 0x15);
        part[75] = (char) (part[94] ^ 3);
        part[18] = (char) (part[40] ^ 0);
        part[95] = (char) (part[55] ^ 1);
        part[21] = (char) (part[92] ^ 0x14);
        part[53] = (char) (part[6] ^ 0);
        String prefix = new String(part).intern();
        char[] part1 = new char[34];
        part1[4] = (char) (0xffff88cd ^ 0xffff88a2);
        part1[30] = (char) (part1[4] ^ 0xc);
        part1[16] = (char) (part1[4] ^ 1);
        part1[31] = (char) (part1[4] ^ 0x1b);
        part1[21] = (char) (part1[30] ^ 0x33);
        part1[7] = (char) (part1[21] ^ 0x3e);
        part1[3] = (char) (part1[31] ^ 0x1c);
        part1[24] = (char) (part1[16] ^ 0x1d);
        part1[12] = (char) (part1[16] ^ 5);
        part1[18] = (char) (part1[21] ^ 0x35);
        part1[26] = (char) (part1[3] ^ 0x1a);
        part1[27] = (char) (part1[7] ^ 1);
        part1[9] = (char) (part1[27] ^ 0x16);
        part1[28] = (char) (part1[30] ^ 7);
        part1[14] = (char) (part1[31] ^ 0x37);
        part1[25] = (char) (part1[3] ^ 0x38);
        part1[32] = (char) (part1[21] ^ 0x23);
        part1[1] = (char) (part1[18] ^ 0x45);
        part1[2] = (char) (part1[1] ^ 0x53);
        part1[20] = (char) (part1[21] ^ 0x24);
        part1[11] = (char) (part1[12] ^ 0xe);
        part1[19] = (char) (part1[26] ^ 0x11);
        part1[23] = (char) (part1[16] ^ 0x1b);
        part1[0] = (char) (part1[21] ^ 0x7c);
        part1[6] = (char) (part1[21] ^ 0x1f);
        part1[15] = (char) (part1[3] ^ 7);
        part1[8] = (char) (part1[23] ^ 0x19);
        part1[33] = (char) (part1[7] ^ 0x53);
        part1[17] = (char) (part1[23] ^ 0x1b);
        part1[10] = (char) (part1[20] ^ 0x30);
        part1[13] = (char) (part1[9] ^ 0x18);
        part1[29] = (char) (part1[11] ^ 0x10);
        part1[5] = (char) (part1[11] ^ 0x12);
        part1[22] = (char) (part1[28] ^ 8);
        // Text placed between the usernames and depotTypes values.
        String separator = new String(part1).intern();
        char[] part2 = new char[13];
        // Text placed before the bankSelected value.
        part2[0] = (char) (0xffff9e69 ^ 0xffff9e45);
        part2[11] = (char) (part2[0] ^ 0x47);
        part2[1] = (char) (part2[0] ^ 0xc);
        part2[4] = (char) (part2[1] ^ 0x41);
        part2[8] = (char) (part2[1] ^ 0x62);
        part2[7] = (char) (part2[1] ^ 0x45);
        part2[3] = (char) (part2[11] ^ 5);
        part2[12] = (char) (part2[4] ^ 0x5c);
        part2[10] = (char) (part2[3] ^ 0xd);
        part2[9] = (char) (part2[1] ^ 0x41);
        part2[2] = (char) (part2[8] ^ 0x27);
        part2[6] = (char) (part2[1] ^ 0x4c);
        part2[5] = (char) (part2[9] ^ 3);
        // The pieces are given to builderOf in print order, and append(boolean) then adds "true"
        // or "false".
        StringBuilder builder = StringBuilders.builderOf(prefix, usernamesText, separator, depotTypesText, new String(part2).intern()).append(bankSelected);
        // Text placed before the directBank value, seeded at part3[10].
        char[] part3 = new char[11];
        part3[10] = (char) (0xffffafe5 ^ 0xffffafd8);
        part3[4] = (char) (part3[10] ^ 0x52);
        part3[2] = (char) (part3[10] ^ 0x4e);
        part3[5] = (char) (part3[2] ^ 4);
        part3[1] = (char) (part3[10] ^ 0x1d);
        part3[8] = (char) (part3[10] ^ 0x54);
        part3[6] = (char) (part3[1] ^ 0x73);
        part3[9] = (char) (part3[2] ^ 3);
        part3[3] = (char) (part3[1] ^ 0x48);
        part3[7] = (char) (part3[3] ^ 3);
        part3[0] = (char) (part3[10] ^ 0x11);
        StringBuilder builder1 = builder.append(new String(part3).intern());
        // A single-character piece from one XOR, handed to appendFlag below.
        char[] part4 = {(char) (0x2607 ^ 0x262e)};
        // The final string comes from ConcatUtils.appendFlag, given the builder, the directBank
        // flag and that one-character piece.
        return ConcatUtils.appendFlag(builder1, directBank, new String(part4).intern());
    }

}
