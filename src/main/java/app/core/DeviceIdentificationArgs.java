/*
 * Navigation arguments that hold one DeviceIdentificationDepotAccessIds value, with fromBundle as
 * the way to rebuild them from an Android Bundle. fromBundle first asks
 * MiscUtils.containsKeyWithLoader whether the entry exists. It then checks at class level that the
 * value type is Parcelable or Serializable, and finally reads the value and wraps it. Each failed
 * step ends in its own exception. The bundle keys, exception texts and toString pieces are built
 * at runtime from char arrays by chained XOR and then interned. equals, hashCode and toString all
 * depend only on the single accessIds field.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationDepotAccessIds;

import java.io.Serializable;

/**
 * Instances never change after creation: the only field is final and only the constructor sets it.
 */
public final class DeviceIdentificationArgs implements NavArgs {
    /**
     * This field is the only state, and it drives equality, hashing and the string form.
     * fromBundle never stores null here, but the constructor takes whatever value it is given.
     */
    public final DeviceIdentificationDepotAccessIds accessIds;

    /**
     * The reference is stored as given, with no copy or null check. Callers who build args by hand
     * instead of through fromBundle must pass a non-null value for hashCode to work.
     */
    public DeviceIdentificationArgs(DeviceIdentificationDepotAccessIds accessIds) {
        this.accessIds = accessIds;
    }

