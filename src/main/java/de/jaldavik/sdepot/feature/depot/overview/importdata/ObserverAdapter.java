/*
 * Adapts a one-argument Transformer into a LiveData Observer, with onChanged passing each value to
 * the handler. Equality and hash code both delegate to the handler, so two adapters around the
 * same handler count as equal.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import app.core.AdapterProvider;
import app.core.Checks;
import app.core.Initializer2;
import androidx.lifecycle.Observer;
import app.core.Transformer;

// Adapts a transformer function to a live data observer.
public final class ObserverAdapter implements Observer, AdapterProvider {
    public final Transformer handler;

    public ObserverAdapter(Transformer function) {
        handler = function;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return handler;
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an Observer and an AdapterProvider can be equal to this one;
        // anything else, including null, gives false.
        boolean isObserver = other instanceof Observer;
        boolean equal = false;
        if (isObserver && other instanceof AdapterProvider) {
            Initializer2 otherHandler = ((AdapterProvider) other).createAdapter();
            equal = Checks.nullSafeEquals(handler, otherHandler);
        }
        return equal;
    }

    @Override
    public final void onChanged(Object value) {
        handler.transform(value);
    }

    @Override
    public final int hashCode() {
        // Hashing the handler keeps hashCode consistent with equals.
        return handler.hashCode();
    }
}
