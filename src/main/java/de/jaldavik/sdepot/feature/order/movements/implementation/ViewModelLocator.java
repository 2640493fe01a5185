/*
 * Resolves a FlowSink from the owner's dependency scope. The fragment's tracker lazy uses it to
 * dismiss on state restore, after loads and in onDestroy, and to hand to collectDefault.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import android.content.ComponentCallbacks;

import app.core.FlowSink;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class ViewModelLocator
    extends Lambda implements ResultTask {
    public final ComponentCallbacks owner;

    public ViewModelLocator(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.owner)
            .get(null, ServiceRegistry.wrap(FlowSink.class), null);
    }
}
