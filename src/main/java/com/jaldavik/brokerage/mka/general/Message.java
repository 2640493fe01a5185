/*
 * Holds three optional strings and converts them to and from kotlinx.serialization formats. The
 * nested serializer builds one descriptor in its static initializer, and both reading and writing
 * use it. Reading collects each element it finds into a local and sets a bit in a mask. The mask
 * then goes to the four-argument constructor, which keeps only the flagged values. Writing skips
 * null fields unless the format asks for defaults. Element indices 0, 1 and 2, the mask bits 1, 2
 * and 4, and the order of the child serializers must all stay in the same field order.
 */
package com.jaldavik.brokerage.mka.general;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import app.core.HashUtils;
import kotlinx.serialization.UnknownFieldException;

public final class Message {

    /**
     * Element index 0 and mask bit 1. It is null when the field was absent on decode or left unset
     * by the no-argument constructor.
     */
    public final String firstText;

    /**
     * Element index 1 and mask bit 2.
     */
    public final String secondText;

    /**
     * Element index 2 and mask bit 4.
     */
    public final String thirdText;

    /**
     * Leaves all three fields null, which is the same state as decoding input that contains none
     * of the elements.
     */
    public Message() {
        firstText = null;
        secondText = null;
        thirdText = null;
    }

    /**
     * seen1 is the mask built by deserialize, and each field keeps its argument only when its bit
     * is set. Example: seen1 = 5 (0b101) keeps firstText and thirdText, and secondText becomes
     * null even if a non-null secondText was passed.
     */
    public Message(int seen1, String firstText, String secondText, String thirdText) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.firstText = null;
        } else {
            this.firstText = firstText;
        }
        if ((seen1 & 2) == 0) {
            this.secondText = null;
        } else {
            this.secondText = secondText;
        }
        if ((seen1 & 4) == 0) {
            this.thirdText = null;
        } else {
            this.thirdText = thirdText;
        }
    }

    /**
     * Compares the same three fields that hashCode mixes, so equal messages always get equal
     * hashes. The instanceof test also returns false for null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Message))
            return false;

        var that = (Message) other;
        if (!Checks.nullSafeEquals(this.firstText, that.firstText))
            return false;
        if (!Checks.nullSafeEquals(this.secondText, that.secondText))
            return false;
        if (!Checks.nullSafeEquals(this.thirdText, that.thirdText))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, and a null field counts as 0. Example:
        // firstText "a" with the others null gives 97, then 97*31 = 3007, then 3007*31 = 93217.
        // Only thirdText "a" gives 0, 0, then 97.
        var result = 0;
        result = result * 31 + (firstText == null ? 0 : firstText.hashCode());
        result = result * 31 + (secondText == null ? 0 : secondText.hashCode());
        result = result * 31 + (thirdText == null ? 0 : thirdText.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each label is assembled one character at a time, and most entries XOR an entry set on an
        // earlier line. The assignments must therefore keep this order, or later characters read
        // unset zeros.
        char[] firstLabel = new char[13];
        firstLabel[7] = (char) (0x53a4 ^ 0x538c);
        firstLabel[12] = (char) (firstLabel[7] ^ 0x15);
        firstLabel[6] = (char) (firstLabel[7] ^ 0x4d);
        firstLabel[8] = (char) (firstLabel[12] ^ 0x5e);
        firstLabel[4] = (char) (firstLabel[12] ^ 0x5c);
        firstLabel[3] = (char) (firstLabel[12] ^ 0x4e);
        firstLabel[10] = (char) (firstLabel[12] ^ 0x59);
        firstLabel[11] = (char) (firstLabel[3] ^ 0x16);
        firstLabel[9] = (char) (firstLabel[7] ^ 0x47);
        firstLabel[0] = (char) (firstLabel[8] ^ 0x2e);
        firstLabel[1] = (char) (firstLabel[10] ^ 1);
        firstLabel[5] = (char) (firstLabel[7] ^ 0x4f);
        firstLabel[2] = (char) (firstLabel[8] ^ 0x10);

        char[] secondLabel = new char[10];
        secondLabel[8] = (char) (0xffffa6fd ^ 0xffffa698);
        secondLabel[1] = (char) (secondLabel[8] ^ 0x45);
        secondLabel[2] = (char) (secondLabel[1] ^ 0x4d);
        secondLabel[4] = (char) (secondLabel[2] ^ 0x1e);
        secondLabel[0] = (char) (secondLabel[8] ^ 0x49);
        secondLabel[9] = (char) (secondLabel[2] ^ 0x50);
        secondLabel[6] = (char) (secondLabel[0] ^ 0x4d);
        secondLabel[5] = (char) (secondLabel[2] ^ 0x1e);
        secondLabel[7] = (char) (secondLabel[9] ^ 0x5a);
        secondLabel[3] = (char) (secondLabel[4] ^ 0x16);

        char[] thirdLabel = new char[14];
        thirdLabel[10] = (char) (0xffffe9d5 ^ 0xffffe9ac);
        thirdLabel[5] = (char) (thirdLabel[10] ^ 0xa);
        thirdLabel[11] = (char) (thirdLabel[10] ^ 9);
        thirdLabel[2] = (char) (thirdLabel[10] ^ 0x14);
        thirdLabel[9] = (char) (thirdLabel[11] ^ 0x24);
        thirdLabel[0] = (char) (thirdLabel[9] ^ 0x78);
        thirdLabel[4] = (char) (thirdLabel[11] ^ 3);
        thirdLabel[6] = (char) (thirdLabel[4] ^ 0x12);
        thirdLabel[12] = (char) (thirdLabel[6] ^ 4);
        thirdLabel[1] = (char) (thirdLabel[11] ^ 0x50);
        thirdLabel[13] = (char) (thirdLabel[9] ^ 0x69);
        thirdLabel[3] = (char) (thirdLabel[1] ^ 0x45);
        thirdLabel[8] = (char) (thirdLabel[3] ^ 0);
        thirdLabel[7] = (char) (thirdLabel[3] ^ 2);

        // A single character that is handed to appendPair with thirdText to finish the text.
        char[] closing = {(char) (0x3082 ^ 0x30ab)};

        // Gives label1, firstText, label2, secondText, label3. StringBuilder.append writes a null
        // firstText or secondText as the text "null".
        StringBuilder builder = new StringBuilder(new String(firstLabel).intern()).append(firstText)
                .append(new String(secondLabel).intern()).append(secondText)
                .append(new String(thirdLabel).intern());
        return HashUtils.appendPair(builder, thirdText, new String(closing).intern());
    }

    /**
     * The single entry point for getting the serializer, through serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * A stateless singleton. Its descriptor is fixed once at class load and then shared by every
     * serialize and deserialize call.
     */
    public static final class $serializer implements GeneratedSerializer<Message> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // The serial name comes from decodeChars, whose key is the int result of this constant
            // expression. The element count of 3 must match the three addElement calls below.
            var serialClassDesc = new PluginGeneratedSerialDescriptor( new String(decodeChars(1990662797 - 1124674314 - 66)).intern(), INSTANCE, 3);

            char[] firstName = new char[4];
            firstName[3] = (char) (0xffffd39f ^ 0xffffd3fa);
            firstName[1] = (char) (firstName[3] ^ 0xa);
            firstName[2] = (char) (firstName[1] ^ 0xb);
            firstName[0] = (char) (firstName[1] ^ 0xc);
            // Passing true marks the element optional, so a decoder may omit it. That is why
            // deserialize tracks presence in a mask instead of requiring every field. The order of
            // the addElement calls fixes indices 0, 1 and 2.
            serialClassDesc.addElement(new String(firstName).intern(), true);

            char[] secondName = new char[7];
            secondName[4] = (char) (0xffffe73f ^ 0xffffe75e);
            secondName[5] = (char) (secondName[4] ^ 6);
            secondName[6] = (char) (secondName[5] ^ 2);
            secondName[1] = (char) (secondName[4] ^ 4);
            secondName[0] = (char) (secondName[5] ^ 0xa);
            secondName[2] = (char) (secondName[1] ^ 0x16);
            secondName[3] = (char) (secondName[4] ^ 0x12);
            serialClassDesc.addElement(new String(secondName).intern(), true);

            char[] thirdName = new char[11];
            thirdName[1] = (char) (0x3cf3 ^ 0x3c96);
            thirdName[7] = (char) (thirdName[1] ^ 0x31);
            thirdName[10] = (char) (thirdName[7] ^ 0x31);
            thirdName[8] = (char) (thirdName[10] ^ 0x1c);
            thirdName[6] = (char) (thirdName[1] ^ 0);
            thirdName[0] = (char) (thirdName[8] ^ 0x14);
            thirdName[5] = (char) (thirdName[1] ^ 2);
            thirdName[4] = (char) (thirdName[6] ^ 4);
            thirdName[2] = (char) (thirdName[0] ^ 0x1e);
            thirdName[3] = (char) (thirdName[7] ^ 0x27);
            thirdName[9] = (char) (thirdName[4] ^ 0x11);
            serialClassDesc.addElement(new String(thirdName).intern(), true);

            descriptor = serialClassDesc;
        }

        @Override
        public Message deserialize(final Decoder decoder) {
            char[] paramName = new char[7];
            paramName[2] = (char) (0xffffa48f ^ 0xffffa4ec);
            paramName[4] = (char) (paramName[2] ^ 7);
            paramName[3] = (char) (paramName[4] ^ 0xb);
            paramName[5] = (char) (paramName[3] ^ 0xa);
            paramName[1] = (char) (paramName[4] ^ 1);
            paramName[6] = (char) (paramName[5] ^ 0x17);
            paramName[0] = (char) (paramName[2] ^ 7);
            Checks.requireNonNullParam(decoder, new String(paramName).intern());
            var serialDesc = getDescriptor();
            var dec = decoder.beginStructure(serialDesc);
            dec.decodeSequentially();

            String firstText = null, secondText = null, thirdText = null;
            int flags = 0;
            boolean cycle = true;
            // Loops until decodeElementIndex returns -1, the library's done marker. Elements can
            // arrive in any order.
            while (cycle) {
                final var decodeElementIndex = dec.decodeElementIndex(serialDesc);
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        case 0:
                            // The current value is passed as the previous value, so a repeated
                            // index replaces the earlier string. ORing the bit again has no
                            // further effect.
                            firstText = (String) dec.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, firstText);
                            flags |= 0b0001;
                            break;
                        case 1:
                            secondText = (String) dec.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, secondText);
                            flags |= 0b0010;
                            break;
                        case 2:
                            thirdText = (String) dec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, thirdText);
                            flags |= 0b0100;
                            break;
                        default:
                            // An index outside 0 to 2 means the input does not fit this
                            // descriptor, and decoding stops with an exception.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    cycle = false;
                }
            }

            // Must come after the loop has seen the done marker so the format can close the
            // structure.
            dec.endStructure(serialDesc);

            // Example: input that holds only index 2 gives flags = 4, so firstText and secondText
            // come out null.
            return new Message(flags, firstText, secondText, thirdText);
        }

        @Override
        public void serialize(final Encoder encoder, final Message value) {
            char[] encoderName = new char[7];
            encoderName[1] = (char) (0xfffff6f3 ^ 0xfffff69d);
            encoderName[4] = (char) (encoderName[1] ^ 0xa);
            encoderName[5] = (char) (encoderName[4] ^ 1);
            encoderName[6] = (char) (encoderName[1] ^ 0x1c);
            encoderName[0] = (char) (encoderName[5] ^ 0);
            encoderName[2] = (char) (encoderName[6] ^ 0x11);
            encoderName[3] = (char) (encoderName[1] ^ 1);
            Checks.requireNonNullParam(encoder, new String(encoderName).intern());
            char[] valueName = new char[5];
            valueName[3] = (char) (0xffffb69a ^ 0xffffb6ef);
            valueName[1] = (char) (valueName[3] ^ 0x14);
            valueName[0] = (char) (valueName[3] ^ 3);
            valueName[4] = (char) (valueName[3] ^ 0x10);
            valueName[2] = (char) (valueName[0] ^ 0x1a);
            Checks.requireNonNullParam(value, new String(valueName).intern());

            var serialDesc = getDescriptor();
            var output = encoder.beginStructure(serialDesc);

            // A null field counts as the default and is left out unless the format sets
            // shouldEncodeElementDefault. Decoding then leaves its bit clear, which restores the
            // same null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.firstText != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.firstText);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.secondText != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.secondText);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.thirdText != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.thirdText);
            }

            // Closes the structure opened by beginStructure on the same descriptor.
            output.endStructure(serialDesc);
        }

        /**
         * Builds a 44-character array from key alone. cs[6] comes straight from key, and each
         * other entry XORs an entry set earlier. The assignment order must therefore stay as
         * written, and a different key changes every character.
         */
        private static char[] decodeChars(int key) {
            char[] cs = new char[44];
            cs[6] = (char) (0xffffef20 ^ key);
            cs[43] = (char) (cs[6] ^ 4);
            cs[15] = (char) (cs[6] ^ 3);
            cs[1] = (char) (cs[43] ^ 0xa);
            cs[39] = (char) (cs[43] ^ 0x16);
            cs[26] = (char) (cs[39] ^ 0x18);
            cs[28] = (char) (cs[26] ^ 0x45);
            cs[5] = (char) (cs[15] ^ 0x16);
            cs[0] = (char) (cs[6] ^ 2);
            cs[9] = (char) (cs[39] ^ 0x1a);
            cs[13] = (char) (cs[39] ^ 9);
            cs[36] = (char) (cs[1] ^ 0x41);
            cs[30] = (char) (cs[43] ^ 0);
            cs[12] = (char) (cs[43] ^ 0xb);
            cs[38] = (char) (cs[1] ^ 0xa);
            cs[7] = (char) (cs[38] ^ 0x17);
            cs[33] = (char) (cs[5] ^ 6);
            cs[16] = (char) (cs[12] ^ 0x1c);
            cs[29] = (char) (cs[43] ^ 2);
            cs[25] = (char) (cs[36] ^ 0x43);
            cs[4] = (char) (cs[26] ^ 0x18);
            cs[2] = (char) (cs[26] ^ 6);
            cs[20] = (char) (cs[28] ^ 0x5c);
            cs[11] = (char) (cs[13] ^ 0x1b);
            cs[37] = (char) (cs[13] ^ 0x37);
            cs[10] = (char) (cs[2] ^ 3);
            cs[35] = (char) (cs[15] ^ 0xe);
            cs[17] = (char) (cs[29] ^ 8);
            cs[31] = (char) (cs[38] ^ 0xb);
            cs[34] = (char) (cs[1] ^ 0xe);
            cs[18] = (char) (cs[25] ^ 6);
            cs[32] = (char) (cs[11] ^ 4);
            cs[40] = (char) (cs[1] ^ 0x1c);
            cs[22] = (char) (cs[37] ^ 0x2a);
            cs[41] = (char) (cs[5] ^ 0x15);
            cs[21] = (char) (cs[33] ^ 0x13);
            cs[27] = (char) (cs[5] ^ 0x15);
            cs[19] = (char) (cs[36] ^ 0x4b);
            cs[3] = (char) (cs[10] ^ 0x40);
            cs[23] = (char) (cs[20] ^ 0x17);
            cs[42] = (char) (cs[22] ^ 0);
            cs[24] = (char) (cs[21] ^ 0x4f);
            cs[14] = (char) (cs[6] ^ 0x4f);
            cs[8] = (char) (cs[2] ^ 0xb);
            return cs;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    NullableSerializers.asNonNullable(StringSerializer.INSTANCE),
                    NullableSerializers.asNonNullable(StringSerializer.INSTANCE),
                    NullableSerializers.asNonNullable(StringSerializer.INSTANCE)
            };
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton and never creates a new serializer.
         */
        public KSerializer<Message> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
