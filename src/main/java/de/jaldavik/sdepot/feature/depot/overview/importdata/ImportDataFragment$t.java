/*
 * Looks up the NavigationHost from the Koin container reachable through the given
 * ComponentCallbacks. ImportDataFragment wraps this task in a lazy value created with
 * LazyMode.SYNCHRONIZED, so the lookup waits until that value is first read.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import android.content.ComponentCallbacks;

import app.core.ServiceRegistry;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.NavigationHost;
import app.core.ResultTask;

// Resolves the navigation host from the dependency container.
public final class ImportDataFragment$t extends Lambda implements ResultTask {
    /**
     * This is the fragment itself, passed in as the ComponentCallbacks owner for the container
     * lookup.
     */
    public final ComponentCallbacks callbacks;

    public ImportDataFragment$t(ComponentCallbacks owner) {
        super(0);
        callbacks = owner;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.getKoin(callbacks).get(null, ServiceRegistry.wrap(NavigationHost.class), null);
    }
}
