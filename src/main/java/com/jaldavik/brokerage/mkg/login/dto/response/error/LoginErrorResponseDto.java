/*
 * Holds the error payload of a login response (a code, a message, a detail and a nested Metadata
 * value, all nullable) and lets kotlinx.serialization read and write it. On decode,
 * $serializer.deserialize reads elements by index, records which ones appeared in a bit mask, and
 * hands both to the mask constructor, which leaves absent fields null. On encode, serialize writes
 * each field under the same index, skipping null fields unless the format asks for defaults. The
 * element order registered in the static descriptor fixes indices 0 to 3, which deserialize,
 * serialize and childSerializers all rely on, so the four must change together.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.error;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value type: every field is final and set once in a constructor, and equals, hashCode
 * and toString cover all four fields.
 */
public final class LoginErrorResponseDto {
    /**
     * Singleton handle through which callers get the serializer via Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String errorCode;
    public final String errorMessage;
    public final String errorDetail;
    /**
     * Nested value decoded and encoded with Metadata.$serializer at element index 3.
     */
    public final Metadata metadata;

    /**
     * Yields an instance with all four fields null, the same state the mask constructor produces
     * for input with no recognised elements.
     */
    public LoginErrorResponseDto() {
        this.errorCode = null;
        this.errorMessage = null;
        this.errorDetail = null;
        this.metadata = null;
    }

