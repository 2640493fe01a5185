/*
 * Checks whether one fixed package is installed and launches it when its version code is high
 * enough. Loading the class first runs Bootstrap.ensureInitialized. Each instance then builds the
 * package name once. isInstalled only reports presence and turns any Exception into false.
 * launchIfSupported also reads the version code and the launch intent, maps only
 * NameNotFoundException to false, and rethrows every other throwable unchanged. Both methods query
 * the PackageManager of the application context, with a flags object from API 33 and plain 0
 * before it.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.monitor.Bootstrap;

public final class AppLauncher2 {

    /**
     * Built once per instance by decodeChars from the computed key, then interned so equal names
     * share one String; both methods query the PackageManager with it.
     */
    public final String packageName = new String(decodeChars(1145275555 - 625637958 + 126)).intern();

    /**
     * Inclusive lower bound used by launchIfSupported: a version code of 700 launches, 699 returns
     * false.
     */
    public final int minVersionCode = 700;

    static {
        // Runs once when the class is loaded, so Bootstrap is initialised before any instance
        // field, including packageName, is computed.
        Bootstrap.ensureInitialized();
    }

    /**
     * Each of the 37 slots is set exactly once: slot 4 comes from the key and every other slot is
     * XORed from a slot already set, so reordering these lines would read a still-zero slot and
     * change the result.
     */
    private static char[] decodeChars(int key) {
        char[] cs = new char[37];
        cs[4] = (char) (0xaa8 ^ key);
        cs[23] = (char) (cs[4] ^ 0x1d);
        cs[21] = (char) (cs[4] ^ 0x5d);
        cs[33] = (char) (cs[23] ^ 6);
        cs[27] = (char) (cs[23] ^ 7);
        cs[31] = (char) (cs[23] ^ 0x1b);
        cs[29] = (char) (cs[23] ^ 0x40);
        cs[36] = (char) (cs[4] ^ 0x1d);
        cs[11] = (char) (cs[29] ^ 0x4f);
        cs[24] = (char) (cs[36] ^ 0xa);
        cs[26] = (char) (cs[33] ^ 7);
        cs[25] = (char) (cs[36] ^ 0x1c);
        cs[22] = (char) (cs[26] ^ 0xe);
        cs[1] = (char) (cs[22] ^ 0xe);
        cs[9] = (char) (cs[24] ^ 0xd);
        cs[14] = (char) (cs[29] ^ 0);
        cs[13] = (char) (cs[9] ^ 0x13);
        cs[30] = (char) (cs[1] ^ 0x1f);
        cs[10] = (char) (cs[9] ^ 7);
        cs[34] = (char) (cs[33] ^ 0x1c);
        cs[5] = (char) (cs[23] ^ 0x1a);
        cs[16] = (char) (cs[4] ^ 0x1c);
        cs[19] = (char) (cs[30] ^ 0x1c);
        cs[32] = (char) (cs[19] ^ 0x1f);
        cs[8] = (char) (cs[27] ^ 0xf);
        cs[3] = (char) (cs[10] ^ 0x40);
        cs[7] = (char) (cs[31] ^ 7);
        cs[35] = (char) (cs[13] ^ 0x1b);
        cs[12] = (char) (cs[26] ^ 1);
        cs[6] = (char) (cs[34] ^ 0x15);
        cs[15] = (char) (cs[16] ^ 2);
        cs[2] = (char) (cs[11] ^ 0xc);
        cs[17] = (char) (cs[30] ^ 0x12);
        cs[18] = (char) (cs[8] ^ 0xf);
        cs[20] = (char) (cs[24] ^ 1);
        cs[28] = (char) (cs[17] ^ 6);
        cs[0] = (char) (cs[12] ^ 0xd);
        return cs;
    }

    /**
     * Gives true only when getPackageInfo returns without throwing; a null context, a missing
     * package or any other Exception from the calls below gives false.
     */
    public final boolean isInstalled(Context context) {
        boolean installed = false;
        if (context == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            char[] cs = new char[22];
            cs[10] = (char) (0xffffe559 ^ 0xffffe514);
            cs[18] = (char) (cs[10] ^ 0x63);
            cs[4] = (char) (cs[18] ^ 0x4f);
            cs[6] = (char) (cs[4] ^ 0xa);
            cs[12] = (char) (cs[4] ^ 0xf);
            cs[14] = (char) (cs[4] ^ 6);
            cs[15] = (char) (cs[12] ^ 0xb);
            cs[8] = (char) (cs[6] ^ 0xc);
            cs[9] = (char) (cs[10] ^ 0x28);
            cs[19] = (char) (cs[12] ^ 0x40);
            cs[20] = (char) (cs[6] ^ 0x45);
            cs[11] = (char) (cs[19] ^ 0x4f);
            cs[0] = (char) (cs[20] ^ 0x49);
            cs[16] = (char) (cs[20] ^ 0x5c);
            cs[7] = (char) (cs[18] ^ 0x4f);
            cs[5] = (char) (cs[15] ^ 6);
            cs[17] = (char) (cs[5] ^ 0x4b);
            cs[1] = (char) (cs[0] ^ 2);
            cs[13] = (char) (cs[17] ^ 0x49);
            cs[2] = (char) (cs[0] ^ 0x13);
            cs[21] = (char) (cs[16] ^ 0x5b);
            cs[3] = (char) (cs[7] ^ 0x31);
            // The characters built above are the message for this null check; if it throws an
            // Exception, the empty catch below leaves installed false.
            Checks.checkNotNullExpression(packageManager, new String(cs).intern());
            // API 33 and later need the flags-object overload of getPackageInfo; older releases
            // use the int overload with no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Checks.checkNotNull(packageManager.getPackageInfo(this.packageName, PackageFlags2.allPackageInfoFlags()));
            } else {
                Checks.checkNotNull(packageManager.getPackageInfo(this.packageName, 0));
            }
            installed = true;
        } catch (Exception e) {
        }
        return installed;
    }

    /**
     * Starts the package's launch activity only when it is installed at minVersionCode or higher
     * and has a launch intent. A missing package gives false.
     */
    public final boolean launchIfSupported(Context context) {
        // Unlike isInstalled, this method does not swallow failures: a null context fails the
        // check below, and every throwable except NameNotFoundException leaves through rethrow.
        try {
            char[] cs = new char[7];
            cs[1] = (char) (0x2510 ^ 0x257f);
            cs[3] = (char) (cs[1] ^ 0x1b);
            cs[6] = (char) (cs[1] ^ 0x1b);
            cs[0] = (char) (cs[3] ^ 0x17);
            cs[5] = (char) (cs[0] ^ 0x1b);
            cs[2] = (char) (cs[0] ^ 0xd);
            cs[4] = (char) (cs[0] ^ 6);
            Checks.requireNonNullParam(context, new String(cs).intern());

            PackageManager packageManager;
            PackageInfo packageInfo;
            // Only NameNotFoundException becomes false here; any other failure reaches the outer
            // catch and is rethrown.
            try {
                packageManager = context.getApplicationContext().getPackageManager();
                Checks.checkNotNull(packageManager);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageInfo = packageManager.getPackageInfo(this.packageName, PackageFlags2.allPackageInfoFlags());
                    Checks.checkNotNull(packageInfo);
                } else {
                    packageInfo = packageManager.getPackageInfo(this.packageName, 0);
                    Checks.checkNotNull(packageInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // no TAN app installed
                return false;
            }

            // From API 28 the long version code is cast to int, keeping only its low 32 bits;
            // older releases read the versionCode field. Example: 700 >= 700 goes on to the launch
            // intent.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode) >= this.minVersionCode) {
                Intent launchIntent = packageManager.getLaunchIntentForPackage(this.packageName);
                // getLaunchIntentForPackage gives null when the package declares no launch
                // activity, which falls through to false.
                if (launchIntent != null) {
                    context.startActivity(launchIntent);
                    return true;
                }
            }

            return false;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only lets the compiler accept that this branch ends
            // the method.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable, checked or not, propagates
        // unwrapped; T is inferred as an unchecked type at the call site.
        throw (T) thrown;
    }
}
