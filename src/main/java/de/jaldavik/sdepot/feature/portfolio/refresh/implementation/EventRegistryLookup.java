/*
 * Resolves the Observable service for a component through LazyFactory.of; RefreshDialogFragment
 * holds it as eventRegistry and registers a RefreshDialogCallback on it in onViewCreated.
 */
package de.jaldavik.sdepot.feature.portfolio.refresh.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.Observable;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class EventRegistryLookup
extends Lambda implements ResultTask {
    public final ComponentCallbacks owner;

    public EventRegistryLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.of(this.owner).resolve(null, ServiceRegistry.wrap(Observable.class), null);
    }
}
