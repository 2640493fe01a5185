/*
 * Looks up the OnFlagChangedListener service in the scope tied to the given component callbacks
 * each time invoke runs. The bank fragment wraps it in a synchronized lazy value and calls it only
 * when leaving the flow toward the portfolio.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.ComponentCallbacks;

import app.core.Lambda;
import app.core.LazyFactory;
import app.core.OnFlagChangedListener;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class BankSearchLoader extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;

    public BankSearchLoader(final ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The lookup passes no qualifier and no parameters, only the wrapped class.
        return LazyFactory.scopeOf(this.callbacks).get(null, ServiceRegistry.wrap(OnFlagChangedListener.class), null);
    }

}
