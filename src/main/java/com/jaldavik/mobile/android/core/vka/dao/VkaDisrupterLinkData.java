/*
 * Holds one link record of title, description, two optional flags and a target, with value
 * equality, a built-up string form and a kotlinx.serialization serializer. Companion.serializer()
 * hands out the single $serializer instance, whose descriptor is built once in a static block with
 * five required elements. Deserializing reads elements in any order into locals, sets one bit per
 * field in a mask, and passes that mask to the checking constructor. Serializing writes all five
 * fields in the same element order. Element indices 0 to 4 must line up across the descriptor,
 * childSerializers, deserialize and serialize.
 */
package com.jaldavik.mobile.android.core.vka.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Model data structure for a Link for VKA
 */
public final class VkaDisrupterLinkData {

    /**
     * Static entry point to the serializer; its serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 in the serial form. Like every field here, it is a public final reference that may
     * be null, because the plain constructor accepts any value.
     */
    public final String title;

    public final String description;

    /**
     * Element 2. It is a boxed Boolean, so it has three states, null, true and false, and equals
     * and hashCode treat null as a distinct value.
     */
    public final Boolean flagged;

    public final Boolean visible;

    /**
     * Element 4, and the last part of the text built by toString.
     */
    public final String target;


    /**
     * Used by the generated serializer; all five fields must have been read.
     */
    public VkaDisrupterLinkData(int seenMask, Boolean flagged, Boolean visible, String title, String description, String target) {
        // 31 is 0x1f, one bit for each of the five elements. For example, input without the target
        // element gives mask 15; 15 & 31 is 15, not 31, so the missing-field exception is raised.
        // Any bits above the fifth are masked off and ignored.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper above returns instead of throwing. Throwing null raises a
            // NullPointerException, so the constructor can never finish with unassigned fields.
            throw null;
        }
        this.title = title;
        this.description = description;
        this.flagged = flagged;
        this.visible = visible;
        this.target = target;
    }

    /**
     * Direct constructor with no checks. Any argument may be null. Its parameter order (flagged,
     * visible, title, description, target) differs from both the field order and the element
     * order.
     */
    public VkaDisrupterLinkData(Boolean flagged, Boolean visible, String title, String description, String target) {
        super();
        this.title = title;
        this.description = description;
        this.flagged = flagged;
        this.visible = visible;
        this.target = target;
    }

    /**
     * Compares all five fields with a null-safe check and returns false at the first difference.
     * The class is final, so the instanceof test behaves like an exact class check and the result
     * is symmetric.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VkaDisrupterLinkData)) {
            return false;
        } else {
            VkaDisrupterLinkData that = (VkaDisrupterLinkData) other;
            if (!Checks.nullSafeEquals(this.title, that.title)) {
                return false;
            }
            if (!Checks.nullSafeEquals(description, that.description)) {
                return false;
            }
            if (!Checks.nullSafeEquals(flagged, that.flagged)) {
                return false;
            }
            if (!Checks.nullSafeEquals(visible, that.visible)) {
                return false;
            }
            if (!Checks.nullSafeEquals(target, that.target)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal objects get equal hashes. A null field
        // adds 0, so a record with every field null hashes to 0. Multiplying by 31 can overflow,
        // and the int then wraps silently.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (flagged != null ? flagged.hashCode() : 0);
        result = 31 * result + (visible != null ? visible.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Each label is rebuilt on every call from a char array. Its entries are filled in a
        // non-sequential order, and every step XORs an entry that an earlier step has already set.
        // Reordering these lines would read a default '\0' char and change the label.
        char[] beforeTitle = new char[27];
        beforeTitle[0] = (char) (0x2c0b ^ 0x2c5d);
        beforeTitle[9] = (char) (beforeTitle[0] ^ 0x22);
        beforeTitle[18] = (char) (beforeTitle[9] ^ 0);
        beforeTitle[24] = (char) (beforeTitle[18] ^ 0x18);
        beforeTitle[12] = (char) (beforeTitle[24] ^ 0x20);
        beforeTitle[17] = (char) (beforeTitle[24] ^ 0xd);
        beforeTitle[1] = (char) (beforeTitle[9] ^ 0x1f);
        beforeTitle[4] = (char) (beforeTitle[1] ^ 2);
        beforeTitle[6] = (char) (beforeTitle[17] ^ 0x13);
        beforeTitle[23] = (char) (beforeTitle[18] ^ 0);
        beforeTitle[21] = (char) (beforeTitle[6] ^ 6);
        beforeTitle[20] = (char) (beforeTitle[0] ^ 0x7e);
        beforeTitle[19] = (char) (beforeTitle[24] ^ 0xd);
        beforeTitle[26] = (char) (beforeTitle[0] ^ 0x6b);
        beforeTitle[11] = (char) (beforeTitle[23] ^ 6);
        beforeTitle[16] = (char) (beforeTitle[23] ^ 0x30);
        beforeTitle[7] = (char) (beforeTitle[26] ^ 0x48);
        beforeTitle[2] = (char) (beforeTitle[12] ^ 0x2d);
        beforeTitle[10] = (char) (beforeTitle[20] ^ 0x4d);
        beforeTitle[14] = (char) (beforeTitle[4] ^ 7);
        beforeTitle[15] = (char) (beforeTitle[0] ^ 0x3d);
        beforeTitle[5] = (char) (beforeTitle[19] ^ 0x12);
        beforeTitle[3] = (char) (beforeTitle[1] ^ 0x2f);
        beforeTitle[25] = (char) (beforeTitle[2] ^ 4);
        beforeTitle[22] = (char) (beforeTitle[3] ^ 0x2d);
        beforeTitle[8] = (char) (beforeTitle[2] ^ 0x11);
        beforeTitle[13] = (char) (beforeTitle[17] ^ 8);
        // The first label is followed by title. StringBuilder.append prints a null field as
        // "null", so toString never fails on missing values.
        StringBuilder sb = new StringBuilder(new String(beforeTitle).intern()).append(this.title);
        char[] beforeDescription = new char[6];
        beforeDescription[5] = (char) (0xffffa468 ^ 0xffffa455);
        beforeDescription[4] = (char) (beforeDescription[5] ^ 0x51);
        beforeDescription[3] = (char) (beforeDescription[4] ^ 0x1e);
        beforeDescription[1] = (char) (beforeDescription[4] ^ 0x4c);
        beforeDescription[2] = (char) (beforeDescription[1] ^ 0x55);
        beforeDescription[0] = (char) (beforeDescription[2] ^ 0x59);
        // The second label is followed by description, using the same chained-XOR construction as
        // the other labels.
        sb.append(new String(beforeDescription).intern()).append(this.description);
        char[] beforeFlagged = new char[17];
        beforeFlagged[6] = (char) (0xffffd5f5 ^ 0xffffd5ba);
        beforeFlagged[7] = (char) (beforeFlagged[6] ^ 0x3a);
        beforeFlagged[3] = (char) (beforeFlagged[7] ^ 5);
        beforeFlagged[1] = (char) (beforeFlagged[7] ^ 0x55);
        beforeFlagged[13] = (char) (beforeFlagged[1] ^ 0x61);
        beforeFlagged[8] = (char) (beforeFlagged[7] ^ 1);
        beforeFlagged[15] = (char) (beforeFlagged[6] ^ 0x3f);
        beforeFlagged[10] = (char) (beforeFlagged[6] ^ 0x26);
        beforeFlagged[16] = (char) (beforeFlagged[13] ^ 0x7c);
        beforeFlagged[9] = (char) (beforeFlagged[10] ^ 0x1a);
        beforeFlagged[12] = (char) (beforeFlagged[1] ^ 0x45);
        beforeFlagged[2] = (char) (beforeFlagged[6] ^ 0x20);
        beforeFlagged[11] = (char) (beforeFlagged[12] ^ 1);
        beforeFlagged[14] = (char) (beforeFlagged[6] ^ 0x3f);
        beforeFlagged[5] = (char) (beforeFlagged[2] ^ 1);
        beforeFlagged[4] = (char) (beforeFlagged[1] ^ 0x45);
        beforeFlagged[0] = (char) (beforeFlagged[6] ^ 0x63);
        // The flagged value is appended as a Boolean object, which gives "true", "false" or
        // "null".
        sb.append(new String(beforeFlagged).intern()).append(this.flagged);
        char[] beforeVisible = new char[14];
        beforeVisible[12] = (char) (0x676f ^ 0x670b);
        beforeVisible[0] = (char) (beforeVisible[12] ^ 0x48);
        beforeVisible[11] = (char) (beforeVisible[12] ^ 1);
        beforeVisible[9] = (char) (beforeVisible[12] ^ 0xc);
        beforeVisible[3] = (char) (beforeVisible[11] ^ 0xc);
        beforeVisible[4] = (char) (beforeVisible[9] ^ 0xf);
        beforeVisible[2] = (char) (beforeVisible[4] ^ 0xf);
        beforeVisible[7] = (char) (beforeVisible[9] ^ 1);
        beforeVisible[6] = (char) (beforeVisible[4] ^ 0xb);
        beforeVisible[5] = (char) (beforeVisible[7] ^ 1);
        beforeVisible[10] = (char) (beforeVisible[7] ^ 0x1d);
        beforeVisible[13] = (char) (beforeVisible[4] ^ 0x5a);
        beforeVisible[8] = (char) (beforeVisible[4] ^ 0);
        beforeVisible[1] = (char) (beforeVisible[10] ^ 0x54);
        // The visible label and value follow the same pattern as flagged.
        sb.append(new String(beforeVisible).intern()).append(this.visible);
        char[] beforeTarget = new char[10];
        beforeTarget[8] = (char) (0x4048 ^ 0x403c);
        beforeTarget[6] = (char) (beforeTarget[8] ^ 0x11);
        beforeTarget[0] = (char) (beforeTarget[8] ^ 0x58);
        beforeTarget[5] = (char) (beforeTarget[6] ^ 0x31);
        beforeTarget[3] = (char) (beforeTarget[5] ^ 0x38);
        beforeTarget[1] = (char) (beforeTarget[0] ^ 0xc);
        beforeTarget[2] = (char) (beforeTarget[6] ^ 4);
        beforeTarget[7] = (char) (beforeTarget[6] ^ 0x1d);
        beforeTarget[4] = (char) (beforeTarget[5] ^ 0x20);
        beforeTarget[9] = (char) (beforeTarget[2] ^ 0x5c);
        // The last label and target, together with the closing ')', are passed to
        // StringBuilders.appendAndClose, and that helper's result becomes the returned string.
        return StringBuilders.appendAndClose(sb.append(new String(beforeTarget).intern()), this.target, ')');
    }


    /**
     * The serializer is a singleton: its constructor is private, and only the static block creates
     * an instance.
     */
    public static final class $serializer implements GeneratedSerializer<VkaDisrupterLinkData> {

        public static final $serializer INSTANCE;
        /**
         * Set once at the end of the static block, after all five elements have been added, so
         * getDescriptor never returns a partly built descriptor.
         */
        public static final SerialDescriptor descriptor;

        /**
         * Returns one serializer per element, in index order: string, string, boolean, boolean,
         * string. Each base serializer is passed through NullableSerializers.asNonNullable.
         * Changing this order without changing the descriptor would pair elements with the wrong
         * serializers.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                NullableSerializers.asNonNullable(StringSerializer.INSTANCE),
                NullableSerializers.asNonNullable(StringSerializer.INSTANCE),
                NullableSerializers.asNonNullable(BooleanSerializer.INSTANCE),
                NullableSerializers.asNonNullable(BooleanSerializer.INSTANCE),
                NullableSerializers.asNonNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {

            return descriptor;
        }

        static {
            // INSTANCE is assigned before the descriptor is created because the descriptor
            // constructor receives the instance as its owning serializer. 5 is the element count
            // that the addElement calls below fill exactly.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name comes from buildSerialNameChars. Its key is a sum that stays below
            // Integer.MAX_VALUE, so the arithmetic does not wrap.
            PluginGeneratedSerialDescriptor
                    serialDescriptor = new PluginGeneratedSerialDescriptor(new String(buildSerialNameChars(764507617 + 1106045730 - 85)).intern(), instance, 5);
            // Element names are built from chained-XOR char arrays and added in index order 0 to
            // 4. Every addElement passes false for isOptional, which makes all five elements
            // required, matching the 0x1f check in the checking constructor.
            char[] firstElement = new char[5];
            firstElement[0] = (char) (0xffffea08 ^ 0xffffea7c);
            firstElement[4] = (char) (firstElement[0] ^ 0x11);
            firstElement[3] = (char) (firstElement[4] ^ 9);
            firstElement[1] = (char) (firstElement[4] ^ 0xc);
            firstElement[2] = (char) (firstElement[1] ^ 0x1d);
            // Index 0 pairs with the title field in both deserialize and serialize.
            serialDescriptor.addElement(new String(firstElement).intern(), false);
            char[] secondElement = new char[3];
            secondElement[0] = (char) (0x663 ^ 0x616);
            secondElement[2] = (char) (secondElement[0] ^ 0x19);
            secondElement[1] = (char) (secondElement[2] ^ 0x1e);
            serialDescriptor.addElement(new String(secondElement).intern(), false);
            char[] thirdElement = new char[14];
            thirdElement[13] = (char) (0x5882 ^ 0x58f2);
            thirdElement[6] = (char) (thirdElement[13] ^ 4);
            thirdElement[11] = (char) (thirdElement[6] ^ 0x35);
            thirdElement[8] = (char) (thirdElement[13] ^ 0x19);
            thirdElement[5] = (char) (thirdElement[6] ^ 1);
            thirdElement[1] = (char) (thirdElement[13] ^ 0);
            thirdElement[0] = (char) (thirdElement[6] ^ 0x1b);
            thirdElement[7] = (char) (thirdElement[11] ^ 0x32);
            thirdElement[3] = (char) (thirdElement[13] ^ 0x1e);
            thirdElement[10] = (char) (thirdElement[13] ^ 0x15);
            thirdElement[2] = (char) (thirdElement[7] ^ 0x16);
            thirdElement[12] = (char) (thirdElement[0] ^ 0x1f);
            thirdElement[4] = (char) (thirdElement[6] ^ 0x3b);
            thirdElement[9] = (char) (thirdElement[13] ^ 0x14);
            // Index 2 pairs with flagged, which is read and written with BooleanSerializer.
            serialDescriptor.addElement(new String(thirdElement).intern(), false);
            char[] fourthElement = new char[11];
            fourthElement[0] = (char) (0xffff8ac2 ^ 0xffff8aaa);
            fourthElement[8] = (char) (fourthElement[0] ^ 0x1c);
            fourthElement[3] = (char) (fourthElement[8] ^ 0x1c);
            fourthElement[7] = (char) (fourthElement[0] ^ 0);
            fourthElement[10] = (char) (fourthElement[0] ^ 0xc);
            fourthElement[2] = (char) (fourthElement[8] ^ 0x13);
            fourthElement[4] = (char) (fourthElement[7] ^ 4);
            fourthElement[6] = (char) (fourthElement[8] ^ 0x13);
            fourthElement[5] = (char) (fourthElement[3] ^ 1);
            fourthElement[9] = (char) (fourthElement[3] ^ 0xd);
            fourthElement[1] = (char) (fourthElement[6] ^ 0xe);
            serialDescriptor.addElement(new String(fourthElement).intern(), false);
            char[] fifthElement = new char[7];
            fifthElement[3] = (char) (0x4558 ^ 0x450c);
            fifthElement[5] = (char) (fifthElement[3] ^ 0x2c);
            fifthElement[6] = (char) (fifthElement[5] ^ 0xc);
            fifthElement[1] = (char) (fifthElement[6] ^ 0x18);
            fifthElement[2] = (char) (fifthElement[5] ^ 0xc);
            fifthElement[0] = (char) (fifthElement[3] ^ 0x35);
            fifthElement[4] = (char) (fifthElement[3] ^ 0x31);
            // Index 4 is the last element and pairs with target.
            serialDescriptor.addElement(new String(fifthElement).intern(), false);
            descriptor = serialDescriptor;
        }

        @Override
        public VkaDisrupterLinkData deserialize(Decoder decoder) {
            // Fails fast on a null decoder. The parameter name for the error is built by
            // buildDeserializeNameChars from a key sum that also stays within int range.
            Checks.requireNonNullParam(decoder, new String(buildDeserializeNameChars(29459481 + 1023792415 - 34)).intern());
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The result is not used; elements are always read one by one below.
            input.decodeSequentially();
            // Each value is held as Object and passed back as the previous value on the next
            // decode of the same index. If a field appears twice, it is decoded twice, the later
            // result is kept, and OR-ing its bit again changes nothing.
            Object titleValue = null;
            Object descriptionValue = null;
            Object flaggedValue = null;
            Object visibleValue = null;
            Object targetValue = null;
            // Bit i records that element i was read: 1, 2, 4, 8 and 16 for indices 0 to 4.
            int seenMask = 0;
            boolean reading = true;

            while (reading) {
                // The decoder chooses the order, so fields can arrive in any sequence. The loop
                // ends only when the decoder reports that the structure is done.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which signals that no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        titleValue = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, titleValue);
                        seenMask |= 1;
                        break;
                    case 1:
                        descriptionValue = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, descriptionValue);
                        seenMask |= 2;
                        break;
                    case 2:
                        flaggedValue = input.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, flaggedValue);
                        seenMask |= 4;
                        break;
                    case 3:
                        visibleValue = input.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, visibleValue);
                        seenMask |= 8;
                        break;
                    case 4:
                        targetValue = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, targetValue);
                        seenMask |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 that is not -1, such as the decoder's
                        // unknown-name code, stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built. Missing fields are detected
            // afterwards, in the constructor, through the mask.
            input.endStructure(serialDescriptor);
            // Arguments follow the checking constructor's order (mask, flagged, visible, title,
            // description, target), not the element order. A field that was never read stays null
            // through the cast, and the mask check then rejects the input.
            return new VkaDisrupterLinkData(seenMask, (Boolean) flaggedValue, (Boolean) visibleValue, (String) titleValue, (String) descriptionValue, (String) targetValue);
        }

        /**
         * First rejects a null encoder or value, then writes every field, including null ones,
         * through the nullable element call, and finally closes the structure.
         */
        @Override
        public void serialize(Encoder encoder, VkaDisrupterLinkData value) {
            char[] encoderParamName = new char[7];
            encoderParamName[2] = (char) (0xffff9102 ^ 0xffff9161);
            encoderParamName[6] = (char) (encoderParamName[2] ^ 0x11);
            encoderParamName[1] = (char) (encoderParamName[6] ^ 0x1c);
            encoderParamName[4] = (char) (encoderParamName[6] ^ 0x16);
            encoderParamName[5] = (char) (encoderParamName[1] ^ 0xb);
            encoderParamName[0] = (char) (encoderParamName[5] ^ 0);
            encoderParamName[3] = (char) (encoderParamName[6] ^ 0x1d);
            Checks.requireNonNullParam(encoder, new String(encoderParamName).intern());
            char[] valueParamName = new char[5];
            valueParamName[0] = (char) (0x7622 ^ 0x7654);
            valueParamName[1] = (char) (valueParamName[0] ^ 0x17);
            valueParamName[2] = (char) (valueParamName[1] ^ 0xd);
            valueParamName[3] = (char) (valueParamName[2] ^ 0x19);
            valueParamName[4] = (char) (valueParamName[3] ^ 0x10);
            Checks.requireNonNullParam(value, new String(valueParamName).intern());
            // The same descriptor object is used for beginStructure, for every element write and
            // for endStructure, so the indices match the names added in the static block.
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = VkaDisrupterLinkData.Companion;
            char[] outputParamName = new char[6];
            outputParamName[0] = (char) (0x3717 ^ 0x3778);
            outputParamName[4] = (char) (outputParamName[0] ^ 0x1a);
            outputParamName[1] = (char) (outputParamName[4] ^ 0);
            outputParamName[3] = (char) (outputParamName[1] ^ 5);
            outputParamName[2] = (char) (outputParamName[1] ^ 1);
            outputParamName[5] = (char) (outputParamName[2] ^ 0);
            // Rejects a null composite encoder before any element is written.
            Checks.requireNonNullParam(output, new String(outputParamName).intern());
            char[] descriptorParamName = new char[10];
            descriptorParamName[3] = (char) (0xffff9dec ^ 0xffff9d85);
            descriptorParamName[4] = (char) (descriptorParamName[3] ^ 8);
            descriptorParamName[2] = (char) (descriptorParamName[4] ^ 0x13);
            descriptorParamName[8] = (char) (descriptorParamName[2] ^ 1);
            descriptorParamName[0] = (char) (descriptorParamName[2] ^ 1);
            descriptorParamName[9] = (char) (descriptorParamName[0] ^ 0x10);
            descriptorParamName[6] = (char) (descriptorParamName[9] ^ 0x27);
            descriptorParamName[7] = (char) (descriptorParamName[0] ^ 0x16);
            descriptorParamName[5] = (char) (descriptorParamName[9] ^ 0xf);
            descriptorParamName[1] = (char) (descriptorParamName[3] ^ 0xc);
            Checks.requireNonNullParam(serialDescriptor, new String(descriptorParamName).intern());
            // Each field is written under its own index, in the same 0 to 4 order that deserialize
            // accepts. Null fields are passed as they are, and the nullable element call is
            // responsible for encoding them.
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.title);
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.description);
            output.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, value.flagged);
            output.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, value.visible);
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.target);
            // Closing the structure ends the encoded object. It must come after all five element
            // writes.
            output.endStructure(serialDescriptor);
        }

        /**
         * The record has no type parameters, so it returns the shared empty serializer array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        // Builds the characters of the descriptor's serial name from the given key.
        private static char[] buildSerialNameChars(int key) {
            // Builds 63 chars. The (char) cast keeps only the low 16 bits of 0x6080 ^ key, and
            // every later entry is an XOR of an entry already set. The statement order is
            // therefore required, just as in the label arrays.
            char[] chars = new char[63];
            chars[14] = (char) (0x6080 ^ key);
            chars[53] = (char) (chars[14] ^ 0x4b);
            chars[49] = (char) (chars[14] ^ 0x5c);
            chars[17] = (char) (chars[53] ^ 7);
            chars[58] = (char) (chars[49] ^ 0x19);
            chars[59] = (char) (chars[58] ^ 0x2f);
            chars[34] = (char) (chars[17] ^ 0x4c);
            chars[57] = (char) (chars[14] ^ 0x40);
            chars[27] = (char) (chars[58] ^ 2);
            chars[55] = (char) (chars[27] ^ 0x25);
            chars[4] = (char) (chars[53] ^ 0x16);
            chars[20] = (char) (chars[58] ^ 0xe);
            chars[41] = (char) (chars[14] ^ 0x41);
            chars[37] = (char) (chars[41] ^ 0xe);
            chars[46] = (char) (chars[34] ^ 0x6a);
            chars[29] = (char) (chars[20] ^ 0x4b);
            chars[39] = (char) (chars[59] ^ 0x20);
            chars[60] = (char) (chars[57] ^ 0xf);
            chars[36] = (char) (chars[37] ^ 0xa);
            chars[25] = (char) (chars[27] ^ 0x1b);
            chars[43] = (char) (chars[25] ^ 0x24);
            chars[3] = (char) (chars[58] ^ 0x45);
            chars[40] = (char) (chars[57] ^ 0xf);
            chars[21] = (char) (chars[14] ^ 0);
            chars[9] = (char) (chars[55] ^ 0x25);
            chars[38] = (char) (chars[40] ^ 0x4f);
            chars[10] = (char) (chars[46] ^ 0x2a);
            chars[42] = (char) (chars[9] ^ 0x47);
            chars[15] = (char) (chars[38] ^ 0x43);
            chars[19] = (char) (chars[36] ^ 7);
            chars[18] = (char) (chars[17] ^ 0xb);
            chars[50] = (char) (chars[53] ^ 0x10);
            chars[7] = (char) (chars[20] ^ 0x17);
            chars[23] = (char) (chars[14] ^ 0x40);
            chars[32] = (char) (chars[15] ^ 0x1f);
            chars[35] = (char) (chars[37] ^ 0x17);
            chars[5] = (char) (chars[3] ^ 0x5a);
            chars[2] = (char) (chars[15] ^ 0);
            chars[6] = (char) (chars[20] ^ 4);
            chars[11] = (char) (chars[3] ^ 0x4f);
            chars[45] = (char) (chars[21] ^ 0x4f);
            chars[56] = (char) (chars[38] ^ 0x47);
            chars[13] = (char) (chars[60] ^ 0x1b);
            chars[0] = (char) (chars[5] ^ 0x17);
            chars[26] = (char) (chars[10] ^ 1);
            chars[33] = (char) (chars[23] ^ 0xb);
            chars[48] = (char) (chars[18] ^ 0x1a);
            chars[61] = (char) (chars[60] ^ 0x15);
            chars[52] = (char) (chars[45] ^ 0x15);
            chars[31] = (char) (chars[43] ^ 0x39);
            chars[54] = (char) (chars[58] ^ 0x19);
            chars[47] = (char) (chars[40] ^ 8);
            chars[28] = (char) (chars[54] ^ 0x16);
            chars[24] = (char) (chars[26] ^ 0xb);
            chars[22] = (char) (chars[60] ^ 0);
            chars[51] = (char) (chars[29] ^ 0x5e);
            chars[1] = (char) (chars[43] ^ 0x39);
            chars[44] = (char) (chars[7] ^ 0x19);
            chars[8] = (char) (chars[4] ^ 0x15);
            chars[30] = (char) (chars[13] ^ 0x19);
            chars[62] = (char) (chars[58] ^ 0xa);
            chars[12] = (char) (chars[55] ^ 0x22);
            chars[16] = (char) (chars[26] ^ 0);
            return chars;
        }

        // Builds the characters of the decoder parameter name from the given key.
        private char[] buildDeserializeNameChars(int key) {
            char[] chars = new char[7];
            chars[3] = (char) (0x5979 ^ key);
            chars[6] = (char) (chars[3] ^ 0x1d);
            chars[1] = (char) (chars[3] ^ 0xa);
            chars[5] = (char) (chars[1] ^ 0);
            chars[2] = (char) (chars[6] ^ 0x11);
            chars[4] = (char) (chars[6] ^ 0x16);
            chars[0] = (char) (chars[5] ^ 1);
            return chars;
        }
    }


    public static final class Companion {

        /**
         * Returns the same singleton each time, so every caller shares one descriptor.
         */
        public final KSerializer<VkaDisrupterLinkData> serializer() {

            return $serializer.INSTANCE;
        }


    }


}
