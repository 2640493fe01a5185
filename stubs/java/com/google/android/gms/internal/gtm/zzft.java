// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracker configuration read from the tracker XML: tracking id, sample rate, session timeout,
 * the flags, and the activity-name mapping.
 */
public class zzft {
    public String zza;
    public double zzb = -1.0d;
    public int zzc = -1;
    public int zzd = -1;
    public int zze = -1;
    public int zzf = -1;
    public Map<String, String> zzg = new HashMap<>();
}
