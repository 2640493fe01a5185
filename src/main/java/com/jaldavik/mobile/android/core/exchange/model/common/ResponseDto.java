/*
 * Defines an immutable response message: a required response code plus an optional map from
 * exchange type to lists of response data. It also carries the kotlinx.serialization support for
 * that shape. The nested $serializer builds one two-element descriptor in its static initializer
 * and shares it between serialize and deserialize. Element 0 is the code and element 1 is the map,
 * and that index order must match across the descriptor, childSerializers, the decode loop and the
 * encode calls. On decode, a bitmask records which elements arrived, and the bitmask constructor
 * rejects input without a code and leaves an absent map as null.
 */
package com.jaldavik.mobile.android.core.exchange.model.common;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.ResponseDataDto;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Holds one response code that the constructors require, and a map that may be null. Both fields
 * are final and public, so instances cannot change after construction.
 */
public final class ResponseDto {

    /**
     * Gives access to the serializer through Companion.serializer(). Every call returns the single
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Never null after either working constructor. The public constructor checks it directly; the
     * bitmask constructor requires bit 0, which is set only after this element is decoded.
     */
    public final ResponseCode responseCode;

    /**
     * Null when the map was absent from the decoded input and in every instance built by the
     * one-argument constructor. Code that reads it must handle null.
     */
    public final Map<ExchangeType, List<ResponseDataDto>> dataByExchangeType;

