/*
 * Zero-argument callback that resolves an OnFlagChangedListener from the container obtained for
 * the given component, passing null for both other arguments. DepotSetupAnalyticsFragment keeps it
 * behind a lazy.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.ComponentCallbacks;

import app.core.LazyFactory;
import app.core.Lambda;
import app.core.OnFlagChangedListener;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class AnalyticsTrackerLookup extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return LazyFactory.getContainer(this.callbacks).resolve(null, ServiceRegistry.wrap(OnFlagChangedListener.class), null);
    }

    public AnalyticsTrackerLookup(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
}
