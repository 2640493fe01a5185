// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Collects the device fields of a hit: language and screen resolution.
 */
public class DeviceFieldsCollector {
    private final Context context;

    public DeviceFieldsCollector(Context context) {
        this.context = context;
    }

    public DeviceFields zza() {
        return new DeviceFields(Locale.getDefault());
    }

    /** The screen resolution as width x height in pixels. */
    public String zzb() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