    // i is the bit mask of the fields that were present in the input
    public LoginErrorResponseDto(int i, String errorCode, String errorMessage, String errorDetail, Metadata metadata) {
        // The required-field mask here is 0, so no element is mandatory and any combination of
        // presence bits is accepted.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(
                    i,
                    0,
                    LoginErrorResponseDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each bit matches one descriptor index (1 for index 0, 2 for 1, 4 for 2, 8 for 3). For
        // example, input carrying only errorCode and metadata gives i = 1 | 8 = 9, so errorMessage
        // and errorDetail stay null even if non-null arguments were passed.
        if ((i & 1) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((i & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((i & 4) == 0) {
            this.errorDetail = null;
        } else {
            this.errorDetail = errorDetail;
        }
        // Bit 8 marks element 3; without it the metadata argument is ignored.
        if ((i & 8) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits before any field comparison.
        if (this == obj) {
            return true;
        }
        // Subclasses cannot exist since the class is final, so instanceof matches only this exact
        // type, and it also rejects null.
        if (!(obj instanceof LoginErrorResponseDto)) {
            return false;
        }
        LoginErrorResponseDto loginErrorResponseDto = (LoginErrorResponseDto) obj;
        // Fields are compared pairwise in declaration order via Checks.nullSafeEquals, and the
        // first mismatch returns false without checking the rest.
        if (!Checks.nullSafeEquals(this.errorCode, loginErrorResponseDto.errorCode)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.errorMessage, loginErrorResponseDto.errorMessage)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.errorDetail, loginErrorResponseDto.errorDetail)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.metadata, loginErrorResponseDto.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals with the usual 31 multiplier, counting a
        // null field as 0. For example, if only errorCode is set with hash h, the result is ((h*31
        // + 0)*31 + 0)*31 + 0 = h*29791, and with all fields null it is 0.
        String str = this.errorCode;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str4 = this.errorMessage;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str3 = this.errorDetail;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        Metadata metadata2 = this.metadata;
        // Metadata contributes through its own hashCode, so equal Metadata values must hash
        // equally for this contract to hold.
        return result + (metadata2 != null ? metadata2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the leading label text one character at a time. Each slot is derived by XOR from
        // a constant or from a slot filled earlier, so the assignments only work in the order
        // written.
        char[] charArray = new char[31];
        charArray[17] = (char) (0x446e ^ 0x440b);
        charArray[13] = (char) (charArray[17] ^ 0x15);
        charArray[28] = (char) (charArray[17] ^ 0x17);
        charArray[26] = (char) (charArray[28] ^ 0x15);
        charArray[30] = (char) (charArray[26] ^ 0x5a);
        charArray[0] = (char) (charArray[13] ^ 0x3c);
        charArray[24] = (char) (charArray[13] ^ 4);
        charArray[18] = (char) (charArray[24] ^ 0x30);
        charArray[23] = (char) (charArray[0] ^ 0x2d);
        charArray[29] = (char) (charArray[18] ^ 0x3d);
        charArray[16] = (char) (charArray[18] ^ 0x37);
        charArray[27] = (char) (charArray[16] ^ 0x1c);
        charArray[12] = (char) (charArray[23] ^ 0x12);
        charArray[7] = (char) (charArray[27] ^ 0x1d);
        charArray[8] = (char) (charArray[12] ^ 0x1c);
        charArray[6] = (char) (charArray[7] ^ 0);
        charArray[25] = (char) (charArray[7] ^ 0x17);
        charArray[4] = (char) (charArray[8] ^ 1);
        charArray[20] = (char) (charArray[29] ^ 0x16);
        charArray[21] = (char) (charArray[27] ^ 0x47);
        charArray[1] = (char) (charArray[23] ^ 0xe);
        charArray[5] = (char) (charArray[29] ^ 0x3c);
        charArray[2] = (char) (charArray[18] ^ 0x23);
        charArray[22] = (char) (charArray[0] ^ 0x2f);
        charArray[11] = (char) (charArray[17] ^ 0);
        charArray[15] = (char) (charArray[23] ^ 0xf);
        charArray[10] = (char) (charArray[2] ^ 0x35);
        charArray[3] = (char) (charArray[29] ^ 0x10);
        charArray[14] = (char) (charArray[11] ^ 0xa);
        charArray[19] = (char) (charArray[11] ^ 0x11);
        charArray[9] = (char) (charArray[8] ^ 0x1d);
        // The assembled label is interned and followed by errorCode. StringBuilder.append writes
        // "null" for a null field rather than failing.
        StringBuilder builder = new StringBuilder(new String(charArray).intern()).append(this.errorCode);
        char[] charArray2 = new char[7];
        charArray2[5] = (char) (0x562a ^ 0x564f);
        charArray2[6] = (char) (charArray2[5] ^ 0x58);
        charArray2[3] = (char) (charArray2[6] ^ 0x52);
        charArray2[4] = (char) (charArray2[5] ^ 1);
        charArray2[0] = (char) (charArray2[6] ^ 0x11);
        charArray2[2] = (char) (charArray2[5] ^ 6);
        charArray2[1] = (char) (charArray2[6] ^ 0x1d);
        // Second label, built the same way, then errorMessage.
        builder = builder.append(new String(charArray2).intern()).append(this.errorMessage);
        char[] charArray3 = new char[10];
        charArray3[8] = (char) (0x758c ^ 0x75e9);
        charArray3[0] = (char) (charArray3[8] ^ 0x49);
        charArray3[2] = (char) (charArray3[8] ^ 8);
        charArray3[3] = (char) (charArray3[0] ^ 0x49);
        charArray3[5] = (char) (charArray3[8] ^ 0x16);
        charArray3[9] = (char) (charArray3[5] ^ 0x4e);
        charArray3[1] = (char) (charArray3[5] ^ 0x53);
        charArray3[4] = (char) (charArray3[9] ^ 0x4e);
        charArray3[7] = (char) (charArray3[3] ^ 2);
        charArray3[6] = (char) (charArray3[0] ^ 0x4d);
        // Third label, then errorDetail.
        builder = builder.append(new String(charArray3).intern()).append(this.errorDetail);
        char[] charArray4 = new char[11];
        charArray4[6] = (char) (0x1f08 ^ 0x1f6c);
        charArray4[9] = (char) (charArray4[6] ^ 5);
        charArray4[2] = (char) (charArray4[6] ^ 9);
        charArray4[3] = (char) (charArray4[9] ^ 4);
        charArray4[4] = (char) (charArray4[2] ^ 0x19);
        charArray4[0] = (char) (charArray4[6] ^ 0x48);
        charArray4[1] = (char) (charArray4[9] ^ 0x41);
        charArray4[10] = (char) (charArray4[1] ^ 0x1d);
        charArray4[8] = (char) (charArray4[3] ^ 0x11);
        charArray4[5] = (char) (charArray4[6] ^ 5);
        charArray4[7] = (char) (charArray4[9] ^ 0);
        // Fourth label, then metadata, appended through its own toString (or "null").
        builder = builder.append(new String(charArray4).intern()).append(this.metadata);
        char[] charArray5 = {(char) (0xffffd40a ^ 0xffffd423)};
        // A single computed closing character ends the text.
        return builder.append(new String(charArray5).intern()).toString();
    }

    /**
     * Serializer for the outer type. It pairs a fixed four-element descriptor with index-driven
     * decode and encode loops.
     */
    public static final class $serializer implements GeneratedSerializer<LoginErrorResponseDto> {
        /**
         * Shared stateless instance, referenced by the mask constructor, the Companion and any
         * parent serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static initializer and returned by getDescriptor, so every call sees
         * the same element indices.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor's serial name comes from serialNameChars with a fixed seed; the seed
            // only shifts the first character and every other slot derives from it.
            char[] charArray = serialNameChars(1650372356 - 687309862 + 26);
            // The element count of 4 must match the number of addElement calls below and the size
            // of the childSerializers array.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    new String(charArray).intern(),
                    INSTANCE,
                    4);
            char[] charArray2 = new char[8];
            charArray2[6] = (char) (0x47a6 ^ 0x47d4);
            charArray2[5] = (char) (charArray2[6] ^ 0x1d);
            charArray2[0] = (char) (charArray2[5] ^ 0xc);
            charArray2[3] = (char) (charArray2[5] ^ 0xa);
            charArray2[2] = (char) (charArray2[0] ^ 0x17);
            charArray2[4] = (char) (charArray2[0] ^ 4);
            charArray2[1] = (char) (charArray2[6] ^ 0x13);
            charArray2[7] = (char) (charArray2[1] ^ 0x18);
            // The first element registered becomes index 0, which is errorCode. Passing true marks
            // it optional, in line with the constructor allowing it to be absent.
            generatedDescriptor.addElement(new String(charArray2).intern(), true);
            char[] charArray3 = new char[4];
            charArray3[1] = (char) (0x50e ^ 0x561);
            charArray3[2] = (char) (charArray3[1] ^ 0xb);
            charArray3[3] = (char) (charArray3[1] ^ 0xa);
            charArray3[0] = (char) (charArray3[3] ^ 6);
            // Index 1, which is errorMessage, also optional.
            generatedDescriptor.addElement(new String(charArray3).intern(), true);
            char[] charArray4 = new char[7];
            charArray4[2] = (char) (0x65fa ^ 0x6589);
            charArray4[1] = (char) (charArray4[2] ^ 0x16);
            charArray4[6] = (char) (charArray4[1] ^ 0);
            charArray4[5] = (char) (charArray4[6] ^ 2);
            charArray4[4] = (char) (charArray4[2] ^ 0x12);
            charArray4[0] = (char) (charArray4[2] ^ 0x1e);
            charArray4[3] = (char) (charArray4[4] ^ 0x12);
            // Index 2, which is errorDetail, also optional.
            generatedDescriptor.addElement(new String(charArray4).intern(), true);
            char[] charArray5 = new char[8];
            charArray5[1] = (char) (0x493d ^ 0x4958);
            charArray5[6] = (char) (charArray5[1] ^ 0x11);
            charArray5[0] = (char) (charArray5[1] ^ 8);
            charArray5[3] = (char) (charArray5[6] ^ 0x15);
            charArray5[7] = (char) (charArray5[1] ^ 4);
            charArray5[5] = (char) (charArray5[3] ^ 0);
            charArray5[4] = (char) (charArray5[7] ^ 5);
            charArray5[2] = (char) (charArray5[1] ^ 0x11);
            // Index 3, which is metadata, also optional. This is the last of the four, matching
            // the count given to the descriptor.
            generatedDescriptor.addElement(new String(charArray5).intern(), true);
            // Assigned only after every element is added, so the field never exposes a partly
            // filled descriptor.
            descriptor = generatedDescriptor;
        }

        /**
         * Reads one LoginErrorResponseDto from the decoder. Fields arrive in whatever order the
         * input lists them, each present element sets its bit, and the mask constructor turns the
         * result into an object.
         */
        @Override
        public LoginErrorResponseDto deserialize(Decoder decoder) {
            char[] message = new char[7];
            message[1] = (char) (0xffffa96c ^ 0xffffa909);
            message[4] = (char) (message[1] ^ 1);
            message[0] = (char) (message[1] ^ 1);
            message[5] = (char) (message[0] ^ 1);
            message[2] = (char) (message[4] ^ 7);
            message[6] = (char) (message[1] ^ 0x17);
            message[3] = (char) (message[2] ^ 0xc);
            // Hands the decoder to Checks.requireNonNullParam with a label string built from the
            // char array above.
            Checks.requireNonNullParam(decoder, new String(message).intern());
            SerialDescriptor serialDescOne = getDescriptor();
            // All element reads go through this composite decoder and end with endStructure on the
            // same descriptor.
            CompositeDecoder compDec = decoder.beginStructure(serialDescOne);
            compDec.decodeSequentially();
            // Presence mask that collects a bit for each element actually read.
            int i = 0;
            String code = null;
            String message0 = null;
            String message1 = null;
            Metadata messageData = null;
            // Loop flag; it drops to 0 only when decodeElementIndex reports that no elements
            // remain.
            int seekId = 1;
            while (seekId != 0) {
                // Returns the next element's index in the descriptor, or -1 (DECODE_DONE) once the
                // structure is exhausted.
                int index = compDec.decodeElementIndex(serialDescOne);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index outside 0 to 3 is rejected rather than skipped, so
                                    // input the descriptor does not know about aborts decoding.
                                    throw new UnknownFieldException(index);
                                }
                                // The current value is passed as the previous one, so a repeated
                                // element reaches the serializer with the value read before and
                                // its bit is simply set again.
                                messageData = (Metadata) compDec.decodeNullableSerializableElement(
                                        serialDescOne,
                                        3,
                                        Metadata.$serializer.INSTANCE,
                                        messageData);
                                i |= 8;
                                continue;
                            }
                            message1 = (String) compDec.decodeNullableSerializableElement(
                                    serialDescOne,
                                    2,
                                    StringSerializer.INSTANCE,
                                    message1);
                            i |= 4;
                            continue;
                        }
                        message0 = (String) compDec.decodeNullableSerializableElement(
                                serialDescOne,
                                1,
                                StringSerializer.INSTANCE,
                                message0);
                        i |= 2;
                        continue;
                    }
                    code = (String) compDec.decodeNullableSerializableElement(
                            serialDescOne,
                            0,
                            StringSerializer.INSTANCE,
                            code);
                    i |= 1;
                    continue;
                }
                // Reached only on -1; clearing the flag exits the loop.
                seekId = 0;
            }
            // Closes the structure before building the result, as the composite decoder protocol
            // requires.
            compDec.endStructure(serialDescOne);
            // Elements never seen keep their bit clear, so the constructor stores null for them.
            return new LoginErrorResponseDto(
                    i,
                    code,
                    message0,
                    message1,
                    messageData);
        }

