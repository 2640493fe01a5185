/*
 * Resolves the ResultCallback4 service for NewsFragment. invoke wraps the stored
 * ComponentCallbacks with LazyFactory and calls resolve with the ResultCallback4 type, wrapped by
 * ServiceRegistry, and null for the other two arguments. It returns the result uncast.
 */
package de.jaldavik.sdepot.feature.investment_idea.implementation;

import android.content.ComponentCallbacks;

import app.core.LambdaBase;
import app.core.LazyFactory;
import app.core.ResultCallback4;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class AvServiceFactory extends LambdaBase implements ResultTask {
    public final ComponentCallbacks callbacks;

    public AvServiceFactory(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        Object result = LazyFactory.wrap(callbacks).resolve(null, ServiceRegistry.wrap(ResultCallback4.class), null);
        return result;
    }
}