    // Used by the serializer; bit 0 marks the response code, bit 1 the data map as decoded.
    public ResponseDto(int seen, ResponseCode responseCode, Map dataByExchangeType) {
        // Bit 0 set means the code element was decoded. For example, seen = 2 (map only) fails
        // here, seen = 1 keeps a null map, and seen = 3 takes both values.
        if (1 != (seen & 1)) {
            // The library helper throws a missing-field exception built from the seen mask, the
            // required mask 1 and the shared descriptor, so construction stops here.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.responseCode = responseCode;
        // Bit 1 clear means no map element arrived, so whatever was passed for the map is ignored
        // and the field falls back to null.
        if ((seen & 2) == 0) {
            this.dataByExchangeType = null;
        } else {
            this.dataByExchangeType = dataByExchangeType;
        }
    }

    /**
     * Public construction path for callers. It fixes the map to null, so such a response holds
     * only a code.
     */
    public ResponseDto(ResponseCode responseCode) {
        // Builds the parameter name reported by the null check one char at a time. The first char
        // comes from a constant XOR, and each later char is an earlier one XORed with a small
        // constant. Each of the 12 slots is written exactly once before the array becomes a
        // string.
        char[] paramName = new char[12];
        paramName[3] = (char) (0x5a03 ^ 0x5a73);
        paramName[9] = (char) (paramName[3] ^ 0x1f);
        paramName[4] = (char) (paramName[9] ^ 0);
        paramName[8] = (char) (paramName[9] ^ 0x2c);
        paramName[11] = (char) (paramName[9] ^ 0xa);
        paramName[1] = (char) (paramName[11] ^ 0);
        paramName[5] = (char) (paramName[1] ^ 0xb);
        paramName[6] = (char) (paramName[11] ^ 0x16);
        paramName[7] = (char) (paramName[1] ^ 0);
        paramName[2] = (char) (paramName[4] ^ 0x1c);
        paramName[0] = (char) (paramName[8] ^ 0x31);
        paramName[10] = (char) (paramName[6] ^ 0x17);
        // Fails fast on a null code, so equals, hashCode and toString can use the code without
        // guarding it.
        Checks.requireNonNullParam(responseCode, new String(paramName).intern());
        this.responseCode = responseCode;
        // No map is accepted here, so these instances only ever carry a code.
        this.dataByExchangeType = null;
    }

    public ResponseDto() {
        throw null;
    }

    /**
     * Two responses are equal when they have the same code constant and maps that are equal or
     * both null. Map equality follows Map.equals, so key and list order inside the lists both
     * count, but the iteration order of the map does not.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResponseDto)) return false;

        ResponseDto that = (ResponseDto) o;

        // Reference comparison is enough because enum constants are singletons.
        if (responseCode != that.responseCode) return false;
        // Delegates to the shared helper because the map may be null on either side.
        if (!Checks.nullSafeEquals(dataByExchangeType, that.dataByExchangeType)) return false;

        return true;
    }

    /**
     * Combines the two fields in the usual 31-multiplier form so that it agrees with equals. For
     * example, with a code hash of h and a null map, the result is 31 * h + 0. With a map whose
     * hash is m, the result is 31 * h + m.
     */
    @Override
    public final int hashCode() {
        // Dereferences the code without a check, relying on the constructors never leaving it
        // null.
        int result = responseCode.hashCode();
        result = 31 * result + (dataByExchangeType != null ? dataByExchangeType.hashCode() : 0);
        return result;
    }

    /**
     * Produces a fixed prefix, then the code, then a fixed separator, then the map, then a closing
     * parenthesis. The two fixed texts are assembled from char arrays in the same XOR-chained way
     * as the constructor's parameter name.
     */
    @Override
    public final String toString() {
        char[] prefix = new char[25];
        prefix[16] = (char) (0x100a ^ 0x1065);
        prefix[13] = (char) (prefix[16] ^ 0xa);
        prefix[0] = (char) (prefix[16] ^ 0x3d);
        prefix[15] = (char) (prefix[13] ^ 0x15);
        prefix[3] = (char) (prefix[16] ^ 0x1f);
        prefix[12] = (char) (prefix[15] ^ 2);
        prefix[19] = (char) (prefix[15] ^ 0x15);
        prefix[20] = (char) (prefix[16] ^ 0x2c);
        prefix[24] = (char) (prefix[12] ^ 0x4f);
        prefix[17] = (char) (prefix[15] ^ 0x1e);
        prefix[8] = (char) (prefix[19] ^ 0x21);
        prefix[1] = (char) (prefix[24] ^ 0x58);
        prefix[2] = (char) (prefix[3] ^ 3);
        prefix[7] = (char) (prefix[2] ^ 0x16);
        prefix[6] = (char) (prefix[1] ^ 0x16);
        prefix[22] = (char) (prefix[1] ^ 1);
        prefix[11] = (char) (prefix[8] ^ 0x6c);
        prefix[10] = (char) (prefix[17] ^ 1);
        prefix[4] = (char) (prefix[0] ^ 0x3d);
        prefix[9] = (char) (prefix[4] ^ 0x1b);
        prefix[23] = (char) (prefix[6] ^ 0x16);
        prefix[14] = (char) (prefix[0] ^ 0x21);
        prefix[5] = (char) (prefix[6] ^ 0x1d);
        prefix[21] = (char) (prefix[4] ^ 0);
        prefix[18] = (char) (prefix[19] ^ 0x16);
        // The prefix array has 25 slots and each is filled exactly once above. Interning makes
        // repeated toString calls reuse one prefix instance.
        StringBuilder sb = new StringBuilder(new String(prefix).intern());
        // Appends the enum constant through its own toString.
        sb.append(responseCode);
        char[] separator = new char[15];
        // The high bits of both constants cancel in the XOR, and the char cast keeps only the low
        // 16 bits. The remaining slots of the 15-char separator are chained from this one.
        separator[13] = (char) (0xffffcc6f ^ 0xffffcc0e);
        separator[12] = (char) (separator[13] ^ 0x15);
        separator[10] = (char) (separator[13] ^ 0x25);
        separator[11] = (char) (separator[10] ^ 0x25);
        separator[8] = (char) (separator[13] ^ 0x12);
        separator[0] = (char) (separator[10] ^ 0x68);
        separator[2] = (char) (separator[0] ^ 0x5e);
        separator[6] = (char) (separator[0] ^ 0x43);
        separator[1] = (char) (separator[0] ^ 0xc);
        separator[14] = (char) (separator[12] ^ 0x49);
        separator[9] = (char) (separator[8] ^ 0x16);
        separator[5] = (char) (separator[10] ^ 0x34);
        separator[4] = (char) (separator[14] ^ 0x4e);
        separator[7] = (char) (separator[8] ^ 0x1d);
        separator[3] = (char) (separator[4] ^ 0x16);
        // StringBuilder.append(Object) writes the text null when the map is absent, so a code-only
        // response still prints a complete string.
        sb.append(new String(separator).intern()).append(dataByExchangeType);
        // Closes the text that the prefix opened.
        sb.append(')');
        return sb.toString();
    }

    /**
     * Holder for the static serializer accessor. It keeps no state of its own.
     */
    public static final class Companion {
        public final KSerializer<ResponseDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for this class, covering the two elements by index. Its descriptor, child
     * serializers and the encode and decode paths must agree on element 0 being the code and
     * element 1 being the map.
     */
    public static final class $serializer implements GeneratedSerializer<ResponseDto> {
        /**
         * Declared before the static block on purpose. Static fields initialize in textual order,
         * so INSTANCE already exists when the block passes it to the descriptor; moving this line
         * below the block would hand the descriptor a null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static initializer and returned by getDescriptor. serialize and
         * deserialize both read it through getDescriptor.
         */
        public static final SerialDescriptor descriptor;

        static {
            // The argument is folded from constants before the call. decodeSerialName is static
            // because it runs from this static initializer, before any instance method could be
            // relied on. The returned text becomes the serial name of the whole structure.
            String d = decodeSerialName((0x6c60fbc5 ^ 0x6ce0c31b) + 47);
            // The element count of 2 must match the two addElement calls below and the indices 0
            // and 1 used in the encode and decode code.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(d, INSTANCE, 2);
            // Builds the name of element 0 with the same chained XOR scheme. This name is what
            // formats that use element names, such as JSON, read and write for the code.
            char[] firstElement = new char[12];
            firstElement[7] = (char) (0xffff8b08 ^ 0xffff8b6d);
            firstElement[11] = (char) (firstElement[7] ^ 0);
            firstElement[6] = (char) (firstElement[7] ^ 0x16);
            firstElement[0] = (char) (firstElement[11] ^ 0x17);
            firstElement[8] = (char) (firstElement[6] ^ 0x30);
            firstElement[5] = (char) (firstElement[11] ^ 0xb);
            firstElement[3] = (char) (firstElement[6] ^ 3);
            firstElement[10] = (char) (firstElement[3] ^ 0x14);
            firstElement[9] = (char) (firstElement[6] ^ 0x1c);
            firstElement[1] = (char) (firstElement[3] ^ 0x15);
            firstElement[2] = (char) (firstElement[9] ^ 0x1c);
            firstElement[4] = (char) (firstElement[0] ^ 0x1d);
            // Passing false marks element 0 as required. That matches the bitmask constructor,
            // which throws when bit 0 is missing.
            pluginGeneratedSerialDescriptor.addElement(new String(firstElement).intern(), false);
            // Builds the name of element 1, which holds the map, in the same way.
            char[] secondElement = new char[12];
            secondElement[2] = (char) (0x495e ^ 0x492d);
            secondElement[7] = (char) (secondElement[2] ^ 0x16);
            secondElement[4] = (char) (secondElement[7] ^ 0xa);
            secondElement[1] = (char) (secondElement[7] ^ 0);
            secondElement[8] = (char) (secondElement[7] ^ 0x21);
            secondElement[0] = (char) (secondElement[2] ^ 1);
            secondElement[6] = (char) (secondElement[2] ^ 0);
            secondElement[9] = (char) (secondElement[8] ^ 0x25);
            secondElement[10] = (char) (secondElement[8] ^ 0x30);
            secondElement[3] = (char) (secondElement[7] ^ 0x15);
            secondElement[5] = (char) (secondElement[4] ^ 1);
            secondElement[11] = (char) (secondElement[7] ^ 4);
            // Passing true marks element 1 as optional. That matches the constructor defaulting it
            // to null and the encoder skipping it when it is null.
            pluginGeneratedSerialDescriptor.addElement(new String(secondElement).intern(), true);
            // Only after both elements are added does the descriptor become visible through the
            // static field.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns the serializers for each element in descriptor index order: an enum serializer
         * for the code, then a map serializer keyed by exchange type with list values.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[2];
            // Each call folds its constants into one int before decoding. For example, 1391072097
            // - -76824065 - 29 gives 1467896133, which stays inside the int range. The decoded
            // text is the serial name given to the code's enum serializer.
            String d = decodeChildCodeName(1391072097 - -76824065 - 29);
            // The enum serializer is built from ResponseCode.values(), so it covers every constant
            // the enum declares.
            kSerializerArr[0] = new EnumSerializer(d, ResponseCode.values());
            // Uses a different decoder method from the one above, producing the serial name for
            // the key enum. The argument 721395559 - -1344461637 - 111 folds to 2065857085.
            String d2 = decodeChildTypeName(721395559 - -1344461637 - 111);
            EnumSerializer enumSerializer = new EnumSerializer(d2, ExchangeType.values());
            // The map serializer uses ArrayListSerializer for the values, so each exchange type
            // maps to a list of response-data entries. It uses LinkedHashMapSerializer for the
            // map, so decoded maps keep the order in which their keys appeared.
            kSerializerArr[1] = NullableSerializers.asNonNullable(new LinkedHashMapSerializer<>(enumSerializer, new ArrayListSerializer(ResponseDataDto.Companion.serializer())));
            return kSerializerArr;
        }

        /**
         * The class has no type parameters, so the library's shared empty array is returned rather
         * than a fresh one.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        /**
         * Reads elements one at a time until the decoder reports that the structure is finished,
         * then builds the result through the bitmask constructor. The constructor, not this loop,
         * decides whether a missing element is an error.
         */
        @Override
        public ResponseDto deserialize(Decoder decoder) {
            char[] decoderName = new char[7];
            decoderName[0] = (char) (0x6b67 ^ 0x6b03);
            decoderName[2] = (char) (decoderName[0] ^ 7);
            decoderName[4] = (char) (decoderName[0] ^ 0);
            decoderName[5] = (char) (decoderName[2] ^ 6);
            decoderName[1] = (char) (decoderName[5] ^ 0);
            decoderName[3] = (char) (decoderName[2] ^ 0xc);
            decoderName[6] = (char) (decoderName[2] ^ 0x11);
            // Rejects a null decoder, using a parameter name built with the same chained XOR
            // scheme.
            Checks.requireNonNullParam(decoder, new String(decoderName).intern());
            // Fetches the descriptor once and uses the same reference for beginStructure, for
            // every element read and for endStructure, as the library expects.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            // Both values start as null and are passed back as previous values, so an element that
            // never arrives stays null.
            Object dataValue = null;
            // Loop flag: it stays 1 while elements remain and drops to 0 once the decoder signals
            // the end.
            int reading = 1;
            // Collects one bit per element read, with 1 for the code and 2 for the map. For
            // example, input with only a code leaves seen = 1.
            int seen = 0;
            Object codeValue = null;
            while (reading != 0) {
                // The decoder chooses the order, so the code and the map may arrive in either
                // order.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                // An index of -1 is the library's end-of-structure signal.
                if (index != -1) {
                    if (index == 0) {
                        // 1568181549 - -49296170 - 108 folds to 1617477611. The decoded text is
                        // the enum serial name used while reading the code.
                        String d = decodeDataFieldName(1568181549 - -49296170 - 108);
                        // The earlier code value is passed as the previous value, so a repeated
                        // code element is read again rather than being rejected.
                        codeValue = compositeDecoder.decodeSerializableElement(descriptor2, 0, new EnumSerializer(d, ResponseCode.values()), codeValue);
                        // Sets bit 0 only after a successful read, so a read that throws never
                        // marks the code as seen.
                        seen |= 1;
                    } else if (index != 1) {
                        // Any index other than 0, 1 or -1 is refused with the offending index,
                        // rather than being skipped.
                        throw new UnknownFieldException(index);
                    } else {
                        // Binary minus binds tighter than ^, so -109 - 45050726 is formed first
                        // and then XORed with the hex constant.
                        String d2 = decodeCodeTypeName(-109 - 45050726 ^ 0xbf32fa24);
                        // Uses the nullable read, so an explicit null map in the input is accepted
                        // and stored as null with bit 1 still set.
                        dataValue = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, new LinkedHashMapSerializer(new EnumSerializer(d2, ExchangeType.values()), new ArrayListSerializer(ResponseDataDto.Companion.serializer())), dataValue);
                        // Records that the map element was present, even when its value was null.
                        seen |= 2;
                    }
                } else {
                    // Ends the loop. Any later structure checks are left to endStructure.
                    reading = 0;
                }
            }
            // Closes the structure before the object is built, so a missing-code exception from
            // the constructor comes after the decoder has finished reading.
            compositeDecoder.endStructure(descriptor2);
            // The casts match the serializers used above: an enum constant for element 0 and a map
            // for element 1.
            return new ResponseDto(seen, (ResponseCode) codeValue, (Map) dataValue);
        }

        /**
         * Writes the code unconditionally and writes the map only when it is non-null or the
         * encoder asks for default values. Null checks on the encoder, the value, the composite
         * encoder and the descriptor come first, each naming its parameter through an XOR-built
         * string.
         */
        @Override
        public void serialize(Encoder encoder, ResponseDto responseDto) {
            char[] encoderName = new char[7];
            encoderName[3] = (char) (0x7d74 ^ 0x7d1b);
            encoderName[2] = (char) (encoderName[3] ^ 0xc);
            encoderName[6] = (char) (encoderName[2] ^ 0x11);
            encoderName[1] = (char) (encoderName[2] ^ 0xd);
            encoderName[4] = (char) (encoderName[2] ^ 7);
            encoderName[5] = (char) (encoderName[4] ^ 1);
            encoderName[0] = (char) (encoderName[1] ^ 0xb);
            Checks.requireNonNullParam(encoder, new String(encoderName).intern());
            char[] valueName = new char[5];
            valueName[0] = (char) (0xffffb027 ^ 0xffffb051);
            valueName[2] = (char) (valueName[0] ^ 0x1a);
            valueName[4] = (char) (valueName[0] ^ 0x13);
            valueName[1] = (char) (valueName[0] ^ 0x17);
            valueName[3] = (char) (valueName[1] ^ 0x14);
            // Rejects a null response before any field is read.
            Checks.requireNonNullParam(responseDto, new String(valueName).intern());
            SerialDescriptor descriptor2 = getDescriptor();
            // Opens the structure with the same descriptor that the element writes and
            // endStructure use.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Holds a reference to the companion. Nothing below reads it.
            ResponseDto.Companion companion = ResponseDto.Companion;
            char[] outputName = new char[6];
            outputName[3] = (char) (0x5084 ^ 0x50f4);
            outputName[1] = (char) (outputName[3] ^ 5);
            outputName[4] = (char) (outputName[1] ^ 0);
            outputName[0] = (char) (outputName[3] ^ 0x1f);
            outputName[5] = (char) (outputName[1] ^ 1);
            outputName[2] = (char) (outputName[5] ^ 0);
            // Checks that the composite encoder returned by beginStructure is non-null.
            Checks.requireNonNullParam(compositeEncoder, new String(outputName).intern());
            char[] descriptorName = new char[10];
            descriptorName[3] = (char) (0xffff97be ^ 0xffff97d7);
            descriptorName[8] = (char) (descriptorName[3] ^ 0x1a);
            descriptorName[4] = (char) (descriptorName[3] ^ 8);
            descriptorName[2] = (char) (descriptorName[8] ^ 1);
            descriptorName[6] = (char) (descriptorName[8] ^ 0x37);
            descriptorName[5] = (char) (descriptorName[6] ^ 0x28);
            descriptorName[0] = (char) (descriptorName[3] ^ 0x1a);
            descriptorName[9] = (char) (descriptorName[8] ^ 0x10);
            descriptorName[1] = (char) (descriptorName[0] ^ 0x16);
            descriptorName[7] = (char) (descriptorName[6] ^ 0x21);
            // Checks the descriptor reference, which getDescriptor returns from the static field.
            Checks.requireNonNullParam(descriptor2, new String(descriptorName).intern());
            // The argument is folded from constants. The decoded text is the enum serial name for
            // writing the code, so it must stay consistent with the name used by the decode path
            // for the same element.
            String d = decodeCodeName((0x47b7981e ^ 0x6c4edae9) - 27);
            // Always written, since element 0 is required on the decode side.
            compositeEncoder.encodeSerializableElement(descriptor2, 0, new EnumSerializer(d, ResponseCode.values()), responseDto.responseCode);
            // A null map is skipped unless the encoder asks for defaults to be written. When it is
            // skipped, decoding leaves bit 1 clear and the map comes back as null, so output
            // round-trips to an equal object either way.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || responseDto.dataByExchangeType != null) {
                String d2 = decodeDataTypeName(-42 - 112077926 ^ 0x90b0e529);
                // Uses the nullable write, so a null map is still encoded when the encoder's
                // default-writing setting forces this branch.
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, new LinkedHashMapSerializer(new EnumSerializer(d2, ExchangeType.values()), new ArrayListSerializer(ResponseDataDto.Companion.serializer())), responseDto.dataByExchangeType);
            }
            // Closes the structure opened by beginStructure. Every path that reaches here has
            // written element 0.
            compositeEncoder.endStructure(descriptor2);
        }

