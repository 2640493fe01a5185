/*
 * Exposes a serialization descriptor as an Iterable of strings. Each iterator call starts a new
 * DescriptorIterator, so the sequence can be iterated more than once.
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorNameIterable implements Iterable<String>, Starter {
    public final SerialDescriptor descriptor;

    public DescriptorNameIterable(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator<String> iterator() {
        return new DescriptorIterator(this.descriptor);
    }
}
