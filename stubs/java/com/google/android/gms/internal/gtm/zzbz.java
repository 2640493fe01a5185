// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import java.util.Map;

/**
 * A stored hit.
 */
public class zzbz {
    public final long id;
    public final String clientId;
    public final String trackingId;
    public final boolean secure;
    public final long time;
    public final Map<String, String> params;

    public zzbz(long id, String clientId, String trackingId, boolean secure, long time, Map<String, String> params) {
        this.id = id;
        this.clientId = clientId;
        this.trackingId = trackingId;
        this.secure = secure;
        this.time = time;
        this.params = params;
    }
}
