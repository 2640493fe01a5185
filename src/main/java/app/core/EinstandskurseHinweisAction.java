/*
 * Describes a navigation to a fixed global action together with one optional string argument.
 * getCode returns the action's resource id. getBundle packs the argument under a key that is
 * assembled at runtime. equals and hashCode compare only the argument, and toString wraps it in a
 * fixed prefix and suffix.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class EinstandskurseHinweisAction implements BundleProvider {
    /**
     * Set in the constructor to the same resource id for every instance, which is why equals can
     * ignore it.
     */
    public final int actionId;

    /**
     * May be null. It is the only value put into the bundle.
     */
    public final String argument;

    public EinstandskurseHinweisAction(String argument) {
        this.argument = argument;
        actionId = R.id.action_global_einstandskurseHinweisBottomSheet;
    }

    @Override
    public int getCode() {
        return actionId;
    }

    @Override
    public Bundle getBundle() {
        // A new Bundle on each call, so callers never share or modify one another's bundle.
        Bundle bundle = new Bundle();
        // The 25 characters form the bundle key the destination must read. Changing any index or
        // constant here changes that key and breaks the lookup on the receiving side.
        char[] key = new char[25];
        key[14] = (char) (0xffff8fe3 ^ 0xffff8fab);
        key[24] = (char) (key[14] ^ 0x3c);
        key[20] = (char) (key[24] ^ 7);
        key[18] = (char) (key[14] ^ 0x2d);
        key[19] = (char) (key[20] ^ 0x1a);
        key[21] = (char) (key[20] ^ 0x27);
        key[7] = (char) (key[24] ^ 0x10);
        key[0] = (char) (key[18] ^ 0);
        key[3] = (char) (key[18] ^ 0x16);
        key[6] = (char) (key[14] ^ 0x26);
        key[2] = (char) (key[24] ^ 0x1a);
        key[15] = (char) (key[19] ^ 0);
        key[9] = (char) (key[20] ^ 0x18);
        key[16] = (char) (key[7] ^ 0xa);
        key[17] = (char) (key[14] ^ 0x3f);
        key[8] = (char) (key[17] ^ 4);
        key[5] = (char) (key[0] ^ 4);
        key[23] = (char) (key[6] ^ 0x16);
        key[4] = (char) (key[24] ^ 0);
        key[13] = (char) (key[5] ^ 4);
        key[10] = (char) (key[7] ^ 0x11);
        key[11] = (char) (key[8] ^ 1);
        key[1] = (char) (key[0] ^ 0xc);
        key[12] = (char) (key[10] ^ 6);
        key[22] = (char) (key[1] ^ 0xc);
        // With a null argument, a null string is stored under the key rather than the key being
        // left out.
        bundle.putString(new String(key).intern(), argument);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Two actions with equal arguments, including both null, are equal whatever their
        // identity.
        if (this == other) return true;
        if (!(other instanceof app.core.EinstandskurseHinweisAction)) return false;
        var that = (app.core.EinstandskurseHinweisAction) other;
        if (!Checks.nullSafeEquals(argument, that.argument)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // argument may be null; a null argument hashes to 0, consistent with equals.
        return argument != null ? argument.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The 71 characters form the text placed before the argument. Each one is derived from one
        // set earlier, so reordering these lines changes the result.
        char[] chars = new char[71];
        chars[45] = (char) (0x1ab2 ^ 0x1ad7);
        chars[42] = (char) (chars[45] ^ 0);
        chars[20] = (char) (chars[42] ^ 0x16);
        chars[65] = (char) (chars[20] ^ 0);
        chars[39] = (char) (chars[65] ^ 0x20);
        chars[1] = (char) (chars[42] ^ 6);
        chars[10] = (char) (chars[39] ^ 0x32);
        chars[61] = (char) (chars[65] ^ 0x1d);
        chars[36] = (char) (chars[1] ^ 0x17);
        chars[27] = (char) (chars[42] ^ 0xc);
        chars[37] = (char) (chars[36] ^ 0x1b);
        chars[38] = (char) (chars[10] ^ 0xc);
        chars[47] = (char) (chars[1] ^ 0xd);
        chars[57] = (char) (chars[27] ^ 0x1a);
        chars[11] = (char) (chars[61] ^ 2);
        chars[40] = (char) (chars[10] ^ 9);
        chars[48] = (char) (chars[61] ^ 0x1d);
        chars[35] = (char) (chars[27] ^ 0x1d);
        chars[49] = (char) (chars[65] ^ 7);
        chars[50] = (char) (chars[36] ^ 0x15);
        chars[28] = (char) (chars[38] ^ 3);
        chars[31] = (char) (chars[35] ^ 0x1d);
        chars[6] = (char) (chars[61] ^ 0x29);
        chars[34] = (char) (chars[61] ^ 1);
        chars[64] = (char) (chars[57] ^ 0x1a);
        chars[52] = (char) (chars[28] ^ 0xa);
        chars[3] = (char) (chars[39] ^ 0x3a);
        chars[7] = (char) (chars[64] ^ 5);
        chars[68] = (char) (chars[50] ^ 0x19);
        chars[58] = (char) (chars[42] ^ 0);
        chars[66] = (char) (chars[34] ^ 0x3b);
        chars[44] = (char) (chars[61] ^ 0x46);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[56] = (char) (chars[3] ^ 0x1b);
        chars[12] = (char) (chars[11] ^ 0x29);
        chars[54] = (char) (chars[49] ^ 0x1f);
        chars[60] = (char) (chars[50] ^ 8);
        chars[41] = (char) (chars[11] ^ 9);
        chars[22] = (char) (chars[61] ^ 0x1b);
        chars[29] = (char) (chars[47] ^ 0x19);
        chars[21] = (char) (chars[27] ^ 2);
        chars[59] = (char) (chars[56] ^ 0x3a);
        chars[25] = (char) (chars[12] ^ 0x20);
        chars[30] = (char) (chars[29] ^ 0x12);
        chars[18] = (char) (chars[44] ^ 0x46);
        chars[17] = (char) (chars[65] ^ 0x12);
        chars[67] = (char) (chars[64] ^ 0xc);
        chars[46] = (char) (chars[12] ^ 0x2c);
        chars[53] = (char) (chars[35] ^ 7);
        chars[32] = (char) (chars[17] ^ 0x12);
        chars[13] = (char) (chars[40] ^ 1);
        chars[23] = (char) (chars[3] ^ 0x1b);
        chars[33] = (char) (chars[22] ^ 0x37);
        chars[9] = (char) (chars[32] ^ 0x11);
        chars[26] = (char) (chars[39] ^ 0x1b);
        chars[24] = (char) (chars[48] ^ 0);
        chars[16] = (char) (chars[39] ^ 0x27);
        chars[69] = (char) (chars[18] ^ 0x1a);
        chars[43] = (char) (chars[32] ^ 7);
        chars[51] = (char) (chars[40] ^ 6);
        chars[5] = (char) (chars[18] ^ 0);
        chars[8] = (char) (chars[35] ^ 0x1b);
        chars[14] = (char) (chars[65] ^ 0x1d);
        chars[70] = (char) (chars[53] ^ 0x4e);
        chars[55] = (char) (chars[56] ^ 7);
        chars[2] = (char) (chars[35] ^ 0);
        chars[15] = (char) (chars[13] ^ 0x1a);
        chars[19] = (char) (chars[28] ^ 0xa);
        chars[0] = (char) (chars[46] ^ 0x28);
        chars[62] = (char) (chars[67] ^ 0x12);
        chars[63] = (char) (chars[17] ^ 4);
        // The builder starts with the fixed prefix. The argument and the suffix are handed to
        // StringBuilders.appendAndBuild with it.
        StringBuilder builder = new StringBuilder(new String(chars).intern());
        // A single closing character, produced the same way as the prefix.
        char[] suffix = {(char) (0xffffda01 ^ 0xffffda28)};
        return StringBuilders.appendAndBuild(builder, argument, new String(suffix).intern());
    }
}
