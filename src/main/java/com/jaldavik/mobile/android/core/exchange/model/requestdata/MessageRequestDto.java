/*
 * MessageRequestDto is a request payload that holds a list of MessageRequestItemDto values, paired
 * with a kotlinx.serialization serializer for it. Companion.serializer hands out the single
 * $serializer instance, whose descriptor has one required element at index 0. deserialize reads
 * that element as a list, records which elements it saw in a bit mask, and passes the mask to the
 * (int, List) constructor, which rejects input lacking the list. serialize writes the same list
 * back at index 0 with the same list serializer, so encoding and decoding agree on shape.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

public final class MessageRequestDto extends RequestDataDto {
    public static final Companion Companion = new Companion();

    /**
     * The only serialized element, at descriptor index 0; equals, hashCode and toString all depend
     * on it alone.
     */
    public final List<MessageRequestItemDto> items;

    /**
     * Used by the deserializer. i is the bit mask of elements it found and list is whatever it
     * decoded. super(0) calls RequestDataDto(int), which ignores its argument.
     */
    public MessageRequestDto(int i, List list) {
        super(0);
        // Bit 0 marks the single required element as present; without it the input is rejected.
        if (1 == (i & 1)) {
            this.items = list;
        } else {
            // Passes the seen mask, the required mask 1 and the descriptor so the exception can
            // report which element was missing.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageRequestDto)) {
            return false;
        }
        // Only the list takes part in equality; the instanceof check is enough because the class
        // is final.
        return Checks.nullSafeEquals(this.items, ((MessageRequestDto) other).items);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the list, so equal objects get equal hashes; a list's
        // hash depends on element order.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // Builds a fixed 38-character prefix at runtime, one char at a time. Each entry is derived
        // from one set earlier, so the order of assignments matters; cs[12] must come first.
        char[] cs = new char[38];
        cs[12] = (char) (0xffffefd8 ^ 0xffffefab);
        cs[21] = (char) (cs[12] ^ 0);
        cs[19] = (char) (cs[12] ^ 0x16);
        cs[37] = (char) (cs[21] ^ 0x4e);
        cs[7] = (char) (cs[19] ^ 0x37);
        cs[18] = (char) (cs[37] ^ 0x50);
        cs[0] = (char) (cs[18] ^ 0x20);
        cs[26] = (char) (cs[18] ^ 8);
        cs[5] = (char) (cs[12] ^ 0x14);
        cs[28] = (char) (cs[0] ^ 0x38);
        cs[25] = (char) (cs[37] ^ 0x6f);
        cs[16] = (char) (cs[19] ^ 0xa);
        cs[4] = (char) (cs[7] ^ 0x33);
        cs[32] = (char) (cs[12] ^ 0x3a);
        cs[17] = (char) (cs[28] ^ 0x5d);
        cs[13] = (char) (cs[17] ^ 0x5c);
        cs[34] = (char) (cs[16] ^ 0xa);
        cs[3] = (char) (cs[25] ^ 0x21);
        cs[14] = (char) (cs[4] ^ 0x25);
        cs[11] = (char) (cs[19] ^ 0);
        cs[22] = (char) (cs[0] ^ 0x2c);
        cs[8] = (char) (cs[21] ^ 0x16);
        cs[2] = (char) (cs[34] ^ 0x16);
        cs[20] = (char) (cs[32] ^ 0x3a);
        cs[35] = (char) (cs[3] ^ 0x1e);
        cs[15] = (char) (cs[11] ^ 0x11);
        cs[36] = (char) (cs[17] ^ 0x5b);
        cs[1] = (char) (cs[0] ^ 0x28);
        cs[6] = (char) (cs[8] ^ 0);
        cs[9] = (char) (cs[19] ^ 0x14);
        cs[24] = (char) (cs[22] ^ 4);
        cs[29] = (char) (cs[15] ^ 0x11);
        cs[23] = (char) (cs[4] ^ 6);
        cs[33] = (char) (cs[19] ^ 0x11);
        cs[30] = (char) (cs[22] ^ 0x12);
        cs[31] = (char) (cs[0] ^ 0x39);
        cs[27] = (char) (cs[14] ^ 0x35);
        cs[10] = (char) (cs[28] ^ 0);
        String s = new String(cs).intern();
        // The result is the prefix, then the list's own toString, then ')'; for an ArrayList
        // holding a and b the middle part reads [a, b].
        return new StringBuilder(s).append(this.items).append(')').toString();
    }

    public static final class Companion {
        /**
         * Gives callers the shared serializer instance instead of building a new one.
         */
        public final KSerializer<MessageRequestDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MessageRequestDto> {
        /**
         * Both statics are set once in the static block below; INSTANCE is assigned first because
         * the descriptor needs it.
         */
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One child serializer, matching the descriptor's single element: a list whose items
            // use MessageRequestItemDto's lazily built polymorphic serializer.
            return new KSerializer[]{new ArrayListSerializer(MessageRequestItemDto.Companion.serializer())};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            char[] cs = new char[17];
            cs[9] = (char) (0xffff9895 ^ 0xffff98e4);
            cs[6] = (char) (cs[9] ^ 0x14);
            cs[8] = (char) (cs[9] ^ 0x14);
            cs[16] = (char) (cs[9] ^ 0x1e);
            cs[1] = (char) (cs[6] ^ 0);
            cs[5] = (char) (cs[16] ^ 8);
            cs[10] = (char) (cs[6] ^ 0x10);
            cs[15] = (char) (cs[8] ^ 0x11);
            cs[13] = (char) (cs[5] ^ 0x13);
            cs[11] = (char) (cs[9] ^ 0x14);
            cs[3] = (char) (cs[1] ^ 0x16);
            cs[4] = (char) (cs[11] ^ 4);
            cs[2] = (char) (cs[15] ^ 7);
            cs[0] = (char) (cs[11] ^ 0x28);
            cs[7] = (char) (cs[13] ^ 0x26);
            cs[14] = (char) (cs[0] ^ 9);
            cs[12] = (char) (cs[10] ^ 6);
            String s = new String(cs).intern();
            // The serial name comes from the string just built. The last argument, 1, is the
            // element count and must match the single addElement call below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(s, instance, 1);
            char[] cs1 = new char[19];
            cs1[0] = (char) (0x6f76 ^ 0x6f1b);
            cs1[18] = (char) (cs1[0] ^ 0x1e);
            cs1[16] = (char) (cs1[18] ^ 0x16);
            cs1[9] = (char) (cs1[18] ^ 2);
            cs1[12] = (char) (cs1[9] ^ 2);
            cs1[17] = (char) (cs1[0] ^ 0);
            cs1[11] = (char) (cs1[12] ^ 0x16);
            cs1[3] = (char) (cs1[12] ^ 0);
            cs1[5] = (char) (cs1[9] ^ 0x16);
            cs1[7] = (char) (cs1[17] ^ 0x3f);
            cs1[14] = (char) (cs1[0] ^ 0x24);
            cs1[10] = (char) (cs1[11] ^ 0x10);
            cs1[15] = (char) (cs1[0] ^ 0x19);
            cs1[4] = (char) (cs1[7] ^ 0x33);
            cs1[2] = (char) (cs1[0] ^ 0x1e);
            cs1[8] = (char) (cs1[4] ^ 4);
            cs1[13] = (char) (cs1[18] ^ 7);
            cs1[6] = (char) (cs1[8] ^ 0);
            cs1[1] = (char) (cs1[0] ^ 8);
            // false marks the element as not optional, which matches the constructor's rejection
            // of input where bit 0 is clear.
            pluginGeneratedSerialDescriptor.addElement(new String(cs1).intern(), false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public MessageRequestDto deserialize(Decoder decoder) {
            char[] cs = new char[7];
            cs[3] = (char) (0xffffa212 ^ 0xffffa27d);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[6] = (char) (cs[4] ^ 0x16);
            cs[0] = (char) (cs[6] ^ 0x16);
            cs[2] = (char) (cs[4] ^ 7);
            cs[5] = (char) (cs[4] ^ 1);
            cs[1] = (char) (cs[2] ^ 6);
            // The string built above is passed as the parameter name for the null-check message.
            Checks.requireNonNullParam(decoder, new String(cs).intern());
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder b = decoder.beginStructure(desc);
            b.decodeSequentially();
            // items starts as null and is passed back as the previous value on each decode of
            // index 0, so the decoder can build on it if the index appears again.
            Object items = null;
            // Bit 0 is set once the list is read. An object carrying the list gives mask 1, which
            // the constructor accepts; an empty object gives mask 0 and ends in a missing-field
            // exception.
            int seenFields = 0;
            boolean decoding = true;
            while (true) {
                if (decoding) {
                    int elementIndex = b.decodeElementIndex(desc);
                    // -1 is the decoder's end-of-structure signal; it stops the loop and leads to
                    // the branch that finishes and builds the object.
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            items = b.decodeSerializableElement(desc, 0, new ArrayListSerializer(MessageRequestItemDto.Companion.serializer()), items);
                            seenFields |= 1;
                        } else {
                            // The descriptor has only index 0, so any other index is rejected
                            // rather than skipped.
                            throw new UnknownFieldException(elementIndex);
                        }
                    } else {
                        decoding = false;
                    }
                } else {
                    // The structure is closed before construction, so the missing-field check runs
                    // only after the whole input has been read.
                    b.endStructure(desc);
                    return new MessageRequestDto(seenFields, (List) items);
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, MessageRequestDto value) {
            char[] cs = new char[7];
            cs[6] = (char) (0xffffb22c ^ 0xffffb25e);
            cs[2] = (char) (cs[6] ^ 0x11);
            cs[0] = (char) (cs[2] ^ 6);
            cs[1] = (char) (cs[2] ^ 0xd);
            cs[5] = (char) (cs[6] ^ 0x17);
            cs[4] = (char) (cs[2] ^ 7);
            cs[3] = (char) (cs[0] ^ 0xa);
            Checks.requireNonNullParam(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[0] = (char) (0x32f1 ^ 0x3287);
            cs1[2] = (char) (cs1[0] ^ 0x1a);
            cs1[3] = (char) (cs1[0] ^ 3);
            cs1[1] = (char) (cs1[0] ^ 0x17);
            cs1[4] = (char) (cs1[2] ^ 9);
            // The encoder, the value, the composite output and the descriptor are each checked for
            // null before anything is written, each with its own runtime-built name.
            Checks.requireNonNullParam(value, new String(cs1).intern());
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            MessageRequestDto.Companion companion = MessageRequestDto.Companion;
            char[] cs2 = new char[6];
            cs2[2] = (char) (0x143b ^ 0x144f);
            cs2[5] = (char) (cs2[2] ^ 0);
            cs2[4] = (char) (cs2[2] ^ 1);
            cs2[3] = (char) (cs2[5] ^ 4);
            cs2[0] = (char) (cs2[4] ^ 0x1a);
            cs2[1] = (char) (cs2[2] ^ 1);
            Checks.requireNonNullParam(output, new String(cs2).intern());
            char[] cs3 = new char[10];
            cs3[3] = (char) (0x248 ^ 0x221);
            cs3[1] = (char) (cs3[3] ^ 0xc);
            cs3[9] = (char) (cs3[1] ^ 6);
            cs3[5] = (char) (cs3[1] ^ 9);
            cs3[4] = (char) (cs3[3] ^ 8);
            cs3[6] = (char) (cs3[5] ^ 0x28);
            cs3[7] = (char) (cs3[6] ^ 0x21);
            cs3[8] = (char) (cs3[3] ^ 0x1a);
            cs3[2] = (char) (cs3[6] ^ 0x36);
            cs3[0] = (char) (cs3[7] ^ 0x16);
            Checks.requireNonNullParam(desc, new String(cs3).intern());
            // Uses the same list serializer as deserialize, so the output can be read back into an
            // equal object.
            output.encodeSerializableElement(desc, 0, new ArrayListSerializer(MessageRequestItemDto.Companion.serializer()), value.items);
            output.endStructure(desc);
        }
    }
}
