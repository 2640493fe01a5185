/*
 * Holds a response made of a list of Message objects and a Payload, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer singleton owns a descriptor with two
 * optional elements, index 0 for messages and index 1 for payload, and both deserialize and
 * serialize walk the properties by those indexes. Decoding records which elements appeared in a
 * bit mask and passes it to the mask constructor, which fills absent properties with the same
 * defaults the no-argument constructor uses. Encoding skips a property equal to that default
 * unless the encoder asks for defaults. Companion.serializer() returns the same singleton.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import com.jaldavik.brokerage.mka.general.Message;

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
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

public final class BestaendeResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * Per-property serializers indexed like the descriptor's elements; filled once in the static
     * block and read by childSerializers, deserialize and serialize.
     */
    public static final KSerializer<Object>[] serializers;

    public final List<Message> messages;
    public final Payload payload;

    static {
        KSerializer[] fieldSerializers = new KSerializer[2];
        fieldSerializers[0] = new ArrayListSerializer(Message.$serializer.INSTANCE);
        // Slot 1 stays null because every payload call site in $serializer uses
        // Payload.$serializer.INSTANCE directly rather than this array.
        fieldSerializers[1] = null;
        serializers = fieldSerializers;
    }

    /**
     * Used by the generated serializer; each bit of {@code seenFields} marks a property that was present.
     */
    public BestaendeResponseDto(int seenFields, List list, Payload payload) {
        if ((seenFields & 0) == 0) {
            // Bit 1 marks messages and bit 2 marks payload; for example seenFields = 2 keeps the
            // decoded payload but sets messages to EmptyList.INSTANCE, while seenFields = 3 keeps
            // both decoded values.
            this.messages = (seenFields & 1) == 0 ? EmptyList.INSTANCE : list;
            if ((seenFields & 2) == 0) {
                // An absent payload becomes a fresh Payload(null), the same default that serialize
                // compares against when deciding whether to omit it.
                this.payload = new Payload(null);
            } else {
                this.payload = payload;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, BestaendeResponseDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Uses the same defaults as the mask constructor with no bits set, so an instance built here
     * and one decoded from an empty structure hold equal values.
     */
    public BestaendeResponseDto() {
        EmptyList emptyList = EmptyList.INSTANCE;
        Payload payload = new Payload(null);
        this.messages = emptyList;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BestaendeResponseDto)) {
            return false;
        }
        // Messages are compared before payload, and the first mismatch returns false without
        // looking at the rest.
        BestaendeResponseDto bestaendeResponseDto = (BestaendeResponseDto) obj;
        List<Message> list = this.messages;
        List<Message> list2 = bestaendeResponseDto.messages;
        boolean messagesEqual = Checks.nullSafeEquals(list, list2);
        if (!messagesEqual) {
            return false;
        }
        Payload payload = this.payload;
        Payload payload2 = bestaendeResponseDto.payload;
        if (!Checks.nullSafeEquals(payload, payload2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * messagesHash + payloadHash with null counted as 0; for
        // example hashes 1 and 2 give 31 * 1 + 2 = 33, matching the properties that equals
        // compares.
        return ((this.payload == null ? 0 : this.payload.hashCode()) + ((this.messages == null ? 0 : this.messages.hashCode()) * 31));
    }

    @Override
    public final String toString() {
        // Rebuilds the prefix, separator and suffix character arrays on every call; each entry is
        // derived by XOR from an entry set earlier, so the assignments must keep their order.
        char[] prefix = new char[30];
        prefix[11] = (char) (0x12ed ^ 0x129e);
        prefix[10] = (char) (prefix[11] ^ 0x16);
        prefix[28] = (char) (prefix[11] ^ 0);
        prefix[20] = (char) (prefix[28] ^ 0x5b);
        prefix[18] = (char) (prefix[28] ^ 7);
        prefix[13] = (char) (prefix[20] ^ 0x47);
        prefix[6] = (char) (prefix[28] ^ 0x1d);
        prefix[2] = (char) (prefix[18] ^ 7);
        prefix[0] = (char) (prefix[2] ^ 0x31);
        prefix[21] = (char) (prefix[10] ^ 8);
        prefix[5] = (char) (prefix[28] ^ 0x16);
        prefix[8] = (char) (prefix[6] ^ 0xb);
        prefix[26] = (char) (prefix[6] ^ 9);
        prefix[1] = (char) (prefix[5] ^ 0);
        prefix[7] = (char) (prefix[18] ^ 0x10);
        prefix[9] = (char) (prefix[28] ^ 0x21);
        prefix[29] = (char) (prefix[28] ^ 0x4e);
        prefix[17] = (char) (prefix[11] ^ 0x37);
        prefix[12] = (char) (prefix[13] ^ 0x1f);
        prefix[19] = (char) (prefix[18] ^ 0x1b);
        prefix[4] = (char) (prefix[5] ^ 4);
        prefix[22] = (char) (prefix[26] ^ 2);
        prefix[27] = (char) (prefix[20] ^ 0x4d);
        prefix[16] = (char) (prefix[2] ^ 0x16);
        prefix[25] = (char) (prefix[19] ^ 0xe);
        prefix[3] = (char) (prefix[4] ^ 0x15);
        prefix[23] = (char) (prefix[29] ^ 0x4e);
        prefix[24] = (char) (prefix[5] ^ 0x16);
        prefix[15] = (char) (prefix[0] ^ 0x31);
        prefix[14] = (char) (prefix[15] ^ 0x1d);
        char[] separator = new char[10];
        separator[1] = (char) (0x19ce ^ 0x19ee);
        separator[7] = (char) (separator[1] ^ 0x41);
        separator[8] = (char) (separator[1] ^ 0x44);
        separator[3] = (char) (separator[1] ^ 0x41);
        separator[6] = (char) (separator[3] ^ 0xe);
        separator[5] = (char) (separator[7] ^ 0xd);
        separator[4] = (char) (separator[7] ^ 0x18);
        separator[9] = (char) (separator[6] ^ 0x52);
        separator[2] = (char) (separator[3] ^ 0x11);
        separator[0] = (char) (separator[4] ^ 0x55);
        char[] suffix = {(char) (0x3f6f ^ 0x3f46)};
        // The output is prefix, messages, separator, payload, suffix, with each property rendered
        // through string concatenation, so a null property prints as "null".
        return new String(prefix).intern() + this.messages + new String(separator).intern() + this.payload + new String(suffix).intern();
    }

    public static final class $serializer implements GeneratedSerializer<BestaendeResponseDto> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor is created with an element count of 2, and its serial name comes from
            // buildChars; the two addElement calls below must run in this order because their
            // order fixes indexes 0 and 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(buildChars(1040644823 + 407156143 + 113)).intern(), $serializer, 2);
            char[] firstElementName = new char[8];
            firstElementName[2] = (char) (0xffff966e ^ 0xffff961d);
            firstElementName[4] = (char) (firstElementName[2] ^ 0x12);
            firstElementName[0] = (char) (firstElementName[2] ^ 0x1e);
            firstElementName[3] = (char) (firstElementName[0] ^ 0x1e);
            firstElementName[1] = (char) (firstElementName[2] ^ 0x16);
            firstElementName[7] = (char) (firstElementName[3] ^ 0);
            firstElementName[6] = (char) (firstElementName[3] ^ 0x16);
            firstElementName[5] = (char) (firstElementName[1] ^ 2);
            // The true flag marks the element as optional, which lets deserialize finish without
            // it and leave the bit unset.
            pluginGeneratedSerialDescriptor.addElement(new String(firstElementName).intern(), true);
            char[] secondElementName = new char[7];
            secondElementName[0] = (char) (0xffff9924 ^ 0xffff9954);
            secondElementName[5] = (char) (secondElementName[0] ^ 0x11);
            secondElementName[1] = (char) (secondElementName[0] ^ 0x11);
            secondElementName[2] = (char) (secondElementName[0] ^ 9);
            secondElementName[6] = (char) (secondElementName[2] ^ 0x1d);
            secondElementName[4] = (char) (secondElementName[1] ^ 0xe);
            secondElementName[3] = (char) (secondElementName[2] ^ 0x15);
            // Second element, index 1, read and written as the payload; it is optional like the
            // first.
            pluginGeneratedSerialDescriptor.addElement(new String(secondElementName).intern(), true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        // Builds the characters of the descriptor's serial name from the given seed.
        private static char[] buildChars(int seed) {
            char[] cs = new char[72];
            // Only this entry uses the seed; every later entry is XORed from one assigned before
            // it, so reordering these lines changes the resulting name.
            cs[26] = (char) (0xffffb09c ^ seed);
            cs[62] = (char) (cs[26] ^ 0xe);
            cs[18] = (char) (cs[62] ^ 0xe);
            cs[7] = (char) (cs[62] ^ 0x17);
            cs[58] = (char) (cs[7] ^ 0x1c);
            cs[6] = (char) (cs[7] ^ 0x13);
            cs[37] = (char) (cs[26] ^ 0xe);
            cs[19] = (char) (cs[18] ^ 0xe);
            cs[59] = (char) (cs[18] ^ 0xf);
            cs[20] = (char) (cs[58] ^ 0x1c);
            cs[53] = (char) (cs[37] ^ 0);
            cs[46] = (char) (cs[6] ^ 0x11);
            cs[40] = (char) (cs[46] ^ 4);
            cs[51] = (char) (cs[18] ^ 0x45);
            cs[42] = (char) (cs[18] ^ 0x45);
            cs[49] = (char) (cs[62] ^ 0x16);
            cs[0] = (char) (cs[7] ^ 0x11);
            cs[10] = (char) (cs[20] ^ 0x1c);
            cs[9] = (char) (cs[62] ^ 0xc);
            cs[68] = (char) (cs[53] ^ 0);
            cs[5] = (char) (cs[46] ^ 4);
            cs[43] = (char) (cs[0] ^ 0x11);
            cs[4] = (char) (cs[51] ^ 0x5d);
            cs[24] = (char) (cs[18] ^ 0x45);
            cs[52] = (char) (cs[6] ^ 0x23);
            cs[61] = (char) (cs[4] ^ 0x21);
            cs[11] = (char) (cs[62] ^ 4);
            cs[41] = (char) (cs[40] ^ 0x1b);
            cs[2] = (char) (cs[9] ^ 4);
            cs[28] = (char) (cs[46] ^ 0x5e);
            cs[16] = (char) (cs[53] ^ 0x17);
            cs[14] = (char) (cs[5] ^ 0x5a);
            cs[13] = (char) (cs[16] ^ 8);
            cs[50] = (char) (cs[51] ^ 0x4b);
            cs[39] = (char) (cs[61] ^ 0x36);
            cs[64] = (char) (cs[16] ^ 2);
            cs[17] = (char) (cs[39] ^ 0xb);
            cs[22] = (char) (cs[52] ^ 0x25);
            cs[55] = (char) (cs[24] ^ 0x5a);
            cs[33] = (char) (cs[62] ^ 4);
            cs[44] = (char) (cs[39] ^ 1);
            cs[32] = (char) (cs[5] ^ 0);
            cs[54] = (char) (cs[33] ^ 0x12);
            cs[56] = (char) (cs[49] ^ 0x12);
            cs[36] = (char) (cs[43] ^ 0x16);
            cs[69] = (char) (cs[28] ^ 0x6a);
            cs[30] = (char) (cs[0] ^ 6);
            cs[25] = (char) (cs[17] ^ 2);
            cs[38] = (char) (cs[39] ^ 0x4a);
            cs[66] = (char) (cs[37] ^ 0xb);
            cs[23] = (char) (cs[5] ^ 0x11);
            cs[57] = (char) (cs[17] ^ 0xa);
            cs[8] = (char) (cs[62] ^ 3);
            cs[34] = (char) (cs[57] ^ 0);
            cs[67] = (char) (cs[52] ^ 0x31);
            cs[63] = (char) (cs[59] ^ 0x17);
            cs[71] = (char) (cs[14] ^ 0x41);
            cs[3] = (char) (cs[41] ^ 0x41);
            cs[29] = (char) (cs[17] ^ 0xd);
            cs[48] = (char) (cs[11] ^ 0xf);
            cs[65] = (char) (cs[19] ^ 0xa);
            cs[21] = (char) (cs[67] ^ 0x12);
            cs[60] = (char) (cs[68] ^ 0);
            cs[47] = (char) (cs[2] ^ 2);
            cs[27] = (char) (cs[58] ^ 0xf);
            cs[35] = (char) (cs[56] ^ 0xf);
            cs[31] = (char) (cs[71] ^ 0x1c);
            cs[45] = (char) (cs[48] ^ 0x1d);
            cs[70] = (char) (cs[19] ^ 0x11);
            cs[12] = (char) (cs[19] ^ 0xb);
            cs[1] = (char) (cs[45] ^ 0x1c);
            cs[15] = (char) (cs[2] ^ 0xf);
            return cs;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] fieldSerializers = BestaendeResponseDto.serializers;
            // Order must match the descriptor indexes: the messages list serializer at 0, then the
            // Payload serializer at 1.
            return new KSerializer[]{NullableSerializers.asNonNullable(fieldSerializers[0]), NullableSerializers.asNonNullable(Payload.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public BestaendeResponseDto deserialize(Decoder input) {
            char[] paramName = new char[7];
            paramName[6] = (char) (0x12bb ^ 0x12c9);
            paramName[5] = (char) (paramName[6] ^ 0x17);
            paramName[1] = (char) (paramName[5] ^ 0);
            paramName[3] = (char) (paramName[1] ^ 0xa);
            paramName[4] = (char) (paramName[3] ^ 0xb);
            paramName[2] = (char) (paramName[4] ^ 7);
            paramName[0] = (char) (paramName[3] ^ 0xb);
            // Fails early on a null decoder before any structure is opened.
            Checks.requireNonNullParam(input, new String(paramName).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = input.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = BestaendeResponseDto.serializers;
            compositeDecoder.decodeSequentially();
            // Locals start as null with no bits set; a property that never appears stays null here
            // and is replaced by its default in the mask constructor.
            Payload payload = null;
            boolean running = true;
            int seenFields = 0;
            List list = null;
            while (running) {
                // Reads element indexes until the decoder returns -1, so elements may arrive in
                // any order and an element seen twice is decoded again.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The previous value is passed in so the decoder can merge a repeated element;
                    // the bit is set even if the decoded list is null.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, fieldSerializers[0], list);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 aborts decoding with
                        // UnknownFieldException before endStructure runs.
                        throw new UnknownFieldException(index);
                    }
                    payload = (Payload) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, Payload.$serializer.INSTANCE, payload);
                    seenFields |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The collected mask decides which decoded values are kept and which are replaced by
            // defaults.
            return new BestaendeResponseDto(seenFields, list, payload);
        }

        @Override
        public void serialize(Encoder output, BestaendeResponseDto value) {
            char[] outputName = new char[7];
            outputName[3] = (char) (0x72dd ^ 0x72b2);
            outputName[1] = (char) (outputName[3] ^ 1);
            outputName[2] = (char) (outputName[3] ^ 0xc);
            outputName[5] = (char) (outputName[2] ^ 6);
            outputName[6] = (char) (outputName[3] ^ 0x1d);
            outputName[0] = (char) (outputName[2] ^ 6);
            outputName[4] = (char) (outputName[3] ^ 0xb);
            // Both parameters are checked before beginStructure so no partial structure is written
            // for a null argument.
            Checks.requireNonNullParam(output, new String(outputName).intern());
            char[] valueName = new char[5];
            valueName[0] = (char) (0x2857 ^ 0x2821);
            valueName[3] = (char) (valueName[0] ^ 3);
            valueName[4] = (char) (valueName[0] ^ 0x13);
            valueName[2] = (char) (valueName[3] ^ 0x19);
            valueName[1] = (char) (valueName[3] ^ 0x14);
            Checks.requireNonNullParam(value, new String(valueName).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = output.beginStructure(serialDescriptor);
            Companion companion = BestaendeResponseDto.Companion;
            // Messages are written when the encoder asks for defaults or when they differ from
            // EmptyList.INSTANCE; an empty list under a format that omits defaults produces no
            // element, and decoding then restores the same empty default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Checks.nullSafeEquals(value.messages, EmptyList.INSTANCE)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BestaendeResponseDto.serializers[0], value.messages);
            }
            // A new Payload(null) is built on each call to compare against, so payload is omitted
            // only when it equals that default and the encoder does not ask for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Checks.nullSafeEquals(value.payload, new Payload(null))) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, Payload.$serializer.INSTANCE, value.payload);
            }
            // Closes the structure opened by beginStructure; every element write must come before
            // this call.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton the nested serializer exposes, so every caller shares one
         * descriptor.
         */
        public final KSerializer<BestaendeResponseDto> serializer() {
            return BestaendeResponseDto.$serializer.INSTANCE;
        }
    }
}
