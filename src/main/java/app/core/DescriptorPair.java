package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Descriptor of a LinkedHashMap: element 0 is described by the key descriptor, element 1 by the
 * value descriptor (see PairDescriptor).
 */
public final class DescriptorPair extends PairDescriptor {

    public DescriptorPair(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super(keyDescriptor, valueDescriptor);
    }
}
