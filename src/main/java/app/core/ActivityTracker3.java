/*
 * keeps the created activities in an insertion-ordered set, and each destroy removes one; when a
 * destroy leaves the set empty, the session held in ProviderHolder.registrarLazy is unregistered
 * from the resolved Koin instance and then handed to SecurityHelper.updateItem.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import java.util.LinkedHashSet;

/**
 * keeps track of the created activities and releases the registered session
 * once the last of them is destroyed
 *
 */
public final class ActivityTracker3 extends ActivityTracker implements ActivityLifecycleListener2 {

    public final LinkedHashSet activities = new LinkedHashSet();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.activities.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.activities.remove(activity);
        // remove ignores an activity that was never added, so such a destroy still runs the
        // release whenever the set is already empty.
        if (this.activities.isEmpty()) {
            Session2 session = ProviderHolder.registrarLazy;
            SecureTransport registry = SecureTransport.INSTANCE;
            // the unregister call holds the SecureTransport.INSTANCE monitor, so it cannot overlap
            // other code that locks that object.
            synchronized (registry) {
                KoinHost.KoinProvider.resolveKoin().unregister(AppUtils2.toSingletonList(session));
            }
            SecurityHelper.updateItem(session);
        }
    }
}
