// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Collects the app fields of a hit from the package manager.
 */
public class AppFieldsCollector {
    private final Context context;

    public AppFieldsCollector(Context context) {
        this.context = context;
    }

    /** The app's name (zzf), version (zzg), package (zzd) and installer (zze). */
    public zzax zza() {
        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();
        String version = null;
        String installer = null;
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            version = info.versionName;
            installer = pm.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // No version or installer for an unknown package.
        }
        final CharSequence label = context.getApplicationInfo().loadLabel(pm);
        final String appVersion = version;
        final String appInstaller = installer;
        return new zzax() {
            @Override public String zzd() { return packageName; }
            @Override public String zze() { return appInstaller; }
            @Override public String zzf() { return label != null ? label.toString() : packageName; }
            @Override public String zzg() { return appVersion; }
        };
    }
}
