/*
 * Reports whether a system feature is available on API level 30 or above. It queries
 * PackageManager.hasSystemFeature with names built from character arrays and caches each answer in
 * a static Boolean, where null means not yet queried. supportsFeature fills two caches while they
 * are null, and later calls reuse them for the life of the process.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Checks for system or application features.
 *
 */
public final class SystemFeatures
{
    public static Boolean cachedFeatureAvailable;

    public static Boolean cachedFeatureAvailableSdk30;

    public static Boolean cachedFeatureC;

    public static Boolean cachedFeatureD;

    /**
     * Every character is derived by fixed XORs from name[6], which is the seed constant XOR i. The
     * argument alone therefore decides the 27-character name.
     */
    private static char[] makeNameCharsA(int i) {
        char[] name = new char[27];

        name[6] = (char) (0xffffcc27 ^ i);
        name[4] = (char) (name[6] ^ 0xb);
        name[0] = (char) (name[6] ^ 0x5);
        name[26] = (char) (name[0] ^ 0x9);
        name[11] = (char) (name[0] ^ 0x5);
        name[9] = (char) (name[11] ^ 0x5);
        name[25] = (char) (name[11] ^ 0x7);
        name[16] = (char) (name[9] ^ 0x4f);
        name[18] = (char) (name[25] ^ 0x1a);
        name[20] = (char) (name[18] ^ 0x1c);
        name[17] = (char) (name[20] ^ 0x11);
        name[19] = (char) (name[18] ^ 0x9);
        name[12] = (char) (name[6] ^ 0x13);
        name[15] = (char) (name[9] ^ 0x4);
        name[10] = (char) (name[0] ^ 0x13);
        name[23] = (char) (name[12] ^ 0x16);
        name[13] = (char) (name[17] ^ 0x15);
        name[7] = (char) (name[9] ^ 0x4f);
        name[22] = (char) (name[26] ^ 0x1f);
        name[8] = (char) (name[16] ^ 0x46);
        name[21] = (char) (name[16] ^ 0x0);
        name[1] = (char) (name[20] ^ 0xb);
        name[5] = (char) (name[9] ^ 0x8);
        name[3] = (char) (name[15] ^ 0x17);
        name[14] = (char) (name[15] ^ 0x17);
        name[2] = (char) (name[14] ^ 0x16);
        name[24] = (char) (name[21] ^ 0x5A);

        return name;
    }

    /**
     * The same scheme for a 9-character name, derived from name[1].
     */
    private static char[] makeNameCharsB(int i) {
        char[] name = new char[9];

        name[1] = (char) (0x3be4 ^ i);
        name[4] = (char) (name[1] ^ 0x1);
        name[3] = (char) (name[1] ^ 0x9);
        name[0] = (char) (name[1] ^ 0xd);
        name[8] = (char) (name[3] ^ 0x2);
        name[7] = (char) (name[1] ^ 0x2);
        name[5] = (char) (name[8] ^ 0xa);
        name[6] = (char) (name[4] ^ 0x8);
        name[2] = (char) (name[1] ^ 0x40);

        return name;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean supportsFeature(final Context context)
    {
        final PackageManager packageManager = context.getPackageManager();
        
        if (cachedFeatureAvailable == null)
        {
            // Queried while the cache is still null, normally just on the first call. The argument
            // is a compile-time constant expression.
            char[] feat = makeNameCharsA(27 - 1962446381 ^ 0xb6dbbdad);
            cachedFeatureAvailable = packageManager.hasSystemFeature(new String(feat).intern());
        }

        cachedFeatureAvailable.booleanValue();

        if (cachedFeatureAvailableSdk30 == null) {
            // The second feature name is also queried while its cache is null and is cached
            // separately.
            final PackageManager otherPackageManager = context.getPackageManager();
            char[] feat = makeNameCharsB((0xb547177 ^ 0x17104ad6) - 23);
            cachedFeatureAvailableSdk30 = otherPackageManager.hasSystemFeature(new String(feat).intern());
        }
        // The returned value depends only on the second feature and on running at API level 30 (R)
        // or newer. On older levels the answer is false even if the feature exists.
        return (cachedFeatureAvailableSdk30 && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R));
    }

}
