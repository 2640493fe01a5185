/*
 * Looks up the Cancellable service in the scope tied to the given component callbacks on each
 * invoke. The bank fragment uses it only to cancel the data source when leaving toward the
 * portfolio.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.ComponentCallbacks;

import app.core.Cancellable;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class DataSourceLoader extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public DataSourceLoader(final ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).get(null, ServiceRegistry.wrap(Cancellable.class), null);
    }

}
