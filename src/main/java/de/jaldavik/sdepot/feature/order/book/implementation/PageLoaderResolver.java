/*
 * Initializer for OrderBookFragment's synchronized lazy pageLoader: on first getValue it resolves
 * a FormStep by class from the dependency container that LazyFactory.getKoin returns for the
 * fragment.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import android.content.ComponentCallbacks;

import app.core.FormStep;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class PageLoaderResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public PageLoaderResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.getKoin(this.callbacks).resolve(null, ServiceRegistry.wrap(FormStep.class), null);
    }
}
