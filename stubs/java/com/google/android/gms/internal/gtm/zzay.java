// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * Campaign fields of a hit.
 */
public interface zzay {
    String zzd();
    String zze();
    String zzf();
    String zzg();
    String zzh();
    String zzi();
    String zzj();
    String zzk();
    String zzl();
    String zzm();
}
