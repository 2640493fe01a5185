/*
 * Holds one immutable boolean navigation argument, created directly or read from a Bundle by
 * fromBundle. fromBundle builds a label and a key at runtime and passes them, with the class
 * object, to MiscUtils.containsKeyWithLoader. If that check passes, it reads the boolean stored
 * under the key. Otherwise it throws IllegalArgumentException, so it never returns a default
 * instance. equals and hashCode depend only on enabled, so two instances with the same flag are
 * equal and hash alike. toString wraps the flag between a prefix and a suffix that are also built
 * at runtime.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class BooleanArgs implements NavArgs {
    /**
     * The only state of the object. It is final and set once in the constructor, which is why
     * equals, hashCode and toString can rely on it without synchronization.
     */
    public final boolean enabled;

    public BooleanArgs(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Precondition: the bundle must hold the key that is built below, or this method throws
     * instead of returning. The result is always a fresh instance and is never cached.
     */
    public static final BooleanArgs fromBundle(Bundle bundle) {
        // The label is filled element by element with XOR arithmetic, and most elements are
        // derived from one set earlier. Index 5 must therefore be assigned first, and reordering
        // these assignments would change the resulting text.
        char[] labelChars = new char[6];
        labelChars[5] = (char) (0x6716 ^ 0x6773);
        labelChars[1] = (char) (labelChars[5] ^ 0x10);
        labelChars[4] = (char) (labelChars[5] ^ 9);
        labelChars[0] = (char) (labelChars[5] ^ 7);
        labelChars[2] = (char) (labelChars[5] ^ 0xb);
        labelChars[3] = (char) (labelChars[2] ^ 0xa);
        // intern() returns the canonical String instance for this content, so repeated calls share
        // one object.
        String label = new String(labelChars).intern();
        // The class object goes to the presence check together with the label and key, so the
        // check can use it in addition to the key itself.
        Class<BooleanArgs> type = BooleanArgs.class;
        // The key uses the same chained XOR scheme over 16 elements, and every index is assigned
        // exactly once. The order matters because each step reads an element written in an earlier
        // step.
        char[] keyChars = new char[16];
        keyChars[9] = (char) (0xfffff5eb ^ 0xfffff588);
        keyChars[3] = (char) (keyChars[9] ^ 0xa);
        keyChars[13] = (char) (keyChars[9] ^ 5);
        keyChars[4] = (char) (keyChars[3] ^ 7);
        keyChars[2] = (char) (keyChars[4] ^ 0xa);
        keyChars[5] = (char) (keyChars[4] ^ 9);
        keyChars[8] = (char) (keyChars[5] ^ 4);
        keyChars[12] = (char) (keyChars[3] ^ 0x1a);
        keyChars[11] = (char) (keyChars[8] ^ 0x10);
        keyChars[15] = (char) (keyChars[13] ^ 0xa);
        keyChars[7] = (char) (keyChars[4] ^ 0x1b);
        keyChars[14] = (char) (keyChars[8] ^ 0x16);
        keyChars[6] = (char) (keyChars[5] ^ 0x34);
        keyChars[0] = (char) (keyChars[7] ^ 0x14);
        keyChars[1] = (char) (keyChars[8] ^ 7);
        keyChars[10] = (char) (keyChars[8] ^ 6);
        String key = new String(keyChars).intern();
        // Only when the check reports the key present is the value read. Bundle.getBoolean would
        // otherwise quietly return false for a missing key, and a missing argument could not be
        // told apart from an explicit false.
        if (MiscUtils.containsKeyWithLoader(bundle, label, type, key)) {
            return new BooleanArgs(bundle.getBoolean(key));
        }
        // This is reached only when the presence check fails. The 89-character message is
        // assembled the same way as the key, and each element depends on one assigned earlier in
        // the sequence.
        char[] messageChars = new char[89];
        messageChars[69] = (char) (0xffff9ce5 ^ 0xffff9c84);
        messageChars[60] = (char) (messageChars[69] ^ 0x41);
        messageChars[64] = (char) (messageChars[69] ^ 4);
        messageChars[22] = (char) (messageChars[64] ^ 0xc);
        messageChars[53] = (char) (messageChars[64] ^ 0xa);
        messageChars[65] = (char) (messageChars[22] ^ 0x49);
        messageChars[29] = (char) (messageChars[60] ^ 0x45);
        messageChars[17] = (char) (messageChars[22] ^ 0x49);
        messageChars[43] = (char) (messageChars[22] ^ 0x1a);
        messageChars[37] = (char) (messageChars[65] ^ 0x49);
        messageChars[80] = (char) (messageChars[17] ^ 0x41);
        messageChars[59] = (char) (messageChars[69] ^ 0x15);
        messageChars[39] = (char) (messageChars[60] ^ 0);
        messageChars[45] = (char) (messageChars[39] ^ 0x4e);
        messageChars[77] = (char) (messageChars[37] ^ 0xd);
        messageChars[85] = (char) (messageChars[80] ^ 0);
        messageChars[47] = (char) (messageChars[80] ^ 0x41);
        messageChars[23] = (char) (messageChars[65] ^ 0x4e);
        messageChars[71] = (char) (messageChars[65] ^ 0x44);
        messageChars[25] = (char) (messageChars[60] ^ 0x73);
        messageChars[18] = (char) (messageChars[80] ^ 0x43);
        messageChars[24] = (char) (messageChars[37] ^ 0xe);
        messageChars[67] = (char) (messageChars[53] ^ 1);
        messageChars[28] = (char) (messageChars[60] ^ 0x43);
        messageChars[9] = (char) (messageChars[71] ^ 5);
        messageChars[42] = (char) (messageChars[80] ^ 0x12);
        messageChars[4] = (char) (messageChars[77] ^ 0xd);
        messageChars[2] = (char) (messageChars[60] ^ 0x51);
        messageChars[21] = (char) (messageChars[69] ^ 5);
        messageChars[54] = (char) (messageChars[43] ^ 0x16);
        messageChars[34] = (char) (messageChars[18] ^ 0x4e);
        messageChars[30] = (char) (messageChars[23] ^ 0x1d);
        messageChars[41] = (char) (messageChars[18] ^ 0x4b);
        messageChars[6] = (char) (messageChars[23] ^ 0xb);
        messageChars[31] = (char) (messageChars[9] ^ 0x12);
        messageChars[48] = (char) (messageChars[4] ^ 8);
        messageChars[49] = (char) (messageChars[53] ^ 1);
        messageChars[8] = (char) (messageChars[45] ^ 0x4e);
        messageChars[40] = (char) (messageChars[2] ^ 0x1c);
        messageChars[81] = (char) (messageChars[43] ^ 6);
        messageChars[27] = (char) (messageChars[25] ^ 0x30);
        messageChars[20] = (char) (messageChars[85] ^ 5);
        messageChars[87] = (char) (messageChars[64] ^ 0x10);
        messageChars[73] = (char) (messageChars[71] ^ 0xb);
        messageChars[38] = (char) (messageChars[60] ^ 0x53);
        messageChars[50] = (char) (messageChars[4] ^ 0xd);
        messageChars[56] = (char) (messageChars[65] ^ 0);
        messageChars[70] = (char) (messageChars[43] ^ 0x1d);
        messageChars[79] = (char) (messageChars[53] ^ 9);
        messageChars[74] = (char) (messageChars[69] ^ 8);
        messageChars[58] = (char) (messageChars[56] ^ 0x4f);
        messageChars[88] = (char) (messageChars[18] ^ 0x47);
        messageChars[5] = (char) (messageChars[74] ^ 0x1b);
        messageChars[44] = (char) (messageChars[21] ^ 0xd);
        messageChars[55] = (char) (messageChars[85] ^ 0x12);
        messageChars[76] = (char) (messageChars[58] ^ 0x55);
        messageChars[16] = (char) (messageChars[45] ^ 0x1a);
        messageChars[83] = (char) (messageChars[41] ^ 0x1d);
        messageChars[84] = (char) (messageChars[2] ^ 0x27);
        messageChars[57] = (char) (messageChars[76] ^ 0x54);
        messageChars[63] = (char) (messageChars[42] ^ 5);
        messageChars[33] = (char) (messageChars[5] ^ 7);
        messageChars[3] = (char) (messageChars[33] ^ 0);
        messageChars[11] = (char) (messageChars[40] ^ 0xa);
        messageChars[46] = (char) (messageChars[56] ^ 0x47);
        messageChars[32] = (char) (messageChars[23] ^ 8);
        messageChars[19] = (char) (messageChars[42] ^ 0x12);
        messageChars[0] = (char) (messageChars[63] ^ 0x24);
        messageChars[68] = (char) (messageChars[80] ^ 0x41);
        messageChars[26] = (char) (messageChars[18] ^ 0x57);
        messageChars[75] = (char) (messageChars[85] ^ 5);
        messageChars[66] = (char) (messageChars[87] ^ 0x14);
        messageChars[52] = (char) (messageChars[30] ^ 0x17);
        messageChars[13] = (char) (messageChars[17] ^ 0x4d);
        messageChars[86] = (char) (messageChars[70] ^ 2);
        messageChars[62] = (char) (messageChars[8] ^ 0x41);
        messageChars[72] = (char) (messageChars[33] ^ 7);
        messageChars[61] = (char) (messageChars[11] ^ 0xf);
        messageChars[12] = (char) (messageChars[27] ^ 0x16);
        messageChars[14] = (char) (messageChars[24] ^ 2);
        messageChars[10] = (char) (messageChars[34] ^ 0x1e);
        messageChars[1] = (char) (messageChars[57] ^ 0xb);
        messageChars[78] = (char) (messageChars[2] ^ 0x14);
        messageChars[35] = (char) (messageChars[65] ^ 2);
        messageChars[15] = (char) (messageChars[50] ^ 0xa);
        messageChars[7] = (char) (messageChars[80] ^ 5);
        messageChars[51] = (char) (messageChars[81] ^ 0x55);
        messageChars[36] = (char) (messageChars[23] ^ 0x4e);
        messageChars[82] = (char) (messageChars[74] ^ 5);
        String message = new String(messageChars).intern();
        // Fails fast, so navigation with a missing required argument stops here instead of
        // producing an object.
        throw new IllegalArgumentException(message);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, which avoids the cast and field comparison when an instance is
        // compared with itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof BooleanArgs)) {
            return false;
        }
        BooleanArgs booleanArgs = (BooleanArgs) obj;
        return this.enabled == booleanArgs.enabled;
    }

    @Override
    public final int hashCode() {
        // The result is 1 for true and 0 for false. The early return and the ternary both give 1
        // when the flag is set, so equal objects always get equal hashes.
        boolean value = this.enabled;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The 55-character prefix is built with the same dependent XOR chain, so its assignments
        // keep their order.
        char[] prefixChars = new char[55];
        prefixChars[22] = (char) (0xfffff41e ^ 0xfffff47b);
        prefixChars[36] = (char) (prefixChars[22] ^ 0x16);
        prefixChars[11] = (char) (prefixChars[22] ^ 0xc);
        prefixChars[24] = (char) (prefixChars[22] ^ 0x11);
        prefixChars[28] = (char) (prefixChars[22] ^ 2);
        prefixChars[4] = (char) (prefixChars[24] ^ 0x1b);
        prefixChars[15] = (char) (prefixChars[11] ^ 6);
        prefixChars[32] = (char) (prefixChars[15] ^ 0x1b);
        prefixChars[25] = (char) (prefixChars[11] ^ 0x2f);
        prefixChars[46] = (char) (prefixChars[11] ^ 0xa);
        prefixChars[7] = (char) (prefixChars[15] ^ 0x1b);
        prefixChars[19] = (char) (prefixChars[24] ^ 0x19);
        prefixChars[27] = (char) (prefixChars[15] ^ 0xe);
        prefixChars[39] = (char) (prefixChars[4] ^ 0xb);
        prefixChars[3] = (char) (prefixChars[39] ^ 0x30);
        prefixChars[8] = (char) (prefixChars[28] ^ 4);
        prefixChars[10] = (char) (prefixChars[28] ^ 0xb);
        prefixChars[43] = (char) (prefixChars[19] ^ 0xa);
        prefixChars[51] = (char) (prefixChars[19] ^ 0xb);
        prefixChars[49] = (char) (prefixChars[19] ^ 0x1e);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x3e);
        prefixChars[38] = (char) (prefixChars[28] ^ 6);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x1c);
        prefixChars[17] = (char) (prefixChars[3] ^ 0x20);
        prefixChars[20] = (char) (prefixChars[32] ^ 0x27);
        prefixChars[23] = (char) (prefixChars[21] ^ 0xd);
        prefixChars[34] = (char) (prefixChars[11] ^ 0x1b);
        prefixChars[54] = (char) (prefixChars[20] ^ 0x6e);
        prefixChars[41] = (char) (prefixChars[38] ^ 8);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x15);
        prefixChars[2] = (char) (prefixChars[21] ^ 0xc);
        prefixChars[53] = (char) (prefixChars[46] ^ 0xf);
        prefixChars[30] = (char) (prefixChars[23] ^ 0);
        prefixChars[26] = (char) (prefixChars[49] ^ 1);
        prefixChars[35] = (char) (prefixChars[10] ^ 0xb);
        prefixChars[37] = (char) (prefixChars[6] ^ 0x49);
        prefixChars[9] = (char) (prefixChars[27] ^ 9);
        prefixChars[40] = (char) (prefixChars[32] ^ 0x10);
        prefixChars[13] = (char) (prefixChars[19] ^ 0x19);
        prefixChars[45] = (char) (prefixChars[37] ^ 0x5d);
        prefixChars[48] = (char) (prefixChars[43] ^ 2);
        prefixChars[29] = (char) (prefixChars[28] ^ 0xa);
        prefixChars[33] = (char) (prefixChars[53] ^ 0x2d);
        prefixChars[52] = (char) (prefixChars[25] ^ 0x33);
        prefixChars[42] = (char) (prefixChars[23] ^ 0xb);
        prefixChars[1] = (char) (prefixChars[9] ^ 0xc);
        prefixChars[31] = (char) (prefixChars[33] ^ 0x2f);
        prefixChars[44] = (char) (prefixChars[34] ^ 0x21);
        prefixChars[16] = (char) (prefixChars[42] ^ 0x1a);
        prefixChars[14] = (char) (prefixChars[37] ^ 0x6a);
        prefixChars[0] = (char) (prefixChars[51] ^ 0x27);
        prefixChars[18] = (char) (prefixChars[21] ^ 7);
        prefixChars[50] = (char) (prefixChars[17] ^ 7);
        prefixChars[12] = (char) (prefixChars[52] ^ 6);
        prefixChars[47] = (char) (prefixChars[36] ^ 0x10);
        StringBuilder sb = new StringBuilder(new String(prefixChars).intern());
        // StringBuilder.append(boolean) writes the literal text "true" or "false".
        sb.append(this.enabled);
        // The closing suffix is a single character, computed from two constants.
        char[] suffixChars = {(char) (0xfffff0ad ^ 0xfffff084)};
        sb.append(new String(suffixChars).intern());
        return sb.toString();
    }
}
