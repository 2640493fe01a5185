/*
 * Navigation arguments holding a single long id. fromBundle passes the bundle through
 * MiscUtils.containsKeyWithLoader before it reads the long, and throws IllegalArgumentException
 * with a message built at runtime when that check fails. equals and hashCode depend on the long
 * alone, so two instances with the same id are interchangeable as map keys. toString places the id
 * between two strings that are also built at runtime.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class IdArgs implements NavArgs {
    /**
     * The only state, fixed once the object is constructed.
     */
    public final long value;

    public IdArgs(long value) {
        this.value = value;
    }

    /**
     * Each key string is rebuilt from char constants on every call, and intern() makes repeated
     * calls return the same pooled String instance.
     */
    public static final IdArgs fromBundle(Bundle bundle) {
        char[] chars = new char[6];
        chars[3] = (char) (57738 ^ 57838);
        chars[1] = (char) (chars[3] ^ 17);
        chars[4] = (char) (chars[3] ^ 8);
        chars[2] = (char) (chars[3] ^ 10);
        chars[0] = (char) (chars[3] ^ 6);
        chars[5] = (char) (chars[3] ^ 1);
        // Every other element is derived from chars[3], so chars[3] must be assigned first;
        // reordering these lines changes the key.
        String key = new String(chars).intern();
        Class<IdArgs> type = IdArgs.class;
        String valueKey;

        chars = new char[2];
        chars[1] = (char) (48201 ^ 48173);
        chars[0] = (char) (chars[1] ^ 13);
        valueKey = new String(chars).intern();
        // The two strings and the class all go to the check, and the long stored under valueKey is
        // read only when the check passes.
        if (MiscUtils.containsKeyWithLoader(bundle, key, type, valueKey)) {
            // Bundle.getLong returns 0 when valueKey is absent or holds a value that is not a
            // long, so in those cases the id read here is 0.
            return new IdArgs(bundle.getLong(valueKey));
        }

        // No IdArgs can be built from this bundle, so the method ends by throwing. The message is
        // assembled in a 75-element char array that starts from chars[43], and the other entries
        // are XOR-derived from entries already set, so the assignment order must stay as it is.
        chars = new char[75];
        chars[43] = (char) (54269 ^ 54163);
        chars[46] = (char) (chars[43] ^ 78);
        chars[37] = (char) (chars[43] ^ 78);
        chars[53] = (char) (chars[46] ^ 78);
        chars[10] = (char) (chars[43] ^ 28);
        chars[8] = (char) (chars[43] ^ 78);
        chars[52] = (char) (chars[8] ^ 65);
        chars[24] = (char) (chars[43] ^ 29);
        chars[55] = (char) (chars[8] ^ 65);
        chars[44] = (char) (chars[52] ^ 14);
        chars[3] = (char) (chars[52] ^ 20);
        chars[71] = (char) (chars[37] ^ 65);
        chars[74] = (char) (chars[43] ^ 11);
        chars[38] = (char) (chars[8] ^ 68);
        chars[21] = (char) (chars[24] ^ 81);
        chars[67] = (char) (chars[52] ^ 20);
        chars[58] = (char) (chars[55] ^ 19);
        chars[14] = (char) (chars[37] ^ 69);
        chars[35] = (char) (chars[44] ^ 1);
        chars[63] = (char) (chars[58] ^ 22);
        chars[64] = (char) (chars[35] ^ 11);
        chars[7] = (char) (chars[24] ^ 23);
        chars[72] = (char) (chars[24] ^ 31);
        chars[34] = (char) (chars[52] ^ 0);
        chars[48] = (char) (chars[14] ^ 4);
        chars[13] = (char) (chars[63] ^ 9);
        chars[11] = (char) (chars[53] ^ 9);
        chars[22] = (char) (chars[24] ^ 83);
        chars[17] = (char) (chars[24] ^ 83);
        chars[50] = (char) (chars[58] ^ 23);
        chars[60] = (char) (chars[22] ^ 73);
        chars[16] = (char) (chars[35] ^ 26);
        chars[39] = (char) (chars[10] ^ 29);
        chars[19] = (char) (chars[67] ^ 28);
        chars[56] = (char) (chars[7] ^ 10);
        chars[0] = (char) (chars[22] ^ 114);
        chars[54] = (char) (chars[13] ^ 77);
        chars[29] = (char) (chars[64] ^ 22);
        chars[42] = (char) (chars[11] ^ 71);
        chars[9] = (char) (chars[53] ^ 15);
        chars[28] = (char) (chars[8] ^ 83);
        chars[5] = (char) (chars[37] ^ 82);
        chars[41] = (char) (chars[17] ^ 83);
        chars[40] = (char) (chars[60] ^ 12);
        chars[47] = (char) (chars[34] ^ 9);
        chars[33] = (char) (chars[28] ^ 83);
        chars[26] = (char) (chars[58] ^ 31);
        chars[69] = (char) (chars[26] ^ 25);
        chars[31] = (char) (chars[50] ^ 11);
        chars[66] = (char) (chars[41] ^ 18);
        chars[2] = (char) (chars[39] ^ 30);
        chars[45] = (char) (chars[14] ^ 17);
        chars[6] = (char) (chars[29] ^ 22);
        chars[61] = (char) (chars[24] ^ 23);
        chars[4] = (char) (chars[22] ^ 73);
        chars[25] = (char) (chars[21] ^ 2);
        chars[51] = (char) (chars[38] ^ 68);
        chars[62] = (char) (chars[51] ^ 26);
        chars[20] = (char) (chars[60] ^ 13);
        chars[23] = (char) (chars[44] ^ 6);
        chars[18] = (char) (chars[0] ^ 112);
        chars[12] = (char) (chars[42] ^ 85);
        chars[49] = (char) (chars[4] ^ 31);
        chars[27] = (char) (chars[31] ^ 7);
        chars[57] = (char) (chars[33] ^ 68);
        chars[15] = (char) (chars[44] ^ 1);
        chars[1] = (char) (chars[23] ^ 12);
        chars[73] = (char) (chars[2] ^ 4);
        chars[36] = (char) (chars[55] ^ 5);
        chars[70] = (char) (chars[46] ^ 118);
        chars[32] = (char) (chars[41] ^ 20);
        chars[30] = (char) (chars[56] ^ 7);
        chars[59] = (char) (chars[60] ^ 6);
        chars[65] = (char) (chars[5] ^ 20);
        chars[68] = (char) (chars[13] ^ 1);
        throw new IllegalArgumentException(new String(chars).intern());
    }

    /**
     * Equality is by value only, and the instanceof test also makes equals(null) return false.
     */
    @Override
    public boolean equals(Object obj) {
        IdArgs other;
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IdArgs)) {
            return false;
        } else {
            other = (IdArgs) obj;
            return this.value == other.value;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones: value 5 gives 5 and value
        // 4294967296 (1L << 32) gives 1, so ids that differ only above bit 31 can collide.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // The leading text of the result is a 30-char string built the same way, anchored on
        // chars[8].
        char[] chars = new char[30];
        chars[8] = (char) (49023 ^ 48955);
        chars[2] = (char) (chars[8] ^ 43);
        chars[16] = (char) (chars[2] ^ 14);
        chars[6] = (char) (chars[8] ^ 43);
        chars[9] = (char) (chars[8] ^ 33);
        chars[3] = (char) (chars[8] ^ 48);
        chars[18] = (char) (chars[16] ^ 12);
        chars[0] = (char) (chars[18] ^ 61);
        chars[17] = (char) (chars[6] ^ 8);
        chars[29] = (char) (chars[2] ^ 82);
        chars[26] = (char) (chars[29] ^ 21);
        chars[28] = (char) (chars[8] ^ 32);
        chars[11] = (char) (chars[0] ^ 49);
        chars[12] = (char) (chars[29] ^ 84);
        chars[5] = (char) (chars[0] ^ 51);
        chars[7] = (char) (chars[29] ^ 81);
        chars[22] = (char) (chars[16] ^ 32);
        chars[14] = (char) (chars[29] ^ 123);
        chars[10] = (char) (chars[8] ^ 48);
        chars[1] = (char) (chars[16] ^ 19);
        chars[4] = (char) (chars[12] ^ 6);
        chars[23] = (char) (chars[1] ^ 0);
        chars[20] = (char) (chars[2] ^ 1);
        chars[19] = (char) (chars[1] ^ 23);
        chars[21] = (char) (chars[9] ^ 17);
        chars[13] = (char) (chars[4] ^ 3);
        chars[24] = (char) (chars[16] ^ 6);
        chars[25] = (char) (chars[0] ^ 35);
        chars[15] = (char) (chars[0] ^ 34);
        chars[27] = (char) (chars[2] ^ 6);
        String format = new String(chars).intern();

        chars = new char[1];
        chars[0] = (char) (48737 ^ 48712);
        // The result is the leading text, then the decimal id, then a one-char closing string; for
        // value 42 the middle part is "42".
        return new StringBuilder(format).append(this.value).append(new String(chars).intern()).toString();
    }
}
