// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * Main fields of a hit (type, client id, user id, ...).
 */
public interface zzbg {
    String zzd();
    String zze();
    String zzf();
    String zzg();
    boolean zzn();
    boolean zzo();
}
