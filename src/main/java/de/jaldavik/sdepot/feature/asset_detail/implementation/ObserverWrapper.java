/*
 * Adapts a Transformer to the Callback6 observer interface used for pendingItems: each onResult
 * forwards the value to the transformer and drops the return. Equality and hash code are delegated
 * to the wrapped transformer, so two wrappers around the same consumer compare equal.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class ObserverWrapper implements Callback6, AdapterProvider {
    public final Transformer transformer;

    public ObserverWrapper(AssetListConsumer consumer) {
        this.transformer = consumer;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return transformer;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isCallback = other instanceof Callback6;
        boolean result = false;
        // The other object must implement both interfaces. Its createAdapter result is then
        // compared null-safely with this transformer.
        if (isCallback && other instanceof AdapterProvider) {
            Initializer2 otherAdapter = ((AdapterProvider) other).createAdapter();
            result = Checks.nullSafeEquals(transformer, otherAdapter);
        }

        return result;
    }

    @Override
    public final void onResult(Object o) {
        // The transformer's return value is discarded.
        transformer.transform(o);
    }

    @Override
    public final int hashCode() {
        return this.transformer.hashCode();
    }
}
