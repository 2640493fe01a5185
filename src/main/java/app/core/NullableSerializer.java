/*
 * Wraps a kotlinx serializer so that it also handles null values. Encoding writes a not-null mark
 * before the value, or writes a null. Decoding reads that mark to decide between delegating to the
 * inner serializer and returning null. The descriptor wraps the inner serializer's descriptor.
 * Equality and hash depend only on the wrapped serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer<T> implements KSerializer<T> {
    public final KSerializer<T> valueSerializer;
    public final NullableSerialDescriptor2 serialDescriptor;

    public NullableSerializer(KSerializer<T> valueSerializer) {
        // Builds the label that is reported with valueSerializer if the null check below fails.
        char[] chars = new char[10];
        chars[8] = (char)(0x6a7e ^ 0x6a1b);
        chars[7] = (char)(chars[8] ^ 0x1f);
        chars[9] = (char)(chars[7] ^ 0x8);
        chars[4] = (char)(chars[7] ^ 0x1b);
        chars[6] = (char)(chars[7] ^ 0x13);
        chars[2] = (char)(chars[6] ^ 0x1b);
        chars[0] = (char)(chars[4] ^ 0x12);
        chars[3] = (char)(chars[8] ^ 0xc);
        chars[5] = (char)(chars[2] ^ 0x1e);
        chars[1] = (char)(chars[5] ^ 0x9);
        NullChecks.requireNonNullParam(valueSerializer, new String(chars).intern());
        this.valueSerializer = valueSerializer;
        // The descriptor is created once and reused by every getDescriptor call.
        this.serialDescriptor = new NullableSerialDescriptor2(valueSerializer.getDescriptor());
    }

    @Override
    public T deserialize(Decoder decoder) {
        char[] chars = new char[7];
        chars[2] = (char)(0xffffe29a ^ 0xffffe2f9);
        chars[4] = (char)(chars[2] ^ 0x7);
        chars[0] = (char)(chars[2] ^ 0x7);
        chars[3] = (char)(chars[2] ^ 0xc);
        chars[5] = (char)(chars[0] ^ 0x1);
        chars[1] = (char)(chars[5] ^ 0x0);
        chars[6] = (char)(chars[2] ^ 0x11);
        NullChecks.requireNonNullParam(decoder, new String(chars).intern());
        // The decoder reports whether a value follows. If it does not, the null marker must still
        // be consumed with decodeNull, so the stream stays positioned for the next element.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.valueSerializer);
        }
        decoder.decodeNull();
        return null;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        char[] chars = new char[7];
        chars[2] = (char)(0xffffe987 ^ 0xffffe9e4);
        chars[3] = (char)(chars[2] ^ 0xc);
        chars[5] = (char)(chars[2] ^ 0x6);
        chars[4] = (char)(chars[2] ^ 0x7);
        chars[0] = (char)(chars[2] ^ 0x6);
        chars[1] = (char)(chars[3] ^ 0x1);
        chars[6] = (char)(chars[2] ^ 0x11);
        NullChecks.requireNonNullParam(encoder, new String(chars).intern());
        // Values are written as a not-null mark followed by the delegated encoding. Null is
        // written as a single null marker, which matches what deserialize expects to read.
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.valueSerializer, value);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal only when their classes match and their inner serializers are
        // equal, whatever the type argument is.
        if (this != other) {
            if (other != null) {
                if (this.getClass() == other.getClass()) {
                    NullableSerializer<?> that = (NullableSerializer<?>) other;
                    return NullChecks.nullSafeEquals(this.valueSerializer, that.valueSerializer);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.serialDescriptor;
    }

    @Override
    public int hashCode() {
        // Hashes the inner serializer, which keeps this consistent with equals because equality
        // depends only on that serializer.
        return this.valueSerializer.hashCode();
    }
}