        /**
         * Turns a seed into a 69-char interned string. The first char is a constant XORed with the
         * seed, and the char cast keeps the low 16 bits. Every other slot is an earlier slot XORed
         * with a fixed constant, so changing the seed at the call site changes every char. Each
         * slot from 0 to 68 is assigned once before the string is formed.
         */
        private String decodeDataTypeName(int i) {
            char[] cs = new char[69];
            cs[65] = (char) (0x360d ^ i);
            cs[4] = (char) (cs[65] ^ 0x27);
            cs[59] = (char) (cs[65] ^ 0x37);
            cs[30] = (char) (cs[59] ^ 0);
            cs[55] = (char) (cs[4] ^ 0x1d);
            cs[60] = (char) (cs[4] ^ 0x1b);
            cs[63] = (char) (cs[4] ^ 0x14);
            cs[46] = (char) (cs[59] ^ 7);
            cs[9] = (char) (cs[59] ^ 0xa);
            cs[29] = (char) (cs[60] ^ 0x46);
            cs[58] = (char) (cs[9] ^ 0x11);
            cs[27] = (char) (cs[63] ^ 0xe);
            cs[41] = (char) (cs[60] ^ 0xf);
            cs[26] = (char) (cs[30] ^ 0xc);
            cs[43] = (char) (cs[4] ^ 0x5d);
            cs[0] = (char) (cs[58] ^ 0x1b);
            cs[51] = (char) (cs[43] ^ 0x41);
            cs[18] = (char) (cs[51] ^ 6);
            cs[40] = (char) (cs[29] ^ 0x40);
            cs[68] = (char) (cs[30] ^ 6);
            cs[1] = (char) (cs[58] ^ 0x17);
            cs[38] = (char) (cs[26] ^ 7);
            cs[21] = (char) (cs[0] ^ 0x4d);
            cs[35] = (char) (cs[21] ^ 0x4b);
            cs[20] = (char) (cs[1] ^ 0xa);
            cs[7] = (char) (cs[35] ^ 0x17);
            cs[44] = (char) (cs[65] ^ 0x39);
            cs[49] = (char) (cs[63] ^ 0x49);
            cs[16] = (char) (cs[58] ^ 0x17);
            cs[47] = (char) (cs[49] ^ 0x4b);
            cs[22] = (char) (cs[63] ^ 6);
            cs[8] = (char) (cs[44] ^ 0xb);
            cs[14] = (char) (cs[60] ^ 0x46);
            cs[66] = (char) (cs[26] ^ 0x16);
            cs[2] = (char) (cs[58] ^ 0x15);
            cs[57] = (char) (cs[7] ^ 0x37);
            cs[64] = (char) (cs[40] ^ 0xb);
            cs[15] = (char) (cs[59] ^ 0xe);
            cs[11] = (char) (cs[29] ^ 0x4f);
            cs[67] = (char) (cs[60] ^ 0x18);
            cs[3] = (char) (cs[20] ^ 0x4b);
            cs[32] = (char) (cs[9] ^ 0x1b);
            cs[5] = (char) (cs[38] ^ 0x1c);
            cs[50] = (char) (cs[46] ^ 7);
            cs[23] = (char) (cs[29] ^ 0x40);
            cs[61] = (char) (cs[47] ^ 4);
            cs[33] = (char) (cs[57] ^ 0x20);
            cs[31] = (char) (cs[65] ^ 0x3b);
            cs[62] = (char) (cs[5] ^ 0x1a);
            cs[19] = (char) (cs[23] ^ 2);
            cs[54] = (char) (cs[29] ^ 0x41);
            cs[53] = (char) (cs[47] ^ 8);
            cs[24] = (char) (cs[15] ^ 9);
            cs[13] = (char) (cs[46] ^ 0x1e);
            cs[39] = (char) (cs[13] ^ 0x1b);
            cs[6] = (char) (cs[22] ^ 0);
            cs[48] = (char) (cs[21] ^ 0x42);
            cs[17] = (char) (cs[66] ^ 0x1b);
            cs[28] = (char) (cs[53] ^ 9);
            cs[37] = (char) (cs[49] ^ 0x4d);
            cs[52] = (char) (cs[68] ^ 8);
            cs[34] = (char) (cs[48] ^ 0x42);
            cs[25] = (char) (cs[51] ^ 0x1d);
            cs[10] = (char) (cs[25] ^ 0x1c);
            cs[45] = (char) (cs[39] ^ 0xe);
            cs[42] = (char) (cs[64] ^ 0);
            cs[12] = (char) (cs[27] ^ 7);
            cs[56] = (char) (cs[27] ^ 0x47);
            cs[36] = (char) (cs[28] ^ 0x1c);
            return new String(cs).intern();
        }

