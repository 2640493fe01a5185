/*
 * Holds a response made of one required int and two optional strings, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer's descriptor defines three elements by
 * index. deserialize records which indices arrived in a bit mask and passes it to the mask-taking
 * constructor, which rejects a missing index 0 and stores null for any optional element whose bit
 * is clear. serialize writes the same indices back, leaving out null strings unless the format
 * asks for defaults, so a null field reads back as null.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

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
import kotlinx.serialization.internal.IntSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.StringHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable: every field is final and set exactly once in the constructor, so equals and hashCode
 * stay stable after construction.
 */
public final class PushtanReactivationDto extends ResponseDataDto {
    /**
     * Static entry point that callers use to reach the serializer without naming the nested
     * $serializer class.
     */
    public static final PushtanReactivationDto.Companion Companion = new PushtanReactivationDto.Companion();
    public final int sequenceNumber;
    public final String challenge;
    public final String message;

    public static final class Companion {
        /**
         * Returns the one shared $serializer; no new serializer is built per call.
         */
        public final KSerializer<PushtanReactivationDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of seen marks the required element; bits 1 and 2 the optional ones.
    public PushtanReactivationDto(int seen, int sequenceNumber, String challenge, String message) {
        // Passes 0 to the ResponseDataDto constructor before any field below is assigned.
        super(0);
        // Index 0 is the only required element, so a clear bit 0 aborts construction. For example,
        // seen = 6 (bits 1 and 2 only) throws a missing-field error built from the descriptor, and
        // no object is returned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sequenceNumber = sequenceNumber;
        // A clear bit means the element was absent from the input, so the argument is ignored and
        // null stored. With seen = 5, message is kept but challenge becomes null even if a value
        // was passed.
        if ((seen & 2) == 0) {
            this.challenge = null;
        } else {
            this.challenge = challenge;
        }
        if ((seen & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushtanReactivationDto)) {
            return false;
        }
        PushtanReactivationDto pushtanReactivationDto = (PushtanReactivationDto) other;
        // The int is compared first because it is cheapest; the two strings compare equal when
        // both are null.
        if (this.sequenceNumber != pushtanReactivationDto.sequenceNumber) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.challenge, pushtanReactivationDto.challenge)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.message, pushtanReactivationDto.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, using 0 for a null string. For sequenceNumber 1
        // and both strings null: 1*31 = 31, then (31+0)*31 = 961, then 961+0 = 961.
        int result = Integer.hashCode(this.sequenceNumber) * 31;
        result = (result + (this.challenge == null ? 0 : this.challenge.hashCode())) * 31;
        return result + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds a 37-char label. Each slot is computed by XOR from a literal or from a slot set
        // earlier, so these assignments can't be reordered freely: head[33] must be filled before
        // head[30] reads it. Every slot is written before new String(head) reads the array.
        char[] head = new char[37];
        head[33] = (char) (0xb3b ^ 0xb50);
        head[30] = (char) (head[33] ^ 0x3f);
        head[32] = (char) (head[33] ^ 0x18);
        head[27] = (char) (head[33] ^ 0xe);
        head[34] = (char) (head[33] ^ 0x22);
        head[2] = (char) (head[27] ^ 0x16);
        head[24] = (char) (head[34] ^ 0x3c);
        head[6] = (char) (head[30] ^ 0x3a);
        head[7] = (char) (head[30] ^ 6);
        head[36] = (char) (head[2] ^ 0x4e);
        head[29] = (char) (head[27] ^ 0x11);
        head[21] = (char) (head[7] ^ 0x3d);
        head[19] = (char) (head[27] ^ 0x21);
        head[13] = (char) (head[6] ^ 0x18);
        head[22] = (char) (head[24] ^ 0x5d);
        head[10] = (char) (head[13] ^ 0x15);
        head[35] = (char) (head[34] ^ 0x2d);
        head[28] = (char) (head[24] ^ 0x1b);
        head[12] = (char) (head[21] ^ 6);
        head[5] = (char) (head[35] ^ 5);
        head[20] = (char) (head[32] ^ 7);
        head[0] = (char) (head[35] ^ 0x34);
        head[9] = (char) (head[36] ^ 0x5c);
        head[26] = (char) (head[22] ^ 0x5a);
        head[3] = (char) (head[2] ^ 0x1b);
        head[18] = (char) (head[30] ^ 0x3a);
        head[1] = (char) (head[30] ^ 0x21);
        head[16] = (char) (head[6] ^ 7);
        head[4] = (char) (head[13] ^ 2);
        head[23] = (char) (head[32] ^ 0x10);
        head[17] = (char) (head[18] ^ 1);
        head[31] = (char) (head[26] ^ 0x13);
        head[8] = (char) (head[16] ^ 0xc);
        head[11] = (char) (head[36] ^ 0x49);
        head[25] = (char) (head[19] ^ 0x36);
        head[14] = (char) (head[28] ^ 0xf);
        head[15] = (char) (head[26] ^ 6);
        // The label is followed directly by the raw int value.
        StringBuilder sb = new StringBuilder(new String(head).intern()).append(this.sequenceNumber);
        // Second label, built the same way; mid[1] comes from the literal and seeds the rest of
        // the chain.
        char[] mid = new char[11];
        mid[1] = (char) (0x3d61 ^ 0x3d41);
        mid[7] = (char) (mid[1] ^ 0x4f);
        mid[9] = (char) (mid[1] ^ 0x45);
        mid[2] = (char) (mid[1] ^ 0x42);
        mid[3] = (char) (mid[2] ^ 3);
        mid[6] = (char) (mid[2] ^ 0x21);
        mid[8] = (char) (mid[2] ^ 6);
        mid[4] = (char) (mid[7] ^ 1);
        mid[10] = (char) (mid[6] ^ 0x7e);
        mid[0] = (char) (mid[10] ^ 0x11);
        mid[5] = (char) (mid[10] ^ 0x56);
        // StringBuilder.append(String) writes the text null when challenge is null, so toString
        // never fails on a missing challenge.
        StringBuilder withChallenge = sb.append(new String(mid).intern()).append(this.challenge);
        // Third label; tail[1] seeds the chain, and each later slot reads only slots already
        // assigned above it.
        char[] tail = new char[9];
        tail[1] = (char) (0xfffffc71 ^ 0xfffffc51);
        tail[5] = (char) (tail[1] ^ 0x52);
        tail[8] = (char) (tail[1] ^ 0x1d);
        tail[2] = (char) (tail[5] ^ 7);
        tail[0] = (char) (tail[8] ^ 0x11);
        tail[7] = (char) (tail[8] ^ 0x59);
        tail[3] = (char) (tail[2] ^ 6);
        tail[4] = (char) (tail[1] ^ 0x45);
        tail[6] = (char) (tail[3] ^ 0x3a);
        // The message and a closing ')' are added by StringHelpers.appendStringAndChar, and its
        // result is the returned text.
        return StringHelpers.appendStringAndChar(withChallenge.append(new String(tail).intern()), this.message, ')');
    }

