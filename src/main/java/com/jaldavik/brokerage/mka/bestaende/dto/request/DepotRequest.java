/*
 * Holds a request made of a category string and a value string and converts it to and from
 * kotlinx.serialization formats. The nested $serializer writes category as element 0 and value as
 * element 1. On reading, it records in a bit mask which elements arrived and passes that mask to
 * the mask-checking constructor, which rejects the object unless both are present.
 * Companion.serializer() hands out the single $serializer instance. The one-argument constructor
 * sets category to a constant built inside it, so callers supply only the value.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DepotRequest {
    /**
     * Holder through which callers obtain the serializer by calling Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final String category;

    public final String value;

    // Used by the serializer; seenFields marks which elements were read
    public DepotRequest(int seenFields, String category, String value) {
        // Bit value 1 stands for category and bit value 2 for value, so both must be set: a mask
        // of 3 passes, while a mask of 1 (only category read) throws a missing-field exception
        // built from the descriptor.
        if ((seenFields & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        }

        this.category = category;
        this.value = value;
    }

    /**
     * Category is a fixed string assembled character by character below; only value comes from the
     * caller.
     */
    public DepotRequest(String value) {
        // Each character after cs[2] is derived by XOR from a slot already filled, so these
        // assignments must keep their order; intern() makes every request built here share one
        // category String instance.
        char[] cs = new char[7];
        cs[2] = (char) (0xfffffd64 ^ 0xfffffd36);
        cs[0] = (char) (cs[2] ^ 1);
        cs[3] = (char) (cs[0] ^ 0x1c);
        cs[6] = (char) (cs[2] ^ 0);
        cs[5] = (char) (cs[2] ^ 0x17);
        cs[1] = (char) (cs[5] ^ 7);
        cs[4] = (char) (cs[6] ^ 0x19);
        this.category = new String(cs).intern();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DepotRequest)) {
            return false;
        } else {
            DepotRequest request = (DepotRequest) other;
            // Category is compared first, and value is checked only when the categories match;
            // both comparisons go through Checks.areEqual.
            if (!Checks.areEqual(this.category, request.category)) {
                return false;
            } else {
                return Checks.areEqual(this.value, request.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 * hash(category) + hash(value); for example, hashes 2 and 5
        // give 31*2+5 = 67. This matches equals, which compares the same two fields.
        int result = this.category.hashCode() * 31;
        return result + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The result is a fixed prefix, then the category, a fixed separator, the value and a
        // one-character closing text. Each fixed text is rebuilt here by an XOR chain on every
        // call, and intern() keeps one shared copy of each.
        char[] cs = new char[22];
        cs[20] = (char) (0xffffdb38 ^ 0xffffdb4c);
        cs[14] = (char) (cs[20] ^ 0x11);
        cs[0] = (char) (cs[14] ^ 0x21);
        cs[7] = (char) (cs[20] ^ 5);
        cs[10] = (char) (cs[7] ^ 2);
        cs[16] = (char) (cs[7] ^ 0x1e);
        cs[4] = (char) (cs[14] ^ 0x11);
        cs[17] = (char) (cs[14] ^ 0x11);
        cs[15] = (char) (cs[20] ^ 4);
        cs[9] = (char) (cs[7] ^ 0x14);
        cs[12] = (char) (cs[7] ^ 0x59);
        cs[3] = (char) (cs[4] ^ 0x1b);
        cs[8] = (char) (cs[14] ^ 0x10);
        cs[19] = (char) (cs[3] ^ 0x1d);
        cs[1] = (char) (cs[14] ^ 0);
        cs[21] = (char) (cs[0] ^ 0x79);
        cs[13] = (char) (cs[7] ^ 0x15);
        cs[11] = (char) (cs[13] ^ 0x10);
        cs[6] = (char) (cs[11] ^ 0x11);
        cs[2] = (char) (cs[15] ^ 0);
        cs[18] = (char) (cs[6] ^ 0x24);
        cs[5] = (char) (cs[11] ^ 0x26);
        String prefix = new String(cs).intern();
        StringBuilder builder = new StringBuilder(prefix).append(this.category);
        char[] cs1 = new char[10];
        cs1[0] = (char) (0x7500 ^ 0x752c);
        cs1[2] = (char) (cs1[0] ^ 0x48);
        cs1[8] = (char) (cs1[2] ^ 0x16);
        cs1[6] = (char) (cs1[8] ^ 6);
        cs1[9] = (char) (cs1[0] ^ 0x11);
        cs1[3] = (char) (cs1[6] ^ 0x11);
        cs1[7] = (char) (cs1[6] ^ 0x3a);
        cs1[1] = (char) (cs1[7] ^ 0x6e);
        cs1[4] = (char) (cs1[6] ^ 4);
        cs1[5] = (char) (cs1[0] ^ 0x43);
        builder = builder.append(new String(cs1).intern());
        char[] cs2 = {(char) (0xffff85a0 ^ 0xffff8589)};
        // HashUtils.appendPair receives the builder, the value and the closing text, and toString
        // returns its result.
        return HashUtils.appendPair(builder, this.value, new String(cs2).intern());
    }

    public static final class Companion {
        /**
         * Returns the shared singleton instead of creating a serializer on each call.
         */
        public final KSerializer<DepotRequest> serializer() {
            return DepotRequest.$serializer.INSTANCE;
        }
    }

    /**
     * Its only state, INSTANCE and descriptor, is set once in the static block and then shared by
     * every call.
     */
    public static final class $serializer implements GeneratedSerializer<DepotRequest> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DepotRequest value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Indices 0 and 1 must match the order in which the static block adds element names to
            // the descriptor.
            composite.encodeStringElement(descriptor, 0, value.category);
            composite.encodeStringElement(descriptor, 1, value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public DepotRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            String value = null;
            boolean reading = true;
            // Bit mask of elements read: 1 once category is decoded, 2 once value is decoded.
            int seenFields = 0;
            String category = null;

            while (reading) {
                // Returns the next element's index, or -1 when the structure has no more elements,
                // which ends the loop; the two elements may arrive in either order.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        category = composite.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        value = composite.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 is rejected with an exception rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // A missing element leaves its variable null and its bit unset, and the constructor
            // turns that into a missing-field exception.
            return new DepotRequest(seenFields, category, value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One StringSerializer per element, in descriptor order: category, then value.
            KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // DepotRequest has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        // Assembles the descriptor's serial name from the given key
        private static char[] serialNameChars(int key) {
            // The first character mixes a constant with key, and every other character is XORed
            // from a slot set earlier. The whole name therefore depends on key, and the order of
            // assignments cannot change.
            char[] cs = new char[63];
            cs[19] = (char) (0xffffb631 ^ key);
            cs[4] = (char) (cs[19] ^ 0x16);
            cs[55] = (char) (cs[19] ^ 0x11);
            cs[18] = (char) (cs[4] ^ 0x18);
            cs[24] = (char) (cs[18] ^ 0x45);
            cs[17] = (char) (cs[19] ^ 0xa);
            cs[22] = (char) (cs[24] ^ 0x49);
            cs[31] = (char) (cs[24] ^ 0x5d);
            cs[35] = (char) (cs[24] ^ 0x40);
            cs[44] = (char) (cs[4] ^ 0x16);
            cs[34] = (char) (cs[24] ^ 0x4b);
            cs[1] = (char) (cs[55] ^ 0x1b);
            cs[7] = (char) (cs[44] ^ 0x17);
            cs[30] = (char) (cs[24] ^ 0x4b);
            cs[16] = (char) (cs[17] ^ 0x1d);
            cs[32] = (char) (cs[31] ^ 7);
            cs[29] = (char) (cs[19] ^ 7);
            cs[58] = (char) (cs[1] ^ 0x1e);
            cs[11] = (char) (cs[30] ^ 4);
            cs[38] = (char) (cs[19] ^ 0x4b);
            cs[45] = (char) (cs[55] ^ 5);
            cs[0] = (char) (cs[32] ^ 0x17);
            cs[53] = (char) (cs[31] ^ 3);
            cs[8] = (char) (cs[45] ^ 0x17);
            cs[42] = (char) (cs[4] ^ 0x5d);
            cs[28] = (char) (cs[0] ^ 0x4d);
            cs[9] = (char) (cs[38] ^ 0x47);
            cs[5] = (char) (cs[1] ^ 0x1b);
            cs[36] = (char) (cs[55] ^ 0x10);
            cs[27] = (char) (cs[38] ^ 0x4f);
            cs[47] = (char) (cs[7] ^ 0x17);
            cs[52] = (char) (cs[18] ^ 0xe);
            cs[3] = (char) (cs[29] ^ 0x4c);
            cs[37] = (char) (cs[29] ^ 7);
            cs[46] = (char) (cs[30] ^ 0x10);
            cs[14] = (char) (cs[30] ^ 0x4b);
            cs[20] = (char) (cs[34] ^ 0x17);
            cs[25] = (char) (cs[18] ^ 6);
            cs[59] = (char) (cs[14] ^ 0x5b);
            cs[23] = (char) (cs[4] ^ 0x16);
            cs[40] = (char) (cs[4] ^ 7);
            cs[21] = (char) (cs[55] ^ 0x15);
            cs[13] = (char) (cs[19] ^ 0x1f);
            cs[6] = (char) (cs[23] ^ 4);
            cs[57] = (char) (cs[8] ^ 3);
            cs[41] = (char) (cs[42] ^ 0x41);
            cs[56] = (char) (cs[59] ^ 0x27);
            cs[2] = (char) (cs[44] ^ 8);
            cs[26] = (char) (cs[34] ^ 0xe);
            cs[61] = (char) (cs[11] ^ 0x12);
            cs[12] = (char) (cs[14] ^ 0x40);
            cs[15] = (char) (cs[59] ^ 0x17);
            cs[43] = (char) (cs[59] ^ 7);
            cs[33] = (char) (cs[34] ^ 4);
            cs[49] = (char) (cs[8] ^ 0x12);
            cs[51] = (char) (cs[3] ^ 0x6a);
            cs[60] = (char) (cs[45] ^ 0x14);
            cs[62] = (char) (cs[6] ^ 0x15);
            cs[39] = (char) (cs[49] ^ 0x10);
            cs[54] = (char) (cs[45] ^ 0x1e);
            cs[48] = (char) (cs[15] ^ 0x11);
            cs[10] = (char) (cs[13] ^ 0x14);
            cs[50] = (char) (cs[24] ^ 0);
            return cs;
        }

        static {
            // INSTANCE is created first because the descriptor constructor below receives it.
            INSTANCE = new $serializer();
            char[] cs = serialNameChars(-25 - 1658549361 ^ 0xc6e23d22);
            String serialName = new String(cs).intern();
            // The descriptor is declared with exactly 2 elements, matching the two addElement
            // calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            char[] cs1 = new char[8];
            cs1[7] = (char) (0x2c6d ^ 0x2c19);
            cs1[3] = (char) (cs1[7] ^ 0x1b);
            cs1[4] = (char) (cs1[7] ^ 0);
            cs1[1] = (char) (cs1[3] ^ 0xa);
            cs1[5] = (char) (cs1[4] ^ 0x35);
            cs1[6] = (char) (cs1[1] ^ 0x17);
            cs1[2] = (char) (cs1[6] ^ 2);
            cs1[0] = (char) (cs1[5] ^ 0x25);
            // Registers the element at index 0, which serialize and deserialize use for category,
            // as required rather than optional.
            generatedDescriptor.addElement(new String(cs1).intern(), false);
            char[] cs2 = new char[7];
            cs2[1] = (char) (0xffffeabc ^ 0xffffead9);
            cs2[2] = (char) (cs2[1] ^ 0x15);
            cs2[3] = (char) (cs2[1] ^ 0xa);
            cs2[0] = (char) (cs2[2] ^ 0x14);
            cs2[4] = (char) (cs2[3] ^ 0x1b);
            cs2[5] = (char) (cs2[0] ^ 0x2a);
            cs2[6] = (char) (cs2[0] ^ 0x16);
            // Registers the element at index 1, used for value, also as required.
            generatedDescriptor.addElement(new String(cs2).intern(), false);
            // The static field is set only after both elements have been added.
            descriptor = generatedDescriptor;
        }

    }
}
