/*
 * Resolves a DualServiceProvider from the owner's dependency scope. loadOrderMovements reads its
 * primary and secondary values and passes both to AsyncExtensionsKt.runSuspended with the load
 * coroutine.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import android.content.ComponentCallbacks;

import app.core.DualServiceProvider;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class ProgressLocator
    extends Lambda implements ResultTask {
    public final ComponentCallbacks owner;

    public ProgressLocator(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.owner)
            .get(null, ServiceRegistry.wrap(DualServiceProvider.class), null);
    }
}
