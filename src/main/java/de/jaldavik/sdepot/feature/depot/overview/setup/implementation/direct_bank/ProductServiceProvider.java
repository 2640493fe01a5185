/*
 * Resolves a ViewStateStore from the LazyFactory scope of the given callbacks. The fragment keeps
 * the result as productService.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.ViewStateStore;

public final class ProductServiceProvider extends Lambda implements ResultTask {
    private final ComponentCallbacks callbacks;

    public ProductServiceProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Only the wrapped ViewStateStore class selects the result, and both nulls go to get
        // unchanged.
        return LazyFactory.scopeOf(this.callbacks).get(
                null, ServiceRegistry.wrap(ViewStateStore.class), null);
    }
}
