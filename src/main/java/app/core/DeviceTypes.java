package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Device kind checks from the package manager's system features. The answer is read once and kept.
 */
public final class DeviceTypes {
    public static Boolean wearable;

    private DeviceTypes() {
    }

    public static boolean isWearable(Context context) {
        Boolean cached = wearable;
        if (cached == null) {
            PackageManager packageManager = context.getPackageManager();
            cached = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
            wearable = cached;
        }
        return cached;
    }
}
