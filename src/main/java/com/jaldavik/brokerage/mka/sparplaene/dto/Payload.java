/*
 * Holds seven nullable values (three strings, a long, a double and two integers) and carries a
 * kotlinx.serialization serializer for them. The nested $serializer builds one descriptor in its
 * static initializer. It lists seven optional elements, indexed 0 to 6, in the same order as the
 * fields, and serialize, deserialize and childSerializers all follow that order. Deserialize
 * collects values into locals, records which indices arrived in a bit mask, and passes both to the
 * mask-taking constructor, which nulls any field whose bit is clear. Serialize writes a field only
 * when it is non-null or the format asks for defaults, and Companion.serializer hands out the
 * single serializer instance.
 */
package com.jaldavik.brokerage.mka.sparplaene.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.core.h62;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Immutable value type: every field is final and set once by one of the two constructors, and
 * equals, hashCode and toString each cover all seven fields in declaration order.
 */
public final class Payload {

    /**
     * Static entry point from which callers obtain the serializer without naming the nested
     * $serializer class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 of the descriptor; null when the element was missing from the input or decoded as
     * an explicit null.
     */
    public final String code;

    public final String label;

    /**
     * Element 2. It is a boxed Long rather than a primitive so that an absent value can be held as
     * null.
     */
    public final java.lang.Long number;

    public final String status;

    /**
     * Element 4, boxed for the same reason, so that null stays distinct from 0.0.
     */
    public final java.lang.Double amount;

    /**
     * Elements 5 and 6 are both nullable Integers decoded with IntSerializer. No range check is
     * applied to either, so any int value is accepted.
     */
    public final java.lang.Integer dayOfMonth;

    public final java.lang.Integer interval;

    /**
     * Produces the same state as decoding an input that carries none of the seven elements,
     * because every field ends up null.
     */
    public Payload() {
        this.code = null;
        this.label = null;
        this.number = null;
        this.status = null;
        this.amount = null;
        this.dayOfMonth = null;
        this.interval = null;
    }

    /**
     * Deserialization constructor: bit n of {@code seenMask} tells whether field n was present.
     */
    public Payload(int seenMask, String code, String label, java.lang.Long number, String status,
            java.lang.Double amount, java.lang.Integer dayOfMonth, java.lang.Integer interval) {
        // The required-field mask here is zero, so this branch cannot throw. That agrees with the
        // descriptor, which registers every element as optional.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit n of the mask stands for element n, with bit 0 for code through bit 6 for interval.
        // For example, seenMask 0b0000101 (5) keeps code and number and sets the other five fields
        // to null, whatever arguments were passed for them.
        this.code = (seenMask & 0b0000001) == 0 ? null : code;
        this.label = (seenMask & 0b0000010) == 0 ? null : label;
        this.number = (seenMask & 0b0000100) == 0 ? null : number;
        this.status = (seenMask & 0b0001000) == 0 ? null : status;
        this.amount = (seenMask & 0b0010000) == 0 ? null : amount;
        this.dayOfMonth = (seenMask & 0b0100000) == 0 ? null : dayOfMonth;
        this.interval = (seenMask & 0b1000000) == 0 ? null : interval;
    }

