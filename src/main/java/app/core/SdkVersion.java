/*
 * Reports the SDK extension version available at the Android TIRAMISU (API 33) level.
 */
package app.core;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkVersion {

  public static int getSdkExtensionVersion() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
  }
}
