// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Map;

/**
 * Hit parameter helpers.
 */
public final class zzfu {
    public static String zzc(boolean value) {
        return value ? "1" : "0";
    }

    /** True when the hit falls outside the sample rate (a percentage in text). */
    public static boolean zzj(double sample, String rate) {
        if (rate == null || rate.isEmpty()) return false;
        try {
            double percent = Double.parseDouble(rate);
            return percent < 100.0d && sample > percent;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void zzg(Map<String, String> map, String key, String value) {
        if (value != null && !map.containsKey(key)) map.put(key, value);
    }

    public static long zza(String text) {
        if (text == null) return 0L;
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static void zzh(Map<String, String> to, String key, Map<String, String> from) {
        String value = from.get(key);
        if (!TextUtils.isEmpty(value)) to.put(key, value);
    }

    /** Whether the named receiver is declared in the app's manifest (and enabled if asked). */
    public static boolean zzi(Context context, String className, boolean checkEnabled) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new android.content.ComponentName(context, className), 0);
            return info != null && (!checkEnabled || info.enabled);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
