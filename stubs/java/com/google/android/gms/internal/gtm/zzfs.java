// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * Reads a tracker configuration XML; this stand-in reads none and answers null (no config).
 */
public class zzfs {
    public zzfs(zzbx context) {
    }

    public Object zza(int xmlResId) {
        return null;
    }
}
