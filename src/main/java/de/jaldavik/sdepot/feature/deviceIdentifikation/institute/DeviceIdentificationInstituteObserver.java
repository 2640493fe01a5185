/*
 * Adapts a ListConsumer into a LiveData Observer. Each value passed to onChanged goes straight to
 * the consumer's transform. Equality and hashing both delegate to that consumer, so two wrappers
 * around the same consumer compare equal and land in the same hash bucket.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.institute;

import app.core.AdapterProvider;
import app.core.Checks;
import app.core.Initializer2;
import app.core.ListConsumer;
import app.core.Transformer;
import androidx.lifecycle.Observer;

public final class DeviceIdentificationInstituteObserver implements Observer, AdapterProvider {
    /**
     * createAdapter returns this same field, so in equals the adapter being compared is the
     * consumer itself.
     */
    public final Transformer consumer;

    public DeviceIdentificationInstituteObserver(ListConsumer listConsumer) {
        this.consumer = listConsumer;
    }

    @Override
    public final Initializer2<?> createAdapter() {
        return this.consumer;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both a Observer and an AdapterProvider can compare equal, and
        // then only when their adapters match.
        boolean isObserver = obj instanceof Observer;
        boolean result = false;
        if (isObserver && obj instanceof AdapterProvider) {
            Initializer2 other = ((AdapterProvider) obj).createAdapter();
            result = Checks.nullSafeEquals(this.consumer, other);
        }
        return result;
    }

    @Override
    public final void onChanged(Object obj) {
        this.consumer.transform(obj);
    }

    @Override
    public final int hashCode() {
        // Hashes the same consumer that equals compares, which keeps the two methods consistent.
        return this.consumer.hashCode();
    }
}
