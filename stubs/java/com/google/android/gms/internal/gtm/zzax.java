// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * App fields of a hit (name, id, version, installer); none by default.
 */
public interface zzax {
    default String zza() { return null; }
    default String zzb() { return null; }
    default String zzd() { return null; }
    default String zze() { return null; }
    default String zzf() { return null; }
    default String zzg() { return null; }
}
