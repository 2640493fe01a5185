/*
 * Lets a Transformer be passed where LiveData.observe needs a Callback6. Each emitted value goes
 * to transform, and its return value is dropped. Equality and hash code both follow the wrapped
 * transformer.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class LiveDataObserverAdapter implements Callback6, AdapterProvider {
    public final Transformer transformer;

    public LiveDataObserverAdapter(Transformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final void onResult(Object value) {
        transformer.transform(value);
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return transformer;
    }

    @Override
    public final boolean equals(Object other) {
        // A match must be both a Callback6 and an AdapterProvider whose createAdapter yields a
        // transformer equal by nullSafeEquals. hashCode uses the same transformer, so equal
        // adapters hash alike.
        if (other instanceof Callback6 && other instanceof AdapterProvider) {
            final AdapterProvider provider = (AdapterProvider) other;
            final Initializer2 adapter = provider.createAdapter();
            return Checks.nullSafeEquals(transformer, adapter);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformer.hashCode();
    }
}
