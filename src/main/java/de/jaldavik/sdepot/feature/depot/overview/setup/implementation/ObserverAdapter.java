/*
 * Wraps a Transformer so it can be registered as a callback: onResult forwards each value to that
 * Transformer. The fragment passes one wrapping ObserverCallback as the observer of errorState.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class ObserverAdapter implements Callback6, AdapterProvider
{
    public final Transformer function;
    
    public ObserverAdapter(final Transformer callback) {
        super();
        this.function = callback;
    }
    
    @Override
    public final Initializer2<?> createAdapter() {
        return this.function;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two adapters are equal when the other object implements both Callback6 and
        // AdapterProvider and wraps an equal function. This matches hashCode, which delegates to
        // the same function.
        boolean equals = o instanceof Callback6 && o instanceof AdapterProvider && Checks.nullSafeEquals(this.function, ((AdapterProvider)o).createAdapter());
        return equals;
    }
    
    @Override
    public final void onResult(final Object mergedTracks) {
        this.function.transform(mergedTracks);
    }
    
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
