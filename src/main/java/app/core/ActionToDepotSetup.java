/*
 * Describes one navigation action to the depot setup screen. The constructor fixes the action id
 * and keeps a required back-navigation target plus a back-enabled flag, and getArguments packs
 * both into a Bundle for the navigation library to hand to the destination. The target goes in as
 * a Parcelable or a Serializable depending on which interface its class implements, and the flag
 * goes in as a boolean under its own key. equals, hashCode and toString work on the same two
 * values, so two instances holding the identical target object and the same flag compare equal.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;

import java.io.Serializable;

/**
 * All three fields are final and set once in the constructor, so each getArguments call builds a
 * new Bundle with the same contents.
 */
public final class ActionToDepotSetup implements NavDirections {
    /**
     * Must be non-null: the constructor checks it, and hashCode calls its hashCode without a null
     * test.
     */
    public final BackNavigationTarget target;
    /**
     * Written to the arguments as a boolean, compared by value in equals, and adds 1 to the hash
     * when true.
     */
    public final boolean backEnabled;
    /**
     * Holds the same resource id for every instance; getActionId returns it unchanged.
     */
    public final int actionId;

    /**
     * Target is passed to Checks.requireNonNullParam with a name built from the char array before
     * any field is assigned.
     */
    public ActionToDepotSetup(BackNavigationTarget target, boolean backEnabled) {
        char[] cs = new char[6];
        cs[0] = (char) (0x6d2d ^ 0x6d42);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[5] = (char) (cs[1] ^ 0x1c);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[4] = (char) (cs[1] ^ 0x1b);
        cs[2] = (char) (cs[1] ^ 0x1b);
        Checks.requireNonNullParam(target, new String(cs).intern());
        this.target = target;
        this.backEnabled = backEnabled;
        // The value is the generated R constant named for this portfolio-to-depot-setup action, so
        // it follows whatever id the navigation resources give that action.
        this.actionId = R.id.action_portfolioFragment_to_depotSetupFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle per call, so a caller changing the returned Bundle does not affect later
        // calls.
        Bundle result = new Bundle();
        char[] cs = new char[6];
        cs[3] = (char) (0x3f2d ^ 0x3f4a);
        cs[1] = (char) (cs[3] ^ 0x15);
        cs[4] = (char) (cs[3] ^ 0xe);
        cs[5] = (char) (cs[3] ^ 9);
        cs[2] = (char) (cs[5] ^ 7);
        cs[0] = (char) (cs[4] ^ 6);
        // The same key is used by whichever of the two put calls below runs, so the destination
        // reads the target back under one name however it was stored.
        String key = new String(cs).intern();
        // The branch depends only on the interfaces BackNavigationTarget declares, not on the
        // target value, so every call takes the same path. Parcelable is tried before
        // Serializable, so a class implementing both is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(BackNavigationTarget.class)) {
            char[] cs1 = new char[58];
            cs1[57] = (char) (0x134 ^ 0x151);
            cs1[44] = (char) (cs1[57] ^ 0x4b);
            cs1[47] = (char) (cs1[57] ^ 0x4b);
            cs1[18] = (char) (cs1[44] ^ 0x5a);
            cs1[15] = (char) (cs1[47] ^ 0x4d);
            cs1[46] = (char) (cs1[15] ^ 0x10);
            cs1[22] = (char) (cs1[47] ^ 0xe);
            cs1[17] = (char) (cs1[57] ^ 0x16);
            cs1[30] = (char) (cs1[57] ^ 9);
            cs1[42] = (char) (cs1[15] ^ 0xa);
            cs1[13] = (char) (cs1[46] ^ 0x16);
            cs1[52] = (char) (cs1[22] ^ 0x45);
            cs1[56] = (char) (cs1[46] ^ 0x1f);
            cs1[48] = (char) (cs1[13] ^ 0x35);
            cs1[20] = (char) (cs1[30] ^ 0x18);
            cs1[55] = (char) (cs1[13] ^ 7);
            cs1[51] = (char) (cs1[13] ^ 6);
            cs1[21] = (char) (cs1[52] ^ 0xa);
            cs1[45] = (char) (cs1[17] ^ 0x1c);
            cs1[31] = (char) (cs1[52] ^ 0x45);
            cs1[6] = (char) (cs1[48] ^ 0x31);
            cs1[33] = (char) (cs1[42] ^ 0x10);
            cs1[49] = (char) (cs1[52] ^ 4);
            cs1[14] = (char) (cs1[49] ^ 0x41);
            cs1[41] = (char) (cs1[55] ^ 0xd);
            cs1[25] = (char) (cs1[56] ^ 2);
            cs1[28] = (char) (cs1[47] ^ 0x5b);
            cs1[29] = (char) (cs1[18] ^ 0x18);
            cs1[39] = (char) (cs1[52] ^ 1);
            cs1[23] = (char) (cs1[21] ^ 1);
            cs1[27] = (char) (cs1[33] ^ 0x17);
            cs1[8] = (char) (cs1[48] ^ 0x3e);
            cs1[16] = (char) (cs1[39] ^ 5);
            cs1[24] = (char) (cs1[39] ^ 0xb);
            cs1[50] = (char) (cs1[42] ^ 0x1b);
            cs1[9] = (char) (cs1[57] ^ 0xa);
            cs1[54] = (char) (cs1[44] ^ 0x4f);
            cs1[38] = (char) (cs1[33] ^ 0x17);
            cs1[26] = (char) (cs1[28] ^ 0x58);
            cs1[3] = (char) (cs1[31] ^ 0x4c);
            cs1[1] = (char) (cs1[45] ^ 0x1a);
            cs1[0] = (char) (cs1[25] ^ 0);
            cs1[32] = (char) (cs1[33] ^ 0xd);
            cs1[37] = (char) (cs1[57] ^ 4);
            cs1[19] = (char) (cs1[48] ^ 0x70);
            cs1[35] = (char) (cs1[9] ^ 0xa);
            cs1[11] = (char) (cs1[21] ^ 0x4f);
            cs1[34] = (char) (cs1[30] ^ 0x1c);
            cs1[2] = (char) (cs1[8] ^ 2);
            cs1[12] = (char) (cs1[17] ^ 0x11);
            cs1[43] = (char) (cs1[44] ^ 0x4a);
            cs1[36] = (char) (cs1[8] ^ 0x4e);
            cs1[7] = (char) (cs1[23] ^ 0);
            cs1[4] = (char) (cs1[9] ^ 0x4f);
            cs1[10] = (char) (cs1[8] ^ 0x1a);
            cs1[5] = (char) (cs1[42] ^ 0xa);
            cs1[40] = (char) (cs1[32] ^ 6);
            cs1[53] = (char) (cs1[14] ^ 0x4c);
            // Before storing, the target is handed to Checks again, this time with a longer
            // message built from its own char array.
            Checks.checkNotNullWithMessage(target, new String(cs1).intern());
            // Casting through Object lets this compile whatever interfaces BackNavigationTarget
            // declares; the isAssignableFrom test above is what lets the cast succeed at run time.
            result.putParcelable(key, (Parcelable) (Object) target);
        } else if (Serializable.class.isAssignableFrom(BackNavigationTarget.class)) {
            char[] cs1 = new char[57];
            cs1[18] = (char) (0xffff8ea9 ^ 0xffff8edd);
            cs1[3] = (char) (cs1[18] ^ 0x18);
            cs1[15] = (char) (cs1[18] ^ 0x17);
            cs1[17] = (char) (cs1[15] ^ 0x10);
            cs1[46] = (char) (cs1[17] ^ 0x16);
            cs1[36] = (char) (cs1[18] ^ 0x54);
            cs1[47] = (char) (cs1[36] ^ 0x52);
            cs1[0] = (char) (cs1[36] ^ 0x4e);
            cs1[8] = (char) (cs1[18] ^ 0x1a);
            cs1[5] = (char) (cs1[15] ^ 0);
            cs1[42] = (char) (cs1[5] ^ 0xa);
            cs1[22] = (char) (cs1[8] ^ 0x4e);
            cs1[10] = (char) (cs1[47] ^ 6);
            cs1[44] = (char) (cs1[0] ^ 0x40);
            cs1[6] = (char) (cs1[3] ^ 0xd);
            cs1[9] = (char) (cs1[5] ^ 0xc);
            cs1[38] = (char) (cs1[0] ^ 0xf);
            cs1[23] = (char) (cs1[46] ^ 0xb);
            cs1[56] = (char) (cs1[23] ^ 0xb);
            cs1[40] = (char) (cs1[9] ^ 0xe);
            cs1[20] = (char) (cs1[15] ^ 0x17);
            cs1[32] = (char) (cs1[9] ^ 0x1b);
            cs1[13] = (char) (cs1[42] ^ 0xc);
            cs1[7] = (char) (cs1[56] ^ 0xb);
            cs1[28] = (char) (cs1[23] ^ 0x1b);
            cs1[26] = (char) (cs1[10] ^ 0x59);
            cs1[24] = (char) (cs1[42] ^ 6);
            cs1[29] = (char) (cs1[46] ^ 9);
            cs1[48] = (char) (cs1[56] ^ 0xc);
            cs1[39] = (char) (cs1[29] ^ 0x1a);
            cs1[50] = (char) (cs1[26] ^ 0x41);
            cs1[33] = (char) (cs1[40] ^ 0x18);
            cs1[54] = (char) (cs1[42] ^ 0xb);
            cs1[35] = (char) (cs1[42] ^ 0xc);
            cs1[16] = (char) (cs1[54] ^ 3);
            cs1[12] = (char) (cs1[40] ^ 3);
            cs1[27] = (char) (cs1[26] ^ 0x43);
            cs1[1] = (char) (cs1[48] ^ 0x1c);
            cs1[2] = (char) (cs1[26] ^ 0x41);
            cs1[30] = (char) (cs1[3] ^ 0);
            cs1[19] = (char) (cs1[12] ^ 0x42);
            cs1[25] = (char) (cs1[27] ^ 0);
            cs1[21] = (char) (cs1[25] ^ 1);
            cs1[55] = (char) (cs1[9] ^ 3);
            cs1[51] = (char) (cs1[39] ^ 0x1f);
            cs1[45] = (char) (cs1[15] ^ 0x30);
            cs1[14] = (char) (cs1[19] ^ 0);
            cs1[41] = (char) (cs1[22] ^ 0xe);
            cs1[37] = (char) (cs1[40] ^ 0xb);
            cs1[34] = (char) (cs1[22] ^ 0x50);
            cs1[31] = (char) (cs1[40] ^ 0x41);
            cs1[53] = (char) (cs1[31] ^ 0x41);
            cs1[49] = (char) (cs1[10] ^ 0x15);
            cs1[52] = (char) (cs1[47] ^ 8);
            cs1[4] = (char) (cs1[10] ^ 0x54);
            cs1[43] = (char) (cs1[36] ^ 0x4f);
            cs1[11] = (char) (cs1[38] ^ 0x41);
            // Same pattern as the Parcelable branch: the target is passed to Checks with a message
            // before it is written.
            Checks.checkNotNullWithMessage(target, new String(cs1).intern());
            // Stored under the same key as in the Parcelable case, so a reader must use the getter
            // that matches whichever branch ran.
            result.putSerializable(key, target);
        } else {
            // When neither interface applies, the class name followed by a fixed suffix becomes
            // the exception message. The method then ends without returning a Bundle or writing
            // the flag.
            char[] cs1 = new char[62];
            cs1[6] = (char) (0xffff9836 ^ 0xffff985f);
            cs1[16] = (char) (cs1[6] ^ 0x39);
            cs1[46] = (char) (cs1[6] ^ 4);
            cs1[30] = (char) (cs1[6] ^ 0x3a);
            cs1[3] = (char) (cs1[6] ^ 0x1a);
            cs1[5] = (char) (cs1[46] ^ 0x4d);
            cs1[10] = (char) (cs1[5] ^ 0x45);
            cs1[33] = (char) (cs1[16] ^ 0x39);
            cs1[61] = (char) (cs1[30] ^ 0x7d);
            cs1[14] = (char) (cs1[10] ^ 0x11);
            cs1[29] = (char) (cs1[6] ^ 0x49);
            cs1[24] = (char) (cs1[14] ^ 0x18);
            cs1[26] = (char) (cs1[6] ^ 0x49);
            cs1[15] = (char) (cs1[24] ^ 0x4c);
            cs1[12] = (char) (cs1[15] ^ 0x45);
            cs1[56] = (char) (cs1[61] ^ 0xe);
            cs1[2] = (char) (cs1[3] ^ 6);
            cs1[0] = (char) (cs1[56] ^ 0);
            cs1[39] = (char) (cs1[33] ^ 0xb);
            cs1[8] = (char) (cs1[0] ^ 0x50);
            cs1[13] = (char) (cs1[3] ^ 0x1d);
            cs1[49] = (char) (cs1[12] ^ 0x11);
            cs1[52] = (char) (cs1[10] ^ 0);
            cs1[4] = (char) (cs1[8] ^ 4);
            cs1[60] = (char) (cs1[26] ^ 0x4d);
            cs1[50] = (char) (cs1[29] ^ 0);
            cs1[34] = (char) (cs1[12] ^ 4);
            cs1[31] = (char) (cs1[49] ^ 0x11);
            cs1[23] = (char) (cs1[8] ^ 0x12);
            cs1[18] = (char) (cs1[2] ^ 7);
            cs1[27] = (char) (cs1[31] ^ 0xa);
            cs1[47] = (char) (cs1[16] ^ 0x25);
            cs1[48] = (char) (cs1[13] ^ 0x1d);
            cs1[25] = (char) (cs1[60] ^ 8);
            cs1[58] = (char) (cs1[16] ^ 0x3e);
            cs1[9] = (char) (cs1[26] ^ 0x4c);
            cs1[51] = (char) (cs1[34] ^ 3);
            cs1[54] = (char) (cs1[26] ^ 0x41);
            cs1[45] = (char) (cs1[48] ^ 0x53);
            cs1[43] = (char) (cs1[24] ^ 3);
            cs1[7] = (char) (cs1[10] ^ 8);
            cs1[44] = (char) (cs1[49] ^ 6);
            cs1[35] = (char) (cs1[50] ^ 0x4c);
            cs1[37] = (char) (cs1[13] ^ 0x14);
            cs1[40] = (char) (cs1[16] ^ 0x3c);
            cs1[42] = (char) (cs1[25] ^ 0x45);
            cs1[28] = (char) (cs1[30] ^ 0x21);
            cs1[19] = (char) (cs1[56] ^ 0x43);
            cs1[22] = (char) (cs1[19] ^ 2);
            cs1[32] = (char) (cs1[4] ^ 6);
            cs1[21] = (char) (cs1[39] ^ 0xe);
            cs1[20] = (char) (cs1[46] ^ 8);
            cs1[53] = (char) (cs1[46] ^ 0x4d);
            cs1[17] = (char) (cs1[50] ^ 0x41);
            cs1[59] = (char) (cs1[23] ^ 0x17);
            cs1[11] = (char) (cs1[4] ^ 0x19);
            cs1[55] = (char) (cs1[8] ^ 0x1e);
            cs1[57] = (char) (cs1[60] ^ 0x28);
            cs1[36] = (char) (cs1[10] ^ 0xc);
            cs1[38] = (char) (cs1[45] ^ 0x41);
            cs1[1] = (char) (cs1[17] ^ 0xc);
            cs1[41] = (char) (cs1[20] ^ 0);
            throw new UnsupportedOperationException(
                    BackNavigationTarget.class.getName() + new String(cs1).intern());
        }
        // Runs only after the target was stored. The flag gets its own key, which differs from the
        // target key because the two arrays have different lengths (17 and 6).
        char[] cs1 = new char[17];
        cs1[13] = (char) (0xffff92b8 ^ 0xffff92d4);
        cs1[11] = (char) (cs1[13] ^ 3);
        cs1[3] = (char) (cs1[11] ^ 0x1a);
        cs1[1] = (char) (cs1[13] ^ 4);
        cs1[5] = (char) (cs1[11] ^ 0xb);
        cs1[14] = (char) (cs1[13] ^ 0xe);
        cs1[12] = (char) (cs1[5] ^ 0xb);
        cs1[15] = (char) (cs1[11] ^ 0xe);
        cs1[9] = (char) (cs1[13] ^ 9);
        cs1[8] = (char) (cs1[9] ^ 1);
        cs1[0] = (char) (cs1[11] ^ 0x1c);
        cs1[2] = (char) (cs1[9] ^ 0xa);
        cs1[4] = (char) (cs1[8] ^ 8);
        cs1[16] = (char) (cs1[5] ^ 0x16);
        cs1[10] = (char) (cs1[12] ^ 0x3b);
        cs1[7] = (char) (cs1[8] ^ 0xd);
        cs1[6] = (char) (cs1[14] ^ 0x2a);
        // The returned Bundle holds exactly two entries: the target and the flag.
        result.putBoolean(new String(cs1).intern(), this.backEnabled);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; instanceof also yields false when other is
        // null.
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToDepotSetup)) {
            return false;
        } else {
            ActionToDepotSetup that = (ActionToDepotSetup) other;
            BackNavigationTarget ownTarget = this.target;
            BackNavigationTarget otherTarget = that.target;
            // The target is compared by reference, not with equals, so two instances holding equal
            // but distinct target objects are unequal. The flag decides only when both hold the
            // same target object.
            return ownTarget != otherTarget ? false : this.backEnabled == that.backEnabled;
        }
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.backEnabled;
        // Combines the target's own hash with the flag as target hash times 31, plus 1 if enabled.
        // For a target hash of 7 that gives 218 when enabled and 217 when not, and large hashes
        // wrap as normal int arithmetic. Instances equal under equals share one target object, so
        // they always get the same hash.
        int targetHash = this.target.hashCode();
        int hash = targetHash * 31;
        if (enabled) {
            ++hash;
        }

        return hash;
    }

    @Override
    public final String toString() {
        // Builds the text from a fixed prefix, the target, a fixed middle part, the flag and a
        // one-character suffix. The three fixed parts come from char arrays filled by XOR steps
        // and are interned, so repeated calls reuse the same String instances for them.
        char[] cs = new char[51];
        cs[44] = (char) (0xffff91ee ^ 0xffff9181);
        cs[33] = (char) (cs[44] ^ 0x1a);
        cs[43] = (char) (cs[33] ^ 0x5d);
        cs[23] = (char) (cs[43] ^ 0x7c);
        cs[32] = (char) (cs[43] ^ 0x5c);
        cs[40] = (char) (cs[44] ^ 0xa);
        cs[18] = (char) (cs[44] ^ 8);
        cs[26] = (char) (cs[43] ^ 0x4d);
        cs[20] = (char) (cs[33] ^ 0x10);
        cs[11] = (char) (cs[44] ^ 0);
        cs[3] = (char) (cs[40] ^ 0xc);
        cs[16] = (char) (cs[20] ^ 0x17);
        cs[41] = (char) (cs[43] ^ 0x46);
        cs[8] = (char) (cs[20] ^ 0x17);
        cs[13] = (char) (cs[32] ^ 0x1d);
        cs[9] = (char) (cs[33] ^ 1);
        cs[21] = (char) (cs[44] ^ 1);
        cs[49] = (char) (cs[11] ^ 1);
        cs[6] = (char) (cs[8] ^ 0x22);
        cs[27] = (char) (cs[6] ^ 0x20);
        cs[46] = (char) (cs[6] ^ 0x39);
        cs[45] = (char) (cs[43] ^ 0x5a);
        cs[0] = (char) (cs[21] ^ 0x2f);
        cs[2] = (char) (cs[9] ^ 0);
        cs[36] = (char) (cs[40] ^ 0x17);
        cs[35] = (char) (cs[45] ^ 0x34);
        cs[34] = (char) (cs[20] ^ 0x15);
        cs[30] = (char) (cs[6] ^ 3);
        cs[19] = (char) (cs[21] ^ 3);
        cs[24] = (char) (cs[46] ^ 6);
        cs[25] = (char) (cs[34] ^ 0x34);
        cs[50] = (char) (cs[30] ^ 0x6e);
        cs[42] = (char) (cs[8] ^ 6);
        cs[5] = (char) (cs[27] ^ 0x1e);
        cs[10] = (char) (cs[23] ^ 0x32);
        cs[28] = (char) (cs[20] ^ 0xa);
        cs[4] = (char) (cs[40] ^ 0xa);
        cs[29] = (char) (cs[35] ^ 0x32);
        cs[38] = (char) (cs[4] ^ 8);
        cs[22] = (char) (cs[13] ^ 0x1d);
        cs[39] = (char) (cs[35] ^ 0x2b);
        cs[47] = (char) (cs[11] ^ 8);
        cs[17] = (char) (cs[2] ^ 0x15);
        cs[31] = (char) (cs[39] ^ 8);
        cs[15] = (char) (cs[24] ^ 0x29);
        cs[37] = (char) (cs[0] ^ 0x20);
        cs[12] = (char) (cs[8] ^ 0x1e);
        cs[48] = (char) (cs[26] ^ 0xc);
        cs[14] = (char) (cs[15] ^ 0x29);
        cs[1] = (char) (cs[40] ^ 6);
        cs[7] = (char) (cs[27] ^ 0x1f);
        char[] cs1 = new char[20];
        cs1[16] = (char) (0xffffa0ae ^ 0xffffa0cc);
        cs1[4] = (char) (cs1[16] ^ 0xd);
        cs1[19] = (char) (cs1[4] ^ 0x52);
        cs1[9] = (char) (cs1[4] ^ 6);
        cs1[15] = (char) (cs1[16] ^ 0xe);
        cs1[11] = (char) (cs1[15] ^ 9);
        cs1[12] = (char) (cs1[4] ^ 0x3b);
        cs1[10] = (char) (cs1[19] ^ 0x59);
        cs1[13] = (char) (cs1[15] ^ 3);
        cs1[3] = (char) (cs1[10] ^ 0xc);
        cs1[0] = (char) (cs1[19] ^ 0x11);
        cs1[8] = (char) (cs1[11] ^ 0x2d);
        cs1[14] = (char) (cs1[4] ^ 0);
        cs1[17] = (char) (cs1[3] ^ 9);
        cs1[18] = (char) (cs1[12] ^ 0x26);
        cs1[1] = (char) (cs1[8] ^ 0x68);
        cs1[2] = (char) (cs1[16] ^ 0x11);
        cs1[7] = (char) (cs1[2] ^ 0x17);
        cs1[5] = (char) (cs1[7] ^ 0x11);
        cs1[6] = (char) (cs1[15] ^ 0);
        char[] cs2 = {(char) (0x3594 ^ 0x35bd)};
        // The target is appended through string conversion of the object, and the flag prints as
        // true or false.
        return new String(cs).intern() + this.target
                + new String(cs1).intern() + this.backEnabled + new String(cs2).intern();
    }
}
