/*
 * Resolves the FlowSource service for a component through LazyFactory.of; RefreshDialogFragment
 * holds it as refreshController, creates a flow on it in onViewCreated and stops it in onDismiss.
 */
package de.jaldavik.sdepot.feature.portfolio.refresh.implementation;

import android.content.ComponentCallbacks;

import app.core.FlowSource;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class RefreshControllerLookup
extends Lambda implements ResultTask {
    public final ComponentCallbacks owner;

    public RefreshControllerLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.of(this.owner).resolve(null, ServiceRegistry.wrap(FlowSource.class), null);
    }
}
