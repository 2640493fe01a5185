/*
 * Fetches a WebSessionHost from the component's dependency scope for PortfolioFragment's
 * dialogHelper holder; showConnectionError calls goBack on it right after starting the presenter
 * for a remote load.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.WebSessionHost;

public final class WebSessionHostResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public WebSessionHostResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.callbacks).resolve(null, ServiceRegistry.wrap(WebSessionHost.class), null);
    }
}
