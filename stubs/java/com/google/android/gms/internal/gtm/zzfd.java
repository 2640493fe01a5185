// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The analytics service: logs errors and keeps the hits it is given; nothing is sent.
 */
public class zzfd extends zzbt {
    public final List<Object> hits = new ArrayList<>();

    public zzfd(zzbx context) {
        super(context);
    }

    public void zzc(Map<?, ?> params, String message) {
        Log.e("GAv4", message + ": " + params);
    }

    public void zzc() {
    }

    public void zzn() {
    }

    public synchronized long zza(zzbz hit) {
        hits.add(hit);
        return hits.size();
    }

    public synchronized void zzh(zzez hit) {
        hits.add(hit);
    }
}
