/*
 * Lazily supplies the depot repository: a zero-argument function object whose invoke looks up
 * DepotRepository in the scope bound to the held component.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.DepotRepository;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;

public final class DepotAccessProvider extends Lambda implements ResultTask {

    public final ComponentCallbacks callbacks;

    // Resolves the depot repository from the scope bound to the given component.
    @Override
    public final Object invoke() {
        return LazyFactory.getScope(callbacks).get(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }

    public DepotAccessProvider(ComponentCallbacks callbacks) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.callbacks = callbacks;
    }
}
