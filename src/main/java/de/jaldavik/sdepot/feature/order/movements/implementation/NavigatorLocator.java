/*
 * Resolves the ListenerRegistry2 from the owner's dependency scope. The fragment's navigator lazy
 * uses it to dispatch DepotRequest3 models in show and as the registry that
 * MovementLoaderReference subscribes to.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ListenerRegistry2;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class NavigatorLocator
    extends Lambda implements ResultTask {
    public final ComponentCallbacks owner;

    public NavigatorLocator(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.owner)
            .get(null, ServiceRegistry.wrap(ListenerRegistry2.class), null);
    }
}
