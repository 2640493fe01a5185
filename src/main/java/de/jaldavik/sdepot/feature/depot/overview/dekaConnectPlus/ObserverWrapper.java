/*
 * Adapts a Transformer to the observer type used with LiveData in the fragment: every onChanged
 * value goes to transform, and createAdapter exposes the wrapped transformer.
 */
package de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Initializer2;
import app.core.Checks;
import app.core.Transformer;

public final class ObserverWrapper implements Callback6, AdapterProvider {
    public final Transformer transformer;

    @Override
    public final int hashCode() {
        // Hashes on the wrapped transformer so it agrees with equals.
        return this.transformer.hashCode();
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.transformer;
    }

    @Override
    public final void onChanged(Object obj) {
        this.transformer.transform(obj);
    }

    public ObserverWrapper(Transformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both a Callback6 and an AdapterProvider whose adapter
        // matches this transformer. A Callback6 without AdapterProvider is never equal.
        boolean z = obj instanceof Callback6;
        if (z && (obj instanceof AdapterProvider)) {
            z = Checks.nullSafeEquals(this.transformer, ((AdapterProvider) obj).createAdapter());
        } else if (z) {
            z = false;
        }
        return z;
    }
}
