// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import java.util.Map;

/**
 * Free parameters of a hit.
 */
public interface zzbb {
    Map zzd();
}
