/*
 * Fetches SheetCallbacks from the component's dependency scope for PortfolioFragment's presenter
 * holder; the value read from that holder is also handed to the ItemListAdapter that
 * AdapterFactory builds.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.SheetCallbacks;

public final class SheetCallbacksResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public SheetCallbacksResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).resolve(null, ServiceRegistry.wrap(SheetCallbacks.class), null);
    }
}
