/*
 * Adapts a Transformer so it can be passed to LiveData.observe: each onResult call hands the value
 * to transform and discards what transform returns. Equality and the hash code both come from the
 * wrapped transformer, so two adapters around the same transformer match.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class CallbackAdapter implements Callback6, AdapterProvider {

    public final Transformer transformer;

    public CallbackAdapter(final Transformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.transformer;
    }

    @Override
    public final boolean equals(final Object obj) {

        boolean b;

        if ((obj instanceof Callback6)) {

            if ((obj instanceof AdapterProvider)) {

                Initializer2 other = ((AdapterProvider) obj).createAdapter();

                // Equal only when the other object implements both Callback6 and AdapterProvider
                // and its adapter matches this transformer. The comparison is null-safe, so any
                // other object yields false.
                b = Checks.nullSafeEquals(this.transformer, other);

            } else {
                b = false;
            }

        } else {
            b = false;
        }

        return b;
    }

    @Override
    public final void onResult(final Object p1) {
        this.transformer.transform(p1);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the transformer, which matches equals. A null transformer throws
        // here.
        return this.transformer.hashCode();
    }
}
