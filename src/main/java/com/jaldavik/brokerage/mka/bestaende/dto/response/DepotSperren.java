/*
 * Holds an immutable pair of optional strings and supplies a kotlinx.serialization serializer for
 * them. The nested $serializer builds a two-element descriptor once in its static initializer. Its
 * serialize writes each field only when the field is non-null or the format asks for defaults. Its
 * deserialize reads element indices in any order, records them in a bit mask, and passes that mask
 * to the masked constructor, which nulls any field not seen. Companion exposes the single
 * serializer instance, and equals and hashCode both depend only on the two strings.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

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
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Both fields are final and may be null. The no-arg constructor gives the same state that
 * deserialize produces from an empty structure, where seenFields is 0.
 */
public final class DepotSperren {

    /**
     * Created during class initialization, so serializer() works before any instance exists.
     */
    public static final Companion Companion = new Companion();

    /**
     * Descriptor element 0; it is null when the input did not contain it.
     */
    public final String primaryLock;

    /**
     * Descriptor element 1; it is null when the input did not contain it.
     */
    public final String secondaryLock;

    public DepotSperren() {
        primaryLock = null;
        secondaryLock = null;
    }

    /**
     * Constructor used by the generated serializer; {@code seenFields} marks which elements were read.
     */
    public DepotSperren(final int seenFields, final String primaryLock, final String secondaryLock) {
        // A required-field mask of 0 means neither element is mandatory, so this check passes for
        // every seenFields value.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is set by deserialize when element 0 was read. For example, seenFields 2 keeps
        // only secondaryLock and sets primaryLock to null, even if a value was passed.
        if ((seenFields & 1) == 0) {
            this.primaryLock = null;
        } else {
            this.primaryLock = primaryLock;
        }
        if ((seenFields & 2) == 0) {
            this.secondaryLock = null;
        } else {
            this.secondaryLock = secondaryLock;
        }
    }

    @Override
    public final String toString() {

        // The prefix text is assembled in a 25-char array. Each entry is XORed from an entry
        // assigned earlier, so these assignments must keep their order; reading an entry not yet
        // set would yield char 0.
        final char[] chars = new char[25];
        chars[16] = (char) (0x4e1e ^ 0x4e7b);
        chars[14] = (char) (chars[16] ^ 0);
        chars[13] = (char) (chars[14] ^ 7);
        chars[10] = (char) (chars[13] ^ 7);
        chars[22] = (char) (chars[10] ^ 0xb);
        chars[15] = (char) (chars[22] ^ 0x14);
        chars[5] = (char) (chars[10] ^ 0x36);
        chars[23] = (char) (chars[5] ^ 0x34);
        chars[24] = (char) (chars[10] ^ 0x58);
        chars[8] = (char) (chars[24] ^ 0x4f);
        chars[2] = (char) (chars[10] ^ 0x15);
        chars[7] = (char) (chars[14] ^ 0);
        chars[0] = (char) (chars[10] ^ 0x21);
        chars[19] = (char) (chars[24] ^ 0x55);
        chars[11] = (char) (chars[22] ^ 0);
        chars[3] = (char) (chars[16] ^ 0xa);
        chars[6] = (char) (chars[8] ^ 2);
        chars[17] = (char) (chars[15] ^ 0x13);
        chars[21] = (char) (chars[10] ^ 0x10);
        chars[20] = (char) (chars[10] ^ 0xb);
        chars[1] = (char) (chars[19] ^ 0xd);
        chars[12] = (char) (chars[21] ^ 0x5d);
        chars[18] = (char) (chars[5] ^ 0x30);
        chars[9] = (char) (chars[23] ^ 0x15);
        chars[4] = (char) (chars[23] ^ 0x13);
        // append of a null primaryLock writes the text null rather than failing, so toString works
        // on a default instance.
        final StringBuilder sb = new StringBuilder(new String(chars).intern()).append(primaryLock);

        // A second 13-char piece, built the same way, separates the two values in the output.
        final char[] chars1 = new char[13];
        chars1[7] = (char) (0xfffff692 ^ 0xfffff6fb);
        chars1[2] = (char) (chars1[7] ^ 0xe);
        chars1[1] = (char) (chars1[7] ^ 0x49);
        chars1[10] = (char) (chars1[7] ^ 0);
        chars1[3] = (char) (chars1[10] ^ 0x1c);
        chars1[6] = (char) (chars1[1] ^ 0x54);
        chars1[12] = (char) (chars1[10] ^ 0x54);
        chars1[4] = (char) (chars1[1] ^ 0x45);
        chars1[8] = (char) (chars1[7] ^ 0xe);
        chars1[9] = (char) (chars1[2] ^ 0x25);
        chars1[5] = (char) (chars1[3] ^ 0x19);
        chars1[11] = (char) (chars1[3] ^ 6);
        chars1[0] = (char) (chars1[11] ^ 0x5f);
        final StringBuilder sb1 = sb.append(new String(chars1).intern());

        // A single-char piece, handed to StringBuilders.appendAndFinish together with
        // secondaryLock.
        final char[] chars2 = {(char) (0xffffec9b ^ 0xffffecb2)};

        return StringBuilders.appendAndFinish(sb1, secondaryLock, new String(chars2).intern());
    }