        /**
         * Produces a 69-char interned string from the seed in the same chained way. The
         * deserialize path uses the result as the serial name of the key enum in the map
         * serializer.
         */
        private String decodeCodeTypeName(int i) {
            char[] cs = new char[69];
            cs[15] = (char) (0x6e64 ^ i);
            cs[46] = (char) (cs[15] ^ 9);
            cs[24] = (char) (cs[46] ^ 0);
            cs[4] = (char) (cs[24] ^ 0x17);
            cs[5] = (char) (cs[24] ^ 0x10);
            cs[58] = (char) (cs[15] ^ 0x15);
            cs[0] = (char) (cs[24] ^ 7);
            cs[40] = (char) (cs[24] ^ 0xa);
            cs[65] = (char) (cs[58] ^ 0x2c);
            cs[62] = (char) (cs[0] ^ 0xd);
            cs[16] = (char) (cs[62] ^ 1);
            cs[30] = (char) (cs[62] ^ 0xd);
            cs[68] = (char) (cs[62] ^ 0xb);
            cs[3] = (char) (cs[30] ^ 0x4d);
            cs[66] = (char) (cs[68] ^ 0x1c);
            cs[12] = (char) (cs[15] ^ 3);
            cs[43] = (char) (cs[58] ^ 0x56);
            cs[26] = (char) (cs[43] ^ 0x41);
            cs[32] = (char) (cs[46] ^ 0x16);
            cs[22] = (char) (cs[5] ^ 0x15);
            cs[13] = (char) (cs[46] ^ 0x1e);
            cs[42] = (char) (cs[15] ^ 8);
            cs[7] = (char) (cs[12] ^ 0x1c);
            cs[51] = (char) (cs[0] ^ 0xc);
            cs[37] = (char) (cs[12] ^ 0xd);
            cs[67] = (char) (cs[15] ^ 0x1d);
            cs[8] = (char) (cs[4] ^ 0x15);
            cs[33] = (char) (cs[51] ^ 0xa);
            cs[34] = (char) (cs[8] ^ 0x48);
            cs[10] = (char) (cs[46] ^ 0xa);
            cs[50] = (char) (cs[5] ^ 0x17);
            cs[44] = (char) (cs[13] ^ 0x17);
            cs[39] = (char) (cs[40] ^ 0xf);
            cs[49] = (char) (cs[5] ^ 0x5a);
            cs[28] = (char) (cs[26] ^ 0xb);
            cs[23] = (char) (cs[28] ^ 0xa);
            cs[55] = (char) (cs[42] ^ 0xb);
            cs[41] = (char) (cs[50] ^ 4);
            cs[29] = (char) (cs[50] ^ 0x4d);
            cs[19] = (char) (cs[46] ^ 8);
            cs[52] = (char) (cs[55] ^ 3);
            cs[18] = (char) (cs[28] ^ 0xd);
            cs[54] = (char) (cs[51] ^ 0);
            cs[25] = (char) (cs[4] ^ 1);
            cs[53] = (char) (cs[39] ^ 0xc);
            cs[38] = (char) (cs[40] ^ 6);
            cs[35] = (char) (cs[33] ^ 0);
            cs[57] = (char) (cs[28] ^ 0x21);
            cs[21] = (char) (cs[5] ^ 0x5a);
            cs[36] = (char) (cs[5] ^ 0xc);
            cs[6] = (char) (cs[46] ^ 5);
            cs[45] = (char) (cs[58] ^ 0x17);
            cs[14] = (char) (cs[45] ^ 0x41);
            cs[47] = (char) (cs[16] ^ 0xa);
            cs[1] = (char) (cs[57] ^ 0x2a);
            cs[61] = (char) (cs[40] ^ 0xf);
            cs[17] = (char) (cs[32] ^ 0x10);
            cs[11] = (char) (cs[8] ^ 7);
            cs[31] = (char) (cs[23] ^ 1);
            cs[20] = (char) (cs[19] ^ 9);
            cs[56] = (char) (cs[13] ^ 0x54);
            cs[2] = (char) (cs[46] ^ 9);
            cs[59] = (char) (cs[53] ^ 0xe);
            cs[9] = (char) (cs[4] ^ 0x1a);
            cs[27] = (char) (cs[68] ^ 0xc);
            cs[63] = (char) (cs[16] ^ 8);
            cs[60] = (char) (cs[47] ^ 0xd);
            cs[64] = (char) (cs[43] ^ 0x4b);
            cs[48] = (char) (cs[2] ^ 1);
            return new String(cs).intern();
        }

