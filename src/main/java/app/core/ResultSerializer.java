/*
 * Converts between SerialValue objects and a string-kind serial form through
 * kotlinx.serialization. Reading takes the root element from the decoder and accepts it only when
 * it is already a SerialValue; otherwise it throws with the element's class and text. Writing
 * sends NullResult as JSON null and passes any other value, cast to PrimitiveLiteral, to
 * ResultValueSerializer. The one descriptor is built when the class loads, from a name produced by
 * decodeChars.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ResultSerializer implements KSerializer {
    /**
     * Shared instance. The class keeps no per-instance state, so one object serves every caller.
     */
    public static final ResultSerializer INSTANCE = new ResultSerializer();
    /**
     * A descriptor of primitive string kind with an empty element array. Its name is decodeChars
     * run on the computed seed, interned so that equal names share one String.
     */
    public static final BuiltSerialDescriptor descriptor = DescriptorFactory.create(new String(decodeChars(2098165397 - 1522052594 - 42)).intern(), kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE, new SerialDescriptor[0], NoOpConsumer.INSTANCE);

    /**
     * Fills a 40-char array. Slot 11 is the seed XOR a constant, and every other slot is a
     * constant XOR a slot set earlier, so each line depends on the ones above it and reordering
     * them changes the result. Only the low 16 bits of each value survive the char cast.
     */
    private static char[] decodeChars(int i) {
        char[] chars = new char[40];
        chars[11] = (char) (i ^ 51216);
        chars[14] = (char) (chars[11] ^ 0);
        chars[28] = (char) (chars[11] ^ 26);
        chars[6] = (char) (chars[11] ^ 17);
        chars[9] = (char) (chars[14] ^ '\f');
        chars[18] = (char) (chars[11] ^ 0);
        chars[39] = (char) (chars[11] ^ '\f');
        chars[4] = (char) (chars[9] ^ '\f');
        chars[27] = (char) (chars[6] ^ '2');
        chars[30] = (char) (chars[18] ^ 7);
        chars[32] = (char) (chars[4] ^ 27);
        chars[31] = (char) (chars[39] ^ '5');
        chars[24] = (char) (chars[14] ^ 6);
        chars[15] = (char) (chars[9] ^ 31);
        chars[17] = (char) (chars[11] ^ 29);
        chars[36] = (char) (chars[4] ^ 29);
        chars[0] = (char) (chars[17] ^ 31);
        chars[20] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[15] ^ 14);
        chars[33] = (char) (chars[11] ^ 0);
        chars[5] = (char) (chars[32] ^ 28);
        chars[7] = (char) (chars[17] ^ 'Z');
        chars[19] = (char) (chars[18] ^ 6);
        chars[34] = (char) (chars[2] ^ 25);
        chars[12] = (char) (chars[9] ^ 4);
        chars[35] = (char) (chars[14] ^ 0);
        chars[38] = (char) (chars[4] ^ 31);
        chars[26] = (char) (chars[12] ^ 'O');
        chars[29] = (char) (chars[9] ^ '\n');
        chars[8] = (char) (chars[4] ^ 26);
        chars[23] = (char) (chars[4] ^ 26);
        chars[10] = (char) (chars[20] ^ 28);
        chars[16] = (char) (chars[19] ^ 14);
        chars[1] = (char) (chars[9] ^ '\n');
        chars[37] = (char) (chars[14] ^ 0);
        chars[21] = (char) (chars[38] ^ 'X');
        chars[3] = (char) (chars[12] ^ 13);
        chars[22] = (char) (chars[12] ^ 11);
        chars[25] = (char) (chars[8] ^ 29);
        chars[13] = (char) (chars[38] ^ 26);
        return chars;
    }

    /**
     * Returns the decoder's root element unchanged when it is a SerialValue; no conversion takes
     * place here.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // The label for the null check is assembled by the same XOR chaining used elsewhere in
        // this class, starting from slot 6.
        char[] decoderParam = new char[7];
        decoderParam[6] = (char) (0x340b ^ 0x3479);
        decoderParam[4] = (char) (decoderParam[6] ^ 0x16);
        decoderParam[3] = (char) (decoderParam[6] ^ 0x1d);
        decoderParam[1] = (char) (decoderParam[3] ^ 0xa);
        decoderParam[5] = (char) (decoderParam[4] ^ 1);
        decoderParam[2] = (char) (decoderParam[1] ^ 6);
        decoderParam[0] = (char) (decoderParam[2] ^ 7);
        Checks.requireNonNullParam(decoder, new String(decoderParam).intern());
        // The decoder first goes through NoCookieJar.rejectDecoder, and getRoot is read from what
        // that call returns.
        ServiceMessage element = NoCookieJar.rejectDecoder(decoder).getRoot();
        if (element instanceof SerialValue) {
            return (SerialValue) element;
        }
        // Any element that is not a SerialValue reaches this path. The 53-char message is built by
        // chained XOR and then joined with ServiceRegistry.wrap of the element's class.
        char[] message = new char[53];
        message[28] = (char) (0x1c4 ^ 0x1a1);
        message[29] = (char) (message[28] ^ 6);
        message[9] = (char) (message[29] ^ 7);
        message[1] = (char) (message[29] ^ 0xd);
        message[47] = (char) (message[9] ^ 0x48);
        message[11] = (char) (message[28] ^ 0x2f);
        message[24] = (char) (message[1] ^ 0x4e);
        message[30] = (char) (message[9] ^ 0x10);
        message[45] = (char) (message[11] ^ 0x3c);
        message[3] = (char) (message[30] ^ 0xc);
        message[21] = (char) (message[9] ^ 0xa);
        message[31] = (char) (message[47] ^ 0x49);
        message[18] = (char) (message[9] ^ 1);
        message[27] = (char) (message[11] ^ 0x3a);
        message[48] = (char) (message[28] ^ 0x45);
        message[46] = (char) (message[45] ^ 0x13);
        message[0] = (char) (message[1] ^ 0x3b);
        message[37] = (char) (message[0] ^ 0x3b);
        message[5] = (char) (message[46] ^ 0);
        message[20] = (char) (message[48] ^ 0x45);
        message[22] = (char) (message[24] ^ 0x54);
        message[16] = (char) (message[46] ^ 0);
        message[36] = (char) (message[24] ^ 0x4f);
        message[13] = (char) (message[21] ^ 0x21);
        message[40] = (char) (message[46] ^ 0xc);
        message[25] = (char) (message[45] ^ 0x13);
        message[14] = (char) (message[18] ^ 0x2b);
        message[26] = (char) (message[40] ^ 0x11);
        message[38] = (char) (message[29] ^ 0x33);
        message[12] = (char) (message[36] ^ 0x3c);
        message[42] = (char) (message[9] ^ 0xd);
        message[50] = (char) (message[13] ^ 0x2e);
        message[10] = (char) (message[16] ^ 0x45);
        message[6] = (char) (message[12] ^ 0x30);
        message[4] = (char) (message[16] ^ 0x15);
        message[33] = (char) (message[36] ^ 0x4f);
        message[17] = (char) (message[40] ^ 5);
        message[8] = (char) (message[17] ^ 9);
        message[32] = (char) (message[1] ^ 0xa);
        message[49] = (char) (message[13] ^ 0x27);
        message[44] = (char) (message[12] ^ 0x3a);
        message[35] = (char) (message[36] ^ 0x1c);
        message[51] = (char) (message[4] ^ 0x14);
        message[2] = (char) (message[35] ^ 0x16);
        message[19] = (char) (message[42] ^ 4);
        message[39] = (char) (message[36] ^ 0x1d);
        message[41] = (char) (message[32] ^ 9);
        message[52] = (char) (message[21] ^ 0x4e);
        message[7] = (char) (message[45] ^ 2);
        message[34] = (char) (message[19] ^ 0x27);
        message[43] = (char) (message[44] ^ 0x1d);
        message[15] = (char) (message[8] ^ 0x45);
        message[23] = (char) (message[19] ^ 0x41);
        // LazyFactory.buildException returns the throwable, which is thrown here; it receives -1
        // as its first argument and the element's toString as extra detail.
        throw LazyFactory.buildException(-1, new String(message).intern() + ServiceRegistry.wrap(element.getClass()), element.toString());
    }

    /**
     * Returns the same static descriptor on every call.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null check. A null value casts without error and reaches the
        // check, while a value that is not a SerialValue fails here with ClassCastException.
        SerialValue serialValue = (SerialValue) value;
        char[] encoderParam = new char[7];
        encoderParam[0] = (char) (0x2ee2 ^ 0x2e87);
        encoderParam[3] = (char) (encoderParam[0] ^ 0xa);
        encoderParam[5] = (char) (encoderParam[3] ^ 0xa);
        encoderParam[1] = (char) (encoderParam[3] ^ 1);
        encoderParam[4] = (char) (encoderParam[5] ^ 1);
        encoderParam[6] = (char) (encoderParam[1] ^ 0x1c);
        encoderParam[2] = (char) (encoderParam[3] ^ 0xc);
        Checks.requireNonNullParam(encoder, new String(encoderParam).intern());
        char[] valueParam = new char[5];
        valueParam[4] = (char) (0x5e3e ^ 0x5e5b);
        valueParam[3] = (char) (valueParam[4] ^ 0x10);
        valueParam[2] = (char) (valueParam[4] ^ 9);
        valueParam[1] = (char) (valueParam[2] ^ 0xd);
        valueParam[0] = (char) (valueParam[4] ^ 0x13);
        Checks.requireNonNullParam(serialValue, new String(valueParam).intern());
        // The encoder passes through NoCookieJar.rejectEncoder before anything is written. Its
        // return value is not used, so the original encoder does the writing.
        NoCookieJar.rejectEncoder(encoder);
        // A NullResult is written as JsonNull through EmptyObjectSerializer, not as a literal.
        if (serialValue instanceof NullResult) {
            encoder.encodeSerializableValue(EmptyObjectSerializer.INSTANCE, kotlinx.serialization.json.JsonNull.INSTANCE);
        } else {
            // Any other SerialValue is cast to PrimitiveLiteral. A subtype that is neither
            // NullResult nor PrimitiveLiteral throws ClassCastException at this cast.
            encoder.encodeSerializableValue(ResultValueSerializer.INSTANCE, (PrimitiveLiteral) serialValue);
        }
    }
}
