package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.NavigationHost;
import app.core.ResultTask;
import app.core.ServiceRegistry;

/**
 * Nothing is cached here. Every invoke looks up NavigationHost again in the scope tied to
 * callbacks.
 */
public final class NavigationHostResolver
    extends Lambda
    implements ResultTask {
    public final ComponentCallbacks callbacks;

    public NavigationHostResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Both null arguments go through to get unchanged.
        return LazyFactory.scopeOf(callbacks).get(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