    /**
     * This method either returns a new instance or throws; it never returns null. It throws
     * IllegalArgumentException when the entry is not found. It throws
     * UnsupportedOperationException when the value type is neither Parcelable nor Serializable,
     * and IllegalArgumentException again when the stored value is null. A stored value of a
     * different type surfaces as a ClassCastException from the cast.
     */
    public static final DeviceIdentificationArgs fromBundle(Bundle bundle) {
        // Builds the 6-character first key. One seed char comes from XOR of two constants, and
        // every other slot is XORed from a slot that is already filled. The assignment order
        // therefore matters, because a slot may only be read after it has been written.
        char[] chars = new char[6];
        chars[4] = (char) (0x4efb ^ 0x4e97);
        chars[2] = (char) (chars[4] ^ '\002');
        chars[3] = (char) (chars[4] ^ '\b');
        chars[1] = (char) (chars[4] ^ '\031');
        chars[0] = (char) (chars[4] ^ '\016');
        chars[5] = (char) (chars[2] ^ '\013');
        // intern() returns the pooled instance of this text, so repeated calls share one String
        // object even though the char array is rebuilt on every call.
        String key = new String(chars).intern();
        // Class token for these args, passed to the lookup helper below together with both keys.
        Class<DeviceIdentificationArgs> cls = DeviceIdentificationArgs.class;
        // Builds the 14-character second key by the same scheme. This is the key that the get call
        // actually reads from the bundle.
        char[] chars1 = new char[14];
        chars1[5] = (char) (0x40bb ^ 0x40fa);
        chars1[3] = (char) (chars1[5] ^ '.');
        chars1[10] = (char) (chars1[3] ^ '\034');
        chars1[0] = (char) (chars1[10] ^ 23);
        chars1[9] = (char) (chars1[10] ^ 0);
        chars1[2] = (char) (chars1[10] ^ 3);
        chars1[13] = (char) (chars1[0] ^ 23);
        chars1[4] = (char) (chars1[10] ^ 7);
        chars1[6] = (char) (chars1[4] ^ 23);
        chars1[1] = (char) (chars1[13] ^ 22);
        chars1[7] = (char) (chars1[1] ^ 6);
        chars1[11] = (char) (chars1[7] ^ '*');
        chars1[8] = (char) (chars1[11] ^ ',');
        chars1[12] = (char) (chars1[4] ^ 16);
        String idKey = new String(chars1).intern();
        // The branch depends only on the boolean from MiscUtils.containsKeyWithLoader, which
        // receives both the 6-character and the 14-character key plus the class token. A false
        // result goes straight to the IllegalArgumentException at the end without reading the
        // bundle.
        if (MiscUtils.containsKeyWithLoader(bundle, key, cls, idKey)) {
            // This test checks the declared class, not the stored object, so its outcome is fixed
            // for a given build. If the type implements neither interface, every call that passes
            // the key check ends in the UnsupportedOperationException branch.
            if (Parcelable.class.isAssignableFrom(DeviceIdentificationDepotAccessIds.class) || Serializable.class.isAssignableFrom(DeviceIdentificationDepotAccessIds.class)) {
                // Bundle.get returns an untyped Object, so the cast throws ClassCastException if a
                // value of another type is stored under idKey. get returns null both for a missing
                // entry and for a stored null.
                DeviceIdentificationDepotAccessIds accessIds = (DeviceIdentificationDepotAccessIds) bundle.get(idKey);
                // Only a non-null value produces args. This is what keeps accessIds non-null for
                // hashCode.
                if (accessIds != null) {
                    return new DeviceIdentificationArgs(accessIds);
                }
                // A present but null entry is rejected. The 76-character message is assembled by
                // the same chained XOR scheme and thrown as IllegalArgumentException.
                char[] cs2 = new char[76];
                cs2[20] = (char) (0xffffdea8 ^ 0xffffdedb);
                cs2[15] = (char) (cs2[20] ^ '2');
                cs2[70] = (char) (cs2[15] ^ '7');
                cs2[25] = (char) (cs2[70] ^ 'V');
                cs2[6] = (char) (cs2[70] ^ 24);
                cs2[37] = (char) (cs2[6] ^ 29);
                cs2[34] = (char) (cs2[15] ^ '%');
                cs2[49] = (char) (cs2[15] ^ '4');
                cs2[12] = (char) (cs2[20] ^ 3);
                cs2[5] = (char) (cs2[34] ^ 1);
                cs2[69] = (char) (cs2[70] ^ 'V');
                cs2[38] = (char) (cs2[25] ^ 0);
                cs2[54] = (char) (cs2[5] ^ 22);
                cs2[40] = (char) (cs2[12] ^ 31);
                cs2[33] = (char) (cs2[25] ^ 'E');
                cs2[21] = (char) (cs2[69] ^ 'i');
                cs2[67] = (char) (cs2[70] ^ 26);
                cs2[19] = (char) (cs2[69] ^ 'S');
                cs2[28] = (char) (cs2[21] ^ 'i');
                cs2[43] = (char) (cs2[5] ^ 11);
                cs2[60] = (char) (cs2[19] ^ 22);
                cs2[44] = (char) (cs2[34] ^ '\021');
                cs2[62] = (char) (cs2[67] ^ 76);
                cs2[30] = (char) (cs2[25] ^ 'A');
                cs2[4] = (char) (cs2[70] ^ 27);
                cs2[23] = (char) (cs2[37] ^ 0);
                cs2[1] = (char) (cs2[5] ^ 23);
                cs2[35] = (char) (cs2[1] ^ 'R');
                cs2[26] = (char) (cs2[40] ^ 6);
                cs2[17] = (char) (cs2[33] ^ 6);
                cs2[64] = (char) (cs2[6] ^ 'N');
                cs2[8] = (char) (cs2[23] ^ 'S');
                cs2[58] = (char) (cs2[40] ^ 28);
                cs2[7] = (char) (cs2[34] ^ 16);
                cs2[22] = (char) (cs2[1] ^ 22);
                cs2[61] = (char) (cs2[23] ^ 23);
                cs2[14] = (char) (cs2[38] ^ 'T');
                cs2[32] = (char) (cs2[49] ^ 30);
                cs2[10] = (char) (cs2[30] ^ 5);
                cs2[41] = (char) (cs2[17] ^ 13);
                cs2[11] = (char) (cs2[21] ^ ',');
                cs2[74] = (char) (cs2[32] ^ 14);
                cs2[16] = (char) (cs2[44] ^ 22);
                cs2[50] = (char) (cs2[74] ^ 17);
                cs2[13] = (char) (cs2[22] ^ 11);
                cs2[63] = (char) (cs2[32] ^ 10);
                cs2[47] = (char) (cs2[44] ^ 'U');
                cs2[73] = (char) (cs2[25] ^ 'U');
                cs2[66] = (char) (cs2[12] ^ 5);
                cs2[52] = (char) (cs2[44] ^ 2);
                cs2[27] = (char) (cs2[40] ^ 28);
                cs2[51] = (char) (cs2[6] ^ 'N');
                cs2[2] = (char) (cs2[1] ^ 21);
                cs2[48] = (char) (cs2[19] ^ 17);
                cs2[46] = (char) (cs2[37] ^ 31);
                cs2[65] = (char) (cs2[12] ^ 30);
                cs2[71] = (char) (cs2[20] ^ 18);
                cs2[53] = (char) (cs2[26] ^ 8);
                cs2[36] = (char) (cs2[65] ^ 15);
                cs2[56] = (char) (cs2[16] ^ 19);
                cs2[9] = (char) (cs2[61] ^ 'F');
                cs2[75] = (char) (cs2[32] ^ 'E');
                cs2[57] = (char) (cs2[64] ^ 'A');
                cs2[39] = (char) (cs2[47] ^ 'N');
                cs2[3] = (char) (cs2[30] ^ 20);
                cs2[18] = (char) (cs2[30] ^ 4);
                cs2[45] = (char) (cs2[35] ^ 'L');
                cs2[42] = (char) (cs2[54] ^ '^');
                cs2[55] = (char) (cs2[60] ^ 'E');
                cs2[0] = (char) (cs2[8] ^ 'a');
                cs2[31] = (char) (cs2[28] ^ 'R');
                cs2[29] = (char) (cs2[57] ^ '\f');
                cs2[24] = (char) (cs2[20] ^ 81);
                cs2[59] = (char) (cs2[66] ^ 6);
                cs2[72] = (char) (cs2[73] ^ 25);
                cs2[68] = (char) (cs2[31] ^ 30);
                throw new IllegalArgumentException(new String(cs2).intern());
            } else {
                // getName gives the binary class name, in which nested classes appear with a $.
                // That name starts the message, and the 62-character text built below is appended
                // to it.
                String name = DeviceIdentificationDepotAccessIds.class.getName();
                char[] cs2 = new char[62];
                cs2[38] = (char) (0xffffae9d ^ 0xffffaefc);
                cs2[27] = (char) (cs2[38] ^ 14);
                cs2[31] = (char) (cs2[27] ^ 10);
                cs2[25] = (char) (cs2[27] ^ 10);
                cs2[4] = (char) (cs2[38] ^ 21);
                cs2[47] = (char) (cs2[31] ^ 16);
                cs2[41] = (char) (cs2[47] ^ 16);
                cs2[34] = (char) (cs2[4] ^ 21);
                cs2[13] = (char) (cs2[25] ^ 11);
                cs2[5] = (char) (cs2[31] ^ 'E');
                cs2[8] = (char) (cs2[5] ^ 'P');
                cs2[48] = (char) (cs2[31] ^ 22);
                cs2[49] = (char) (cs2[8] ^ 4);
                cs2[19] = (char) (cs2[25] ^ 6);
                cs2[2] = (char) (cs2[34] ^ 20);
                cs2[39] = (char) (cs2[25] ^ 7);
                cs2[22] = (char) (cs2[34] ^ 0);
                cs2[56] = (char) (cs2[41] ^ 'E');
                cs2[33] = (char) (cs2[4] ^ 29);
                cs2[40] = (char) (cs2[8] ^ 28);
                cs2[53] = (char) (cs2[2] ^ 'U');
                cs2[59] = (char) (cs2[25] ^ 16);
                cs2[21] = (char) (cs2[40] ^ 0);
                cs2[54] = (char) (cs2[25] ^ 4);
                cs2[14] = (char) (cs2[54] ^ 21);
                cs2[23] = (char) (cs2[5] ^ 'B');
                cs2[0] = (char) (cs2[39] ^ 'B');
                cs2[29] = (char) (cs2[31] ^ 'E');
                cs2[44] = (char) (cs2[13] ^ 28);
                cs2[46] = (char) (cs2[19] ^ 14);
                cs2[24] = (char) (cs2[39] ^ 14);
                cs2[1] = (char) (cs2[49] ^ 25);
                cs2[16] = (char) (cs2[39] ^ '2');
                cs2[57] = (char) (cs2[38] ^ '$');
                cs2[52] = (char) (cs2[24] ^ 9);
                cs2[51] = (char) (cs2[48] ^ 17);
                cs2[26] = (char) (cs2[53] ^ 0);
                cs2[15] = (char) (cs2[5] ^ 0);
                cs2[35] = (char) (cs2[33] ^ 5);
                cs2[20] = (char) (cs2[53] ^ 'E');
                cs2[32] = (char) (cs2[21] ^ 30);
                cs2[45] = (char) (cs2[1] ^ 'M');
                cs2[36] = (char) (cs2[39] ^ 11);
                cs2[12] = (char) (cs2[26] ^ 'E');
                cs2[10] = (char) (cs2[40] ^ 9);
                cs2[6] = (char) (cs2[1] ^ 4);
                cs2[9] = (char) (cs2[25] ^ 9);
                cs2[58] = (char) (cs2[2] ^ 27);
                cs2[7] = (char) (cs2[2] ^ 24);
                cs2[60] = (char) (cs2[21] ^ 1);
                cs2[28] = (char) (cs2[9] ^ 30);
                cs2[42] = (char) (cs2[49] ^ 'T');
                cs2[17] = (char) (cs2[4] ^ 21);
                cs2[37] = (char) (cs2[46] ^ 23);
                cs2[3] = (char) (cs2[24] ^ 31);
                cs2[50] = (char) (cs2[46] ^ 'M');
                cs2[55] = (char) (cs2[39] ^ 12);
                cs2[18] = (char) (cs2[17] ^ 19);
                cs2[43] = (char) (cs2[2] ^ 26);
                cs2[30] = (char) (cs2[39] ^ '1');
                cs2[61] = (char) (cs2[37] ^ 'T');
                cs2[11] = (char) (cs2[40] ^ 1);
                // concat joins the name and the suffix with no separator, so any spacing between
                // them must come from the suffix itself.
                throw new UnsupportedOperationException(name.concat(new String(cs2).intern()));
            }
        } else {
            // Reached when the lookup helper reports no entry. The 87-character message is built
            // the same way and thrown as IllegalArgumentException, the same type as in the
            // null-value case, so callers cannot tell the two failures apart by exception type
            // alone.
            char[] chars2 = new char[87];
            chars2[23] = (char) (0x27c9 ^ 0x27bd);
            chars2[60] = (char) (chars2[23] ^ 21);
            chars2[26] = (char) (chars2[23] ^ 23);
            chars2[53] = (char) (chars2[60] ^ 18);
            chars2[83] = (char) (chars2[60] ^ 0);
            chars2[7] = (char) (chars2[60] ^ 5);
            chars2[65] = (char) (chars2[7] ^ 10);
            chars2[4] = (char) (chars2[7] ^ 13);
            chars2[59] = (char) (chars2[26] ^ 11);
            chars2[6] = (char) (chars2[4] ^ 12);
            chars2[47] = (char) (chars2[65] ^ 0);
            chars2[56] = (char) (chars2[65] ^ 1);
            chars2[64] = (char) (chars2[65] ^ 15);
            chars2[33] = (char) (chars2[65] ^ 76);
            chars2[76] = (char) (chars2[7] ^ 1);
            chars2[55] = (char) (chars2[65] ^ 0);
            chars2[52] = (char) (chars2[76] ^ 0);
            chars2[31] = (char) (chars2[60] ^ 5);
            chars2[30] = (char) (chars2[7] ^ 45);
            chars2[13] = (char) (chars2[64] ^ 12);
            chars2[29] = (char) (chars2[56] ^ 28);
            chars2[2] = (char) (chars2[6] ^ 20);
            chars2[3] = (char) (chars2[52] ^ 16);
            chars2[82] = (char) (chars2[56] ^ 57);
            chars2[34] = (char) (chars2[13] ^ 77);
            chars2[38] = (char) (chars2[6] ^ 8);
            chars2[73] = (char) (chars2[33] ^ 70);
            chars2[21] = (char) (chars2[23] ^ 4);
            chars2[9] = (char) (chars2[65] ^ 15);
            chars2[67] = (char) (chars2[6] ^ 4);
            chars2[19] = (char) (chars2[30] ^ 45);
            chars2[80] = (char) (chars2[13] ^ 1);
            chars2[62] = (char) (chars2[6] ^ 0);
            chars2[25] = (char) (chars2[9] ^ 2);
            chars2[46] = (char) (chars2[76] ^ 4);
            chars2[20] = (char) (chars2[4] ^ 12);
            chars2[14] = (char) (chars2[64] ^ 4);
            chars2[51] = (char) (chars2[6] ^ 10);
            chars2[84] = (char) (chars2[47] ^ 2);
            chars2[71] = (char) (chars2[19] ^ 11);
            chars2[41] = (char) (chars2[55] ^ 29);
            chars2[36] = (char) (chars2[51] ^ 28);
            chars2[86] = (char) (chars2[25] ^ 6);
            chars2[44] = (char) (chars2[19] ^ 3);
            chars2[63] = (char) (chars2[31] ^ 68);
            chars2[27] = (char) (chars2[86] ^ 0);
            chars2[40] = (char) (chars2[53] ^ 0);
            chars2[70] = (char) (chars2[63] ^ 82);
            chars2[17] = (char) (chars2[40] ^ 83);
            chars2[15] = (char) (chars2[55] ^ 0);
            chars2[39] = (char) (chars2[21] ^ 25);
            chars2[37] = (char) (chars2[19] ^ 68);
            chars2[10] = (char) (chars2[33] ^ 80);
            chars2[68] = (char) (chars2[13] ^ 3);
            chars2[22] = (char) (chars2[40] ^ 28);
            chars2[8] = (char) (chars2[52] ^ 69);
            chars2[11] = (char) (chars2[29] ^ 20);
            chars2[61] = (char) (chars2[13] ^ 27);
            chars2[74] = (char) (chars2[33] ^ 24);
            chars2[49] = (char) (chars2[62] ^ 69);
            chars2[24] = (char) (chars2[37] ^ 97);
            chars2[54] = (char) (chars2[41] ^ 83);
            chars2[35] = (char) (chars2[27] ^ 12);
            chars2[5] = (char) (chars2[6] ^ 23);
            chars2[69] = (char) (chars2[27] ^ 1);
            chars2[12] = (char) (chars2[71] ^ 26);
            chars2[0] = (char) (chars2[52] ^ 55);
            chars2[32] = (char) (chars2[54] ^ 83);
            chars2[16] = (char) (chars2[73] ^ 16);
            chars2[1] = (char) (chars2[23] ^ 17);
            chars2[42] = (char) (chars2[83] ^ 8);
            chars2[48] = (char) (chars2[71] ^ 11);
            chars2[72] = (char) (chars2[80] ^ 5);
            chars2[85] = (char) (chars2[9] ^ 20);
            chars2[43] = (char) (chars2[82] ^ 56);
            chars2[66] = (char) (chars2[63] ^ 0);
            chars2[45] = (char) (chars2[34] ^ 0);
            chars2[18] = (char) (chars2[6] ^ 71);
            chars2[58] = (char) (chars2[5] ^ 82);
            chars2[77] = (char) (chars2[27] ^ 3);
            chars2[75] = (char) (chars2[4] ^ 13);
            chars2[57] = (char) (chars2[76] ^ 17);
            chars2[78] = (char) (chars2[51] ^ 14);
            chars2[50] = (char) (chars2[13] ^ 9);
            chars2[79] = (char) (chars2[7] ^ 17);
            chars2[81] = (char) (chars2[78] ^ 21);
            chars2[28] = (char) (chars2[72] ^ 26);
            throw new IllegalArgumentException(new String(chars2).intern());
        }
    }

