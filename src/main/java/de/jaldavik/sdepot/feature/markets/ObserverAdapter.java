/*
 * Lets a Transformer stand in where LiveData expects an Observer: each onChanged value is passed
 * to transform and the returned value is ignored. createAdapter exposes the wrapped transformer,
 * and equals and hashCode are both computed from it.
 */
package de.jaldavik.sdepot.feature.markets;

import app.core.AdapterProvider;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;
import androidx.lifecycle.Observer;

/**
 * Adapts a Transformer to Observer. Two adapters wrapping the same transformer count as
 * equal.
 */
public final class ObserverAdapter implements Observer, AdapterProvider {
    public final Transformer transformer;

    public ObserverAdapter(Transformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return transformer;
    }

    @Override
    public final boolean equals(Object value) {
        boolean result = false;
        // Only objects that are both an Observer and an AdapterProvider can match. Everything
        // else, null included, yields false.
        if (value instanceof Observer && value instanceof AdapterProvider) {
            Initializer2 actual = ((AdapterProvider) value).createAdapter();
            result = Checks.nullSafeEquals(transformer, actual);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the transformer's hash so that it stays consistent with equals. A null transformer
        // throws here.
        return transformer.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        transformer.transform(value);
    }
}
