package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide flag: set once the user has dismissed the Play services availability notification.
 */
public final class InstallChecker {
    public static final AtomicBoolean checked = new AtomicBoolean();
    /** Once set, the manifest version check of the Play services availability is skipped. */
    public static final AtomicBoolean sessionsChecked = new AtomicBoolean();
    /** Package of Play services. */
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    /**
     * True while Play services is being installed or updated: an install session for its package
     * is open, or the package is present and enabled.
     */
    public static boolean isPackageActive(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            for (PackageInstaller.SessionInfo session : packageManager.getPackageInstaller().getAllSessions()) {
                if (SERVICES_PACKAGE.equals(session.getAppPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            // The installer can refuse the query (a restricted profile); the package check below
            // still answers.
        }
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(SERVICES_PACKAGE, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
