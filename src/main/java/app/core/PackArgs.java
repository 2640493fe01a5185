/*
 * Navigation arguments for one asset pack: a pack name and a version, implementing androidx
 * NavArgs. fromBundle reads both values from a Bundle under keys built from chars. A missing
 * version becomes -1 and a missing name becomes the empty string, the same values the no-argument
 * constructor uses. A name key that is present but holds null is rejected with
 * IllegalArgumentException. equals, hashCode and toString use both fields. Every key and message
 * text is rebuilt by XOR chaining on each call.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

/**
 * Instances are immutable: both fields are final and set only by the two-argument constructor.
 */
public final class PackArgs implements NavArgs {
    /**
     * -1 marks a version that was not supplied, both in the default constructor and in fromBundle.
     */
    public final long version;
    public final String packName;

    /**
     * The defaults are an empty name and version -1; they go through the checked constructor like
     * any other values.
     */
    public PackArgs() {
        this(new String(new char[0]).intern(), -1L);
    }

    public PackArgs(String packName, long version) {
        // Builds the 4-char parameter name for the check by XOR from one seed entry; entries 0 and
        // 2 get equal values because both are entry 3 XOR 7.
        char[] errorChars = new char[4];
        errorChars[3] = 0xffff94c8 ^ 0xffff94a6;
        errorChars[2] = (char) (errorChars[3] ^ 7);
        errorChars[1] = (char) (errorChars[3] ^ 29);
        errorChars[0] = (char) (errorChars[3] ^ 7);
        // packName goes to Checks.requireNonNullParam before either field is assigned.
        Checks.requireNonNullParam(packName, new String(errorChars).intern());
        this.version = version;
        this.packName = packName;
    }

