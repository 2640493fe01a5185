/*
 * Resolves a NavigationHost from the LazyFactory scope of the given callbacks. The fragment keeps
 * it as eventBus, and openDepotTypeSelection passes it a DirectBankNoticeAction.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.NavigationHost;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class EventBusProvider extends Lambda implements ResultTask {
    private final ComponentCallbacks callbacks;

    public EventBusProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Only the wrapped class selects the result; both nulls are passed through as is.
        return LazyFactory.scopeOf(this.callbacks).get(
                null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
