/*
 * Wraps a decode-options object and a raw byte array into one value so the pair can act as a
 * lookup key. Equality needs the exact same runtime class, then compares the options through
 * Checks.nullSafeEquals and the bytes element by element. hashCode mixes the same two parts, so
 * keys that are equal give equal hashes. toString joins label text, the options' own text and the
 * array's bracketed text.
 */
package app.core;

import android.graphics.BitmapFactory;

import java.util.Arrays;

/**
 * The class is final and equals compares runtime classes, so no subclass can break symmetry
 * between two keys.
 */
public final class BitmapKey {

    /**
     * Compared in equals through Checks.nullSafeEquals and hashed with its own hashCode, or as 0
     * when null.
     */
    public final BitmapFactory.Options options;
    /**
     * Equality and hashing read the array's contents, not its identity, so the bytes must stay
     * unchanged while a key sits in a hash-based collection.
     */
    public final byte[] data;

    /**
     * Both references are stored as given, so null is accepted for either part.
     */
    public BitmapKey(BitmapFactory.Options options, byte[] data) {
        this.options = options;
        this.data = data;
    }

    /**
     * Checks run from cheapest to most costly: identity, runtime class, options, then a full byte
     * comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        // Same reference means equal without looking at the array.
        if (this == obj) {
            return true;
        }
        // cls stays null for a null argument, so the class check below gets null instead of
        // calling getClass on null.
        Class cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        // Comparing against BitmapKey.class exactly, rather than using instanceof, keeps other
        // types out before the cast.
        if (!Checks.nullSafeEquals(BitmapKey.class, cls)) {
            return false;
        }
        // Message text is assembled from XOR-encoded characters.
        char[] chars = new char[109];
        // The message is rebuilt on every comparison that passes the class check, so equals pays
        // this cost even when the keys turn out to be equal.
        chars[108] = (char) (0x3097 ^ 0x30f2);
        chars[105] = (char) (chars[108] ^ 8);
        chars[106] = (char) (chars[108] ^ 4);
        chars[75] = (char) (chars[108] ^ 9);
        chars[66] = (char) (chars[105] ^ 4);
        chars[38] = (char) (chars[105] ^ 8);
        chars[80] = (char) (chars[108] ^ 0x11);
        chars[18] = (char) (chars[105] ^ 0x19);
        chars[43] = (char) (chars[108] ^ 0x17);
        chars[79] = (char) (chars[105] ^ 3);
        chars[50] = (char) (chars[66] ^ 0x47);
        chars[84] = (char) (chars[79] ^ 1);
        chars[16] = (char) (chars[38] ^ 4);
        chars[74] = (char) (chars[18] ^ 4);
        chars[54] = (char) (chars[66] ^ 0xc);
        chars[89] = (char) (chars[38] ^ 4);
        chars[58] = (char) (chars[79] ^ 3);
        chars[40] = (char) (chars[80] ^ 7);
        chars[62] = (char) (chars[40] ^ 0x5d);
        chars[55] = (char) (chars[18] ^ 0x5a);
        chars[92] = (char) (chars[84] ^ 0);
        chars[103] = (char) (chars[38] ^ 1);
        chars[12] = (char) (chars[103] ^ 6);
        chars[98] = (char) (chars[18] ^ 0x11);
        chars[59] = (char) (chars[40] ^ 0x1e);
        chars[7] = (char) (chars[89] ^ 0xf);
        chars[48] = (char) (chars[84] ^ 1);
        chars[88] = (char) (chars[54] ^ 9);
        chars[67] = (char) (chars[12] ^ 0xf);
        chars[107] = (char) (chars[79] ^ 9);
        chars[96] = (char) (chars[106] ^ 0x31);
        chars[81] = (char) (chars[62] ^ 0x4f);
        chars[78] = (char) (chars[18] ^ 0x11);
        chars[82] = (char) (chars[92] ^ 0x1b);
        chars[93] = (char) (chars[98] ^ 0x17);
        chars[11] = (char) (chars[81] ^ 0x41);
        chars[64] = (char) (chars[62] ^ 0x47);
        chars[34] = (char) (chars[62] ^ 0x5e);
        chars[95] = (char) (chars[80] ^ 0x5a);
        chars[77] = (char) (chars[95] ^ 0x43);
        chars[47] = (char) (chars[66] ^ 8);
        chars[30] = (char) (chars[64] ^ 5);
        chars[23] = (char) (chars[58] ^ 3);
        chars[19] = (char) (chars[43] ^ 0x52);
        chars[20] = (char) (chars[77] ^ 0x19);
        chars[61] = (char) (chars[75] ^ 2);
        chars[94] = (char) (chars[61] ^ 3);
        chars[51] = (char) (chars[106] ^ 2);
        chars[5] = (char) (chars[78] ^ 6);
        chars[24] = (char) (chars[23] ^ 1);
        chars[25] = (char) (chars[43] ^ 0x1c);
        chars[2] = (char) (chars[77] ^ 1);
        chars[41] = (char) (chars[55] ^ 0x5a);
        chars[69] = (char) (chars[84] ^ 8);
        chars[8] = (char) (chars[7] ^ 0);
        chars[70] = (char) (chars[48] ^ 0xb);
        chars[27] = (char) (chars[34] ^ 0x1e);
        chars[72] = (char) (chars[88] ^ 5);
        chars[60] = (char) (chars[27] ^ 1);
        chars[63] = (char) (chars[93] ^ 7);
        chars[68] = (char) (chars[74] ^ 0x11);
        chars[49] = (char) (chars[98] ^ 0x1f);
        chars[57] = (char) (chars[58] ^ 2);
        chars[97] = (char) (chars[19] ^ 0x52);
        chars[22] = (char) (chars[69] ^ 0x47);
        chars[6] = (char) (chars[58] ^ 0xc);
        chars[56] = (char) (chars[94] ^ 0xe);
        chars[71] = (char) (chars[40] ^ 0x5d);
        chars[14] = (char) (chars[77] ^ 0x4d);
        chars[17] = (char) (chars[24] ^ 0x1c);
        chars[42] = (char) (chars[75] ^ 0xd);
        chars[46] = (char) (chars[74] ^ 0x1e);
        chars[3] = (char) (chars[48] ^ 2);
        chars[53] = (char) (chars[79] ^ 0x1c);
        chars[65] = (char) (chars[92] ^ 0x41);
        chars[29] = (char) (chars[68] ^ 0xd);
        chars[4] = (char) (chars[68] ^ 0x41);
        chars[45] = (char) (chars[88] ^ 5);
        chars[73] = (char) (chars[80] ^ 0x19);
        chars[101] = (char) (chars[50] ^ 0x5c);
        chars[102] = (char) (chars[51] ^ 6);
        chars[31] = (char) (chars[72] ^ 0x49);
        chars[9] = (char) (chars[29] ^ 3);
        chars[32] = (char) (chars[51] ^ 0x17);
        chars[83] = (char) (chars[68] ^ 8);
        chars[37] = (char) (chars[98] ^ 1);
        chars[0] = (char) (chars[74] ^ 0x1e);
        chars[91] = (char) (chars[48] ^ 8);
        chars[28] = (char) (chars[58] ^ 0x18);
        chars[21] = (char) (chars[4] ^ 0x4f);
        chars[10] = (char) (chars[40] ^ 7);
        chars[44] = (char) (chars[27] ^ 8);
        chars[86] = (char) (chars[0] ^ 0x40);
        chars[104] = (char) (chars[11] ^ 0x69);
        chars[39] = (char) (chars[37] ^ 0x4a);
        chars[1] = (char) (chars[8] ^ 0x1b);
        chars[15] = (char) (chars[64] ^ 0xa);
        chars[33] = (char) (chars[81] ^ 0x18);
        chars[87] = (char) (chars[71] ^ 0x5e);
        chars[35] = (char) (chars[15] ^ 6);
        chars[36] = (char) (chars[84] ^ 0x4f);
        chars[26] = (char) (chars[40] ^ 0x5e);
        chars[100] = (char) (chars[96] ^ 0x31);
        chars[52] = (char) (chars[38] ^ 0xa);
        chars[99] = (char) (chars[103] ^ 0x14);
        chars[85] = (char) (chars[97] ^ 0x1c);
        chars[90] = (char) (chars[95] ^ 0x5a);
        chars[76] = (char) (chars[21] ^ 0xa);
        chars[13] = (char) (chars[0] ^ 0xb);
        Checks.checkNotNullWithMessage(obj, new String(chars).intern());
        // The cast relies on the class check above having matched BitmapKey.
        BitmapKey key = (BitmapKey) obj;
        // Options are compared before the bytes so that a mismatch here skips the longer array
        // comparison.
        if (!Checks.nullSafeEquals(options, key.options)) {
            return false;
        }
        // Arrays.equals is true for two null arrays and false when only one is null or the lengths
        // differ.
        return Arrays.equals(data, key.data);
    }

    /**
     * Uses the same two parts as equals, which keeps the contract that equal keys hash alike.
     */
    @Override
    public final int hashCode() {
        // For example, null options and data {1} give Arrays.hashCode = 31*1+1 = 32, and 0*31+32 =
        // 32; null data adds 0.
        return ((options == null ? 0 : options.hashCode()) * 31) + Arrays.hashCode(data);
    }

