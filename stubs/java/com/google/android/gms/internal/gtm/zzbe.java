// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * Exception fields of a hit.
 */
public interface zzbe {
}