        /**
         * Produces a 69-char interned string from the seed in the same chained way.
         * childSerializers uses the result as the serial name of the key enum.
         */
        private String decodeChildTypeName(int i) {
            char[] cs = new char[69];
            cs[18] = (char) (0x7a54 ^ i);
            cs[67] = (char) (cs[18] ^ 0x19);
            cs[43] = (char) (cs[18] ^ 0x47);
            cs[15] = (char) (cs[43] ^ 0x43);
            cs[36] = (char) (cs[43] ^ 0x56);
            cs[48] = (char) (cs[43] ^ 0x42);
            cs[31] = (char) (cs[43] ^ 0x41);
            cs[12] = (char) (cs[67] ^ 0x1e);
            cs[1] = (char) (cs[67] ^ 0x1f);
            cs[62] = (char) (cs[18] ^ 7);
            cs[57] = (char) (cs[15] ^ 0x28);
            cs[30] = (char) (cs[43] ^ 0x4d);
            cs[37] = (char) (cs[12] ^ 0xd);
            cs[39] = (char) (cs[36] ^ 0x19);
            cs[49] = (char) (cs[57] ^ 0x6b);
            cs[32] = (char) (cs[43] ^ 0x5c);
            cs[47] = (char) (cs[12] ^ 0xb);
            cs[23] = (char) (cs[18] ^ 7);
            cs[28] = (char) (cs[48] ^ 8);
            cs[2] = (char) (cs[15] ^ 0);
            cs[53] = (char) (cs[43] ^ 0x43);
            cs[6] = (char) (cs[15] ^ 0xc);
            cs[13] = (char) (cs[12] ^ 0x14);
            cs[19] = (char) (cs[49] ^ 0x42);
            cs[58] = (char) (cs[43] ^ 0x56);
            cs[59] = (char) (cs[12] ^ 0xd);
            cs[64] = (char) (cs[12] ^ 0xb);
            cs[44] = (char) (cs[62] ^ 3);
            cs[50] = (char) (cs[13] ^ 0x19);
            cs[52] = (char) (cs[48] ^ 1);
            cs[51] = (char) (cs[43] ^ 0x41);
            cs[65] = (char) (cs[23] ^ 0x3a);
            cs[63] = (char) (cs[52] ^ 0xa);
            cs[4] = (char) (cs[32] ^ 1);
            cs[41] = (char) (cs[19] ^ 0xb);
            cs[3] = (char) (cs[37] ^ 0x4d);
            cs[68] = (char) (cs[28] ^ 1);
            cs[46] = (char) (cs[1] ^ 0xb);
            cs[11] = (char) (cs[48] ^ 0xd);
            cs[34] = (char) (cs[67] ^ 0x5e);
            cs[14] = (char) (cs[39] ^ 0x4f);
            cs[54] = (char) (cs[47] ^ 0xa);
            cs[0] = (char) (cs[28] ^ 7);
            cs[26] = (char) (cs[53] ^ 2);
            cs[7] = (char) (cs[49] ^ 0x5c);
            cs[24] = (char) (cs[50] ^ 7);
            cs[9] = (char) (cs[44] ^ 4);
            cs[33] = (char) (cs[39] ^ 4);
            cs[40] = (char) (cs[31] ^ 1);
            cs[17] = (char) (cs[43] ^ 0x4c);
            cs[56] = (char) (cs[67] ^ 0x5e);
            cs[10] = (char) (cs[18] ^ 7);
            cs[22] = (char) (cs[68] ^ 4);
            cs[45] = (char) (cs[36] ^ 0x17);
            cs[55] = (char) (cs[41] ^ 9);
            cs[16] = (char) (cs[54] ^ 0);
            cs[66] = (char) (cs[26] ^ 0x16);
            cs[20] = (char) (cs[39] ^ 4);
            cs[27] = (char) (cs[44] ^ 4);
            cs[5] = (char) (cs[50] ^ 0x17);
            cs[25] = (char) (cs[66] ^ 0xb);
            cs[35] = (char) (cs[4] ^ 0x16);
            cs[8] = (char) (cs[1] ^ 9);
            cs[60] = (char) (cs[53] ^ 5);
            cs[29] = (char) (cs[49] ^ 0);
            cs[21] = (char) (cs[43] ^ 0);
            cs[38] = (char) (cs[39] ^ 9);
            cs[42] = (char) (cs[23] ^ 0xb);
            cs[61] = (char) (cs[48] ^ 0xd);
            return new String(cs).intern();
        }

