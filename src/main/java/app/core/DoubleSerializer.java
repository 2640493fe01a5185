/*
 * Kotlinx serialization serializer that writes and reads a Double as the encoder's or decoder's
 * primitive double. The static initializer builds one descriptor, named by the characters from
 * nameChars and tagged with the DOUBLE primitive kind, and getDescriptor hands that same object to
 * every caller. INSTANCE is the shared instance. Both deserialize and serialize pass their encoder
 * or decoder to Checks.requireNonNullParam before using it.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer<Double> {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR;

    static {
        // The key is a constant expression, and nameChars derives every character of the
        // descriptor name from it.
        char[] k = nameChars(999608834 - -457045311 - 98);
        String intern = new String(k).intern();
        PrimitiveKind.DOUBLE error = PrimitiveKind.DOUBLE.INSTANCE;
        DESCRIPTOR = new PrimitiveSerialDescriptor(intern, error);
    }

    /**
     * Slot 7 comes from the key, and each later assignment XORs a slot that was already set.
     * Reordering these lines would read unset zero slots and change the name.
     */
    private static char[] nameChars(int key) {
        char[] chars = new char[13];
        chars[7] = (char) (0xffffc69b ^ key);
        chars[9] = (char) (chars[7] ^ 49);
        chars[4] = (char) (chars[9] ^ 28);
        chars[2] = (char) (chars[9] ^ 1);
        chars[6] = (char) (chars[7] ^ 106);
        chars[0] = (char) (chars[7] ^ 47);
        chars[12] = (char) (chars[7] ^ 33);
        chars[5] = (char) (chars[12] ^ 11);
        chars[11] = (char) (chars[9] ^ 25);
        chars[3] = (char) (chars[0] ^ 7);
        chars[10] = (char) (chars[3] ^ 14);
        chars[8] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[7] ^ 43);
        return chars;
    }

    @Override
    public Double deserialize(Decoder decoder) {
        char[] chars = new char[7];
        chars[1] = (char) (0xffffaf34 ^ 0xffffaf51);
        chars[5] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[5] ^ 6);
        chars[3] = (char) (chars[4] ^ 11);
        chars[6] = (char) (chars[3] ^ 29);
        chars[0] = (char) (chars[1] ^ 1);
        Checks.requireNonNullParam(decoder, new String(chars).intern());
        // The decoded primitive is boxed through Double.valueOf to satisfy the generic Double
        // return type.
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Double obj) {
        // obj is unboxed before the encoder check runs, so a null obj raises NullPointerException
        // before that check is reached.
        double x3 = obj.doubleValue();
        char[] chars = new char[7];
        chars[1] = (char) (0xffff9187 ^ 0xffff91e9);
        chars[0] = (char) (chars[1] ^ 11);
        chars[6] = (char) (chars[0] ^ 23);
        chars[2] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[2] ^ 7);
        chars[3] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[6] ^ 23);
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        encoder.encodeDouble(x3);
    }
}
