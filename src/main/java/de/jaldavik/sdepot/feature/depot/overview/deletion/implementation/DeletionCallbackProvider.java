/*
 * Fetches the DepotDeletionCallback from the dependency container reached through the given
 * component, once for each invoke. DepotDeletionFragment wraps it in a SYNCHRONIZED lazy value, so
 * the fetch waits until that value is first read.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import android.content.ComponentCallbacks;

import app.core.DepotDeletionCallback;
import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class DeletionCallbackProvider extends FunctionBase implements ResultTask {

    public final ComponentCallbacks $this_inject;

    public DeletionCallbackProvider(final ComponentCallbacks $this_inject) {
        super(0);
        this.$this_inject = $this_inject;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.koinOf(this.$this_inject).get(null, ServiceRegistry.wrap(DepotDeletionCallback.class), null);
    }
}
