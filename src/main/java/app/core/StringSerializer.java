/*
 * Serializes String values as plain encoder strings with the kotlinx serialization API, sharing
 * one INSTANCE and one static descriptor. The descriptor is created once in the static
 * initializer, with a serial name assembled by serialNameChars, and getDescriptor returns that
 * same object. serialize and deserialize pass the value straight to encodeString and decodeString
 * after their null checks.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {

    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        // The computed key sets the first character, and every other character is derived from
        // earlier ones by XOR, so changing the key changes the whole name.
        char[] serialId = serialNameChars(554147395 - 200553574 - 46);
        // Interned so the name is the shared canonical String instance.
        String serialName = new String(serialId).intern();

        // The descriptor is a STRING primitive.
        PrimitiveKind.STRING state = PrimitiveKind.STRING.INSTANCE;
        descriptor = new PrimitiveSerialDescriptor(serialName, state);
    }

    private static char[] serialNameChars(int key) {
        char[] serialId = new char[13];
        serialId[1] = (char)(0x69c0 ^ key);
        serialId[9] = (char)(serialId[1] ^ 0x1d);
        serialId[4] = (char)(serialId[1] ^ 6);
        serialId[7] = (char)(serialId[1] ^ 0x3c);
        serialId[6] = (char)(serialId[1] ^ 0x41);
        serialId[10] = (char)(serialId[4] ^ 0);
        serialId[11] = (char)(serialId[10] ^ 7);
        serialId[8] = (char)(serialId[9] ^ 6);
        serialId[3] = (char)(serialId[7] ^ 0x3f);
        serialId[2] = (char)(serialId[3] ^ 0x18);
        serialId[0] = (char)(serialId[11] ^ 5);
        serialId[5] = (char)(serialId[7] ^ 0x3d);
        serialId[12] = (char)(serialId[5] ^ 9);
        return serialId;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Casts before any check: a non-String value throws ClassCastException, and a null value
        // fails the null check below with that parameter name.
        String str = (String) value;
        char[] encoderCheckName = new char[7];
        encoderCheckName[6] = (char) (0xffffd83a ^ 0xffffd848);
        encoderCheckName[5] = (char) (encoderCheckName[6] ^ 0x17);
        encoderCheckName[2] = (char) (encoderCheckName[6] ^ 0x11);
        encoderCheckName[1] = (char) (encoderCheckName[5] ^ 0xb);
        encoderCheckName[4] = (char) (encoderCheckName[2] ^ 7);
        encoderCheckName[0] = (char) (encoderCheckName[5] ^ 0);
        encoderCheckName[3] = (char) (encoderCheckName[6] ^ 0x1d);
        Checks.requireNonNullParam(encoder, new String(encoderCheckName).intern());
        char[] charArray = new char[5];
        charArray[0] = (char) (0xffff8772 ^ 0xffff8704);
        charArray[3] = (char) (charArray[0] ^ 3);
        charArray[2] = (char) (charArray[3] ^ 0x19);
        charArray[1] = (char) (charArray[2] ^ 0xd);
        charArray[4] = (char) (charArray[1] ^ 4);
        Checks.requireNonNullParam(str, new String(charArray).intern());

        encoder.encodeString(str);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        char[] decoderCheckName = new char[7];
        decoderCheckName[5] = (char) (0x3035 ^ 0x3050);
        decoderCheckName[4] = (char) (decoderCheckName[5] ^ 1);
        decoderCheckName[3] = (char) (decoderCheckName[5] ^ 0xa);
        decoderCheckName[1] = (char) (decoderCheckName[3] ^ 0xa);
        decoderCheckName[2] = (char) (decoderCheckName[4] ^ 7);
        decoderCheckName[6] = (char) (decoderCheckName[3] ^ 0x1d);
        decoderCheckName[0] = (char) (decoderCheckName[6] ^ 0x16);
        Checks.requireNonNullParam(decoder, new String(decoderCheckName).intern());
        // Returns the decoder's string unchanged; no check or transformation is applied here.
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Always the same static descriptor, so callers see one serial name for every use.
        return descriptor;
    }
}
