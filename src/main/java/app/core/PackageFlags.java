/*
 * Supplies ApplicationInfoFlags with no bits set, for PackageManager calls that take that flags
 * type.
 */
package app.core;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ApplicationInfoFlags defaultFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }
}
