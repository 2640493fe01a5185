/*
 * Fetches a NavigationHost from the dependency scope of the given component; PortfolioFragment
 * keeps it in a synchronized holder as navigationHandler, and its loading observer posts
 * navigation requests there. Both null arguments go to resolve unchanged.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.NavigationHost;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class NavigationHostResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public NavigationHostResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).resolve(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
