// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * Screen fields of a hit.
 */
public interface zzbc {
    int zza = 0;
    int zzb = 0;
    String zzd();
}
