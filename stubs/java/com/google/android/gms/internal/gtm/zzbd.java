// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import java.util.List;
import java.util.Map;

/**
 * Product and promotion lists of a hit.
 */
public interface zzbd {
    List zzd();
    List zze();
    Map zzf();
}
