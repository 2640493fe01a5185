/*
 * Resolves the ListUpdater from the owner's dependency scope. The fragment's dialogHandler lazy
 * uses it to push error records and loaded movement lists.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ListUpdater;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class DialogHandlerLocator
    extends Lambda implements ResultTask {
    public final ComponentCallbacks owner;

    public DialogHandlerLocator(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.scopeOf(this.owner)
            .get(null, ServiceRegistry.wrap(ListUpdater.class), null);
    }
}
