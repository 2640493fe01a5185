/*
 * Provides API-level helpers. On API 30 and later, a static initializer forces the nested
 * Bootstrap class to initialize, and Bootstrap's initializer queries SdkExtensions for several
 * extension levels. isAtLeastAndroid13 answers from SDK_INT and, on API 32, from the release
 * codename.
 */
package app.core;

import android.os.ext.SdkExtensions;

import android.os.Build;

import java.util.Locale;

public final class SdkCompat {

    public static final int NO_FLAG = 0;

    // reading Bootstrap.DEFAULT runs its initializer on API 30 and above
    static {
        // Only the first check that is reached has an effect; each later read finds Bootstrap
        // already initialized.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            int value = Bootstrap.DEFAULT;
        }
        if (sdk >= 30) {
            int value = Bootstrap.DEFAULT;
        }
        if (sdk >= 30) {
            int value = Bootstrap.DEFAULT;
        }
        if (sdk >= 30) {
            int value = Bootstrap.DEFAULT;
        }
    }

    public static final class Bootstrap {
        /**
         * Assigned in the static block rather than by an initializer expression, so it is not a
         * compile-time constant; a read cannot be inlined and therefore triggers this class's
         * initialization.
         */
        public static final int DEFAULT;

        static {
            DEFAULT = 0;
            // The return values are discarded, so only the calls themselves matter. SdkExtensions
            // exists from API 30, which is why the outer code checks sdk >= 30 before touching
            // this class.
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
            SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
        }
    }

    public static boolean isAtLeastAndroid13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            // on API 32 the answer depends on Build.VERSION.CODENAME
            final String abbreviatedRelease = Build.VERSION.CODENAME;
            char[] exactChars = new char[3];
            exactChars[1] = (char) (0x280a ^ 0x284f);
            exactChars[0] = (char) (exactChars[1] ^ 0x17);
            exactChars[2] = (char) (exactChars[0] ^ 0x1e);
            // An exact match on this codename makes the method return false.
            if (new String(exactChars).intern().equals(abbreviatedRelease)) {
                return false;
            }
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the uppercasing independent of the device language, so the
            // comparison below ignores case.
            String upperRelease = abbreviatedRelease.toUpperCase(locale);
            char[] minimumChars = new char[8];
            minimumChars[0] = (char) (0xffffedfa ^ 0xffffedae);
            minimumChars[2] = (char) (minimumChars[0] ^ 0x26);
            minimumChars[6] = (char) (minimumChars[2] ^ 1);
            minimumChars[3] = (char) (minimumChars[0] ^ 0x35);
            minimumChars[4] = (char) (minimumChars[6] ^ 0x1e);
            minimumChars[1] = (char) (minimumChars[0] ^ 0x3d);
            minimumChars[7] = (char) (minimumChars[3] ^ 0x14);
            minimumChars[5] = (char) (minimumChars[7] ^ 0x1c);
            // A plain lexicographic compareTo on the uppercased strings: a codename equal to or
            // sorting after the reference string returns true.
            return upperRelease.compareTo(new String(minimumChars).intern().toUpperCase(locale)) >= 0;
        } else {
            // Below API 32, for example SDK_INT 31, the method returns false.
            return false;
        }
    }
}
