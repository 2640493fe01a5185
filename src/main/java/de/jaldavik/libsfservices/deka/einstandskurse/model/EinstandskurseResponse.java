/*
 * Holds a response whose single, optional content is a list of Einstandskurs entries, together
 * with its kotlinx.serialization support. The nested $serializer builds a one-element descriptor
 * once, when the class is loaded. Decoding collects the list and a bit mask of the elements it
 * saw, then hands both to the two-argument constructor, which uses the mask to choose between the
 * decoded list and null. Encoding writes the list only when it is set or when the encoder asks for
 * default values, so a null list read back stays null. Companion.serializer() and fieldSerializers
 * give callers and the serializer the same shared instances.
 */
package de.jaldavik.libsfservices.deka.einstandskurse.model;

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

public final class EinstandskurseResponse {
    public static final Companion Companion = new Companion();

    // Serializers for the fields, indexed by element position
    public static final KSerializer<Object>[] fieldSerializers = new KSerializer[]{new ArrayListSerializer<>(Einstandskurs.$serializer.INSTANCE)};

    /**
     * Null stands for the list being absent, not for an empty list; equals, hashCode and toString
     * all accept null here.
     */
    public final List<Einstandskurs> einstandskurse;

    /**
     * Builds the default instance with no list, the same state that decoding produces when the
     * element is missing.
     */
    public EinstandskurseResponse() {
        einstandskurse = null;
    }

