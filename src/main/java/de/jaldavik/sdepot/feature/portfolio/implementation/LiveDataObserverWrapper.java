/*
 * Adapts a Transformer to the Callback6 observer interface so that PortfolioFragment can pass it
 * to LiveData.observe; each delivered value goes to transform, and the result is dropped.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class LiveDataObserverWrapper implements Callback6, AdapterProvider {
    public final Transformer callback;

    public LiveDataObserverWrapper(Transformer transformer) {
        this.callback = transformer;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.callback;
    }

    /**
     * Two observers are equal when the other one is both a Callback6 and an AdapterProvider and
     * exposes an equal callback, so wrapping the same Transformer twice yields equal wrappers.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Callback6) && (obj instanceof AdapterProvider)) {
            return Checks.nullSafeEquals(this.callback, ((AdapterProvider) obj).createAdapter());
        }
        return false;
    }

    @Override
    public final void onResult(Object obj) {
        this.callback.transform(obj);
    }

    @Override
    public final int hashCode() {
        // Hashes the callback alone, which keeps hashCode consistent with equals.
        return this.callback.hashCode();
    }
}
