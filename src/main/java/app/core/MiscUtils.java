/*
 * Small static helpers: a linear scale-and-shift, string joining, a Bundle key check that sets the
 * class loader first, a code-to-label lookup and a multiply-add.
 */
package app.core;

import android.os.Bundle;

public final class MiscUtils {

    /**
     * Subtracts normMin, multiplies by normRange, then adds target; for example value 5, normMin
     * 2, normRange 3 and target 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float normMin, float normRange, float target) {
        return ((value - normMin) * normRange) + target;
    }

    /**
     * Concatenates prefix, firstValue, separator and secondValue in that order; for example "x",
     * 3, "-", 4 yields "x3-4".
     */
    public static String joinFields(String prefix, int firstValue, String separator, int secondValue) {
        return new StringBuilder(prefix).append(firstValue).append(separator).append(secondValue).toString();
    }

    public static boolean containsKeyWithLoader(Bundle bundle, String paramName, Class cls, String key) {
        Checks.requireNonNullParam(bundle, paramName);
        // The loader is set before containsKey so that it is already in place when the bundle
        // reads its contents.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * Codes 1, 2 and 3 each build a different fixed string from a char array. Any other code,
     * including zero and negatives, falls to the last branch, and every result is interned.
     */
    public static String codeToLabel(int code) {
        if (code == 1) {
            char[] cs = new char[4];
            cs[0] = (char) (0xffffdba4 ^ 0xffffdbea);
            cs[1] = (char) (cs[0] ^ 1);
            cs[2] = (char) (cs[1] ^ 1);
            cs[3] = (char) (cs[0] ^ 0xb);
            return new String(cs).intern();
        } else if (code == 2) {
            char[] cs = new char[6];
            cs[5] = (char) (0x417 ^ 0x450);
            cs[0] = (char) (cs[5] ^ 6);
            cs[1] = (char) (cs[0] ^ 5);
            cs[2] = (char) (cs[1] ^ 0);
            cs[3] = (char) (cs[0] ^ 8);
            cs[4] = (char) (cs[2] ^ 0xa);
            return new String(cs).intern();
        } else if (code == 3) {
            char[] cs = new char[8];
            cs[2] = (char) (0xffffe98f ^ 0xffffe9c2);
            cs[6] = (char) (cs[2] ^ 3);
            cs[3] = (char) (cs[2] ^ 2);
            cs[4] = (char) (cs[6] ^ 0x18);
            cs[7] = (char) (cs[2] ^ 0xa);
            cs[1] = (char) (cs[4] ^ 0x13);
            cs[5] = (char) (cs[4] ^ 0x1f);
            cs[0] = (char) (cs[6] ^ 0x1c);
            return new String(cs).intern();
        } else {
            char[] cs = new char[4];
            cs[0] = (char) (0x4c0e ^ 0x4c60);
            cs[2] = (char) (cs[0] ^ 2);
            cs[3] = (char) (cs[2] ^ 0);
            cs[1] = (char) (cs[0] ^ 0x1b);
            return new String(cs).intern();
        }
    }

    /** x * y + carry + z, as the word loops of the squaring code use it. */
    public static long multiplyAdd(long x, long y, long carry, long z) {
        return x * y + carry + z;
    }
}
