/*
 * Returns the SDK extension version reported by SdkExtensions for API level 30.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    public static final int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
