/*
 * Holds the single string argument passed to a navigation destination and rebuilds it from an
 * Android Bundle. fromBundle checks that the entry exists through MiscUtils.containsKeyWithLoader,
 * reads it with getString, and throws IllegalArgumentException if it is missing or null. The key,
 * the tag, the error messages and the toString prefix are all built at runtime from character
 * codes. equals compares only the name, hashCode uses only the name, and toString delegates
 * formatting to HashUtils.appendPair.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

/**
 * Immutable: the one field is final and set only by the constructor, so an instance can be shared
 * once built.
 */
public final class FontArgs implements NavArgs {

    /**
     * Bundle value carried by this argument object. When an instance comes from fromBundle it is
     * never null.
     */
    public final String name;

    /**
     * Stores the name without checking it. Instances built here rather than through fromBundle can
     * therefore hold null.
     */
    public FontArgs(String name) {
        this.name = name;
    }

    /**
     * Reads the argument in two stages. First it checks that the key exists, then it reads the
     * value and rejects a null value, and each stage throws its own message. Example: a bundle
     * with a non-null string under the assembled key yields a FontArgs with that string as its
     * name. A bundle without the key fails the first check, and a bundle whose key maps to null
     * fails the second.
     */
    public static final FontArgs fromBundle(Bundle bundle) {
        // Each slot of this array is assigned exactly once, from a constant or from a slot set
        // earlier. The statements must keep this order: a slot read before it is written would
        // still hold the char 0.
        char[] tagChars = new char[6];
        tagChars[0] = (char) (0x694f ^ 0x692d);
        tagChars[3] = (char) (tagChars[0] ^ 6);
        tagChars[1] = (char) (tagChars[3] ^ 0x11);
        tagChars[5] = (char) (tagChars[1] ^ 0x10);
        tagChars[4] = (char) (tagChars[0] ^ 0xe);
        tagChars[2] = (char) (tagChars[0] ^ 0xc);
        // intern returns the canonical pooled instance of the assembled text, so repeated calls
        // share one String object.
        String tag = new String(tagChars).intern();
        // Builds the bundle key the same way, with all eleven slots filled before the String is
        // made. Both the presence check and getString use this same key.
        char[] keyChars = new char[11];
        keyChars[2] = (char) (0x69eb ^ 0x6986);
        keyChars[1] = (char) (keyChars[2] ^ 2);
        keyChars[4] = (char) (keyChars[1] ^ 0);
        keyChars[8] = (char) (keyChars[2] ^ 0x19);
        keyChars[6] = (char) (keyChars[4] ^ 0xa);
        keyChars[9] = (char) (keyChars[2] ^ 0x24);
        keyChars[0] = (char) (keyChars[8] ^ 0x17);
        keyChars[5] = (char) (keyChars[4] ^ 1);
        keyChars[10] = (char) (keyChars[6] ^ 1);
        keyChars[3] = (char) (keyChars[1] ^ 0x1f);
        keyChars[7] = (char) (keyChars[1] ^ 1);
        String key = new String(keyChars).intern();
        // Passes the bundle, the tag, this class and the key to the helper. The helper's boolean
        // decides whether the key counts as present. A false result throws before getString is
        // reached.
        if (!MiscUtils.containsKeyWithLoader(bundle, tag, FontArgs.class, key)) {
            // Message for the missing-key case. Each of the 84 slots is derived in order from one
            // constant and from slots already set.
            char[] missingChars = new char[84];
            missingChars[38] = (char) (0xffffaa48 ^ 0xffffaa3b);
            missingChars[33] = (char) (missingChars[38] ^ 0);
            missingChars[48] = (char) (missingChars[38] ^ 0x1c);
            missingChars[80] = (char) (missingChars[48] ^ 0xe);
            missingChars[54] = (char) (missingChars[48] ^ 0x1b);
            missingChars[52] = (char) (missingChars[80] ^ 0xf);
            missingChars[5] = (char) (missingChars[52] ^ 0x1c);
            missingChars[39] = (char) (missingChars[52] ^ 7);
            missingChars[20] = (char) (missingChars[54] ^ 0x1b);
            missingChars[66] = (char) (missingChars[80] ^ 5);
            missingChars[53] = (char) (missingChars[48] ^ 0);
            missingChars[69] = (char) (missingChars[33] ^ 0x1a);
            missingChars[73] = (char) (missingChars[66] ^ 1);
            missingChars[71] = (char) (missingChars[48] ^ 0x55);
            missingChars[68] = (char) (missingChars[20] ^ 0);
            missingChars[70] = (char) (missingChars[73] ^ 1);
            missingChars[11] = (char) (missingChars[33] ^ 0x14);
            missingChars[76] = (char) (missingChars[80] ^ 0x14);
            missingChars[64] = (char) (missingChars[11] ^ 6);
            missingChars[15] = (char) (missingChars[64] ^ 0xf);
            missingChars[6] = (char) (missingChars[70] ^ 1);
            missingChars[14] = (char) (missingChars[53] ^ 0xa);
            missingChars[10] = (char) (missingChars[64] ^ 0x13);
            missingChars[31] = (char) (missingChars[15] ^ 0x4e);
            missingChars[60] = (char) (missingChars[31] ^ 0);
            missingChars[12] = (char) (missingChars[69] ^ 0x1c);
            missingChars[7] = (char) (missingChars[76] ^ 0x11);
            missingChars[34] = (char) (missingChars[15] ^ 0x4e);
            missingChars[58] = (char) (missingChars[60] ^ 0x56);
            missingChars[50] = (char) (missingChars[64] ^ 0x12);
            missingChars[49] = (char) (missingChars[80] ^ 4);
            missingChars[35] = (char) (missingChars[11] ^ 0xa);
            missingChars[8] = (char) (missingChars[14] ^ 0x45);
            missingChars[26] = (char) (missingChars[49] ^ 0xb);
            missingChars[67] = (char) (missingChars[71] ^ 0x48);
            missingChars[32] = (char) (missingChars[6] ^ 0xc);
            missingChars[77] = (char) (missingChars[64] ^ 0xd);
            missingChars[17] = (char) (missingChars[60] ^ 0);
            missingChars[23] = (char) (missingChars[6] ^ 0xa);
            missingChars[4] = (char) (missingChars[76] ^ 0x1c);
            missingChars[46] = (char) (missingChars[31] ^ 0);
            missingChars[81] = (char) (missingChars[17] ^ 0x4c);
            missingChars[30] = (char) (missingChars[5] ^ 0x50);
            missingChars[75] = (char) (missingChars[69] ^ 8);
            missingChars[22] = (char) (missingChars[32] ^ 0x19);
            missingChars[40] = (char) (missingChars[14] ^ 0xb);
            missingChars[41] = (char) (missingChars[69] ^ 0xe);
            missingChars[63] = (char) (missingChars[68] ^ 0x4f);
            missingChars[24] = (char) (missingChars[66] ^ 0xa);
            missingChars[21] = (char) (missingChars[60] ^ 0x4d);
            missingChars[82] = (char) (missingChars[63] ^ 0x55);
            missingChars[1] = (char) (missingChars[63] ^ 0x45);
            missingChars[78] = (char) (missingChars[80] ^ 0x15);
            missingChars[55] = (char) (missingChars[41] ^ 0x47);
            missingChars[42] = (char) (missingChars[5] ^ 0x52);
            missingChars[79] = (char) (missingChars[68] ^ 0x39);
            missingChars[25] = (char) (missingChars[11] ^ 2);
            missingChars[3] = (char) (missingChars[23] ^ 0x1a);
            missingChars[57] = (char) (missingChars[42] ^ 0x41);
            missingChars[62] = (char) (missingChars[12] ^ 0x1b);
            missingChars[19] = (char) (missingChars[70] ^ 7);
            missingChars[36] = (char) (missingChars[67] ^ 0x1b);
            missingChars[51] = (char) (missingChars[19] ^ 0x43);
            missingChars[44] = (char) (missingChars[77] ^ 2);
            missingChars[27] = (char) (missingChars[39] ^ 0x1d);
            missingChars[83] = (char) (missingChars[40] ^ 0xb);
            missingChars[45] = (char) (missingChars[54] ^ 0x10);
            missingChars[9] = (char) (missingChars[79] ^ 0x37);
            missingChars[56] = (char) (missingChars[41] ^ 0xf);
            missingChars[43] = (char) (missingChars[49] ^ 4);
            missingChars[2] = (char) (missingChars[73] ^ 0x14);
            missingChars[61] = (char) (missingChars[45] ^ 5);
            missingChars[28] = (char) (missingChars[51] ^ 0x69);
            missingChars[16] = (char) (missingChars[69] ^ 0x1d);
            missingChars[18] = (char) (missingChars[33] ^ 0x51);
            missingChars[65] = (char) (missingChars[46] ^ 0x4e);
            missingChars[47] = (char) (missingChars[78] ^ 0x10);
            missingChars[29] = (char) (missingChars[53] ^ 0xb);
            missingChars[59] = (char) (missingChars[53] ^ 0xa);
            missingChars[37] = (char) (missingChars[54] ^ 7);
            missingChars[0] = (char) (missingChars[23] ^ 0x3d);
            missingChars[72] = (char) (missingChars[12] ^ 0x11);
            missingChars[74] = (char) (missingChars[11] ^ 1);
            missingChars[13] = (char) (missingChars[6] ^ 8);
            // Thrown only when the key is absent. A present key with a null value takes the later
            // branch instead.
            throw new IllegalArgumentException(new String(missingChars).intern());
        }
        // Reaching this line means the presence check passed. getString can still return null, for
        // example when the stored value is null or is not a String.
        String str = bundle.getString(key);
        // A non-null string is the only way this method returns normally.
        if (str != null) {
            return new FontArgs(str);
        }
        // Second message, for a key that is present but has a null value. It is built with the
        // same slot-by-slot ordering rule as the earlier arrays.
        char[] nullChars = new char[73];
        nullChars[12] = (char) (0x10af ^ 0x10c2);
        nullChars[67] = (char) (nullChars[12] ^ 0x1b);
        nullChars[23] = (char) (nullChars[67] ^ 0x1f);
        nullChars[72] = (char) (nullChars[12] ^ 0x43);
        nullChars[65] = (char) (nullChars[23] ^ 5);
        nullChars[18] = (char) (nullChars[23] ^ 0x1d);
        nullChars[21] = (char) (nullChars[72] ^ 0xc);
        nullChars[24] = (char) (nullChars[72] ^ 0x5d);
        nullChars[9] = (char) (nullChars[65] ^ 0x4e);
        nullChars[64] = (char) (nullChars[18] ^ 0x18);
        nullChars[60] = (char) (nullChars[24] ^ 0x12);
        nullChars[35] = (char) (nullChars[12] ^ 0x4d);
        nullChars[45] = (char) (nullChars[9] ^ 0x40);
        nullChars[27] = (char) (nullChars[23] ^ 8);
        nullChars[48] = (char) (nullChars[12] ^ 0x4d);
        nullChars[37] = (char) (nullChars[60] ^ 0xe);
        nullChars[8] = (char) (nullChars[18] ^ 0x54);
        nullChars[7] = (char) (nullChars[23] ^ 0x1d);
        nullChars[63] = (char) (nullChars[8] ^ 0x55);
        nullChars[50] = (char) (nullChars[65] ^ 0xd);
        nullChars[14] = (char) (nullChars[65] ^ 3);
        nullChars[17] = (char) (nullChars[12] ^ 3);
        nullChars[71] = (char) (nullChars[60] ^ 4);
        nullChars[10] = (char) (nullChars[72] ^ 0x4d);
        nullChars[49] = (char) (nullChars[9] ^ 0x55);
        nullChars[36] = (char) (nullChars[9] ^ 0x4c);
        nullChars[61] = (char) (nullChars[49] ^ 0x57);
        nullChars[28] = (char) (nullChars[9] ^ 0x50);
        nullChars[58] = (char) (nullChars[67] ^ 0x12);
        nullChars[19] = (char) (nullChars[58] ^ 0x2d);
        nullChars[46] = (char) (nullChars[64] ^ 0x19);
        nullChars[66] = (char) (nullChars[48] ^ 0);
        nullChars[39] = (char) (nullChars[66] ^ 0xd);
        nullChars[16] = (char) (nullChars[58] ^ 1);
        nullChars[62] = (char) (nullChars[65] ^ 2);
        nullChars[29] = (char) (nullChars[46] ^ 0x1e);
        nullChars[31] = (char) (nullChars[65] ^ 8);
        nullChars[54] = (char) (nullChars[16] ^ 4);
        nullChars[69] = (char) (nullChars[60] ^ 0xd);
        nullChars[6] = (char) (nullChars[17] ^ 0);
        nullChars[57] = (char) (nullChars[9] ^ 0x47);
        nullChars[40] = (char) (nullChars[69] ^ 2);
        nullChars[20] = (char) (nullChars[71] ^ 1);
        nullChars[0] = (char) (nullChars[46] ^ 0x34);
        nullChars[34] = (char) (nullChars[20] ^ 0x17);
        nullChars[30] = (char) (nullChars[45] ^ 7);
        nullChars[1] = (char) (nullChars[29] ^ 0x19);
        nullChars[38] = (char) (nullChars[54] ^ 0xf);
        nullChars[68] = (char) (nullChars[31] ^ 5);
        nullChars[5] = (char) (nullChars[16] ^ 0);
        nullChars[47] = (char) (nullChars[49] ^ 3);
        nullChars[51] = (char) (nullChars[35] ^ 0x53);
        nullChars[11] = (char) (nullChars[34] ^ 0x1c);
        nullChars[44] = (char) (nullChars[7] ^ 0x54);
        nullChars[53] = (char) (nullChars[27] ^ 0x11);
        nullChars[22] = (char) (nullChars[18] ^ 0x54);
        nullChars[32] = (char) (nullChars[69] ^ 0x4c);
        nullChars[2] = (char) (nullChars[60] ^ 6);
        nullChars[15] = (char) (nullChars[6] ^ 0);
        nullChars[42] = (char) (nullChars[57] ^ 9);
        nullChars[59] = (char) (nullChars[46] ^ 0x55);
        nullChars[43] = (char) (nullChars[63] ^ 0x19);
        nullChars[56] = (char) (nullChars[30] ^ 0x16);
        nullChars[52] = (char) (nullChars[21] ^ 2);
        nullChars[25] = (char) (nullChars[8] ^ 0);
        nullChars[26] = (char) (nullChars[6] ^ 3);
        nullChars[70] = (char) (nullChars[40] ^ 0x1b);
        nullChars[4] = (char) (nullChars[14] ^ 2);
        nullChars[33] = (char) (nullChars[38] ^ 0xf);
        nullChars[41] = (char) (nullChars[32] ^ 0x55);
        nullChars[3] = (char) (nullChars[25] ^ 0x55);
        nullChars[13] = (char) (nullChars[32] ^ 0x50);
        nullChars[55] = (char) (nullChars[41] ^ 6);
        throw new IllegalArgumentException(new String(nullChars).intern());
    }

