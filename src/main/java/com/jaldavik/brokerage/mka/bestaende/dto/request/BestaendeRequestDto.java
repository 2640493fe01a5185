package com.jaldavik.brokerage.mka.bestaende.dto.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class BestaendeRequestDto {

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<BestaendeRequestDto> {

        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            String name = new String(unscrambleChars(12
                    - 1391445445 ^ 0xd609441f)).intern();
            var pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    name, INSTANCE, 1);
            char[] chars = new char[7];
            chars[3] = (char) (0xffffc8ce ^ 0xffffc8a2);
            chars[0] = (char) (28 ^ chars[3]);
            chars[4] = (char) (31 ^ chars[0]);
            chars[1] = (char) (17 ^ chars[0]);
            chars[5] = (char) (chars[1] ^ '\u0000');
            chars[6] = (char) ((byte) 5 ^ chars[1]);
            chars[2] = (char) ((byte) 9 ^ chars[0]);
            pluginGeneratedSerialDescriptor.addElement(new String(chars).intern(),
                    false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    com.jaldavik.brokerage.mka.bestaende.dto.request.Payload.$serializer.INSTANCE
            };
        }

        @Override
        public BestaendeRequestDto deserialize(Decoder decoder) {
            int seen;
            char[] chars = new char[7];
            chars[3] = (char) (0xffffdf81 ^ 0xffffdfee);
            chars[1] = (char) (10 ^ chars[3]);
            chars[0] = (char) (1 ^ chars[1]);
            chars[6] = (char) (22 ^ chars[0]);
            chars[5] = (char) (10 ^ chars[3]);
            chars[4] = (char) (chars[0] ^ '\u0000');
            chars[2] = (char) (17 ^ chars[6]);
            Intrinsics.checkNotNullParameter(decoder, new String(chars)
                    .intern());

            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();

            boolean running = true;
            Payload payload = null;
            seen = 0;
            while (running) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    running = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    payload = compositeDecoder.decodeSerializableElement(
                            descriptor2,
                            0,
                            Payload.$serializer.INSTANCE,
                            payload);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new BestaendeRequestDto(seen,
                    payload);
        }

        @Override
        public void serialize(Encoder encoder, BestaendeRequestDto dto) {
            char[] chars = new char[7];
            chars[4] = (char) (0xffffe0c0 ^ 0xffffe0a4);
            chars[6] = (char) (22 ^ chars[4]);
            chars[2] = (char) (17 ^ chars[6]);
            chars[0] = (char) (6 ^ chars[2]);
            chars[5] = (char) (23 ^ chars[6]);
            chars[3] = (char) (29 ^ chars[6]);
            chars[1] = (char) (11 ^ chars[5]);
            Intrinsics.checkNotNullParameter(encoder, new String(chars)
                    .intern());
            char[] chars2 = new char[5];
            chars2[2] = (char) (0x30a ^ 0x366);
            chars2[0] = (char) (26 ^ chars2[2]);
            chars2[3] = (char) (3 ^ chars2[0]);
            chars2[1] = (char) (23 ^ chars2[0]);
            chars2[4] = (char) (9 ^ chars2[2]);
            Intrinsics.checkNotNullParameter(dto, new String(chars2)
                    .intern());

            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            compositeEncoder.encodeSerializableElement(descriptor2, 0, Payload.$serializer.INSTANCE, dto.payload);
            compositeEncoder.endStructure(descriptor2);
        }

        // Rebuilds the serial name of this class from scrambled character codes.
        private static char[] unscrambleChars(int key) {
            char[] chars = new char[70];
            chars[63] = (char) (key ^ 0x7e2d);
            chars[5] = (char) ((byte) 1 ^ chars[63]);
            chars[19] = (char) (17 ^ chars[5]);
            chars[45] = (char) (20 ^ chars[19]);
            chars[51] = (char) (51 ^ chars[45]);
            chars[44] = (char) (chars[19] ^ '\u0000');
            chars[21] = (char) (35 ^ chars[51]);
            chars[2] = (char) (chars[45] ^ 28);
            chars[69] = (char) (chars[63] ^ 26);
            chars[12] = (char) (11 ^ chars[44]);
            chars[10] = (char) (26 ^ chars[5]);
            chars[20] = (char) (19 ^ chars[21]);
            chars[7] = (char) (3 ^ chars[45]);
            chars[57] = (char) (28 ^ chars[7]);
            chars[38] = (char) (75 ^ chars[44]);
            chars[34] = (char) (75 ^ chars[38]);
            chars[30] = (char) (75 ^ chars[38]);
            chars[46] = (char) (16 ^ chars[34]);
            chars[67] = (char) (42 ^ chars[10]);
            chars[6] = (char) (37 ^ chars[67]);
            chars[39] = (char) (17 ^ chars[46]);
            chars[32] = (char) (21 ^ chars[21]);
            chars[25] = (char) (31 ^ chars[7]);
            chars[27] = (char) (19 ^ chars[7]);
            chars[54] = (char) (17 ^ chars[30]);
            chars[1] = (char) (27 ^ chars[54]);
            chars[60] = (char) (54 ^ chars[39]);
            chars[9] = (char) (59 ^ chars[60]);
            chars[61] = (char) (17 ^ chars[54]);
            chars[8] = (char) (7 ^ chars[6]);
            chars[62] = (char) (30 ^ chars[1]);
            chars[3] = (char) (75 ^ chars[30]);
            chars[0] = (char) (23 ^ chars[32]);
            chars[64] = (char) (55 ^ chars[60]);
            chars[40] = (char) (54 ^ chars[51]);
            chars[50] = (char) (chars[1] ^ 'A');
            chars[16] = (char) (6 ^ chars[32]);
            chars[37] = (char) (17 ^ chars[40]);
            chars[22] = (char) (21 ^ chars[16]);
            chars[47] = (char) (17 ^ chars[40]);
            chars[33] = (char) ((byte) 5 ^ chars[39]);
            chars[23] = (char) (10 ^ chars[1]);
            chars[43] = (char) (3 ^ chars[45]);
            chars[42] = (char) (95 ^ chars[62]);
            chars[31] = (char) (29 ^ chars[10]);
            chars[18] = (char) (10 ^ chars[33]);
            chars[59] = (char) (33 ^ chars[67]);
            chars[17] = (char) ((byte) 1 ^ chars[10]);
            chars[13] = (char) (56 ^ chars[51]);
            chars[53] = (char) (22 ^ chars[34]);
            chars[68] = (char) (90 ^ chars[42]);
            chars[36] = (char) (9 ^ chars[25]);
            chars[56] = (char) (11 ^ chars[57]);
            chars[55] = (char) (15 ^ chars[57]);
            chars[48] = (char) ((byte) 6 ^ chars[63]);
            chars[26] = (char) (31 ^ chars[40]);
            chars[52] = (char) (chars[21] ^ '\u0004');
            chars[35] = (char) (chars[19] ^ 11);
            chars[15] = (char) (32 ^ chars[51]);
            chars[4] = (char) (chars[31] ^ '\u0000');
            chars[11] = (char) (20 ^ chars[63]);
            chars[49] = (char) (21 ^ chars[55]);
            chars[29] = (char) (chars[7] ^ 16);
            chars[24] = (char) (chars[12] ^ '@');
            chars[41] = (char) (chars[4] ^ 28);
            chars[66] = (char) (90 ^ chars[24]);
            chars[58] = (char) ((byte) 5 ^ chars[6]);
            chars[14] = (char) (69 ^ chars[18]);
            chars[65] = (char) (chars[53] ^ '\u0000');
            chars[28] = (char) (chars[4] ^ 0x5d);
            return chars;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<BestaendeRequestDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final Payload payload;

    // Used by the generated serializer; fails when the required field was not seen.
    public BestaendeRequestDto(
            int seen,
            Payload payload) {
        if ((seen & 1) == 1) {
            this.payload = payload;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 1,
                $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public BestaendeRequestDto(Payload payload) {
        this.payload = payload;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BestaendeRequestDto) &&
                    Intrinsics.areEqual(this.payload,
                            ((BestaendeRequestDto) obj).payload);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        char[] chars = new char[28];
        chars[6] = (char) (0xffffeb15 ^ 0xffffeb7b);
        chars[10] = (char) ((byte) 11 ^ chars[6]);
        chars[27] = (char) (88 ^ chars[10]);
        chars[23] = (char) ((byte) 2 ^ chars[6]);
        chars[25] = (char) (chars[6] ^ 15);
        chars[17] = (char) (chars[10] ^ 17);
        chars[20] = (char) (chars[10] ^ 21);
        chars[21] = (char) (chars[17] ^ 21);
        chars[9] = (char) (chars[20] ^ 34);
        chars[19] = (char) (chars[10] ^ 77);
        chars[5] = (char) ((byte) 4 ^ chars[25]);
        chars[12] = (char) (72 ^ chars[27]);
        chars[26] = (char) (chars[17] ^ '\u0010');
        chars[15] = (char) (24 ^ chars[23]);
        chars[14] = (char) (22 ^ chars[5]);
        chars[0] = (char) (46 ^ chars[23]);
        chars[3] = (char) (7 ^ chars[14]);
        chars[22] = (char) (59 ^ chars[0]);
        chars[7] = (char) (38 ^ chars[0]);
        chars[4] = (char) (chars[21] ^ '\u0000');
        chars[8] = (char) (chars[25] ^ 4);
        chars[1] = (char) (77 ^ chars[19]);
        chars[11] = (char) (5 ^ chars[17]);
        chars[2] = (char) ((byte) 7 ^ chars[17]);
        chars[13] = (char) (55 ^ chars[9]);
        chars[24] = (char) ((byte) 1 ^ chars[6]);
        chars[16] = (char) (55 ^ chars[14]);
        chars[18] = (char) (10 ^ chars[5]);
        String intern = new String(chars).intern();

        StringBuilder sb = new StringBuilder(intern).append(payload);
        char[] chars2 = new char[1];
        chars2[0] = (char) (0xc65 ^ 0xc4c);
        return sb.append(new String(chars2)
                .intern()).toString();
    }
}