        /**
         * Produces a 69-char interned string from the seed in the same chained way. serialize uses
         * the result as the enum serial name when writing the code.
         */
        private String decodeCodeName(int i) {
            char[] cs = new char[69];
            cs[21] = (char) (0x42f2 ^ i);
            cs[4] = (char) (cs[21] ^ 0x5d);
            cs[64] = (char) (cs[21] ^ 0x4b);
            cs[57] = (char) (cs[4] ^ 0x21);
            cs[63] = (char) (cs[4] ^ 0);
            cs[35] = (char) (cs[4] ^ 0x16);
            cs[32] = (char) (cs[35] ^ 0x17);
            cs[12] = (char) (cs[64] ^ 0xb);
            cs[5] = (char) (cs[35] ^ 0x11);
            cs[26] = (char) (cs[64] ^ 0xa);
            cs[28] = (char) (cs[26] ^ 0xb);
            cs[67] = (char) (cs[35] ^ 1);
            cs[54] = (char) (cs[21] ^ 0x41);
            cs[42] = (char) (cs[63] ^ 0x16);
            cs[47] = (char) (cs[32] ^ 0x17);
            cs[55] = (char) (cs[47] ^ 0xb);
            cs[38] = (char) (cs[42] ^ 0xd);
            cs[16] = (char) (cs[67] ^ 0xb);
            cs[52] = (char) (cs[12] ^ 3);
            cs[7] = (char) (cs[26] ^ 0x1d);
            cs[46] = (char) (cs[7] ^ 0x16);
            cs[17] = (char) (cs[67] ^ 6);
            cs[25] = (char) (cs[7] ^ 0);
            cs[60] = (char) (cs[55] ^ 0x1e);
            cs[23] = (char) (cs[7] ^ 0x1c);
            cs[13] = (char) (cs[47] ^ 0x1f);
            cs[53] = (char) (cs[57] ^ 0x3f);
            cs[36] = (char) (cs[55] ^ 0x16);
            cs[33] = (char) (cs[55] ^ 0xb);
            cs[24] = (char) (cs[25] ^ 0x16);
            cs[43] = (char) (cs[53] ^ 0x43);
            cs[41] = (char) (cs[17] ^ 5);
            cs[40] = (char) (cs[60] ^ 0x1e);
            cs[10] = (char) (cs[67] ^ 0xa);
            cs[34] = (char) (cs[23] ^ 0x40);
            cs[50] = (char) (cs[60] ^ 0x13);
            cs[11] = (char) (cs[63] ^ 0x12);
            cs[20] = (char) (cs[12] ^ 0xb);
            cs[31] = (char) (cs[4] ^ 0x1c);
            cs[56] = (char) (cs[21] ^ 0);
            cs[1] = (char) (cs[42] ^ 0xa);
            cs[49] = (char) (cs[60] ^ 0x5e);
            cs[65] = (char) (cs[32] ^ 0x31);
            cs[27] = (char) (cs[5] ^ 0x1d);
            cs[18] = (char) (cs[33] ^ 0xc);
            cs[44] = (char) (cs[18] ^ 4);
            cs[39] = (char) (cs[65] ^ 0x22);
            cs[15] = (char) (cs[52] ^ 0);
            cs[2] = (char) (cs[63] ^ 0x1e);
            cs[9] = (char) (cs[56] ^ 0x47);
            cs[22] = (char) (cs[67] ^ 5);
            cs[3] = (char) (cs[13] ^ 0x54);
            cs[66] = (char) (cs[27] ^ 6);
            cs[48] = (char) (cs[63] ^ 0x1f);
            cs[61] = (char) (cs[63] ^ 0x1c);
            cs[19] = (char) (cs[53] ^ 1);
            cs[62] = (char) (cs[57] ^ 0x3c);
            cs[37] = (char) (cs[19] ^ 0xf);
            cs[58] = (char) (cs[2] ^ 8);
            cs[6] = (char) (cs[36] ^ 0x19);
            cs[45] = (char) (cs[64] ^ 0xa);
            cs[8] = (char) (cs[2] ^ 0xb);
            cs[30] = (char) (cs[66] ^ 0xc);
            cs[68] = (char) (cs[40] ^ 0xb);
            cs[51] = (char) (cs[44] ^ 2);
            cs[14] = (char) (cs[37] ^ 0x4d);
            cs[59] = (char) (cs[20] ^ 0x16);
            cs[0] = (char) (cs[56] ^ 0x4d);
            cs[29] = (char) (cs[67] ^ 0x4a);
            return new String(cs).intern();
        }

