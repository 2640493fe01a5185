/*
 * Returns prefix followed by maxDepth when maxDepth is positive. For zero or negative values it
 * builds a fixed string, passes it with prefix to zzfc.zzb, and returns an empty string.
 */
package app.core;

import com.google.android.gms.internal.gtm.zzfc;

public final class IndexedText {
    public static String formatIndexed(int maxDepth, String prefix) {
        if (maxDepth <= 0) {
            // Slots are chained by XOR from slot 19; the array has fixed content and does not
            // depend on either argument.
            char[] chars = new char[29];
            chars[19] = (char) (0xffff9619 ^ 0xffff967f);
            chars[2] = (char) (chars[19] ^ 2);
            chars[5] = (char) (chars[19] ^ 0x46);
            chars[28] = (char) (chars[2] ^ 0x1c);
            chars[25] = (char) (chars[5] ^ 0x45);
            chars[12] = (char) (chars[2] ^ 0x44);
            chars[14] = (char) (chars[28] ^ 0x19);
            chars[15] = (char) (chars[28] ^ 0x16);
            chars[6] = (char) (chars[2] ^ 0xb);
            chars[4] = (char) (chars[6] ^ 0x17);
            chars[18] = (char) (chars[14] ^ 0x41);
            chars[0] = (char) (chars[18] ^ 0x49);
            chars[1] = (char) (chars[6] ^ 1);
            chars[26] = (char) (chars[4] ^ 0x1e);
            chars[21] = (char) (chars[28] ^ 0xa);
            chars[22] = (char) (chars[21] ^ 0x52);
            chars[10] = (char) (chars[12] ^ 0x4f);
            chars[7] = (char) (chars[18] ^ 0x55);
            chars[23] = (char) (chars[0] ^ 0x19);
            chars[3] = (char) (chars[2] ^ 1);
            chars[11] = (char) (chars[25] ^ 3);
            chars[20] = (char) (chars[2] ^ 0xb);
            chars[16] = (char) (chars[1] ^ 9);
            chars[27] = (char) (chars[4] ^ 0x11);
            chars[24] = (char) (chars[0] ^ 0x1b);
            chars[8] = (char) (chars[10] ^ 0x1b);
            chars[17] = (char) (chars[12] ^ 0x45);
            chars[13] = (char) (chars[4] ^ 0xa);
            chars[9] = (char) (chars[0] ^ 0x49);
            // prefix goes to the call unchanged, and the method's own result is then empty rather
            // than prefix.
            zzfc.zzb(new String(chars).intern(), prefix);
            char[] empty = new char[0];
            return new String(empty).intern();
        }
        // For example, formatIndexed(3, "level") returns "level3"; a null prefix gives "null3" by
        // string concatenation.
        return prefix + maxDepth;
    }
}
