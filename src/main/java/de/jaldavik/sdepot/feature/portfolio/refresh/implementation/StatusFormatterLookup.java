/*
 * Resolves the AppContextProvider service for a component through LazyFactory.of;
 * RefreshDialogFragment holds it as statusFormatter and calls its getString2 to turn the refresh
 * count into status text.
 */
package de.jaldavik.sdepot.feature.portfolio.refresh.implementation;

import android.content.ComponentCallbacks;

import app.core.AppContextProvider;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class StatusFormatterLookup
extends Lambda implements ResultTask {
    public final ComponentCallbacks owner;

    public StatusFormatterLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.of(this.owner).resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null);
    }
}
