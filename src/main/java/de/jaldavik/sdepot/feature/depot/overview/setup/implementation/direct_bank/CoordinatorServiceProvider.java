/*
 * Resolves an OnFlagChangedListener from the LazyFactory scope of the given callbacks. The
 * fragment wraps this in coordinatorService, and navigateAfterSetup calls onChanged(false) on it.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.OnFlagChangedListener;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class CoordinatorServiceProvider extends Lambda implements ResultTask {
    private final ComponentCallbacks callbacks;

    public CoordinatorServiceProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The two null arguments are passed to get as is; only the wrapped class selects what
        // comes back.
        return LazyFactory.scopeOf(this.callbacks).get(
                null, ServiceRegistry.wrap(OnFlagChangedListener.class), null);
    }
}
