package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.AdapterProvider;
import app.core.ChangeCallback;
import app.core.Checks;
import app.core.FunctionType;
import app.core.Transformer;

/**
 * Forwards each LiveData change to the wrapped Transformer.
 */
public final class ObserverAdapter implements ChangeCallback, AdapterProvider {
    public final Transformer transformer;

    public ObserverAdapter(Transformer function) {
        this.transformer = function;
    }

    @Override
    public final FunctionType<?> createAdapter() {
        return this.transformer;
    }

    /**
     * Any ChangeCallback that is also an AdapterProvider with an equal function counts as equal.
     * Two adapters around the same function are therefore the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ChangeCallback) && (obj instanceof AdapterProvider)) {
            return Checks.nullSafeEquals(this.transformer, ((AdapterProvider) obj).createAdapter());
        }
        return false;
    }

    @Override
    public final void onChanged(Object obj) {
        this.transformer.invoke(obj);
    }

    @Override
    public final int hashCode() {
        // Built from the transformer, matching equals. A null transformer throws here.
        return this.transformer.hashCode();
    }
}
