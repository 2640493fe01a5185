/*
 * Wraps a ResultHandler as the observer handed to LiveData.observe, forwarding every emitted value
 * to it and basing equality and hash on the wrapped handler.
 */
package de.jaldavik.sdepot.feature.shared.ui.navigator.jetpack.arch.mvvm.platform;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

/**
 * Adapts the selection handler to the observer interface.
 */
public final class ObserverAdapter implements Callback6, AdapterProvider {

    public final Transformer handler;

    public ObserverAdapter(ResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    @Override
    public final void onChanged(Object value) {
        this.handler.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = false;
        // Equal only to objects that are both Callback6 and AdapterProvider and expose an equal
        // handler; any other Callback6 compares unequal.
        if (!(other instanceof Callback6)) {
            return false;
        } else {
            if (other instanceof AdapterProvider) {
                Initializer2<?> adapter = ((AdapterProvider) other).createAdapter();
                same = Checks.nullSafeEquals(this.handler, adapter);
            }

            return same;
        }
    }

    @Override
    public final int hashCode() {
        // Hash comes from the handler, matching equals.
        return this.handler.hashCode();
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.handler;
    }
}
