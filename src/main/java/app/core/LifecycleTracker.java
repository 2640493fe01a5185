/*
 * Tracks activity-lifecycle state for an AnalyticsManager and decides whether that manager's
 * sessionControl tracker sits in the pending set of the shared AnalyticsTagState.
 * updateRegistration adds it while a deadline is set or active is true. On the first such call
 * with an Application context, it also registers one DeepLinkTracker for activity lifecycle
 * callbacks. Otherwise it only removes the tracker from pending.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzbu;
import com.google.android.gms.internal.gtm.zzbx;

public final class LifecycleTracker extends zzbu {
    public boolean active;
    public final AnalyticsManager owner;
    public long timestamp;
    public int refCount;
    public boolean registered;
    /**
     * -1 marks no deadline. Any value of 0 or more counts as set in updateRegistration.
     */
    public long deadline = -1L;
    /**
     * Raised when an activity starts after the session timeout has passed since the last stop, so
     * the next hit starts a new session.
     */
    public boolean sessionStart;

    public LifecycleTracker(AnalyticsManager owner, zzbx context) {
        super(context);
        this.owner = owner;
    }

    /**
     * The base class hook has nothing to set up here.
     */
    @Override
    public final void zzd() {
    }

    public final void updateRegistration() {
        boolean shouldTrack = deadline >= 0 || active;
        AnalyticsManager analytics = owner;
        if (shouldTrack) {
            AnalyticsTagState tagState = zzp();
            LifecycleTracker sessionControl = analytics.sessionControl;
            // The manager's sessionControl is added, which need not be this instance.
            tagState.pending.add(sessionControl);
            Context appCtx = tagState.source.zza();
            // For a non-Application context the tracker still joins pending, but no callbacks are
            // registered.
            if (appCtx instanceof Application) {
                Application application = (Application) appCtx;
                // running keeps later calls from registering a second DeepLinkTracker.
                if (!tagState.running) {
                    application.registerActivityLifecycleCallbacks(new DeepLinkTracker(tagState));
                    tagState.running = true;
                }
            }
            return;
        }
        // Removal neither unregisters the callbacks nor clears running.
        AnalyticsTagState tagState2 = zzp();
        LifecycleTracker sessionControl2 = analytics.sessionControl;
        tagState2.pending.remove(sessionControl2);
    }
}
