/*
 * Carries one string navigation argument for an androidx Navigation destination and reads it back
 * from an Android Bundle. fromBundle builds a tag and a key character by character, asks MiscUtils
 * whether the bundle holds that key, then reads the string, throwing IllegalArgumentException with
 * one of two messages when the key check fails or the value is null. equals and hashCode depend
 * only on name, and toString passes a fixed header, the name and a one-character suffix to
 * HashUtils.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

/**
 * Final class with a single final field, so an instance's name cannot be reassigned after
 * construction and two instances with equal names compare equal and hash alike.
 */
public final class PageArgs implements NavArgs {

    /**
     * Values that come through fromBundle are never null, because that path throws before
     * constructing when getString yields null.
     */
    public final String name;

    /**
     * Stores name as given with no null check; fromBundle only calls this with a non-null value.
     */
    public PageArgs(String name) {
        this.name = name;
    }

    /**
     * Produces either a new instance or an exception, never null; the key check must pass and the
     * read value must be non-null before an instance is built.
     */
    public static final PageArgs fromBundle(Bundle bundle) {
        // Six-character tag handed to the key check; positions are filled starting from index 3,
        // and each later position reads one already set, so the statements must stay in this
        // order.
        char[] tagChars = new char[6];
        // The XOR of two int constants whose high bits cancel, narrowed by the char cast to its
        // low 16 bits, gives the character that seeds the rest of the tag.
        tagChars[3] = (char) (0xfffff214 ^ 0xfffff270);
        // Each later tag char is one XOR away from an earlier one: 2 from 3, 0 and 1 from 2, 5
        // from 0 and 4 from 5, which covers all six positions.
        tagChars[2] = (char) (tagChars[3] ^ 0xa);
        tagChars[0] = (char) (tagChars[2] ^ 0xc);
        tagChars[1] = (char) (tagChars[2] ^ 0x1b);
        tagChars[5] = (char) (tagChars[0] ^ 7);
        tagChars[4] = (char) (tagChars[5] ^ 9);
        // intern returns the pooled instance, so every call hands an identical String object to
        // the key check.
        String tag = new String(tagChars).intern();

        Class<PageArgs> argsClass = PageArgs.class;

        // 25-character key in which indices 0 through 24 are each assigned once, each from
        // keyChars[13] or a position derived from it, e.g. index 7 comes from 10, which comes from
        // 6, then 19, 22, 18, 17 and finally 13.
        char[] keyChars = new char[25];
        keyChars[13] = (char) (0xffff99a8 ^ 0xffff99cd);
        // XOR with zero copies the character, so index 0 equals index 13; the same holds below for
        // 22 and 18, 2 and 16, and 15 and 19.
        keyChars[0] = (char) (keyChars[13] ^ 0);
        keyChars[17] = (char) (keyChars[13] ^ 0x12);
        keyChars[18] = (char) (keyChars[17] ^ 0x12);
        keyChars[22] = (char) (keyChars[18] ^ 0);
        keyChars[20] = (char) (keyChars[13] ^ 0x16);
        keyChars[8] = (char) (keyChars[0] ^ 0x16);
        keyChars[16] = (char) (keyChars[20] ^ 0x1d);
        keyChars[19] = (char) (keyChars[22] ^ 0xc);
        keyChars[2] = (char) (keyChars[16] ^ 0);
        keyChars[9] = (char) (keyChars[8] ^ 0x18);
        keyChars[23] = (char) (keyChars[2] ^ 0x16);
        keyChars[12] = (char) (keyChars[18] ^ 0x16);
        keyChars[3] = (char) (keyChars[22] ^ 0x16);
        keyChars[1] = (char) (keyChars[2] ^ 7);
        keyChars[14] = (char) (keyChars[13] ^ 0x2d);
        keyChars[4] = (char) (keyChars[12] ^ 7);
        keyChars[5] = (char) (keyChars[14] ^ 0x29);
        keyChars[11] = (char) (keyChars[2] ^ 0x1c);
        keyChars[15] = (char) (keyChars[19] ^ 0);
        keyChars[24] = (char) (keyChars[5] ^ 0x15);
        keyChars[6] = (char) (keyChars[19] ^ 7);
        keyChars[21] = (char) (keyChars[19] ^ 0x3d);
        keyChars[10] = (char) (keyChars[6] ^ 0x1b);
        keyChars[7] = (char) (keyChars[10] ^ 0x11);
        // The same interned key is used for the presence check and for getString, so both look at
        // one bundle entry.
        String key = new String(keyChars).intern();

        // Only a true result here leads to reading the value; a false result goes straight to the
        // second exception below.
        if (MiscUtils.containsKeyWithLoader(bundle, tag, argsClass, key)) {
            // Bundle.getString gives null when the key maps to null or to a value that is not a
            // String, so passing the presence check alone does not guarantee a usable name.
            String name = bundle.getString(key);
            if (name != null) {
                return new PageArgs(name);
            } else {
                // 87-character message for a key that passed the check but produced a null string;
                // it is built the same way as the key, seeded from messageChars[34].
                char[] messageChars = new char[87];
                // The high bits of the two constants cancel, so the XOR fits a char before the
                // cast.
                messageChars[34] = (char) (0x2669 ^ 0x261d);
                messageChars[36] = (char) (messageChars[34] ^ 0x54);
                messageChars[64] = (char) (messageChars[36] ^ 0x41);
                messageChars[13] = (char) (messageChars[36] ^ 0x53);
                messageChars[42] = (char) (messageChars[36] ^ 0x52);
                messageChars[17] = (char) (messageChars[34] ^ 0x10);
                messageChars[79] = (char) (messageChars[17] ^ 0x08);
                messageChars[30] = (char) (messageChars[34] ^ 0x07);
                messageChars[63] = (char) (messageChars[34] ^ 0x03);
                messageChars[45] = (char) (messageChars[30] ^ 0x17);
                messageChars[35] = (char) (messageChars[64] ^ 0x43);
                // XOR with zero copies a character: index 73 equals index 36, and index 65 below
                // equals index 69.
                messageChars[73] = (char) (messageChars[36] ^ 0x00);
                messageChars[3] = (char) (messageChars[73] ^ 0x55);
                messageChars[69] = (char) (messageChars[64] ^ 0x12);
                messageChars[25] = (char) (messageChars[34] ^ 0x1d);
                messageChars[86] = (char) (messageChars[13] ^ 0x5d);
                messageChars[49] = (char) (messageChars[34] ^ 0x54);
                messageChars[52] = (char) (messageChars[3] ^ 0x1b);
                messageChars[65] = (char) (messageChars[69] ^ 0x00);
                messageChars[14] = (char) (messageChars[35] ^ 0x56);
                messageChars[8] = (char) (messageChars[63] ^ 0x57);
                messageChars[66] = (char) (messageChars[52] ^ 0x4e);
                messageChars[15] = (char) (messageChars[45] ^ 0x05);
                messageChars[61] = (char) (messageChars[63] ^ 0x03);
                messageChars[2] = (char) (messageChars[63] ^ 0x10);
                messageChars[58] = (char) (messageChars[45] ^ 0x44);
                messageChars[41] = (char) (messageChars[63] ^ 0x16);
                messageChars[53] = (char) (messageChars[69] ^ 0x5e);
                messageChars[75] = (char) (messageChars[2] ^ 0x47);
                messageChars[1] = (char) (messageChars[25] ^ 0x1b);
                messageChars[44] = (char) (messageChars[36] ^ 0x45);
                messageChars[0] = (char) (messageChars[44] ^ 0x24);
                messageChars[72] = (char) (messageChars[30] ^ 0x17);
                messageChars[80] = (char) (messageChars[45] ^ 0x44);
                messageChars[9] = (char) (messageChars[86] ^ 0x0c);
                messageChars[70] = (char) (messageChars[9] ^ 0x51);
                messageChars[5] = (char) (messageChars[1] ^ 0x17);
                messageChars[21] = (char) (messageChars[44] ^ 0x17);
                messageChars[7] = (char) (messageChars[15] ^ 0x15);
                messageChars[68] = (char) (messageChars[63] ^ 0x16);
                messageChars[24] = (char) (messageChars[80] ^ 0x68);
                messageChars[74] = (char) (messageChars[72] ^ 0x05);
                messageChars[84] = (char) (messageChars[7] ^ 0x01);
                messageChars[29] = (char) (messageChars[58] ^ 0x49);
                messageChars[50] = (char) (messageChars[9] ^ 0x4c);
                messageChars[32] = (char) (messageChars[63] ^ 0x12);
                messageChars[85] = (char) (messageChars[61] ^ 0x11);
                messageChars[20] = (char) (messageChars[29] ^ 0x1c);
                messageChars[77] = (char) (messageChars[53] ^ 0x58);
                messageChars[40] = (char) (messageChars[8] ^ 0x4d);
                messageChars[47] = (char) (messageChars[84] ^ 0x14);
                messageChars[28] = (char) (messageChars[24] ^ 0x2d);
                messageChars[4] = (char) (messageChars[86] ^ 0x43);
                messageChars[26] = (char) (messageChars[35] ^ 0x4c);
                messageChars[67] = (char) (messageChars[29] ^ 0x19);
                messageChars[78] = (char) (messageChars[52] ^ 0x02);
                messageChars[22] = (char) (messageChars[45] ^ 0x17);
                messageChars[39] = (char) (messageChars[22] ^ 0x53);
                messageChars[31] = (char) (messageChars[45] ^ 0x30);
                messageChars[43] = (char) (messageChars[61] ^ 0x1f);
                messageChars[19] = (char) (messageChars[31] ^ 0x3f);
                messageChars[60] = (char) (messageChars[8] ^ 0x55);
                messageChars[23] = (char) (messageChars[34] ^ 0x11);
                messageChars[82] = (char) (messageChars[60] ^ 0x14);
                messageChars[62] = (char) (messageChars[60] ^ 0x55);
                messageChars[46] = (char) (messageChars[72] ^ 0x44);
                messageChars[33] = (char) (messageChars[28] ^ 0x1d);
                messageChars[81] = (char) (messageChars[15] ^ 0x17);
                messageChars[18] = (char) (messageChars[20] ^ 0x06);
                messageChars[38] = (char) (messageChars[14] ^ 0x07);
                messageChars[71] = (char) (messageChars[49] ^ 0x45);
                messageChars[57] = (char) (messageChars[40] ^ 0x01);
                messageChars[6] = (char) (messageChars[60] ^ 0x1b);
                messageChars[56] = (char) (messageChars[53] ^ 0x41);
                messageChars[16] = (char) (messageChars[84] ^ 0x1b);
                messageChars[83] = (char) (messageChars[65] ^ 0x1f);
                messageChars[37] = (char) (messageChars[56] ^ 0x05);
                messageChars[76] = (char) (messageChars[65] ^ 0x1d);
                messageChars[51] = (char) (messageChars[67] ^ 0x1f);
                messageChars[54] = (char) (messageChars[29] ^ 0x07);
                messageChars[12] = (char) (messageChars[3] ^ 0x1b);
                messageChars[59] = (char) (messageChars[80] ^ 0x42);
                messageChars[27] = (char) (messageChars[6] ^ 0x19);
                messageChars[48] = (char) (messageChars[14] ^ 0x07);
                messageChars[55] = (char) (messageChars[6] ^ 0x1b);
                // Index 10 traces back through 39, 22, 45 and 30 to the seed at 34; moving any of
                // those lines below this one would make it read the array's default zero char
                // instead.
                messageChars[10] = (char) (messageChars[39] ^ 0x45);
                messageChars[11] = (char) (messageChars[63] ^ 0x1e);
                String message = new String(messageChars).intern();
                // Thrown instead of returning null, so callers always get either a usable instance
                // or an exception.
                throw new IllegalArgumentException(message);
            }
        } else {
            // 98-character message for the case where the key check fails, seeded from index 87.
            char[] messageChars = new char[98];
            messageChars[87] = (char) (0x12fb ^ 0x129e);
            messageChars[39] = (char) (messageChars[87] ^ 0x16);
            // XOR with zero copies: index 1 equals 87, and later 64 equals 39, 5 equals 30, 63
            // equals 14, 41 equals 73, 25 equals 76, 8 equals 74 and 56 equals 8.
            messageChars[1] = (char) (messageChars[87] ^ 0x00);
            messageChars[18] = (char) (messageChars[87] ^ 0x47);
            messageChars[64] = (char) (messageChars[39] ^ 0x00);
            messageChars[40] = (char) (messageChars[39] ^ 0x27);
            messageChars[28] = (char) (messageChars[87] ^ 0x0e);
            messageChars[69] = (char) (messageChars[1] ^ 0x45);
            messageChars[13] = (char) (messageChars[28] ^ 0x06);
            messageChars[3] = (char) (messageChars[13] ^ 0x18);
            messageChars[71] = (char) (messageChars[18] ^ 0x43);
            messageChars[97] = (char) (messageChars[71] ^ 0x04);
            messageChars[33] = (char) (messageChars[39] ^ 0x3b);
            messageChars[14] = (char) (messageChars[13] ^ 0x08);
            messageChars[36] = (char) (messageChars[14] ^ 0x12);
            messageChars[16] = (char) (messageChars[1] ^ 0x11);
            messageChars[35] = (char) (messageChars[33] ^ 0x26);
            messageChars[73] = (char) (messageChars[35] ^ 0x0b);
            messageChars[57] = (char) (messageChars[39] ^ 0x12);
            messageChars[6] = (char) (messageChars[57] ^ 0x04);
            messageChars[92] = (char) (messageChars[73] ^ 0x11);
            messageChars[45] = (char) (messageChars[97] ^ 0x45);
            messageChars[9] = (char) (messageChars[87] ^ 0x04);
            messageChars[60] = (char) (messageChars[13] ^ 0x4d);
            messageChars[89] = (char) (messageChars[39] ^ 0x12);
            messageChars[2] = (char) (messageChars[33] ^ 0x39);
            messageChars[83] = (char) (messageChars[60] ^ 0x49);
            messageChars[50] = (char) (messageChars[6] ^ 0x0c);
            messageChars[68] = (char) (messageChars[71] ^ 0x15);
            messageChars[30] = (char) (messageChars[3] ^ 0x07);
            messageChars[62] = (char) (messageChars[30] ^ 0x1d);
            messageChars[74] = (char) (messageChars[3] ^ 0x55);
            messageChars[5] = (char) (messageChars[30] ^ 0x00);
            messageChars[63] = (char) (messageChars[14] ^ 0x00);
            messageChars[19] = (char) (messageChars[89] ^ 0x04);
            messageChars[15] = (char) (messageChars[69] ^ 0x4e);
            messageChars[54] = (char) (messageChars[83] ^ 0x07);
            messageChars[12] = (char) (messageChars[14] ^ 0x10);
            messageChars[79] = (char) (messageChars[45] ^ 0x4e);
            messageChars[80] = (char) (messageChars[16] ^ 0x10);
            messageChars[67] = (char) (messageChars[13] ^ 0x02);
            messageChars[84] = (char) (messageChars[12] ^ 0x11);
            messageChars[72] = (char) (messageChars[15] ^ 0x18);
            messageChars[76] = (char) (messageChars[5] ^ 0x1c);
            messageChars[66] = (char) (messageChars[9] ^ 0x0f);
            messageChars[41] = (char) (messageChars[73] ^ 0x00);
            messageChars[26] = (char) (messageChars[69] ^ 0x44);
            messageChars[25] = (char) (messageChars[76] ^ 0x00);
            messageChars[55] = (char) (messageChars[12] ^ 0x12);
            messageChars[10] = (char) (messageChars[25] ^ 0x1c);
            messageChars[75] = (char) (messageChars[3] ^ 0x14);
            messageChars[52] = (char) (messageChars[72] ^ 0x05);
            messageChars[17] = (char) (messageChars[72] ^ 0x56);
            messageChars[34] = (char) (messageChars[6] ^ 0x0c);
            messageChars[59] = (char) (messageChars[39] ^ 0x17);
            messageChars[61] = (char) (messageChars[3] ^ 0x11);
            messageChars[8] = (char) (messageChars[74] ^ 0x00);
            messageChars[85] = (char) (messageChars[60] ^ 0x1a);
            messageChars[38] = (char) (messageChars[55] ^ 0x0e);
            messageChars[51] = (char) (messageChars[5] ^ 0x01);
            messageChars[22] = (char) (messageChars[41] ^ 0x16);
            messageChars[27] = (char) (messageChars[66] ^ 0x1d);
            messageChars[94] = (char) (messageChars[6] ^ 0x04);
            messageChars[65] = (char) (messageChars[18] ^ 0x02);
            messageChars[44] = (char) (messageChars[19] ^ 0x47);
            messageChars[70] = (char) (messageChars[51] ^ 0x1b);
            messageChars[93] = (char) (messageChars[74] ^ 0x76);
            messageChars[42] = (char) (messageChars[12] ^ 0x0d);
            messageChars[31] = (char) (messageChars[72] ^ 0x05);
            messageChars[81] = (char) (messageChars[19] ^ 0x17);
            messageChars[24] = (char) (messageChars[36] ^ 0x16);
            messageChars[53] = (char) (messageChars[17] ^ 0x49);
            messageChars[95] = (char) (messageChars[15] ^ 0x02);
            messageChars[86] = (char) (messageChars[14] ^ 0x01);
            messageChars[21] = (char) (messageChars[41] ^ 0x0b);
            messageChars[47] = (char) (messageChars[68] ^ 0x07);
            messageChars[78] = (char) (messageChars[17] ^ 0x41);
            messageChars[88] = (char) (messageChars[53] ^ 0x0f);
            messageChars[91] = (char) (messageChars[14] ^ 0x09);
            messageChars[43] = (char) (messageChars[22] ^ 0x07);
            messageChars[77] = (char) (messageChars[79] ^ 0x4e);
            messageChars[11] = (char) (messageChars[2] ^ 0x16);
            messageChars[32] = (char) (messageChars[16] ^ 0x11);
            messageChars[58] = (char) (messageChars[27] ^ 0x1d);
            messageChars[20] = (char) (messageChars[21] ^ 0x07);
            messageChars[23] = (char) (messageChars[81] ^ 0x06);
            messageChars[46] = (char) (messageChars[93] ^ 0x3f);
            messageChars[4] = (char) (messageChars[26] ^ 0x0d);
            messageChars[96] = (char) (messageChars[55] ^ 0x12);
            messageChars[0] = (char) (messageChars[57] ^ 0x33);
            messageChars[82] = (char) (messageChars[97] ^ 0x0a);
            messageChars[56] = (char) (messageChars[8] ^ 0x00);
            messageChars[48] = (char) (messageChars[38] ^ 0x49);
            messageChars[90] = (char) (messageChars[91] ^ 0x19);
            messageChars[37] = (char) (messageChars[15] ^ 0x0b);
            messageChars[49] = (char) (messageChars[20] ^ 0x04);
            messageChars[29] = (char) (messageChars[37] ^ 0x10);
            // Index 7 depends on 91, which comes from 14, then 13, 28 and the seed 87, so this
            // line must stay after all of them.
            messageChars[7] = (char) (messageChars[91] ^ 0x08);
            String message = new String(messageChars).intern();
            // Same exception type as the null-value case, so only the message tells the two
            // failures apart.
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Identity short-circuits to true, and any object that is not a PageArgs, null included, is
     * unequal; otherwise only the names decide.
     */
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageArgs)) {
            return false;
        }
        PageArgs that = (PageArgs) obj;
        if (!Checks.nullSafeEquals(this.name, that.name)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes name alone, matching equals, so two equal instances give the same hash.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Builds a 62-character header, then passes a builder holding it, the name and a one-character
     * suffix to HashUtils.appendPair and returns its result.
     */
    @Override
    public final String toString() {
        // Header chars are seeded at index 18; index 13 traces back through 42, 38, 44 and 29 to
        // 18, and XOR with zero makes 39 equal 44, 42 equal 38, 49 equal 29 and 56 equal 8.
        char[] chars = new char[62];
        chars[18] = (char) (0xffffe5c1 ^ 0xffffe5a8);
        chars[29] = (char) (chars[18] ^ 0xc);
        chars[44] = (char) (chars[29] ^ 0x16);
        chars[47] = (char) (chars[44] ^ 0x1);
        chars[55] = (char) (chars[47] ^ 0x1b);
        chars[16] = (char) (chars[55] ^ 0x1e);
        chars[8] = (char) (chars[18] ^ 0x1a);
        chars[14] = (char) (chars[29] ^ 0xc);
        chars[25] = (char) (chars[14] ^ 0x4);
        chars[30] = (char) (chars[16] ^ 0x3);
        chars[1] = (char) (chars[8] ^ 0x1a);
        chars[19] = (char) (chars[55] ^ 0x1a);
        chars[26] = (char) (chars[18] ^ 0x3a);
        chars[3] = (char) (chars[47] ^ 0x1);
        chars[58] = (char) (chars[55] ^ 0xc);
        chars[39] = (char) (chars[44] ^ 0x0);
        chars[7] = (char) (chars[16] ^ 0x13);
        chars[6] = (char) (chars[19] ^ 0x1d);
        chars[5] = (char) (chars[16] ^ 0x16);
        chars[61] = (char) (chars[16] ^ 0x4a);
        chars[9] = (char) (chars[29] ^ 0xe);
        chars[38] = (char) (chars[44] ^ 0x1d);
        chars[15] = (char) (chars[55] ^ 0x7);
        chars[53] = (char) (chars[30] ^ 0x3);
        chars[21] = (char) (chars[8] ^ 0x1c);
        chars[34] = (char) (chars[47] ^ 0x1);
        chars[11] = (char) (chars[19] ^ 0x1);
        chars[33] = (char) (chars[53] ^ 0x10);
        chars[17] = (char) (chars[18] ^ 0xc);
        chars[24] = (char) (chars[47] ^ 0x1d);
        chars[22] = (char) (chars[33] ^ 0x13);
        chars[42] = (char) (chars[38] ^ 0x0);
        chars[27] = (char) (chars[8] ^ 0x1b);
        chars[57] = (char) (chars[11] ^ 0x26);
        chars[4] = (char) (chars[5] ^ 0x15);
        chars[49] = (char) (chars[29] ^ 0x0);
        chars[2] = (char) (chars[61] ^ 0x53);
        chars[20] = (char) (chars[6] ^ 0x2c);
        chars[59] = (char) (chars[9] ^ 0x13);
        chars[28] = (char) (chars[38] ^ 0xb);
        chars[48] = (char) (chars[4] ^ 0x7);
        chars[31] = (char) (chars[14] ^ 0x28);
        chars[51] = (char) (chars[8] ^ 0x1a);
        chars[50] = (char) (chars[25] ^ 0x25);
        chars[46] = (char) (chars[53] ^ 0x2);
        chars[35] = (char) (chars[19] ^ 0x5b);
        chars[12] = (char) (chars[28] ^ 0x16);
        chars[60] = (char) (chars[3] ^ 0x7);
        chars[40] = (char) (chars[7] ^ 0x10);
        chars[45] = (char) (chars[12] ^ 0x18);
        chars[56] = (char) (chars[8] ^ 0x0);
        chars[36] = (char) (chars[31] ^ 0x24);
        chars[52] = (char) (chars[4] ^ 0x1a);
        chars[54] = (char) (chars[42] ^ 0xb);
        chars[0] = (char) (chars[20] ^ 0x7);
        chars[23] = (char) (chars[11] ^ 0x6);
        chars[10] = (char) (chars[31] ^ 0x34);
        chars[32] = (char) (chars[58] ^ 0x17);
        chars[37] = (char) (chars[42] ^ 0x7);
        chars[41] = (char) (chars[0] ^ 0x24);
        chars[43] = (char) (chars[4] ^ 0x10);
        chars[13] = (char) (chars[42] ^ 0x26);
        String header = new String(chars).intern();
        // The builder's initial content is the header, and appendPair receives it together with
        // the name and the suffix.
        StringBuilder builder = new StringBuilder(header);
        String value = this.name;

        char[] suffixChars = new char[1];
        // The single suffix char comes from one XOR of two constants whose high bits cancel.
        suffixChars[0] = (char) (0xfffff6c5 ^ 0xfffff6ec);
        String suffix = new String(suffixChars).intern();

        String result = HashUtils.appendPair(builder, value, suffix);
        return result;
    }
}
