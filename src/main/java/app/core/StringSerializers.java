package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Short names of the library's String serializer (SERIALIZER) and its descriptor (DESCRIPTOR).
 */
public final class StringSerializers {
    public static final StringSerializer SERIALIZER = StringSerializer.INSTANCE;
    public static final SerialDescriptor DESCRIPTOR = StringSerializer.INSTANCE.getDescriptor();

    private StringSerializers() {
    }
}
