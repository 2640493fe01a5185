/*
 * Holds a single client id string as an immutable value and makes it serializable with
 * kotlinx.serialization. The nested $serializer is a singleton that describes the type as a
 * structure with one required string element at index 0. It writes clientId as that element, and
 * reads it back while recording in a bit mask whether the element was seen. The constructor taking
 * that mask is the one decode path, and it rejects input where the element was absent.
 * Companion.serializer hands out the same singleton, and equals, hashCode and toString depend only
 * on clientId.
 */
package de.jaldavik.sdepot.sfservice;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.StringConcat;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DekaConnectClientId {
    /**
     * Static entry point to the serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String clientId;

    // seen is the bit mask of the fields read; the single field is required.
    public DekaConnectClientId(final int seen, final String clientId) {
        // Tests bit 0 of the mask: seen 1 (element read) passes, while seen 0 calls
        // throwMissingFieldException with the mask, the required-bits mask 1 and the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper above returns, so the constructor never stores a value
            // for a missing field.
            throw null;
        }
        this.clientId = clientId;
    }

    /**
     * Two instances are equal when their clientId strings are equal by Checks.nullSafeEquals; any
     * object of another type is unequal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof DekaConnectClientId)) {
            return false;
        }
        else if (!Checks.nullSafeEquals(this.clientId, ((DekaConnectClientId)other).clientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only clientId, the same single field that equals compares, so equal objects get
        // equal hashes.
        return this.clientId.hashCode();
    }

    @Override
    public final String toString() {
        // Builds a fixed 40-char prefix by XOR: chars[37] starts from two constants, and each
        // later entry is XORed from an entry already set. Reordering these lines would read unset
        // zero chars.
        char[] chars = new char[40];
        chars[37] = (char) (0xffff9b47 ^ 0xffff9b0e);
        chars[10] = (char) (chars[37] ^ 0x3d);
        chars[39] = (char) (chars[37] ^ 0x74);
        chars[36] = (char) (chars[39] ^ 0x49);
        chars[34] = (char) (chars[37] ^ 0x2c);
        chars[21] = (char) (chars[37] ^ 0x2c);
        chars[4] = (char) (chars[10] ^ 0x37);
        chars[32] = (char) (chars[10] ^ 0x18);
        chars[31] = (char) (chars[4] ^ 0);
        chars[33] = (char) (chars[39] ^ 0x54);
        chars[25] = (char) (chars[33] ^ 6);
        chars[2] = (char) (chars[32] ^ 7);
        chars[20] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[36] ^ 0x1a);
        chars[18] = (char) (chars[4] ^ 0x27);
        chars[12] = (char) (chars[6] ^ 2);
        chars[27] = (char) (chars[32] ^ 2);
        chars[8] = (char) (chars[25] ^ 0xa);
        chars[22] = (char) (chars[37] ^ 0x22);
        chars[23] = (char) (chars[22] ^ 0xa);
        chars[16] = (char) (chars[12] ^ 0x18);
        chars[26] = (char) (chars[33] ^ 7);
        chars[11] = (char) (chars[18] ^ 0x27);
        chars[0] = (char) (chars[8] ^ 0x21);
        chars[24] = (char) (chars[12] ^ 0x2f);
        chars[19] = (char) (chars[6] ^ 0x46);
        chars[1] = (char) (chars[25] ^ 0xa);
        chars[9] = (char) (chars[32] ^ 0xf);
        chars[14] = (char) (chars[33] ^ 0xc);
        chars[28] = (char) (chars[8] ^ 0);
        chars[38] = (char) (chars[14] ^ 1);
        chars[15] = (char) (chars[1] ^ 0xb);
        chars[13] = (char) (chars[39] ^ 0x54);
        chars[7] = (char) (chars[31] ^ 0x2d);
        chars[3] = (char) (chars[32] ^ 0xd);
        chars[5] = (char) (chars[10] ^ 0x1b);
        chars[30] = (char) (chars[7] ^ 0x1a);
        chars[17] = (char) (chars[31] ^ 0xa);
        chars[29] = (char) (chars[28] ^ 6);
        chars[35] = (char) (chars[25] ^ 1);
        final String string = new String(chars).intern();
        final StringBuilder sb = new StringBuilder(string);
        // A one-char suffix, built the same way, that closes the text after the id.
        final char[] array = {(char) (0x32e7 ^ 0x32ce)};
        // Result is prefix, then clientId, then the suffix.
        return StringConcat.appendAndBuild(sb, this.clientId, new String(array).intern());
    }

    /**
     * Generated kotlinx serializer for the class, shared as one instance; all of its methods use
     * the single static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<DekaConnectClientId> {
        /**
         * Declared before the static block, so INSTANCE is already set when the block passes it to
         * the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The seed is a constant expression; buildChars XORs it into its first char and
            // derives the other 49 chars from it to form the serial name.
            char[] chars = buildChars(-91 - 509605819 ^ 0xba46da99);
            final String string = new String(chars).intern();
            // The final argument 1 is the element count, matching the single addElement call
            // below.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(string, INSTANCE, 1);
            char[] elementChars = new char[19];
            elementChars[5] = (char) (0xffff9674 ^ 0xffff961b);
            elementChars[3] = (char) (elementChars[5] ^ 0xe);
            elementChars[10] = (char) (elementChars[3] ^ 0x15);
            elementChars[12] = (char) (elementChars[10] ^ 0x18);
            elementChars[1] = (char) (elementChars[5] ^ 0xa);
            elementChars[7] = (char) (elementChars[10] ^ 0x1a);
            elementChars[4] = (char) (elementChars[5] ^ 0x2c);
            elementChars[14] = (char) (elementChars[12] ^ 9);
            elementChars[16] = (char) (elementChars[12] ^ 0x18);
            elementChars[15] = (char) (elementChars[1] ^ 0xb);
            elementChars[8] = (char) (elementChars[16] ^ 0x11);
            elementChars[11] = (char) (elementChars[3] ^ 0x22);
            elementChars[18] = (char) (elementChars[7] ^ 0xa);
            elementChars[2] = (char) (elementChars[15] ^ 5);
            elementChars[13] = (char) (elementChars[1] ^ 0xc);
            elementChars[6] = (char) (elementChars[14] ^ 0xb);
            elementChars[17] = (char) (elementChars[16] ^ 0x3d);
            elementChars[9] = (char) (elementChars[4] ^ 0x20);
            elementChars[0] = (char) (elementChars[14] ^ 1);
            // false marks the element as not optional, which agrees with the constructor rejecting
            // a mask without bit 0.
            serialDescriptor.addElement(new String(elementChars).intern(), false);
            // Published only after its element is added, so getDescriptor never returns a
            // descriptor that lacks its element.
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order: a plain string for element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public DekaConnectClientId deserialize(final Decoder decoder) {
            // Stays null unless element 0 is decoded; the constructor then rejects the result
            // through the mask check.
            String clientId = null;
            char[] chars = new char[7];
            chars[4] = (char) (0xffff987b ^ 0xffff981f);
            chars[6] = (char) (chars[4] ^ 0x16);
            chars[0] = (char) (chars[6] ^ 0x16);
            chars[5] = (char) (chars[4] ^ 1);
            chars[2] = (char) (chars[5] ^ 6);
            chars[1] = (char) (chars[6] ^ 0x17);
            chars[3] = (char) (chars[4] ^ 0xb);
            Checks.requireNonNullParam(decoder, new String(chars).intern());
            final SerialDescriptor serialDescriptor = getDescriptor();
            final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Its result is not used; decoding always goes through the index loop below, which
            // accepts elements in any order.
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 is kotlinx's DECODE_DONE and ends the loop; index 0 reads the string; any
                // other index throws UnknownFieldException.
                final int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    clientId = composite.decodeStringElement(serialDescriptor, 0);
                    // If element 0 comes twice, the later string wins and the mask stays 1.
                    // Example: input with the element gives seen 1, and empty input gives seen 0
                    // and a missing-field error.
                    seen |= 1;
                }
                else {
                    reading = false;
                }
            }
            // The structure is closed before the object is built, so a missing-field error comes
            // only after the whole input has been read.
            composite.endStructure(serialDescriptor);
            return new DekaConnectClientId(seen, clientId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final DekaConnectClientId dekaConnectClientId) {
            char[] chars = new char[7];
            chars[3] = (char) (0xffffe1bc ^ 0xffffe1d3);
            chars[2] = (char) (chars[3] ^ 0xc);
            chars[4] = (char) (chars[2] ^ 7);
            chars[1] = (char) (chars[4] ^ 0xa);
            chars[5] = (char) (chars[4] ^ 1);
            chars[6] = (char) (chars[5] ^ 0x17);
            chars[0] = (char) (chars[2] ^ 6);
            // Checks the encoder, then the value, each with a name built by XOR in the same way as
            // the other strings.
            Checks.requireNonNullParam(encoder, new String(chars).intern());
            char[] chars2 = new char[5];
            chars2[4] = (char) (0xffff9b70 ^ 0xffff9b15);
            chars2[1] = (char) (chars2[4] ^ 4);
            chars2[2] = (char) (chars2[4] ^ 9);
            chars2[3] = (char) (chars2[1] ^ 0x14);
            chars2[0] = (char) (chars2[3] ^ 3);
            Checks.requireNonNullParam(dekaConnectClientId, new String(chars2).intern());
            final SerialDescriptor serialDescriptor = getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Always writes clientId as element 0, the index that deserialize expects.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, dekaConnectClientId.clientId);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns 50 chars for the descriptor's serial name. chars[9] is the low 16 bits of a
         * constant XORed with seed, and every other entry is XORed from one already assigned, so
         * the assignment order must stay as it is.
         */
        private static char[] buildChars(final int seed) {
            char[] chars = new char[50];
            chars[9] = (char) (0xffffdd1d ^ seed);
            chars[43] = (char) (chars[9] ^ 2);
            chars[41] = (char) (chars[9] ^ 0x1a);
            chars[24] = (char) (chars[41] ^ 0x11);
            chars[47] = (char) (chars[24] ^ 0x11);
            chars[39] = (char) (chars[9] ^ 0xb);
            chars[22] = (char) (chars[41] ^ 0x12);
            chars[13] = (char) (chars[24] ^ 0x4b);
            chars[12] = (char) (chars[9] ^ 0x14);
            chars[6] = (char) (chars[39] ^ 0x17);
            chars[31] = (char) (chars[39] ^ 0x21);
            chars[7] = (char) (chars[39] ^ 3);
            chars[2] = (char) (chars[43] ^ 0x42);
            chars[27] = (char) (chars[43] ^ 5);
            chars[5] = (char) (chars[43] ^ 0xd);
            chars[48] = (char) (chars[22] ^ 0x2f);
            chars[18] = (char) (chars[22] ^ 9);
            chars[45] = (char) (chars[47] ^ 0x11);
            chars[4] = (char) (chars[39] ^ 0x11);
            chars[42] = (char) (chars[47] ^ 0x37);
            chars[32] = (char) (chars[27] ^ 0xc);
            chars[38] = (char) (chars[42] ^ 0x2d);
            chars[36] = (char) (chars[43] ^ 3);
            chars[10] = (char) (chars[7] ^ 7);
            chars[3] = (char) (chars[45] ^ 0x16);
            chars[49] = (char) (chars[24] ^ 1);
            chars[1] = (char) (chars[12] ^ 0x1f);
            chars[44] = (char) (chars[41] ^ 0x1d);
            chars[29] = (char) (chars[7] ^ 3);
            chars[28] = (char) (chars[22] ^ 5);
            chars[8] = (char) (chars[3] ^ 0x1a);
            chars[33] = (char) (chars[1] ^ 0xe);
            chars[17] = (char) (chars[28] ^ 0x13);
            chars[21] = (char) (chars[9] ^ 0x1d);
            chars[40] = (char) (chars[22] ^ 5);
            chars[26] = (char) (chars[42] ^ 0x35);
            chars[20] = (char) (chars[4] ^ 0x5a);
            chars[19] = (char) (chars[9] ^ 0x1a);
            chars[14] = (char) (chars[27] ^ 0x1a);
            chars[35] = (char) (chars[32] ^ 0x26);
            chars[15] = (char) (chars[42] ^ 0x27);
            chars[37] = (char) (chars[40] ^ 0xd);
            chars[25] = (char) (chars[1] ^ 0x17);
            chars[34] = (char) (chars[8] ^ 8);
            chars[30] = (char) (chars[17] ^ 0x5e);
            chars[11] = (char) (chars[13] ^ 0x40);
            chars[46] = (char) (chars[1] ^ 0xb);
            chars[16] = (char) (chars[31] ^ 0x21);
            chars[0] = (char) (chars[22] ^ 2);
            chars[23] = (char) (chars[12] ^ 9);
            return chars;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton that the descriptor was built with.
         */
        public final KSerializer<DekaConnectClientId> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
