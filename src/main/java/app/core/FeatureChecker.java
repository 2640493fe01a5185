/*
 * Answers whether the device reports one particular system feature. hasFeature computes a seed
 * from a constant expression, rebuilds the feature name from it, interns it, and asks
 * PackageManager.hasSystemFeature.
 */
package app.core;

import android.content.pm.PackageManager;

public final class FeatureChecker {
    public static boolean hasFeature(PackageManager s) {
        // The seed is a fixed constant expression, so the same name is rebuilt on every call; the
        // array is built again each time rather than cached.
        char[] arr = featureNameChars(112 - 622551984 ^ 0xc79cfe83);
        String str = new String(arr).intern();
        return s.hasSystemFeature(str);
    }

    // Builds the characters of the queried system feature name from the given seed.
    private static char[] featureNameChars(int seed) {
        // Only cs[23] uses the seed directly; every other character is an XOR of one already set,
        // so the statements must stay in this order. Each of the 28 positions is assigned exactly
        // once.
        char[] cs = new char[28];
        cs[23] = (char)(25139 ^ seed);
        cs[18] = (char)(cs[23] ^ 25);
        cs[12] = (char)(cs[23] ^ 7);
        cs[15] = (char)(cs[18] ^ 12);
        cs[8] = (char)(cs[23] ^ 24);
        cs[25] = (char)(cs[18] ^ 0);
        cs[14] = (char)(cs[15] ^ 23);
        cs[9] = (char)(cs[25] ^ 8);
        cs[1] = (char)(cs[8] ^ 6);
        cs[10] = (char)(cs[14] ^ 0);
        cs[20] = (char)(cs[18] ^ 14);
        cs[7] = (char)(cs[20] ^ 73);
        cs[19] = (char)(cs[18] ^ 7);
        cs[4] = (char)(cs[7] ^ 65);
        cs[16] = (char)(cs[23] ^ 94);
        cs[21] = (char)(cs[12] ^ 18);
        cs[11] = (char)(cs[16] ^ 74);
        cs[24] = (char)(cs[19] ^ 28);
        cs[0] = (char)(cs[19] ^ 15);
        cs[17] = (char)(cs[7] ^ 72);
        cs[22] = (char)(cs[11] ^ 22);
        cs[5] = (char)(cs[20] ^ 14);
        cs[6] = (char)(cs[14] ^ 22);
        cs[26] = (char)(cs[1] ^ 0);
        cs[13] = (char)(cs[22] ^ 19);
        cs[3] = (char)(cs[8] ^ 26);
        cs[27] = (char)(cs[10] ^ 6);
        cs[2] = (char)(cs[6] ^ 0);
        return cs;
    }
}
