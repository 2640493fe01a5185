/*
 * Adapts a movements-list callback into a Callback6 observer. Each value that reaches onResult is
 * handed to the callback's transform, and createAdapter exposes the same callback. Equality and
 * hashing both depend only on that callback.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class MovementsListObserver
    implements Callback6, AdapterProvider {

    public final Transformer callback;

    public MovementsListObserver(MovementsListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.callback;
    }

    /**
     * Equal only to an object that is both a Callback6 and an AdapterProvider and whose
     * createAdapter returns a callback equal to this one, so two wrappers around one callback
     * compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Callback6
            && other instanceof AdapterProvider) {
            Initializer2 delegate =
                ((AdapterProvider) other).createAdapter();
            result = Checks.nullSafeEquals(callback, delegate);
        }

        return result;
    }

    @Override
    public final void onResult(Object value) {
        this.callback.transform(value);
    }

    /**
     * Hashes the wrapped callback, which keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