    /**
     * Identity is checked first as a shortcut. A non-Payload argument, including null, fails the
     * instanceof test and returns false.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        final Payload that = (Payload) other;
        // Fields are compared one by one through h62.a in the same order as hashCode combines
        // them. The first field that differs ends the comparison.
        if (!h62.a(this.code, that.code)) {
            return false;
        }
        if (!h62.a(this.label, that.label)) {
            return false;
        }
        if (!h62.a(this.number, that.number)) {
            return false;
        }
        if (!h62.a(this.status, that.status)) {
            return false;
        }
        if (!h62.a(this.amount, that.amount)) {
            return false;
        }
        if (!h62.a(this.dayOfMonth, that.dayOfMonth)) {
            return false;
        }
        if (!h62.a(this.interval, that.interval)) {
            return false;
        }
        return true;
    }

    /**
     * Each field contributes 0 when null and its own hashCode otherwise, folded in with the usual
     * multiply-by-31 step.
     */
    @Override
    public final int hashCode() {
        // Because result starts at 0, the first multiplication has no effect. An object whose
        // fields are all null hashes to 0, one with only interval = 5 hashes to 5, and one with
        // only dayOfMonth = 2 hashes to 2 * 31 = 62.
        int result = 0;
        result *= 31;
        result += this.code == null ? 0 : this.code.hashCode();
        result *= 31;
        result += this.label == null ? 0 : this.label.hashCode();
        result *= 31;
        result += this.number == null ? 0 : this.number.hashCode();
        result *= 31;
        result += this.status == null ? 0 : this.status.hashCode();
        result *= 31;
        result += this.amount == null ? 0 : this.amount.hashCode();
        result *= 31;
        result += this.dayOfMonth == null ? 0 : this.dayOfMonth.hashCode();
        result *= 31;
        result += this.interval == null ? 0 : this.interval.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Each label between the field values is assembled from an obfuscated char array.
        final char[] array = new char[16];
        // The array is filled out of index order, and each slot is derived from slots assigned
        // before it. Reordering or changing any of these lines changes the resulting text.
        array[15] = (char) (0xffffb254 ^ 0xffffb269);
        array[8] = (char) (array[15] ^ 0x5c);
        array[14] = (char) (array[15] ^ 0x5a);
        array[2] = (char) (array[14] ^ 0x1e);
        array[1] = (char) (array[15] ^ 0x5c);
        array[6] = (char) (array[14] ^ 3);
        array[11] = (char) (array[15] ^ 0x5b);
        array[0] = (char) (array[2] ^ 0x29);
        array[10] = (char) (array[11] ^ 0x15);
        array[3] = (char) (array[6] ^ 8);
        array[13] = (char) (array[1] ^ 0);
        array[12] = (char) (array[14] ^ 0x33);
        array[4] = (char) (array[6] ^ 0xb);
        array[5] = (char) (array[4] ^ 0xe);
        array[7] = (char) (array[14] ^ 0x4f);
        array[9] = (char) (array[7] ^ 0x5d);
        // Each computed label is interned and followed by its field value.
        // StringBuilder.append(Object) writes "null" for a null field, so absent values still show
        // up in the output.
        final StringBuilder builder = new StringBuilder(new java.lang.String(array).intern()).append(code);

        final char[] labelChars = new char[14];
        labelChars[3] = (char) (0x244d ^ 0x2428);
        labelChars[5] = (char) (labelChars[3] ^ 0);
        labelChars[10] = (char) (labelChars[3] ^ 0x10);
        labelChars[9] = (char) (labelChars[3] ^ 0xb);
        labelChars[8] = (char) (labelChars[9] ^ 6);
        labelChars[1] = (char) (labelChars[3] ^ 0x45);
        labelChars[4] = (char) (labelChars[3] ^ 0x1f);
        labelChars[13] = (char) (labelChars[4] ^ 0x47);
        labelChars[12] = (char) (labelChars[3] ^ 2);
        labelChars[11] = (char) (labelChars[12] ^ 9);
        labelChars[0] = (char) (labelChars[8] ^ 0x44);
        labelChars[7] = (char) (labelChars[9] ^ 0xd);
        labelChars[2] = (char) (labelChars[13] ^ 0x5f);
        labelChars[6] = (char) (labelChars[7] ^ 0xa);
        // The same pattern repeats for each following field: a char array is built from one seed
        // constant and a chain of XORs, then appended ahead of the field's value.
        builder.append(new java.lang.String(labelChars).intern()).append(label);

        final char[] numberChars = new char[10];
        numberChars[6] = (char) (0xffff8f54 ^ 0xffff8f20);
        numberChars[7] = (char) (numberChars[6] ^ 0x3a);
        numberChars[3] = (char) (numberChars[6] ^ 0x11);
        numberChars[1] = (char) (numberChars[7] ^ 0x6e);
        numberChars[8] = (char) (numberChars[7] ^ 0x3c);
        numberChars[0] = (char) (numberChars[1] ^ 0xc);
        numberChars[5] = (char) (numberChars[7] ^ 0x21);
        numberChars[2] = (char) (numberChars[5] ^ 0xb);
        numberChars[9] = (char) (numberChars[1] ^ 0x1d);
        numberChars[4] = (char) (numberChars[5] ^ 0x1f);
        builder.append(new java.lang.String(numberChars).intern()).append(number);

        final char[] statusChars = new char[7];
        statusChars[2] = (char) (0xffffd9b7 ^ 0xffffd9de);
        statusChars[6] = (char) (statusChars[2] ^ 0x54);
        statusChars[5] = (char) (statusChars[6] ^ 0x53);
        statusChars[3] = (char) (statusChars[5] ^ 0x1d);
        statusChars[1] = (char) (statusChars[3] ^ 0x53);
        statusChars[0] = (char) (statusChars[3] ^ 0x5f);
        statusChars[4] = (char) (statusChars[1] ^ 0x49);
        builder.append(new java.lang.String(statusChars).intern()).append(status);

        final char[] amountChars = new char[14];
        amountChars[5] = (char) (0xffffc206 ^ 0xffffc263);
        amountChars[6] = (char) (amountChars[5] ^ 0xb);
        amountChars[2] = (char) (amountChars[5] ^ 0x17);
        amountChars[4] = (char) (amountChars[2] ^ 6);
        amountChars[11] = (char) (amountChars[5] ^ 4);
        amountChars[8] = (char) (amountChars[11] ^ 4);
        amountChars[12] = (char) (amountChars[6] ^ 9);
        amountChars[9] = (char) (amountChars[6] ^ 0x1a);
        amountChars[7] = (char) (amountChars[2] ^ 0x30);
        amountChars[10] = (char) (amountChars[7] ^ 0x30);
        amountChars[0] = (char) (amountChars[9] ^ 0x58);
        amountChars[3] = (char) (amountChars[4] ^ 0x15);
        amountChars[1] = (char) (amountChars[6] ^ 0x4e);
        amountChars[13] = (char) (amountChars[9] ^ 0x49);
        builder.append(new java.lang.String(amountChars).intern()).append(amount);

        final char[] dayOfMonthChars = new char[16];
        dayOfMonthChars[14] = (char) (0x5946 ^ 0x5935);
        dayOfMonthChars[0] = (char) (dayOfMonthChars[14] ^ 0x5f);
        dayOfMonthChars[5] = (char) (dayOfMonthChars[14] ^ 0x16);
        dayOfMonthChars[9] = (char) (dayOfMonthChars[0] ^ 0x55);
        dayOfMonthChars[3] = (char) (dayOfMonthChars[0] ^ 0x4d);
        dayOfMonthChars[15] = (char) (dayOfMonthChars[0] ^ 0x11);
        dayOfMonthChars[10] = (char) (dayOfMonthChars[14] ^ 7);
        dayOfMonthChars[8] = (char) (dayOfMonthChars[15] ^ 0x55);
        dayOfMonthChars[13] = (char) (dayOfMonthChars[3] ^ 0x14);
        dayOfMonthChars[11] = (char) (dayOfMonthChars[9] ^ 0x11);
        dayOfMonthChars[7] = (char) (dayOfMonthChars[9] ^ 0x2b);
        dayOfMonthChars[2] = (char) (dayOfMonthChars[7] ^ 0x20);
        dayOfMonthChars[12] = (char) (dayOfMonthChars[7] ^ 0x3f);
        dayOfMonthChars[6] = (char) (dayOfMonthChars[11] ^ 6);
        dayOfMonthChars[4] = (char) (dayOfMonthChars[10] ^ 0);
        dayOfMonthChars[1] = (char) (dayOfMonthChars[6] ^ 0x4e);
        builder.append(new java.lang.String(dayOfMonthChars).intern()).append(dayOfMonth);

        final char[] intervalChars = new char[8];
        intervalChars[4] = (char) (0x546c ^ 0x5427);
        intervalChars[5] = (char) (intervalChars[4] ^ 0x2e);
        intervalChars[2] = (char) (intervalChars[5] ^ 0x13);
        intervalChars[0] = (char) (intervalChars[5] ^ 0x49);
        intervalChars[1] = (char) (intervalChars[4] ^ 0x6b);
        intervalChars[7] = (char) (intervalChars[0] ^ 0x11);
        intervalChars[3] = (char) (intervalChars[5] ^ 0x15);
        intervalChars[6] = (char) (intervalChars[5] ^ 0x1c);
        builder.append(new java.lang.String(intervalChars).intern()).append(interval);

        // A single character closes the text after the last field value.
        final char[] closingChars = {(char) (0xffffcf65 ^ 0xffffcf4c)};
        return builder.append(new java.lang.String(closingChars).intern()).toString();
    }

