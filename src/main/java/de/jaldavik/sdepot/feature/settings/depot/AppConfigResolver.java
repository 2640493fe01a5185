/*
 * Resolves an AppConfig from the scope that LazyFactory associates with the given
 * ComponentCallbacks. The lookup key is AppConfig.class wrapped by ServiceRegistry, and the scope
 * is fetched again on every invoke, so only the callbacks are held.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.AppConfig;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class AppConfigResolver
    extends Lambda
    implements ResultTask {
    public final ComponentCallbacks callbacks;

    public AppConfigResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(callbacks).get(null, ServiceRegistry.wrap(AppConfig.class), null);
    }
}
