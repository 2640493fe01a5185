/*
 * Holds the TAN details of a successful login, a TAN method and a list of TAN media, and converts
 * them to and from kotlinx.serialization formats. The nested $serializer describes a two-element
 * structure and writes or reads element 0 (the method) and element 1 (the media list) against one
 * shared descriptor. While reading, each decoded element sets a bit in a mask, and the constructor
 * rejects any mask that lacks either bit. The outer static block builds the per-element serializer
 * table that both serialize and deserialize look up at index 1. Equality, hashing and the string
 * form all cover the same two fields.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.successful;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable holder: both fields are final and set only in the constructor, which the generated
 * serializer calls after decoding.
 */
public final class LoginResponseTanInfoDto {

    /**
     * Login-TAN-Methode.
     */
    public final com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMethodDto tanMethod;

    /**
     * Login-TAN-Medienobjekt.
     */
    public final java.util.List<com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMediaDto> tanMedia;

    /**
     * Two instances are equal when both fields match under Checks.nullSafeEquals; null or any
     * object of another type gives false, since instanceof is false for both.
     */
    @java.lang.Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginResponseTanInfoDto)) {
            return false;
        }
        LoginResponseTanInfoDto other = (LoginResponseTanInfoDto) o;
        if (!Checks.nullSafeEquals(tanMethod, other.tanMethod)) {
            return false;
        }
        if (!Checks.nullSafeEquals(tanMedia, other.tanMedia)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two field hashes with the usual factor 31, with a null media list counting as
     * 0; for example a method hash of 5 and null media give 31 * 5 + 0 = 155.
     */
    @java.lang.Override
    public final int hashCode() {
        int hashCode = tanMethod.hashCode();
        hashCode = 31 * hashCode + (tanMedia == null ? 0 : tanMedia.hashCode());
        return hashCode;
    }

    /**
     * Builds the result from a fixed prefix, the method, a fixed separator, the media list and a
     * one-character suffix, in that order.
     */
    @java.lang.Override
    public final java.lang.String toString() {
        // The text parts are rebuilt from encoded char tables at runtime.
        char[] prefixChars = new char[34];
        // The first entry is seeded from two constants, and every later entry is an XOR of an
        // earlier one, so the assignment order cannot be rearranged without changing the text.
        prefixChars[30] = (char) (0xffffc10e ^ 0xffffc166);
        prefixChars[10] = (char) (prefixChars[30] ^ 6);
        prefixChars[18] = (char) (prefixChars[30] ^ 0xe);
        prefixChars[24] = (char) (prefixChars[18] ^ 0x12);
        prefixChars[16] = (char) (prefixChars[18] ^ 0x2f);
        prefixChars[12] = (char) (prefixChars[24] ^ 0x11);
        prefixChars[27] = (char) (prefixChars[24] ^ 0x39);
        prefixChars[14] = (char) (prefixChars[27] ^ 0x2c);
        prefixChars[5] = (char) (prefixChars[27] ^ 0x1f);
        prefixChars[11] = (char) (prefixChars[5] ^ 0x21);
        prefixChars[1] = (char) (prefixChars[11] ^ 0x1c);
        prefixChars[9] = (char) (prefixChars[12] ^ 0xa);
        prefixChars[4] = (char) (prefixChars[27] ^ 0x23);
        prefixChars[0] = (char) (prefixChars[27] ^ 1);
        prefixChars[22] = (char) (prefixChars[1] ^ 0);
        prefixChars[20] = (char) (prefixChars[5] ^ 0x16);
        prefixChars[25] = (char) (prefixChars[20] ^ 0x25);
        prefixChars[19] = (char) (prefixChars[9] ^ 0);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x1d);
        prefixChars[23] = (char) (prefixChars[17] ^ 0x46);
        prefixChars[32] = (char) (prefixChars[4] ^ 0xa);
        prefixChars[6] = (char) (prefixChars[9] ^ 0xa);
        prefixChars[29] = (char) (prefixChars[22] ^ 0x1b);
        prefixChars[15] = (char) (prefixChars[25] ^ 0xf);
        prefixChars[7] = (char) (prefixChars[18] ^ 0x15);
        prefixChars[26] = (char) (prefixChars[15] ^ 0);
        prefixChars[31] = (char) (prefixChars[11] ^ 0x1c);
        prefixChars[33] = (char) (prefixChars[22] ^ 0x52);
        prefixChars[8] = (char) (prefixChars[18] ^ 0x16);
        prefixChars[13] = (char) (prefixChars[24] ^ 0x20);
        prefixChars[21] = (char) (prefixChars[27] ^ 0x39);
        prefixChars[3] = (char) (prefixChars[27] ^ 0x24);
        prefixChars[2] = (char) (prefixChars[32] ^ 3);
        prefixChars[28] = (char) (prefixChars[26] ^ 0xb);
        java.lang.String prefix = new java.lang.String(prefixChars).intern();
        // StringBuilder.append(Object) goes through String.valueOf, so a null method or media list
        // shows as "null" rather than throwing.
        java.lang.StringBuilder builder = new java.lang.StringBuilder(prefix).append(tanMethod);
        char[] separatorChars = new char[15];
        separatorChars[1] = (char) (0xffffb69d ^ 0xffffb6bd);
        separatorChars[10] = (char) (separatorChars[1] ^ 0x6c);
        separatorChars[4] = (char) (separatorChars[10] ^ 0x22);
        separatorChars[11] = (char) (separatorChars[4] ^ 7);
        separatorChars[3] = (char) (separatorChars[1] ^ 0x41);
        separatorChars[9] = (char) (separatorChars[11] ^ 8);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
        separatorChars[14] = (char) (separatorChars[11] ^ 0x54);
        separatorChars[6] = (char) (separatorChars[4] ^ 0xb);
        separatorChars[8] = (char) (separatorChars[6] ^ 0xc);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x61);
        separatorChars[12] = (char) (separatorChars[5] ^ 0x3e);
        separatorChars[7] = (char) (separatorChars[8] ^ 0xd);
        separatorChars[2] = (char) (separatorChars[14] ^ 0x49);
        separatorChars[13] = (char) (separatorChars[7] ^ 0x10);
        // The separator goes between the two field values; it is built the same way as the prefix,
        // from its own 15-character table.
        java.lang.StringBuilder withMedia = builder.append(new java.lang.String(separatorChars).intern()).append(tanMedia);
        // A single character closes the text after the media list.
        char[] suffixChars = {(char) (0xffffb0a5 ^ 0xffffb08c)};
        return withMedia.append(new java.lang.String(suffixChars).intern()).toString();
    }

    /**
     * Kotlin serialization support for this class; the private constructor leaves INSTANCE as the
     * only instance, and the Companion hands it out.
     */
    public static final class $serializer implements GeneratedSerializer<LoginResponseTanInfoDto> {

        public static final LoginResponseTanInfoDto.$serializer INSTANCE;

        static {
            // INSTANCE must be assigned before the descriptor is built, because the descriptor
            // constructor receives INSTANCE as its owning serializer.
            INSTANCE = new LoginResponseTanInfoDto.$serializer();
            char[] nameChars = serialNameChars(50 - 1486113829 ^ 0x817e67be);
            // The descriptor is sized for two elements; their names are added next in index order,
            // so the first addElement call becomes index 0 and the second index 1.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(new java.lang.String(nameChars).intern(), LoginResponseTanInfoDto.$serializer.INSTANCE, 2);
            char[] firstElementChars = new char[9];
            firstElementChars[6] = (char) (0x31cb ^ 0x31a3);
            firstElementChars[4] = (char) (firstElementChars[6] ^ 0xd);
            firstElementChars[3] = (char) (firstElementChars[6] ^ 0x25);
            firstElementChars[1] = (char) (firstElementChars[4] ^ 4);
            firstElementChars[2] = (char) (firstElementChars[1] ^ 0xf);
            firstElementChars[7] = (char) (firstElementChars[2] ^ 1);
            firstElementChars[8] = (char) (firstElementChars[2] ^ 0xa);
            firstElementChars[0] = (char) (firstElementChars[1] ^ 0x15);
            firstElementChars[5] = (char) (firstElementChars[8] ^ 0x10);
            // The false flag marks element 0 as not optional, which matches the constructor
            // requiring bit 1 of the seen mask.
            serialDesc.addElement(new java.lang.String(firstElementChars).intern(), false);
            char[] secondElementChars = new char[12];
            secondElementChars[8] = (char) (0xffff9990 ^ 0xffff99dc);
            secondElementChars[6] = (char) (secondElementChars[8] ^ 0x25);
            secondElementChars[10] = (char) (secondElementChars[8] ^ 0x3f);
            secondElementChars[7] = (char) (secondElementChars[10] ^ 0x12);
            secondElementChars[2] = (char) (secondElementChars[6] ^ 7);
            secondElementChars[9] = (char) (secondElementChars[2] ^ 7);
            secondElementChars[3] = (char) (secondElementChars[6] ^ 0x24);
            secondElementChars[5] = (char) (secondElementChars[10] ^ 0x17);
            secondElementChars[11] = (char) (secondElementChars[3] ^ 0x39);
            secondElementChars[4] = (char) (secondElementChars[9] ^ 0xc);
            secondElementChars[1] = (char) (secondElementChars[10] ^ 0x12);
            secondElementChars[0] = (char) (secondElementChars[10] ^ 7);
            // Element 1 is likewise not optional, so the media key must be present on input even
            // though its value may be null.
            serialDesc.addElement(new java.lang.String(secondElementChars).intern(), false);
            // Only after this assignment does getDescriptor return a non-null value; nothing in
            // this block calls it earlier.
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        /**
         * Writes the value as one structure: begin, element 0, element 1, end. The element indices
         * must match those of the descriptor built above.
         */
        @java.lang.Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, LoginResponseTanInfoDto value) {
            char[] encoderParamChars = new char[7];
            encoderParamChars[1] = (char) (0x294b ^ 0x2925);
            encoderParamChars[0] = (char) (encoderParamChars[1] ^ 0xb);
            encoderParamChars[6] = (char) (encoderParamChars[0] ^ 0x17);
            encoderParamChars[4] = (char) (encoderParamChars[1] ^ 0xa);
            encoderParamChars[2] = (char) (encoderParamChars[6] ^ 0x11);
            encoderParamChars[5] = (char) (encoderParamChars[0] ^ 0);
            encoderParamChars[3] = (char) (encoderParamChars[1] ^ 1);
            // The second argument is the parameter name, built from a char table and passed to the
            // null check for its report.
            Checks.requireNonNullParam(encoder, new java.lang.String(encoderParamChars).intern());
            char[] valueParamChars = new char[5];
            valueParamChars[0] = (char) (0x705d ^ 0x702b);
            valueParamChars[2] = (char) (valueParamChars[0] ^ 0x1a);
            valueParamChars[3] = (char) (valueParamChars[2] ^ 0x19);
            valueParamChars[4] = (char) (valueParamChars[2] ^ 9);
            valueParamChars[1] = (char) (valueParamChars[0] ^ 0x17);
            Checks.requireNonNullParam(value, new java.lang.String(valueParamChars).intern());
            // The same descriptor is passed to beginStructure and to every element call so the
            // encoder sees a consistent element layout.
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The method is written with the LoginTanMethodDto serializer as a non-nullable
            // element.
            output.encodeSerializableElement(serialDesc, 0, com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMethodDto.$serializer.INSTANCE, value.tanMethod);
            // The nullable variant lets a null media list be encoded; a non-null list goes through
            // the ArrayListSerializer held at index 1 of the outer table.
            output.encodeNullableSerializableElement(serialDesc, 1, LoginResponseTanInfoDto.serializers[1], value.tanMedia);
            output.endStructure(serialDesc);
        }

        /**
         * Reads elements in whatever order the decoder reports them until it signals the end, then
         * builds the object through the mask-checking constructor.
         */
        @java.lang.Override
        public LoginResponseTanInfoDto deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            char[] decoderParamChars = new char[7];
            decoderParamChars[6] = (char) (0xffff9e00 ^ 0xffff9e72);
            decoderParamChars[5] = (char) (decoderParamChars[6] ^ 0x17);
            decoderParamChars[2] = (char) (decoderParamChars[6] ^ 0x11);
            decoderParamChars[1] = (char) (decoderParamChars[6] ^ 0x17);
            decoderParamChars[4] = (char) (decoderParamChars[2] ^ 7);
            decoderParamChars[0] = (char) (decoderParamChars[6] ^ 0x16);
            decoderParamChars[3] = (char) (decoderParamChars[0] ^ 0xb);
            Checks.requireNonNullParam(decoder, new java.lang.String(decoderParamChars).intern());
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The same table used when writing supplies the list serializer for element 1, so both
            // directions agree on the list format.
            KSerializer<Object>[] serializers = LoginResponseTanInfoDto.serializers;
            input.decodeSequentially();
            // Both locals start as null and stay null for any element the input lacks; the
            // constructor then rejects the result through the mask.
            com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMethodDto tanMethod = null;
            List tanMedia = null;

            boolean reading = true;
            int seen = 0;
            while (reading) {
                // decodeElementIndex returns the index of the next element present, or -1 when the
                // structure has no more elements.
                int decodeIndex = input.decodeElementIndex(serialDesc);
                switch (decodeIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The value already held is passed as the previous value, so a repeated
                        // element is decoded again with that value as its starting point.
                        tanMethod = input.decodeSerializableElement(serialDesc, 0, com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMethodDto.$serializer.INSTANCE, tanMethod);
                        // Bit 1 (value 1) records that element 0 was read.
                        seen |= 1;
                        continue;
                    case 1:
                        tanMedia = (List) input.decodeNullableSerializableElement(serialDesc, 1, serializers[1], tanMedia);
                        // Bit 2 (value 2) records that element 1 was read, even when its decoded
                        // value is null.
                        seen |= 2;
                        continue;
                    default:
                        // Any index other than 0, 1 or -1 has no field here and stops decoding
                        // with the index in the exception.
                        throw new UnknownFieldException(decodeIndex);
                }
            }
            // endStructure closes the structure opened by beginStructure; it runs only after the
            // loop has seen -1.
            input.endStructure(serialDesc);
            // With both elements read, seen is 1 | 2 = 3; if, say, only the method was read, seen
            // is 1 and the constructor throws.
            return new LoginResponseTanInfoDto(seen, tanMethod, tanMedia);
        }

        // Rebuilds the descriptor's serial name from an encoded char table.
        private static char[] serialNameChars(int key) {
            // Only one entry is set directly from the key, and the rest follow by XOR from entries
            // set before them, so the result depends on both the key and this exact assignment
            // order.
            char[] chars = new char[82];
            chars[4] = (char) (0xffffd3c0 ^ key);
            chars[70] = (char) (chars[4] ^ 0);
            chars[68] = (char) (chars[4] ^ 0x1c);
            chars[26] = (char) (chars[70] ^ 0x18);
            chars[24] = (char) (chars[26] ^ 0x45);
            chars[54] = (char) (chars[24] ^ 0x5d);
            chars[65] = (char) (chars[54] ^ 0x16);
            chars[55] = (char) (chars[54] ^ 0x15);
            chars[6] = (char) (chars[65] ^ 4);
            chars[15] = (char) (chars[6] ^ 3);
            chars[71] = (char) (chars[4] ^ 0x16);
            chars[69] = (char) (chars[54] ^ 0x1d);
            chars[11] = (char) (chars[24] ^ 0x4f);
            chars[13] = (char) (chars[68] ^ 0x15);
            chars[16] = (char) (chars[69] ^ 0x1c);
            chars[19] = (char) (chars[16] ^ 0x17);
            chars[25] = (char) (chars[69] ^ 3);
            chars[61] = (char) (chars[65] ^ 2);
            chars[75] = (char) (chars[6] ^ 0x28);
            chars[72] = (char) (chars[26] ^ 0x3f);
            chars[20] = (char) (chars[16] ^ 0);
            chars[79] = (char) (chars[75] ^ 0xd);
            chars[0] = (char) (chars[79] ^ 0x27);
            chars[52] = (char) (chars[65] ^ 0);
            chars[49] = (char) (chars[4] ^ 6);
            chars[7] = (char) (chars[70] ^ 1);
            chars[60] = (char) (chars[70] ^ 0x1c);
            chars[46] = (char) (chars[79] ^ 0x21);
            chars[67] = (char) (chars[20] ^ 2);
            chars[41] = (char) (chars[70] ^ 0);
            chars[30] = (char) (chars[16] ^ 0x1d);
            chars[59] = (char) (chars[7] ^ 0x3e);
            chars[81] = (char) (chars[71] ^ 0xa);
            chars[50] = (char) (chars[67] ^ 0x13);
            chars[37] = (char) (chars[55] ^ 9);
            chars[29] = (char) (chars[59] ^ 0x20);
            chars[31] = (char) (chars[72] ^ 0x33);
            chars[47] = (char) (chars[4] ^ 0x5d);
            chars[36] = (char) (chars[54] ^ 7);
            chars[10] = (char) (chars[65] ^ 0xb);
            chars[63] = (char) (chars[55] ^ 8);
            chars[12] = (char) (chars[19] ^ 0xb);
            chars[1] = (char) (chars[13] ^ 0x15);
            chars[73] = (char) (chars[47] ^ 0x4f);
            chars[43] = (char) (chars[36] ^ 0x1b);
            chars[64] = (char) (chars[65] ^ 0x37);
            chars[9] = (char) (chars[29] ^ 5);
            chars[45] = (char) (chars[49] ^ 6);
            chars[35] = (char) (chars[73] ^ 5);
            chars[17] = (char) (chars[79] ^ 0x2b);
            chars[62] = (char) (chars[12] ^ 7);
            chars[48] = (char) (chars[75] ^ 0x3a);
            chars[34] = (char) (chars[62] ^ 0x47);
            chars[38] = (char) (chars[54] ^ 0x5d);
            chars[27] = (char) (chars[70] ^ 0x14);
            chars[3] = (char) (chars[48] ^ 0x5d);
            chars[33] = (char) (chars[59] ^ 0x22);
            chars[21] = (char) (chars[59] ^ 0x2d);
            chars[77] = (char) (chars[16] ^ 0x14);
            chars[57] = (char) (chars[15] ^ 0xe);
            chars[44] = (char) (chars[21] ^ 0xf);
            chars[32] = (char) (chars[15] ^ 0xb);
            chars[18] = (char) (chars[47] ^ 0x45);
            chars[40] = (char) (chars[62] ^ 0xc);
            chars[78] = (char) (chars[57] ^ 3);
            chars[2] = (char) (chars[20] ^ 0x1f);
            chars[8] = (char) (chars[79] ^ 0x22);
            chars[42] = (char) (chars[54] ^ 3);
            chars[66] = (char) (chars[29] ^ 0x1f);
            chars[76] = (char) (chars[52] ^ 0xb);
            chars[53] = (char) (chars[52] ^ 0x16);
            chars[80] = (char) (chars[42] ^ 4);
            chars[23] = (char) (chars[70] ^ 0x16);
            chars[5] = (char) (chars[67] ^ 4);
            chars[56] = (char) (chars[13] ^ 0xf);
            chars[28] = (char) (chars[33] ^ 0x40);
            chars[39] = (char) (chars[49] ^ 7);
            chars[58] = (char) (chars[70] ^ 0x5d);
            chars[22] = (char) (chars[62] ^ 0xe);
            chars[74] = (char) (chars[9] ^ 7);
            chars[14] = (char) (chars[81] ^ 0x41);
            chars[51] = (char) (chars[1] ^ 0xc);
            return chars;
        }

        /**
         * The class has no type parameters, so no serializers are needed for them.
         */
        @java.lang.Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns one serializer per element in descriptor index order: the method's own
         * serializer, then the list serializer from index 1, passed through
         * NullableSerializers.asNonNullable.
         */
        @java.lang.Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = LoginResponseTanInfoDto.serializers;
            return new kotlinx.serialization.KSerializer<?>[] {com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMethodDto.$serializer.INSTANCE, NullableSerializers.asNonNullable(serializers[1])};
        }

        @java.lang.Override
        public SerialDescriptor getDescriptor() {
            return LoginResponseTanInfoDto.$serializer.descriptor;
        }

        /**
         * Assigned once in the static block above, after both element names are added.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
    }

    // Used by the generated serializer; seen is the bit mask of decoded elements.
    public LoginResponseTanInfoDto(int seen, com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMethodDto tanMethod, java.util.List<com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMediaDto> tanMedia) {
        // Masks the two known bits and requires both; for example seen = 2 gives 2 & 3 = 2, which
        // is not 3, so the missing-field exception names the element whose bit is absent.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LoginResponseTanInfoDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No null check is made here; the fields take exactly what the caller or the decoder
        // supplies.
        this.tanMethod = tanMethod;
        this.tanMedia = tanMedia;
    }

    public static final LoginResponseTanInfoDto.Companion Companion;

    /**
     * Indexed by element number: entry 0 is null because element 0 is written and read with
     * LoginTanMethodDto.$serializer directly, and entry 1 serializes the media list.
     */
    public static final kotlinx.serialization.KSerializer<java.lang.Object>[] serializers;

    static {
        Companion = new LoginResponseTanInfoDto.Companion();
        // The list serializer wraps the LoginTanMediaDto serializer, so each list entry is encoded
        // as that DTO.
        serializers = new kotlinx.serialization.KSerializer[] {null, new ArrayListSerializer(com.jaldavik.brokerage.mkg.login.dto.response.successful.LoginTanMediaDto.$serializer.INSTANCE)};
    }

    public static final class Companion {

        /**
         * Gives callers this class's serializer; it is the same INSTANCE that $serializer holds.
         */
        public final kotlinx.serialization.KSerializer<LoginResponseTanInfoDto> serializer() {
            return LoginResponseTanInfoDto.$serializer.INSTANCE;
        }
    }
}