    /**
     * Reads the version first and then the name, each under its own key; the Bundle itself is
     * never modified.
     */
    public static final PackArgs fromBundle(Bundle bundle) {
        long version;
        String packName;

        // key1 is only passed to MiscUtils.containsKeyWithLoader; the long is read under
        // keyVersion, which is built next.
        char[] keyChars = new char[6];
        keyChars[3] = 0x1631 ^ 0x1655;
        keyChars[0] = (char) (keyChars[3] ^ 6);
        keyChars[5] = (char) (keyChars[0] ^ 7);
        keyChars[4] = (char) (keyChars[5] ^ 9);
        keyChars[1] = (char) (keyChars[0] ^ 23);
        keyChars[2] = (char) (keyChars[4] ^ 2);
        String key1 = new String(keyChars).intern();

        // The class object is passed along with the keys to the presence check below.
        Class<PackArgs> cls = PackArgs.class;
        char[] nameChars = new char[7];
        nameChars[2] = 0xfffffaaf ^ 0xfffffadf;
        nameChars[6] = (char) (nameChars[2] ^ 20);
        nameChars[0] = (char) (nameChars[2] ^ 20);
        nameChars[3] = (char) (nameChars[6] ^ 11);
        nameChars[1] = (char) (nameChars[0] ^ 1);
        nameChars[5] = (char) (nameChars[3] ^ 38);
        nameChars[4] = (char) (nameChars[1] ^ 17);
        String keyVersion = new String(nameChars).intern();

        // Both key strings and the class go to MiscUtils.containsKeyWithLoader; its result decides
        // whether the long is read at all.
        if (MiscUtils.containsKeyWithLoader(bundle, key1, cls, keyVersion)) {
            version = bundle.getLong(keyVersion);
        } else {
            // Without the key the version falls back to -1, matching the default constructor.
            version = -1L;
        }

        // A separate 4-char key for the pack name, built by the same XOR chaining.
        char[] keyChars2 = new char[4];
        keyChars2[1] = 0x471 ^ 0x402;
        keyChars2[2] = (char) (keyChars2[1] ^ 0x1a);
        keyChars2[0] = (char) (keyChars2[1] ^ 0x1a);
        keyChars2[3] = (char) (keyChars2[2] ^ 7);
        String key2 = new String(keyChars2).intern();

        // Presence and value are checked separately: a missing key gives the default name, but a
        // key that is present with a null value does not.
        if (bundle.containsKey(key2)) {
            packName = bundle.getString(key2);
            if (packName == null) {
                // A 66-char message is built only on this failure path, so a successful read never
                // pays for it.
                char[] errorChars = new char[66];
                errorChars[46] = 0xffffac9d ^ 0xffffaced;
                errorChars[11] = (char) (errorChars[46] ^ 3);
                errorChars[45] = (char) (errorChars[11] ^ 83);
                errorChars[23] = (char) (errorChars[11] ^ 22);
                errorChars[62] = (char) (errorChars[11] ^ 31);
                errorChars[18] = (char) (errorChars[23] ^ 69);
                errorChars[55] = (char) (errorChars[11] ^ 29);
                errorChars[57] = (char) (errorChars[11] ^ 31);
                errorChars[65] = (char) (errorChars[55] ^ 64);
                errorChars[3] = (char) (errorChars[57] ^ 25);
                errorChars[1] = (char) (errorChars[46] ^ 2);
                errorChars[8] = (char) (errorChars[45] ^ 0);
                errorChars[10] = (char) (errorChars[55] ^ 7);
                errorChars[33] = (char) (errorChars[65] ^ 64);
                errorChars[64] = (char) (errorChars[55] ^ 11);
                errorChars[35] = (char) (errorChars[33] ^ 2);
                errorChars[37] = (char) (errorChars[11] ^ 83);
                errorChars[12] = (char) (errorChars[64] ^ 12);
                errorChars[29] = (char) (errorChars[46] ^ 30);
                errorChars[50] = (char) (errorChars[18] ^ 69);
                errorChars[41] = (char) (errorChars[10] ^ 73);
                errorChars[13] = (char) (errorChars[50] ^ 11);
                errorChars[53] = (char) (errorChars[65] ^ 79);
                errorChars[15] = (char) (errorChars[13] ^ 78);
                errorChars[60] = (char) (errorChars[50] ^ 19);
                errorChars[38] = (char) (errorChars[64] ^ 7);
                errorChars[26] = (char) (errorChars[29] ^ 15);
                errorChars[31] = (char) (errorChars[41] ^ 78);
                errorChars[16] = (char) (errorChars[65] ^ 71);
                errorChars[6] = (char) (errorChars[16] ^ 7);
                errorChars[59] = (char) (errorChars[38] ^ 66);
                errorChars[17] = (char) (errorChars[31] ^ 29);
                errorChars[36] = (char) (errorChars[41] ^ 76);
                errorChars[24] = (char) (errorChars[41] ^ 68);
                errorChars[4] = (char) (errorChars[65] ^ 67);
                errorChars[22] = (char) (errorChars[46] ^ 27);
                errorChars[19] = (char) (errorChars[6] ^ 3);
                errorChars[7] = (char) (errorChars[64] ^ 17);
                errorChars[5] = (char) (errorChars[6] ^ 11);
                errorChars[63] = (char) (errorChars[33] ^ 27);
                errorChars[28] = (char) (errorChars[60] ^ 86);
                errorChars[21] = (char) (errorChars[50] ^ 23);
                errorChars[30] = (char) (errorChars[24] ^ 11);
                errorChars[9] = (char) (errorChars[28] ^ 2);
                errorChars[44] = (char) (errorChars[41] ^ 83);
                errorChars[43] = (char) (errorChars[22] ^ 10);
                errorChars[54] = (char) (errorChars[28] ^ 0);
                errorChars[32] = (char) (errorChars[17] ^ 94);
                errorChars[56] = (char) (errorChars[38] ^ 23);
                errorChars[39] = (char) (errorChars[16] ^ 28);
                errorChars[14] = (char) (errorChars[32] ^ 15);
                errorChars[27] = (char) (errorChars[32] ^ 94);
                errorChars[25] = (char) (errorChars[6] ^ 78);
                errorChars[61] = (char) (errorChars[37] ^ 65);
                errorChars[52] = (char) (errorChars[61] ^ 65);
                errorChars[40] = (char) (errorChars[63] ^ 1);
                errorChars[0] = (char) (errorChars[24] ^ 37);
                errorChars[34] = (char) (errorChars[14] ^ 87);
                errorChars[2] = (char) (errorChars[59] ^ 71);
                errorChars[49] = (char) (errorChars[5] ^ 22);
                errorChars[42] = (char) (errorChars[65] ^ 89);
                errorChars[58] = (char) (errorChars[34] ^ 25);
                errorChars[20] = (char) (errorChars[44] ^ 18);
                errorChars[48] = (char) (errorChars[14] ^ 81);
                errorChars[47] = (char) (errorChars[20] ^ 0);
                errorChars[51] = (char) (errorChars[58] ^ 8);
                String msg = new String(errorChars).intern();
                // The exception stops construction; no PackArgs is returned when the stored name
                // is null.
                throw new IllegalArgumentException(msg);
            }
        } else {
            // The name key is absent, so the name defaults to the empty string, as in the
            // no-argument constructor.
            char[] emptyChars = new char[0];
            packName = new String(emptyChars).intern();
        }

        // The values still pass through the checked constructor, which sees a non-null name on
        // both paths that reach it.
        return new PackArgs(packName, version);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackArgs)) return false;
        PackArgs o = (PackArgs) other;
        // The version, a primitive, is compared first; the name is compared only when the versions
        // match.
        if (this.version != o.version) return false;
        if (!Checks.nullSafeEquals(this.packName, o.packName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For version 5, Long.hashCode gives 5 and the next line makes it 155. For version -1 the
        // high and low halves cancel, so this step gives 0.
        int result = Long.hashCode(this.version);
        result *= 31;
        // The name's hash is added without a further multiplier, so the result is version hash *
        // 31 + name hash.
        return result + this.packName.hashCode();
    }

    @Override
    public final String toString() {
        // The 34-char leading label comes before the version, so the output shows the version
        // ahead of the name.
        char[] prefixChars = new char[34];
        prefixChars[4] = 0x4403 ^ 0x4471;
        prefixChars[23] = (char) (prefixChars[4] ^ 21);
        prefixChars[31] = (char) (prefixChars[23] ^ 46);
        prefixChars[9] = (char) (prefixChars[4] ^ 31);
        prefixChars[26] = (char) (prefixChars[23] ^ 3);
        prefixChars[29] = (char) (prefixChars[31] ^ 38);
        prefixChars[17] = (char) (prefixChars[26] ^ 9);
        prefixChars[2] = (char) (prefixChars[4] ^ 22);
        prefixChars[10] = (char) (prefixChars[26] ^ 1);
        prefixChars[1] = (char) (prefixChars[26] ^ 22);
        prefixChars[15] = (char) (prefixChars[2] ^ 5);
        prefixChars[12] = (char) (prefixChars[1] ^ 6);
        prefixChars[18] = (char) (prefixChars[15] ^ 4);
        prefixChars[33] = (char) (prefixChars[1] ^ 79);
        prefixChars[7] = (char) (prefixChars[23] ^ 17);
        prefixChars[32] = (char) (prefixChars[23] ^ 3);
        prefixChars[22] = (char) (prefixChars[4] ^ 0);
        prefixChars[13] = (char) (prefixChars[10] ^ 35);
        prefixChars[20] = (char) (prefixChars[31] ^ 61);
        prefixChars[6] = (char) (prefixChars[22] ^ 29);
        prefixChars[24] = (char) (prefixChars[31] ^ 58);
        prefixChars[19] = (char) (prefixChars[1] ^ 28);
        prefixChars[3] = (char) (prefixChars[24] ^ 22);
        prefixChars[30] = (char) (prefixChars[24] ^ 7);
        prefixChars[0] = (char) (prefixChars[24] ^ 60);
        prefixChars[27] = (char) (prefixChars[3] ^ 0);
        prefixChars[28] = (char) (prefixChars[19] ^ 30);
        prefixChars[16] = (char) (prefixChars[20] ^ 19);
        prefixChars[25] = (char) (prefixChars[24] ^ 91);
        prefixChars[21] = (char) (prefixChars[31] ^ 8);
        prefixChars[5] = (char) (prefixChars[32] ^ 41);
        prefixChars[14] = (char) (prefixChars[13] ^ 52);
        prefixChars[8] = (char) (prefixChars[22] ^ 23);
        prefixChars[11] = (char) (prefixChars[6] ^ 1);
        String s1 = new String(prefixChars).intern();

        // The version is appended as a long, so -1 prints as "-1".
        StringBuilder sb = new StringBuilder(s1).append(this.version);
        char[] comma = new char[7];
        comma[5] = 0xffffb957 ^ 0xffffb939;
        comma[0] = (char) (comma[5] ^ 66);
        comma[1] = (char) (comma[5] ^ 78);
        comma[3] = (char) (comma[1] ^ 83);
        comma[2] = (char) (comma[5] ^ 7);
        comma[6] = (char) (comma[1] ^ 29);
        comma[4] = (char) (comma[0] ^ 69);
        String s2 = new String(comma).intern();

        // A single char closes the text after the name.
        char[] endChars = new char[]{(char) (0x2fa8 ^ 0x2f81)};
        String s3 = new String(endChars).intern();

        // The full text is the label, the version, a 7-char separator, the name and the closing
        // char.
        return sb.append(s2).append(this.packName).append(s3).toString();
    }
}
