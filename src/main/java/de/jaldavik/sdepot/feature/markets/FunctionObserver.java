/*
 * Adapts a MarketsListConsumer to a LiveData Observer, and onChanged passes every emitted value
 * straight to the consumer's invoke. equals and hashCode use the wrapped consumer: another
 * Observer that is also an AdapterProvider is compared by what its createAdapter returns, so
 * wrappers around one consumer count as equal.
 */
package de.jaldavik.sdepot.feature.markets;

import app.core.AdapterProvider;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;
import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, AdapterProvider {

    public final Transformer consumer;

    public FunctionObserver(MarketsListConsumer marketsListConsumer) {
        this.consumer = marketsListConsumer;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return consumer;
    }

    @Override
    public final boolean equals(Object arg0) {
        return arg0 instanceof Observer && arg0 instanceof AdapterProvider && Checks.nullSafeEquals(this.consumer, ((AdapterProvider) arg0).createAdapter());
    }

    @Override
    public final void onChanged(Object arg0) {
        consumer.invoke(arg0);
    }

    @Override
    public final int hashCode() {
        return this.consumer.hashCode();
    }
}
