/*
 * Carries a navigation action id plus two string arrays and two flags, and packs them into an
 * Android Bundle for that action. getCode returns the resource id fixed in the constructor.
 * getBundle stores each value under a key string assembled at runtime from XOR-ed chars. equals,
 * hashCode and toString compare, hash and print the same four values and leave actionId out.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;

public final class DepotTypeAction implements BundleProvider {
    public final boolean enabled;
    public final boolean visible;
    /**
     * Always set to the same generated resource id, so it plays no part in equals or hashCode.
     */
    public final int actionId;

    /**
     * Stored as passed, without copying; may be null, which getBundle stores as given and toString
     * prints as null.
     */
    public final String[] names;
    /**
     * Handled like names: no copy is made, and null is allowed.
     */
    public final String[] tags;

    /**
     * Defaults: enabled true, visible false, both arrays null.
     */
    public DepotTypeAction() {
        this(true, false, null, null);
    }

    public DepotTypeAction(boolean enabled, boolean visible, String[] names, String[] tags) {
        this.names = names;
        this.tags = tags;
        this.enabled = enabled;
        this.visible = visible;
        // Set here whatever the arguments are, so every instance navigates with the same action
        // id.
        actionId = R.id.action_importDataFragment_to_depotSetupDepotTypeDirectBankFragment;
    }

    @Override
    public int getCode() {
        return actionId;
    }

    @Override
    public Bundle getBundle() {
        // Fills four entries, two string arrays and two booleans, each under a key built just
        // before it is used.
        Bundle result = new Bundle();
        // The array length fixes the key length, 24 chars here. One char is seeded by XOR-ing two
        // constants, and each later line XORs a char set earlier with a small constant. Moving a
        // line above the char it reads would read 0 and change the key.
        char[] namesKey = new char[24];
        // Seed: the upper bits shared by the two constants cancel, leaving a small char code.
        namesKey[6] = (char) (0x3f47 ^ 0x3f2b);
        namesKey[0] = (char) (namesKey[6] ^ 0x1f);
        namesKey[7] = (char) (namesKey[0] ^ 0xa);
        namesKey[16] = (char) (namesKey[7] ^ 0x29);
        namesKey[13] = (char) (namesKey[7] ^ 0xd);
        namesKey[10] = (char) (namesKey[6] ^ 0x1a);
        namesKey[14] = (char) (namesKey[7] ^ 0x16);
        namesKey[22] = (char) (namesKey[10] ^ 2);
        namesKey[23] = (char) (namesKey[16] ^ 0x23);
        namesKey[3] = (char) (namesKey[0] ^ 4);
        namesKey[15] = (char) (namesKey[14] ^ 0x1d);
        namesKey[9] = (char) (namesKey[3] ^ 0x12);
        namesKey[17] = (char) (namesKey[10] ^ 4);
        namesKey[1] = (char) (namesKey[7] ^ 0x11);
        namesKey[19] = (char) (namesKey[7] ^ 0x1d);
        namesKey[5] = (char) (namesKey[16] ^ 0x3e);
        namesKey[20] = (char) (namesKey[10] ^ 3);
        namesKey[12] = (char) (namesKey[10] ^ 5);
        namesKey[21] = (char) (namesKey[16] ^ 0x33);
        namesKey[8] = (char) (namesKey[9] ^ 0x27);
        namesKey[18] = (char) (namesKey[7] ^ 0x16);
        namesKey[11] = (char) (namesKey[20] ^ 0x10);
        namesKey[2] = (char) (namesKey[3] ^ 0x18);
        namesKey[4] = (char) (namesKey[1] ^ 0x27);
        // intern lets repeat calls reuse one pooled String; the key text is what a reader of this
        // Bundle must look up.
        result.putStringArray(new String(namesKey).intern(), names);
        // Same scheme with 31 chars, seeded at index 9.
        char[] tagsKey = new char[31];
        tagsKey[9] = (char) (0x207e ^ 0x201b);
        tagsKey[25] = (char) (tagsKey[9] ^ 0xa);
        tagsKey[10] = (char) (tagsKey[25] ^ 4);
        tagsKey[17] = (char) (tagsKey[9] ^ 6);
        tagsKey[7] = (char) (tagsKey[10] ^ 0x12);
        tagsKey[3] = (char) (tagsKey[10] ^ 0x1c);
        tagsKey[20] = (char) (tagsKey[25] ^ 3);
        tagsKey[13] = (char) (tagsKey[7] ^ 0x16);
        tagsKey[27] = (char) (tagsKey[3] ^ 2);
        tagsKey[2] = (char) (tagsKey[17] ^ 0xc);
        tagsKey[24] = (char) (tagsKey[10] ^ 0x19);
        tagsKey[5] = (char) (tagsKey[3] ^ 0x19);
        tagsKey[22] = (char) (tagsKey[27] ^ 6);
        tagsKey[23] = (char) (tagsKey[22] ^ 0x23);
        tagsKey[29] = (char) (tagsKey[7] ^ 0xd);
        tagsKey[21] = (char) (tagsKey[5] ^ 0x1b);
        tagsKey[26] = (char) (tagsKey[29] ^ 0x10);
        tagsKey[6] = (char) (tagsKey[29] ^ 0x18);
        tagsKey[11] = (char) (tagsKey[3] ^ 0x16);
        tagsKey[30] = (char) (tagsKey[2] ^ 0x1c);
        tagsKey[18] = (char) (tagsKey[9] ^ 0x11);
        tagsKey[1] = (char) (tagsKey[18] ^ 0x1c);
        // XOR with 0 copies a char, so index 15 equals index 5.
        tagsKey[15] = (char) (tagsKey[5] ^ 0);
        tagsKey[14] = (char) (tagsKey[2] ^ 1);
        tagsKey[0] = (char) (tagsKey[11] ^ 0x12);
        tagsKey[8] = (char) (tagsKey[26] ^ 0x20);
        tagsKey[19] = (char) (tagsKey[14] ^ 0x3e);
        tagsKey[12] = (char) (tagsKey[21] ^ 0x36);
        tagsKey[16] = (char) (tagsKey[8] ^ 0x21);
        tagsKey[28] = (char) (tagsKey[10] ^ 8);
        tagsKey[4] = (char) (tagsKey[7] ^ 0x36);
        result.putStringArray(new String(tagsKey).intern(), tags);
        // Ten-char key for the enabled flag, seeded at index 8.
        char[] enabledKey = new char[10];
        enabledKey[8] = (char) (0x47d2 ^ 0x47b1);
        enabledKey[3] = (char) (enabledKey[8] ^ 1);
        enabledKey[2] = (char) (enabledKey[8] ^ 2);
        enabledKey[4] = (char) (enabledKey[2] ^ 0xd);
        enabledKey[6] = (char) (enabledKey[2] ^ 0x23);
        enabledKey[9] = (char) (enabledKey[2] ^ 0xa);
        enabledKey[0] = (char) (enabledKey[3] ^ 7);
        enabledKey[1] = (char) (enabledKey[6] ^ 0x2c);
        enabledKey[5] = (char) (enabledKey[4] ^ 9);
        // Copies index 2 unchanged.
        enabledKey[7] = (char) (enabledKey[2] ^ 0);
        result.putBoolean(new String(enabledKey).intern(), enabled);
        // Eight-char key for the visible flag.
        char[] visibleKey = new char[8];
        // Both constants are negative ints with equal upper bits, so their XOR is a small positive
        // value before the char cast.
        visibleKey[5] = (char) (0xffff9db9 ^ 0xffff9dd2);
        visibleKey[1] = (char) (visibleKey[5] ^ 3);
        visibleKey[3] = (char) (visibleKey[5] ^ 0x1c);
        visibleKey[7] = (char) (visibleKey[5] ^ 0x1b);
        visibleKey[0] = (char) (visibleKey[5] ^ 0x18);
        visibleKey[6] = (char) (visibleKey[5] ^ 2);
        visibleKey[2] = (char) (visibleKey[3] ^ 0x18);
        visibleKey[4] = (char) (visibleKey[2] ^ 0x3c);
        result.putBoolean(new String(visibleKey).intern(), visible);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so only DepotTypeAction instances get past this check.
        if (!(o instanceof DepotTypeAction))
            return false;

        DepotTypeAction that = (DepotTypeAction) o;

        if (!Checks.nullSafeEquals(names, that.names))
            return false;
        if (!Checks.nullSafeEquals(tags, that.tags))
            return false;
        if (enabled != that.enabled)
            return false;
        if (visible != that.visible)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        result = 31 * result + (names == null ? 0 : Arrays.hashCode(names));
        result = 31 * result + (tags == null ? 0 : Arrays.hashCode(tags));
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (visible ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        // Builds five literal pieces with the same XOR scheme (89, 34, 13 and 11 chars, plus a
        // single closing char) and interleaves them with the field values.
        char[] beforeNames = new char[89];
        beforeNames[19] = (char) (0x5604 ^ 0x5663);
        beforeNames[10] = (char) (beforeNames[19] ^ 0x15);
        beforeNames[71] = (char) (beforeNames[10] ^ 0xb);
        beforeNames[60] = (char) (beforeNames[10] ^ 0x17);
        beforeNames[2] = (char) (beforeNames[10] ^ 6);
        beforeNames[4] = (char) (beforeNames[60] ^ 0xa);
        beforeNames[28] = (char) (beforeNames[4] ^ 0x1f);
        beforeNames[45] = (char) (beforeNames[28] ^ 0x34);
        beforeNames[70] = (char) (beforeNames[28] ^ 0x1c);
        beforeNames[57] = (char) (beforeNames[4] ^ 0xe);
        beforeNames[88] = (char) (beforeNames[57] ^ 0x5c);
        beforeNames[13] = (char) (beforeNames[2] ^ 0x15);
        beforeNames[18] = (char) (beforeNames[60] ^ 4);
        beforeNames[0] = (char) (beforeNames[71] ^ 0x38);
        beforeNames[83] = (char) (beforeNames[18] ^ 5);
        // XOR with 0: index 15 copies index 57.
        beforeNames[15] = (char) (beforeNames[57] ^ 0);
        beforeNames[23] = (char) (beforeNames[45] ^ 0x30);
        beforeNames[77] = (char) (beforeNames[88] ^ 0x49);
        beforeNames[85] = (char) (beforeNames[0] ^ 0x22);
        beforeNames[3] = (char) (beforeNames[10] ^ 0x1b);
        beforeNames[63] = (char) (beforeNames[15] ^ 0x49);
        beforeNames[46] = (char) (beforeNames[63] ^ 0x41);
        beforeNames[25] = (char) (beforeNames[18] ^ 0xe);
        beforeNames[9] = (char) (beforeNames[3] ^ 6);
        beforeNames[6] = (char) (beforeNames[23] ^ 0x3d);
        beforeNames[55] = (char) (beforeNames[0] ^ 7);
        beforeNames[69] = (char) (beforeNames[9] ^ 1);
        beforeNames[53] = (char) (beforeNames[23] ^ 0x1a);
        beforeNames[54] = (char) (beforeNames[88] ^ 0x56);
        beforeNames[43] = (char) (beforeNames[83] ^ 0x14);
        beforeNames[48] = (char) (beforeNames[25] ^ 0xa);
        beforeNames[33] = (char) (beforeNames[13] ^ 0x15);
        beforeNames[87] = (char) (beforeNames[19] ^ 0x14);
        beforeNames[21] = (char) (beforeNames[54] ^ 0xe);
        beforeNames[61] = (char) (beforeNames[19] ^ 9);
        beforeNames[49] = (char) (beforeNames[48] ^ 6);
        beforeNames[38] = (char) (beforeNames[55] ^ 0x36);
        beforeNames[11] = (char) (beforeNames[18] ^ 0x15);
        beforeNames[66] = (char) (beforeNames[87] ^ 0x1c);
        beforeNames[50] = (char) (beforeNames[45] ^ 0x30);
        beforeNames[32] = (char) (beforeNames[15] ^ 4);
        beforeNames[1] = (char) (beforeNames[54] ^ 8);
        beforeNames[79] = (char) (beforeNames[61] ^ 0x1c);
        beforeNames[34] = (char) (beforeNames[63] ^ 0x5d);
        beforeNames[12] = (char) (beforeNames[32] ^ 0x21);
        beforeNames[7] = (char) (beforeNames[23] ^ 0x19);
        beforeNames[68] = (char) (beforeNames[28] ^ 0x3f);
        beforeNames[76] = (char) (beforeNames[71] ^ 0xa);
        beforeNames[26] = (char) (beforeNames[49] ^ 0x27);
        beforeNames[59] = (char) (beforeNames[25] ^ 2);
        beforeNames[40] = (char) (beforeNames[60] ^ 0x11);
        beforeNames[72] = (char) (beforeNames[3] ^ 0x2b);
        beforeNames[86] = (char) (beforeNames[0] ^ 0x35);
        beforeNames[14] = (char) (beforeNames[60] ^ 0x11);
        beforeNames[80] = (char) (beforeNames[83] ^ 0x34);
        beforeNames[17] = (char) (beforeNames[21] ^ 0x17);
        beforeNames[31] = (char) (beforeNames[61] ^ 0x3d);
        beforeNames[52] = (char) (beforeNames[28] ^ 0x11);
        beforeNames[81] = (char) (beforeNames[63] ^ 0x5a);
        beforeNames[58] = (char) (beforeNames[70] ^ 0xb);
        beforeNames[65] = (char) (beforeNames[28] ^ 0x18);
        beforeNames[27] = (char) (beforeNames[77] ^ 0x11);
        beforeNames[47] = (char) (beforeNames[3] ^ 0x1b);
        beforeNames[35] = (char) (beforeNames[45] ^ 0x34);
        beforeNames[41] = (char) (beforeNames[4] ^ 0x3b);
        beforeNames[51] = (char) (beforeNames[13] ^ 0x23);
        beforeNames[73] = (char) (beforeNames[27] ^ 0);
        beforeNames[82] = (char) (beforeNames[47] ^ 0x1d);
        beforeNames[74] = (char) (beforeNames[25] ^ 0x19);
        beforeNames[62] = (char) (beforeNames[86] ^ 0);
        beforeNames[64] = (char) (beforeNames[68] ^ 0x3c);
        beforeNames[36] = (char) (beforeNames[48] ^ 0x21);
        beforeNames[37] = (char) (beforeNames[28] ^ 0x15);
        beforeNames[30] = (char) (beforeNames[27] ^ 0x11);
        beforeNames[75] = (char) (beforeNames[45] ^ 0x21);
        beforeNames[42] = (char) (beforeNames[43] ^ 9);
        beforeNames[8] = (char) (beforeNames[81] ^ 2);
        beforeNames[67] = (char) (beforeNames[49] ^ 0x14);
        beforeNames[78] = (char) (beforeNames[69] ^ 1);
        beforeNames[24] = (char) (beforeNames[12] ^ 0x10);
        beforeNames[5] = (char) (beforeNames[57] ^ 0xf);
        beforeNames[29] = (char) (beforeNames[54] ^ 4);
        beforeNames[16] = (char) (beforeNames[28] ^ 0x36);
        beforeNames[44] = (char) (beforeNames[47] ^ 0x17);
        beforeNames[84] = (char) (beforeNames[59] ^ 0x18);
        beforeNames[39] = (char) (beforeNames[53] ^ 1);
        beforeNames[56] = (char) (beforeNames[75] ^ 0x17);
        beforeNames[20] = (char) (beforeNames[86] ^ 0x19);
        beforeNames[22] = (char) (beforeNames[84] ^ 0x1b);
        // Fragment placed between the names text and the tags text.
        char[] beforeTags = new char[34];
        beforeTags[12] = (char) (0x501c ^ 0x5077);
        beforeTags[20] = (char) (beforeTags[12] ^ 0x1f);
        beforeTags[18] = (char) (beforeTags[12] ^ 0xe);
        beforeTags[19] = (char) (beforeTags[18] ^ 6);
        beforeTags[31] = (char) (beforeTags[19] ^ 0x17);
        beforeTags[6] = (char) (beforeTags[12] ^ 0x24);
        beforeTags[1] = (char) (beforeTags[20] ^ 0x54);
        beforeTags[8] = (char) (beforeTags[1] ^ 0x4c);
        beforeTags[33] = (char) (beforeTags[18] ^ 0x58);
        beforeTags[7] = (char) (beforeTags[6] ^ 0x21);
        beforeTags[2] = (char) (beforeTags[33] ^ 0x4e);
        beforeTags[13] = (char) (beforeTags[19] ^ 2);
        beforeTags[17] = (char) (beforeTags[18] ^ 0xb);
        beforeTags[5] = (char) (beforeTags[13] ^ 0x16);
        beforeTags[10] = (char) (beforeTags[33] ^ 0x79);
        beforeTags[26] = (char) (beforeTags[8] ^ 0x1e);
        beforeTags[28] = (char) (beforeTags[5] ^ 0x13);
        beforeTags[30] = (char) (beforeTags[18] ^ 6);
        beforeTags[23] = (char) (beforeTags[26] ^ 7);
        beforeTags[22] = (char) (beforeTags[30] ^ 0xf);
        beforeTags[14] = (char) (beforeTags[1] ^ 0x63);
        beforeTags[24] = (char) (beforeTags[33] ^ 0x4e);
        beforeTags[4] = (char) (beforeTags[17] ^ 1);
        beforeTags[29] = (char) (beforeTags[33] ^ 0x48);
        beforeTags[9] = (char) (beforeTags[6] ^ 0x36);
        beforeTags[25] = (char) (beforeTags[31] ^ 0x24);
        beforeTags[11] = (char) (beforeTags[30] ^ 6);
        beforeTags[32] = (char) (beforeTags[20] ^ 7);
        beforeTags[0] = (char) (beforeTags[8] ^ 0x40);
        beforeTags[3] = (char) (beforeTags[0] ^ 0x44);
        beforeTags[21] = (char) (beforeTags[6] ^ 0x1f);
        beforeTags[16] = (char) (beforeTags[29] ^ 0x1b);
        beforeTags[15] = (char) (beforeTags[26] ^ 0x1d);
        beforeTags[27] = (char) (beforeTags[8] ^ 3);
        // Fragment placed before the enabled value.
        char[] beforeEnabled = new char[13];
        beforeEnabled[12] = (char) (0x3b5b ^ 0x3b66);
        beforeEnabled[9] = (char) (beforeEnabled[12] ^ 0x5c);
        beforeEnabled[6] = (char) (beforeEnabled[9] ^ 0xd);
        beforeEnabled[0] = (char) (beforeEnabled[6] ^ 0x40);
        beforeEnabled[1] = (char) (beforeEnabled[9] ^ 0x41);
        beforeEnabled[3] = (char) (beforeEnabled[1] ^ 0x4e);
        beforeEnabled[5] = (char) (beforeEnabled[6] ^ 0xe);
        beforeEnabled[8] = (char) (beforeEnabled[5] ^ 0x20);
        beforeEnabled[4] = (char) (beforeEnabled[8] ^ 0x23);
        beforeEnabled[10] = (char) (beforeEnabled[0] ^ 0x4f);
        beforeEnabled[2] = (char) (beforeEnabled[10] ^ 6);
        beforeEnabled[7] = (char) (beforeEnabled[10] ^ 6);
        beforeEnabled[11] = (char) (beforeEnabled[7] ^ 0xe);
        // Fragment placed before the visible value.
        char[] beforeVisible = new char[11];
        beforeVisible[10] = (char) (0x6b42 ^ 0x6b7f);
        beforeVisible[3] = (char) (beforeVisible[10] ^ 0x55);
        beforeVisible[0] = (char) (beforeVisible[3] ^ 0x44);
        beforeVisible[9] = (char) (beforeVisible[3] ^ 0x18);
        beforeVisible[2] = (char) (beforeVisible[9] ^ 3);
        beforeVisible[8] = (char) (beforeVisible[10] ^ 0x54);
        beforeVisible[4] = (char) (beforeVisible[10] ^ 0x52);
        beforeVisible[5] = (char) (beforeVisible[9] ^ 7);
        beforeVisible[7] = (char) (beforeVisible[2] ^ 0x18);
        beforeVisible[6] = (char) (beforeVisible[7] ^ 0x38);
        beforeVisible[1] = (char) (beforeVisible[7] ^ 0x4b);
        // Single closing char; as with the visible key, the constants' upper bits cancel.
        char[] closing = {(char) (0xffffb555 ^ 0xffffb57c)};
        // Order: concatFive joins the first fragment, names, the second fragment, tags and the
        // third fragment. Then enabled and the visible fragment are appended, and visible and the
        // closing char are passed to appendFlag. Arrays.toString prints a null array as null.
        return ConcatUtils.appendFlag(
            ParamUtils.concatFive(
                new String(beforeNames).intern(),
                Arrays.toString(names),
                new String(beforeTags).intern(),
                Arrays.toString(tags),
                new String(beforeEnabled).intern()
            ).append(enabled).append(new String(beforeVisible).intern()),
            visible,
            new String(closing).intern()
        );
    }
}
