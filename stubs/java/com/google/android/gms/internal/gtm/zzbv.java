// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * Library version sent with each hit.
 */
public final class zzbv {
    public static final String zzb = "ma0.0.0";
}
