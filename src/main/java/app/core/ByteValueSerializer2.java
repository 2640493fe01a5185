/*
 * Serializes and deserializes byte values through kotlinx.serialization, writing and reading each
 * value with the encoder's and decoder's byte methods. One shared INSTANCE and a static primitive
 * descriptor of kind BYTE serve every call; serialize narrows any Number to a byte first, and
 * deserialize returns the decoded byte as an Object.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteValueSerializer2 implements KSerializer {
    public static final ByteValueSerializer2 INSTANCE = new ByteValueSerializer2();
    /**
     * Built once at class load; the key is a constant expression, so the name is the same on each
     * load, and intern returns the pooled copy.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor(new String(decodeChars(2053050044 - 11711847 - 13)).intern(), PrimitiveKind.BYTE.INSTANCE);

    // Rebuilds the descriptor's serial name from the given key.
    private static char[] decodeChars(int key) {
        char[] output = new char[11];
        // Only slot 3 reads the key; each later line XORs a slot already filled above, so
        // reordering these steps would read an unset zero char.
        output[3] = (char)(key ^ 22820);
        output[8] = (char)(output[3] ^ 21);
        output[0] = (char)(output[3] ^ 7);
        output[7] = (char)(output[8] ^ 59);
        output[1] = (char)(output[8] ^ 22);
        output[5] = (char)(output[7] ^ 44);
        output[9] = (char)(output[0] ^ 31);
        output[6] = (char)(output[9] ^ 90);
        output[10] = (char)(output[6] ^ 75);
        output[2] = (char)(output[1] ^ 27);
        output[4] = (char)(output[0] ^ 2);
        return output;
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // Narrowing keeps the low 8 bits, so an Integer 300 becomes 44; an argument that is not a
        // Number fails this cast.
        byte byteValue = ((Number) obj).byteValue();
        char[] chars = new char[7];
        chars[4] = (char) (47106 ^ 47206);
        chars[3] = (char) (chars[4] ^ 11);
        chars[0] = (char) (chars[4] ^ 1);
        chars[6] = (char) (chars[3] ^ 29);
        chars[1] = (char) (chars[4] ^ 10);
        chars[5] = (char) (chars[1] ^ 11);
        chars[2] = (char) (chars[4] ^ 7);
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        encoder.encodeByte(byteValue);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        char[] chars = new char[7];
        chars[1] = (char) (2689 ^ 2788);
        chars[3] = (char) (chars[1] ^ 10);
        chars[6] = (char) (chars[3] ^ 29);
        chars[2] = (char) (chars[3] ^ 12);
        chars[5] = (char) (chars[3] ^ 10);
        chars[4] = (char) (chars[5] ^ 1);
        chars[0] = (char) (chars[4] ^ 0);
        Checks.requireNonNullParam(decoder, new String(chars).intern());
        // The primitive result is autoboxed to Byte to fit the Object return type.
        return decoder.decodeByte();
    }
}
