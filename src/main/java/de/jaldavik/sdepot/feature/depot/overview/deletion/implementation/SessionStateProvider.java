/*
 * Fetches the SessionState from the dependency container reached through the given component, once
 * for each invoke. The fragment wraps it in a SYNCHRONIZED lazy value, so the fetch waits until
 * that value is read.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import android.content.ComponentCallbacks;

import app.core.FunctionBase;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.SessionState;

public final class SessionStateProvider extends FunctionBase implements ResultTask {

    public final ComponentCallbacks $this_inject;

    public SessionStateProvider(final ComponentCallbacks $this_inject) {
        super(0);
        this.$this_inject = $this_inject;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.koinOf(this.$this_inject).get(null, ServiceRegistry.wrap(SessionState.class), null);
    }
}
