/*
 * Turns a numeric error code into an exception message built from text in the shared CodeTables
 * maps. The constructor hands the code to the static message helper, which looks the code up in
 * primaryTable and, if it is found, also in secondaryTable. It joins the two entries with a fixed
 * 112-character middle section and a one-character suffix, then formats the code and this
 * description into a 33-character format string. The shown code only reads the two tables and
 * never changes them. The code 0 still gets a message built, but the constructor then throws
 * IllegalArgumentException, so no instance is ever returned for it.
 */
package app.core;

import java.util.HashMap;

/**
 * Exception built from a numeric code and its entries in {@link CodeTables}; the code 0 is rejected.
 */
public final class ErrorResult extends DataAccessException {
    /**
     * Any nonzero code gives a normal instance, even one missing from the tables. Zero is rejected
     * only after the superclass constructor has already run with its formatted message.
     */
    public ErrorResult(final int errorCode) {
        // Java requires the super call to come first, so message(errorCode) runs for every code,
        // including 0, before the check below.
        super(message(errorCode));

        // Each nonzero code returns here with the superclass message already set, so the character
        // building and the throw below run only for code 0.
        if (errorCode != 0) {
            return;
        }
        // The 26 message characters are filled by a chain: the first value comes from XORing two
        // constants, and each later value is an earlier element XORed with a constant. The
        // statements must stay in this order, because moving one ahead of the element it reads
        // would pick up '\0' instead.
        char[] messageChars = new char[26];
        messageChars[15] = (char) (0x1c7c ^ 0x1c18);
        messageChars[12] = (char) (messageChars[15] ^ 0xb);
        messageChars[23] = (char) (messageChars[12] ^ 0x4f);
        messageChars[6] = (char) (messageChars[23] ^ 0x4f);
        messageChars[2] = (char) (messageChars[6] ^ 0x1d);
        messageChars[21] = (char) (messageChars[12] ^ 0xd);
        messageChars[19] = (char) (messageChars[23] ^ 0x54);
        messageChars[0] = (char) (messageChars[21] ^ 7);
        messageChars[20] = (char) (messageChars[23] ^ 0);
        messageChars[10] = (char) (messageChars[20] ^ 0x53);
        messageChars[3] = (char) (messageChars[10] ^ 0x1c);
        messageChars[4] = (char) (messageChars[3] ^ 0x1d);
        messageChars[25] = (char) (messageChars[21] ^ 0x4c);
        messageChars[17] = (char) (messageChars[10] ^ 0x1d);
        messageChars[14] = (char) (messageChars[2] ^ 0x1e);
        messageChars[22] = (char) (messageChars[23] ^ 0x45);
        messageChars[16] = (char) (messageChars[12] ^ 0x4f);
        messageChars[13] = (char) (messageChars[21] ^ 0x17);
        messageChars[1] = (char) (messageChars[21] ^ 0x10);
        messageChars[5] = (char) (messageChars[14] ^ 0x2f);
        messageChars[11] = (char) (messageChars[5] ^ 0x2b);
        messageChars[8] = (char) (messageChars[25] ^ 0x4b);
        messageChars[24] = (char) (messageChars[25] ^ 0x1e);
        messageChars[9] = (char) (messageChars[2] ^ 0x52);
        messageChars[7] = (char) (messageChars[20] ^ 0x44);
        messageChars[18] = (char) (messageChars[8] ^ 0xa);
        // Interning makes every rejected call share one pooled String instance for this text.
        String errorMessage = new String(messageChars).intern();
        // The object under construction is discarded, so callers get IllegalArgumentException
        // rather than an ErrorResult for code 0.
        throw new IllegalArgumentException(errorMessage);
    }

