package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

/**
 * Wraps the transformer as a Callback6 and forwards every result unchanged. equals and hashCode go
 * by the wrapped transformer, so two adapters around the same observer compare equal and hash
 * alike.
 */
public final class ObserverAdapter implements Callback6, AdapterProvider {
    public final Transformer transformer;

    public ObserverAdapter(final BankSelectionObserver bankSelectionObserver) {
        this.transformer = bankSelectionObserver;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.transformer;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean equals = false;
        // Only objects that are both Callback6 and AdapterProvider can be equal; everything else,
        // null included, gives false.
        if (other instanceof Callback6 && other instanceof AdapterProvider) {
            equals = Checks.nullSafeEquals(this.transformer, ((AdapterProvider) other).createAdapter());
        }
        return equals;
    }

    @Override
    public final void onResult(final Object result) {
        this.transformer.transform(result);
    }

    @Override
    public final int hashCode() {
        return this.transformer.hashCode();
    }

}
