// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * A component that is initialised once through zzW, which runs zzd.
 */
public class zzbu extends zzbt {
    private boolean initialized;

    public zzbu(zzbx context) {
        super(context);
    }

    public void zzd() {
    }

    public final void zzW() {
        if (initialized) return;
        zzd();
        initialized = true;
    }
}
