/*
 * Holds a response payload with two required int fields and two optional strings, and carries a
 * kotlinx.serialization serializer for it. The nested $serializer builds a four-element descriptor
 * once in its static block. deserialize reads elements by index into locals, records each one seen
 * in a bitmask, and hands that mask to the constructor. The constructor rejects input missing
 * either int and nulls any string that was not seen. serialize writes the ints unconditionally and
 * the strings only when non-null or when the encoder asks for defaults, while equals, hashCode and
 * toString cover all four fields.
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
import app.core.HashHelpers;
import kotlinx.serialization.internal.IntSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.StringHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Value type whose four public final fields are set once in the constructor; equality and hashing
 * cover all of them, so two instances decoded from the same input compare equal.
 */
public final class GiroExpressDto extends ResponseDataDto {
    /**
     * Stateless holder through which callers reach the serializer.
     */
    public static final GiroExpressDto.Companion Companion = new GiroExpressDto.Companion();
    /**
     * Descriptor element 0; required, so decoding fails when it is absent.
     */
    public final int amountLimit;
    /**
     * Descriptor element 1; also required.
     */
    public final int transactionCount;
    /**
     * Descriptor element 2; optional and nullable, left null when the input omits it.
     */
    public final String reference;
    /**
     * Descriptor element 3; same rules as reference.
     */
    public final String comment;

    public static final class Companion {
        /**
         * Returns the shared singleton rather than a new object, so every caller uses the one
         * descriptor built in the static block.
         */
        public final KSerializer<GiroExpressDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Its constructor is private, so INSTANCE is the only instance; the static block appears after
     * INSTANCE, so it runs later and can pass the already assigned INSTANCE to the descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<GiroExpressDto> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block; its element order fixes the indices 0 to 3 used by
         * deserialize, serialize and the constructor's bitmask.
         */
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Assembles the descriptor's serial name from character codes; each entry after the
            // first is derived by XOR from one assigned before it, so the assignment order cannot
            // be rearranged without changing the result.
            char[] cs = new char[14];
            cs[13] = (char) (0x260e ^ 0x2661);
            cs[10] = (char) (cs[13] ^ 0x1c);
            cs[12] = (char) (cs[10] ^ 7);
            cs[5] = (char) (cs[10] ^ 0xb);
            cs[7] = (char) (cs[5] ^ 0xa);
            cs[9] = (char) (cs[12] ^ 7);
            cs[0] = (char) (cs[12] ^ 0x33);
            cs[2] = (char) (cs[9] ^ 1);
            cs[6] = (char) (cs[13] ^ 0x1f);
            cs[1] = (char) (cs[10] ^ 0x1a);
            cs[8] = (char) (cs[7] ^ 0x17);
            cs[11] = (char) (cs[2] ^ 0x36);
            cs[4] = (char) (cs[2] ^ 0x37);
            cs[3] = (char) (cs[8] ^ 0xa);
            String s = new String(cs).intern();
            // The 4 reserves room for the elements added below; the names are assigned indices 0,
            // 1, 2, 3 in the order of the addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(s, INSTANCE, 4);
            char[] cs1 = new char[13];
            cs1[8] = (char) (0xffffa39d ^ 0xffffa3fc);
            cs1[10] = (char) (cs1[8] ^ 0xa);
            cs1[1] = (char) (cs1[10] ^ 0x1e);
            cs1[5] = (char) (cs1[10] ^ 5);
            cs1[12] = (char) (cs1[1] ^ 0x11);
            cs1[2] = (char) (cs1[5] ^ 0x1c);
            cs1[9] = (char) (cs1[2] ^ 1);
            cs1[7] = (char) (cs1[8] ^ 0x35);
            cs1[6] = (char) (cs1[7] ^ 0x20);
            cs1[11] = (char) (cs1[7] ^ 0x1d);
            cs1[0] = (char) (cs1[8] ^ 2);
            cs1[3] = (char) (cs1[2] ^ 0);
            cs1[4] = (char) (cs1[0] ^ 6);
            // Element 0, marked non-optional (false), matching the required amountLimit.
            pluginGeneratedSerialDescriptor.addElement(new String(cs1).intern(), false);
            char[] cs2 = new char[5];
            cs2[3] = (char) (0xffffb6fc ^ 0xffffb688);
            cs2[2] = (char) (cs2[3] ^ 0x15);
            cs2[0] = (char) (cs2[2] ^ 0x12);
            cs2[1] = (char) (cs2[3] ^ 0);
            cs2[4] = (char) (cs2[1] ^ 0x11);
            // Element 1, also non-optional.
            pluginGeneratedSerialDescriptor.addElement(new String(cs2).intern(), false);
            char[] cs3 = new char[6];
            cs3[5] = (char) (0xffffb6c4 ^ 0xffffb6a0);
            cs3[2] = (char) (cs3[5] ^ 1);
            cs3[4] = (char) (cs3[5] ^ 0x2d);
            cs3[0] = (char) (cs3[4] ^ 0x3c);
            cs3[1] = (char) (cs3[0] ^ 6);
            cs3[3] = (char) (cs3[0] ^ 7);
            // Element 2, marked optional (true), so the input may omit it.
            pluginGeneratedSerialDescriptor.addElement(new String(cs3).intern(), true);
            char[] cs4 = new char[8];
            cs4[4] = (char) (0x64e0 ^ 0x6497);
            cs4[6] = (char) (cs4[4] ^ 5);
            cs4[2] = (char) (cs4[6] ^ 1);
            cs4[7] = (char) (cs4[2] ^ 0x17);
            cs4[5] = (char) (cs4[2] ^ 0x1c);
            cs4[0] = (char) (cs4[4] ^ 7);
            cs4[3] = (char) (cs4[6] ^ 1);
            cs4[1] = (char) (cs4[7] ^ 5);
            // Element 3, optional like element 2.
            pluginGeneratedSerialDescriptor.addElement(new String(cs4).intern(), true);
            // Published only after all four elements are added.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public GiroExpressDto deserialize(Decoder decoder) {
            // The parameter name used by the null check comes from buildChars with a fixed seed.
            char[] cs = buildChars(742211135 - 479571709 + 111);
            Checks.requireNonNullParam(decoder, new String(cs).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            Object reference = null;
            boolean reading = true;
            // Bitmask of elements read: 1 for index 0, 2 for index 1, 4 for index 2, 8 for index
            // 3. For example, input holding only amountLimit and comment gives 1 | 8 = 9, and 9 &
            // 3 is 1, so the constructor rejects it.
            int seenFields = 0;
            int amountLimit = 0;
            int transactionCount = 0;
            Object comment = null;
            while (reading) {
                // Indices arrive in whatever order the input holds them; -1 marks the end of the
                // structure.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    amountLimit = compositeDecoder.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    transactionCount = compositeDecoder.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    // Decoded as a nullable string, so an explicit null in the input is accepted
                    // and still sets bit 4.
                    reference = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reference);
                    seenFields |= 4;
                } else if (index == 3) {
                    comment = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, comment);
                    seenFields |= 8;
                } else {
                    // Any index beyond 3 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Required elements are checked in the constructor, not here, so a missing int
            // surfaces as a missing-field exception from that call.
            return new GiroExpressDto(seenFields, amountLimit, transactionCount, (String) reference, (String) comment);
        }