    /**
     * Two instances are equal when their names compare equal through Checks.nullSafeEquals. The
     * class is final, so no subclass can make this comparison asymmetric.
     */
    @Override
    public final boolean equals(Object object) {
        // Identity shortcut that skips the field comparison when both references are the same
        // object.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without reaching the
        // cast.
        if (!(object instanceof FontArgs)) {
            return false;
        }
        FontArgs other = (FontArgs) object;
        if (!Checks.nullSafeEquals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the name, which keeps hashCode consistent with equals since that also compares
     * only the name.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Puts a runtime-built prefix in a StringBuilder, then hands it, the name and a one-character
     * suffix to HashUtils.appendPair, whose return value is the result.
     */
    @Override
    public final String toString() {
        // The 36-slot prefix is derived in the same ordered way as the other strings, starting
        // from slot 20.
        char[] prefixChars = new char[36];
        prefixChars[20] = (char) (0xffffe910 ^ 0xffffe962);
        prefixChars[2] = (char) (prefixChars[20] ^ 0x24);
        prefixChars[13] = (char) (prefixChars[20] ^ 0x13);
        prefixChars[3] = (char) (prefixChars[13] ^ 0x2c);
        prefixChars[5] = (char) (prefixChars[20] ^ 0x17);
        prefixChars[23] = (char) (prefixChars[5] ^ 0x4d);
        prefixChars[33] = (char) (prefixChars[5] ^ 0x2c);
        prefixChars[31] = (char) (prefixChars[3] ^ 0x23);
        prefixChars[28] = (char) (prefixChars[20] ^ 0x1d);
        prefixChars[24] = (char) (prefixChars[13] ^ 2);
        prefixChars[1] = (char) (prefixChars[31] ^ 0x38);
        prefixChars[25] = (char) (prefixChars[33] ^ 0x26);
        prefixChars[11] = (char) (prefixChars[13] ^ 0x27);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x23);
        prefixChars[34] = (char) (prefixChars[3] ^ 0x29);
        prefixChars[9] = (char) (prefixChars[20] ^ 0x11);
        prefixChars[32] = (char) (prefixChars[31] ^ 0x1a);
        prefixChars[10] = (char) (prefixChars[9] ^ 8);
        prefixChars[35] = (char) (prefixChars[5] ^ 0x58);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x2f);
        prefixChars[22] = (char) (prefixChars[1] ^ 0x25);
        prefixChars[21] = (char) (prefixChars[11] ^ 0x21);
        prefixChars[14] = (char) (prefixChars[32] ^ 0x13);
        prefixChars[30] = (char) (prefixChars[9] ^ 6);
        prefixChars[27] = (char) (prefixChars[35] ^ 0x4d);
        prefixChars[6] = (char) (prefixChars[27] ^ 4);
        prefixChars[0] = (char) (prefixChars[3] ^ 0);
        prefixChars[15] = (char) (prefixChars[28] ^ 2);
        prefixChars[7] = (char) (prefixChars[33] ^ 0x39);
        prefixChars[26] = (char) (prefixChars[28] ^ 2);
        prefixChars[18] = (char) (prefixChars[30] ^ 0x11);
        prefixChars[19] = (char) (prefixChars[23] ^ 0x69);
        prefixChars[8] = (char) (prefixChars[26] ^ 0xc);
        prefixChars[29] = (char) (prefixChars[31] ^ 0);
        prefixChars[17] = (char) (prefixChars[14] ^ 9);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x13);
        // Single-character suffix computed from one XOR of two constants.
        char[] suffixChars = { (char) (0xffffb78e ^ 0xffffb7a7) };
        return HashUtils.appendPair(new StringBuilder(new String(prefixChars).intern()), this.name, new String(suffixChars).intern());
    }
}
