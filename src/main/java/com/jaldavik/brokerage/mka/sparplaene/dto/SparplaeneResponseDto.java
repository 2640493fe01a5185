/*
 * Models a response holding two optional lists, messages and payloads, and converts it to and from
 * kotlinx.serialization formats. The nested serializer builds one descriptor with two optional
 * elements, at index 0 for messages and index 1 for payloads. Decoding reads element indexes until
 * the end of the structure and records each field seen as a bit in a mask, which the mask
 * constructor uses to pick the stored values. Encoding writes each list unless it is null and the
 * format skips default values. Both directions share the static serializers array, whose slot
 * order must match the descriptor's element indexes.
 */
package com.jaldavik.brokerage.mka.sparplaene.dto;

import com.jaldavik.brokerage.mka.general.Message;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.core.h62;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SparplaeneResponseDto {
    /**
     * Gives callers the singleton serializer through serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Slot 0 serializes a list of Message and slot 1 a list whose Payload entries may be null;
     * childSerializers, deserialize and serialize all index it by element number.
     */
    public static final KSerializer<Object>[] serializers;

    /**
     * Null when the field was absent from the decoded input or the object was built with the
     * no-argument constructor.
     */
    public final List<Message> messages;

    public final List<Payload> payloads;

    static {
        // Only payload entries are wrapped as nullable, so a null inside the messages list is not
        // accepted by this serializer.
        serializers = new KSerializer[]{new ArrayListSerializer(Message.$serializer.INSTANCE),
                new ArrayListSerializer(BuiltinSerializersKt.getNullable(Payload.$serializer.INSTANCE))};
    }

    /**
     * Leaves both lists null, matching a decoded input that carried neither field.
     */
    public SparplaeneResponseDto() {
        this.messages = null;
        this.payloads = null;
    }

    // Bits of i mark which fields were present in the serialized form.
    public SparplaeneResponseDto(int i, List messages, List payloads) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 covers messages and bit 2 covers payloads; with i = 2 messages becomes null even
        // if a non-null list is passed, while payloads is kept.
        if ((i & 1) == 0) {
            this.messages = null;
        } else {
            this.messages = messages;
        }
        if ((i & 2) == 0) {
            this.payloads = null;
        } else {
            this.payloads = payloads;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparplaeneResponseDto)) {
            return false;
        }
        SparplaeneResponseDto sparplaeneResponseDto = (SparplaeneResponseDto) obj;
        // Equality depends only on the two lists, so two responses with matching lists compare
        // equal whatever their origin.
        return h62.a(this.messages, sparplaeneResponseDto.messages)
            && h62.a(this.payloads, sparplaeneResponseDto.payloads);
    }

    @Override
    public final int hashCode() {
        List<Message> list = this.messages;
        // A null list counts as 0; with messages null and a payloads hash of 5 the result is 0 *
        // 31 + 5 = 5.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<Payload> list2 = this.payloads;
        return iHashCode + (list2 != null ? list2.hashCode() : 0);
    }

    // The text parts are assembled from obfuscated char arrays.
    @Override
    public final String toString() {
        // Each array is filled from one seed constant, and every later entry is XORed from an
        // entry set before it, so the order of these assignments matters.
        char[] cs = new char[31];
        cs[9] = (char) (0xffff95c0 ^ 0xffff95a5);
        cs[25] = (char) (cs[9] ^ 0x16);
        cs[26] = (char) (cs[9] ^ 4);
        cs[8] = (char) (cs[25] ^ 0x1d);
        cs[10] = (char) (cs[25] ^ 0x21);
        cs[21] = (char) (cs[10] ^ 0x7a);
        cs[30] = (char) (cs[21] ^ 0x15);
        cs[17] = (char) (cs[25] ^ 0x16);
        cs[4] = (char) (cs[8] ^ 0x1e);
        cs[18] = (char) (cs[8] ^ 0x2a);
        cs[2] = (char) (cs[9] ^ 4);
        cs[27] = (char) (cs[21] ^ 0x4f);
        cs[11] = (char) (cs[27] ^ 2);
        cs[7] = (char) (cs[26] ^ 4);
        cs[3] = (char) (cs[8] ^ 0x1c);
        cs[20] = (char) (cs[18] ^ 0x2b);
        cs[23] = (char) (cs[4] ^ 0x15);
        cs[1] = (char) (cs[3] ^ 2);
        cs[28] = (char) (cs[21] ^ 0x4d);
        cs[13] = (char) (cs[27] ^ 0x17);
        cs[15] = (char) (cs[17] ^ 0xb);
        cs[16] = (char) (cs[4] ^ 3);
        cs[12] = (char) (cs[16] ^ 0);
        cs[14] = (char) (cs[8] ^ 1);
        cs[19] = (char) (cs[7] ^ 0x11);
        cs[6] = (char) (cs[20] ^ 0xe);
        cs[0] = (char) (cs[25] ^ 0x20);
        cs[22] = (char) (cs[19] ^ 0x19);
        cs[24] = (char) (cs[17] ^ 0x16);
        cs[29] = (char) (cs[24] ^ 0);
        cs[5] = (char) (cs[19] ^ 0x18);
        String s = new String(cs).intern();
        // The result is a fixed prefix, the messages list, a separator, the payloads list and one
        // closing character; appending a null list writes the text null.
        StringBuilder builder = new StringBuilder(s).append(this.messages);
        char[] cs1 = new char[10];
        cs1[4] = (char) (0xfffffeee ^ 0xfffffe97);
        cs1[3] = (char) (cs1[4] ^ 0x18);
        cs1[6] = (char) (cs1[4] ^ 0x16);
        cs1[2] = (char) (cs1[6] ^ 0x1f);
        cs1[5] = (char) (cs1[2] ^ 0x1c);
        cs1[7] = (char) (cs1[6] ^ 0xe);
        cs1[9] = (char) (cs1[2] ^ 0x4d);
        cs1[0] = (char) (cs1[7] ^ 0x4d);
        cs1[8] = (char) (cs1[3] ^ 5);
        cs1[1] = (char) (cs1[8] ^ 0x44);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.payloads);
        char[] cs2 = {(char) (0xffff821c ^ 0xffff8235)};
        return builder1.append(new String(cs2).intern()).toString();
    }

    /**
     * Stateless singleton that reads and writes the two fields against the shared descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<SparplaeneResponseDto> {

        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned by getDescriptor for both encoding and
         * decoding.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The helper seeds its first entry from this argument, so the whole serial name
            // depends on the value passed here.
            char[] cs = serialNameChars((0x3ee9166 ^ 0xe8b9f40) + 44);
            String s = new String(cs).intern();
            // INSTANCE is declared above this block, so it is already set when handed to the
            // descriptor; the element count of 2 must match the two addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(s, INSTANCE, 2);
            char[] cs1 = new char[8];
            cs1[4] = (char) (0xffffbf8d ^ 0xffffbfec);
            cs1[3] = (char) (cs1[4] ^ 0x12);
            cs1[1] = (char) (cs1[4] ^ 4);
            cs1[0] = (char) (cs1[3] ^ 0x1e);
            cs1[2] = (char) (cs1[3] ^ 0);
            cs1[6] = (char) (cs1[4] ^ 4);
            cs1[7] = (char) (cs1[0] ^ 0x1e);
            cs1[5] = (char) (cs1[7] ^ 0x14);
            // Element 0 is added first, so it gets index 0, the index deserialize maps to
            // messages; true marks it optional, so input without it still decodes.
            pluginGeneratedSerialDescriptor.addElement(new String(cs1).intern(), true);
            char[] cs2 = new char[7];
            cs2[3] = (char) (0x748 ^ 0x724);
            cs2[6] = (char) (cs2[3] ^ 8);
            cs2[0] = (char) (cs2[6] ^ 0x14);
            cs2[2] = (char) (cs2[0] ^ 9);
            cs2[1] = (char) (cs2[6] ^ 5);
            cs2[4] = (char) (cs2[6] ^ 0xb);
            cs2[5] = (char) (cs2[0] ^ 0x11);
            // Element 1, read back as payloads, is also optional.
            pluginGeneratedSerialDescriptor.addElement(new String(cs2).intern(), true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        // Builds the descriptor's serial name from an obfuscated char table.
        private static char[] serialNameChars(int i) {
            // Every other entry is derived by XOR from this one or from an entry already set, so
            // the returned array depends only on i.
            char[] cs = new char[65];
            cs[30] = (char) (0xe22 ^ i);
            cs[62] = (char) (cs[30] ^ 0x34);
            cs[36] = (char) (cs[30] ^ 0x15);
            cs[23] = (char) (cs[62] ^ 0x21);
            cs[52] = (char) (cs[30] ^ 0x1e);
            cs[0] = (char) (cs[36] ^ 6);
            cs[49] = (char) (cs[0] ^ 0xf);
            cs[59] = (char) (cs[23] ^ 0xb);
            cs[13] = (char) (cs[59] ^ 0x14);
            cs[27] = (char) (cs[49] ^ 0xd);
            cs[3] = (char) (cs[0] ^ 0x4d);
            cs[9] = (char) (cs[3] ^ 0x47);
            cs[19] = (char) (cs[27] ^ 4);
            cs[39] = (char) (cs[30] ^ 0x5e);
            cs[63] = (char) (cs[62] ^ 0x30);
            cs[37] = (char) (cs[63] ^ 0x1a);
            cs[53] = (char) (cs[52] ^ 0xb);
            cs[17] = (char) (cs[52] ^ 1);
            cs[61] = (char) (cs[36] ^ 0);
            cs[1] = (char) (cs[13] ^ 0x15);
            cs[56] = (char) (cs[49] ^ 0x1f);
            cs[46] = (char) (cs[63] ^ 0x15);
            cs[10] = (char) (cs[39] ^ 0x40);
            cs[57] = (char) (cs[30] ^ 0);
            cs[24] = (char) (cs[9] ^ 0x47);
            cs[51] = (char) (cs[3] ^ 0x4b);
            cs[34] = (char) (cs[61] ^ 9);
            cs[14] = (char) (cs[24] ^ 0);
            cs[35] = (char) (cs[0] ^ 2);
            cs[22] = (char) (cs[37] ^ 9);
            cs[8] = (char) (cs[59] ^ 8);
            cs[58] = (char) (cs[17] ^ 0);
            cs[15] = (char) (cs[23] ^ 7);
            cs[7] = (char) (cs[57] ^ 2);
            cs[38] = (char) (cs[8] ^ 3);
            cs[50] = (char) (cs[35] ^ 0);
            cs[4] = (char) (cs[39] ^ 0x5d);
            cs[54] = (char) (cs[8] ^ 0x34);
            cs[29] = (char) (cs[34] ^ 0x1f);
            cs[41] = (char) (cs[17] ^ 0x1b);
            cs[60] = (char) (cs[8] ^ 0x15);
            cs[26] = (char) (cs[24] ^ 0x45);
            cs[55] = (char) (cs[50] ^ 4);
            cs[42] = (char) (cs[39] ^ 0x41);
            cs[44] = (char) (cs[35] ^ 0x32);
            cs[48] = (char) (cs[52] ^ 0x1e);
            cs[6] = (char) (cs[10] ^ 0xf);
            cs[21] = (char) (cs[42] ^ 0xe);
            cs[64] = (char) (cs[27] ^ 0xe);
            cs[31] = (char) (cs[24] ^ 0x4f);
            cs[45] = (char) (cs[56] ^ 3);
            cs[43] = (char) (cs[27] ^ 0x4f);
            cs[18] = (char) (cs[60] ^ 0x18);
            cs[12] = (char) (cs[31] ^ 0xf);
            cs[47] = (char) (cs[50] ^ 0x13);
            cs[5] = (char) (cs[31] ^ 0x15);
            cs[25] = (char) (cs[1] ^ 2);
            cs[33] = (char) (cs[18] ^ 0x1b);
            cs[16] = (char) (cs[31] ^ 0x13);
            cs[2] = (char) (cs[44] ^ 0x3e);
            cs[11] = (char) (cs[12] ^ 0xf);
            cs[20] = (char) (cs[59] ^ 0x1c);
            cs[32] = (char) (cs[38] ^ 0x17);
            cs[28] = (char) (cs[12] ^ 0x40);
            cs[40] = (char) (cs[21] ^ 5);
            return cs;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both slots are wrapped again as nullable because each field itself may be null,
            // while the shared entries only describe non-null lists.
            KSerializer<Object>[] childSerializers = SparplaeneResponseDto.serializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(childSerializers[0]), BuiltinSerializersKt.getNullable(childSerializers[1])};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The response has no type parameters, so there are no parameter serializers to
            // supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SparplaeneResponseDto deserialize(Decoder decoder) {
            char[] cs = new char[7];
            cs[4] = (char) (0xffff8605 ^ 0xffff8661);
            cs[5] = (char) (cs[4] ^ 1);
            cs[0] = (char) (cs[4] ^ 0);
            cs[3] = (char) (cs[0] ^ 0xb);
            cs[1] = (char) (cs[4] ^ 1);
            cs[6] = (char) (cs[1] ^ 0x17);
            cs[2] = (char) (cs[6] ^ 0x11);
            h62.f(decoder, new String(cs).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            // The structure opened here is closed by endStructure after the loop; skipping that
            // close would leave the decoder in the middle of the object.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] childSerializers = SparplaeneResponseDto.serializers;
            compositeDecoder.decodeSequentially();
            List payloads = null;
            boolean decoding = true;
            // Starts at 0 so any field not met in the input keeps its bit cleared and ends up
            // null.
            int mask = 0;
            List messages = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The value -1 is the decoder's end-of-structure signal and stops the loop.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The earlier value is passed along, and a repeated element only sets the same
                    // bit again.
                    messages = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, childSerializers[0], messages);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is rejected, so the loop handles only
                        // the two declared elements.
                        throw new UnknownFieldException(index);
                    }
                    payloads = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, childSerializers[1], payloads);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Input carrying only payloads ends with mask 2, so the built object has messages null
            // and the decoded payloads.
            return new SparplaeneResponseDto(mask, messages, payloads);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SparplaeneResponseDto self) {
            char[] cs = new char[7];
            cs[5] = (char) (0x7039 ^ 0x705c);
            cs[4] = (char) (cs[5] ^ 1);
            cs[2] = (char) (cs[4] ^ 7);
            cs[6] = (char) (cs[4] ^ 0x16);
            cs[3] = (char) (cs[4] ^ 0xb);
            cs[0] = (char) (cs[6] ^ 0x17);
            cs[1] = (char) (cs[6] ^ 0x1c);
            h62.f(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[1] = (char) (0xffffc95e ^ 0xffffc93f);
            cs1[3] = (char) (cs1[1] ^ 0x14);
            cs1[0] = (char) (cs1[3] ^ 3);
            cs1[2] = (char) (cs1[0] ^ 0x1a);
            cs1[4] = (char) (cs1[0] ^ 0x13);
            h62.f(self, new String(cs1).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            // Paired with the endStructure call at the end of this method.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] childSerializers = SparplaeneResponseDto.serializers;
            // Null fields are written only when defaults are to be encoded.
            List<Message> messages = self.messages;
            // With messages null and defaults switched off, element 0 is left out, and decoding
            // that output leaves bit 1 clear and messages null again.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || messages != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, childSerializers[0], messages);
            }
            List<Payload> payloads = self.payloads;
            // Same rule for payloads at element index 1, using the nullable-entry list serializer
            // from slot 1.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || payloads != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, childSerializers[1], payloads);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the same shared instance on every call rather than building a new serializer.
         */
        public final KSerializer<SparplaeneResponseDto> serializer() {
            return SparplaeneResponseDto.$serializer.INSTANCE;
        }
    }

}