        /**
         * Produces a 69-char interned string from the seed in the same chained way.
         * childSerializers uses the result as the enum serial name of the code.
         */
        private String decodeChildCodeName(int i) {
            char[] cs = new char[69];
            cs[1] = (char) (0x512a ^ i);
            cs[12] = (char) (cs[1] ^ 1);
            cs[44] = (char) (cs[12] ^ 3);
            cs[0] = (char) (cs[12] ^ 0xd);
            cs[55] = (char) (cs[44] ^ 3);
            cs[5] = (char) (cs[44] ^ 0x19);
            cs[56] = (char) (cs[1] ^ 0x41);
            cs[42] = (char) (cs[12] ^ 0xb);
            cs[2] = (char) (cs[42] ^ 8);
            cs[20] = (char) (cs[5] ^ 0x11);
            cs[36] = (char) (cs[20] ^ 0x1d);
            cs[14] = (char) (cs[2] ^ 0x43);
            cs[65] = (char) (cs[44] ^ 0x2e);
            cs[26] = (char) (cs[2] ^ 2);
            cs[7] = (char) (cs[42] ^ 0x17);
            cs[39] = (char) (cs[36] ^ 0x19);
            cs[43] = (char) (cs[44] ^ 0x43);
            cs[38] = (char) (cs[5] ^ 0x1c);
            cs[8] = (char) (cs[36] ^ 0x1e);
            cs[35] = (char) (cs[26] ^ 0xa);
            cs[6] = (char) (cs[42] ^ 4);
            cs[67] = (char) (cs[26] ^ 0xb);
            cs[19] = (char) (cs[2] ^ 1);
            cs[17] = (char) (cs[26] ^ 0xd);
            cs[28] = (char) (cs[56] ^ 0x4a);
            cs[57] = (char) (cs[39] ^ 0x33);
            cs[24] = (char) (cs[6] ^ 5);
            cs[21] = (char) (cs[24] ^ 0x4a);
            cs[63] = (char) (cs[20] ^ 0x16);
            cs[29] = (char) (cs[38] ^ 0x46);
            cs[47] = (char) (cs[65] ^ 0x26);
            cs[18] = (char) (cs[65] ^ 0x2a);
            cs[34] = (char) (cs[12] ^ 0x40);
            cs[66] = (char) (cs[0] ^ 0xc);
            cs[53] = (char) (cs[19] ^ 1);
            cs[51] = (char) (cs[66] ^ 0);
            cs[15] = (char) (cs[42] ^ 8);
            cs[25] = (char) (cs[39] ^ 0x13);
            cs[64] = (char) (cs[26] ^ 0xa);
            cs[49] = (char) (cs[12] ^ 0x40);
            cs[45] = (char) (cs[44] ^ 2);
            cs[50] = (char) (cs[57] ^ 0x31);
            cs[9] = (char) (cs[57] ^ 0x3b);
            cs[23] = (char) (cs[44] ^ 3);
            cs[11] = (char) (cs[38] ^ 9);
            cs[13] = (char) (cs[25] ^ 8);
            cs[48] = (char) (cs[0] ^ 0xf);
            cs[61] = (char) (cs[8] ^ 9);
            cs[10] = (char) (cs[38] ^ 6);
            cs[22] = (char) (cs[20] ^ 4);
            cs[62] = (char) (cs[2] ^ 3);
            cs[59] = (char) (cs[14] ^ 0x5d);
            cs[33] = (char) (cs[11] ^ 4);
            cs[16] = (char) (cs[36] ^ 0x17);
            cs[60] = (char) (cs[57] ^ 0x22);
            cs[4] = (char) (cs[2] ^ 0x1e);
            cs[68] = (char) (cs[12] ^ 0xb);
            cs[40] = (char) (cs[14] ^ 0x40);
            cs[52] = (char) (cs[1] ^ 2);
            cs[46] = (char) (cs[44] ^ 9);
            cs[58] = (char) (cs[10] ^ 0xb);
            cs[3] = (char) (cs[57] ^ 0x7c);
            cs[41] = (char) (cs[36] ^ 0x1f);
            cs[27] = (char) (cs[55] ^ 7);
            cs[32] = (char) (cs[35] ^ 0x17);
            cs[30] = (char) (cs[0] ^ 0);
            cs[54] = (char) (cs[42] ^ 0xa);
            cs[31] = (char) (cs[36] ^ 0x17);
            cs[37] = (char) (cs[61] ^ 0xc);
            return new String(cs).intern();
        }

        /**
         * Produces a 68-char interned string from the seed in the same chained way, one slot
         * shorter than the other decoders. It is static because the static initializer calls it to
         * name the whole structure.
         */
        private static String decodeSerialName(int i) {
            char[] cs = new char[68];
            cs[36] = (char) (0x3975 ^ i);
            cs[27] = (char) (cs[36] ^ 0x11);
            cs[26] = (char) (cs[27] ^ 6);
            cs[40] = (char) (cs[36] ^ 0x16);
            cs[25] = (char) (cs[36] ^ 0xa);
            cs[29] = (char) (cs[36] ^ 0x56);
            cs[23] = (char) (cs[27] ^ 7);
            cs[17] = (char) (cs[29] ^ 0x4c);
            cs[13] = (char) (cs[25] ^ 8);
            cs[38] = (char) (cs[23] ^ 6);
            cs[19] = (char) (cs[27] ^ 5);
            cs[30] = (char) (cs[40] ^ 0xd);
            cs[63] = (char) (cs[26] ^ 0x1c);
            cs[1] = (char) (cs[19] ^ 3);
            cs[61] = (char) (cs[40] ^ 1);
            cs[60] = (char) (cs[25] ^ 2);
            cs[28] = (char) (cs[19] ^ 8);
            cs[43] = (char) (cs[40] ^ 0x40);
            cs[12] = (char) (cs[27] ^ 7);
            cs[35] = (char) (cs[12] ^ 0xb);
            cs[66] = (char) (cs[35] ^ 0x11);
            cs[67] = (char) (cs[29] ^ 0x41);
            cs[31] = (char) (cs[25] ^ 0x1d);
            cs[41] = (char) (cs[17] ^ 5);
            cs[49] = (char) (cs[61] ^ 0x41);
            cs[46] = (char) (cs[36] ^ 0x1c);
            cs[33] = (char) (cs[29] ^ 0x4b);
            cs[57] = (char) (cs[63] ^ 0x21);
            cs[7] = (char) (cs[43] ^ 0x5c);
            cs[59] = (char) (cs[7] ^ 1);
            cs[4] = (char) (cs[60] ^ 3);
            cs[32] = (char) (cs[38] ^ 0x1a);
            cs[18] = (char) (cs[36] ^ 0x11);
            cs[50] = (char) (cs[4] ^ 0x10);
            cs[44] = (char) (cs[12] ^ 3);
            cs[34] = (char) (cs[59] ^ 0x5d);
            cs[5] = (char) (cs[46] ^ 0x10);
            cs[10] = (char) (cs[32] ^ 0x1c);
            cs[65] = (char) (cs[44] ^ 0x29);
            cs[8] = (char) (cs[31] ^ 9);
            cs[0] = (char) (cs[49] ^ 0x4d);
            cs[6] = (char) (cs[25] ^ 0x13);
            cs[42] = (char) (cs[41] ^ 2);
            cs[64] = (char) (cs[12] ^ 0xb);
            cs[20] = (char) (cs[12] ^ 0xb);
            cs[53] = (char) (cs[13] ^ 0x17);
            cs[14] = (char) (cs[6] ^ 0x4f);
            cs[11] = (char) (cs[5] ^ 0x15);
            cs[51] = (char) (cs[20] ^ 0xa);
            cs[54] = (char) (cs[42] ^ 0xa);
            cs[22] = (char) (cs[67] ^ 0xe);
            cs[21] = (char) (cs[29] ^ 0);
            cs[58] = (char) (cs[34] ^ 0x4b);
            cs[9] = (char) (cs[38] ^ 1);
            cs[56] = (char) (cs[4] ^ 0x5d);
            cs[16] = (char) (cs[56] ^ 0x41);
            cs[37] = (char) (cs[32] ^ 0x11);
            cs[3] = (char) (cs[53] ^ 0x43);
            cs[62] = (char) (cs[54] ^ 1);
            cs[39] = (char) (cs[53] ^ 0xc);
            cs[45] = (char) (cs[53] ^ 2);
            cs[2] = (char) (cs[66] ^ 0x19);
            cs[15] = (char) (cs[60] ^ 0x1d);
            cs[52] = (char) (cs[4] ^ 0x1e);
            cs[48] = (char) (cs[29] ^ 0x42);
            cs[55] = (char) (cs[29] ^ 0x40);
            cs[47] = (char) (cs[19] ^ 9);
            cs[24] = (char) (cs[36] ^ 0x1c);
            return new String(cs).intern();
        }

