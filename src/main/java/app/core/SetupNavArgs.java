/*
 * Holds the arguments for one navigation step and exposes them through BundleProvider. getCode
 * returns the same resource id for every instance, and getBundle writes the two string arrays and
 * the two flags into a new Bundle under fixed keys. The constructor sets the four argument fields
 * once. getBundle, equals, hashCode and toString all read those same four fields, which gives the
 * class value semantics; actionId takes part in none of equals, hashCode or toString. Every key
 * and label is rebuilt from a char array on each call and then interned.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;

public final class SetupNavArgs implements BundleProvider {
    /**
     * Stored by reference, not copied, so later writes to the caller's array show up in getBundle,
     * equals, hashCode and toString. It may be null, as the no-arg constructor leaves it.
     */
    public final String[] source;
    /**
     * Same ownership and null rules as source. It is written to the Bundle under its own key and
     * compared after source in equals.
     */
    public final String[] internal;

    /**
     * True by default. It is written with putBoolean and counts as 1 or 0 in hashCode.
     */
    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    /**
     * Set by the constructor to one fixed resource id whatever the arguments, so every instance
     * reports the same code.
     */
    public final int actionId;

    /**
     * Delegates with primaryFlag true, secondaryFlag false and both arrays null.
     */
    public SetupNavArgs() {
        this(true, false, null, null);
    }

    public SetupNavArgs(boolean primaryFlag, boolean secondaryFlag, String[] source, String[] internal) {
        this.source = source;
        this.internal = internal;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.actionId = R.id.action_depotSetupFragment_to_depotSetupDepotTypeDirectBankFragment;
    }

    @Override
    public final int getCode() {
        return this.actionId;
    }

    @Override
    public final Bundle getBundle() {
        // A fresh Bundle is created on each call, so earlier results are not touched by later
        // calls.
        Bundle bundle = new Bundle();
        // Key for source, 24 chars. Slot 11 is seeded from two constants and each later slot XORs
        // one set earlier, so the lines must stay in this order.
        char[] cs = new char[24];
        cs[11] = (char) (0x3c21 ^ 0x3c44);
        cs[2] = (char) (cs[11] ^ 0xa);
        cs[9] = (char) (cs[2] ^ 0xa);
        cs[18] = (char) (cs[11] ^ 0xa);
        cs[5] = (char) (cs[2] ^ 1);
        cs[8] = (char) (cs[18] ^ 0x2d);
        cs[16] = (char) (cs[9] ^ 0x35);
        cs[21] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[18] ^ 3);
        cs[19] = (char) (cs[8] ^ 0x26);
        cs[20] = (char) (cs[21] ^ 0x16);
        cs[23] = (char) (cs[11] ^ 0x16);
        cs[12] = (char) (cs[21] ^ 0x10);
        cs[0] = (char) (cs[16] ^ 0x23);
        cs[7] = (char) (cs[19] ^ 0x1d);
        cs[15] = (char) (cs[0] ^ 1);
        cs[14] = (char) (cs[20] ^ 0x1a);
        cs[17] = (char) (cs[21] ^ 0x11);
        cs[4] = (char) (cs[12] ^ 0x3c);
        cs[3] = (char) (cs[11] ^ 0x12);
        cs[10] = (char) (cs[23] ^ 5);
        cs[22] = (char) (cs[12] ^ 7);
        cs[1] = (char) (cs[18] ^ 7);
        cs[13] = (char) (cs[7] ^ 0xd);
        // source is passed to the Bundle as it stands, including null from the no-arg constructor.
        bundle.putStringArray(new String(cs).intern(), this.source);
        // Key for internal, 31 chars, seeded in slot 5 by the same XOR-chain scheme.
        char[] cs1 = new char[31];
        cs1[5] = (char) (0x12c4 ^ 0x12aa);
        cs1[13] = (char) (cs1[5] ^ 1);
        cs1[23] = (char) (cs1[13] ^ 0x3f);
        cs1[7] = (char) (cs1[5] ^ 0x17);
        cs1[25] = (char) (cs1[5] ^ 1);
        cs1[30] = (char) (cs1[13] ^ 0x1c);
        cs1[21] = (char) (cs1[13] ^ 0x1a);
        cs1[19] = (char) (cs1[7] ^ 0x29);
        cs1[22] = (char) (cs1[21] ^ 6);
        cs1[6] = (char) (cs1[30] ^ 0x1f);
        cs1[0] = (char) (cs1[23] ^ 0x23);
        cs1[16] = (char) (cs1[13] ^ 0xa);
        cs1[14] = (char) (cs1[13] ^ 1);
        cs1[8] = (char) (cs1[25] ^ 0x2b);
        cs1[24] = (char) (cs1[7] ^ 0xb);
        cs1[17] = (char) (cs1[21] ^ 0x16);
        cs1[15] = (char) (cs1[30] ^ 0x1d);
        cs1[10] = (char) (cs1[25] ^ 4);
        cs1[1] = (char) (cs1[6] ^ 4);
        cs1[20] = (char) (cs1[7] ^ 0x15);
        cs1[27] = (char) (cs1[30] ^ 6);
        cs1[3] = (char) (cs1[30] ^ 4);
        cs1[9] = (char) (cs1[8] ^ 0x21);
        cs1[2] = (char) (cs1[20] ^ 3);
        cs1[18] = (char) (cs1[13] ^ 0x1b);
        cs1[29] = (char) (cs1[9] ^ 0x11);
        cs1[26] = (char) (cs1[1] ^ 0xc);
        cs1[4] = (char) (cs1[0] ^ 0x3c);
        cs1[11] = (char) (cs1[0] ^ 0x12);
        cs1[28] = (char) (cs1[26] ^ 7);
        cs1[12] = (char) (cs1[26] ^ 0x27);
        bundle.putStringArray(new String(cs1).intern(), this.internal);
        // Key for primaryFlag, 10 chars, seeded in slot 6.
        char[] cs2 = new char[10];
        cs2[6] = (char) (0x29fb ^ 0x29b9);
        cs2[0] = (char) (cs2[6] ^ 0x27);
        cs2[5] = (char) (cs2[6] ^ 0x27);
        cs2[9] = (char) (cs2[6] ^ 0x29);
        cs2[1] = (char) (cs2[0] ^ 0xb);
        cs2[2] = (char) (cs2[5] ^ 4);
        cs2[8] = (char) (cs2[1] ^ 0xd);
        cs2[4] = (char) (cs2[6] ^ 0x2e);
        cs2[3] = (char) (cs2[8] ^ 1);
        cs2[7] = (char) (cs2[9] ^ 0xa);
        bundle.putBoolean(new String(cs2).intern(), this.primaryFlag);
        // Key for secondaryFlag, 8 chars, seeded in slot 4.
        char[] cs3 = new char[8];
        cs3[4] = (char) (0xffffd3e4 ^ 0xffffd3b7);
        cs3[7] = (char) (cs3[4] ^ 0x23);
        cs3[5] = (char) (cs3[7] ^ 0x1b);
        cs3[1] = (char) (cs3[5] ^ 3);
        cs3[6] = (char) (cs3[7] ^ 0x19);
        cs3[0] = (char) (cs3[4] ^ 0x20);
        cs3[3] = (char) (cs3[5] ^ 0x1c);
        cs3[2] = (char) (cs3[0] ^ 0x1c);
        bundle.putBoolean(new String(cs3).intern(), this.secondaryFlag);
        // The four keys have lengths 24, 31, 10 and 8, so they cannot collide, and the Bundle ends
        // with four separate entries.
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut, taken before any array comparison.
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type. Because the class is final, no subclass can make
        // equality asymmetric.
        if (!(obj instanceof SetupNavArgs)) {
            return false;
        }
        SetupNavArgs navArgs = (SetupNavArgs) obj;
        // Arrays go through Checks.nullSafeEquals in field order, source first, and the first
        // mismatch returns false without checking later fields.
        if (!Checks.nullSafeEquals(this.source, navArgs.source)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.internal, navArgs.internal)) {
            return false;
        }

        // Flags are compared last and directly.
        if (this.primaryFlag != navArgs.primaryFlag) {
            return false;
        }
        return this.secondaryFlag == navArgs.secondaryFlag;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order (source, internal, primaryFlag, secondaryFlag) with a
        // multiplier of 31, and each flag counts as 1 or 0. A null array contributes 0, the same
        // value Arrays.hashCode gives for null.
        String[] sourceValues = this.source;
        int arrayHash = 0;
        // Worked example: source {"a"} hashes to 31*1+97 = 128, so result starts at 128*31 = 3968.
        int result = (sourceValues == null) ? 0 : Arrays.hashCode(sourceValues) * 31;

        String[] internalValues = this.internal;
        if (internalValues != null) {
            arrayHash = Arrays.hashCode(internalValues);
        }
        // Continuing the example with internal null adds 0, giving (3968+0)*31 = 123008.
        result = (result + arrayHash) * 31;

        boolean primary = this.primaryFlag;

        // primaryFlag true gives (123008+1)*31 = 3813279, and with secondaryFlag false that is the
        // final hash. An instance from the no-arg constructor yields (0+0)*31 = 0, then (0+1)*31 =
        // 31.
        int result2 = (result + (primary ? 1 : 0)) * 31;

        boolean secondary = this.secondaryFlag;
        // Multiplication wraps silently on int overflow, which needs no range check for a hash
        // value.
        return result2 + (secondary ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders a null array as "null" and otherwise lists the elements in
        // brackets, so null arrays never throw here.
        String s = Arrays.toString(this.source);
        String s1 = Arrays.toString(this.internal);
        // Label of 89 chars placed before the source text, built by the same XOR-chain scheme and
        // seeded in slot 2.
        char[] cs = new char[89];
        cs[2] = (char) (0x6da3 ^ 0x6dd7);
        cs[28] = (char) (cs[2] ^ 4);
        cs[15] = (char) (cs[2] ^ 4);
        cs[35] = (char) (cs[15] ^ 0);
        cs[5] = (char) (cs[35] ^ 0x1e);
        cs[71] = (char) (cs[15] ^ 9);
        cs[63] = (char) (cs[28] ^ 0x58);
        cs[88] = (char) (cs[63] ^ 0x15);
        cs[74] = (char) (cs[35] ^ 6);
        cs[30] = (char) (cs[2] ^ 0);
        cs[21] = (char) (cs[88] ^ 0x58);
        cs[33] = (char) (cs[74] ^ 2);
        cs[26] = (char) (cs[35] ^ 0x34);
        cs[47] = (char) (cs[71] ^ 0xb);
        cs[56] = (char) (cs[15] ^ 2);
        cs[50] = (char) (cs[63] ^ 0x5c);
        cs[61] = (char) (cs[26] ^ 0x2a);
        cs[14] = (char) (cs[30] ^ 1);
        cs[13] = (char) (cs[2] ^ 0);
        cs[76] = (char) (cs[26] ^ 0x37);
        cs[81] = (char) (cs[28] ^ 2);
        cs[17] = (char) (cs[76] ^ 1);
        cs[79] = (char) (cs[63] ^ 0x5a);
        cs[49] = (char) (cs[2] ^ 0x17);
        cs[4] = (char) (cs[13] ^ 0x1b);
        cs[72] = (char) (cs[74] ^ 0x34);
        cs[62] = (char) (cs[50] ^ 0);
        cs[45] = (char) (cs[47] ^ 0x36);
        cs[68] = (char) (cs[28] ^ 0x3f);
        cs[48] = (char) (cs[79] ^ 0x17);
        cs[34] = (char) (cs[28] ^ 5);
        cs[51] = (char) (cs[50] ^ 0x36);
        cs[55] = (char) (cs[71] ^ 0x3f);
        cs[86] = (char) (cs[76] ^ 7);
        cs[41] = (char) (cs[15] ^ 0x24);
        cs[11] = (char) (cs[35] ^ 0x23);
        cs[25] = (char) (cs[48] ^ 0xa);
        cs[29] = (char) (cs[72] ^ 0x2d);
        cs[54] = (char) (cs[74] ^ 0x1d);
        cs[20] = (char) (cs[11] ^ 0x3e);
        cs[27] = (char) (cs[21] ^ 0);
        cs[38] = (char) (cs[13] ^ 4);
        cs[80] = (char) (cs[2] ^ 0x24);
        cs[19] = (char) (cs[27] ^ 2);
        cs[85] = (char) (cs[62] ^ 0x17);
        cs[40] = (char) (cs[30] ^ 0);
        cs[9] = (char) (cs[68] ^ 0x20);
        cs[23] = (char) (cs[20] ^ 0x19);
        cs[10] = (char) (cs[74] ^ 2);
        cs[39] = (char) (cs[30] ^ 0x1b);
        cs[70] = (char) (cs[71] ^ 0x15);
        cs[84] = (char) (cs[35] ^ 5);
        cs[44] = (char) (cs[81] ^ 0x17);
        cs[83] = (char) (cs[61] ^ 0xa);
        cs[18] = (char) (cs[48] ^ 4);
        cs[22] = (char) (cs[27] ^ 0xb);
        cs[42] = (char) (cs[83] ^ 0x1d);
        cs[78] = (char) (cs[29] ^ 0);
        cs[59] = (char) (cs[61] ^ 3);
        cs[1] = (char) (cs[61] ^ 0xd);
        cs[75] = (char) (cs[84] ^ 0x10);
        cs[57] = (char) (cs[45] ^ 0x25);
        cs[36] = (char) (cs[76] ^ 0x37);
        cs[60] = (char) (cs[44] ^ 0);
        cs[37] = (char) (cs[29] ^ 0xa);
        cs[32] = (char) (cs[42] ^ 0x1c);
        cs[6] = (char) (cs[56] ^ 0x36);
        cs[87] = (char) (cs[68] ^ 0x3c);
        cs[3] = (char) (cs[30] ^ 0x1d);
        cs[16] = (char) (cs[9] ^ 0x29);
        cs[64] = (char) (cs[49] ^ 0x10);
        cs[8] = (char) (cs[63] ^ 0x58);
        cs[65] = (char) (cs[60] ^ 0xd);
        cs[24] = (char) (cs[34] ^ 0x21);
        cs[12] = (char) (cs[25] ^ 0xa);
        cs[73] = (char) (cs[14] ^ 0x10);
        cs[46] = (char) (cs[59] ^ 4);
        cs[31] = (char) (cs[10] ^ 0x27);
        cs[82] = (char) (cs[13] ^ 0x1b);
        cs[66] = (char) (cs[34] ^ 0x1a);
        cs[7] = (char) (cs[24] ^ 0x31);
        cs[58] = (char) (cs[28] ^ 0x17);
        cs[77] = (char) (cs[63] ^ 0x5c);
        cs[43] = (char) (cs[50] ^ 4);
        cs[67] = (char) (cs[76] ^ 4);
        cs[0] = (char) (cs[36] ^ 5);
        cs[69] = (char) (cs[21] ^ 0xb);
        cs[53] = (char) (cs[37] ^ 0xb);
        cs[52] = (char) (cs[63] ^ 0x49);
        String s2 = new String(cs).intern();
        // Label of 34 chars placed between the source text and the internal text, seeded in slot
        // 12.
        char[] cs1 = new char[34];
        cs1[12] = (char) (0x6813 ^ 0x6878);
        cs1[15] = (char) (cs1[12] ^ 4);
        cs1[1] = (char) (cs1[12] ^ 0x4b);
        cs1[23] = (char) (cs1[1] ^ 0x55);
        cs1[20] = (char) (cs1[23] ^ 1);
        cs1[9] = (char) (cs1[12] ^ 0x12);
        cs1[17] = (char) (cs1[1] ^ 0x4e);
        cs1[19] = (char) (cs1[17] ^ 0xd);
        cs1[24] = (char) (cs1[20] ^ 7);
        cs1[13] = (char) (cs1[9] ^ 0x18);
        cs1[16] = (char) (cs1[17] ^ 0);
        cs1[30] = (char) (cs1[1] ^ 0x43);
        cs1[11] = (char) (cs1[24] ^ 0x16);
        cs1[29] = (char) (cs1[23] ^ 0);
        cs1[14] = (char) (cs1[1] ^ 0x63);
        cs1[8] = (char) (cs1[24] ^ 0x1f);
        cs1[0] = (char) (cs1[12] ^ 0x47);
        cs1[5] = (char) (cs1[15] ^ 0x18);
        cs1[31] = (char) (cs1[30] ^ 0x17);
        cs1[28] = (char) (cs1[31] ^ 0x10);
        cs1[25] = (char) (cs1[28] ^ 0x34);
        cs1[6] = (char) (cs1[19] ^ 0x2c);
        cs1[32] = (char) (cs1[19] ^ 0x10);
        cs1[7] = (char) (cs1[31] ^ 0x1a);
        cs1[2] = (char) (cs1[25] ^ 0x23);
        cs1[27] = (char) (cs1[6] ^ 0x20);
        cs1[3] = (char) (cs1[31] ^ 0x1c);
        cs1[21] = (char) (cs1[25] ^ 0);
        cs1[10] = (char) (cs1[17] ^ 0x2a);
        cs1[18] = (char) (cs1[30] ^ 6);
        cs1[22] = (char) (cs1[27] ^ 3);
        cs1[33] = (char) (cs1[31] ^ 0x49);
        cs1[4] = (char) (cs1[5] ^ 0x18);
        cs1[26] = (char) (cs1[11] ^ 0x17);
        String s3 = new String(cs1).intern();
        // Label of 13 chars that follows the internal text. primaryFlag is appended right after
        // it.
        char[] cs2 = new char[13];
        cs2[12] = (char) (0x538c ^ 0x53b1);
        cs2[4] = (char) (cs2[12] ^ 0x5c);
        cs2[10] = (char) (cs2[4] ^ 2);
        cs2[1] = (char) (cs2[10] ^ 0x43);
        cs2[0] = (char) (cs2[10] ^ 0x4f);
        cs2[3] = (char) (cs2[12] ^ 0x53);
        cs2[8] = (char) (cs2[4] ^ 0x23);
        cs2[5] = (char) (cs2[4] ^ 3);
        cs2[7] = (char) (cs2[12] ^ 0x58);
        cs2[11] = (char) (cs2[3] ^ 5);
        cs2[2] = (char) (cs2[1] ^ 0x45);
        cs2[6] = (char) (cs2[0] ^ 0x40);
        cs2[9] = (char) (cs2[5] ^ 3);
        // TextConcat.start receives the pieces in output order: label, source text, label,
        // internal text, label.
        StringBuilder builder = TextConcat.start(s2, s, s3, s1, new String(cs2).intern()).append(this.primaryFlag);
        // Label of 11 chars that goes before the secondaryFlag value.
        char[] cs3 = new char[11];
        cs3[10] = (char) (0x29eb ^ 0x29d6);
        cs3[4] = (char) (cs3[10] ^ 0x52);
        cs3[9] = (char) (cs3[4] ^ 0x1f);
        cs3[6] = (char) (cs3[10] ^ 0x6e);
        cs3[5] = (char) (cs3[9] ^ 7);
        cs3[8] = (char) (cs3[9] ^ 0x19);
        cs3[1] = (char) (cs3[8] ^ 0x49);
        cs3[3] = (char) (cs3[9] ^ 0x18);
        cs3[2] = (char) (cs3[6] ^ 0x20);
        cs3[0] = (char) (cs3[5] ^ 0x5b);
        cs3[7] = (char) (cs3[4] ^ 4);
        StringBuilder builder1 = builder.append(new String(cs3).intern());
        boolean secondary = this.secondaryFlag;
        // A one-char string handed to TextAppender.appendClosing along with the builder and
        // secondaryFlag. The return value of that call is the result of toString.
        char[] cs4 = {(char) (0x3242 ^ 0x326b)};
        return TextAppender.appendClosing(builder1, secondary, new String(cs4).intern());
    }
}