    /**
     * Singleton GeneratedSerializer. Element indices 0 to 6 used in the descriptor,
     * childSerializers, serialize and deserialize must stay aligned with one another and with the
     * constructor's mask bits.
     */
    public static final class $serializer implements GeneratedSerializer<Payload> {

        /**
         * Declared before the static block so that it is already non-null when it is handed to the
         * descriptor constructor below. If the two were swapped, the descriptor would be built
         * with a null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Built once during class initialization and shared by every serialize and deserialize
         * call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The third argument, 7, is the element count. It has to match both the number of
            // addElement calls below and the length of the childSerializers array.
            final PluginGeneratedSerialDescriptor fieldDescriptor = new PluginGeneratedSerialDescriptor(
                    new java.lang.String(createLongCharSeq((0x201d57b5 ^ 0x17dfcac7) + 42)).intern(), INSTANCE, 7);

            final char[] codeName = new char[7];
            codeName[2] = (char) (0xffffdd7d ^ 0xffffdd0e);
            codeName[3] = (char) (codeName[2] ^ 0x15);
            codeName[0] = (char) (codeName[3] ^ 7);
            codeName[1] = (char) (codeName[0] ^ 0x14);
            codeName[6] = (char) (codeName[0] ^ 6);
            codeName[4] = (char) (codeName[0] ^ 0x35);
            codeName[5] = (char) (codeName[0] ^ 0);
            // Passing true marks the element as optional. This is why input that lacks the element
            // decodes without a missing-field error and simply leaves the field null.
            fieldDescriptor.addElement(new java.lang.String(codeName).intern(), true);

            final char[] labelName = new char[11];
            labelName[7] = (char) (0x8b6 ^ 0x8d8);
            labelName[6] = (char) (labelName[7] ^ 6);
            labelName[4] = (char) (labelName[6] ^ 1);
            labelName[5] = (char) (labelName[4] ^ 0xa);
            labelName[3] = (char) (labelName[6] ^ 0xd);
            labelName[10] = (char) (labelName[3] ^ 2);
            labelName[8] = (char) (labelName[3] ^ 0x10);
            labelName[1] = (char) (labelName[7] ^ 0xb);
            labelName[0] = (char) (labelName[8] ^ 0x17);
            labelName[9] = (char) (labelName[4] ^ 7);
            labelName[2] = (char) (labelName[10] ^ 0x1d);
            // Elements are registered in field order, so this call assigns index 1, the next
            // assigns 2, and so on up to 6.
            fieldDescriptor.addElement(new java.lang.String(labelName).intern(), true);

            final char[] numberName = new char[7];
            numberName[0] = (char) (0xffffe7dd ^ 0xffffe7b9);
            numberName[2] = (char) (numberName[0] ^ 0x14);
            numberName[4] = (char) (numberName[2] ^ 4);
            numberName[3] = (char) (numberName[2] ^ 0x1f);
            numberName[1] = (char) (numberName[3] ^ 0xa);
            numberName[5] = (char) (numberName[0] ^ 0x2a);
            numberName[6] = (char) (numberName[2] ^ 2);
            fieldDescriptor.addElement(new java.lang.String(numberName).intern(), true);

            final char[] statusName = new char[4];
            statusName[3] = (char) (0x5624 ^ 0x564a);
            statusName[1] = (char) (statusName[3] ^ 0x1d);
            statusName[0] = (char) (statusName[1] ^ 0x1a);
            statusName[2] = (char) (statusName[3] ^ 7);
            fieldDescriptor.addElement(new java.lang.String(statusName).intern(), true);

            final char[] amountName = new char[11];
            amountName[4] = (char) (0x49fc ^ 0x4992);
            amountName[0] = (char) (amountName[4] ^ 0x1c);
            amountName[3] = (char) (amountName[0] ^ 0x17);
            amountName[10] = (char) (amountName[4] ^ 9);
            amountName[7] = (char) (amountName[3] ^ 0x11);
            amountName[1] = (char) (amountName[10] ^ 6);
            amountName[6] = (char) (amountName[0] ^ 0x17);
            amountName[9] = (char) (amountName[6] ^ 4);
            amountName[5] = (char) (amountName[1] ^ 0x23);
            amountName[8] = (char) (amountName[6] ^ 0x17);
            amountName[2] = (char) (amountName[7] ^ 0);
            fieldDescriptor.addElement(new java.lang.String(amountName).intern(), true);

            final char[] dayOfMonthName = new char[12];
            dayOfMonthName[4] = (char) (0xffffdfb3 ^ 0xffffdfdd);
            dayOfMonthName[9] = (char) (dayOfMonthName[4] ^ 3);
            dayOfMonthName[5] = (char) (dayOfMonthName[9] ^ 0x3f);
            dayOfMonthName[3] = (char) (dayOfMonthName[4] ^ 0xb);
            dayOfMonthName[11] = (char) (dayOfMonthName[9] ^ 0x1e);
            dayOfMonthName[7] = (char) (dayOfMonthName[3] ^ 0x1c);
            dayOfMonthName[2] = (char) (dayOfMonthName[7] ^ 0xd);
            dayOfMonthName[1] = (char) (dayOfMonthName[9] ^ 0xc);
            dayOfMonthName[10] = (char) (dayOfMonthName[11] ^ 6);
            dayOfMonthName[8] = (char) (dayOfMonthName[2] ^ 0);
            dayOfMonthName[0] = (char) (dayOfMonthName[4] ^ 0x1c);
            dayOfMonthName[6] = (char) (dayOfMonthName[8] ^ 0x1c);
            fieldDescriptor.addElement(new java.lang.String(dayOfMonthName).intern(), true);

            final char[] intervalName = new char[5];
            intervalName[2] = (char) (0x6262 ^ 0x6229);
            intervalName[3] = (char) (intervalName[2] ^ 0x2e);
            intervalName[4] = (char) (intervalName[2] ^ 0x32);
            intervalName[1] = (char) (intervalName[3] ^ 0x15);
            intervalName[0] = (char) (intervalName[3] ^ 0x13);
            fieldDescriptor.addElement(new java.lang.String(intervalName).intern(), true);

            // Published only after all seven elements have been added, so getDescriptor never
            // returns a partly built descriptor.
            descriptor = fieldDescriptor;
        }

        private $serializer() {
        }

        /**
         * Payload has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * The entry for index n must match the type that serialize and deserialize use for element
         * n. Every entry is wrapped as nullable because every field accepts null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            final KSerializer[] serializers = new KSerializer[7];
            serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Payload deserialize(Decoder decoder) {
            // Runs before beginStructure, so this call on the decoder happens before any input is
            // read.
            h62.f(decoder, new java.lang.String(createShortCharSeq(14346807 - -113194274 - 83)).intern());

            final SerialDescriptor fieldDescriptor = getDescriptor();
            // Element decoding is valid only between this call and endStructure, and the two calls
            // must stay paired around the loop.
            final CompositeDecoder input = decoder.beginStructure(fieldDescriptor);
            input.decodeSequentially();

            // Collects one bit per element actually encountered. A bit is set even when the
            // decoded value is null, which results in the same stored null as an absent element.
            int bitMask = 0;
            String code = null;
            String label = null;
            java.lang.Long number = null;
            String status = null;
            java.lang.Double amount = null;
            java.lang.Integer dayOfMonth = null;
            java.lang.Integer interval = null;

            // The loop keeps asking the decoder for the next element index until it reports that
            // the structure is done. Elements may therefore arrive in any order.
            boolean working = true;
            while (working) {
                final int index = input.decodeElementIndex(fieldDescriptor);
                switch (index) {
                // -1 is the decoder's done signal. It ends the loop without touching any value or
                // bit.
                case -1:
                    working = false;
                    break;

                case 0:
                    // The current local is passed as the old value, so a repeated element is
                    // decoded with the earlier result in hand. The decoded value overwrites the
                    // local, and the bit is then ORed in.
                    code = (String) input.decodeNullableSerializableElement(fieldDescriptor, 0, StringSerializer.INSTANCE, code);
                    bitMask |= 0b0000001;
                    break;

                case 1:
                    label = (String) input.decodeNullableSerializableElement(fieldDescriptor, 1, StringSerializer.INSTANCE, label);
                    bitMask |= 0b0000010;
                    break;

                case 2:
                    number = (java.lang.Long) input.decodeNullableSerializableElement(fieldDescriptor, 2, LongSerializer.INSTANCE, number);
                    bitMask |= 0b0000100;
                    break;

                case 3:
                    status = (String) input.decodeNullableSerializableElement(fieldDescriptor, 3, StringSerializer.INSTANCE, status);
                    bitMask |= 0b0001000;
                    break;

                case 4:
                    amount = (java.lang.Double) input.decodeNullableSerializableElement(fieldDescriptor, 4, DoubleSerializer.INSTANCE, amount);
                    bitMask |= 0b0010000;
                    break;

                case 5:
                    dayOfMonth = (java.lang.Integer) input.decodeNullableSerializableElement(fieldDescriptor, 5, IntSerializer.INSTANCE, dayOfMonth);
                    bitMask |= 0b0100000;
                    break;

                case 6:
                    interval = (java.lang.Integer) input.decodeNullableSerializableElement(fieldDescriptor, 6, IntSerializer.INSTANCE, interval);
                    bitMask |= 0b1000000;
                    break;

                // Any index outside 0 to 6 fails the whole decode with UnknownFieldException. No
                // partial Payload is returned in that case.
                default:
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the object is built, so the decoder is left finished
            // even though the constructor does no I/O.
            input.endStructure(fieldDescriptor);
            // For example, input carrying only elements 0 and 4 gives bitMask 0b0010001 (17), so
            // only code and amount keep their decoded values.
            final Payload output = new Payload(bitMask, code, label, number, status, amount, dayOfMonth, interval);
            return output;
        }

        /**
         * Mirror of deserialize: it opens a composite structure, writes elements in index order
         * and closes it. Only the element calls differ per field.
         */
        @Override
        public void serialize(Encoder encoder, Payload objects) {
            final char[] encoderName = new char[7];
            encoderName[4] = (char) (0xb3 ^ 0xd7);
            encoderName[5] = (char) (encoderName[4] ^ 1);
            encoderName[2] = (char) (encoderName[5] ^ 6);
            encoderName[6] = (char) (encoderName[2] ^ 0x11);
            encoderName[0] = (char) (encoderName[4] ^ 1);
            encoderName[3] = (char) (encoderName[0] ^ 0xa);
            encoderName[1] = (char) (encoderName[0] ^ 0xb);
            // Both arguments are passed through h62.f, each with its own computed name, before the
            // descriptor is fetched or any output is written.
            h62.f(encoder, new java.lang.String(encoderName).intern());

            final char[] valueName = new char[5];
            valueName[4] = (char) (0xffffa41f ^ 0xffffa47a);
            valueName[1] = (char) (valueName[4] ^ 4);
            valueName[3] = (char) (valueName[4] ^ 0x10);
            valueName[2] = (char) (valueName[3] ^ 0x19);
            valueName[0] = (char) (valueName[1] ^ 0x17);
            h62.f(objects, new java.lang.String(valueName).intern());

            final SerialDescriptor fieldDescriptor = getDescriptor();
            // All element writes go through this composite encoder, which must be closed by
            // endStructure at the end.
            final CompositeEncoder output = encoder.beginStructure(fieldDescriptor);

            // A null field is skipped unless the format reports that defaults should be encoded.
            // For example, with code null and defaults off, element 0 is left out; decoding that
            // output leaves bit 0 clear and code null, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(fieldDescriptor, 0) || objects.code != null) {
                output.encodeNullableSerializableElement(fieldDescriptor, 0, StringSerializer.INSTANCE, objects.code);
            }

