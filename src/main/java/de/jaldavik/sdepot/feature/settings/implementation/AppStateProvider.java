/*
 * Resolves a ResponseHandler from the container that LazyFactory.koinOf gives for the supplied
 * ComponentCallbacks, with null passed for the other get arguments. MainSettingsFragment wraps it
 * in a synchronized lazy value, so the lookup runs on first access.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.content.ComponentCallbacks;

import app.core.LambdaBase;
import app.core.LazyFactory;
import app.core.ResponseHandler;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class AppStateProvider extends LambdaBase implements ResultTask {
    public final ComponentCallbacks callbacks;

    public AppStateProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.koinOf(callbacks)
                .get(null, ServiceRegistry.wrap(ResponseHandler.class), null);
    }
}
