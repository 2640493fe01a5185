/*
 * Resolves a DepotStore2 from the LazyFactory scope of the given callbacks. The fragment keeps it
 * as loginStateService, and navigateAfterSetup reads pendingDepot and setupState from it.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import android.content.ComponentCallbacks;

import app.core.DepotStore2;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class LoginStateServiceProvider extends Lambda implements ResultTask {
    private final ComponentCallbacks callbacks;

    public LoginStateServiceProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Both nulls go to get unchanged; only the wrapped DepotStore2 class selects the result.
        return LazyFactory.scopeOf(this.callbacks).get(
                null, ServiceRegistry.wrap(DepotStore2.class), null);
    }
}
