/*
 * Serializes UnsignedByte values as one inline byte for kotlinx.serialization. A single static
 * descriptor marks the type as an inline primitive. Both serialize and deserialize go through
 * encodeInline or decodeInline with that descriptor before writing or reading the raw byte. The
 * INSTANCE singleton and the descriptor are both created when the class is initialized, and
 * getDescriptor always returns that same descriptor object.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteValueSerializer implements KSerializer {
    public static final ByteValueSerializer INSTANCE = new ByteValueSerializer();
    /**
     * The serial name comes from buildName when the class loads, and ByteValueSerializer2.INSTANCE
     * is passed as the primitive serializer that the inline descriptor wraps.
     */
    public static final SerialDescriptor descriptor = kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(new String(buildName(678645941 - -1312260507 - 86)).intern(), ByteValueSerializer2.INSTANCE);

    /**
     * Only buffer[1] uses seed directly. Every other character is XOR-chained from it, so a
     * different seed changes the whole name.
     */
    private static char[] buildName(int seed) {
        char[] buffer = new char[12];
        buffer[1] = (char) (0xffffd195 ^ seed);
        buffer[8] = (char) (buffer[1] ^ 0x2d);
        buffer[9] = (char) (buffer[8] ^ 0x3b);
        buffer[6] = (char) (buffer[8] ^ 0x6c);
        buffer[11] = (char) (buffer[9] ^ 0x1c);
        buffer[5] = (char) (buffer[6] ^ 0x40);
        buffer[10] = (char) (buffer[9] ^ 0xd);
        buffer[0] = (char) (buffer[5] ^ 5);
        buffer[3] = (char) (buffer[10] ^ 0x18);
        buffer[2] = (char) (buffer[3] ^ 0x18);
        buffer[4] = (char) (buffer[5] ^ 7);
        buffer[7] = (char) (buffer[11] ^ 0x30);
        return buffer;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        char[] buffer = new char[7];
        buffer[2] = (char) (0xffffa18f ^ 0xffffa1ec);
        buffer[0] = (char) (buffer[2] ^ 7);
        buffer[3] = (char) (buffer[0] ^ 0xb);
        buffer[6] = (char) (buffer[0] ^ 0x16);
        buffer[1] = (char) (buffer[0] ^ 1);
        buffer[4] = (char) (buffer[3] ^ 0xb);
        buffer[5] = (char) (buffer[2] ^ 6);
        // The decoder is null-checked before it is used, with a check name built the same way as
        // in serialize.
        Checks.requireNonNullParam(decoder, new String(buffer).intern());
        // The inline decoder for descriptor gives back the raw byte, and each call wraps it in a
        // new UnsignedByte.
        byte value = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        // The value is unwrapped before the encoder check. A null o or an object of another type
        // therefore fails here, before encoder is checked.
        byte value = ((UnsignedByte) o).value;
        char[] buffer = new char[7];
        buffer[1] = (char) (0xffff9907 ^ 0xffff9969);
        buffer[0] = (char) (buffer[1] ^ 0xb);
        buffer[3] = (char) (buffer[1] ^ 1);
        buffer[4] = (char) (buffer[0] ^ 1);
        buffer[5] = (char) (buffer[3] ^ 0xa);
        buffer[2] = (char) (buffer[5] ^ 6);
        buffer[6] = (char) (buffer[3] ^ 0x1d);
        Checks.requireNonNullParam(encoder, new String(buffer).intern());
        // Uses the same descriptor as deserialize, so that the inline byte survives the round
        // trip.
        encoder.encodeInline(descriptor).encodeByte(value);
    }
}