    // Builds the message before the superclass constructor runs.
    private static String message(final int errorCode) {
        // Holds the two values passed to String.format at the end: index 0 is the boxed code and
        // index 1 is the description built below.
        Object[] formatArgs = new Object[2];
        formatArgs[0] = errorCode;
        // The table is a raw HashMap, so its values are cast to String when read. A value of
        // another type would throw ClassCastException here.
        HashMap primaryTable = CodeTables.primaryTable;
        Integer key = errorCode;
        String description;

        // An unknown code takes the empty-description branch and does not touch secondaryTable at
        // all. It is still formatted with its number.
        if (!primaryTable.containsKey(key)) {
            // A zero-length char array gives an empty description, so the final message still has
            // its fixed format text around the code.
            char[] emptyChars = new char[0];
            description = new String(emptyChars).intern();
        } else {
            String primary = (String) primaryTable.get(key);
            // Only primaryTable membership is checked. If secondaryTable has no entry for the key,
            // secondary is null.
            String secondary = (String) CodeTables.secondaryTable.get(key);
            // The extra 113 covers the 112 middle characters plus the 1 suffix character. For a
            // 10-character primary and a 20-character secondary, the capacity is 10 + 113 + 20 =
            // 143, so the builder never has to grow. String.valueOf turns a null into "null",
            // which counts 4 characters.
            int capacity = String.valueOf(primary).length() + 113 + String.valueOf(secondary).length();
            StringBuilder builder = new StringBuilder(capacity).append(primary);
            // Filled by the same kind of XOR chain as the other arrays, seeded from the first
            // constant pair. All 112 slots are assigned, and each statement depends on earlier
            // ones, so their order is significant.
            char[] middleChars = new char[112];
            middleChars[22] = (char) (0xffffcbd3 ^ 0xffffcbb7);
            middleChars[29] = (char) (middleChars[22] ^ 0xb);
            middleChars[54] = (char) (middleChars[22] ^ 0xa);
            middleChars[110] = (char) (middleChars[54] ^ 2);
            middleChars[74] = (char) (middleChars[29] ^ 0xa);
            middleChars[52] = (char) (middleChars[29] ^ 0x40);
            middleChars[86] = (char) (middleChars[74] ^ 9);
            middleChars[90] = (char) (middleChars[22] ^ 0x17);
            middleChars[100] = (char) (middleChars[22] ^ 0xb);
            middleChars[76] = (char) (middleChars[29] ^ 0x1f);
            middleChars[70] = (char) (middleChars[29] ^ 0x40);
            middleChars[12] = (char) (middleChars[76] ^ 6);
            middleChars[25] = (char) (middleChars[70] ^ 0x46);
            middleChars[53] = (char) (middleChars[12] ^ 0x17);
            middleChars[96] = (char) (middleChars[100] ^ 4);
            middleChars[111] = (char) (middleChars[100] ^ 0x4c);
            middleChars[37] = (char) (middleChars[86] ^ 9);
            middleChars[56] = (char) (middleChars[86] ^ 0x1e);
            middleChars[16] = (char) (middleChars[52] ^ 0x5f);
            middleChars[72] = (char) (middleChars[53] ^ 0x12);
            middleChars[107] = (char) (middleChars[70] ^ 0x47);
            middleChars[41] = (char) (middleChars[12] ^ 0x59);
            middleChars[92] = (char) (middleChars[12] ^ 2);
            middleChars[80] = (char) (middleChars[100] ^ 0x1c);
            middleChars[8] = (char) (middleChars[12] ^ 0x59);
            middleChars[95] = (char) (middleChars[72] ^ 0x10);
            middleChars[62] = (char) (middleChars[72] ^ 0x1f);
            middleChars[88] = (char) (middleChars[76] ^ 0x31);
            middleChars[48] = (char) (middleChars[25] ^ 6);
            middleChars[109] = (char) (middleChars[54] ^ 3);
            middleChars[69] = (char) (middleChars[76] ^ 0x15);
            middleChars[35] = (char) (middleChars[74] ^ 0);
            middleChars[83] = (char) (middleChars[70] ^ 0x40);
            middleChars[82] = (char) (middleChars[69] ^ 8);
            middleChars[91] = (char) (middleChars[53] ^ 4);
            middleChars[89] = (char) (middleChars[107] ^ 0x1b);
            middleChars[59] = (char) (middleChars[37] ^ 1);
            middleChars[46] = (char) (middleChars[54] ^ 9);
            middleChars[78] = (char) (middleChars[56] ^ 0x11);
            middleChars[97] = (char) (middleChars[54] ^ 0x2b);
            middleChars[21] = (char) (middleChars[76] ^ 0x1e);
            middleChars[58] = (char) (middleChars[35] ^ 0xc);
            middleChars[33] = (char) (middleChars[91] ^ 0);
            middleChars[40] = (char) (middleChars[52] ^ 0x4a);
            middleChars[0] = (char) (middleChars[22] ^ 0x44);
            middleChars[28] = (char) (middleChars[52] ^ 0x4c);
            middleChars[10] = (char) (middleChars[35] ^ 1);
            middleChars[19] = (char) (middleChars[53] ^ 0x4f);
            middleChars[26] = (char) (middleChars[74] ^ 1);
            middleChars[57] = (char) (middleChars[96] ^ 4);
            middleChars[106] = (char) (middleChars[111] ^ 0xd);
            middleChars[67] = (char) (middleChars[46] ^ 8);
            middleChars[7] = (char) (middleChars[25] ^ 0x53);
            middleChars[98] = (char) (middleChars[8] ^ 0x5d);
            middleChars[49] = (char) (middleChars[67] ^ 8);
            middleChars[36] = (char) (middleChars[56] ^ 0);
            middleChars[14] = (char) (middleChars[97] ^ 0x29);
            middleChars[6] = (char) (middleChars[19] ^ 0x5d);
            middleChars[43] = (char) (middleChars[12] ^ 0x19);
            middleChars[44] = (char) (middleChars[76] ^ 0x1d);
            middleChars[31] = (char) (middleChars[109] ^ 0x42);
            middleChars[73] = (char) (middleChars[97] ^ 0x36);
            middleChars[9] = (char) (middleChars[16] ^ 0x5f);
            middleChars[27] = (char) (middleChars[69] ^ 0x4b);
            middleChars[65] = (char) (middleChars[70] ^ 0);
            middleChars[102] = (char) (middleChars[36] ^ 0x31);
            middleChars[15] = (char) (middleChars[27] ^ 0x41);
            middleChars[50] = (char) (middleChars[6] ^ 0x1f);
            middleChars[79] = (char) (middleChars[67] ^ 4);
            middleChars[77] = (char) (middleChars[90] ^ 0x12);
            middleChars[55] = (char) (middleChars[43] ^ 0xb);
            middleChars[81] = (char) (middleChars[86] ^ 0x43);
            middleChars[30] = (char) (middleChars[58] ^ 4);
            middleChars[39] = (char) (middleChars[81] ^ 0x4c);
            middleChars[38] = (char) (middleChars[15] ^ 1);
            middleChars[94] = (char) (middleChars[14] ^ 0xd);
            middleChars[61] = (char) (middleChars[67] ^ 0x1f);
            middleChars[11] = (char) (middleChars[72] ^ 0x16);
            middleChars[42] = (char) (middleChars[40] ^ 6);
            middleChars[101] = (char) (middleChars[110] ^ 0x1e);
            middleChars[20] = (char) (middleChars[11] ^ 4);
            middleChars[87] = (char) (middleChars[90] ^ 0x5c);
            middleChars[108] = (char) (middleChars[80] ^ 7);
            middleChars[85] = (char) (middleChars[55] ^ 1);
            middleChars[64] = (char) (middleChars[36] ^ 0xb);
            middleChars[71] = (char) (middleChars[94] ^ 0);
            middleChars[63] = (char) (middleChars[36] ^ 0x13);
            middleChars[5] = (char) (middleChars[52] ^ 0x5f);
            middleChars[60] = (char) (middleChars[74] ^ 0x4a);
            middleChars[103] = (char) (middleChars[79] ^ 4);
            middleChars[17] = (char) (middleChars[41] ^ 0x4a);
            middleChars[3] = (char) (middleChars[42] ^ 0x17);
            middleChars[93] = (char) (middleChars[74] ^ 0x35);
            middleChars[105] = (char) (middleChars[72] ^ 0x16);
            middleChars[1] = (char) (middleChars[11] ^ 0x4d);
            middleChars[99] = (char) (middleChars[97] ^ 0x37);
            middleChars[4] = (char) (middleChars[69] ^ 0x11);
            middleChars[18] = (char) (middleChars[99] ^ 0);
            middleChars[2] = (char) (middleChars[18] ^ 0x1a);
            middleChars[84] = (char) (middleChars[55] ^ 0);
            middleChars[51] = (char) (middleChars[17] ^ 0);
            middleChars[45] = (char) (middleChars[69] ^ 0x4a);
            middleChars[47] = (char) (middleChars[26] ^ 0xb);
            middleChars[66] = (char) (middleChars[42] ^ 0);
            middleChars[75] = (char) (middleChars[79] ^ 0x1f);
            middleChars[34] = (char) (middleChars[14] ^ 0xa);
            middleChars[24] = (char) (middleChars[7] ^ 0x55);
            middleChars[13] = (char) (middleChars[102] ^ 0x26);
            middleChars[23] = (char) (middleChars[39] ^ 0x11);
            middleChars[68] = (char) (middleChars[2] ^ 0x1a);
            middleChars[32] = (char) (middleChars[27] ^ 0x5c);
            middleChars[104] = (char) (middleChars[100] ^ 0xb);
            // StringBuilder.append adds the text "null" for a null secondary. The description then
            // reads primary, the fixed middle, secondary, and the suffix, in that order.
            StringBuilder fullBuilder = builder.append(new String(middleChars).intern()).append(secondary);
            // A single character, derived from one XOR of two constants, closes the description.
            char[] suffixChars = {(char) (0xffffe7a9 ^ 0xffffe780)};
            description = fullBuilder.append(new String(suffixChars).intern()).toString();
        }

        // Both branches reach this point with a non-null description, so the format call always
        // gets two arguments.
        formatArgs[1] = description;
        // The 33-character format string is built with the same chained XOR scheme, starting from
        // a constant pair at index 18. It is rebuilt on every call and interned afterwards.
        char[] formatChars = new char[33];
        formatChars[18] = (char) (0xffffaf90 ^ 0xffffaff4);
        formatChars[19] = (char) (formatChars[18] ^ 0x44);
        formatChars[2] = (char) (formatChars[18] ^ 0x17);
        formatChars[25] = (char) (formatChars[2] ^ 0x5b);
        formatChars[20] = (char) (formatChars[19] ^ 0x65);
        formatChars[24] = (char) (formatChars[25] ^ 0x5a);
        formatChars[31] = (char) (formatChars[18] ^ 0x41);
        formatChars[22] = (char) (formatChars[25] ^ 0x5a);
        formatChars[7] = (char) (formatChars[24] ^ 0x13);
        formatChars[0] = (char) (formatChars[22] ^ 0x33);
        formatChars[11] = (char) (formatChars[18] ^ 0x20);
        formatChars[29] = (char) (formatChars[22] ^ 0x48);
        formatChars[17] = (char) (formatChars[29] ^ 0x5b);
        formatChars[5] = (char) (formatChars[20] ^ 0x65);
        formatChars[26] = (char) (formatChars[29] ^ 0x1f);
        formatChars[3] = (char) (formatChars[20] ^ 0x20);
        formatChars[28] = (char) (formatChars[7] ^ 0x48);
        formatChars[16] = (char) (formatChars[20] ^ 0x2a);
        formatChars[15] = (char) (formatChars[18] ^ 8);
        formatChars[10] = (char) (formatChars[7] ^ 0x41);
        formatChars[4] = (char) (formatChars[24] ^ 6);
        formatChars[21] = (char) (formatChars[18] ^ 0x16);
        formatChars[13] = (char) (formatChars[24] ^ 5);
        formatChars[1] = (char) (formatChars[17] ^ 0x12);
        formatChars[12] = (char) (formatChars[3] ^ 0xa);
        formatChars[8] = (char) (formatChars[10] ^ 0x43);
        formatChars[30] = (char) (formatChars[25] ^ 8);
        formatChars[14] = (char) (formatChars[21] ^ 0x1c);
        formatChars[6] = (char) (formatChars[7] ^ 0x31);
        formatChars[32] = (char) (formatChars[10] ^ 0x53);
        formatChars[27] = (char) (formatChars[21] ^ 0x16);
        formatChars[9] = (char) (formatChars[14] ^ 5);
        formatChars[23] = (char) (formatChars[4] ^ 0x1b);
        // String.format fills the format's placeholders from formatArgs in order, the code first
        // and then the description. Its exact wording therefore depends only on this format text
        // and the table entries.
        return String.format(new String(formatChars).intern(), formatArgs);
    }
}
