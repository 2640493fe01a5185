/*
 * Serializes short values for kotlinx.serialization as a primitive of kind SHORT. serialize
 * narrows any Number with shortValue and writes it with encodeShort, and deserialize reads with
 * decodeShort. Both share one static descriptor built when the class initializes.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    /**
     * Single shared instance; the class holds no per-instance state.
     */
    public static final ShortSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor DESCRIPTOR;

    /**
     * Derives a 12-char name from the key: only arr[11] uses the key directly, and every other
     * element is an XOR of one already set, so statement order matters.
     */
    private static char[] decodeChars(int key) {
        char[] arr = new char[12];
        arr[11] = (char) (key ^ 0x2183);
        arr[5] = (char) (arr[11] ^ 26);
        arr[0] = (char) (arr[11] ^ 31);
        arr[8] = (char) (arr[11] ^ 28);
        arr[7] = (char) (arr[5] ^ 61);
        arr[2] = (char) (arr[5] ^ 26);
        arr[4] = (char) (arr[5] ^ 7);
        arr[3] = (char) (arr[2] ^ 24);
        arr[6] = (char) (arr[8] ^ 70);
        arr[9] = (char) (arr[2] ^ 27);
        arr[10] = (char) (arr[11] ^ 6);
        arr[1] = (char) (arr[4] ^ 6);
        return arr;
    }

    static {
        INSTANCE = new ShortSerializer();
        // The key expression is evaluated once, during class initialization, before the descriptor
        // is built.
        String name = new String(decodeChars((0x11ce73fa ^ 0x5e4e51b6) - 85)).intern();
        DESCRIPTOR = new PrimitiveSerialDescriptor(name, PrimitiveKind.SHORT.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        char[] chars = new char[7];
        chars[3] = (char) (0x43ca ^ 0x43a5);
        chars[1] = (char) (chars[3] ^ 10);
        chars[4] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[3] ^ 11);
        chars[2] = (char) (chars[1] ^ 6);
        chars[5] = (char) (chars[3] ^ 10);
        chars[6] = (char) (chars[0] ^ 22);
        String name = new String(chars).intern();
        Checks.requireNonNullParam(decoder, name);
        // The short result is boxed to a Short for the Object return type.
        return decoder.decodeShort();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // This runs before the encoder check, so a null or non-Number value fails first.
        // shortValue keeps only the low 16 bits; Integer 70000 becomes 70000 − 65536 = 4464.
        short shortValue = ((Number) value).shortValue();
        char[] chars = new char[7];
        chars[6] = (char) (0xffffead9 ^ 0xffffeaab);
        chars[4] = (char) (chars[6] ^ 22);
        chars[5] = (char) (chars[4] ^ 1);
        chars[0] = (char) (chars[4] ^ 1);
        chars[2] = (char) (chars[4] ^ 7);
        chars[1] = (char) (chars[5] ^ 11);
        chars[3] = (char) (chars[6] ^ 29);
        String name = new String(chars).intern();
        Checks.requireNonNullParam(encoder, name);
        encoder.encodeShort(shortValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
