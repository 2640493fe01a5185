/*
 * Resolves a Cancellable from the LazyFactory scope of the given callbacks. The fragment keeps it
 * as userSessionService, and navigateAfterSetup cancels it when no depot is pending and setup is
 * disabled.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import android.content.ComponentCallbacks;

import app.core.Cancellable;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class UserSessionServiceProvider extends Lambda implements ResultTask {
    private final ComponentCallbacks callbacks;

    public UserSessionServiceProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Only the wrapped Cancellable class selects the result; both nulls are passed as they
        // are.
        return LazyFactory.scopeOf(this.callbacks).get(
                null, ServiceRegistry.wrap(Cancellable.class), null);
    }
}
