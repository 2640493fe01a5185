/*
 * Declares typed reads of one structured value's elements, each addressed by a descriptor plus an
 * element index, together with decodeElementIndex for choosing the index, endStructure and close
 * for finishing, and access to the SerializersModule. The char, byte, short, float, double and
 * inline reads take a NullableSerialDescriptor, while the rest take a plain SerialDescriptor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface CompositeDecoder {
    char decodeCharElement(NullableSerialDescriptor descriptor, int index);

    byte decodeByteElement(NullableSerialDescriptor descriptor, int index);

    short decodeShortElement(NullableSerialDescriptor descriptor, int index);

    /**
     * Here and in decodeNullableSerializableElement, a value already held for the element is
     * passed in alongside the deserializer.
     */
    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object oldValue);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(NullableSerialDescriptor descriptor, int index);

    Decoder decodeInlineElement(NullableSerialDescriptor descriptor, int index);

    <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, ObjectSerializer<? extends T> deserializer, T previousValue);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(NullableSerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    int decodeElementIndex(SerialDescriptor descriptor);

    void endStructure(SerialDescriptor descriptor);

    SerializersModule serializersModule();

    void close();
}