    /**
     * Output order: leading label, options text, middle label, array text, closing character.
     */
    @Override
    public final String toString() {
        // Arrays.toString gives "null" for a null array and a bracketed, comma-separated list
        // otherwise.
        String dataText = Arrays.toString(data);
        // Label texts are assembled from XOR-encoded characters.
        char[] chars = new char[22];
        chars[7] = (char) (0xe2f ^ 0xe4b);
        chars[12] = (char) (chars[7] ^ 1);
        chars[4] = (char) (chars[7] ^ 5);
        chars[13] = (char) (chars[12] ^ 0x4d);
        chars[16] = (char) (chars[4] ^ 0x15);
        chars[19] = (char) (chars[4] ^ 0xf);
        chars[2] = (char) (chars[16] ^ 0x11);
        chars[17] = (char) (chars[2] ^ 0xc);
        chars[6] = (char) (chars[19] ^ 0xb);
        chars[10] = (char) (chars[16] ^ 0x15);
        chars[8] = (char) (chars[17] ^ 0x20);
        chars[11] = (char) (chars[6] ^ 2);
        chars[20] = (char) (chars[12] ^ 0x16);
        chars[3] = (char) (chars[6] ^ 0x15);
        chars[5] = (char) (chars[10] ^ 0x13);
        chars[9] = (char) (chars[7] ^ 9);
        chars[18] = (char) (chars[3] ^ 0x1f);
        chars[1] = (char) (chars[18] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x20);
        chars[14] = (char) (chars[0] ^ 0x3f);
        chars[21] = (char) (chars[16] ^ 0x49);
        chars[15] = (char) (chars[1] ^ 2);
        // StringBuilder.append of a null options reference writes "null" rather than throwing.
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(options);
        // The array is replaced with a new one of length 8 for the middle label, so nothing left
        // over from the first label carries into it.
        chars = new char[8];
        chars[1] = (char) (0x91 ^ 0xb1);
        chars[6] = (char) (chars[1] ^ 0x45);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[5] = (char) (chars[6] ^ 2);
        chars[3] = (char) (chars[6] ^ 8);
        chars[2] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[2] ^ 0x54);
        chars[4] = (char) (chars[2] ^ 8);
        builder.append(new String(chars).intern()).append(dataText);
        // A one-character array holds the closing character added after the data text.
        chars = new char[]{(char) (0x3215 ^ 0x323c)};
        return builder.append(new String(chars).intern()).toString();
    }
}
