/*
 * Lets a Transformer, here DirectBankListObserver, act as the LiveData callback for the product
 * list. onResult forwards each value to transform.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class ListObserverAdapter implements Callback6, AdapterProvider {
    private final Transformer baseFunc;

    public ListObserverAdapter(DirectBankListObserver baseFunc) {
        this.baseFunc = baseFunc;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.baseFunc;
    }

    /**
     * Two instances are equal when the other is both a Callback6 and an AdapterProvider and its
     * createAdapter result equals this wrapped function. So two wrappers around the same observer
     * compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Callback6 &&
                other instanceof AdapterProvider) {
            Initializer2 adapter = ((AdapterProvider) other).createAdapter();
            result = Checks.nullSafeEquals(this.baseFunc, adapter);
        }
        return result;
    }

    @Override
    public final void onResult(Object result) {
        this.baseFunc.transform(result);
    }

    /**
     * hashCode uses only the wrapped function, matching equals.
     */
    @Override
    public final int hashCode() {
        return this.baseFunc.hashCode();
    }
}
