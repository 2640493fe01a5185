/*
 * Holds a name and a list of TanInfo entries as an immutable value and supplies a
 * kotlinx.serialization serializer for it. The nested $serializer describes two optional elements.
 * It writes a field only when that field is non-null or the format asks for defaults. It reads
 * elements in any order and records in a bit mask which ones arrived. The mask constructor turns
 * that mask back into fields, setting each missing one to null. Companion.serializer() hands out
 * the single $serializer instance, and equals, hashCode and toString all cope with null fields.
 */
package com.jaldavik.brokerage.mkg.login.dto.response;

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

/**
 * Value type whose two fields are fixed at construction and may each be null.
 */
public final class Metadata {
    public static final Companion Companion = new Companion();
    /**
     * Serializers indexed by element position. Slot 0 is null because the name is handled by
     * StringSerializer directly. Slot 1 handles the list element by element with TanInfo's
     * serializer, and both childSerializers and deserialize read slot 1 from here.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(TanInfo.$serializer.INSTANCE)};
    public final String name;
    public final List<TanInfo> tanInfos;

    /**
     * Creates an instance with both fields absent, the same result as decoding a structure in
     * which no element appeared (mask 0).
     */
    public Metadata() {
        this.name = null;
        this.tanInfos = null;
    }

    /**
     * Called by deserialize. Bit 0 of mask0 marks that the name was read and bit 1 that the list
     * was read, and a field whose bit is clear becomes null whatever argument was passed. For
     * example, mask0 = 2 keeps tanInfos and sets name to null.
     */
    public Metadata(int mask0, String name, List tanInfos) {
        // Both elements are optional, so the required-bit set is zero and no mask value reaches
        // the missing-field exception.
        if ((mask0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 0, $serializer.INSTANCE.getDescriptor());
            // Marks this branch as ending, so Java's definite-assignment rules need no value for
            // the final fields on this path.
            throw null;
        }
        if ((mask0 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask0 & 2) == 0) {
            this.tanInfos = null;
        } else {
            this.tanInfos = tanInfos;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Combines the hashes as name * 31 + list, using 0 for a null field; an instance with both
        // fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<TanInfo> list = this.tanInfos;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) obj;
        // Equality needs both fields to match through Checks.nullSafeEquals, the same two fields
        // that hashCode combines.
        return Checks.nullSafeEquals(this.name, metadata.name) && Checks.nullSafeEquals(this.tanInfos, metadata.tanInfos);
    }

    @Override
    public final String toString() {
        // The text around the field values is assembled at run time. Each char array starts from
        // one slot set by XOR of two constants, and every other slot is XORed from a slot assigned
        // earlier. The assignment order therefore matters: moving a line above the slot it reads
        // would leave that slot as zero.
        char[] prefix = new char[30];
        prefix[12] = (char) (0xffff97fa ^ 0xffff9792);
        prefix[3] = (char) (prefix[12] ^ 9);
        prefix[25] = (char) (prefix[3] ^ 0);
        prefix[10] = (char) (prefix[12] ^ 0x1d);
        prefix[29] = (char) (prefix[10] ^ 0x48);
        prefix[18] = (char) (prefix[10] ^ 0x14);
        prefix[8] = (char) (prefix[25] ^ 0x49);
        prefix[15] = (char) (prefix[18] ^ 0x15);
        prefix[19] = (char) (prefix[10] ^ 1);
        prefix[22] = (char) (prefix[25] ^ 0xf);
        prefix[0] = (char) (prefix[18] ^ 0x2c);
        prefix[17] = (char) (prefix[18] ^ 2);
        prefix[7] = (char) (prefix[18] ^ 0);
        prefix[28] = (char) (prefix[0] ^ 0x3e);
        prefix[9] = (char) (prefix[17] ^ 2);
        prefix[16] = (char) (prefix[25] ^ 8);
        prefix[23] = (char) (prefix[0] ^ 0x1e);
        prefix[26] = (char) (prefix[0] ^ 0x39);
        prefix[1] = (char) (prefix[29] ^ 0x58);
        prefix[5] = (char) (prefix[16] ^ 8);
        prefix[21] = (char) (prefix[23] ^ 0x3c);
        prefix[11] = (char) (prefix[29] ^ 0x49);
        prefix[2] = (char) (prefix[25] ^ 0x15);
        prefix[27] = (char) (prefix[9] ^ 0x14);
        prefix[24] = (char) (prefix[9] ^ 0x15);
        prefix[14] = (char) (prefix[9] ^ 0xf);
        prefix[4] = (char) (prefix[7] ^ 5);
        prefix[6] = (char) (prefix[3] ^ 0x15);
        prefix[20] = (char) (prefix[28] ^ 0x1a);
        prefix[13] = (char) (prefix[15] ^ 0x11);
        // The 30-character prefix comes before the name; StringBuilder appends a null name as the
        // text null.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(this.name);
        char[] separator = new char[14];
        separator[11] = (char) (0xffff8126 ^ 0xffff8155);
        separator[4] = (char) (separator[11] ^ 0x1d);
        separator[8] = (char) (separator[4] ^ 1);
        separator[1] = (char) (separator[11] ^ 0x53);
        separator[2] = (char) (separator[1] ^ 0x54);
        separator[9] = (char) (separator[8] ^ 0x23);
        separator[13] = (char) (separator[11] ^ 0x4e);
        separator[10] = (char) (separator[13] ^ 0x54);
        separator[6] = (char) (separator[9] ^ 0x22);
        separator[5] = (char) (separator[1] ^ 0x69);
        separator[3] = (char) (separator[13] ^ 0x5c);
        separator[12] = (char) (separator[2] ^ 0);
        separator[7] = (char) (separator[3] ^ 7);
        separator[0] = (char) (separator[13] ^ 0x11);
        // A 14-character separator sits between the name and the list, and the list's own toString
        // supplies the list text.
        builder.append(new String(separator).intern()).append(this.tanInfos);
        // A single character built the same way closes the text.
        char[] suffix = {(char) (0x4a47 ^ 0x4a6e)};
        return builder.append(new String(suffix).intern()).toString();
    }

    /**
     * Stateless serializer shared as one INSTANCE; the private constructor means no other instance
     * is created.
     */
    public static final class $serializer implements GeneratedSerializer<Metadata> {
        public static final $serializer INSTANCE;
        /**
         * Describes element 0 as the name and element 1 as the list, and the indices used in
         * serialize and deserialize must follow this order.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = Metadata.serializers;
            // Returns the child serializers in element order, each passed through
            // NullableSerializers.asNonNullable. Slot 1 reuses the shared list serializer from
            // Metadata.serializers.
            return new KSerializer[]{NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(childSerializers[1])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name comes from serialNameChars with a key computed by this integer
            // expression. The descriptor is sized for 2 elements, which matches the two addElement
            // calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(serialNameChars(876599559 - -498167391 + 3)).intern(), $serializer, 2);
            char[] firstElementChars = new char[20];
            firstElementChars[14] = (char) (0x3718 ^ 0x374b);
            firstElementChars[2] = (char) (firstElementChars[14] ^ 0x27);
            firstElementChars[0] = (char) (firstElementChars[14] ^ 0x32);
            firstElementChars[6] = (char) (firstElementChars[0] ^ 0x15);
            firstElementChars[17] = (char) (firstElementChars[2] ^ 0);
            firstElementChars[19] = (char) (firstElementChars[17] ^ 7);
            firstElementChars[12] = (char) (firstElementChars[6] ^ 0x1b);
            firstElementChars[9] = (char) (firstElementChars[0] ^ 0);
            firstElementChars[11] = (char) (firstElementChars[14] ^ 0x3a);
            firstElementChars[15] = (char) (firstElementChars[0] ^ 0x15);
            firstElementChars[10] = (char) (firstElementChars[9] ^ 0x15);
            firstElementChars[3] = (char) (firstElementChars[19] ^ 0x1b);
            firstElementChars[8] = (char) (firstElementChars[15] ^ 0x17);
            firstElementChars[18] = (char) (firstElementChars[9] ^ 0x14);
            firstElementChars[4] = (char) (firstElementChars[18] ^ 0x10);
            firstElementChars[5] = (char) (firstElementChars[15] ^ 0x1a);
            firstElementChars[13] = (char) (firstElementChars[19] ^ 0x1d);
            firstElementChars[1] = (char) (firstElementChars[6] ^ 1);
            firstElementChars[16] = (char) (firstElementChars[0] ^ 0);
            firstElementChars[7] = (char) (firstElementChars[18] ^ 0x1c);
            // Registers element 0 under a name built by the same XOR chaining; the true flag marks
            // it optional, which is why the input may leave it out.
            pluginGeneratedSerialDescriptor.addElement(new String(firstElementChars).intern(), true);
            char[] secondElementChars = new char[11];
            secondElementChars[4] = (char) (0xa0f ^ 0xa61);
            secondElementChars[3] = (char) (secondElementChars[4] ^ 0x27);
            secondElementChars[6] = (char) (secondElementChars[3] ^ 0x26);
            secondElementChars[7] = (char) (secondElementChars[6] ^ 0x23);
            secondElementChars[10] = (char) (secondElementChars[3] ^ 0x3d);
            secondElementChars[8] = (char) (secondElementChars[3] ^ 0x20);
            secondElementChars[5] = (char) (secondElementChars[4] ^ 8);
            secondElementChars[2] = (char) (secondElementChars[3] ^ 0x27);
            secondElementChars[0] = (char) (secondElementChars[2] ^ 0x1a);
            secondElementChars[9] = (char) (secondElementChars[8] ^ 0x1a);
            secondElementChars[1] = (char) (secondElementChars[5] ^ 7);
            // Registers element 1, also optional, completing the two elements the descriptor was
            // sized for.
            pluginGeneratedSerialDescriptor.addElement(new String(secondElementChars).intern(), true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        // Builds the serial name of the descriptor from the given key
        private static char[] serialNameChars(int key) {
            // The key enters only through cs[31], and every other slot is XORed from a slot
            // assigned above it. A key that differs in its low 16 bits therefore changes every
            // character by the same XOR difference, while bits above 16 are dropped by the char
            // cast.
            char[] cs = new char[56];
            cs[31] = (char) (0x470e ^ key);
            cs[7] = (char) (cs[31] ^ 0x15);
            cs[39] = (char) (cs[31] ^ 0x15);
            cs[13] = (char) (cs[7] ^ 8);
            cs[2] = (char) (cs[13] ^ 0x17);
            cs[45] = (char) (cs[39] ^ 1);
            cs[27] = (char) (cs[13] ^ 0x1d);
            cs[46] = (char) (cs[39] ^ 0x17);
            cs[47] = (char) (cs[13] ^ 0x54);
            cs[1] = (char) (cs[45] ^ 0x1c);
            cs[28] = (char) (cs[47] ^ 0);
            cs[40] = (char) (cs[27] ^ 2);
            cs[29] = (char) (cs[47] ^ 0x42);
            cs[51] = (char) (cs[45] ^ 0x12);
            cs[54] = (char) (cs[1] ^ 0x1b);
            cs[17] = (char) (cs[40] ^ 0xa);
            cs[25] = (char) (cs[1] ^ 2);
            cs[14] = (char) (cs[1] ^ 0x41);
            cs[22] = (char) (cs[40] ^ 2);
            cs[20] = (char) (cs[28] ^ 0x5c);
            cs[33] = (char) (cs[20] ^ 0x1c);
            cs[4] = (char) (cs[28] ^ 0x5d);
            cs[9] = (char) (cs[45] ^ 0x1a);
            cs[37] = (char) (cs[45] ^ 0x1c);
            cs[30] = (char) (cs[45] ^ 0x1c);
            cs[38] = (char) (cs[27] ^ 0x49);
            cs[16] = (char) (cs[29] ^ 0x1e);
            cs[36] = (char) (cs[33] ^ 0x1a);
            cs[35] = (char) (cs[39] ^ 0x16);
            cs[49] = (char) (cs[25] ^ 8);
            cs[18] = (char) (cs[29] ^ 7);
            cs[32] = (char) (cs[27] ^ 0xe);
            cs[5] = (char) (cs[35] ^ 0x10);
            cs[23] = (char) (cs[38] ^ 0x4b);
            cs[52] = (char) (cs[40] ^ 1);
            cs[10] = (char) (cs[49] ^ 0xb);
            cs[15] = (char) (cs[17] ^ 0xd);
            cs[3] = (char) (cs[25] ^ 0x43);
            cs[41] = (char) (cs[15] ^ 0x11);
            cs[21] = (char) (cs[28] ^ 0x4f);
            cs[11] = (char) (cs[20] ^ 0x13);
            cs[6] = (char) (cs[3] ^ 0x4f);
            cs[0] = (char) (cs[39] ^ 0x11);
            cs[55] = (char) (cs[35] ^ 5);
            cs[53] = (char) (cs[46] ^ 4);
            cs[19] = (char) (cs[23] ^ 0);
            cs[42] = (char) (cs[39] ^ 2);
            cs[12] = (char) (cs[9] ^ 7);
            cs[24] = (char) (cs[19] ^ 0x4b);
            cs[44] = (char) (cs[17] ^ 1);
            cs[34] = (char) (cs[4] ^ 0x5d);
            cs[43] = (char) (cs[37] ^ 0);
            cs[50] = (char) (cs[22] ^ 0x13);
            cs[26] = (char) (cs[14] ^ 0x45);
            cs[8] = (char) (cs[20] ^ 0x14);
            cs[48] = (char) (cs[52] ^ 0x29);
            return cs;
        }

        @Override
        public void serialize(Encoder encoder, Metadata metadata) {
            // Both parameter names for the null checks are rebuilt with the same XOR chaining, and
            // both checks run before beginStructure opens the output.
            char[] encoderChars = new char[7];
            encoderChars[0] = (char) (0x54b0 ^ 0x54d5);
            encoderChars[3] = (char) (encoderChars[0] ^ 0xa);
            encoderChars[2] = (char) (encoderChars[0] ^ 6);
            encoderChars[6] = (char) (encoderChars[3] ^ 0x1d);
            encoderChars[5] = (char) (encoderChars[3] ^ 0xa);
            encoderChars[1] = (char) (encoderChars[2] ^ 0xd);
            encoderChars[4] = (char) (encoderChars[6] ^ 0x16);
            Checks.requireNonNullParam(encoder, new String(encoderChars).intern());
            char[] valueChars = new char[5];
            valueChars[4] = (char) (0xffffb61e ^ 0xffffb67b);
            valueChars[3] = (char) (valueChars[4] ^ 0x10);
            valueChars[0] = (char) (valueChars[4] ^ 0x13);
            valueChars[2] = (char) (valueChars[0] ^ 0x1a);
            valueChars[1] = (char) (valueChars[3] ^ 0x14);
            Checks.requireNonNullParam(metadata, new String(valueChars).intern());
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = Metadata.Companion;
            // Null properties are only written when defaults must be encoded
            if (output.shouldEncodeElementDefault(desc, 0) || metadata.name != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, metadata.name);
            }
            // The list follows the same rule as the name. When both fields are null and defaults
            // are not encoded, the structure is empty, and deserialize turns it back into mask 0.
            if (output.shouldEncodeElementDefault(desc, 1) || metadata.tanInfos != null) {
                output.encodeNullableSerializableElement(desc, 1, Metadata.serializers[1], metadata.tanInfos);
            }
            // Closes the structure that beginStructure opened; it must come after all element
            // writes.
            output.endStructure(desc);
        }

        @Override
        public Metadata deserialize(Decoder decoder) {
            char[] decoderChars = new char[7];
            decoderChars[0] = (char) (0x4602 ^ 0x4666);
            decoderChars[3] = (char) (decoderChars[0] ^ 0xb);
            decoderChars[6] = (char) (decoderChars[3] ^ 0x1d);
            decoderChars[5] = (char) (decoderChars[3] ^ 0xa);
            decoderChars[2] = (char) (decoderChars[6] ^ 0x11);
            decoderChars[1] = (char) (decoderChars[0] ^ 1);
            decoderChars[4] = (char) (decoderChars[2] ^ 7);
            // Checks the decoder before any structure is opened, just as serialize checks its
            // arguments first.
            Checks.requireNonNullParam(decoder, new String(decoderChars).intern());
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] childSerializers = Metadata.serializers;
            input.decodeSequentially();
            // The locals start at null and the mask at 0, so an element that never appears keeps
            // the value the mask constructor would give it anyway.
            List tanInfos = null;
            boolean reading = true;
            int mask = 0;
            String name = null;
            while (reading) {
                // Yields element positions in the order the input holds them, and -1 once the
                // structure has no more elements.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier name is passed as the old value, so a repeated element replaces
                    // it. Bit 0 is set even when the decoded name itself is null.
                    name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                    mask |= 1;
                } else if (index == 1) {
                    // Decodes the list with the shared slot-1 serializer and sets bit 1, so a
                    // present but null list still counts as read.
                    tanInfos = (List) input.decodeNullableSerializableElement(desc, 1, childSerializers[1], tanInfos);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // For example, input holding only the list ends with mask 2, which gives a null name
            // and the decoded list.
            return new Metadata(mask, name, tanInfos);
        }
    }

    public static final class Companion {
        /**
         * Returns the same shared serializer instance on every call.
         */
        public final KSerializer<Metadata> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