        @Override
        public void serialize(Encoder encoder, GiroExpressDto giroExpressDto) {
            // Builds the parameter name for the null check on encoder.
            char[] cs = new char[7];
            cs[0] = (char) (0xfffff0d2 ^ 0xfffff0b7);
            cs[3] = (char) (cs[0] ^ 0xa);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[5] = (char) (cs[0] ^ 0);
            cs[2] = (char) (cs[4] ^ 7);
            cs[1] = (char) (cs[4] ^ 0xa);
            cs[6] = (char) (cs[3] ^ 0x1d);
            Checks.requireNonNullParam(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[0] = (char) (0xffffb2ca ^ 0xffffb2bc);
            cs1[1] = (char) (cs1[0] ^ 0x17);
            cs1[3] = (char) (cs1[1] ^ 0x14);
            cs1[4] = (char) (cs1[0] ^ 0x13);
            cs1[2] = (char) (cs1[0] ^ 0x1a);
            Checks.requireNonNullParam(giroExpressDto, new String(cs1).intern());
            SerialDescriptor descriptor = getDescriptor();
            // All element writes must happen between this call and the endStructure call at the
            // end of the method.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = GiroExpressDto.Companion;
            char[] cs2 = new char[6];
            cs2[3] = (char) (0x917 ^ 0x967);
            cs2[4] = (char) (cs2[3] ^ 5);
            cs2[0] = (char) (cs2[4] ^ 0x1a);
            cs2[5] = (char) (cs2[4] ^ 1);
            cs2[2] = (char) (cs2[4] ^ 1);
            cs2[1] = (char) (cs2[4] ^ 0);
            Checks.requireNonNullParam(compositeEncoder, new String(cs2).intern());
            char[] cs3 = new char[10];
            cs3[0] = (char) (0x1a47 ^ 0x1a34);
            cs3[4] = (char) (cs3[0] ^ 0x12);
            cs3[6] = (char) (cs3[0] ^ 0x37);
            cs3[7] = (char) (cs3[4] ^ 4);
            cs3[8] = (char) (cs3[4] ^ 0x12);
            cs3[2] = (char) (cs3[4] ^ 0x13);
            cs3[1] = (char) (cs3[8] ^ 0x16);
            cs3[9] = (char) (cs3[8] ^ 0x10);
            cs3[5] = (char) (cs3[7] ^ 9);
            cs3[3] = (char) (cs3[5] ^ 5);
            Checks.requireNonNullParam(descriptor, new String(cs3).intern());
            // Both ints are always written, so a round trip always restores them and satisfies the
            // constructor's required check.
            compositeEncoder.encodeIntElement(descriptor, 0, giroExpressDto.amountLimit);
            compositeEncoder.encodeIntElement(descriptor, 1, giroExpressDto.transactionCount);
            // A null reference is skipped unless the encoder is set to write defaults; on
            // decoding, the absent element maps back to null, so the value survives the round trip
            // either way.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || giroExpressDto.reference != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, giroExpressDto.reference);
            }
            // Same rule as reference, for element 3.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || giroExpressDto.comment != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, giroExpressDto.comment);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Produces a seven-character array from seed; the char cast keeps only the low 16 bits of
         * the XOR with seed, and every other entry is derived from cs[6].
         */
        private static char[] buildChars(int seed) {
            char[] cs = new char[7];
            cs[6] = (char) (0xffff8fc3 ^ seed);
            cs[5] = (char) (cs[6] ^ 0x17);
            cs[2] = (char) (cs[6] ^ 0x11);
            cs[1] = (char) (cs[2] ^ 6);
            cs[3] = (char) (cs[1] ^ 0xa);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[0] = (char) (cs[2] ^ 7);
            return cs;
        }
    }

