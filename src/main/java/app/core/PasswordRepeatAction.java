/*
 * Represents a navigation action that carries a password into the repeat-password step. getCode
 * returns a fixed action resource id, and getBundle packs the password under a fixed key.
 * Equality, hashing and toString all depend only on the password, which is consistent because the
 * constructor gives every instance the same action id.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class PasswordRepeatAction implements BundleProvider {
    public final String password;
    public final int actionId;

    public PasswordRepeatAction(String str) {
        // The password is stored as given, including null; getBundle, hashCode and toString then
        // carry that null through.
        this.password = str;
        // Every instance gets this same action id, and that is why equals and hashCode can leave
        // the id out.
        this.actionId = R.id.action_depotSetupPasswordFragment_to_depotSetupRepeatPasswordFragment;
    }

    @Override
    public int getCode() {
        return this.actionId;
    }

    @Override
    public Bundle getBundle() {
        // Builds a new Bundle on each call, holding a single string entry whose key is the fixed
        // eight-character text assembled from cArr.
        Bundle bundle = new Bundle();
        char[] cArr = new char[8];
        cArr[4] = (char) (0xffff9426 ^ 0xffff9451);
        cArr[5] = (char) (cArr[4] ^ 0x18);
        cArr[6] = (char) (cArr[4] ^ 5);
        cArr[3] = (char) (cArr[5] ^ 0x1c);
        cArr[0] = (char) (cArr[5] ^ 0x1f);
        cArr[1] = (char) (cArr[4] ^ 0x16);
        cArr[7] = (char) (cArr[3] ^ 0x17);
        cArr[2] = (char) (cArr[0] ^ 3);
        bundle.putString(new String(cArr).intern(), this.password);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same instance returns true before any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRepeatAction)) {
            return false;
        }
        PasswordRepeatAction passwordRepeatAction = (PasswordRepeatAction) obj;
        // Two actions are equal exactly when their passwords match under Checks.nullSafeEquals; no
        // other field is compared.
        if (!Checks.nullSafeEquals(this.password, passwordRepeatAction.password)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null password hashes to 0, otherwise to the String hash, so equal passwords always
        // give equal hashes.
        return this.password == null ? 0 : this.password.hashCode();
    }

    @Override
    public String toString() {
        // Assembles a fixed prefix from cArr, followed by the password text and a one-character
        // suffix.
        char[] cArr = new char[76];
        cArr[25] = (char) (0xfffffebb ^ 0xfffffec9);
        cArr[53] = (char) (cArr[25] ^ 1);
        cArr[5] = (char) (cArr[25] ^ 28);
        cArr[3] = (char) (cArr[53] ^ 26);
        cArr[51] = (char) (cArr[5] ^ 15);
        cArr[11] = (char) (cArr[51] ^ 50);
        cArr[34] = (char) (cArr[53] ^ 55);
        cArr[64] = (char) (cArr[11] ^ 61);
        cArr[66] = (char) (cArr[34] ^ 108);
        cArr[28] = (char) (cArr[66] ^ 69);
        cArr[59] = (char) (cArr[66] ^ 90);
        cArr[7] = (char) (cArr[51] ^ 4);
        cArr[69] = (char) (cArr[53] ^ 0);
        cArr[8] = (char) (cArr[53] ^ 3);
        cArr[31] = (char) (cArr[51] ^ 21);
        cArr[35] = (char) (cArr[5] ^ 11);
        cArr[10] = (char) (cArr[3] ^ 29);
        cArr[22] = (char) (cArr[3] ^ 27);
        cArr[29] = (char) (cArr[51] ^ 4);
        cArr[32] = (char) (cArr[28] ^ 57);
        cArr[47] = (char) (cArr[34] ^ 33);
        cArr[20] = (char) (cArr[53] ^ 4);
        cArr[55] = (char) (cArr[25] ^ 29);
        cArr[12] = (char) (cArr[51] ^ 4);
        cArr[40] = (char) (cArr[8] ^ 21);
        cArr[63] = (char) (cArr[28] ^ 8);
        cArr[21] = (char) (cArr[31] ^ 27);
        cArr[54] = (char) (cArr[59] ^ 5);
        cArr[73] = (char) (cArr[32] ^ 38);
        cArr[72] = (char) (cArr[59] ^ 29);
        cArr[46] = (char) (cArr[66] ^ 88);
        cArr[42] = (char) (cArr[55] ^ 26);
        cArr[23] = (char) (cArr[66] ^ 76);
        cArr[26] = (char) (cArr[64] ^ 15);
        cArr[37] = (char) (cArr[46] ^ 31);
        cArr[9] = (char) (cArr[3] ^ 6);
        cArr[38] = (char) (cArr[63] ^ 17);
        cArr[0] = (char) (cArr[35] ^ 36);
        cArr[13] = (char) (cArr[51] ^ 21);
        cArr[45] = (char) (cArr[40] ^ 0);
        cArr[17] = (char) (cArr[35] ^ 4);
        cArr[39] = (char) (cArr[35] ^ 54);
        cArr[52] = (char) (cArr[40] ^ 22);
        cArr[6] = (char) (cArr[29] ^ 33);
        cArr[2] = (char) (cArr[25] ^ 6);
        cArr[43] = (char) (cArr[64] ^ 30);
        cArr[62] = (char) (cArr[10] ^ 25);
        cArr[19] = (char) (cArr[37] ^ 28);
        cArr[36] = (char) (cArr[23] ^ 20);
        cArr[16] = (char) (cArr[9] ^ 63);
        cArr[15] = (char) (cArr[13] ^ 4);
        cArr[56] = (char) (cArr[0] ^ 51);
        cArr[60] = (char) (cArr[6] ^ 37);
        cArr[57] = (char) (cArr[10] ^ 16);
        cArr[33] = (char) (cArr[29] ^ 10);
        cArr[4] = (char) (cArr[31] ^ 27);
        cArr[61] = (char) (cArr[57] ^ 3);
        cArr[71] = (char) (cArr[35] ^ 18);
        cArr[49] = (char) (cArr[16] ^ 36);
        cArr[50] = (char) (cArr[35] ^ 53);
        cArr[30] = (char) (cArr[31] ^ 26);
        cArr[48] = (char) (cArr[3] ^ 8);
        cArr[65] = (char) (cArr[69] ^ 7);
        cArr[68] = (char) (cArr[64] ^ 15);
        cArr[75] = (char) (cArr[71] ^ 74);
        cArr[44] = (char) (cArr[65] ^ 38);
        cArr[24] = (char) (cArr[37] ^ 41);
        cArr[18] = (char) (cArr[36] ^ 3);
        cArr[74] = (char) (cArr[34] ^ 32);
        cArr[1] = (char) (cArr[49] ^ 23);
        cArr[58] = (char) (cArr[25] ^ 52);
        cArr[14] = (char) (cArr[8] ^ 5);
        cArr[70] = (char) (cArr[51] ^ 18);
        cArr[27] = (char) (cArr[42] ^ 18);
        cArr[67] = (char) (cArr[68] ^ 17);
        cArr[41] = (char) (cArr[24] ^ 50);
        StringBuilder sb = new StringBuilder(new String(cArr).intern());
        char[] cArr2 = new char[1];
        cArr2[0] = (char) (0xffff8848 ^ 0xffff8861);
        // StringBuilders.appendAndBuild receives the prefix builder, the password and the suffix,
        // and returns the finished text.
        return StringBuilders.appendAndBuild(sb, this.password, new String(cArr2).intern());
    }
}
