/*
 * Initializer for OrderBookFragment's synchronized lazy orderBookUseCase: it resolves a
 * ViewStateListener by class from the dependency container that LazyFactory.getKoin returns for
 * the given ComponentCallbacks, which is the fragment itself.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.ViewStateListener;

public final class OrderBookUseCaseResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public OrderBookUseCaseResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.getKoin(this.callbacks).resolve(null, ServiceRegistry.wrap(ViewStateListener.class), null);
    }
}
