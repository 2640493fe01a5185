/*
 * Declares a per-element writing contract: an implementation gets one call per element of a
 * structure, picked by the element's type, and a closing endStructure call that takes a
 * descriptor. Parameter order differs between methods, so each caller must follow the exact
 * signature it uses rather than assume one layout.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Encodes the elements of a structure one by one.
 */
public interface CompositeEncoder {
    /**
     * Here and in encodeStringElement the descriptor comes last, after the two leading values; the
     * other element methods take the descriptor first.
     */
    public void encodeIntElement(final int i, final int i2, final SerialDescriptor serialDescriptor);
    public void encodeStringElement(final int i, final String str, final SerialDescriptor serialDescriptor);
    public void encodeBooleanElement(final SerialDescriptor cls, final int i, final boolean z);
    /**
     * Returns an Encoder instead of writing a value, so the caller writes the element's content
     * through the returned object.
     */
    public Encoder encodeInlineElement(final SerialDescriptor structureDescriptor, final int i);
    public <T> void encodeSerializableElement(final SerialDescriptor cls, final int i, final DescribedSerializer<? super T> describedSerializer, final T value);
    public void encodeNullableSerializableElement(final SerialDescriptor cls, final int i, final KSerializer kSerializer, final Object value);
    public void encodeByteElement(final SerialDescriptor structureDescriptor, final int i, final byte b);
    public void encodeShortElement(final SerialDescriptor structureDescriptor, final int i, final short s);
    public void encodeLongElement(final SerialDescriptor cls, final int i, final long j);
    public void encodeFloatElement(final SerialDescriptor structureDescriptor, final int i, final float f);
    public void encodeDoubleElement(final SerialDescriptor structureDescriptor, final int i, final double d);
    public void encodeCharElement(final SerialDescriptor structureDescriptor, final int i, final char c);
    public boolean shouldEncodeElementDefault(final SerialDescriptor cls);
    public void endStructure(final SerialDescriptor cls);
}
