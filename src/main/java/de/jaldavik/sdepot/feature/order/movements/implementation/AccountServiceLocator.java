/*
 * Resolves a DepotRepository from the owning fragment's dependency scope when invoked.
 * OrderMovementFragment wraps it in a synchronized lazy inside each load run and reads it for
 * findById and getNext.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import android.content.ComponentCallbacks;

import app.core.DepotRepository;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class AccountServiceLocator
    extends Lambda implements ResultTask {
    public final ComponentCallbacks owner;

    public AccountServiceLocator(OrderMovementFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.owner)
            .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }
}
