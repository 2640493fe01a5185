/*
 * Carries the arguments for one navigation action: two boolean flags, plus the resource id of that
 * action, which is the same constant in every instance. Through BundleProvider, getCode exposes
 * the id and getBundle packs both flags into a new Bundle. The Bundle keys and the toString labels
 * are built at runtime as char arrays, each char XORed from a seed or from a char set earlier, and
 * then interned. equals and hashCode cover only the two flags.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class ImportDataDirections implements BundleProvider {
    public final boolean firstFlag, secondFlag;
    /**
     * This is fixed to the same R.id in every constructor, so it never tells two instances apart.
     */
    public final int actionId;

    public ImportDataDirections() {
        // With no arguments, both flags are false.
        this(false, false);
    }

    public ImportDataDirections(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        actionId = R.id.action_depotSetupNameFragment_to_importDataFragmentFragment;
    }

    @Override
    public final int getCode() {
        return actionId;
    }

    @Override
    public final Bundle getBundle() {
        // A new Bundle is made on each call, so changing one returned bundle does not affect later
        // calls.
        Bundle bundle = new Bundle();
        // Bundle keys are assembled from XORed chars at runtime
        char[] firstKey = new char[17];
        // Each entry is derived from one set earlier in the block, so the statements must keep
        // their order even though the indexes jump around.
        firstKey[0] = (char) (0x485c ^ 0x4835);
        firstKey[4] = (char) (firstKey[0] ^ 0x1d);
        firstKey[3] = (char) (firstKey[4] ^ 1);
        firstKey[2] = (char) (firstKey[3] ^ 0x34);
        firstKey[13] = (char) (firstKey[3] ^ 5);
        firstKey[8] = (char) (firstKey[13] ^ 4);
        firstKey[11] = (char) (firstKey[2] ^ 8);
        firstKey[10] = (char) (firstKey[8] ^ 0x17);
        firstKey[1] = (char) (firstKey[0] ^ 0x1a);
        firstKey[16] = (char) (firstKey[10] ^ 0x17);
        firstKey[9] = (char) (firstKey[1] ^ 0x1a);
        firstKey[15] = (char) (firstKey[8] ^ 6);
        firstKey[12] = (char) (firstKey[11] ^ 0x24);
        firstKey[14] = (char) (firstKey[3] ^ 0x1a);
        firstKey[7] = (char) (firstKey[11] ^ 0x28);
        firstKey[5] = (char) (firstKey[0] ^ 6);
        firstKey[6] = (char) (firstKey[12] ^ 0);
        // Each flag is stored under its own key as a boolean, and secondFlag's key is built the
        // same way below.
        bundle.putBoolean(new String(firstKey).intern(), firstFlag);
        char[] secondKey = new char[12];
        secondKey[7] = (char) (0xffff9177 ^ 0xffff9110);
        secondKey[9] = (char) (secondKey[7] ^ 2);
        secondKey[0] = (char) (secondKey[9] ^ 0x16);
        secondKey[2] = (char) (secondKey[0] ^ 0x1c);
        secondKey[8] = (char) (secondKey[0] ^ 1);
        secondKey[5] = (char) (secondKey[8] ^ 0);
        secondKey[10] = (char) (secondKey[0] ^ 0);
        secondKey[1] = (char) (secondKey[2] ^ 7);
        secondKey[6] = (char) (secondKey[7] ^ 8);
        secondKey[4] = (char) (secondKey[1] ^ 0x38);
        secondKey[11] = (char) (secondKey[7] ^ 0x14);
        secondKey[3] = (char) (secondKey[10] ^ 4);
        bundle.putBoolean(new String(secondKey).intern(), secondFlag);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ImportDataDirections)) {
            return false;
        }
        ImportDataDirections other = (ImportDataDirections)o;
        // actionId is left out because it is the same constant for every instance.
        return firstFlag == other.firstFlag && secondFlag == other.secondFlag;
    }

    @Override
    public final int hashCode() {
        // The hash is first * 31 + second, with flags as 0 or 1. The four cases give 0, 1, 31 and
        // 32, so no two flag pairs share a hash.
        return (firstFlag ? 1 : 0) * 0x1F + 1 * (secondFlag ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The 75-char prefix is built in the same dependent order as the bundle keys, so
        // reordering would read unset zero chars.
        char[] prefix = new char[75];
        prefix[32] = (char) (0xffffaae1 ^ 0xffffaa91);
        prefix[24] = (char) (prefix[32] ^ 0x1d);
        prefix[55] = (char) (prefix[24] ^ 0x19);
        prefix[51] = (char) (prefix[32] ^ 0x17);
        prefix[58] = (char) (prefix[55] ^ 7);
        prefix[60] = (char) (prefix[32] ^ 5);
        prefix[47] = (char) (prefix[32] ^ 4);
        prefix[34] = (char) (prefix[47] ^ 6);
        prefix[50] = (char) (prefix[55] ^ 0x15);
        prefix[10] = (char) (prefix[34] ^ 6);
        prefix[54] = (char) (prefix[50] ^ 0xf);
        prefix[56] = (char) (prefix[55] ^ 0x5c);
        prefix[36] = (char) (prefix[50] ^ 0x25);
        prefix[40] = (char) (prefix[47] ^ 0x32);
        prefix[27] = (char) (prefix[24] ^ 0x19);
        prefix[44] = (char) (prefix[60] ^ 0x18);
        prefix[52] = (char) (prefix[56] ^ 0x45);
        prefix[2] = (char) (prefix[27] ^ 0);
        prefix[14] = (char) (prefix[24] ^ 0x18);
        prefix[33] = (char) (prefix[54] ^ 1);
        prefix[59] = (char) (prefix[44] ^ 0x2c);
        prefix[12] = (char) (prefix[50] ^ 4);
        prefix[28] = (char) (prefix[54] ^ 0x3a);
        prefix[11] = (char) (prefix[2] ^ 0x27);
        prefix[21] = (char) (prefix[47] ^ 6);
        prefix[0] = (char) (prefix[58] ^ 0x32);
        prefix[48] = (char) (prefix[44] ^ 0x2b);
        prefix[46] = (char) (prefix[50] ^ 0xf);
        prefix[4] = (char) (prefix[2] ^ 0x1b);
        prefix[70] = (char) (prefix[60] ^ 5);
        prefix[25] = (char) (prefix[2] ^ 0x11);
        prefix[43] = (char) (prefix[50] ^ 6);
        prefix[38] = (char) (prefix[34] ^ 6);
        prefix[7] = (char) (prefix[43] ^ 2);
        prefix[29] = (char) (prefix[47] ^ 0x1b);
        prefix[62] = (char) (prefix[25] ^ 0xa);
        prefix[19] = (char) (prefix[38] ^ 0x11);
        prefix[16] = (char) (prefix[38] ^ 0x3a);
        prefix[42] = (char) (prefix[24] ^ 0xc);
        prefix[69] = (char) (prefix[19] ^ 8);
        prefix[30] = (char) (prefix[36] ^ 0xd);
        prefix[35] = (char) (prefix[27] ^ 0);
        prefix[26] = (char) (prefix[14] ^ 0x1b);
        prefix[68] = (char) (prefix[35] ^ 0x3d);
        prefix[23] = (char) (prefix[54] ^ 9);
        prefix[45] = (char) (prefix[34] ^ 0x17);
        prefix[61] = (char) (prefix[56] ^ 0x5c);
        prefix[20] = (char) (prefix[33] ^ 0x29);
        prefix[57] = (char) (prefix[36] ^ 0x2d);
        prefix[31] = (char) (prefix[27] ^ 0x19);
        prefix[17] = (char) (prefix[30] ^ 0x28);
        prefix[65] = (char) (prefix[57] ^ 0x1d);
        prefix[9] = (char) (prefix[43] ^ 8);
        prefix[3] = (char) (prefix[27] ^ 0x1d);
        prefix[18] = (char) (prefix[32] ^ 0x1d);
        prefix[72] = (char) (prefix[54] ^ 0x1c);
        prefix[37] = (char) (prefix[19] ^ 4);
        prefix[73] = (char) (prefix[17] ^ 0x15);
        prefix[67] = (char) (prefix[17] ^ 2);
        prefix[74] = (char) (prefix[43] ^ 0x5a);
        prefix[64] = (char) (prefix[23] ^ 6);
        prefix[49] = (char) (prefix[54] ^ 0x1c);
        prefix[53] = (char) (prefix[34] ^ 0x17);
        prefix[22] = (char) (prefix[0] ^ 0x20);
        prefix[39] = (char) (prefix[22] ^ 0);
        prefix[15] = (char) (prefix[20] ^ 0x36);
        prefix[63] = (char) (prefix[56] ^ 0x45);
        prefix[5] = (char) (prefix[68] ^ 0x27);
        prefix[66] = (char) (prefix[58] ^ 0x1a);
        prefix[13] = (char) (prefix[59] ^ 0x35);
        prefix[1] = (char) (prefix[60] ^ 0x16);
        prefix[71] = (char) (prefix[39] ^ 0xe);
        prefix[41] = (char) (prefix[34] ^ 0);
        prefix[6] = (char) (prefix[36] ^ 0);
        prefix[8] = (char) (prefix[17] ^ 0x11);
        // StringBuilder.append(boolean) writes the flag as "true" or "false" after the prefix.
        StringBuilder sb = new StringBuilder(new String(prefix).intern()).append(firstFlag);
        char[] secondLabel = new char[15];
        secondLabel[5] = (char) (0x3666 ^ 0x3611);
        secondLabel[4] = (char) (secondLabel[5] ^ 0x18);
        secondLabel[9] = (char) (secondLabel[4] ^ 8);
        secondLabel[2] = (char) (secondLabel[4] ^ 0x1c);
        secondLabel[10] = (char) (secondLabel[2] ^ 1);
        secondLabel[7] = (char) (secondLabel[2] ^ 1);
        secondLabel[1] = (char) (secondLabel[9] ^ 0x47);
        secondLabel[0] = (char) (secondLabel[9] ^ 0x4b);
        secondLabel[11] = (char) (secondLabel[10] ^ 0x17);
        secondLabel[3] = (char) (secondLabel[11] ^ 0xd);
        secondLabel[14] = (char) (secondLabel[4] ^ 0x52);
        secondLabel[6] = (char) (secondLabel[3] ^ 0x38);
        secondLabel[13] = (char) (secondLabel[9] ^ 0x14);
        secondLabel[8] = (char) (secondLabel[10] ^ 0x1d);
        secondLabel[12] = (char) (secondLabel[3] ^ 0x1b);
        // The second label goes between the two flag values, and append returns the same builder.
        StringBuilder builder = sb.append(new String(secondLabel).intern()).append(secondFlag);
        // A single closing char built from one XOR ends the text.
        char[] suffix = {(char) (0xffffef61 ^ 0xffffef48)};
        builder.append(new String(suffix).intern());
        return builder.toString();
    }
}
