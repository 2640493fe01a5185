/*
 * Metadata is an optional error-metadata value with a nullable description string and a nullable
 * list of TanInfo entries, converted to and from kotlinx.serialization formats by its nested
 * $serializer. A null field means the element was absent. On output, serialize writes each element
 * only when it is non-null or the format asks for default values. On input, deserialize collects
 * elements in whatever order the decoder yields them, records which ones appeared in a bitmask,
 * and hands that mask to the masked constructor, which leaves absent fields null. The static
 * serializers array and the descriptor built in $serializer's static block share element indexes 0
 * (description) and 1 (tanInfos), and every method here relies on that order.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.error;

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
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Metadata {

    /**
     * Single shared instance, created first in the static block; callers reach the serializer
     * through it.
     */
    public static final Companion Companion;

    /**
     * Per-element serializers indexed like the descriptor: slot 1 serializes tanInfos, and slot 0
     * stays null because description is handled with StringSerializer directly.
     */
    public static final KSerializer<Object>[] serializers;

    /**
     * Null when the list element was absent from the input or never set.
     */
    public final List<TanInfo> tanInfos;

    /**
     * Null when the description element was absent from the input or never set.
     */
    public final String description;

    /**
     * Both fields null, which equals the result of deserializing an input with no elements (mask
     * 0).
     */
    public Metadata() {
        this.description = null;
        this.tanInfos = null;
    }

    /**
     * The int is a presence mask from deserialize: bit value 1 means description was read and 2
     * means tanInfos was read; for example n = 2 keeps the list and leaves description null.
     */
    public Metadata(int n, String string, List list) {
        if ((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 unset means description never appeared, so it falls back to null even if a value
        // was passed.
        if ((n & 1) == 0) {
            this.description = null;
        } else {
            this.description = string;
        }
        // Bit 2 governs tanInfos the same way; n = 3 keeps both arguments.
        if ((n & 2) == 0) {
            this.tanInfos = null;
        } else {
            this.tanInfos = list;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) object;
        if (!Checks.nullSafeEquals(this.description, metadata.description)) {
            return false;
        }
        return Checks.nullSafeEquals(this.tanInfos, metadata.tanInfos);
    }

    @Override
    public final int hashCode() {
        String string = this.description;
        int n = (string != null ? string.hashCode() : 0) * 31;
        List<TanInfo> list = this.tanInfos;
        return n + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text parts are assembled from XOR-encoded characters at runtime.
        char[] prefixChars = new char[30];
        // Slot 2 is seeded from a constant and each later assignment XORs a slot already filled,
        // so these lines must keep their order or a slot would read as zero.
        prefixChars[2] = (char) (0x6079 ^ 0x600d);
        prefixChars[12] = (char) (prefixChars[2] ^ 0x1c);
        prefixChars[25] = (char) (prefixChars[12] ^ 9);
        prefixChars[9] = (char) (prefixChars[12] ^ 9);
        prefixChars[29] = (char) (prefixChars[9] ^ 0x5c);
        prefixChars[24] = (char) (prefixChars[25] ^ 0x15);
        prefixChars[11] = (char) (prefixChars[9] ^ 0x15);
        prefixChars[10] = (char) (prefixChars[2] ^ 1);
        prefixChars[28] = (char) (prefixChars[12] ^ 0x1b);
        prefixChars[14] = (char) (prefixChars[24] ^ 0x1a);
        prefixChars[18] = (char) (prefixChars[29] ^ 0x5c);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[14] ^ 0x23);
        prefixChars[4] = (char) (prefixChars[24] ^ 0x10);
        prefixChars[16] = (char) (prefixChars[25] ^ 8);
        prefixChars[17] = (char) (prefixChars[14] ^ 0xd);
        prefixChars[23] = (char) (prefixChars[17] ^ 0x30);
        prefixChars[15] = (char) (prefixChars[28] ^ 7);
        prefixChars[22] = (char) (prefixChars[12] ^ 6);
        prefixChars[1] = (char) (prefixChars[17] ^ 6);
        prefixChars[8] = (char) (prefixChars[18] ^ 0x49);
        prefixChars[27] = (char) (prefixChars[1] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[25] ^ 0);
        prefixChars[26] = (char) (prefixChars[8] ^ 0x5c);
        prefixChars[21] = (char) (prefixChars[5] ^ 0xe);
        prefixChars[20] = (char) (prefixChars[4] ^ 0xd);
        prefixChars[19] = (char) (prefixChars[2] ^ 0);
        prefixChars[6] = (char) (prefixChars[24] ^ 0);
        prefixChars[13] = (char) (prefixChars[11] ^ 0x11);
        prefixChars[7] = (char) (prefixChars[11] ^ 0x15);
        // Same scheme for the separator text placed between the two field values: slot 2 is seeded
        // first, and every other slot derives from a filled one.
        char[] separatorChars = new char[14];
        separatorChars[2] = (char) (0xffffab7d ^ 0xffffab09);
        separatorChars[13] = (char) (separatorChars[2] ^ 0x49);
        separatorChars[5] = (char) (separatorChars[13] ^ 0x74);
        separatorChars[10] = (char) (separatorChars[13] ^ 0x54);
        separatorChars[11] = (char) (separatorChars[5] ^ 0x3a);
        separatorChars[0] = (char) (separatorChars[13] ^ 0x11);
        separatorChars[7] = (char) (separatorChars[10] ^ 0xf);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x42);
        separatorChars[9] = (char) (separatorChars[1] ^ 0x6c);
        separatorChars[12] = (char) (separatorChars[13] ^ 0x49);
        separatorChars[3] = (char) (separatorChars[7] ^ 7);
        separatorChars[4] = (char) (separatorChars[13] ^ 0x53);
        separatorChars[8] = (char) (separatorChars[10] ^ 6);
        // A single-character closing text for the result.
        char[] suffixChars = {(char) (0x1941 ^ 0x1968)};
        // String concatenation prints a null field as "null", so toString never fails on an empty
        // instance.
        return new String(prefixChars).intern() + this.description + new String(separatorChars).intern() + this.tanInfos + new String(suffixChars).intern();
    }

    static {
        Companion = new Companion();
        // One slot per descriptor element, in the same index order that serialize, deserialize and
        // childSerializers use.
        KSerializer<Object>[] kSerializerArray = new KSerializer[2];
        kSerializerArray[0] = null;
        // Wraps TanInfo's own serializer so the list is written and read as a sequence of TanInfo
        // elements.
        kSerializerArray[1] = new ArrayListSerializer(TanInfo.$serializer.INSTANCE);
        serializers = kSerializerArray;
    }

    public static final class Companion {

        /**
         * Hands out the one shared $serializer rather than building a new one per call.
         */
        public final KSerializer<Metadata> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Implements GeneratedSerializer so formats can also ask for the element serializers and
     * type-parameter serializers.
     */
    public static final class $serializer
    implements GeneratedSerializer<Metadata> {
        /**
         * Assigned in the static block before the descriptor, because the descriptor is
         * constructed with a reference to this instance.
         */
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Writes the elements inside one structure in index order, skipping any null field unless
         * the format asks for defaults.
         */
        @Override
        public void serialize(Encoder encoder, Metadata metadata) {
            char[] encoderNameChars = new char[7];
            encoderNameChars[5] = (char) (0x3905 ^ 0x3960);
            encoderNameChars[6] = (char) (encoderNameChars[5] ^ 0x17);
            encoderNameChars[4] = (char) (encoderNameChars[6] ^ 0x16);
            encoderNameChars[1] = (char) (encoderNameChars[5] ^ 0xb);
            encoderNameChars[2] = (char) (encoderNameChars[1] ^ 0xd);
            encoderNameChars[0] = (char) (encoderNameChars[1] ^ 0xb);
            encoderNameChars[3] = (char) (encoderNameChars[1] ^ 1);
            // Rejects a null encoder before any structure is opened, using the text built just
            // above as the parameter name.
            Checks.requireNonNullParam(encoder, new String(encoderNameChars).intern());
            char[] valueNameChars = new char[5];
            valueNameChars[1] = (char) (0xffffb216 ^ 0xffffb277);
            valueNameChars[4] = (char) (valueNameChars[1] ^ 4);
            valueNameChars[2] = (char) (valueNameChars[4] ^ 9);
            valueNameChars[3] = (char) (valueNameChars[2] ^ 0x19);
            valueNameChars[0] = (char) (valueNameChars[1] ^ 0x17);
            // The value is checked the same way, so no partial structure is begun for a null
            // value.
            Checks.requireNonNullParam(metadata, new String(valueNameChars).intern());
            SerialDescriptor serialDescriptor = this.getDescriptor();
            // Every element write below goes through this composite encoder, and the structure
            // must be closed with endStructure afterward.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = Metadata.Companion;
            // Null is the default for this element, so with defaults off and a null description,
            // element 0 is left out of the output entirely.
            boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            String string = metadata.description;
            if (encodeDefault || string != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, string);
            }
            boolean encodeDefault1 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
            List<TanInfo> list = metadata.tanInfos;
            // Same rule for the list, which goes through the list serializer in slot 1 of the
            // shared array.
            if (encodeDefault1 || list != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, Metadata.serializers[1], list);
            }
            // Closes the structure opened above; formats such as JSON emit their closing delimiter
            // here.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Metadata has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private so that INSTANCE remains the only instance.
         */
        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block; both serialize and
            // deserialize pass it to the encoder and decoder.
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder yields them, then builds the result through
         * the masked constructor so absent elements end up null.
         */
        @Override
        public Metadata deserialize(Decoder decoder) {
            char[] decoderNameChars = new char[7];
            decoderNameChars[1] = (char) (0xffffff0a ^ 0xffffff6f);
            decoderNameChars[5] = (char) (decoderNameChars[1] ^ 0);
            decoderNameChars[6] = (char) (decoderNameChars[1] ^ 0x17);
            decoderNameChars[3] = (char) (decoderNameChars[1] ^ 0xa);
            decoderNameChars[2] = (char) (decoderNameChars[5] ^ 6);
            decoderNameChars[0] = (char) (decoderNameChars[2] ^ 7);
            decoderNameChars[4] = (char) (decoderNameChars[0] ^ 0);
            // A null decoder is rejected before a structure is begun.
            Checks.requireNonNullParam(decoder, new String(decoderNameChars).intern());
            SerialDescriptor serialDescriptor = this.getDescriptor();
            // Opens the structure described by the two-element descriptor; it is closed only after
            // the loop ends.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] kSerializerArray = Metadata.serializers;
            compositeDecoder.decodeSequentially();
            // Accumulators start as null with an empty mask, so an input with no elements yields
            // two null fields.
            List list = null;
            boolean reading = true;
            int n = 0;
            String string = null;
            while (reading) {
                // Returns an element index, or -1 once the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // The end marker stops the loop; it is the only normal exit.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The value read so far is passed back in, so a repeated key is decoded
                        // with the earlier result available and the last read wins.
                        string = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, string);
                        // Marks description as present even when the decoded value itself is null.
                        n |= 1;
                        break;
                    }
                    case 1: {
                        // Uses the list serializer from the shared array, passing the previous
                        // list for repeated keys.
                        list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArray[1], list);
                        n |= 2;
                        break;
                    }
                    default: {
                        // Any index other than 0, 1 or -1 aborts decoding with the offending
                        // index.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Must run before the object is built so the decoder finishes consuming the structure.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: an input holding only the list yields n = 2, so the constructor keeps the
            // list and sets description to null.
            return new Metadata(n, string, list);
        }

        static {
            $serializer $serializer;
            // Set first because the descriptor below stores a reference to this serializer.
            INSTANCE = $serializer = new $serializer();
            // The serial name comes from serialNameChars with a computed seed and is interned so
            // equal names share one instance.
            String string = new String(serialNameChars(59 - 490892118 ^ 0xa15af894)).intern();
            // Declares exactly two elements, matching the two addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(string, $serializer, 2);
            char[] firstElementChars = new char[20];
            firstElementChars[16] = (char) (0x7f76 ^ 0x7f17);
            firstElementChars[9] = (char) (firstElementChars[16] ^ 0);
            firstElementChars[7] = (char) (firstElementChars[9] ^ 8);
            firstElementChars[13] = (char) (firstElementChars[9] ^ 0xf);
            firstElementChars[5] = (char) (firstElementChars[16] ^ 0xf);
            firstElementChars[10] = (char) (firstElementChars[9] ^ 0x15);
            firstElementChars[14] = (char) (firstElementChars[10] ^ 0x27);
            firstElementChars[12] = (char) (firstElementChars[13] ^ 1);
            firstElementChars[1] = (char) (firstElementChars[13] ^ 0x1b);
            firstElementChars[3] = (char) (firstElementChars[7] ^ 1);
            firstElementChars[11] = (char) (firstElementChars[5] ^ 7);
            firstElementChars[18] = (char) (firstElementChars[9] ^ 0x14);
            firstElementChars[2] = (char) (firstElementChars[13] ^ 0x1a);
            firstElementChars[17] = (char) (firstElementChars[12] ^ 0x1b);
            firstElementChars[19] = (char) (firstElementChars[16] ^ 0x12);
            firstElementChars[8] = (char) (firstElementChars[16] ^ 2);
            firstElementChars[15] = (char) (firstElementChars[2] ^ 0);
            firstElementChars[4] = (char) (firstElementChars[17] ^ 0x11);
            firstElementChars[6] = (char) (firstElementChars[15] ^ 0);
            firstElementChars[0] = (char) (firstElementChars[12] ^ 0xe);
            // Added first, so this name maps to index 0 (description); the true flag marks it
            // optional, which is why input may omit it.
            pluginGeneratedSerialDescriptor.addElement(new String(firstElementChars).intern(), true);
            char[] secondElementChars = new char[11];
            secondElementChars[8] = (char) (0x48ff ^ 0x4896);
            secondElementChars[0] = (char) (secondElementChars[8] ^ 0x1d);
            secondElementChars[2] = (char) (secondElementChars[8] ^ 7);
            secondElementChars[5] = (char) (secondElementChars[2] ^ 8);
            secondElementChars[9] = (char) (secondElementChars[8] ^ 0x1a);
            secondElementChars[1] = (char) (secondElementChars[8] ^ 8);
            secondElementChars[4] = (char) (secondElementChars[8] ^ 7);
            secondElementChars[7] = (char) (secondElementChars[0] ^ 0x38);
            secondElementChars[3] = (char) (secondElementChars[7] ^ 5);
            secondElementChars[6] = (char) (secondElementChars[2] ^ 1);
            secondElementChars[10] = (char) (secondElementChars[7] ^ 0x38);
            // Second element, index 1 (tanInfos), also optional; reordering these calls would
            // break the index cases in serialize and deserialize.
            pluginGeneratedSerialDescriptor.addElement(new String(secondElementChars).intern(), true);
            // Published only after both elements are added, so getDescriptor never returns a
            // half-built descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        // Builds the serial name's characters from the given seed.
        private static char[] serialNameChars(int seed) {
            // Only slot 19 takes the seed directly; each other slot is XORed from one filled
            // earlier, so every character depends on the seed and the assignment order must be
            // kept.
            char[] chars = new char[62];
            chars[19] = (char) (0x6c14 ^ seed);
            chars[35] = (char) (chars[19] ^ 1);
            chars[24] = (char) (chars[19] ^ 0x4b);
            chars[37] = (char) (chars[24] ^ 0x41);
            chars[33] = (char) (chars[37] ^ 1);
            chars[57] = (char) (chars[33] ^ 0xf);
            chars[40] = (char) (chars[33] ^ 0xb);
            chars[31] = (char) (chars[24] ^ 0x49);
            chars[0] = (char) (chars[19] ^ 6);
            chars[7] = (char) (chars[35] ^ 0x16);
            chars[11] = (char) (chars[57] ^ 0);
            chars[23] = (char) (chars[33] ^ 0xb);
            chars[25] = (char) (chars[0] ^ 0xe);
            chars[51] = (char) (chars[57] ^ 0xe);
            chars[15] = (char) (chars[51] ^ 0xd);
            chars[52] = (char) (chars[23] ^ 0x17);
            chars[38] = (char) (chars[31] ^ 0x49);
            chars[2] = (char) (chars[11] ^ 0xc);
            chars[47] = (char) (chars[24] ^ 0);
            chars[41] = (char) (chars[7] ^ 1);
            chars[18] = (char) (chars[31] ^ 0xc);
            chars[44] = (char) (chars[18] ^ 5);
            chars[32] = (char) (chars[31] ^ 0xe);
            chars[16] = (char) (chars[23] ^ 0x17);
            chars[48] = (char) (chars[11] ^ 4);
            chars[55] = (char) (chars[37] ^ 0xa);
            chars[20] = (char) (chars[16] ^ 0);
            chars[9] = (char) (chars[35] ^ 0xd);
            chars[61] = (char) (chars[16] ^ 0x13);
            chars[6] = (char) (chars[38] ^ 0x4f);
            chars[49] = (char) (chars[37] ^ 0x1d);
            chars[28] = (char) (chars[11] ^ 0x4f);
            chars[4] = (char) (chars[48] ^ 0x16);
            chars[17] = (char) (chars[11] ^ 0xe);
            chars[59] = (char) (chars[24] ^ 0x4f);
            chars[27] = (char) (chars[35] ^ 3);
            chars[60] = (char) (chars[44] ^ 0x1a);
            chars[42] = (char) (chars[17] ^ 0x1f);
            chars[30] = (char) (chars[27] ^ 8);
            chars[53] = (char) (chars[4] ^ 0x5d);
            chars[39] = (char) (chars[31] ^ 0x15);
            chars[10] = (char) (chars[17] ^ 1);
            chars[8] = (char) (chars[44] ^ 8);
            chars[3] = (char) (chars[40] ^ 0x4b);
            chars[1] = (char) (chars[40] ^ 0xa);
            chars[43] = (char) (chars[51] ^ 0);
            chars[36] = (char) (chars[18] ^ 0x1f);
            chars[13] = (char) (chars[11] ^ 0x1b);
            chars[45] = (char) (chars[0] ^ 0x10);
            chars[21] = (char) (chars[15] ^ 3);
            chars[12] = (char) (chars[40] ^ 0xb);
            chars[46] = (char) (chars[30] ^ 0xa);
            chars[54] = (char) (chars[28] ^ 0x63);
            chars[56] = (char) (chars[45] ^ 7);
            chars[26] = (char) (chars[45] ^ 0x18);
            chars[34] = (char) (chars[36] ^ 0x5a);
            chars[22] = (char) (chars[35] ^ 3);
            chars[29] = (char) (chars[8] ^ 0xa);
            chars[5] = (char) (chars[60] ^ 0);
            chars[50] = (char) (chars[2] ^ 0x1f);
            chars[14] = (char) (chars[13] ^ 0x54);
            chars[58] = (char) (chars[5] ^ 0x10);
            return chars;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists element serializers in descriptor order: the string serializer for index 0 and
            // the list serializer from the shared array for index 1.
            KSerializer<Object>[] kSerializerArray = Metadata.serializers;
            return new KSerializer[]{NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(kSerializerArray[1])};
        }
    }
}
