/*
 * Zero-argument task behind the fragment's lazy navigationHost. It gets the scope for the given
 * ComponentCallbacks, which the fragment supplies as itself, and asks that scope for a
 * NavigationHost instance.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.NavigationHost;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class ServiceResolver extends Lambda implements ResultTask
{
    public final ComponentCallbacks callbacks;
    
    public ServiceResolver(final ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
    
    @Override
    public final Object invoke() {
        return LazyFactory.getScope(this.callbacks).get(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