    public static final class $serializer implements GeneratedSerializer<PushtanReactivationDto> {
        /**
         * INSTANCE is declared before descriptor, so class initialization sets it first and the
         * static block below can pass a non-null INSTANCE to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Serial name of the type, assembled by the same XOR chain technique.
            char[] name = new char[22];
            name[8] = (char) (0xffffe797 ^ 0xffffe7f2);
            name[7] = (char) (name[8] ^ 0x37);
            name[5] = (char) (name[8] ^ 4);
            name[0] = (char) (name[5] ^ 0x31);
            name[15] = (char) (name[7] ^ 0x26);
            name[6] = (char) (name[7] ^ 0x3c);
            name[14] = (char) (name[5] ^ 0);
            name[10] = (char) (name[14] ^ 2);
            name[3] = (char) (name[15] ^ 0x1c);
            name[21] = (char) (name[3] ^ 7);
            name[17] = (char) (name[21] ^ 0);
            name[4] = (char) (name[7] ^ 0x26);
            name[9] = (char) (name[15] ^ 0x15);
            name[20] = (char) (name[7] ^ 0x26);
            name[11] = (char) (name[3] ^ 0x1c);
            name[1] = (char) (name[10] ^ 0x16);
            name[12] = (char) (name[9] ^ 8);
            name[18] = (char) (name[6] ^ 0);
            name[16] = (char) (name[18] ^ 7);
            name[2] = (char) (name[9] ^ 0x12);
            name[19] = (char) (name[8] ^ 0x21);
            name[13] = (char) (name[11] ^ 2);
            // Capacity 3 matches the three addElement calls below. Each element's index is its
            // order of addition, and those indices are the ones deserialize, serialize and the
            // constructor's bit positions rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(name).intern(), INSTANCE, 3);
            char[] first = new char[13];
            first[4] = (char) (0x31f3 ^ 0x3196);
            first[2] = (char) (first[4] ^ 0x17);
            first[11] = (char) (first[4] ^ 0x2c);
            first[12] = (char) (first[11] ^ 0x2d);
            first[5] = (char) (first[11] ^ 0x27);
            first[10] = (char) (first[4] ^ 0xe);
            first[0] = (char) (first[2] ^ 0x11);
            first[3] = (char) (first[12] ^ 0x16);
            first[7] = (char) (first[12] ^ 0x30);
            first[8] = (char) (first[4] ^ 4);
            first[9] = (char) (first[2] ^ 1);
            first[1] = (char) (first[8] ^ 0x14);
            first[6] = (char) (first[1] ^ 1);
            // false marks index 0 as required, which pairs with the bit 0 check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement(new String(first).intern(), false);
            char[] second = new char[8];
            second[2] = (char) (0x3605 ^ 0x366b);
            second[7] = (char) (second[2] ^ 0xb);
            second[5] = (char) (second[7] ^ 0xa);
            second[4] = (char) (second[5] ^ 0x2c);
            second[1] = (char) (second[7] ^ 4);
            second[0] = (char) (second[4] ^ 0x21);
            second[3] = (char) (second[7] ^ 0xe);
            second[6] = (char) (second[5] ^ 0xb);
            // true marks index 1 as optional, so input may omit it; it then ends up null.
            pluginGeneratedSerialDescriptor.addElement(new String(second).intern(), true);
            char[] third = new char[6];
            third[5] = (char) (0x585e ^ 0x583a);
            third[1] = (char) (third[5] ^ 0x17);
            third[0] = (char) (third[5] ^ 0x11);
            third[3] = (char) (third[0] ^ 7);
            third[4] = (char) (third[5] ^ 0x2d);
            third[2] = (char) (third[5] ^ 1);
            // Index 2 is optional as well.
            pluginGeneratedSerialDescriptor.addElement(new String(third).intern(), true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public PushtanReactivationDto deserialize(Decoder decoder) {
            char[] chars = new char[7];
            chars[6] = (char) (0xffffb8b9 ^ 0xffffb8cb);
            chars[2] = (char) (chars[6] ^ 0x11);
            chars[0] = (char) (chars[6] ^ 0x16);
            chars[3] = (char) (chars[0] ^ 0xb);
            chars[1] = (char) (chars[3] ^ 0xa);
            chars[5] = (char) (chars[2] ^ 6);
            chars[4] = (char) (chars[6] ^ 0x16);
            // Rejects a null decoder, naming the parameter with the string built above.
            Checks.requireNonNullParam(decoder, new String(chars).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            Object challenge = null;
            boolean decoding = true;
            // Placeholder only: if index 0 never arrives, bit 0 stays clear and the constructor
            // throws before this value is used.
            int sequenceNumber = 0;
            int seen = 0;
            Object message = null;
            // Reads element indices one at a time in whatever order the decoder reports them.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal and ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    sequenceNumber = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // The previous value is passed back, so a repeated index is decoded again over
                    // the earlier result. The bit is set even when the decoded value is null, so
                    // an explicit null and an absent element both store null.
                    challenge = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, challenge);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    message = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
                    seen |= 4;
                } else {
                    // Any index beyond the three declared elements stops decoding with an error
                    // rather than being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The casts hold because only StringSerializer fills these slots. Validation of the
            // required element happens in the constructor, not here.
            return new PushtanReactivationDto(seen, sequenceNumber, (String) challenge, (String) message);
        }

        @Override
        public void serialize(Encoder encoder, PushtanReactivationDto self) {
            char[] first = new char[7];
            first[5] = (char) (0xffffc44a ^ 0xffffc42f);
            first[0] = (char) (first[5] ^ 0);
            first[1] = (char) (first[0] ^ 0xb);
            first[2] = (char) (first[5] ^ 6);
            first[3] = (char) (first[1] ^ 1);
            first[6] = (char) (first[2] ^ 0x11);
            first[4] = (char) (first[2] ^ 7);
            Checks.requireNonNullParam(encoder, new String(first).intern());
            char[] second = new char[5];
            second[1] = (char) (0xffffcc8d ^ 0xffffccec);
            second[3] = (char) (second[1] ^ 0x14);
            second[2] = (char) (second[1] ^ 0xd);
            second[0] = (char) (second[1] ^ 0x17);
            second[4] = (char) (second[0] ^ 0x13);
            // self is checked too, because its fields are read directly below.
            Checks.requireNonNullParam(self, new String(second).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            PushtanReactivationDto.Companion companion = PushtanReactivationDto.Companion;
            char[] third = new char[6];
            third[0] = (char) (0xfffff184 ^ 0xfffff1eb);
            third[1] = (char) (third[0] ^ 0x1a);
            third[3] = (char) (third[0] ^ 0x1f);
            third[4] = (char) (third[3] ^ 5);
            third[5] = (char) (third[0] ^ 0x1b);
            third[2] = (char) (third[1] ^ 1);
            Checks.requireNonNullParam(beginStructure, new String(third).intern());
            char[] fourth = new char[10];
            fourth[2] = (char) (0xffff9747 ^ 0xffff9735);
            fourth[5] = (char) (fourth[2] ^ 0x1e);
            fourth[1] = (char) (fourth[5] ^ 9);
            fourth[3] = (char) (fourth[5] ^ 5);
            fourth[9] = (char) (fourth[2] ^ 0x11);
            fourth[8] = (char) (fourth[2] ^ 1);
            fourth[7] = (char) (fourth[1] ^ 0);
            fourth[0] = (char) (fourth[3] ^ 0x1a);
            fourth[6] = (char) (fourth[0] ^ 0x37);
            fourth[4] = (char) (fourth[8] ^ 0x12);
            Checks.requireNonNullParam(serialDescriptor, new String(fourth).intern());
            // The required int is written unconditionally, so output always carries index 0 for
            // the constructor's check on the way back.
            beginStructure.encodeIntElement(serialDescriptor, 0, self.sequenceNumber);
            // Written when non-null, or when the format asks for defaults. For example, a null
            // challenge under a format that skips defaults is omitted. On reading, bit 1 stays
            // clear and null is stored again, so the round trip keeps the value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || self.challenge != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.challenge);
            }
            // Same rule for message at index 2.
            boolean shouldEncode = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || self.message != null;
            if (shouldEncode) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.message);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor's indices: the int at 0, then the two strings at
            // 1 and 2.
            return new KSerializer[]{IntSerializer.INSTANCE, NullableSerializers.asNonNullable(StringSerializer.INSTANCE), NullableSerializers.asNonNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
