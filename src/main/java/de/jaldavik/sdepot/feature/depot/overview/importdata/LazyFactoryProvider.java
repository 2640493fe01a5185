/*
 * Resolves DepotStore2 from the Koin container reachable through the given ComponentCallbacks.
 * handleImportState wraps a new instance in a synchronized lazy on every call and then asks the
 * store for its pending depot.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import android.content.ComponentCallbacks;

import app.core.ServiceRegistry;
import app.core.DepotStore2;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;

// Resolves the depot store from the dependency container.
public final class LazyFactoryProvider extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public LazyFactoryProvider(ComponentCallbacks owner) {
        super(0);
        callbacks = owner;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.getKoin(callbacks).get(null, ServiceRegistry.wrap(DepotStore2.class), null);
    }
}