    /**
     * Receives the bitmask from deserialize, with super(0) called first; bits 1 and 2 must both be
     * set, and bits 4 and 8 decide whether each string is kept.
     */
    public GiroExpressDto(int seenFields, int amountLimit, int transactionCount, String reference, String comment) {
        super(0);
        // Bits 0 and 1 mark the two required fields.
        if (3 != (seenFields & 3)) {
            // Reports the missing required elements by comparing the mask with the required mask
            // 3; this call throws, and the following throw null only ends the branch for the
            // compiler.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amountLimit = amountLimit;
        this.transactionCount = transactionCount;
        // An unseen element yields null even if a non-null argument was passed, so the mask, not
        // the argument, decides.
        if ((seenFields & 4) == 0) {
            this.reference = null;
        } else {
            this.reference = reference;
        }
        if ((seenFields & 8) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with a multiplier of 31; for example,
        // amountLimit 2 starts the hash at 62 before HashHelpers.combineHash folds in
        // transactionCount.
        int hashCode = Integer.hashCode(this.amountLimit) * 31;
        int i = HashHelpers.combineHash(this.transactionCount, hashCode, 31);
        String str = this.reference;
        // A null string contributes 0, so two instances with null in the same field hash alike,
        // consistent with equals.
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.comment;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for a null obj, so null returns false here; the class is final, so
        // no subclass can make equality asymmetric.
        if (!(obj instanceof GiroExpressDto)) {
            return false;
        }
        GiroExpressDto giroExpressDto = (GiroExpressDto) obj;
        if (this.amountLimit != giroExpressDto.amountLimit) {
            return false;
        }
        if (this.transactionCount != giroExpressDto.transactionCount) {
            return false;
        }
        // Strings are compared through Checks.nullSafeEquals, so two null values count as equal.
        if (!Checks.nullSafeEquals(this.reference, giroExpressDto.reference)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.comment, giroExpressDto.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Builds the leading label that precedes amountLimit in the output.
        char[] cs = new char[29];
        cs[7] = (char) (0x839 ^ 0x84b);
        cs[8] = (char) (cs[7] ^ 0x17);
        cs[2] = (char) (cs[8] ^ 0x17);
        cs[22] = (char) (cs[2] ^ 0x26);
        cs[5] = (char) (cs[22] ^ 0x2c);
        cs[15] = (char) (cs[5] ^ 0x1b);
        cs[14] = (char) (cs[8] ^ 0x4d);
        cs[4] = (char) (cs[22] ^ 0x11);
        cs[21] = (char) (cs[15] ^ 0x17);
        cs[17] = (char) (cs[7] ^ 0);
        cs[19] = (char) (cs[22] ^ 0x31);
        cs[3] = (char) (cs[4] ^ 0x2a);
        cs[1] = (char) (cs[8] ^ 0xc);
        cs[9] = (char) (cs[1] ^ 0x1a);
        cs[10] = (char) (cs[4] ^ 0x36);
        cs[16] = (char) (cs[2] ^ 7);
        cs[25] = (char) (cs[8] ^ 0xe);
        cs[28] = (char) (cs[4] ^ 0x78);
        cs[20] = (char) (cs[15] ^ 0xd);
        cs[13] = (char) (cs[10] ^ 0x1c);
        cs[0] = (char) (cs[21] ^ 0x33);
        cs[12] = (char) (cs[14] ^ 0x5c);
        cs[24] = (char) (cs[4] ^ 0x36);
        cs[6] = (char) (cs[12] ^ 4);
        cs[26] = (char) (cs[17] ^ 0x3b);
        cs[23] = (char) (cs[15] ^ 2);
        cs[27] = (char) (cs[2] ^ 0x16);
        cs[11] = (char) (cs[10] ^ 0x37);
        cs[18] = (char) (cs[20] ^ 0x1c);
        String s = new String(cs).intern();
        // Fields appear in declaration order, each after its own label built from a char array.
        StringBuilder stringBuilder = new StringBuilder(s).append(this.amountLimit);
        char[] cs1 = new char[8];
        cs1[4] = (char) (0x506e ^ 0x500f);
        cs1[5] = (char) (cs1[4] ^ 0x15);
        cs1[1] = (char) (cs1[4] ^ 0x41);
        cs1[0] = (char) (cs1[1] ^ 0xc);
        cs1[3] = (char) (cs1[5] ^ 0);
        cs1[2] = (char) (cs1[0] ^ 0x5f);
        cs1[7] = (char) (cs1[3] ^ 0x49);
        cs1[6] = (char) (cs1[4] ^ 4);
        StringBuilder stringBuilder1 = stringBuilder.append(new String(cs1).intern()).append(this.transactionCount);
        char[] cs2 = new char[9];
        cs2[0] = (char) (0xffffd23c ^ 0xffffd210);
        cs2[6] = (char) (cs2[0] ^ 0x65);
        cs2[4] = (char) (cs2[6] ^ 0x2c);
        cs2[5] = (char) (cs2[6] ^ 0x3b);
        cs2[8] = (char) (cs2[0] ^ 0x11);
        cs2[2] = (char) (cs2[6] ^ 0x3c);
        cs2[3] = (char) (cs2[8] ^ 0x4e);
        cs2[7] = (char) (cs2[6] ^ 0x2d);
        cs2[1] = (char) (cs2[8] ^ 0x1d);
        // A null reference is appended by StringBuilder as the text null.
        StringBuilder stringBuilder2 = stringBuilder1.append(new String(cs2).intern()).append(this.reference);
        char[] cs3 = new char[11];
        cs3[10] = (char) (0xffffa3e6 ^ 0xffffa3db);
        cs3[9] = (char) (cs3[10] ^ 0x59);
        cs3[1] = (char) (cs3[9] ^ 0x44);
        cs3[0] = (char) (cs3[10] ^ 0x11);
        cs3[6] = (char) (cs3[0] ^ 0x5b);
        cs3[8] = (char) (cs3[1] ^ 0x52);
        cs3[5] = (char) (cs3[8] ^ 1);
        cs3[4] = (char) (cs3[0] ^ 0x5f);
        cs3[2] = (char) (cs3[10] ^ 0x4d);
        cs3[7] = (char) (cs3[6] ^ 0x18);
        cs3[3] = (char) (cs3[5] ^ 0x12);
        // The comment and the closing parenthesis are added by StringHelpers.appendStringAndChar,
        // whose result is the returned string.
        return StringHelpers.appendStringAndChar(stringBuilder2.append(new String(cs3).intern()), this.comment, ')');
    }
}
