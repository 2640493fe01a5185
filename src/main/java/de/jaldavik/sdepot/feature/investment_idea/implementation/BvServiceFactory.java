/*
 * Does the same as AvServiceFactory, but for DialogFactory. invoke wraps the stored
 * ComponentCallbacks with LazyFactory and calls resolve with DialogFactory.class, wrapped by
 * ServiceRegistry, then returns the result uncast. PresenterFactory later casts that value to
 * DialogFactory.
 */
package de.jaldavik.sdepot.feature.investment_idea.implementation;

import android.content.ComponentCallbacks;

import app.core.DialogFactory;
import app.core.LambdaBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class BvServiceFactory extends LambdaBase implements ResultTask {
    public final ComponentCallbacks callbacks;

    public BvServiceFactory(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        Object result = LazyFactory.wrap(callbacks).resolve(null, ServiceRegistry.wrap(DialogFactory.class), null);
        return result;
    }
}