    /**
     * Called by deserialize with the mask of seen elements; bit 1 means element 0 was read, so a
     * mask of 1 keeps the decoded list and a mask of 0 stores null even if a list were passed in.
     */
    public EinstandskurseResponse(int seen, List einstandskurse) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input that lacks the list element leaves the mask at 0, so the field ends up
        // null rather than holding a leftover value.
        if ((seen & 1) == 0) {
            this.einstandskurse = null;
        } else {
            this.einstandskurse = einstandskurse;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EinstandskurseResponse)) {
            return false;
        }
        EinstandskurseResponse obj = (EinstandskurseResponse) other;
        // The comparison of the two lists is delegated to h62.a, so two instances that both lack a
        // list go through that call as well.
        if (!h62.a(einstandskurse, obj.einstandskurse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Einstandskurs> list = this.einstandskurse;
        // A null list hashes to 0, and otherwise the list's own hash is used, which keeps hashCode
        // consistent with equality of the list contents.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        // Prefix and suffix are assembled at runtime
        char[] cs = new char[38];
        // The 38-character prefix is built by XOR: index 27 is set from a constant and every other
        // slot is derived from slots already filled, so the order of these assignments matters.
        cs[27] = (char) (0x7431 ^ 0x7445);
        cs[24] = (char) (cs[27] ^ 0x1d);
        cs[15] = (char) (cs[27] ^ 0x11);
        cs[21] = (char) (cs[24] ^ 0xc);
        cs[30] = (char) (cs[21] ^ 1);
        cs[14] = (char) (cs[15] ^ 0x37);
        cs[25] = (char) (cs[24] ^ 7);
        cs[9] = (char) (cs[27] ^ 0x1f);
        cs[19] = (char) (cs[21] ^ 0xb);
        cs[12] = (char) (cs[19] ^ 0x1d);
        cs[20] = (char) (cs[12] ^ 0);
        cs[8] = (char) (cs[25] ^ 0x1d);
        cs[0] = (char) (cs[20] ^ 0x36);
        cs[16] = (char) (cs[9] ^ 0x18);
        cs[2] = (char) (cs[0] ^ 0x2b);
        cs[22] = (char) (cs[15] ^ 0x4d);
        cs[11] = (char) (cs[16] ^ 1);
        cs[34] = (char) (cs[27] ^ 6);
        cs[35] = (char) (cs[30] ^ 0x17);
        cs[7] = (char) (cs[35] ^ 0x17);
        cs[3] = (char) (cs[0] ^ 0x36);
        cs[36] = (char) (cs[2] ^ 0xb);
        cs[13] = (char) (cs[14] ^ 0x37);
        cs[4] = (char) (cs[20] ^ 7);
        cs[31] = (char) (cs[25] ^ 0x1d);
        cs[28] = (char) (cs[35] ^ 0x12);
        cs[18] = (char) (cs[28] ^ 0xe);
        cs[32] = (char) (cs[30] ^ 0xf);
        cs[5] = (char) (cs[14] ^ 0x33);
        cs[17] = (char) (cs[31] ^ 3);
        cs[1] = (char) (cs[35] ^ 0x1a);
        cs[33] = (char) (cs[1] ^ 0x1c);
        cs[6] = (char) (cs[32] ^ 5);
        cs[26] = (char) (cs[17] ^ 3);
        cs[10] = (char) (cs[1] ^ 0x1c);
        cs[37] = (char) (cs[27] ^ 0x49);
        cs[23] = (char) (cs[11] ^ 0x17);
        cs[29] = (char) (cs[23] ^ 0xb);
        String s = new String(cs).intern();
        // StringBuilder.append(Object) writes the text null when the list is absent, so toString
        // never throws for a response without a list.
        StringBuilder builder = new StringBuilder(s).append(einstandskurse);
        // A one-character suffix closes the text that the prefix opens.
        char[] cs1 = {(char) (0x11c6 ^ 0x11ef)};
        return builder.append(new String(cs1).intern()).toString();
    }

    public static final class $serializer implements GeneratedSerializer<EinstandskurseResponse> {
        /**
         * Single shared instance; Companion.serializer() returns it, and the descriptor built
         * below registers it as its serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The integer expression is only a key for serialNameChars, which mixes it into the
            // first character it fills and derives every other character from that one.
            char[] cs = serialNameChars(1111304548 - 1065566522 - 116);
            String s = new String(cs).intern();
            // The final argument declares exactly one element, which matches the single addElement
            // call below and the single entry in fieldSerializers.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(s, INSTANCE, 1);
            // Element name is assembled at runtime
            char[] cs1 = new char[14];
            // The element name is built by the same XOR chaining: index 12 comes from a constant,
            // and the later slots are derived from slots already set.
            cs1[12] = (char) (0x5089 ^ 0x50fa);
            cs1[3] = (char) (cs1[12] ^ 0);
            cs1[0] = (char) (cs1[3] ^ 0x16);
            cs1[1] = (char) (cs1[12] ^ 0x1a);
            cs1[4] = (char) (cs1[0] ^ 0x11);
            cs1[2] = (char) (cs1[3] ^ 0x1d);
            cs1[11] = (char) (cs1[3] ^ 1);
            cs1[13] = (char) (cs1[11] ^ 0x17);
            cs1[9] = (char) (cs1[11] ^ 0x19);
            cs1[6] = (char) (cs1[0] ^ 0xb);
            cs1[5] = (char) (cs1[11] ^ 0x13);
            cs1[7] = (char) (cs1[12] ^ 0x17);
            cs1[10] = (char) (cs1[3] ^ 6);
            cs1[8] = (char) (cs1[6] ^ 0x1d);
            // Passing true marks the element as optional, so input without it decodes without a
            // missing-field error and the constructor falls back to null.
            descriptor1.addElement(new String(cs1).intern(), true);
            descriptor = descriptor1;
        }

        @Override
        public EinstandskurseResponse deserialize(Decoder decoder) {
            char[] cs = new char[7];
            cs[5] = (char) (0xffffc884 ^ 0xffffc8e1);
            cs[3] = (char) (cs[5] ^ 0xa);
            cs[4] = (char) (cs[5] ^ 1);
            cs[2] = (char) (cs[4] ^ 7);
            cs[0] = (char) (cs[4] ^ 0);
            cs[1] = (char) (cs[5] ^ 0);
            cs[6] = (char) (cs[2] ^ 0x11);
            // The seven-character text is built above and passed to h62.f along with the decoder
            // before any reading starts.
            h62.f(decoder, new String(cs).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = EinstandskurseResponse.fieldSerializers;
            // The result of decodeSequentially is not used; reading always goes through the index
            // loop below, which also handles decoders that return elements in any order.
            composite.decodeSequentially();
            int decoding = 1;
            List list = null;
            int seen = 0;
            // Read elements until the decoder reports the end of the structure
            while (decoding != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure marker, and it is the only value that stops
                // the loop.
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 exists, so any other index reported by the decoder aborts
                        // decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // The previous list is passed as the old value, so if the element appears
                    // twice the decoder gets the earlier result and may merge into it or replace
                    // it.
                    list = (List) composite.decodeNullableSerializableElement(descriptor, 0, serializers[0], list);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            composite.endStructure(descriptor);
            // endStructure has to run before the object is built so the decoder can finish the
            // structure; the mask and the list then pick the field's value in the constructor.
            return new EinstandskurseResponse(seen, list);
        }

        @Override
        public void serialize(Encoder encoder, EinstandskurseResponse response) {
            char[] cs = new char[7];
            cs[6] = (char) (0x12c9 ^ 0x12bb);
            cs[4] = (char) (cs[6] ^ 0x16);
            cs[5] = (char) (cs[4] ^ 1);
            cs[0] = (char) (cs[4] ^ 1);
            cs[3] = (char) (cs[0] ^ 0xa);
            cs[1] = (char) (cs[6] ^ 0x1c);
            cs[2] = (char) (cs[3] ^ 0xc);
            // The encoder and then the response are each passed to h62.f with a short text built
            // by XOR just before the call.
            h62.f(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[4] = (char) (0xffffcd4b ^ 0xffffcd2e);
            cs1[3] = (char) (cs1[4] ^ 0x10);
            cs1[1] = (char) (cs1[4] ^ 4);
            cs1[0] = (char) (cs1[4] ^ 0x13);
            cs1[2] = (char) (cs1[4] ^ 9);
            h62.f(response, new String(cs1).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = EinstandskurseResponse.Companion;
            // Asks the format whether element 0 should be written even when it holds its default
            // value.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
            List<Einstandskurs> einstandskurse = response.einstandskurse;
            // The list is written only when it is set or defaults are encoded
            if ((encodeDefaults || einstandskurse != null ? 1 : 0) != 0) {
                composite.encodeNullableSerializableElement(descriptor, 0, EinstandskurseResponse.fieldSerializers[0], einstandskurse);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        // Serial name of the descriptor, assembled at runtime from the given key
        private static char[] serialNameChars(int i) {
            char[] cs = new char[76];
            cs[74] = (char) (0xffffe7c5 ^ i);
            cs[36] = (char) (cs[74] ^ 0);
            cs[64] = (char) (cs[74] ^ 6);
            cs[58] = (char) (cs[74] ^ 7);
            cs[42] = (char) (cs[74] ^ 0x18);
            cs[52] = (char) (cs[64] ^ 0x19);
            cs[24] = (char) (cs[42] ^ 8);
            cs[9] = (char) (cs[52] ^ 2);
            cs[30] = (char) (cs[36] ^ 0x18);
            cs[71] = (char) (cs[74] ^ 3);
            cs[15] = (char) (cs[30] ^ 2);
            cs[62] = (char) (cs[42] ^ 0x18);
            cs[68] = (char) (cs[58] ^ 0x26);
            cs[48] = (char) (cs[71] ^ 0x1d);
            cs[73] = (char) (cs[15] ^ 7);
            cs[59] = (char) (cs[62] ^ 0x12);
            cs[72] = (char) (cs[64] ^ 0x1a);
            cs[75] = (char) (cs[36] ^ 0x16);
            cs[35] = (char) (cs[15] ^ 7);
            cs[44] = (char) (cs[48] ^ 0x1f);
            cs[26] = (char) (cs[15] ^ 0x1a);
            cs[56] = (char) (cs[71] ^ 0x1e);
            cs[55] = (char) (cs[58] ^ 0x1d);
            cs[54] = (char) (cs[36] ^ 0x36);
            cs[41] = (char) (cs[36] ^ 0);
            cs[60] = (char) (cs[59] ^ 0xf);
            cs[0] = (char) (cs[42] ^ 0xf);
            cs[34] = (char) (cs[73] ^ 7);
            cs[25] = (char) (cs[72] ^ 0xa);
            cs[11] = (char) (cs[30] ^ 5);
            cs[49] = (char) (cs[64] ^ 0x1a);
            cs[37] = (char) (cs[55] ^ 0x1d);
            cs[3] = (char) (cs[59] ^ 0x12);
            cs[17] = (char) (cs[60] ^ 0x1d);
            cs[19] = (char) (cs[35] ^ 0x1d);
            cs[46] = (char) (cs[64] ^ 0x10);
            cs[31] = (char) (cs[74] ^ 0x12);
            cs[61] = (char) (cs[9] ^ 0xa);
            cs[43] = (char) (cs[74] ^ 6);
            cs[53] = (char) (cs[25] ^ 0x4b);
            cs[27] = (char) (cs[56] ^ 0x40);
            cs[22] = (char) (cs[27] ^ 0x58);
            cs[40] = (char) (cs[53] ^ 0x4a);
            cs[32] = (char) (cs[55] ^ 0x47);
            cs[5] = (char) (cs[40] ^ 5);
            cs[50] = (char) (cs[55] ^ 0xd);
            cs[33] = (char) (cs[15] ^ 0xc);
            cs[20] = (char) (cs[53] ^ 0x4b);
            cs[28] = (char) (cs[11] ^ 0xa);
            cs[47] = (char) (cs[75] ^ 0x4b);
            cs[38] = (char) (cs[72] ^ 0xe);
            cs[18] = (char) (cs[20] ^ 3);
            cs[14] = (char) (cs[35] ^ 2);
            cs[7] = (char) (cs[34] ^ 0xf);
            cs[63] = (char) (cs[36] ^ 0x18);
            cs[6] = (char) (cs[54] ^ 0x37);
            cs[51] = (char) (cs[34] ^ 0xc);
            cs[23] = (char) (cs[54] ^ 0x2c);
            cs[69] = (char) (cs[19] ^ 0x16);
            cs[4] = (char) (cs[75] ^ 0x11);
            cs[12] = (char) (cs[71] ^ 0xa);
            cs[13] = (char) (cs[32] ^ 0);
            cs[39] = (char) (cs[68] ^ 0x3c);
            cs[16] = (char) (cs[68] ^ 0x30);
            cs[1] = (char) (cs[22] ^ 0x13);
            cs[2] = (char) (cs[16] ^ 0x4c);
            cs[70] = (char) (cs[37] ^ 7);
            cs[65] = (char) (cs[37] ^ 6);
            cs[10] = (char) (cs[50] ^ 5);
            cs[67] = (char) (cs[49] ^ 0xa);
            cs[21] = (char) (cs[9] ^ 0x1c);
            cs[45] = (char) (cs[15] ^ 0x1a);
            cs[29] = (char) (cs[47] ^ 0x4b);
            cs[57] = (char) (cs[34] ^ 0x1a);
            cs[66] = (char) (cs[56] ^ 0x1d);
            cs[8] = (char) (cs[2] ^ 0x47);
            return cs;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The list serializer is wrapped as nullable because the field may be null, matching
            // the nullable element calls used in deserialize and serialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(EinstandskurseResponse.fieldSerializers[0])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns the library's empty array because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Gives callers the same singleton serializer that the generated descriptor refers to.
         */
        public final KSerializer<EinstandskurseResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
