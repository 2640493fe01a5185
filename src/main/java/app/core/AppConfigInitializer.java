/*
 * Collects the app's label, package name and version code into an AppInfo and stores it, with an
 * EncodedText built from the caller's string, on one process-wide AppHolder. Every instance shares
 * that holder: the constructor creates it on first use and keeps it in state, and configure
 * overwrites its fields. getVersionCode is static and reads the installed package's version from
 * PackageManager. The static block runs Bootstrap.ensureInitialized before any of this class's
 * code can run.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jaldavik.kernel.R;

import app.monitor.Bootstrap;

public final class AppConfigInitializer {

    /**
     * Returns the version code as decimal text, or a fixed one-character string when the package
     * manager does not know this package name.
     */
    public static String getVersionCode(Context context) {
        int sdkInt;
        PackageInfo packageInfo;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // sdkInt is set inside the try but read after it; that read is only reached when the
            // try finishes without the exception.
            sdkInt = Build.VERSION.SDK_INT;
            // From API 33 the flags come from PackageFlags2; below it, 0 asks for the basic
            // PackageInfo fields, which include the version code.
            if (sdkInt >= 33) {
                packageInfo = packageManager.getPackageInfo(packageName, PackageFlags2.allPackageInfoFlags());
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            }
            Checks.checkNotNull(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            return new String(new char[]{(char) (0xffff92d0 ^ 0xffff92e0)}).intern();
        }
        // getLongVersionCode exists from API 28 and carries versionCodeMajor in its upper 32 bits;
        // older devices only have the int field.
        if (sdkInt >= 28) {
            return String.valueOf(packageInfo.getLongVersionCode());
        }
        return String.valueOf(packageInfo.versionCode);
    }

    public final AppHolder state;

    public AppConfigInitializer() {
        // Checking and creating under the class lock means two constructors racing on first use
        // build only one AppHolder.
        synchronized (AppHolder.class) {
            if (AppHolder.instance == null) {
                AppHolder.instance = new AppHolder();
            }
        }
        AppHolder holder = AppHolder.instance;
        // The label only serves as the description the null check reports if the holder were null.
        char[] label = new char[16];
        label[3] = (char) (0x294d ^ 0x2904);
        label[10] = (char) (label[3] ^ 0x2c);
        label[9] = (char) (label[3] ^ 0x2a);
        label[11] = (char) (label[9] ^ 0x4b);
        label[1] = (char) (label[3] ^ 0x2c);
        label[6] = (char) (label[10] ^ 0x11);
        label[13] = (char) (label[11] ^ 6);
        label[5] = (char) (label[13] ^ 0x5d);
        label[4] = (char) (label[5] ^ 0x1d);
        label[15] = (char) (label[1] ^ 0x4c);
        label[14] = (char) (label[15] ^ 7);
        label[0] = (char) (label[13] ^ 0x49);
        label[2] = (char) (label[5] ^ 7);
        label[12] = (char) (label[3] ^ 0x67);
        label[8] = (char) (label[5] ^ 0x1d);
        label[7] = (char) (label[11] ^ 0x49);
        Checks.checkNotNullExpressionValue(holder, new String(label).intern());
        this.state
                = holder;
    }

    /**
     * Overwrites appInfo and encodedText on the shared holder and drops the value received for the
     * previous task. The last call wins for every
     * AppConfigInitializer, since all of them hold the same AppHolder.
     */
    public final void configure(
            String str,
            Context context,
            int i) {
        char[] label = new char[7];
        label[1] = (char) (0xffffde96 ^ 0xffffdef9);
        label[5] = (char) (label[1] ^ 0x17);
        label[6] = (char) (label[5] ^ 0xc);
        label[4] = (char) (label[1] ^ 0xa);
        label[3] = (char) (label[5] ^ 0xc);
        label[0] = (char) (label[3] ^ 0x17);
        label[2] = (char) (label[0] ^ 0xd);
        // Context is checked first because getVersionCode, getString and getPackageName below all
        // need it.
        Checks.checkNotNullParameter(context, new String(label).intern());
        String versionCode
                = AppConfigInitializer.getVersionCode(context);
        // The last argument is stored as passed; for example configure(str, ctx, 3) yields an
        // AppInfo holding 3 next to the current version code.
        AppInfo appInfo = new AppInfo(
                context.getString(R.string.app_name),
                context.getPackageName(),
                versionCode,
                i);
        EncodedText encodedText = new EncodedText(
                false, str, null);
        AppHolder appHolder = this.state;
        appHolder.appInfo = appInfo;
        appHolder.encodedText = encodedText;
        // a new task: no TAN from the TAN app yet
        appHolder.receivedValue = null;
    }

    static {
        // Runs once when the class is initialized, so it has finished before the constructor,
        // configure or getVersionCode executes.
        Bootstrap.ensureInitialized();
    }
}
