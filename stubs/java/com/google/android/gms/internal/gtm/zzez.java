// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import java.util.Map;

/**
 * A hit ready for delivery.
 */
public class zzez {
    public final Map<String, String> params;
    public final long time;
    public final boolean secure;

    public zzez(zzbt component, Map<String, String> params, long time, boolean secure) {
        this.params = params;
        this.time = time;
        this.secure = secure;
    }
}