    /**
     * Equality rests only on accessIds as judged by Checks.nullSafeEquals. The reference check
     * first short-circuits comparison with itself.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can break symmetry through this check.
        if (!(obj instanceof DeviceIdentificationArgs)) {
            return false;
        }
        DeviceIdentificationArgs deviceIdentificationArgs = (DeviceIdentificationArgs) obj;
        if (Checks.nullSafeEquals(this.accessIds, deviceIdentificationArgs.accessIds)) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to accessIds.hashCode(), in line with equals, which also looks only at accessIds.
     * It dereferences the field, so an instance made with null throws NullPointerException here.
     */
    public final int hashCode() {
        return this.accessIds.hashCode();
    }

    /**
     * The text is built as a 57-character prefix, then accessIds, then one closing character. Each
     * fixed piece is assembled from chars and interned.
     */
    public final String toString() {
        char[] chars = new char[57];
        chars[42] = (char) (0xffffa84a ^ 0xffffa82e);
        chars[56] = (char) (chars[42] ^ 89);
        chars[49] = (char) (chars[42] ^ 7);
        chars[33] = (char) (chars[56] ^ 'P');
        chars[55] = (char) (chars[49] ^ 16);
        chars[8] = (char) (chars[56] ^ 'X');
        chars[26] = (char) (chars[55] ^ 6);
        chars[9] = (char) (chars[55] ^ 29);
        chars[37] = (char) (chars[56] ^ '|');
        chars[47] = (char) (chars[56] ^ '|');
        chars[29] = (char) (chars[8] ^ 35);
        chars[23] = (char) (chars[42] ^ 16);
        chars[5] = (char) (chars[47] ^ '$');
        chars[21] = (char) (chars[42] ^ 10);
        chars[27] = (char) (chars[23] ^ 0);
        chars[46] = (char) (chars[26] ^ 1);
        chars[34] = (char) (chars[26] ^ 16);
        chars[35] = (char) (chars[5] ^ 11);
        chars[25] = (char) (chars[5] ^ 17);
        chars[28] = (char) (chars[26] ^ 16);
        chars[17] = (char) (chars[21] ^ 7);
        chars[54] = (char) (chars[9] ^ 10);
        chars[18] = (char) (chars[28] ^ 10);
        chars[36] = (char) (chars[17] ^ 29);
        chars[45] = (char) (chars[46] ^ 27);
        chars[43] = (char) (chars[17] ^ 12);
        chars[19] = (char) (chars[35] ^ 0);
        chars[11] = (char) (chars[19] ^ 7);
        chars[20] = (char) (chars[17] ^ ' ');
        chars[7] = (char) (chars[45] ^ 11);
        chars[13] = (char) (chars[43] ^ 12);
        chars[32] = (char) (chars[35] ^ 9);
        chars[12] = (char) (chars[49] ^ 5);
        chars[48] = (char) (chars[25] ^ 23);
        chars[4] = (char) (chars[43] ^ 6);
        chars[1] = (char) (chars[17] ^ 12);
        chars[52] = (char) (chars[4] ^ 16);
        chars[41] = (char) (chars[28] ^ 'M');
        chars[39] = (char) (chars[27] ^ 19);
        chars[51] = (char) (chars[12] ^ 21);
        chars[30] = (char) (chars[1] ^ 23);
        chars[15] = (char) (chars[41] ^ 73);
        chars[2] = (char) (chars[45] ^ 25);
        chars[44] = (char) (chars[56] ^ 'M');
        chars[50] = (char) (chars[4] ^ 6);
        chars[6] = (char) (chars[29] ^ 15);
        chars[40] = (char) (chars[17] ^ 26);
        chars[0] = (char) (chars[50] ^ '!');
        chars[38] = (char) (chars[7] ^ 22);
        chars[10] = (char) (chars[51] ^ 7);
        chars[14] = (char) (chars[26] ^ 22);
        chars[16] = (char) (chars[40] ^ 7);
        chars[24] = (char) (chars[44] ^ 25);
        chars[22] = (char) (chars[20] ^ ':');
        chars[53] = (char) (chars[33] ^ '$');
        chars[31] = (char) (chars[28] ^ 4);
        chars[3] = (char) (chars[1] ^ 12);
        // append(Object) goes through String.valueOf, so a null accessIds prints as null here
        // instead of throwing, unlike hashCode.
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(this.accessIds);
        // The single closing character is computed by one XOR of two constants and placed in a
        // one-element array.
        char[] chars1 = {(char) (0x4779 ^ 0x4750)};
        return builder.append(new String(chars1).intern()).toString();
    }
}
