/*
 * Classifies numeric response codes taken from kernel result messages. ignoredCodes holds two
 * codes, and allowedCodes holds sixteen listed codes plus those two. mapResponseParameters scans
 * messages for codes from a caller-given set and maps each match to its parameter text.
 * isAllowedResponse tests one code against allowedCodes, with a text-based exception for code
 * 3944.
 */
package app.core;

import com.jaldavik.kernel.ResponseMessageDto;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ResponseCodes {
    public static final Set<Long> ignoredCodes = AppUtils.setOf(new Long[]{(long) 9997, (long) 3964});
    /**
     * Kotlin's Set.plus builds a LinkedHashSet, which this cast relies on. The result holds
     * eighteen codes: the sixteen in listed order, followed by 9997 and 3964.
     */
    public static final LinkedHashSet allowedCodes = (LinkedHashSet) kotlin.collections.SetsKt.plus(AppUtils.setOf(new Long[]{(long) 20, (long) 3010, (long) 3050, (long) 3060, (long) 3075, (long) 3076, (long) 3905, (long) 3920, (long) 3951, (long) 3952, (long) 3940, (long) 3941, (long) 3362, (long) 3903, (long) 3980, (long) 9050}), ignoredCodes);

    /**
     * Tests every message against every code in set, so the cost is messages times codes. A code
     * matched by several messages keeps its first insertion position but ends up with the
     * parameter of the last match, because put replaces the value. Only set is null-checked, and
     * the message list is iterated directly.
     */
    public static LinkedHashMap mapResponseParameters(List kernelresultmessages, Set set) {
        char[] chars = new char[15];
        chars[0] = (char) (0xffffe879 ^ 0xffffe80a);
        chars[5] = (char) (18 ^ chars[0]);
        chars[2] = (char) (4 ^ chars[5]);
        chars[4] = (char) (26 ^ chars[0]);
        chars[12] = (char) (54 ^ chars[2]);
        chars[13] = (char) (22 ^ chars[0]);
        chars[10] = (char) (22 ^ chars[0]);
        chars[7] = (char) (42 ^ chars[4]);
        chars[11] = (char) (22 ^ chars[2]);
        chars[1] = (char) (3 ^ chars[11]);
        chars[14] = (char) (4 ^ chars[1]);
        chars[6] = (char) (9 ^ chars[2]);
        chars[8] = (char) (10 ^ chars[2]);
        chars[9] = (char) (1 ^ chars[10]);
        chars[3] = (char) (10 ^ chars[4]);
        Checks.requireNonNullParam(set, (new String(chars)).intern());
        LinkedHashMap linkedhashmap = new LinkedHashMap<>();
        for (ResponseMessageDto message : (List<ResponseMessageDto>) kernelresultmessages) {
            for (Number number : (Set<Number>) set) {
                // Codes may be any Number subtype. Converting to long lets an Integer 20 and a
                // Long 20 match the same messages and share one Long key.
                long l = number.longValue();
                if (message.getResponseCode() == l) {
                    String parameter = message.getResponseParameter();
                    // A null or zero-length parameter is stored as an empty string, so a matched
                    // code without parameter text maps to that rather than to null.
                    boolean empty = parameter == null || parameter.length() == 0;
                    Long obj = l;
                    String str;
                    if (!empty) {
                        str = message.getResponseParameter();
                        char[] nameChars = new char[25];
                        nameChars[6] = (char) (0xffffd262 ^ 0xffffd212);
                        nameChars[17] = (char) (4 ^ nameChars[6]);
                        nameChars[20] = (char) (92 ^ nameChars[17]);
                        nameChars[4] = (char) (17 ^ nameChars[17]);
                        nameChars[5] = (char) (22 ^ nameChars[4]);
                        nameChars[21] = (char) (94 ^ nameChars[6]);
                        nameChars[9] = (char) (3 ^ nameChars[6]);
                        nameChars[8] = (char) (29 ^ nameChars[9]);
                        nameChars[23] = (char) (64 ^ nameChars[8]);
                        nameChars[14] = (char) (21 ^ nameChars[17]);
                        nameChars[19] = (char) (28 ^ nameChars[8]);
                        nameChars[24] = (char) (90 ^ nameChars[9]);
                        nameChars[7] = (char) (29 ^ nameChars[19]);
                        nameChars[3] = (char) (61 ^ nameChars[7]);
                        nameChars[15] = (char) (8 ^ nameChars[4]);
                        nameChars[22] = (char) (6 ^ nameChars[20]);
                        nameChars[13] = (char) (92 ^ nameChars[21]);
                        nameChars[16] = (char) (23 ^ nameChars[19]);
                        nameChars[2] = (char) (92 ^ nameChars[20]);
                        nameChars[11] = (char) (34 ^ nameChars[13]);
                        nameChars[12] = (char) (19 ^ nameChars[13]);
                        nameChars[0] = (char) (21 ^ nameChars[19]);
                        nameChars[18] = (char) (22 ^ nameChars[9]);
                        nameChars[1] = (char) (0 ^ nameChars[16]);
                        nameChars[10] = (char) (11 ^ nameChars[8]);
                        Checks.checkNotNullNamed(str, (new String(nameChars)).intern());
                    } else {
                        char[] emptyChars = new char[0];
                        str = new String(emptyChars).intern();
                    }
                    linkedhashmap.put(obj, str);
                }
            }
        }
        return linkedhashmap;
    }

    /**
     * Returns true only when l is not in allowedCodes, with one exception: for l = 3944 and a
     * non-null str that contains a fixed text, it returns false first. For example, l = 20 gives
     * false, and l = 9997 gives false because ignoredCodes are part of allowedCodes. l = 3944 with
     * str lacking the text gives true, since 3944 is not in the set.
     */
    public static boolean isAllowedResponse(String str, long l) {
        if (l == 3944L && str != null) {
            char[] chars = new char[14];
            chars[8] = (char) (0x64a9 ^ 0x6498);
            chars[4] = (char) (6 ^ chars[8]);
            chars[10] = (char) (1 ^ chars[8]);
            chars[12] = (char) (8 ^ chars[10]);
            chars[6] = (char) (14 ^ chars[4]);
            chars[0] = (char) (124 ^ chars[8]);
            chars[7] = (char) (8 ^ chars[12]);
            chars[5] = (char) (3 ^ chars[7]);
            chars[1] = (char) (115 ^ chars[8]);
            chars[9] = (char) (3 ^ chars[5]);
            chars[13] = (char) (6 ^ chars[8]);
            chars[11] = (char) (6 ^ chars[4]);
            chars[3] = (char) (9 ^ chars[6]);
            chars[2] = (char) (20 ^ chars[1]);
            if (StringUtils.contains(str, (new String(chars)).intern(), false)) {
                return false;
            }
        }
        return !allowedCodes.contains(l);
    }
}