            if (output.shouldEncodeElementDefault(fieldDescriptor, 1) || objects.label != null) {
                output.encodeNullableSerializableElement(fieldDescriptor, 1, StringSerializer.INSTANCE, objects.label);
            }

            if (output.shouldEncodeElementDefault(fieldDescriptor, 2) || objects.number != null) {
                // Same rule as above. A present Long, including 0, is always written, because the
                // test is against null, not against zero.
                output.encodeNullableSerializableElement(fieldDescriptor, 2, LongSerializer.INSTANCE, objects.number);
            }

            if (output.shouldEncodeElementDefault(fieldDescriptor, 3) || objects.status != null) {
                output.encodeNullableSerializableElement(fieldDescriptor, 3, StringSerializer.INSTANCE, objects.status);
            }

            if (output.shouldEncodeElementDefault(fieldDescriptor, 4) || objects.amount != null) {
                // The Double is written through DoubleSerializer whenever it is non-null. NaN and
                // 0.0 therefore count as present values.
                output.encodeNullableSerializableElement(fieldDescriptor, 4, DoubleSerializer.INSTANCE, objects.amount);
            }

            if (output.shouldEncodeElementDefault(fieldDescriptor, 5) || objects.dayOfMonth != null) {
                output.encodeNullableSerializableElement(fieldDescriptor, 5, IntSerializer.INSTANCE, objects.dayOfMonth);
            }

