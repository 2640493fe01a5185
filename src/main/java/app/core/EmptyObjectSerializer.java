/*
 * Serializer for JsonNull that works only with JSON formats: decoding accepts nothing but a null
 * token and yields the JsonNull singleton, and encoding writes a null literal. Both directions
 * first run h62.f on their arguments with a name string built from an int key. The descriptor is
 * an ENUM-kind descriptor with no elements. It is built once when the class loads and is returned
 * by getDescriptor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EmptyObjectSerializer implements KSerializer {
    /**
     * Shared stateless instance, so callers don't need to create their own.
     */
    public static final EmptyObjectSerializer INSTANCE = new EmptyObjectSerializer();
    /**
     * The serial name comes from serialName with a fixed key and is interned. The builder lambda
     * adds no elements, so the descriptor describes no fields.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(new String(serialName(-6 - 990739084 ^ 0xdd21afa4)).intern(), SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    /**
     * Fills a 35-char array from one int. The first entry is derived from the key, and each later
     * entry is XORed from an earlier one, so a different key changes every character.
     */
    private static char[] serialName(int i) {
        char[] cs = new char[35];
        cs[28] = (char) (0x2ab9 ^ i);
        cs[30] = (char) (cs[28] ^ 0x1d);
        cs[14] = (char) (cs[30] ^ 7);
        cs[26] = (char) (cs[14] ^ 0x47);
        cs[27] = (char) (cs[26] ^ 0x64);
        cs[1] = (char) (cs[30] ^ 1);
        cs[23] = (char) (cs[27] ^ 0x39);
        cs[20] = (char) (cs[30] ^ 0);
        cs[13] = (char) (cs[28] ^ 0x1f);
        cs[9] = (char) (cs[13] ^ 9);
        cs[11] = (char) (cs[14] ^ 0);
        cs[7] = (char) (cs[27] ^ 0x64);
        cs[6] = (char) (cs[26] ^ 0x56);
        cs[18] = (char) (cs[23] ^ 0x1a);
        cs[29] = (char) (cs[9] ^ 0xa);
        cs[21] = (char) (cs[9] ^ 0x4b);
        cs[32] = (char) (cs[6] ^ 0xd);
        cs[3] = (char) (cs[23] ^ 0x1f);
        cs[8] = (char) (cs[32] ^ 6);
        cs[16] = (char) (cs[26] ^ 0x4f);
        cs[25] = (char) (cs[3] ^ 2);
        cs[2] = (char) (cs[23] ^ 7);
        cs[19] = (char) (cs[23] ^ 0x1c);
        cs[4] = (char) (cs[21] ^ 0x47);
        cs[31] = (char) (cs[11] ^ 0x27);
        cs[10] = (char) (cs[29] ^ 0x1d);
        cs[24] = (char) (cs[23] ^ 0x1c);
        cs[12] = (char) (cs[20] ^ 0xf);
        cs[22] = (char) (cs[2] ^ 0x1e);
        cs[15] = (char) (cs[22] ^ 0x10);
        cs[5] = (char) (cs[13] ^ 2);
        cs[34] = (char) (cs[9] ^ 9);
        cs[17] = (char) (cs[6] ^ 0xc);
        cs[0] = (char) (cs[1] ^ 4);
        cs[33] = (char) (cs[12] ^ 0xd);
        return cs;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Builds a 7-char name string passed with the decoder to h62.f before any reading happens.
        char[] cs = new char[7];
        cs[5] = (char) (0xffff9006 ^ 0xffff9063);
        cs[3] = (char) (cs[5] ^ 0xa);
        cs[4] = (char) (cs[3] ^ 0xb);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[2] = (char) (cs[1] ^ 6);
        cs[6] = (char) (cs[4] ^ 0x16);
        h62.f(decoder, new String(cs).intern());
        // asJsonDecoder throws when the decoder does not belong to a JSON format. The returned
        // JsonDecoder is not kept, so this call serves only as that check.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        // decodeNotNullMark is true when the next token is anything but null. Every non-null input
        // therefore ends in a JsonDecodingException, and only a literal null reaches the return.
        if (decoder.decodeNotNullMark()) {
            char[] message = new char[23];
            message[17] = (char) (0xffff8139 ^ 0xffff8150);
            message[16] = (char) (message[17] ^ 5);
            message[5] = (char) (message[16] ^ 0x18);
            message[8] = (char) (message[16] ^ 0x4c);
            message[10] = (char) (message[5] ^ 0x1a);
            message[2] = (char) (message[16] ^ 0x1c);
            message[0] = (char) (message[8] ^ 0x65);
            message[15] = (char) (message[0] ^ 0x65);
            message[7] = (char) (message[8] ^ 0x44);
            message[22] = (char) (message[10] ^ 2);
            message[4] = (char) (message[17] ^ 0xa);
            message[3] = (char) (message[2] ^ 0x15);
            message[20] = (char) (message[3] ^ 0x17);
            message[13] = (char) (message[8] ^ 0x4c);
            message[19] = (char) (message[22] ^ 9);
            message[9] = (char) (message[5] ^ 0x53);
            message[21] = (char) (message[15] ^ 0x41);
            message[1] = (char) (message[3] ^ 0x1d);
            message[6] = (char) (message[15] ^ 0x45);
            message[14] = (char) (message[22] ^ 0x4b);
            message[18] = (char) (message[19] ^ 0x11);
            message[11] = (char) (message[15] ^ 0x55);
            message[12] = (char) (message[5] ^ 0x18);
            throw new JsonDecodingException(new String(message).intern());
        }
        // The null token must still be consumed so that the decoder's position moves past it
        // before JsonNull.INSTANCE is returned.
        decoder.decodeNull();
        return JsonNull.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The cast throws ClassCastException for any value other than JsonNull. This happens
        // before any encoder call is made.
        JsonNull value = (JsonNull) o;
        char[] cs = new char[7];
        cs[5] = (char) (0x3b6d ^ 0x3b08);
        cs[4] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[4] ^ 0xa);
        cs[6] = (char) (cs[5] ^ 0x17);
        cs[3] = (char) (cs[5] ^ 0xa);
        cs[0] = (char) (cs[3] ^ 0xa);
        cs[2] = (char) (cs[3] ^ 0xc);
        h62.f(encoder, new String(cs).intern());
        char[] cs1 = new char[5];
        cs1[0] = (char) (0x5150 ^ 0x5126);
        cs1[4] = (char) (cs1[0] ^ 0x13);
        cs1[1] = (char) (cs1[4] ^ 4);
        cs1[2] = (char) (cs1[4] ^ 9);
        cs1[3] = (char) (cs1[4] ^ 0x10);
        h62.f(value, new String(cs1).intern());
        // asJsonEncoder fails for a non-JSON encoder, which limits this serializer to JSON output.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        // JsonNull carries no data, so only the null literal is written. The value itself is never
        // inspected after the checks.
        encoder.encodeNull();
    }
}
