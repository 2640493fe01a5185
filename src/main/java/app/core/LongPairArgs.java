/*
 * Carries two long navigation arguments as an immutable NavArgs value. fromBundle reads them from
 * a Bundle: it builds the key names at runtime, checks the first key through
 * MiscUtils.containsKeyWithLoader and the second through Bundle.containsKey, then reads both with
 * getLong. If either key is absent it throws IllegalArgumentException with a runtime-built
 * message. The constructor skips those checks, so directly built arguments need no Bundle. equals
 * and hashCode compare and mix the two longs, and toString renders them between runtime-built
 * labels.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class LongPairArgs
 implements NavArgs
{
    /**
     * Kept exactly as read or passed; no range rule applies, so negatives and 0 are kept as given.
     */
    public final long first;
    public final long second;

    /**
     * Assigns both fields without validation; only fromBundle enforces that the keys are present.
     */
    public LongPairArgs(long first, long second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reads the two longs in a fixed order: first key, then second key. The first key is tested
     * before the second key is even built, so a bundle missing both reports the first-key message.
     * Extra keys in the bundle are ignored; only these two are read.
     */
    public static final LongPairArgs fromBundle(Bundle bundle) {
        // Builds a short label passed only to the first presence check. Slot 0 is seeded from two
        // constants whose XOR fits a char, and slots 1 to 5 are derived from slots set before
        // them, so these lines must keep their order.
        char[] labelChars = new char[6];
        labelChars[0] = (char)(0xffffebd3 ^ 0xffffebb1);
        labelChars[1] = (char)(labelChars[0] ^ 0x17);
        labelChars[3] = (char)(labelChars[0] ^ '\006');
        labelChars[4] = (char)(labelChars[0] ^ 0xe);
        labelChars[2] = (char)(labelChars[4] ^ 2);
        labelChars[5] = (char)(labelChars[1] ^ 0x10);
        String label = new String(labelChars).intern();
        Class<LongPairArgs> argsClass = LongPairArgs.class;
        // The first key is assembled the same way, seeded at index 8. The same String is reused
        // for the presence check and the getLong read, so both address one key.
        char[] firstKeyChars = new char[13];
        firstKeyChars[8] = (char)(0x42e5 ^ 0x4280);
        firstKeyChars[7] = (char)(firstKeyChars[8] ^ '\006');
        firstKeyChars[9] = (char)(firstKeyChars[8] ^ 0x16);
        firstKeyChars[1] = (char)(firstKeyChars[8] ^ '\000');
        firstKeyChars[4] = (char)(firstKeyChars[7] ^ 0x17);
        firstKeyChars[12] = (char)(firstKeyChars[7] ^ '\007');
        firstKeyChars[10] = (char)(firstKeyChars[4] ^ '\007');
        firstKeyChars[6] = (char)(firstKeyChars[12] ^ '\007');
        firstKeyChars[0] = (char)(firstKeyChars[6] ^ '\007');
        firstKeyChars[11] = (char)(firstKeyChars[8] ^ ',');
        firstKeyChars[2] = (char)(firstKeyChars[12] ^ 0x14);
        firstKeyChars[3] = (char)(firstKeyChars[2] ^ 0x1f);
        firstKeyChars[5] = (char)(firstKeyChars[11] ^ '\b');
        // intern() returns the pooled canonical instance, so repeated calls to fromBundle share
        // one String object for this key.
        String firstKey = new String(firstKeyChars).intern();
        // The label, the class literal and the key go to the helper, and its boolean result alone
        // picks the branch. True enters the reading branch; false falls through to the first-key
        // exception at the end of the method.
        if(MiscUtils.containsKeyWithLoader(bundle, label, argsClass, firstKey)) {
            // Bundle.getLong returns 0L when the mapping is absent or holds another type. The
            // presence check comes first because a stored 0 and a missing key would otherwise look
            // the same.
            long first = bundle.getLong(firstKey);
            // The second key is seeded at index 6, with the other six slots derived from slots set
            // before them. It is built only after the first value has been read.
            char[] secondKeyChars = new char[7];
            secondKeyChars[6] = (char)(0x51e0 ^ 0x5184);
            secondKeyChars[0] = (char)(secondKeyChars[6] ^ '\000');
            secondKeyChars[4] = (char)(secondKeyChars[6] ^ 0x10);
            secondKeyChars[5] = (char)(secondKeyChars[4] ^ 0x3d);
            secondKeyChars[1] = (char)(secondKeyChars[5] ^ ',');
            secondKeyChars[3] = (char)(secondKeyChars[0] ^ '\013');
            secondKeyChars[2] = (char)(secondKeyChars[4] ^ '\004');
            String secondKey = new String(secondKeyChars).intern();
            // Unlike the first key, this test calls Bundle.containsKey directly, with no label or
            // class. A key mapped to null still counts as present here, and getLong then gives 0L.
            if(bundle.containsKey(secondKey)) {
                // Example: a bundle holding 7 under the first key and -3 under the second yields
                // first = 7 and second = -3.
                return new LongPairArgs(first, bundle.getLong(secondKey));
            }
            // The 80-character message for a missing second key is built in place. It is seeded at
            // index 41 and filled out of index order, each slot XORed from one set on an earlier
            // line, so moving a line above the one that sets its base would change the text.
            char[] missingSecondChars = new char[80];
            missingSecondChars[41] = (char)(0xffff9481 ^ 0xffff94e5);
            missingSecondChars[75] = (char)(missingSecondChars[41] ^ '2');
            missingSecondChars[13] = (char)(missingSecondChars[41] ^ '\t');
            missingSecondChars[79] = (char)(missingSecondChars[41] ^ '\001');
            missingSecondChars[66] = (char)(missingSecondChars[75] ^ '2');
            missingSecondChars[59] = (char)(missingSecondChars[13] ^ 'M');
            missingSecondChars[21] = (char)(missingSecondChars[79] ^ 0x15);
            missingSecondChars[77] = (char)(missingSecondChars[66] ^ '\b');
            missingSecondChars[29] = (char)(missingSecondChars[59] ^ 'S');
            missingSecondChars[71] = (char)(missingSecondChars[75] ^ '7');
            missingSecondChars[67] = (char)(missingSecondChars[66] ^ '^');
            missingSecondChars[16] = (char)(missingSecondChars[29] ^ '\007');
            missingSecondChars[34] = (char)(missingSecondChars[41] ^ 0x17);
            missingSecondChars[35] = (char)(missingSecondChars[29] ^ 0x1a);
            missingSecondChars[46] = (char)(missingSecondChars[71] ^ 0x12);
            missingSecondChars[49] = (char)(missingSecondChars[59] ^ 'O');
            missingSecondChars[52] = (char)(missingSecondChars[77] ^ '\004');
            missingSecondChars[38] = (char)(missingSecondChars[16] ^ 'T');
            missingSecondChars[32] = (char)(missingSecondChars[29] ^ 0x1a);
            missingSecondChars[30] = (char)(missingSecondChars[13] ^ 'M');
            missingSecondChars[74] = (char)(missingSecondChars[46] ^ '\007');
            missingSecondChars[5] = (char)(missingSecondChars[38] ^ 'R');
            missingSecondChars[72] = (char)(missingSecondChars[75] ^ '#');
            missingSecondChars[50] = (char)(missingSecondChars[71] ^ 0x15);
            missingSecondChars[8] = (char)(missingSecondChars[74] ^ 'T');
            missingSecondChars[47] = (char)(missingSecondChars[52] ^ 'H');
            missingSecondChars[62] = (char)(missingSecondChars[52] ^ '\f');
            missingSecondChars[76] = (char)(missingSecondChars[66] ^ '\005');
            missingSecondChars[70] = (char)(missingSecondChars[41] ^ '\002');
            missingSecondChars[57] = (char)(missingSecondChars[76] ^ '\000');
            missingSecondChars[9] = (char)(missingSecondChars[8] ^ 'A');
            missingSecondChars[36] = (char)(missingSecondChars[66] ^ '\n');
            missingSecondChars[78] = (char)(missingSecondChars[47] ^ 'U');
            missingSecondChars[68] = (char)(missingSecondChars[32] ^ '\r');
            missingSecondChars[2] = (char)(missingSecondChars[52] ^ 0x19);
            missingSecondChars[60] = (char)(missingSecondChars[66] ^ '\005');
            missingSecondChars[7] = (char)(missingSecondChars[72] ^ 0x11);
            missingSecondChars[24] = (char)(missingSecondChars[66] ^ '-');
            missingSecondChars[19] = (char)(missingSecondChars[57] ^ '\005');
            missingSecondChars[27] = (char)(missingSecondChars[38] ^ '\000');
            missingSecondChars[1] = (char)(missingSecondChars[36] ^ '\013');
            missingSecondChars[37] = (char)(missingSecondChars[72] ^ 0x12);
            missingSecondChars[56] = (char)(missingSecondChars[24] ^ 'i');
            missingSecondChars[10] = (char)(missingSecondChars[2] ^ '\003');
            missingSecondChars[14] = (char)(missingSecondChars[67] ^ '_');
            missingSecondChars[42] = (char)(missingSecondChars[50] ^ 'T');
            missingSecondChars[51] = (char)(missingSecondChars[56] ^ '\000');
            missingSecondChars[23] = (char)(missingSecondChars[14] ^ 0x11);
            missingSecondChars[73] = (char)(missingSecondChars[27] ^ 'L');
            missingSecondChars[43] = (char)(missingSecondChars[32] ^ '\r');
            missingSecondChars[55] = (char)(missingSecondChars[78] ^ 0x10);
            missingSecondChars[11] = (char)(missingSecondChars[16] ^ 0x13);
            missingSecondChars[61] = (char)(missingSecondChars[37] ^ '\t');
            missingSecondChars[53] = (char)(missingSecondChars[49] ^ '\016');
            missingSecondChars[48] = (char)(missingSecondChars[10] ^ 0x1c);
            missingSecondChars[20] = (char)(missingSecondChars[19] ^ '\001');
            missingSecondChars[22] = (char)(missingSecondChars[76] ^ '\016');
            missingSecondChars[33] = (char)(missingSecondChars[1] ^ 0x16);
            missingSecondChars[31] = (char)(missingSecondChars[24] ^ '$');
            missingSecondChars[58] = (char)(missingSecondChars[51] ^ 'N');
            missingSecondChars[44] = (char)(missingSecondChars[70] ^ '\t');
            missingSecondChars[65] = (char)(missingSecondChars[24] ^ ' ');
            missingSecondChars[45] = (char)(missingSecondChars[27] ^ 'E');
            missingSecondChars[18] = (char)(missingSecondChars[41] ^ 'F');
            missingSecondChars[64] = (char)(missingSecondChars[30] ^ 'O');
            missingSecondChars[0] = (char)(missingSecondChars[58] ^ '<');
            missingSecondChars[4] = (char)(missingSecondChars[60] ^ '\b');
            missingSecondChars[39] = (char)(missingSecondChars[31] ^ '\f');
            missingSecondChars[17] = (char)(missingSecondChars[58] ^ 'N');
            missingSecondChars[12] = (char)(missingSecondChars[17] ^ 'U');
            missingSecondChars[63] = (char)(missingSecondChars[77] ^ 0x1e);
            missingSecondChars[3] = (char)(missingSecondChars[42] ^ 'U');
            missingSecondChars[15] = (char)(missingSecondChars[65] ^ '\007');
            missingSecondChars[26] = (char)(missingSecondChars[44] ^ 'M');
            missingSecondChars[6] = (char)(missingSecondChars[38] ^ 'E');
            missingSecondChars[25] = (char)(missingSecondChars[29] ^ 0x17);
            missingSecondChars[40] = (char)(missingSecondChars[53] ^ '\017');
            missingSecondChars[28] = (char)(missingSecondChars[37] ^ '\016');
            missingSecondChars[69] = (char)(missingSecondChars[70] ^ '\003');
            missingSecondChars[54] = (char)(missingSecondChars[14] ^ 0x13);
            // Built only on this failure path, so a successful read never runs these assignments.
            String missingSecondMessage = new String(missingSecondChars).intern();
            // Thrown after the first value has already been read. No partial LongPairArgs escapes;
            // the caller sees only the exception.
            throw new IllegalArgumentException(missingSecondMessage);
        }
        // Reached only when the first-key helper returns false. The 86-character message is seeded
        // at index 11 and built the same way as the one above.
        char[] missingFirstChars = new char[86];
        missingFirstChars[11] = (char)(0xffffa700 ^ 0xffffa767);
        missingFirstChars[47] = (char)(missingFirstChars[11] ^ '\003');
        missingFirstChars[33] = (char)(missingFirstChars[47] ^ 'D');
        missingFirstChars[22] = (char)(missingFirstChars[33] ^ 'O');
        missingFirstChars[79] = (char)(missingFirstChars[22] ^ '\003');
        missingFirstChars[55] = (char)(missingFirstChars[11] ^ '\b');
        missingFirstChars[23] = (char)(missingFirstChars[33] ^ 'T');
        missingFirstChars[85] = (char)(missingFirstChars[47] ^ '\001');
        missingFirstChars[12] = (char)(missingFirstChars[22] ^ 0x1a);
        missingFirstChars[82] = (char)(missingFirstChars[33] ^ 'A');
        missingFirstChars[62] = (char)(missingFirstChars[82] ^ 'A');
        missingFirstChars[24] = (char)(missingFirstChars[62] ^ 'a');
        missingFirstChars[10] = (char)(missingFirstChars[33] ^ 'R');
        missingFirstChars[39] = (char)(missingFirstChars[33] ^ 'S');
        missingFirstChars[3] = (char)(missingFirstChars[82] ^ 0x14);
        missingFirstChars[4] = (char)(missingFirstChars[79] ^ '\005');
        missingFirstChars[58] = (char)(missingFirstChars[22] ^ '\007');
        missingFirstChars[21] = (char)(missingFirstChars[58] ^ 0x18);
        missingFirstChars[53] = (char)(missingFirstChars[39] ^ 'S');
        missingFirstChars[49] = (char)(missingFirstChars[53] ^ 'D');
        missingFirstChars[41] = (char)(missingFirstChars[53] ^ 'I');
        missingFirstChars[43] = (char)(missingFirstChars[11] ^ '\000');
        missingFirstChars[61] = (char)(missingFirstChars[62] ^ 'E');
        missingFirstChars[6] = (char)(missingFirstChars[43] ^ '\002');
        missingFirstChars[75] = (char)(missingFirstChars[3] ^ 0x10);
        missingFirstChars[54] = (char)(missingFirstChars[49] ^ '\n');
        missingFirstChars[8] = (char)(missingFirstChars[41] ^ 'I');
        missingFirstChars[25] = (char)(missingFirstChars[6] ^ '\006');
        missingFirstChars[72] = (char)(missingFirstChars[43] ^ '\003');
        missingFirstChars[50] = (char)(missingFirstChars[12] ^ 0x1a);
        missingFirstChars[35] = (char)(missingFirstChars[54] ^ 0x1d);
        missingFirstChars[83] = (char)(missingFirstChars[43] ^ '\013');
        missingFirstChars[80] = (char)(missingFirstChars[55] ^ 0x1b);
        missingFirstChars[7] = (char)(missingFirstChars[72] ^ '\000');
        missingFirstChars[0] = (char)(missingFirstChars[10] ^ ' ');
        missingFirstChars[20] = (char)(missingFirstChars[8] ^ 'E');
        missingFirstChars[2] = (char)(missingFirstChars[80] ^ '\005');
        missingFirstChars[59] = (char)(missingFirstChars[61] ^ '\004');
        missingFirstChars[68] = (char)(missingFirstChars[33] ^ 'D');
        missingFirstChars[18] = (char)(missingFirstChars[61] ^ 'G');
        missingFirstChars[46] = (char)(missingFirstChars[12] ^ 0x1b);
        missingFirstChars[42] = (char)(missingFirstChars[20] ^ '\013');
        missingFirstChars[32] = (char)(missingFirstChars[4] ^ 'K');
        missingFirstChars[37] = (char)(missingFirstChars[8] ^ 'M');
        missingFirstChars[63] = (char)(missingFirstChars[49] ^ '\005');
        missingFirstChars[9] = (char)(missingFirstChars[32] ^ 'C');
        missingFirstChars[60] = (char)(missingFirstChars[20] ^ 0x13);
        missingFirstChars[74] = (char)(missingFirstChars[62] ^ 'D');
        missingFirstChars[65] = (char)(missingFirstChars[82] ^ 'A');
        missingFirstChars[52] = (char)(missingFirstChars[35] ^ '\000');
        missingFirstChars[19] = (char)(missingFirstChars[55] ^ '\013');
        missingFirstChars[45] = (char)(missingFirstChars[19] ^ '\005');
        missingFirstChars[15] = (char)(missingFirstChars[41] ^ '\007');
        missingFirstChars[84] = (char)(missingFirstChars[55] ^ 0x1a);
        missingFirstChars[14] = (char)(missingFirstChars[68] ^ '\001');
        missingFirstChars[73] = (char)(missingFirstChars[39] ^ 'I');
        missingFirstChars[66] = (char)(missingFirstChars[10] ^ 0x13);
        missingFirstChars[70] = (char)(missingFirstChars[6] ^ '\n');
        missingFirstChars[36] = (char)(missingFirstChars[11] ^ 'G');
        missingFirstChars[56] = (char)(missingFirstChars[2] ^ '\005');
        missingFirstChars[26] = (char)(missingFirstChars[18] ^ 'A');
        missingFirstChars[40] = (char)(missingFirstChars[84] ^ '\006');
        missingFirstChars[34] = (char)(missingFirstChars[45] ^ '\b');
        missingFirstChars[30] = (char)(missingFirstChars[82] ^ '(');
        missingFirstChars[16] = (char)(missingFirstChars[65] ^ 'T');
        missingFirstChars[5] = (char)(missingFirstChars[21] ^ '\002');
        missingFirstChars[57] = (char)(missingFirstChars[9] ^ 'A');
        missingFirstChars[67] = (char)(missingFirstChars[3] ^ 0x1b);
        missingFirstChars[13] = (char)(missingFirstChars[16] ^ 0x19);
        missingFirstChars[81] = (char)(missingFirstChars[19] ^ '2');
        missingFirstChars[76] = (char)(missingFirstChars[65] ^ 'F');
        missingFirstChars[71] = (char)(missingFirstChars[53] ^ 'I');
        missingFirstChars[31] = (char)(missingFirstChars[35] ^ 0x17);
        missingFirstChars[1] = (char)(missingFirstChars[35] ^ 0x16);
        missingFirstChars[29] = (char)(missingFirstChars[19] ^ 0x17);
        missingFirstChars[64] = (char)(missingFirstChars[58] ^ '\006');
        missingFirstChars[69] = (char)(missingFirstChars[13] ^ 0x1f);
        missingFirstChars[77] = (char)(missingFirstChars[29] ^ 0x12);
        missingFirstChars[51] = (char)(missingFirstChars[52] ^ 0x16);
        missingFirstChars[78] = (char)(missingFirstChars[20] ^ 0x10);
        missingFirstChars[48] = (char)(missingFirstChars[78] ^ 'U');
        missingFirstChars[27] = (char)(missingFirstChars[26] ^ '\006');
        missingFirstChars[17] = (char)(missingFirstChars[6] ^ 'E');
        missingFirstChars[38] = (char)(missingFirstChars[49] ^ '\r');
        missingFirstChars[44] = (char)(missingFirstChars[48] ^ '\000');
        missingFirstChars[28] = (char)(missingFirstChars[47] ^ 0x17);
        String missingFirstMessage = new String(missingFirstChars).intern();
        // Every path through fromBundle ends in the single return or one of the two throws, so it
        // never returns null.
        throw new IllegalArgumentException(missingFirstMessage);
    }

    /**
     * Value equality over both longs: two instances are equal exactly when first and second both
     * match, which keeps it consistent with hashCode below.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof LongPairArgs))
            return false;
        LongPairArgs longpairargs = (LongPairArgs)obj;
        // Primitive comparison with no boxing; a mismatch on first returns before second is looked
        // at.
        if(first != longpairargs.first)
            return false;
        return second == longpairargs.second;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)). Example: first = 1 and second = 2 give 31*1 +
        // 2 = 33. first = 1L << 32 also hashes to 1, so (1L<<32, 2) collides with (1, 2), while
        // equals still tells them apart. Overflow in the multiply-add wraps silently.
        return 31 * Long.hashCode(first) + Long.hashCode(second);
    }

    @Override
    public final String toString() {
        // Renders the prefix, first, the separator, then second plus a one-character suffix. The
        // 36-character prefix is seeded at index 28, and each other slot is derived from a slot
        // assigned on an earlier line.
        char[] prefixChars = new char[36];
        prefixChars[28] = (char)(0x791e ^ 0x797d);
        prefixChars[5] = (char)(prefixChars[28] ^ 0x17);
        prefixChars[33] = (char)(prefixChars[5] ^ '=');
        prefixChars[35] = (char)(prefixChars[28] ^ '^');
        prefixChars[6] = (char)(prefixChars[33] ^ 0x1d);
        prefixChars[16] = (char)(prefixChars[28] ^ 0x17);
        prefixChars[31] = (char)(prefixChars[28] ^ '\020');
        prefixChars[8] = (char)(prefixChars[6] ^ ':');
        prefixChars[22] = (char)(prefixChars[35] ^ 'Y');
        prefixChars[1] = (char)(prefixChars[16] ^ 0x11);
        prefixChars[0] = (char)(prefixChars[6] ^ '\007');
        prefixChars[25] = (char)(prefixChars[35] ^ 'R');
        prefixChars[3] = (char)(prefixChars[1] ^ '\000');
        prefixChars[11] = (char)(prefixChars[33] ^ '(');
        prefixChars[7] = (char)(prefixChars[35] ^ '\\');
        prefixChars[14] = (char)(prefixChars[7] ^ 4);
        prefixChars[24] = (char)(prefixChars[35] ^ 'M');
        prefixChars[23] = (char)(prefixChars[33] ^ ',');
        prefixChars[32] = (char)(prefixChars[25] ^ 0x1c);
        prefixChars[4] = (char)(prefixChars[23] ^ '\006');
        prefixChars[9] = (char)(prefixChars[8] ^ '(');
        prefixChars[20] = (char)(prefixChars[31] ^ '\000');
        prefixChars[13] = (char)(prefixChars[32] ^ 0x1e);
        prefixChars[21] = (char)(prefixChars[7] ^ 'I');
        prefixChars[30] = (char)(prefixChars[1] ^ '\000');
        prefixChars[18] = (char)(prefixChars[25] ^ 0x1d);
        prefixChars[2] = (char)(prefixChars[24] ^ 0x1c);
        prefixChars[15] = (char)(prefixChars[21] ^ 'F');
        prefixChars[26] = (char)(prefixChars[22] ^ 0x10);
        prefixChars[34] = (char)(prefixChars[35] ^ 'Y');
        prefixChars[27] = (char)(prefixChars[1] ^ '$');
        prefixChars[12] = (char)(prefixChars[34] ^ '\003');
        prefixChars[10] = (char)(prefixChars[34] ^ 0x16);
        prefixChars[17] = (char)(prefixChars[13] ^ ',');
        prefixChars[29] = (char)(prefixChars[25] ^ '\f');
        prefixChars[19] = (char)(prefixChars[2] ^ '\013');
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append(long) writes the decimal form, so a negative first prints with its
        // minus sign.
        StringBuilder stringbuilder = (new StringBuilder(prefix)).append(first);
        // The ten-character separator is seeded at index 9, with the rest chained from it; it is
        // built fresh on each call.
        char[] separatorChars = new char[10];
        separatorChars[9] = (char)(0xfffff846 ^ 0xfffff87b);
        separatorChars[8] = (char)(separatorChars[9] ^ 'Y');
        separatorChars[6] = (char)(separatorChars[8] ^ '\020');
        separatorChars[2] = (char)(separatorChars[9] ^ 'Y');
        separatorChars[5] = (char)(separatorChars[2] ^ '\013');
        separatorChars[7] = (char)(separatorChars[8] ^ '-');
        separatorChars[4] = (char)(separatorChars[2] ^ 0x14);
        separatorChars[1] = (char)(separatorChars[4] ^ 'P');
        separatorChars[0] = (char)(separatorChars[4] ^ '\\');
        separatorChars[3] = (char)(separatorChars[0] ^ 'I');
        stringbuilder = stringbuilder.append(new String(separatorChars).intern());
        // A single-character suffix made from one XOR of two constants.
        char suffixChars[] = {
            (char)(0x8e7 ^ 0x8ce)
        };
        // The second long and the suffix are appended through MiscUtils2.appendLongAndString, and
        // its String result is returned unchanged as the output of toString.
        return MiscUtils2.appendLongAndString(stringbuilder, second, new String(suffixChars).intern());
    }
}
