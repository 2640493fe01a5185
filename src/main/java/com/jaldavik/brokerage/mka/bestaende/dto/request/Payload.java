/*
 * Holds a list of DepotRequest objects and carries a kotlinx.serialization serializer for it,
 * written out by hand in Java. Serializing writes the list as element 0 of a one-element structure
 * through the shared serializers array. Deserializing reads it back and records in a bitmask which
 * elements arrived, then passes that mask to the first constructor, which throws if the list was
 * absent. Companion.serializer() exposes the singleton $serializer, whose descriptor is built once
 * in its static block from a serial name and one element name assembled at runtime by XOR.
 * toString builds its text around the list the same way.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.request;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

public final class Payload {
    public static final Companion Companion = new Companion();
    /**
     * Holds one serializer per element, indexed by element position. Slot 0 is the list serializer
     * set in the static block at the end of the class, and it is shared by serialize, deserialize
     * and childSerializers.
     */
    public static final KSerializer<Object>[] serializers;
    public final List<DepotRequest> requests;

    // Used by the serializer; seenFields marks which elements were read
    public Payload(int seenFields, List requests) {
        // Bit 0 stands for requests. For example, seenFields 0 gives 0 & 1 = 0, so the
        // missing-field exception is raised with the descriptor, while 1 passes. No other bits are
        // checked.
        if ((seenFields & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
        }

        this.requests = requests;
    }

    /**
     * Direct construction path that takes the list as given, with no presence check.
     */
    public Payload(ArrayList requests) {
        this.requests = requests;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Payload)) {
            return false;
        } else {
            Payload payload = (Payload) other;
            // Equality rests only on the requests list, compared through Checks.areEqual. hashCode
            // uses the same field, so equal payloads hash alike.
            if (!Checks.areEqual(this.requests, payload.requests)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes just the list, matching equals.
        return this.requests.hashCode();
    }

    @Override
    public final String toString() {
        // The 25 characters of the leading text start from one constant in cs[10]. Every later
        // slot is XORed from a slot already filled, so these assignments must keep this order.
        char[] cs = new char[25];
        cs[10] = (char) (0x2464 ^ 0x2414);
        cs[2] = (char) (cs[10] ^ 9);
        cs[17] = (char) (cs[10] ^ 0x15);
        cs[14] = (char) (cs[17] ^ 0);
        cs[11] = (char) (cs[10] ^ 0x1f);
        cs[13] = (char) (cs[17] ^ 0x37);
        cs[8] = (char) (cs[17] ^ 1);
        cs[9] = (char) (cs[8] ^ 1);
        cs[15] = (char) (cs[8] ^ 0x15);
        cs[19] = (char) (cs[2] ^ 0xd);
        cs[16] = (char) (cs[8] ^ 0x11);
        cs[3] = (char) (cs[2] ^ 0x15);
        cs[20] = (char) (cs[10] ^ 0x3c);
        cs[12] = (char) (cs[19] ^ 0);
        cs[18] = (char) (cs[12] ^ 7);
        cs[23] = (char) (cs[20] ^ 0x38);
        cs[0] = (char) (cs[14] ^ 0x35);
        cs[1] = (char) (cs[9] ^ 4);
        cs[21] = (char) (cs[2] ^ 0x10);
        cs[7] = (char) (cs[14] ^ 0x4d);
        cs[6] = (char) (cs[9] ^ 1);
        cs[22] = (char) (cs[7] ^ 0x5b);
        cs[5] = (char) (cs[2] ^ 0x18);
        cs[4] = (char) (cs[10] ^ 0x1f);
        cs[24] = (char) (cs[4] ^ 0x52);
        // intern() returns the pooled copy, so repeated calls share one prefix instance.
        String prefix = new String(cs).intern();
        StringBuilder builder = new StringBuilder(prefix).append(this.requests);
        // A single closing character, also made by XOR of two constants, is appended after the
        // list's own toString output.
        char[] cs1 = {(char) (0x5a57 ^ 0x5a7e)};
        return builder.append(new String(cs1).intern()).toString();
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than creating a serializer per call.
         */
        public final KSerializer<Payload> serializer() {
            return Payload.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Payload> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Payload value) {
            SerialDescriptor descriptor = this.getDescriptor();
            // beginStructure and endStructure bracket the one element. Index 0 must match the
            // element added to the descriptor in the static block.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, Payload.serializers[0], value.requests);
            composite.endStructure(descriptor);
        }

        @Override
        public Payload deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = Payload.serializers;
            boolean reading = true;
            List requests = null;
            int seenFields = 0;
            // When the format reports that elements come in order, element 0 is read once and the
            // index loop is skipped entirely.
            if (composite.decodeSequentially()) {
                requests = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], null);
                seenFields = 1;
                reading = false;
            }
            while (reading) {
                // -1 is the decoder's end-of-structure signal and 0 is requests. Any other index
                // fails with UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previously read list is passed as the old value, so a repeated
                        // element 0 is decoded against it rather than from null.
                        requests = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], requests);
                        seenFields |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction. The constructor then throws if bit 0
            // was never set, for example for an input with no elements.
            composite.endStructure(descriptor);
            return new Payload(seenFields, requests);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reuses the list serializer from slot 0, so the child set matches what serialize
            // writes.
            KSerializer<?>[] childSerializers = new KSerializer[] {Payload.serializers[0]};
            return childSerializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Payload has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        // Assembles the descriptor's serial name from the given key
        private static char[] serialNameChars(int key) {
            // All 58 characters hang off cs[18], the only slot that uses key directly. Every other
            // slot XORs an already filled slot with a constant, so a different key shifts the
            // whole name, and the assignment order cannot be rearranged.
            char[] cs = new char[58];
            cs[18] = (char) (0x43c1 ^ key);
            cs[40] = (char) (cs[18] ^ 0x1f);
            cs[43] = (char) (cs[40] ^ 6);
            cs[50] = (char) (cs[18] ^ 0x45);
            cs[30] = (char) (cs[50] ^ 0x4b);
            cs[22] = (char) (cs[40] ^ 0x13);
            cs[29] = (char) (cs[40] ^ 0x16);
            cs[34] = (char) (cs[40] ^ 0x11);
            cs[41] = (char) (cs[43] ^ 0x1d);
            cs[39] = (char) (cs[34] ^ 1);
            cs[42] = (char) (cs[22] ^ 0x49);
            cs[36] = (char) (cs[43] ^ 0x16);
            cs[3] = (char) (cs[40] ^ 0x5a);
            cs[26] = (char) (cs[29] ^ 9);
            cs[37] = (char) (cs[39] ^ 1);
            cs[0] = (char) (cs[42] ^ 0x4d);
            cs[5] = (char) (cs[0] ^ 0x17);
            cs[7] = (char) (cs[26] ^ 0x19);
            cs[21] = (char) (cs[42] ^ 0x4f);
            cs[51] = (char) (cs[0] ^ 0x33);
            cs[19] = (char) (cs[7] ^ 0x17);
            cs[2] = (char) (cs[34] ^ 8);
            cs[9] = (char) (cs[2] ^ 4);
            cs[35] = (char) (cs[26] ^ 5);
            cs[1] = (char) (cs[40] ^ 0x1b);
            cs[53] = (char) (cs[5] ^ 0xd);
            cs[57] = (char) (cs[21] ^ 5);
            cs[44] = (char) (cs[35] ^ 0xb);
            cs[23] = (char) (cs[53] ^ 0x1c);
            cs[14] = (char) (cs[19] ^ 0x4b);
            cs[45] = (char) (cs[14] ^ 0x5f);
            cs[55] = (char) (cs[50] ^ 0x41);
            cs[56] = (char) (cs[22] ^ 6);
            cs[47] = (char) (cs[53] ^ 0x1c);
            cs[20] = (char) (cs[30] ^ 0x17);
            cs[8] = (char) (cs[18] ^ 0xd);
            cs[54] = (char) (cs[43] ^ 0x1e);
            cs[52] = (char) (cs[47] ^ 4);
            cs[10] = (char) (cs[29] ^ 0xc);
            cs[28] = (char) (cs[19] ^ 0x4b);
            cs[4] = (char) (cs[30] ^ 0x16);
            cs[11] = (char) (cs[20] ^ 0x13);
            cs[6] = (char) (cs[23] ^ 4);
            cs[25] = (char) (cs[42] ^ 0x43);
            cs[24] = (char) (cs[21] ^ 0x4f);
            cs[38] = (char) (cs[34] ^ 0x4b);
            cs[32] = (char) (cs[1] ^ 0x1b);
            cs[48] = (char) (cs[10] ^ 0x1d);
            cs[46] = (char) (cs[42] ^ 0x5b);
            cs[16] = (char) (cs[3] ^ 0x5c);
            cs[12] = (char) (cs[10] ^ 0);
            cs[15] = (char) (cs[47] ^ 7);
            cs[33] = (char) (cs[40] ^ 0x15);
            cs[13] = (char) (cs[0] ^ 0x19);
            cs[31] = (char) (cs[51] ^ 0x23);
            cs[17] = (char) (cs[9] ^ 6);
            cs[27] = (char) (cs[57] ^ 5);
            cs[49] = (char) (cs[3] ^ 0x5a);
            return cs;
        }

        static {
            INSTANCE = new $serializer();
            // The key comes from constant arithmetic evaluated during class initialization.
            char[] cs = serialNameChars((0x3c0b6b6b ^ 0x658228b6) - 51);
            String serialName = new String(cs).intern();
            // Element count 1 matches the single addElement call below. The descriptor is also
            // handed INSTANCE as its generated serializer.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 1);
            char[] cs1 = new char[16];
            // The element name for index 0 is built the same way, starting from a constant in
            // cs1[15].
            cs1[15] = (char) (0xffffa230 ^ 0xffffa244);
            cs1[9] = (char) (cs1[15] ^ 0x11);
            cs1[8] = (char) (cs1[15] ^ 1);
            cs1[2] = (char) (cs1[9] ^ 0x15);
            cs1[1] = (char) (cs1[2] ^ 0x15);
            cs1[5] = (char) (cs1[1] ^ 0x37);
            cs1[14] = (char) (cs1[1] ^ 0x16);
            cs1[12] = (char) (cs1[5] ^ 0x1e);
            cs1[7] = (char) (cs1[12] ^ 0x3d);
            cs1[11] = (char) (cs1[15] ^ 0);
            cs1[3] = (char) (cs1[2] ^ 0x1f);
            cs1[13] = (char) (cs1[5] ^ 0x3b);
            cs1[6] = (char) (cs1[8] ^ 0x10);
            cs1[0] = (char) (cs1[14] ^ 0x17);
            cs1[4] = (char) (cs1[3] ^ 0x1b);
            cs1[10] = (char) (cs1[4] ^ 7);
            // false marks the element as not optional, which fits the constructor's required-bit
            // check.
            generatedDescriptor.addElement(new String(cs1).intern(), false);
            descriptor = generatedDescriptor;
        }

    }

    static {
        // Wraps the DepotRequest serializer in an ArrayList serializer, so decoded requests arrive
        // as an ArrayList of DepotRequest.
        serializers = new KSerializer[]{new ArrayListSerializer(DepotRequest.$serializer.INSTANCE)};
    }

}
