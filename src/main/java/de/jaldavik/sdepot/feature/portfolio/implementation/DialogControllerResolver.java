/*
 * Fetches a LifecycleCallbacks instance from the dependency scope of the given component for
 * PortfolioFragment's dialogController, which presents the setup dialog in onViewCreated. Both
 * null arguments go to resolve unchanged, and nothing is cached in this class.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.LifecycleCallbacks;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class DialogControllerResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public DialogControllerResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).resolve(null, ServiceRegistry.wrap(LifecycleCallbacks.class), null);
    }
}