    @SuppressWarnings("boolean-method")
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(o instanceof DepotSperren)) {
            return false;
        }

        final DepotSperren that = (DepotSperren) o;

        // Both fields must match for equality; hashCode uses exactly the same two fields, which
        // keeps equal objects at equal hashes.
        return Checks.nullSafeEquals(primaryLock, that.primaryLock)
            && Checks.nullSafeEquals(secondaryLock, that.secondaryLock);
    }

    @Override
    public final int hashCode() {

        // A null field contributes 0, so a default instance hashes to 0. For example, primaryLock
        // "a" (hash 97) with secondaryLock null gives 31 * 97 + 0 = 3007.
        int result = primaryLock == null ? 0 : primaryLock.hashCode();
        result = 31 * result + (secondaryLock == null ? 0 : secondaryLock.hashCode());

        return result;
    }

    /**
     * Stateless singleton. Every call shares one descriptor, which is built once when the class
     * initializes.
     */
    @SuppressWarnings("synthetic-access")
    public static final class $serializer implements GeneratedSerializer<DepotSperren> {
        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name comes from descriptorNameChars with a fixed seed. The count argument
            // 2 fixes the element count, so addElement below must run exactly twice, in index
            // order.
            PluginGeneratedSerialDescriptor $$serialDesc = new PluginGeneratedSerialDescriptor(new String(descriptorNameChars((0x5c871db5 ^ 0x4e15b365) + 30)).intern(), $serializer, 2);

            // Name of element 0, built char by char from chained XORs. The true flag marks it
            // optional, which matches the zero required mask in the masked constructor.
            final char[] chars1 = new char[11];
            chars1[8] = (char) (0xfffffda9 ^ 0xfffffddc);
            chars1[10] = (char) (chars1[8] ^ 0x12);
            chars1[1] = (char) (chars1[8] ^ 0x10);
            chars1[6] = (char) (chars1[10] ^ 0xf);
            chars1[7] = (char) (chars1[8] ^ 0x1b);
            chars1[4] = (char) (chars1[8] ^ 0x1c);
            chars1[9] = (char) (chars1[1] ^ 0xb);
            chars1[3] = (char) (chars1[8] ^ 0x10);
            chars1[5] = (char) (chars1[10] ^ 4);
            chars1[2] = (char) (chars1[10] ^ 0x1d);
            chars1[0] = (char) (chars1[5] ^ 1);
            $$serialDesc.addElement(new String(chars1).intern(), true);

            // Name of element 1, built the same way and also marked optional.
            final char[] chars2 = new char[10];
            chars2[0] = (char) (0x7582 ^ 0x75e5);
            chars2[9] = (char) (chars2[0] ^ 0x14);
            chars2[6] = (char) (chars2[9] ^ 0x14);
            chars2[3] = (char) (chars2[9] ^ 0x1f);
            chars2[4] = (char) (chars2[6] ^ 0x13);
            chars2[2] = (char) (chars2[0] ^ 2);
            chars2[7] = (char) (chars2[9] ^ 0x31);
            chars2[1] = (char) (chars2[9] ^ 6);
            chars2[5] = (char) (chars2[6] ^ 0xe);
            chars2[8] = (char) (chars2[4] ^ 0x1d);
            $$serialDesc.addElement(new String(chars2).intern(), true);
            // Published only after both elements have been added.
            descriptor = $$serialDesc;
        }


        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Assigned exactly once, at the end of the static initializer above.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public void serialize(final Encoder encoder, final DepotSperren value) {
            // The parameter name for the null check is built from a 7-char array before anything
            // is encoded.
            final char[] encoderChars = new char[7];
            encoderChars[6] = (char) (0x71c7 ^ 0x71b5);
            encoderChars[5] = (char) (encoderChars[6] ^ 0x17);
            encoderChars[1] = (char) (encoderChars[6] ^ 0x1c);
            encoderChars[4] = (char) (encoderChars[5] ^ 1);
            encoderChars[3] = (char) (encoderChars[5] ^ 0xa);
            encoderChars[2] = (char) (encoderChars[3] ^ 0xc);
            encoderChars[0] = (char) (encoderChars[2] ^ 6);
            Checks.requireNonNullParam(encoder, new String(encoderChars).intern());
            final char[] valueChars = new char[5];
            valueChars[4] = (char) (0xffff9b83 ^ 0xffff9be6);
            valueChars[0] = (char) (valueChars[4] ^ 0x13);
            valueChars[1] = (char) (valueChars[0] ^ 0x17);
            valueChars[2] = (char) (valueChars[4] ^ 9);
            valueChars[3] = (char) (valueChars[0] ^ 3);
            Checks.requireNonNullParam(value, new String(valueChars).intern());
            final SerialDescriptor descriptor = getDescriptor();

            // Element writes must sit between beginStructure and the endStructure call at the end
            // of this method.
            final CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            final Companion forClass$default = DepotSperren.Companion;
            final boolean shouldEncodeElementDefault = encoder2.shouldEncodeElementDefault(descriptor, 0);
            final String primaryLock = value.primaryLock;

            // A null field is omitted unless the format asks to encode defaults. For example,
            // primaryLock null with shouldEncodeElementDefault false writes nothing for index 0.
            // On reading, bit 1 then stays clear and the field comes back null, so the round trip
            // still holds.
            if (shouldEncodeElementDefault || primaryLock != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, primaryLock);
            }
            final boolean shouldEncodeElementDefault2 = encoder2.shouldEncodeElementDefault(descriptor, 1);
            final String secondaryLock1 = value.secondaryLock;

            // Same rule for index 1: it is written when non-null or when defaults are requested.
            if (shouldEncodeElementDefault2 || secondaryLock1 != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, secondaryLock1);
            }
            encoder2.endStructure(descriptor);
        }

        @Override
        public DepotSperren deserialize(final Decoder decoder) {
            // The parameter name for the decoder null check is built from a 7-char array, as in
            // serialize.
            final char[] decoderChars = new char[7];
            decoderChars[3] = (char) (0xffff9188 ^ 0xffff91e7);
            decoderChars[1] = (char) (decoderChars[3] ^ 0xa);
            decoderChars[5] = (char) (decoderChars[1] ^ 0);
            decoderChars[0] = (char) (decoderChars[3] ^ 0xb);
            decoderChars[2] = (char) (decoderChars[5] ^ 6);
            decoderChars[4] = (char) (decoderChars[3] ^ 0xb);
            decoderChars[6] = (char) (decoderChars[1] ^ 0x17);
            Checks.requireNonNullParam(decoder, new String(decoderChars).intern());
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The result is not used; elements are always read by index.
            composite.decodeSequentially();

            // Bit 1 marks element 0 and bit 2 marks element 1, the same bits the masked
            // constructor tests.
            int seenFields = 0;
            String $primaryLock = null;
            String $secondaryLock = null;

            boolean reading;
            // Loops until decodeElementIndex returns -1, the library's end-of-structure marker.
            // Elements may arrive in any order. A repeated index passes the value read so far as
            // the previous value and then replaces it.
            for (reading = true; reading; ) {
                final int index = composite.decodeElementIndex(descriptor);

                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index outside the two descriptor elements stops decoding with an
                            // exception instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                        $secondaryLock = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, $secondaryLock);
                        seenFields |= 2;
                    }
                    else {
                        $primaryLock = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, $primaryLock);
                        seenFields |= 1;
                    }
                }
                else {
                    reading = false;
                }
            }
            // Reached only when the loop ends normally, after every element has been consumed.
            composite.endStructure(descriptor);

            // Example: input holding only element 1 leaves seenFields at 2, so the result has
            // primaryLock null and secondaryLock set.
            return new DepotSperren(seenFields, $primaryLock, $secondaryLock);
        }

        @Override
        public KSerializer<?>[] childSerializers() {

            // One entry per descriptor element, in index order: element 0, then element 1.
            return new KSerializer[]{NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(StringSerializer.INSTANCE)};
        }


        /**
         * Returns a 64-char array computed from seed n by chained XORs. Each entry depends on one
         * assigned earlier, so the result is fixed by n and by the order of these assignments.
         */
        private static char[] descriptorNameChars(final int n) {
            final char[] chars = new char[64];

            // Only this first entry uses n directly; every other entry derives from it.
            chars[8] = (char) (0xFFFFAE88 ^ n);
            chars[53] = (char) (chars[8] ^ 3);
            chars[60] = (char) (chars[8] ^ 20);
            chars[1] = (char) (chars[60] ^ 29);
            chars[35] = (char) (chars[60] ^ 28);
            chars[0] = (char) (chars[60] ^ 17);
            chars[17] = (char) (chars[60] ^ 29);
            chars[58] = (char) (chars[17] ^ 31);
            chars[21] = (char) (chars[35] ^ 15);
            chars[9] = (char) (chars[21] ^ 8);
            chars[29] = (char) (chars[1] ^ 13);
            chars[19] = (char) (chars[60] ^ 23);
            chars[43] = (char) (chars[19] ^ 23);
            chars[27] = (char) (chars[0] ^ 2);
            chars[34] = (char) (chars[1] ^ 10);
            chars[7] = (char) (chars[17] ^ 29);
            chars[62] = (char) (chars[60] ^ 23);
            chars[63] = (char) (chars[17] ^ 1);
            chars[5] = (char) (chars[19] ^ 17);
            chars[44] = (char) (chars[62] ^ 0);
            chars[15] = (char) (chars[35] ^ 12);
            chars[50] = (char) (chars[43] ^ 23);
            chars[33] = (char) (chars[5] ^ 21);
            chars[12] = (char) (chars[62] ^ 11);
            chars[39] = (char) (chars[19] ^ 1);
            chars[23] = (char) (chars[9] ^ 12);
            chars[57] = (char) (chars[15] ^ 49);
            chars[38] = (char) (chars[39] ^ 74);
            chars[16] = (char) (chars[1] ^ 29);
            chars[48] = (char) (chars[17] ^ 1);
            chars[61] = (char) (chars[60] ^ 0);
            chars[47] = (char) (chars[38] ^ 65);
            chars[4] = (char) (chars[35] ^ 29);
            chars[13] = (char) (chars[48] ^ 20);
            chars[37] = (char) (chars[57] ^ 54);
            chars[45] = (char) (chars[62] ^ 22);
            chars[24] = (char) (chars[39] ^ 74);
            chars[30] = (char) (chars[62] ^ 0);
            chars[25] = (char) (chars[63] ^ 3);
            chars[28] = (char) (chars[62] ^ 75);
            chars[2] = (char) (chars[12] ^ 3);
            chars[31] = (char) (chars[47] ^ 28);
            chars[46] = (char) (chars[13] ^ 10);
            chars[54] = (char) (chars[19] ^ 21);
            chars[20] = (char) (chars[24] ^ 92);
            chars[26] = (char) (chars[9] ^ 2);
            chars[36] = (char) (chars[9] ^ 13);
            chars[55] = (char) (chars[5] ^ 27);
            chars[59] = (char) (chars[23] ^ 0);
            chars[18] = (char) (chars[24] ^ 69);
            chars[51] = (char) (chars[16] ^ 92);
            chars[14] = (char) (chars[0] ^ 77);
            chars[42] = (char) (chars[4] ^ 93);
            chars[56] = (char) (chars[30] ^ 17);
            chars[41] = (char) (chars[50] ^ 10);
            chars[52] = (char) (chars[59] ^ 33);
            chars[10] = (char) (chars[5] ^ 26);
            chars[40] = (char) (chars[44] ^ 17);
            chars[22] = (char) (chars[62] ^ 2);
            chars[11] = (char) (chars[13] ^ 27);
            chars[49] = (char) (chars[21] ^ 18);
            chars[6] = (char) (chars[37] ^ 4);
            chars[3] = (char) (chars[26] ^ 69);
            chars[32] = (char) (chars[61] ^ 6);

            return chars;
        }
    }

    @SuppressWarnings("unused")
    public static final class Companion {

        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer<DepotSperren> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