        /**
         * Writes the object under the same indices the descriptor and deserialize use. A field is
         * emitted when it is non-null or when the format asks for defaults, so all-null objects
         * may produce an empty structure.
         */
        @Override
        public void serialize(Encoder encoder, LoginErrorResponseDto responseDto) {
            char[] upIndexList = new char[7];
            upIndexList[6] = (char) (0xffff812b ^ 0xffff8159);
            upIndexList[2] = (char) (upIndexList[6] ^ 0x11);
            upIndexList[5] = (char) (upIndexList[2] ^ 6);
            upIndexList[1] = (char) (upIndexList[2] ^ 0xd);
            upIndexList[4] = (char) (upIndexList[1] ^ 0xa);
            upIndexList[3] = (char) (upIndexList[6] ^ 0x1d);
            upIndexList[0] = (char) (upIndexList[4] ^ 1);
            // Hands the encoder and the value to Checks.requireNonNullParam, each with its own
            // computed label.
            Checks.requireNonNullParam(encoder, new String(upIndexList).intern());
            char[] charArray = new char[5];
            charArray[2] = (char) (0xffff92fa ^ 0xffff9296);
            charArray[3] = (char) (charArray[2] ^ 0x19);
            charArray[4] = (char) (charArray[3] ^ 0x10);
            charArray[0] = (char) (charArray[3] ^ 3);
            charArray[1] = (char) (charArray[4] ^ 4);
            Checks.requireNonNullParam(responseDto, new String(charArray).intern());
            SerialDescriptor descr = getDescriptor();
            // Every write goes through this composite encoder and ends with endStructure on the
            // same descriptor.
            CompositeEncoder compResult1 = encoder.beginStructure(descr);
            Companion companion = LoginErrorResponseDto.Companion;
            // Asks the format whether default-valued elements should be written; null is the
            // default here because absent fields decode to null.
            boolean compElemAt1 = compResult1.shouldEncodeElementDefault(descr, 0);
            String errorCode = responseDto.errorCode;
            // Writes a null errorCode only when the format asks for defaults; otherwise the
            // element is left out and decodes back to null.
            if (compElemAt1 || errorCode != null) {
                compResult1.encodeNullableSerializableElement(descr, 0, StringSerializer.INSTANCE, errorCode);
            }
            boolean compResult2 = compResult1.shouldEncodeElementDefault(descr, 1);
            String errorMessage = responseDto.errorMessage;
            if (compResult2 || errorMessage != null) {
                compResult1.encodeNullableSerializableElement(descr, 1, StringSerializer.INSTANCE, errorMessage);
            }
            boolean compResult3 = compResult1.shouldEncodeElementDefault(descr, 2);
            String errorDetail = responseDto.errorDetail;
            if (compResult3 || errorDetail != null) {
                compResult1.encodeNullableSerializableElement(descr, 2, StringSerializer.INSTANCE, errorDetail);
            }
            boolean compResult4 = compResult1.shouldEncodeElementDefault(descr, 3);
            Metadata metadata = responseDto.metadata;
            if (compResult4 || metadata != null) {
                // Metadata is written with its own serializer, the same one deserialize uses for
                // index 3.
                compResult1.encodeNullableSerializableElement(descr, 3, Metadata.$serializer.INSTANCE, metadata);
            }
            // Closing the structure completes the object in the output.
            compResult1.endStructure(descr);
        }

