/*
 * Turns a Transformer callback into an observer: each onResult value goes straight to transform,
 * and the result of transform is discarded.
 */
package de.jaldavik.sdepot.feature.depot.overview.contact;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class LiveDataObserver implements Callback6, AdapterProvider {
    public final Transformer callback;

    public LiveDataObserver(Transformer callback) {
        this.callback = callback;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.callback;
    }

    /**
     * Two observers are equal when the other is a Callback6 that also implements AdapterProvider
     * and exposes an equal callback. hashCode uses the same callback, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof Callback6) {
            Callback6 other = (Callback6) obj;
            if (!(other instanceof AdapterProvider)) {
                other = null;
            }
            if (other != null) {
                if (Checks.nullSafeEquals(this.callback, ((AdapterProvider) other).createAdapter())) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final void onResult(Object obj) {
        this.callback.transform(obj);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