        /**
         * Produces a 69-char interned string from the seed in the same chained way. The seed
         * constant is negative, so after the XOR only the low 16 bits survive the char cast.
         * deserialize uses the result as the enum serial name when reading the code.
         */
        private String decodeDataFieldName(int i) {
            char[] cs = new char[69];
            cs[10] = (char) (0xffffbf85 ^ i);
            cs[47] = (char) (cs[10] ^ 0xb);
            cs[31] = (char) (cs[10] ^ 1);
            cs[64] = (char) (cs[10] ^ 0xb);
            cs[11] = (char) (cs[64] ^ 4);
            cs[32] = (char) (cs[31] ^ 0x1d);
            cs[28] = (char) (cs[32] ^ 0x16);
            cs[41] = (char) (cs[28] ^ 3);
            cs[17] = (char) (cs[10] ^ 0xc);
            cs[48] = (char) (cs[41] ^ 0xb);
            cs[13] = (char) (cs[28] ^ 0x1e);
            cs[61] = (char) (cs[32] ^ 0x1d);
            cs[3] = (char) (cs[41] ^ 0x49);
            cs[59] = (char) (cs[11] ^ 0x12);
            cs[46] = (char) (cs[41] ^ 3);
            cs[23] = (char) (cs[47] ^ 0xb);
            cs[55] = (char) (cs[23] ^ 0);
            cs[21] = (char) (cs[46] ^ 0x4a);
            cs[35] = (char) (cs[41] ^ 2);
            cs[42] = (char) (cs[11] ^ 4);
            cs[34] = (char) (cs[31] ^ 0x41);
            cs[37] = (char) (cs[35] ^ 6);
            cs[67] = (char) (cs[41] ^ 3);
            cs[57] = (char) (cs[13] ^ 0x28);
            cs[54] = (char) (cs[11] ^ 0xe);
            cs[15] = (char) (cs[28] ^ 9);
            cs[44] = (char) (cs[59] ^ 0x1e);
            cs[45] = (char) (cs[17] ^ 0xd);
            cs[27] = (char) (cs[54] ^ 6);
            cs[39] = (char) (cs[35] ^ 4);
            cs[16] = (char) (cs[3] ^ 0x41);
            cs[56] = (char) (cs[34] ^ 0);
            cs[65] = (char) (cs[21] ^ 0x6d);
            cs[52] = (char) (cs[34] ^ 0x43);
            cs[9] = (char) (cs[64] ^ 0xc);
            cs[22] = (char) (cs[65] ^ 0x22);
            cs[40] = (char) (cs[37] ^ 0xd);
            cs[8] = (char) (cs[56] ^ 0x48);
            cs[58] = (char) (cs[37] ^ 6);
            cs[43] = (char) (cs[23] ^ 0x40);
            cs[30] = (char) (cs[21] ^ 0x4d);
            cs[62] = (char) (cs[28] ^ 0xa);
            cs[1] = (char) (cs[9] ^ 6);
            cs[50] = (char) (cs[39] ^ 2);
            cs[14] = (char) (cs[40] ^ 0x40);
            cs[2] = (char) (cs[62] ^ 3);
            cs[49] = (char) (cs[44] ^ 0x43);
            cs[7] = (char) (cs[59] ^ 1);
            cs[29] = (char) (cs[57] ^ 0x7c);
            cs[53] = (char) (cs[31] ^ 2);
            cs[51] = (char) (cs[44] ^ 2);
            cs[25] = (char) (cs[42] ^ 0x17);
            cs[36] = (char) (cs[17] ^ 0x1a);
            cs[68] = (char) (cs[25] ^ 0x17);
            cs[60] = (char) (cs[2] ^ 0x1d);
            cs[4] = (char) (cs[1] ^ 0x1c);
            cs[0] = (char) (cs[40] ^ 0xd);
            cs[12] = (char) (cs[45] ^ 1);
            cs[20] = (char) (cs[16] ^ 0xa);
            cs[6] = (char) (cs[9] ^ 8);
            cs[33] = (char) (cs[41] ^ 2);
            cs[5] = (char) (cs[27] ^ 0x1d);
            cs[66] = (char) (cs[27] ^ 6);
            cs[38] = (char) (cs[13] ^ 0x12);
            cs[26] = (char) (cs[6] ^ 0xe);
            cs[63] = (char) (cs[16] ^ 0x1c);
            cs[18] = (char) (cs[25] ^ 0x1b);
            cs[19] = (char) (cs[38] ^ 4);
            cs[24] = (char) (cs[40] ^ 0xa);
            return new String(cs).intern();
        }

        /**
         * Returns the single descriptor built in the static initializer, so every caller sees the
         * same element names and optional flags.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
