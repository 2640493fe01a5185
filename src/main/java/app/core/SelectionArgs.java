/*
 * Navigation arguments holding a single account id. fromBundle rebuilds an instance from a Bundle:
 * it checks for the key through MiscUtils.containsKeyWithLoader, then either reads the key as a
 * long or throws IllegalArgumentException. equals and hashCode both depend only on that id, and
 * toString places the id between a built prefix and a one-character suffix.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class SelectionArgs implements NavArgs {
    /**
     * The only state, and final, so an instance's hash never changes after it is placed in a
     * hash-based collection.
     */
    public final long accountId;

    /**
     * Accepts any long, including zero and negatives; no range check is made here.
     */
    public SelectionArgs(long accountId) {
        this.accountId = accountId;
    }

    // Reads the argument from the bundle, failing when it is missing.
    public static final SelectionArgs fromBundle(Bundle bundle) {
        // Builds the second argument for containsKeyWithLoader. Entry 3 is seeded from two
        // constants, and each other entry is XORed from an entry set before it, so the assignment
        // order matters and moving a line changes the text.
        char[] cArr = new char[6];
        cArr[3] = (char) (0x5e69 ^ 0x5e0d);
        cArr[0] = (char) (cArr[3] ^ 6);
        cArr[2] = (char) (cArr[3] ^ 10);
        cArr[5] = (char) (cArr[3] ^ 1);
        cArr[4] = (char) (cArr[5] ^ 9);
        cArr[1] = (char) (cArr[4] ^ 25);
        // intern returns the pooled canonical copy, so repeated calls share one String instance.
        String text = new String(cArr).intern();
        // Builds the bundle key the same way, seeded at entry 4, with each later entry derived
        // from one already set.
        char[] cArr2 = new char[7];
        cArr2[4] = (char) (0xffffe1f5 ^ 0xffffe181);
        cArr2[5] = (char) (cArr2[4] ^ 61);
        cArr2[6] = (char) (cArr2[4] ^ 16);
        cArr2[3] = (char) (cArr2[5] ^ 38);
        cArr2[1] = (char) (cArr2[4] ^ 17);
        cArr2[0] = (char) (cArr2[1] ^ 1);
        cArr2[2] = (char) (cArr2[6] ^ 20);
        String str = new String(cArr2).intern();
        // containsKeyWithLoader decides whether the bundle holds the key. The same string str is used for the
        // check and for the read, so both must change together.
        if (MiscUtils.containsKeyWithLoader(bundle, text, SelectionArgs.class, str)) {
            // Bundle.getLong falls back to 0 for an absent key, so the presence check above is
            // what separates a stored 0 from no value at all.
            return new SelectionArgs(bundle.getLong(str));
        }
        // Reached only when containsKeyWithLoader is false. The 80-char message goes into the exception, and no
        // instance is returned on this path.
        char[] cArr3 = new char[80];
        // The message is seeded at entry 59, and each following statement XORs an entry already
        // filled, so the statements below depend on their order.
        cArr3[59] = (char) (0x1cbd ^ 0x1c9d);
        cArr3[75] = (char) (cArr3[59] ^ 118);
        cArr3[47] = (char) (cArr3[59] ^ 0);
        cArr3[62] = (char) (cArr3[75] ^ 50);
        cArr3[25] = (char) (cArr3[59] ^ 68);
        cArr3[64] = (char) (cArr3[25] ^ 11);
        cArr3[32] = (char) (cArr3[75] ^ 63);
        cArr3[70] = (char) (cArr3[47] ^ 70);
        cArr3[31] = (char) (cArr3[64] ^ 2);
        cArr3[20] = (char) (cArr3[59] ^ 69);
        cArr3[17] = (char) (cArr3[25] ^ 68);
        cArr3[28] = (char) (cArr3[25] ^ 13);
        cArr3[12] = (char) (cArr3[31] ^ 24);
        cArr3[10] = (char) (cArr3[17] ^ 82);
        cArr3[1] = (char) (cArr3[28] ^ 12);
        cArr3[42] = (char) (cArr3[25] ^ 68);
        cArr3[13] = (char) (cArr3[28] ^ 4);
        cArr3[38] = (char) (cArr3[75] ^ 118);
        cArr3[4] = (char) (cArr3[13] ^ 4);
        cArr3[0] = (char) (cArr3[4] ^ 59);
        cArr3[41] = (char) (cArr3[13] ^ 9);
        cArr3[54] = (char) (cArr3[20] ^ 19);
        cArr3[60] = (char) (cArr3[10] ^ 19);
        cArr3[56] = (char) (cArr3[32] ^ 73);
        cArr3[51] = (char) (cArr3[75] ^ 118);
        cArr3[53] = (char) (cArr3[41] ^ 5);
        cArr3[74] = (char) (cArr3[38] ^ 84);
        cArr3[15] = (char) (cArr3[1] ^ 11);
        cArr3[33] = (char) (cArr3[15] ^ 29);
        cArr3[8] = (char) (cArr3[25] ^ 68);
        cArr3[45] = (char) (cArr3[38] ^ 69);
        cArr3[11] = (char) (cArr3[60] ^ 6);
        cArr3[79] = (char) (cArr3[60] ^ 4);
        cArr3[67] = (char) (cArr3[75] ^ 108);
        cArr3[55] = (char) (cArr3[11] ^ 2);
        cArr3[22] = (char) (cArr3[64] ^ 0);
        cArr3[21] = (char) (cArr3[31] ^ 29);
        cArr3[6] = (char) (cArr3[51] ^ 69);
        cArr3[16] = (char) (cArr3[11] ^ 19);
        cArr3[34] = (char) (cArr3[10] ^ 1);
        cArr3[61] = (char) (cArr3[79] ^ 11);
        cArr3[7] = (char) (cArr3[79] ^ 1);
        cArr3[57] = (char) (cArr3[11] ^ 6);
        cArr3[23] = (char) (cArr3[51] ^ 84);
        cArr3[77] = (char) (cArr3[32] ^ 5);
        cArr3[71] = (char) (cArr3[13] ^ 12);
        cArr3[2] = (char) (cArr3[77] ^ 29);
        cArr3[30] = (char) (cArr3[56] ^ 0);
        cArr3[76] = (char) (cArr3[10] ^ 19);
        cArr3[5] = (char) (cArr3[23] ^ 6);
        cArr3[14] = (char) (cArr3[77] ^ 9);
        cArr3[48] = (char) (cArr3[71] ^ 15);
        cArr3[29] = (char) (cArr3[11] ^ 20);
        cArr3[26] = (char) (cArr3[53] ^ 67);
        cArr3[46] = (char) (cArr3[13] ^ 30);
        cArr3[43] = (char) (cArr3[47] ^ 68);
        cArr3[72] = (char) (cArr3[38] ^ 85);
        cArr3[24] = (char) (cArr3[46] ^ 58);
        cArr3[58] = (char) (cArr3[13] ^ 3);
        cArr3[66] = (char) (cArr3[12] ^ 17);
        cArr3[73] = (char) (cArr3[59] ^ 76);
        cArr3[49] = (char) (cArr3[48] ^ 1);
        cArr3[18] = (char) (cArr3[73] ^ 78);
        cArr3[63] = (char) (cArr3[38] ^ 82);
        cArr3[39] = (char) (cArr3[13] ^ 12);
        cArr3[36] = (char) (cArr3[7] ^ 10);
        cArr3[52] = (char) (cArr3[7] ^ 12);
        cArr3[9] = (char) (cArr3[24] ^ 40);
        cArr3[65] = (char) (cArr3[6] ^ 12);
        cArr3[3] = (char) (cArr3[77] ^ 25);
        cArr3[37] = (char) (cArr3[15] ^ 9);
        cArr3[68] = (char) (cArr3[22] ^ 11);
        cArr3[69] = (char) (cArr3[49] ^ 10);
        cArr3[35] = (char) (cArr3[51] ^ 73);
        cArr3[44] = (char) (cArr3[79] ^ 10);
        cArr3[27] = (char) (cArr3[72] ^ 85);
        cArr3[40] = (char) (cArr3[58] ^ 0);
        cArr3[50] = (char) (cArr3[61] ^ 26);
        cArr3[19] = (char) (cArr3[58] ^ 10);
        cArr3[78] = (char) (cArr3[49] ^ 26);
        throw new IllegalArgumentException(new String(cArr3).intern());
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: comparing an instance with itself returns true without reading the
        // field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // no subclass can break symmetry.
        if (!(obj instanceof SelectionArgs)) {
            return false;
        }
        SelectionArgs that = (SelectionArgs) obj;
        // Compares the primitive ids with ==, so two args with accountId 7 are equal however they
        // were created.
        return this.accountId == that.accountId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low: id 5 gives 5, and id 4294967296 (1L
        // << 32) gives 1, so equal ids always give equal hashes, as equals requires.
        return Long.hashCode(this.accountId);
    }

    @Override
    public final String toString() {
        // Builds a 46-char prefix seeded at entry 36, with each later statement XORing an entry
        // already set, so reordering these lines alters the text.
        char[] cArr = new char[46];
        cArr[36] = (char) (0x71b8 ^ 0x71cb);
        cArr[45] = (char) (cArr[36] ^ 78);
        cArr[27] = (char) (cArr[36] ^ 18);
        cArr[20] = (char) (cArr[45] ^ 88);
        cArr[12] = (char) (cArr[36] ^ 22);
        cArr[5] = (char) (cArr[27] ^ 32);
        cArr[39] = (char) (cArr[27] ^ 4);
        cArr[38] = (char) (cArr[12] ^ 1);
        cArr[19] = (char) (cArr[36] ^ 55);
        cArr[30] = (char) (cArr[27] ^ 4);
        cArr[44] = (char) (cArr[39] ^ 1);
        cArr[6] = (char) (cArr[5] ^ 34);
        cArr[4] = (char) (cArr[20] ^ 17);
        cArr[1] = (char) (cArr[27] ^ 4);
        cArr[42] = (char) (cArr[20] ^ 17);
        cArr[25] = (char) (cArr[1] ^ 35);
        cArr[14] = (char) (cArr[4] ^ 0);
        cArr[37] = (char) (cArr[27] ^ 73);
        cArr[34] = (char) (cArr[38] ^ 22);
        cArr[0] = (char) (cArr[20] ^ 33);
        cArr[10] = (char) (cArr[0] ^ 55);
        cArr[7] = (char) (cArr[0] ^ 39);
        cArr[17] = (char) (cArr[30] ^ 2);
        cArr[9] = (char) (cArr[6] ^ 16);
        cArr[40] = (char) (cArr[0] ^ 52);
        cArr[29] = (char) (cArr[40] ^ 29);
        cArr[13] = (char) (cArr[29] ^ 25);
        cArr[33] = (char) (cArr[30] ^ 36);
        cArr[32] = (char) (cArr[44] ^ 16);
        cArr[26] = (char) (cArr[36] ^ 1);
        cArr[2] = (char) (cArr[6] ^ 19);
        cArr[23] = (char) (cArr[17] ^ 14);
        cArr[11] = (char) (cArr[17] ^ 52);
        cArr[16] = (char) (cArr[38] ^ 10);
        cArr[22] = (char) (cArr[39] ^ 4);
        cArr[35] = (char) (cArr[29] ^ 10);
        cArr[31] = (char) (cArr[39] ^ 11);
        cArr[24] = (char) (cArr[40] ^ 28);
        cArr[28] = (char) (cArr[32] ^ 19);
        cArr[43] = (char) (cArr[35] ^ 46);
        cArr[41] = (char) (cArr[20] ^ 10);
        cArr[15] = (char) (cArr[10] ^ 26);
        cArr[8] = (char) (cArr[17] ^ 2);
        cArr[3] = (char) (cArr[4] ^ 27);
        cArr[18] = (char) (cArr[5] ^ 50);
        cArr[21] = (char) (cArr[11] ^ 39);
        // StringBuilder.append(long) writes the id in decimal, so accountId -12 appears as the
        // characters -12 between the prefix and the suffix.
        StringBuilder sb = new StringBuilder(new String(cArr).intern()).append(this.accountId);
        // A one-element array gives the single-character suffix that closes the string.
        char[] cArr2 = {(char) (0xffff8f59 ^ 0xffff8f70)};
        return sb.append(new String(cArr2).intern()).toString();
    }
}
