package app.core;

import android.os.ext.SdkExtensions;

/**
 * SdkExtensions exists only from API level 30, so call this only on such devices.
 */
public final class SdkExtensionsHelper {
    // Extension version for API level 31.
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
