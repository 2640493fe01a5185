/*
 * Returns PackageManager.PackageInfoFlags.of(0L), a flag set that requests no extra package-info
 * fields.
 */
package app.core;

import android.content.pm.PackageManager;

public final class PackageFlags2 {

	/**
	 * @see PackageManager.PackageInfoFlags#of(long).
	 *
	 * @return the {@link PackageManager.PackageInfoFlags}
	 */
	public static PackageManager.PackageInfoFlags allPackageInfoFlags() {

		return PackageManager.PackageInfoFlags.of(0L);
	}
}