            if (output.shouldEncodeElementDefault(fieldDescriptor, 6) || objects.interval != null) {
                output.encodeNullableSerializableElement(fieldDescriptor, 6, IntSerializer.INSTANCE, objects.interval);
            }

            // Ends the structure after all seven elements have been considered, in the same order
            // the descriptor lists them.
            output.endStructure(fieldDescriptor);
        }

        /**
         * Produces seven chars that depend only on the seed. Slot 1 is the seed XORed with a
         * constant and cut to 16 bits by the char cast, and every other slot is derived by XOR
         * from slots already set.
         */
        private static char[] createShortCharSeq(final int seed) {
            final char[] chars = new char[7];
            chars[1] = (char) (0x1f63 ^ seed);
            chars[6] = (char) (chars[1] ^ 0x17);
            chars[0] = (char) (chars[6] ^ 0x16);
            chars[5] = (char) (chars[6] ^ 0x17);
            chars[3] = (char) (chars[0] ^ 0xb);
            chars[4] = (char) (chars[5] ^ 1);
            chars[2] = (char) (chars[1] ^ 6);
            return chars;
        }

        /**
         * Same scheme at 51 chars: slot 24 comes from the seed, and every other slot is chained by
         * XOR from slots assigned earlier. The resulting text names the descriptor, so changing
         * the seed or any step changes the serial name.
         */
        private static char[] createLongCharSeq(final int seed) {
            final char[] chars = new char[51];
            chars[24] = (char) (0xffff9db2 ^ seed);
            chars[15] = (char) (chars[24] ^ 0x4c);
            chars[43] = (char) (chars[24] ^ 0);
            chars[46] = (char) (chars[15] ^ 0x1b);
            chars[2] = (char) (chars[15] ^ 0xf);
            chars[22] = (char) (chars[2] ^ 0xa);
            chars[1] = (char) (chars[46] ^ 0x16);
            chars[27] = (char) (chars[22] ^ 6);
            chars[18] = (char) (chars[24] ^ 0x45);
            chars[13] = (char) (chars[2] ^ 0x17);
            chars[41] = (char) (chars[22] ^ 0x13);
            chars[40] = (char) (chars[24] ^ 0x4a);
            chars[12] = (char) (chars[18] ^ 5);
            chars[14] = (char) (chars[41] ^ 0x5a);
            chars[7] = (char) (chars[14] ^ 0x5c);
            chars[20] = (char) (chars[24] ^ 0x5c);
            chars[38] = (char) (chars[15] ^ 7);
            chars[30] = (char) (chars[18] ^ 0x1b);
            chars[32] = (char) (chars[12] ^ 0x1c);
            chars[49] = (char) (chars[20] ^ 0x13);
            chars[39] = (char) (chars[15] ^ 0x4c);
            chars[34] = (char) (chars[14] ^ 0x42);
            chars[6] = (char) (chars[43] ^ 0x4f);
            chars[48] = (char) (chars[6] ^ 0xe);
            chars[3] = (char) (chars[46] ^ 0x57);
            chars[28] = (char) (chars[1] ^ 0x41);
            chars[31] = (char) (chars[14] ^ 0x4f);
            chars[45] = (char) (chars[41] ^ 0x15);
            chars[36] = (char) (chars[15] ^ 7);
            chars[8] = (char) (chars[40] ^ 2);
            chars[26] = (char) (chars[43] ^ 0x45);
            chars[5] = (char) (chars[30] ^ 4);
            chars[19] = (char) (chars[40] ^ 1);
            chars[0] = (char) (chars[26] ^ 8);
            chars[4] = (char) (chars[12] ^ 0x1d);
            chars[16] = (char) (chars[6] ^ 0x13);
            chars[37] = (char) (chars[36] ^ 0xb);
            chars[29] = (char) (chars[43] ^ 0x5d);
            chars[9] = (char) (chars[26] ^ 2);
            chars[35] = (char) (chars[38] ^ 4);
            chars[23] = (char) (chars[39] ^ 0x4b);
            chars[11] = (char) (chars[13] ^ 0x1b);
            chars[50] = (char) (chars[20] ^ 0x16);
            chars[44] = (char) (chars[28] ^ 0x7e);
            chars[17] = (char) (chars[37] ^ 1);
            chars[33] = (char) (chars[48] ^ 0x1f);
            chars[10] = (char) (chars[20] ^ 0x1c);
            chars[21] = (char) (chars[22] ^ 6);
            chars[42] = (char) (chars[50] ^ 0xb);
            chars[25] = (char) (chars[49] ^ 0xc);
            chars[47] = (char) (chars[15] ^ 0xe);
            return chars;
        }

    }

    /**
     * Gives access to the serializer through the static Companion field.
     */
    public static final class Companion {

        /**
         * Returns the same INSTANCE on every call, so all callers share one serializer and one
         * descriptor.
         */
        public final KSerializer<Payload> serializer() {
            return $serializer.INSTANCE;
        }

    }

}
