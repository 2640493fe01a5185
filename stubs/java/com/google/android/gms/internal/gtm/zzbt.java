// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.content.Context;
import android.util.Log;

/**
 * Base of the analytics components: reaches the analytics context and logs.
 */
public class zzbt {
    private final zzbx zza;

    public zzbt(zzbx context) {
        this.zza = context;
    }

    public final Context zzo() {
        return zza.zza();
    }

    public final <T> T zzp() {
        return zza.zzc();
    }

    public final zzbx zzq() {
        return zza;
    }

    public final <T> T zzC() {
        return zza.zzr();
    }

    public final zzax zzB() {
        return new zzax() {
        };
    }

    /** Asks for the advertising id; the stand-in has no ad service, so there is none to fetch. */
    public final void zzr() {
    }

    public final AppFieldsCollector zzu() {
        return new AppFieldsCollector(zzo());
    }

    public final DeviceFieldsCollector zzx() {
        return new DeviceFieldsCollector(zzo());
    }

    public final zzfd zzz() {
        return zza.zzm();
    }

    public final zzfd zzs() {
        return zza.zzm();
    }

    public final void zzN(String message) {
        Log.v("GAv4", message);
    }

    public final void zzO(String message, Object value) {
        Log.v("GAv4", message + ": " + value);
    }

    public final void zzF(String message, Object value) {
        Log.d("GAv4", message + ": " + value);
    }

    public final void zzM(String message, Object value) {
        Log.i("GAv4", message + ": " + value);
    }
}
