/*
 * Serializes UnsignedLong values with kotlinx.serialization as an inline wrapper over a plain
 * long. The static block builds one descriptor from LongSerializer and a name assembled by
 * decodeChars. getDescriptor, serialize and deserialize all share that descriptor, so the encoded
 * form is just the long.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongValueSerializer implements KSerializer {
    public static final LongValueSerializer instance = new LongValueSerializer();
    public static final SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        // The summed key feeds only chars[11], and every other char is XOR-derived from it, so any
        // change to the sum changes the whole descriptor name.
        char[] chars = decodeChars(356156883 + 90518544 + 55);
        descriptor = kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(new String(chars).intern(), longSerializer);
    }

    private static char[] decodeChars(int key) {
        char[] chars = new char[12];
        // The char cast keeps the low 16 bits of the XOR, so the high bits of the int key are
        // dropped.
        chars[11] = (char) (0xffffba7d ^ key);
        chars[5] = (char) (chars[11] ^ 9);
        chars[1] = (char) (chars[11] ^ 8);
        chars[2] = (char) (chars[1] ^ 27);
        chars[8] = (char) (chars[11] ^ 43);
        chars[4] = (char) (chars[2] ^ 29);
        chars[10] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[8] ^ 35);
        chars[7] = (char) (chars[5] ^ 59);
        chars[0] = (char) (chars[7] ^ 62);
        chars[3] = (char) (chars[1] ^ 3);
        chars[6] = (char) (chars[1] ^ 65);
        return chars;
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        char[] chars = new char[7];
        chars[0] = (char) (0xffff8b11 ^ 0xffff8b75);
        chars[2] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 1);
        chars[6] = (char) (chars[4] ^ 22);
        chars[3] = (char) (chars[2] ^ '\f');
        // A null decoder fails here; the parameter name is assembled by XOR, like the descriptor
        // name.
        Checks.requireNonNullParam(decoder, new String(chars).intern());
        // Reads the long through the inline decoder for the shared descriptor and wraps it,
        // mirroring serialize.
        return new UnsignedLong(decoder.decodeInline(descriptor).decodeLong());
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes first, so an argument that is not an UnsignedLong fails with
        // ClassCastException before the encoder is checked for null.
        long value = ((UnsignedLong) obj).value;
        char[] chars = new char[7];
        chars[3] = (char) (0x6d39 ^ 0x6d56);
        chars[2] = (char) (chars[3] ^ '\f');
        chars[1] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[3] ^ 11);
        chars[5] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[2] ^ 17);
        chars[0] = (char) (chars[3] ^ '\n');
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        encoder.encodeInline(descriptor).encodeLong(value);
    }
}
