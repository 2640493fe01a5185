/*
 * Adapts a ButtonStateHandler into an observer: onChanged forwards each value to the handler's
 * transform and ignores the result. equals and hashCode are both defined through the wrapped
 * handler, so two observers around the same handler compare equal and hash alike.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class FunctionObserver implements Callback6, AdapterProvider {

    public final Transformer buttonStateHandler;

    public FunctionObserver(final ButtonStateHandler buttonStateHandler) {
        this.buttonStateHandler = buttonStateHandler;
    }

    @Override
    public Initializer2<?> createAdapter() {
        return this.buttonStateHandler;
    }

    @Override
    public boolean equals(final Object o) {
        // Any object that implements both interfaces and whose createAdapter returns an equal
        // handler counts as equal, not only another FunctionObserver.
        return o instanceof Callback6 && o instanceof AdapterProvider && Checks.nullSafeEquals(this.buttonStateHandler, ((AdapterProvider)o)
                .createAdapter());
    }

    @Override
    public void onChanged(final Object o) {
        this.buttonStateHandler.transform(o);
    }

    @Override
    public int hashCode() {
        return this.buttonStateHandler.hashCode();
    }
}