        /**
         * The private constructor keeps INSTANCE the only instance.
         */
        private $serializer() {}

        /**
         * Fills a 75-slot array for the descriptor's serial name. The first slot comes from XOR
         * with the seed and every later slot from an earlier one, so the order of assignments
         * matters.
         */
        private static char[] serialNameChars(int seed) {
            char[] chars = new char[75];
            chars[52] = (char) (0x2a8a ^ seed);
            chars[43] = (char) (chars[52] ^ 0x1d);
            chars[26] = (char) (chars[52] ^ 0x19);
            chars[4] = (char) (chars[26] ^ 0x18);
            chars[17] = (char) (chars[26] ^ 4);
            chars[5] = (char) (chars[17] ^ 0x1b);
            chars[60] = (char) (chars[5] ^ 6);
            chars[39] = (char) (chars[60] ^ 0);
            chars[54] = (char) (chars[5] ^ 0x38);
            chars[19] = (char) (chars[5] ^ 0x11);
            chars[38] = (char) (chars[26] ^ 0x45);
            chars[3] = (char) (chars[26] ^ 0x45);
            chars[34] = (char) (chars[52] ^ 0x5c);
            chars[23] = (char) (chars[3] ^ 0x4b);
            chars[6] = (char) (chars[43] ^ 0xe);
            chars[48] = (char) (chars[19] ^ 0);
            chars[42] = (char) (chars[48] ^ 0x15);
            chars[30] = (char) (chars[34] ^ 0x41);
            chars[64] = (char) (chars[60] ^ 0x20);
            chars[73] = (char) (chars[5] ^ 0);
            chars[0] = (char) (chars[54] ^ 0x2f);
            chars[14] = (char) (chars[23] ^ 0x4b);
            chars[37] = (char) (chars[54] ^ 0x23);
            chars[36] = (char) (chars[17] ^ 0x1b);
            chars[27] = (char) (chars[3] ^ 0x49);
            chars[16] = (char) (chars[64] ^ 0x20);
            chars[18] = (char) (chars[38] ^ 0x45);
            chars[56] = (char) (chars[42] ^ 0x17);
            chars[2] = (char) (chars[38] ^ 0x43);
            chars[74] = (char) (chars[23] ^ 0xa);
            chars[45] = (char) (chars[60] ^ 1);
            chars[67] = (char) (chars[36] ^ 4);
            chars[32] = (char) (chars[19] ^ 0xc);
            chars[71] = (char) (chars[56] ^ 2);
            chars[69] = (char) (chars[19] ^ 0xb);
            chars[22] = (char) (chars[56] ^ 0);
            chars[70] = (char) (chars[26] ^ 0x18);
            chars[65] = (char) (chars[60] ^ 0x17);
            chars[33] = (char) (chars[26] ^ 5);
            chars[68] = (char) (chars[38] ^ 0x41);
            chars[49] = (char) (chars[14] ^ 0x5c);
            chars[35] = (char) (chars[70] ^ 0x17);
            chars[63] = (char) (chars[48] ^ 0x17);
            chars[28] = (char) (chars[23] ^ 0x4b);
            chars[72] = (char) (chars[18] ^ 0x2f);
            chars[8] = (char) (chars[36] ^ 0x12);
            chars[15] = (char) (chars[67] ^ 0x12);
            chars[62] = (char) (chars[5] ^ 0x1b);
            chars[51] = (char) (chars[49] ^ 0x1d);
            chars[12] = (char) (chars[8] ^ 8);
            chars[57] = (char) (chars[2] ^ 4);
            chars[31] = (char) (chars[12] ^ 9);
            chars[50] = (char) (chars[17] ^ 0x1d);
            chars[11] = (char) (chars[17] ^ 0xe);
            chars[1] = (char) (chars[45] ^ 0x1c);
            chars[55] = (char) (chars[35] ^ 0xb);
            chars[10] = (char) (chars[31] ^ 9);
            chars[61] = (char) (chars[26] ^ 0x19);
            chars[29] = (char) (chars[26] ^ 7);
            chars[13] = (char) (chars[30] ^ 0x15);
            chars[66] = (char) (chars[63] ^ 1);
            chars[40] = (char) (chars[28] ^ 0x4b);
            chars[41] = (char) (chars[34] ^ 0x5d);
            chars[7] = (char) (chars[19] ^ 0x17);
            chars[24] = (char) (chars[67] ^ 0x5e);
            chars[25] = (char) (chars[74] ^ 2);
            chars[9] = (char) (chars[7] ^ 0x1b);
            chars[58] = (char) (chars[13] ^ 0x14);
            chars[59] = (char) (chars[15] ^ 0x27);
            chars[44] = (char) (chars[30] ^ 1);
            chars[53] = (char) (chars[63] ^ 0x5c);
            chars[46] = (char) (chars[1] ^ 0xa);
            chars[21] = (char) (chars[40] ^ 4);
            chars[20] = (char) (chars[32] ^ 0x1b);
            chars[47] = (char) (chars[52] ^ 0x5c);
            return chars;
        }

        /**
         * Supplies one serializer per element, in descriptor index order, for tooling that
         * inspects the structure.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // The array size must stay equal to the descriptor's element count of 4.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // String errorCode
            serializers[0] = NullableSerializers.asNonNullable(stringSerializer);
            // String errorMessage
            serializers[1] = NullableSerializers.asNonNullable(stringSerializer);
            // String errorDetail
            serializers[2] = NullableSerializers.asNonNullable(stringSerializer);
            // Metadata metadata
            serializers[3] = NullableSerializers.asNonNullable(Metadata.$serializer.INSTANCE);
            return serializers;
        }

        /**
         * Returns the single descriptor built in the static block; decode and encode both fetch it
         * from here.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The type has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Entry point that hands out the singleton serializer; it holds no state.
     */
    public static final class Companion {
        public final KSerializer<LoginErrorResponseDto> serializer() {
            return LoginErrorResponseDto.$serializer.INSTANCE;
        }
    }
}
