/*
 * Navigation action that carries two boolean flags and a fixed destination id taken from R.id.
 * getBundle packs the flags into a new Android Bundle under two string keys built at run time.
 * equals and hashCode compare only the two flags, because the action id is the same for every
 * instance. toString joins three run-time-built text pieces with the two flag values.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class ImportDataAction implements BundleProvider {

    /**
     * Written to the bundle under the first key and compared in equals.
     */
    public final boolean first;
    /**
     * Written to the bundle under the second key and compared in equals.
     */
    public final boolean second;
    /**
     * Resource id set in the constructor; it is identical for every instance and returned by
     * getCode.
     */
    public final int actionId;

    public ImportDataAction() {
        // Both flags default to false.
        this(false, false);
    }

    public ImportDataAction(boolean first, boolean second) {
        this.first = first;
        this.second = second;
        this.actionId = R.id.action_chooseDataSourceFragment_to_importDataFragment;
    }

    @Override
    public final int getCode() {
        return this.actionId;
    }

    @Override
    public final Bundle getBundle() {
        // A new Bundle is created on each call, so a caller's changes never reach another caller's
        // bundle.
        Bundle result = new Bundle();
        // The key for the first flag is assembled character by character from XOR constants.
        char[] cArr = new char[17];
        cArr[13] = (char) (0xfffffa29 ^ 0xfffffa59);
        cArr[3] = (char) (cArr[13] ^ 5);
        cArr[6] = (char) (cArr[3] ^ 0x18);
        cArr[11] = (char) (cArr[3] ^ 0x3c);
        cArr[10] = (char) (cArr[3] ^ 0x16);
        cArr[9] = (char) (cArr[13] ^ 0x19);
        cArr[14] = (char) (cArr[11] ^ 0x26);
        cArr[0] = (char) (cArr[10] ^ 0xa);
        cArr[12] = (char) (cArr[6] ^ 0);
        cArr[7] = (char) (cArr[13] ^ 0x11);
        cArr[4] = (char) (cArr[6] ^ 0x19);
        cArr[1] = (char) (cArr[0] ^ 0x1a);
        cArr[8] = (char) (cArr[0] ^ 0x1d);
        cArr[2] = (char) (cArr[7] ^ 0x20);
        cArr[5] = (char) (cArr[11] ^ 0x26);
        cArr[16] = (char) (cArr[6] ^ 0x19);
        cArr[15] = (char) (cArr[2] ^ 0x33);
        result.putBoolean(new String(cArr).intern(), this.first);
        // The second flag's key is built the same way, with its own constants.
        char[] cArr2 = new char[12];
        cArr2[9] = (char) (0x6caf ^ 0x6cca);
        cArr2[5] = (char) (cArr2[9] ^ 0x17);
        cArr2[4] = (char) (cArr2[5] ^ 0x22);
        cArr2[0] = (char) (cArr2[5] ^ 1);
        cArr2[6] = (char) (cArr2[5] ^ 0x1d);
        cArr2[1] = (char) (cArr2[5] ^ 0x1a);
        cArr2[10] = (char) (cArr2[1] ^ 0x1b);
        cArr2[11] = (char) (cArr2[1] ^ 0x1b);
        cArr2[2] = (char) (cArr2[11] ^ 0x1c);
        cArr2[8] = (char) (cArr2[11] ^ 1);
        cArr2[3] = (char) (cArr2[4] ^ 0x27);
        cArr2[7] = (char) (cArr2[5] ^ 0x15);
        result.putBoolean(new String(cArr2).intern(), this.second);
        return result;
    }

    @Override
    public final boolean equals(Object arg) {
        // Returns true straight away for the same instance. Otherwise both flags must match;
        // actionId is left out because it cannot differ.
        if (this != arg) {
            return (arg instanceof ImportDataAction) && (this.first == ((ImportDataAction) arg).first) && (this.second == ((ImportDataAction) arg).second);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Gives 31*first + second, so the four flag combinations hash to 0, 1, 31 and 32. For
        // example, first true and second false gives 31.
        return ((this.first ? 1 : 0) * 31) + (this.second ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Builds the leading text one character at a time. The first flag, a separator built the
        // same way, the second flag, and one closing character are appended after it.
        char[] cArr = new char[69];
        cArr[31] = (char) (0x3575 ^ 0x351a);
        cArr[53] = (char) (cArr[31] ^ 0x2e);
        cArr[41] = (char) (cArr[31] ^ 0xe);
        cArr[62] = (char) (cArr[31] ^ 0x26);
        cArr[52] = (char) (cArr[53] ^ 0x32);
        cArr[15] = (char) (cArr[62] ^ 0x28);
        cArr[9] = (char) (cArr[15] ^ 0xe);
        cArr[20] = (char) (cArr[15] ^ 2);
        cArr[21] = (char) (cArr[31] ^ 0xa);
        cArr[5] = (char) (cArr[20] ^ 0xd);
        cArr[17] = (char) (cArr[62] ^ 0x26);
        cArr[23] = (char) (cArr[53] ^ 0x33);
        cArr[65] = (char) (cArr[15] ^ 0xe);
        cArr[8] = (char) (cArr[17] ^ 0);
        cArr[42] = (char) (cArr[62] ^ 0xf);
        cArr[50] = (char) (cArr[65] ^ 0x47);
        cArr[67] = (char) (cArr[5] ^ 0x1a);
        cArr[29] = (char) (cArr[21] ^ 0x11);
        cArr[3] = (char) (cArr[31] ^ 6);
        cArr[1] = (char) (cArr[15] ^ 2);
        cArr[43] = (char) (cArr[3] ^ 0x1b);
        cArr[56] = (char) (cArr[1] ^ 0xc);
        cArr[4] = (char) (cArr[42] ^ 0x29);
        cArr[34] = (char) (cArr[21] ^ 0x15);
        cArr[47] = (char) (cArr[31] ^ 0xa);
        cArr[66] = (char) (cArr[52] ^ 1);
        cArr[32] = (char) (cArr[53] ^ 8);
        cArr[40] = (char) (cArr[43] ^ 6);
        cArr[36] = (char) (cArr[65] ^ 0x1d);
        cArr[27] = (char) (cArr[52] ^ 0x16);
        cArr[63] = (char) (cArr[20] ^ 0xe);
        cArr[39] = (char) (cArr[32] ^ 0x28);
        cArr[26] = (char) (cArr[21] ^ 8);
        cArr[59] = (char) (cArr[27] ^ 0x11);
        cArr[54] = (char) (cArr[21] ^ 0x10);
        cArr[6] = (char) (cArr[17] ^ 0x2c);
        cArr[35] = (char) (cArr[39] ^ 0xe);
        cArr[25] = (char) (cArr[4] ^ 8);
        cArr[46] = (char) (cArr[40] ^ 0x19);
        cArr[49] = (char) (cArr[35] ^ 0x1b);
        cArr[30] = (char) (cArr[52] ^ 0x27);
        cArr[11] = (char) (cArr[46] ^ 8);
        cArr[22] = (char) (cArr[54] ^ 0x33);
        cArr[57] = (char) (cArr[54] ^ 0x18);
        cArr[37] = (char) (cArr[4] ^ 0x1b);
        cArr[16] = (char) (cArr[22] ^ 0x15);
        cArr[61] = (char) (cArr[41] ^ 2);
        cArr[24] = (char) (cArr[23] ^ 0x13);
        cArr[2] = (char) (cArr[6] ^ 0x37);
        cArr[58] = (char) (cArr[46] ^ 0xc);
        cArr[14] = (char) (cArr[41] ^ 0x15);
        cArr[19] = (char) (cArr[16] ^ 0x21);
        cArr[7] = (char) (cArr[19] ^ 0x1a);
        cArr[38] = (char) (cArr[47] ^ 0x21);
        cArr[45] = (char) (cArr[7] ^ 0xf);
        cArr[64] = (char) (cArr[49] ^ 4);
        cArr[44] = (char) (cArr[49] ^ 0x15);
        cArr[0] = (char) (cArr[7] ^ 0x29);
        cArr[68] = (char) (cArr[53] ^ 0x7c);
        cArr[60] = (char) (cArr[6] ^ 0x2a);
        cArr[33] = (char) (cArr[58] ^ 0xc);
        cArr[51] = (char) (cArr[32] ^ 0x20);
        cArr[10] = (char) (cArr[32] ^ 0x3a);
        cArr[48] = (char) (cArr[10] ^ 0x1d);
        cArr[28] = (char) (cArr[41] ^ 0xf);
        cArr[18] = (char) (cArr[39] ^ 0x14);
        cArr[13] = (char) (cArr[7] ^ 9);
        cArr[12] = (char) (cArr[34] ^ 0x34);
        cArr[55] = (char) (cArr[13] ^ 0x15);
        StringBuilder s1 = new StringBuilder(new String(cArr).intern()).append(this.first);
        char[] cArr2 = new char[15];
        cArr2[8] = (char) (0x4902 ^ 0x496d);
        cArr2[9] = (char) (cArr2[8] ^ 8);
        cArr2[11] = (char) (cArr2[9] ^ 2);
        cArr2[13] = (char) (cArr2[11] ^ 0x16);
        cArr2[1] = (char) (cArr2[8] ^ 0x4f);
        cArr2[3] = (char) (cArr2[11] ^ 0xd);
        cArr2[6] = (char) (cArr2[8] ^ 0x3f);
        cArr2[10] = (char) (cArr2[6] ^ 0x22);
        cArr2[5] = (char) (cArr2[6] ^ 0x27);
        cArr2[0] = (char) (cArr2[9] ^ 0x4b);
        cArr2[2] = (char) (cArr2[11] ^ 0x16);
        cArr2[14] = (char) (cArr2[5] ^ 0x4a);
        cArr2[4] = (char) (cArr2[6] ^ 0x3f);
        cArr2[12] = (char) (cArr2[8] ^ 0x1c);
        cArr2[7] = (char) (cArr2[8] ^ 0x1d);
        StringBuilder s2 = s1.append(new String(cArr2).intern()).append(this.second);
        char[] cArr3 = new char[1];
        cArr3[0] = (char) (0x798d ^ 0x79a4);
        return s2.append(new String(cArr3).intern()).toString();
    }
}
