/*
 * Looks up the NavigationHost from the scope tied to the given component callbacks, passing null
 * for the other lookup arguments. DepotContactFragment uses it as the lazy source of its
 * navigation host.
 */
package de.jaldavik.sdepot.feature.depot.overview.contact;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.NavigationHost;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class ServiceResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public ServiceResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).get(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
