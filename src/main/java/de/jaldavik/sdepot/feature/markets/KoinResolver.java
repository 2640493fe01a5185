/*
 * Defers a lookup: when invoked, it asks the scope that LazyFactory ties to the stored callbacks
 * for an app.core.ViewModelProvider, matched by the stored qualifier. MarketsFragment wraps it in
 * a lazy, so the lookup waits until the value is first read.
 */
package de.jaldavik.sdepot.feature.markets;

import android.content.ComponentCallbacks;

import app.core.ViewModelProvider;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import app.core.StringValue;
import app.core.ValueProvider;

/**
 * Resolves the ViewModelProvider (the service URLs) for the given qualifier from the scope tied to callbacks.
 */
public final class KoinResolver extends Lambda implements ResultTask {
    public final ComponentCallbacks callbacks;
    public final ValueProvider qualifier;

    public KoinResolver(ComponentCallbacks callbacks, StringValue qualifier) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // Each call to invoke repeats the scope lookup. Any caching is left to the lazy wrapper
        // that holds this object.
        return LazyFactory.scopeFor(callbacks).resolve(null, ServiceRegistry.wrap(ViewModelProvider.class), qualifier);
    }
}
