/*
 * Holds a single string value and carries a kotlinx.serialization serializer that writes and reads
 * it as a structure with exactly one required element at index 0. Encoding and decoding go through
 * the nested singleton, whose descriptor is built once in a static initializer and shared by
 * serialize, deserialize and the companion accessor. Decoding records which elements arrived in a
 * bitmask and hands it to the constructor, which rejects the input if the element never appeared.
 * Equality and hashing depend only on the stored string.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.successful;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import app.core.h62;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.HashUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Data model for orderReference.
 */
public final class OrderReferenceDto {
    /**
     * Static entry point that hands out the shared serializer, so callers never construct the
     * nested serializer themselves.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element index 0 in the descriptor; deserialize fills it from decodeStringElement, and
     * serialize writes it back with encodeStringElement.
     */
    public final String orderReference;

    /**
     * The seen mask has bit 0 set only when deserialize decoded the element. For example, seen = 1
     * gives 1 & 1 = 1 and the value is stored, while seen = 0 gives 0 and the missing-field path
     * runs.
     */
    public OrderReferenceDto(int seen, String orderReference) {
        if (1 != (seen & 1)) {
            // The library call reports the missing element by throwing, using the mask, the
            // required bits (1) and the descriptor for its message. The throw null after it is
            // never reached but lets the compiler treat the branch as ending.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderReference = orderReference;
    }

    /**
     * Stateless singleton serializer; all instances share the one descriptor set up in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<OrderReferenceDto> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One child serializer per descriptor element, in index order; the single string
            // serializer matches element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, OrderReferenceDto value) {
            // Before encoding, the encoder is passed to h62.f together with a string assembled
            // from this char table, and the value is passed the same way just below.
            char[] buf = new char[7];
            buf[1] = (char) (10007 ^ 10105);
            buf[0] = (char) ((char) (buf[1] ^ 11) ^ 0);
            buf[4] = (char) ((char) (buf[0] ^ 1) ^ 0);
            buf[2] = (char) ((char) (buf[1] ^ 13) ^ 0);
            buf[5] = (char) ((char) (buf[1] ^ 11) ^ 0);
            buf[3] = (char) ((char) (buf[4] ^ 11) ^ 0);
            buf[6] = (char) ((char) (buf[0] ^ 23) ^ 0);
            h62.f(encoder, new String(buf).intern());
            char[] buf2 = new char[5];
            buf2[4] = (char) (44158 ^ 44059);
            buf2[3] = (char) ((char) (buf2[4] ^ 16) ^ 0);
            buf2[2] = (char) ((char) (buf2[4] ^ 9) ^ 0);
            buf2[1] = (char) ((char) (buf2[2] ^ 13) ^ 0);
            buf2[0] = (char) ((char) (buf2[4] ^ 19) ^ 0);
            h62.f(value, new String(buf2).intern());
            // The element must be written between beginStructure and endStructure on the same
            // composite encoder; leaving out endStructure leaves the structure unclosed for the
            // format.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.orderReference);
            output.endStructure(descriptor2);
        }

        static {
            // Assembles the descriptor's serial name from a char table at class-initialisation
            // time, so the work runs once per class load.
            char[] buf = new char[76];
            buf[33] = (char) (32128 ^ 32238);
            buf[47] = (char) ((char) (buf[33] ^ 64) ^ 0);
            buf[46] = (char) ((char) (buf[47] ^ 75) ^ 0);
            buf[29] = (char) ((char) (buf[33] ^ 2) ^ 0);
            buf[20] = (char) ((char) (buf[29] ^ 30) ^ 0);
            buf[26] = (char) ((char) (buf[20] ^ 25) ^ 0);
            buf[36] = (char) ((char) (buf[20] ^ 6) ^ 0);
            buf[12] = (char) ((char) (buf[47] ^ 64) ^ 0);
            buf[14] = (char) ((char) (buf[47] ^ 0) ^ 0);
            buf[57] = (char) ((char) (buf[47] ^ 66) ^ 0);
            buf[48] = (char) ((char) (buf[20] ^ 1) ^ 0);
            buf[16] = (char) ((char) (buf[47] ^ 92) ^ 0);
            buf[17] = (char) ((char) (buf[29] ^ 3) ^ 0);
            buf[71] = (char) ((char) (buf[36] ^ 23) ^ 0);
            buf[5] = (char) ((char) (buf[14] ^ 90) ^ 0);
            buf[54] = (char) ((char) (buf[57] ^ 31) ^ 0);
            buf[70] = (char) ((char) (buf[36] ^ 26) ^ 0);
            buf[38] = (char) ((char) (buf[16] ^ 92) ^ 0);
            buf[44] = (char) ((char) (buf[20] ^ 28) ^ 0);
            buf[22] = (char) ((char) (buf[14] ^ 73) ^ 0);
            buf[66] = (char) ((char) (buf[14] ^ 72) ^ 0);
            buf[60] = (char) ((char) (buf[33] ^ 28) ^ 0);
            buf[51] = (char) ((char) (buf[66] ^ 5) ^ 0);
            buf[18] = (char) ((char) (buf[44] ^ 5) ^ 0);
            buf[62] = (char) ((char) (buf[20] ^ 23) ^ 0);
            buf[42] = (char) ((char) (buf[12] ^ 30) ^ 0);
            buf[63] = (char) ((char) (buf[62] ^ 23) ^ 0);
            buf[2] = (char) ((char) (buf[48] ^ 30) ^ 0);
            buf[35] = (char) ((char) (buf[60] ^ 22) ^ 0);
            buf[1] = (char) ((char) (buf[70] ^ 1) ^ 0);
            buf[3] = (char) ((char) (buf[48] ^ 93) ^ 0);
            buf[7] = (char) ((char) (buf[35] ^ 22) ^ 0);
            buf[53] = (char) ((char) (buf[17] ^ 28) ^ 0);
            buf[45] = (char) ((char) (buf[1] ^ 28) ^ 0);
            buf[15] = (char) ((char) (buf[22] ^ 5) ^ 0);
            buf[50] = (char) ((char) (buf[16] ^ 17) ^ 0);
            buf[0] = (char) ((char) (buf[45] ^ 16) ^ 0);
            buf[75] = (char) ((char) (buf[36] ^ 27) ^ 0);
            buf[64] = (char) ((char) (buf[54] ^ 33) ^ 0);
            buf[73] = (char) ((char) (buf[44] ^ 42) ^ 0);
            buf[69] = (char) ((char) (buf[53] ^ 22) ^ 0);
            buf[21] = (char) ((char) (buf[62] ^ 4) ^ 0);
            buf[41] = (char) ((char) (buf[12] ^ 29) ^ 0);
            buf[56] = (char) ((char) (buf[26] ^ 30) ^ 0);
            buf[30] = (char) ((char) (buf[17] ^ 0) ^ 0);
            buf[59] = (char) ((char) (buf[1] ^ 32) ^ 0);
            buf[31] = (char) ((char) (buf[51] ^ 4) ^ 0);
            buf[68] = (char) ((char) (buf[35] ^ 22) ^ 0);
            buf[4] = (char) ((char) (buf[16] ^ 1) ^ 0);
            buf[25] = (char) ((char) (buf[50] ^ 14) ^ 0);
            buf[34] = (char) ((char) (buf[44] ^ 64) ^ 0);
            buf[61] = (char) ((char) (buf[38] ^ 74) ^ 0);
            buf[37] = (char) ((char) (buf[45] ^ 28) ^ 0);
            buf[13] = (char) ((char) (buf[2] ^ 23) ^ 0);
            buf[11] = (char) ((char) (buf[21] ^ 0) ^ 0);
            buf[65] = (char) ((char) (buf[34] ^ 75) ^ 0);
            buf[27] = (char) ((char) (buf[35] ^ 3) ^ 0);
            buf[23] = (char) ((char) (buf[3] ^ 75) ^ 0);
            buf[67] = (char) ((char) (buf[59] ^ 42) ^ 0);
            buf[8] = (char) ((char) (buf[2] ^ 11) ^ 0);
            buf[52] = (char) ((char) (buf[71] ^ 6) ^ 0);
            buf[74] = (char) ((char) (buf[7] ^ 6) ^ 0);
            buf[9] = (char) ((char) (buf[23] ^ 12) ^ 0);
            buf[24] = (char) ((char) (buf[25] ^ 67) ^ 0);
            buf[28] = (char) ((char) (buf[1] ^ 65) ^ 0);
            buf[55] = (char) ((char) (buf[27] ^ 1) ^ 0);
            buf[49] = (char) ((char) (buf[46] ^ 16) ^ 0);
            buf[40] = (char) ((char) (buf[59] ^ 42) ^ 0);
            buf[43] = (char) ((char) (buf[46] ^ 10) ^ 0);
            buf[72] = (char) ((char) (buf[4] ^ 22) ^ 0);
            buf[6] = (char) ((char) (buf[41] ^ 18) ^ 0);
            buf[39] = (char) ((char) (buf[71] ^ 17) ^ 0);
            buf[10] = (char) ((char) (buf[69] ^ 11) ^ 0);
            buf[58] = (char) ((char) (buf[28] ^ 0) ^ 0);
            buf[32] = (char) ((char) (buf[42] ^ 25) ^ 0);
            buf[19] = (char) ((char) (buf[3] ^ 75) ^ 0);
            // INSTANCE has to exist before the descriptor is created, because the descriptor
            // receives it as its generated serializer; 1 is the element count.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(new String(buf).intern(), INSTANCE, 1);
            // Builds the element name from a second char table; this is the name the format uses
            // for element 0.
            char[] buf3 = new char[16];
            buf3[12] = (char) (15128 ^ 15210);
            buf3[7] = (char) ((char) (buf3[12] ^ 1) ^ 0);
            buf3[8] = (char) ((char) (buf3[7] ^ 1) ^ 0);
            buf3[11] = (char) ((char) (buf3[7] ^ 22) ^ 0);
            buf3[1] = (char) ((char) (buf3[8] ^ 7) ^ 0);
            buf3[5] = (char) ((char) (buf3[1] ^ 20) ^ 0);
            buf3[6] = (char) ((char) (buf3[7] ^ 20) ^ 0);
            buf3[15] = (char) ((char) (buf3[6] ^ 29) ^ 0);
            buf3[14] = (char) ((char) (buf3[12] ^ 28) ^ 0);
            buf3[0] = (char) ((char) (buf3[14] ^ 15) ^ 0);
            buf3[3] = (char) ((char) (buf3[11] ^ 17) ^ 0);
            buf3[4] = (char) ((char) (buf3[12] ^ 0) ^ 0);
            buf3[9] = (char) ((char) (buf3[0] ^ 4) ^ 0);
            buf3[10] = (char) ((char) (buf3[12] ^ 20) ^ 0);
            buf3[13] = (char) ((char) (buf3[14] ^ 11) ^ 0);
            buf3[2] = (char) ((char) (buf3[14] ^ 8) ^ 0);
            // The false flag marks the element as not optional, which agrees with the constructor
            // requiring bit 0 of the mask.
            serialDescriptor.addElement(new String(buf3).intern(), false);
            // The field is assigned only after the element has been added, so getDescriptor never
            // returns a descriptor with zero elements.
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OrderReferenceDto deserialize(Decoder decoder) {
            // As in serialize, the decoder is passed to h62.f with a string assembled from this
            // char table before any reading starts.
            char[] buf = new char[7];
            buf[4] = (char) (1623 ^ 1587);
            buf[0] = (char) ((char) (buf[4] ^ 0) ^ 0);
            buf[6] = (char) ((char) (buf[0] ^ 22) ^ 0);
            buf[3] = (char) ((char) (buf[0] ^ 11) ^ 0);
            buf[1] = (char) ((char) (buf[6] ^ 23) ^ 0);
            buf[5] = (char) ((char) (buf[4] ^ 1) ^ 0);
            buf[2] = (char) ((char) (buf[0] ^ 7) ^ 0);
            h62.f(decoder, new String(buf).intern());
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            // The value starts as null and the mask as 0 until element 0 is read; the loop keeps
            // running while done is true.
            String orderReference = null;
            int seen = 0;
            boolean done = true;
            while (done) {
                // An index of -1 ends the structure. Any index other than 0 raises
                // UnknownFieldException, so an input carrying an extra element fails here and not
                // later.
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    done = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // If element 0 appears twice, the later value overwrites the earlier one and
                    // the mask stays at 1.
                    orderReference = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                }
            }
            // Ends the structure before the object is built. An empty structure reaches this point
            // with seen = 0, so the constructor call below throws for the missing element.
            input.endStructure(descriptor2);
            return new OrderReferenceDto(seen, orderReference);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first as a shortcut; any other object of this type is compared by
        // its string field through h62.a.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderReferenceDto)) {
            return false;
        }
        if (!h62.a(this.orderReference, ((OrderReferenceDto) other).orderReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the string's own hash, which matches equals comparing nothing but that field.
        return this.orderReference.hashCode();
    }

    @Override
    public final String toString() {
        // Assembles the leading text for the result from this char table and uses it to start the
        // StringBuilder.
        char[] buf = new char[28];
        buf[1] = (char) (8542 ^ 8492);
        buf[22] = (char) ((char) (buf[1] ^ 0) ^ 0);
        buf[5] = (char) ((char) (buf[22] ^ 32) ^ 0);
        buf[12] = (char) ((char) (buf[1] ^ 17) ^ 0);
        buf[19] = (char) ((char) (buf[5] ^ 55) ^ 0);
        buf[13] = (char) ((char) (buf[19] ^ 0) ^ 0);
        buf[11] = (char) ((char) (buf[1] ^ 28) ^ 0);
        buf[16] = (char) ((char) (buf[22] ^ 29) ^ 0);
        buf[18] = (char) ((char) (buf[12] ^ 17) ^ 0);
        buf[15] = (char) ((char) (buf[12] ^ 23) ^ 0);
        buf[21] = (char) ((char) (buf[11] ^ 11) ^ 0);
        buf[26] = (char) ((char) (buf[19] ^ 0) ^ 0);
        buf[7] = (char) ((char) (buf[11] ^ 8) ^ 0);
        buf[4] = (char) ((char) (buf[15] ^ 6) ^ 0);
        buf[25] = (char) ((char) (buf[16] ^ 12) ^ 0);
        buf[27] = (char) ((char) (buf[7] ^ 91) ^ 0);
        buf[17] = (char) ((char) (buf[19] ^ 77) ^ 0);
        buf[14] = (char) ((char) (buf[19] ^ 33) ^ 0);
        buf[20] = (char) ((char) (buf[15] ^ 18) ^ 0);
        buf[23] = (char) ((char) (buf[11] ^ 11) ^ 0);
        buf[2] = (char) ((char) (buf[14] ^ 32) ^ 0);
        buf[8] = (char) ((char) (buf[26] ^ 0) ^ 0);
        buf[6] = (char) ((char) (buf[1] ^ 23) ^ 0);
        buf[24] = (char) ((char) (buf[15] ^ 26) ^ 0);
        buf[0] = (char) ((char) (buf[4] ^ 61) ^ 0);
        buf[3] = (char) ((char) (buf[19] ^ 0) ^ 0);
        buf[10] = (char) ((char) (buf[14] ^ 33) ^ 0);
        buf[9] = (char) ((char) (buf[24] ^ 28) ^ 0);
        StringBuilder builder = new StringBuilder(new String(buf).intern());
        char[] buf2 = new char[1];
        // A one-character string built here is passed to HashUtils.appendPair with the builder and
        // the field; whatever that call returns becomes the result.
        buf2[0] = (char) ((char) (14396 ^ 14357) ^ 0);
        return HashUtils.appendPair(builder, this.orderReference, new String(buf2).intern());
    }

    public static final class Companion {
        /**
         * Returns the same singleton every time; no new serializer is created per call.
         */
        public final KSerializer<OrderReferenceDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
