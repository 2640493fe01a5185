// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.util.Log;

/**
 * Analytics log.
 */
public final class zzfc {
    public static void zzb(String message, Object value) {
        Log.d("GAv4", message + ": " + value);
    }

    public static void zzd(String message) {
        Log.w("GAv4", message);
    }

    public static void zze(String message) {
        Log.e("GAv4", message);
    }
}
