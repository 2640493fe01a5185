/*
 * RequestDto is an immutable value of three required parts (app info, request data and an
 * ExchangeMode), paired with a kotlinx.serialization serializer that writes and reads it as a
 * three-element structure. Direct construction goes through the three-argument constructor.
 * Decoding goes through $serializer.deserialize, which records which elements it saw in a bitmask
 * and hands it to the four-argument constructor, which rejects incomplete input. The element order
 * 0, 1, 2 is shared by the descriptor, deserialize, serialize and childSerializers, so all four
 * must change together. equals, hashCode and toString each cover all three fields.
 */
package com.jaldavik.mobile.android.core.exchange.model.common;

import com.jaldavik.mobile.android.core.exchange.model.requestdata.RequestDataDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.EnumSerializer;
import app.core.h62;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Value type whose three fields are final and public, so instances cannot change after
 * construction and equal instances stay equal.
 */
public final class RequestDto {
    /**
     * Single shared Companion through which callers obtain the serializer without naming the
     * nested $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final AppInfoDto appInfo;
    public final RequestDataDto requestData;
    public final ExchangeMode exchangeMode;

    /**
     * Main constructor. It passes requestDataDto and exchangeModeDto, each with a label string
     * built on the spot, to h62.f before any field is assigned; appInfoDto is not passed to that
     * call.
     */
    public RequestDto(AppInfoDto appInfoDto, RequestDataDto requestDataDto, ExchangeMode exchangeModeDto) {
        // Builds a 14-char label. One element starts from a constant XOR, and every other element
        // is an earlier-set element XOR a small constant, so each line may only read indices
        // already filled. The (char) cast keeps the low 16 bits of the int result.
        char[] cs = new char[14];
        cs[4] = (char) (0xffff9de9 ^ 0xffff9d8c);
        cs[11] = (char) (cs[4] ^ 0x21);
        cs[7] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[11] ^ 0x30);
        cs[3] = (char) (cs[11] ^ 0x31);
        cs[0] = (char) (cs[4] ^ 0x17);
        cs[1] = (char) (cs[12] ^ 0x11);
        cs[9] = (char) (cs[0] ^ 6);
        cs[13] = (char) (cs[12] ^ 0x1b);
        cs[8] = (char) (cs[0] ^ 0x13);
        cs[2] = (char) (cs[1] ^ 0x14);
        cs[6] = (char) (cs[4] ^ 0x11);
        cs[10] = (char) (cs[8] ^ 0);
        cs[5] = (char) (cs[6] ^ 7);
        h62.f(requestDataDto, new String(cs).intern());
        // Same scheme for a 12-char label tied to the exchangeModeDto argument; reordering these
        // lines would read unset (zero) elements and change the text.
        char[] cs1 = new char[12];
        cs1[5] = (char) (0x339b ^ 0x33f5);
        cs1[10] = (char) (cs1[5] ^ 0xa);
        cs1[1] = (char) (cs1[5] ^ 0x16);
        cs1[8] = (char) (cs1[1] ^ 0x35);
        cs1[11] = (char) (cs1[5] ^ 0xb);
        cs1[6] = (char) (cs1[10] ^ 3);
        cs1[0] = (char) (cs1[10] ^ 1);
        cs1[2] = (char) (cs1[10] ^ 7);
        cs1[4] = (char) (cs1[6] ^ 6);
        cs1[7] = (char) (cs1[2] ^ 6);
        cs1[3] = (char) (cs1[2] ^ 0xb);
        cs1[9] = (char) (cs1[2] ^ 0xc);
        h62.f(exchangeModeDto, new String(cs1).intern());
        // Fields are set only after both h62.f calls have returned, so no partly built object is
        // produced when they throw.
        this.appInfo = appInfoDto;
        this.requestData = requestDataDto;
        this.exchangeMode = exchangeModeDto;
    }

    /**
     * Constructor used by deserialize. Bit 0 of seenFields marks appInfo as decoded, bit 1
     * requestData and bit 2 exchangeMode, matching the element indices in the descriptor.
     */
    public RequestDto(int seenFields, AppInfoDto appInfoDto, RequestDataDto requestDataDto, ExchangeMode exchangeModeDto) {
        // All three fields must have been present in the decoded data.
        if ((seenFields & 7) == 7) {
            this.appInfo = appInfoDto;
            this.requestData = requestDataDto;
            this.exchangeMode = exchangeModeDto;
            return;
        }
        // Example: if the input held only appInfo and exchangeMode, seenFields is 1|4 = 5, and 5 &
        // 7 is 5, not 7. The library compares 5 against the required mask 7 with the descriptor to
        // report the absent element at index 1.
        PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
        // Java cannot see that the call above never returns normally; this throw ends the path so
        // the final fields are never left unassigned.
        throw null;
    }

    /**
     * Holds the accessor for the serializer; serializer() always returns the same
     * $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer<RequestDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Equality over all three fields, checked in declaration order, stopping at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestDto)) {
            return false;
        }
        RequestDto other = (RequestDto) obj;
        // The two object-typed fields are compared through h62.a rather than ==, while
        // exchangeMode below uses == because each enum constant exists once.
        if (!h62.a(this.appInfo, other.appInfo)) {
            return false;
        }
        if (!h62.a(this.requestData, other.requestData)) {
            return false;
        }
        return this.exchangeMode == other.exchangeMode;
    }

    /**
     * Standard 31-multiplier combination in field order: 31 * (31 * appInfo.hashCode() +
     * requestData.hashCode()) + exchangeMode.hashCode().
     */
    @Override
    public final int hashCode() {
        // Worked example with field hashes 1, 2 and 3: 1 * 31 = 31, plus 2 gives 33, times 31
        // gives 1023, plus 3 gives 1026. Swapping two fields' values changes the result, so order
        // matters.
        return this.exchangeMode.hashCode() + ((this.requestData.hashCode() + (this.appInfo.hashCode() * 31)) * 31);
    }

    /**
     * Builds three label strings locally, then joins them with the fields in the order appInfo,
     * requestData, exchangeMode, and ends with a closing ')'.
     */
    @Override
    public final String toString() {
        // Leading 28-char label placed before appInfo; built with the same earlier-element XOR
        // chain as in the constructor.
        char[] cs = new char[28];
        cs[20] = (char) (0xffffa1e4 ^ 0xffffa1ad);
        cs[17] = (char) (cs[20] ^ 8);
        cs[21] = (char) (cs[17] ^ 0x2f);
        cs[7] = (char) (cs[17] ^ 5);
        cs[11] = (char) (cs[17] ^ 0x33);
        cs[14] = (char) (cs[21] ^ 1);
        cs[25] = (char) (cs[20] ^ 0x3d);
        cs[13] = (char) (cs[17] ^ 0x2c);
        cs[26] = (char) (cs[17] ^ 0x2e);
        cs[10] = (char) (cs[20] ^ 0x61);
        cs[2] = (char) (cs[17] ^ 0x30);
        cs[16] = (char) (cs[11] ^ 0x17);
        cs[0] = (char) (cs[11] ^ 0x20);
        cs[12] = (char) (cs[16] ^ 0);
        cs[6] = (char) (cs[7] ^ 0x30);
        cs[23] = (char) (cs[26] ^ 0);
        cs[5] = (char) (cs[6] ^ 7);
        cs[27] = (char) (cs[20] ^ 0x74);
        cs[15] = (char) (cs[27] ^ 0x49);
        cs[8] = (char) (cs[25] ^ 0);
        cs[4] = (char) (cs[15] ^ 0x11);
        cs[3] = (char) (cs[2] ^ 4);
        cs[18] = (char) (cs[17] ^ 0x31);
        cs[22] = (char) (cs[15] ^ 0x12);
        cs[1] = (char) (cs[26] ^ 0xa);
        cs[24] = (char) (cs[14] ^ 0x2b);
        cs[9] = (char) (cs[7] ^ 0x2b);
        cs[19] = (char) (cs[20] ^ 0x39);
        // 17-char label placed between appInfo and requestData.
        char[] cs1 = new char[17];
        cs1[11] = (char) (0x22c7 ^ 0x22b3);
        cs1[6] = (char) (cs1[11] ^ 0x11);
        cs1[14] = (char) (cs1[6] ^ 0x11);
        cs1[7] = (char) (cs1[14] ^ 7);
        cs1[15] = (char) (cs1[11] ^ 0x1b);
        cs1[10] = (char) (cs1[14] ^ 0x15);
        cs1[1] = (char) (cs1[11] ^ 0x54);
        cs1[13] = (char) (cs1[1] ^ 0x64);
        cs1[0] = (char) (cs1[13] ^ 0x68);
        cs1[5] = (char) (cs1[13] ^ 0x31);
        cs1[9] = (char) (cs1[6] ^ 0x21);
        cs1[2] = (char) (cs1[10] ^ 0x13);
        cs1[16] = (char) (cs1[6] ^ 0x58);
        cs1[3] = (char) (cs1[11] ^ 0x11);
        cs1[4] = (char) (cs1[13] ^ 0x35);
        cs1[8] = (char) (cs1[9] ^ 0x30);
        cs1[12] = (char) (cs1[16] ^ 0x5c);
        // 15-char label placed between requestData and exchangeMode.
        char[] cs2 = new char[15];
        cs2[11] = (char) (0xfffff18f ^ 0xfffff1e0);
        cs2[2] = (char) (cs2[11] ^ 0xa);
        cs2[3] = (char) (cs2[2] ^ 0x1d);
        cs2[6] = (char) (cs2[11] ^ 0xe);
        cs2[14] = (char) (cs2[3] ^ 0x45);
        cs2[13] = (char) (cs2[14] ^ 0x58);
        cs2[1] = (char) (cs2[13] ^ 0x45);
        cs2[8] = (char) (cs2[3] ^ 0x1f);
        cs2[10] = (char) (cs2[14] ^ 0x70);
        cs2[0] = (char) (cs2[13] ^ 0x49);
        cs2[9] = (char) (cs2[10] ^ 0x28);
        cs2[4] = (char) (cs2[13] ^ 6);
        cs2[12] = (char) (cs2[2] ^ 1);
        cs2[5] = (char) (cs2[1] ^ 0x48);
        cs2[7] = (char) (cs2[10] ^ 0x23);
        // String concatenation calls each field's toString, so nested values print by their own
        // rules; intern() returns the pooled copy of each label.
        return new String(cs).intern() + this.appInfo + new String(cs1).intern() + this.requestData + new String(cs2).intern() + this.exchangeMode + ')';
    }

    /**
     * Serializer implementation; only this class knows the element indices and the per-element
     * serializers.
     */
    public static final class $serializer implements GeneratedSerializer<RequestDto> {
        /**
         * Declared before the static block so it is already set when the block passes INSTANCE to
         * the descriptor; moving it below would hand the descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block and shared by every serialize and deserialize call.
         */
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor gets a serial name from serialName, the serializer itself and an
            // element count of 3, which must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(serialName(1167358091 - -493509994 - 66)).intern(), INSTANCE, 3);
            // Name for element 0 (appInfo), built by the XOR chain; the order of addElement calls
            // fixes each element's index.
            char[] cs1 = new char[13];
            cs1[1] = (char) (0xfffffc5d ^ 0xfffffc38);
            cs1[10] = (char) (cs1[1] ^ 0xb);
            cs1[9] = (char) (cs1[1] ^ 0x2c);
            cs1[12] = (char) (cs1[1] ^ 0xa);
            cs1[6] = (char) (cs1[10] ^ 0x2f);
            cs1[2] = (char) (cs1[10] ^ 3);
            cs1[11] = (char) (cs1[12] ^ 9);
            cs1[4] = (char) (cs1[12] ^ 0x1b);
            cs1[8] = (char) (cs1[2] ^ 0x1d);
            cs1[7] = (char) (cs1[6] ^ 0x31);
            cs1[0] = (char) (cs1[2] ^ 0x1f);
            cs1[3] = (char) (cs1[10] ^ 1);
            cs1[5] = (char) (cs1[7] ^ 0x15);
            // false marks the element as required, which is why the decoding constructor demands
            // all three bits.
            pluginGeneratedSerialDescriptor.addElement(new String(cs1).intern(), false);
            // Name for element 1 (requestData), also required.
            char[] cs2 = new char[11];
            cs2[10] = (char) (0x2ccd ^ 0x2cac);
            cs2[4] = (char) (cs2[10] ^ 4);
            cs2[5] = (char) (cs2[4] ^ 0x16);
            cs2[7] = (char) (cs2[10] ^ 0x25);
            cs2[9] = (char) (cs2[5] ^ 7);
            cs2[8] = (char) (cs2[9] ^ 0x15);
            cs2[3] = (char) (cs2[5] ^ 6);
            cs2[2] = (char) (cs2[4] ^ 0x14);
            cs2[0] = (char) (cs2[8] ^ 0x13);
            cs2[1] = (char) (cs2[10] ^ 4);
            cs2[6] = (char) (cs2[3] ^ 1);
            pluginGeneratedSerialDescriptor.addElement(new String(cs2).intern(), false);
            // Name for element 2 (exchangeMode), also required.
            char[] cs3 = new char[11];
            cs3[8] = (char) (0x46e ^ 0x401);
            cs3[6] = (char) (cs3[8] ^ 0x1b);
            cs3[9] = (char) (cs3[6] ^ 0x10);
            cs3[0] = (char) (cs3[6] ^ 6);
            cs3[3] = (char) (cs3[8] ^ 0x1a);
            cs3[2] = (char) (cs3[8] ^ 0x1e);
            cs3[7] = (char) (cs3[6] ^ 0x39);
            cs3[4] = (char) (cs3[8] ^ 0xa);
            cs3[10] = (char) (cs3[8] ^ 0xa);
            cs3[5] = (char) (cs3[4] ^ 0x16);
            cs3[1] = (char) (cs3[8] ^ 0xa);
            pluginGeneratedSerialDescriptor.addElement(new String(cs3).intern(), false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private so INSTANCE remains the only instance.
         */
        private $serializer() {
        }

        /**
         * Reads elements in whatever order the decoder reports them, records each in a bitmask,
         * and leaves the completeness check to the four-argument constructor.
         */
        @Override
        public RequestDto deserialize(Decoder decoder) {
            int updatedSeen;
            // Passes the decoder, with a label from decoderParamName, to h62.f before any reading
            // starts.
            h62.f(decoder, new String(decoderParamName(921281506 - 687627768 + 28)).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the composite structure; it must be closed by endStructure below after the
            // loop.
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            structureDecoder.decodeSequentially();
            // Locals stay null, and seen stays 0, for any element the input never supplies; seen
            // tells the constructor which ones arrived.
            AppInfoDto appInfoDto = null;
            boolean reading = true;
            int seen = 0;
            RequestDataDto requestDataDto = null;
            ExchangeMode exchangeModeDto = null;
            // Loop until the decoder reports no further elements.
            while (reading) {
                // -1 is CompositeDecoder's end-of-structure value; 0 to 2 match the descriptor's
                // element order.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous one, so if index 0 appears twice
                    // the second read gets the first result; OR-ing the bit again leaves seen
                    // unchanged.
                    appInfoDto = (AppInfoDto) structureDecoder.decodeSerializableElement(serialDescriptor, 0, AppInfoDto.$serializer.INSTANCE, appInfoDto);
                    seen |= 1;
                } else if (index == 1) {
                    // The serializer comes from RequestDataDto's companion, the same one serialize
                    // and childSerializers use.
                    requestDataDto = (RequestDataDto) structureDecoder.decodeSerializableElement(serialDescriptor, 1, RequestDataDto.Companion.serializer(), requestDataDto);
                    seen |= 2;
                } else if (index == 2) {
                    // A new EnumSerializer is built on every read of element 2, from the full
                    // ExchangeMode.values() array and a name from decodeEnumName.
                    ExchangeMode[] values = ExchangeMode.values();
                    String enumName = new String(decodeEnumName(1248502157 - 219466096 + 19)).intern();
                    exchangeModeDto = (ExchangeMode) structureDecoder.decodeSerializableElement(serialDescriptor, 2, new EnumSerializer<>(enumName, values), exchangeModeDto);
                    // Sets bit 2 through a temporary; the effect is the same as seen |= 4.
                    updatedSeen = seen | 4;
                    seen = updatedSeen;
                } else {
                    // Any index outside 0 to 2 aborts decoding with the offending index.
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the object is built, so the decoder sees the structure
            // end even if the constructor then throws.
            structureDecoder.endStructure(serialDescriptor);
            // For input with all three elements, seen is 7 and a RequestDto is returned; otherwise
            // the constructor throws instead of returning null fields.
            return new RequestDto(seen, appInfoDto, requestDataDto, exchangeModeDto);
        }

        /**
         * Writes the three elements in index order inside one structure. Before writing, it passes
         * encoder, value, the structure encoder and the descriptor to h62.f, each with its own
         * label built by an XOR chain.
         */
        @Override
        public void serialize(Encoder encoder, RequestDto value) {
            // 7-char label paired with the encoder argument.
            char[] cs = new char[7];
            cs[2] = (char) (0x40db ^ 0x40b8);
            cs[5] = (char) (cs[2] ^ 6);
            cs[6] = (char) (cs[5] ^ 0x17);
            cs[3] = (char) (cs[5] ^ 0xa);
            cs[1] = (char) (cs[3] ^ 1);
            cs[0] = (char) (cs[3] ^ 0xa);
            cs[4] = (char) (cs[2] ^ 7);
            h62.f(encoder, new String(cs).intern());
            // 5-char label paired with the value argument.
            char[] cs1 = new char[5];
            cs1[3] = (char) (0x2363 ^ 0x2316);
            cs1[0] = (char) (cs1[3] ^ 3);
            cs1[4] = (char) (cs1[0] ^ 0x13);
            cs1[1] = (char) (cs1[3] ^ 0x14);
            cs1[2] = (char) (cs1[4] ^ 9);
            h62.f(value, new String(cs1).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = RequestDto.Companion;
            // 6-char label paired with the composite encoder returned by beginStructure.
            char[] cs2 = new char[6];
            cs2[0] = (char) (0xffffa36a ^ 0xffffa305);
            cs2[4] = (char) (cs2[0] ^ 0x1a);
            cs2[1] = (char) (cs2[4] ^ 0);
            cs2[2] = (char) (cs2[0] ^ 0x1b);
            cs2[3] = (char) (cs2[1] ^ 5);
            cs2[5] = (char) (cs2[0] ^ 0x1b);
            h62.f(structureEncoder, new String(cs2).intern());
            // 10-char label paired with the descriptor.
            char[] cs3 = new char[10];
            cs3[9] = (char) (0xfffff744 ^ 0xfffff727);
            cs3[3] = (char) (cs3[9] ^ 0xa);
            cs3[5] = (char) (cs3[9] ^ 0xf);
            cs3[7] = (char) (cs3[3] ^ 0xc);
            cs3[4] = (char) (cs3[5] ^ 0xd);
            cs3[1] = (char) (cs3[3] ^ 0xc);
            cs3[2] = (char) (cs3[1] ^ 0x17);
            cs3[0] = (char) (cs3[9] ^ 0x10);
            cs3[8] = (char) (cs3[9] ^ 0x10);
            cs3[6] = (char) (cs3[0] ^ 0x37);
            h62.f(serialDescriptor, new String(cs3).intern());
            // Element serializers here must match those in deserialize and childSerializers at
            // each index, or written data would not read back.
            structureEncoder.encodeSerializableElement(serialDescriptor, 0, AppInfoDto.$serializer.INSTANCE, value.appInfo);
            structureEncoder.encodeSerializableElement(serialDescriptor, 1, RequestDataDto.Companion.serializer(), value.requestData);
            // Enum serializer name comes from encodeEnumName with its own seed; all ExchangeMode
            // constants are passed so any field value can be encoded.
            String enumName = new String(encodeEnumName(40 - 1584038272 ^ 0xa6f7cd30)).intern();
            ExchangeMode[] values = ExchangeMode.values();
            structureEncoder.encodeSerializableElement(serialDescriptor, 2, new EnumSerializer<>(enumName, values), value.exchangeMode);
            // Closes the structure opened by beginStructure.
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // RequestDto declares no type parameters, so this returns the same empty array on every
            // call.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns one serializer per element in index order 0, 1, 2, matching the descriptor; a
         * new array and EnumSerializer are created on each call.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum serializer name for element 2, here from childEnumName.
            String enumName = new String(childEnumName(-102 - 54892445 ^ 0xf2d1c187)).intern();
            ExchangeMode[] values = ExchangeMode.values();
            return new KSerializer[]{AppInfoDto.$serializer.INSTANCE, RequestDataDto.Companion.serializer(), new EnumSerializer<>(enumName, values)};
        }

        /**
         * Returns the shared descriptor built in the static block.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // The helpers below rebuild encoded strings from a seed value.
        private static char[] decodeEnumName(int seed) {
            // Fills a 69-char array. Element 4 alone reads the seed (constant XOR seed), and every
            // other element derives from one already set, so the whole result depends on the seed
            // alone. The caller wraps the array in a new String.
            char[] cs = new char[69];
            cs[4] = (char) (0xffffd843 ^ seed);
            cs[36] = (char) (cs[4] ^ 0xb);
            cs[44] = (char) (cs[36] ^ 0x15);
            cs[30] = (char) (cs[44] ^ 0xe);
            cs[55] = (char) (cs[4] ^ 0x1d);
            cs[35] = (char) (cs[30] ^ 6);
            cs[68] = (char) (cs[44] ^ 8);
            cs[62] = (char) (cs[36] ^ 0x16);
            cs[63] = (char) (cs[55] ^ 9);
            cs[1] = (char) (cs[36] ^ 0x17);
            cs[40] = (char) (cs[55] ^ 0);
            cs[66] = (char) (cs[4] ^ 0x1c);
            cs[32] = (char) (cs[66] ^ 0x1d);
            cs[65] = (char) (cs[40] ^ 0x23);
            cs[56] = (char) (cs[55] ^ 0x40);
            cs[54] = (char) (cs[62] ^ 1);
            cs[26] = (char) (cs[63] ^ 8);
            cs[20] = (char) (cs[30] ^ 6);
            cs[3] = (char) (cs[1] ^ 0x41);
            cs[8] = (char) (cs[32] ^ 0x14);
            cs[33] = (char) (cs[4] ^ 0x16);
            cs[6] = (char) (cs[1] ^ 0xe);
            cs[23] = (char) (cs[26] ^ 1);
            cs[38] = (char) (cs[20] ^ 0xd);
            cs[43] = (char) (cs[56] ^ 0);
            cs[52] = (char) (cs[4] ^ 0x1e);
            cs[16] = (char) (cs[3] ^ 0x41);
            cs[10] = (char) (cs[32] ^ 0x1c);
            cs[46] = (char) (cs[35] ^ 1);
            cs[21] = (char) (cs[3] ^ 0);
            cs[27] = (char) (cs[3] ^ 0x47);
            cs[41] = (char) (cs[62] ^ 9);
            cs[57] = (char) (cs[30] ^ 0x26);
            cs[67] = (char) (cs[41] ^ 3);
            cs[15] = (char) (cs[67] ^ 9);
            cs[48] = (char) (cs[38] ^ 4);
            cs[2] = (char) (cs[38] ^ 5);
            cs[22] = (char) (cs[55] ^ 0xf);
            cs[14] = (char) (cs[65] ^ 0x63);
            cs[34] = (char) (cs[22] ^ 0x4f);
            cs[9] = (char) (cs[65] ^ 0x24);
            cs[17] = (char) (cs[65] ^ 0x2f);
            cs[13] = (char) (cs[54] ^ 0x15);
            cs[5] = (char) (cs[8] ^ 0x12);
            cs[24] = (char) (cs[26] ^ 0xb);
            cs[61] = (char) (cs[5] ^ 0x15);
            cs[60] = (char) (cs[24] ^ 0xc);
            cs[28] = (char) (cs[46] ^ 0);
            cs[59] = (char) (cs[55] ^ 0xd);
            cs[0] = (char) (cs[15] ^ 0xe);
            cs[45] = (char) (cs[5] ^ 0x1b);
            cs[11] = (char) (cs[45] ^ 0xe);
            cs[18] = (char) (cs[13] ^ 0x13);
            cs[50] = (char) (cs[65] ^ 0x2e);
            cs[29] = (char) (cs[38] ^ 0x46);
            cs[39] = (char) (cs[2] ^ 0xc);
            cs[58] = (char) (cs[66] ^ 0x17);
            cs[19] = (char) (cs[10] ^ 2);
            cs[7] = (char) (cs[6] ^ 0x13);
            cs[25] = (char) (cs[24] ^ 0x16);
            cs[37] = (char) (cs[58] ^ 0x1b);
            cs[64] = (char) (cs[65] ^ 0x28);
            cs[31] = (char) (cs[61] ^ 0xe);
            cs[42] = (char) (cs[18] ^ 0xc);
            cs[49] = (char) (cs[27] ^ 0x47);
            cs[53] = (char) (cs[57] ^ 0x28);
            cs[12] = (char) (cs[14] ^ 0x40);
            cs[47] = (char) (cs[7] ^ 0x17);
            cs[51] = (char) (cs[47] ^ 0xa);
            // Returns the array itself; the caller's new String copies it, so later changes to the
            // array would not affect the name.
            return cs;
        }

        private static char[] serialName(int seed) {
            // Same scheme for a 67-char array; it runs from the static initializer while the
            // descriptor is being built, before any serialize or deserialize call.
            char[] cs = new char[67];
            // Element 12 is the only one that reads the seed; all 66 others chain from it directly
            // or indirectly.
            cs[12] = (char) (0xffffd5dd ^ seed);
            cs[40] = (char) (cs[12] ^ 0);
            cs[38] = (char) (cs[40] ^ 6);
            cs[17] = (char) (cs[12] ^ 0xc);
            cs[52] = (char) (cs[38] ^ 5);
            cs[0] = (char) (cs[38] ^ 0xb);
            cs[27] = (char) (cs[12] ^ 7);
            cs[48] = (char) (cs[40] ^ 2);
            cs[49] = (char) (cs[48] ^ 0x42);
            cs[64] = (char) (cs[48] ^ 0x28);
            cs[21] = (char) (cs[48] ^ 0x42);
            cs[1] = (char) (cs[12] ^ 1);
            cs[61] = (char) (cs[52] ^ 8);
            cs[35] = (char) (cs[0] ^ 6);
            cs[31] = (char) (cs[27] ^ 6);
            cs[46] = (char) (cs[1] ^ 0xb);
            cs[30] = (char) (cs[17] ^ 1);
            cs[51] = (char) (cs[64] ^ 0x2b);
            cs[62] = (char) (cs[12] ^ 0x1d);
            cs[25] = (char) (cs[61] ^ 0x17);
            cs[42] = (char) (cs[48] ^ 9);
            cs[13] = (char) (cs[42] ^ 0x1f);
            cs[55] = (char) (cs[1] ^ 1);
            cs[58] = (char) (cs[46] ^ 1);
            cs[57] = (char) (cs[21] ^ 0x7c);
            cs[44] = (char) (cs[35] ^ 8);
            cs[18] = (char) (cs[61] ^ 0xc);
            cs[60] = (char) (cs[30] ^ 0x16);
            cs[26] = (char) (cs[55] ^ 1);
            cs[20] = (char) (cs[57] ^ 0x37);
            cs[6] = (char) (cs[48] ^ 0xd);
            cs[32] = (char) (cs[52] ^ 0x1f);
            cs[7] = (char) (cs[32] ^ 0);
            cs[8] = (char) (cs[20] ^ 3);
            cs[11] = (char) (cs[35] ^ 4);
            cs[47] = (char) (cs[27] ^ 0xc);
            cs[45] = (char) (cs[52] ^ 2);
            cs[28] = (char) (cs[45] ^ 0xb);
            cs[66] = (char) (cs[30] ^ 0xc);
            cs[41] = (char) (cs[44] ^ 0xa);
            cs[9] = (char) (cs[1] ^ 6);
            cs[2] = (char) (cs[7] ^ 0x1f);
            cs[16] = (char) (cs[58] ^ 0xa);
            cs[4] = (char) (cs[13] ^ 9);
            cs[14] = (char) (cs[46] ^ 0x4a);
            cs[23] = (char) (cs[14] ^ 0x40);
            cs[50] = (char) (cs[30] ^ 0);
            cs[33] = (char) (cs[16] ^ 0xa);
            cs[53] = (char) (cs[21] ^ 0x43);
            cs[37] = (char) (cs[30] ^ 0);
            cs[19] = (char) (cs[35] ^ 9);
            cs[59] = (char) (cs[7] ^ 3);
            cs[29] = (char) (cs[1] ^ 0x41);
            cs[5] = (char) (cs[19] ^ 0x18);
            cs[43] = (char) (cs[25] ^ 0x5c);
            cs[15] = (char) (cs[25] ^ 0x1f);
            cs[63] = (char) (cs[49] ^ 0x5a);
            cs[10] = (char) (cs[19] ^ 2);
            cs[36] = (char) (cs[42] ^ 0x1d);
            cs[65] = (char) (cs[66] ^ 0x1b);
            cs[39] = (char) (cs[51] ^ 0xe);
            cs[56] = (char) (cs[46] ^ 0x4a);
            cs[54] = (char) (cs[5] ^ 0x1b);
            cs[24] = (char) (cs[35] ^ 1);
            cs[3] = (char) (cs[40] ^ 0x40);
            cs[34] = (char) (cs[14] ^ 0);
            cs[22] = (char) (cs[65] ^ 0x15);
            return cs;
        }

        /**
         * Instance helper for serialize's enum serializer name. Element 52 alone reads the seed,
         * and the remaining 68 chars chain from it.
         */
        private char[] encodeEnumName(int seed) {
            char[] cs = new char[69];
            // The seed passed by serialize is computed inline; a different seed alters every
            // character, because all elements chain from this one.
            cs[52] = (char) (0xffffb3f5 ^ seed);
            cs[63] = (char) (cs[52] ^ 0xa);
            cs[18] = (char) (cs[63] ^ 0xe);
            cs[29] = (char) (cs[18] ^ 0x47);
            cs[11] = (char) (cs[18] ^ 8);
            cs[46] = (char) (cs[18] ^ 0xd);
            cs[31] = (char) (cs[52] ^ 2);
            cs[32] = (char) (cs[11] ^ 0x13);
            cs[40] = (char) (cs[29] ^ 0x40);
            cs[2] = (char) (cs[29] ^ 0x43);
            cs[49] = (char) (cs[63] ^ 0x49);
            cs[1] = (char) (cs[2] ^ 2);
            cs[19] = (char) (cs[40] ^ 2);
            cs[44] = (char) (cs[32] ^ 0x1f);
            cs[47] = (char) (cs[31] ^ 0xa);
            cs[30] = (char) (cs[63] ^ 4);
            cs[21] = (char) (cs[19] ^ 0x42);
            cs[56] = (char) (cs[18] ^ 0x47);
            cs[16] = (char) (cs[52] ^ 2);
            cs[51] = (char) (cs[49] ^ 0x41);
            cs[55] = (char) (cs[49] ^ 0x40);
            cs[38] = (char) (cs[18] ^ 1);
            cs[25] = (char) (cs[40] ^ 0x1c);
            cs[7] = (char) (cs[19] ^ 0x1e);
            cs[35] = (char) (cs[21] ^ 0x4b);
            cs[62] = (char) (cs[51] ^ 1);
            cs[9] = (char) (cs[56] ^ 0x47);
            cs[61] = (char) (cs[55] ^ 0xf);
            cs[15] = (char) (cs[63] ^ 0xa);
            cs[26] = (char) (cs[52] ^ 2);
            cs[57] = (char) (cs[55] ^ 0x2b);
            cs[24] = (char) (cs[57] ^ 0x21);
            cs[50] = (char) (cs[11] ^ 2);
            cs[10] = (char) (cs[25] ^ 0x1c);
            cs[66] = (char) (cs[19] ^ 3);
            cs[39] = (char) (cs[9] ^ 8);
            cs[14] = (char) (cs[21] ^ 0);
            cs[6] = (char) (cs[40] ^ 0xf);
            cs[27] = (char) (cs[2] ^ 4);
            cs[45] = (char) (cs[27] ^ 6);
            cs[5] = (char) (cs[31] ^ 0x1b);
            cs[53] = (char) (cs[24] ^ 9);
            cs[59] = (char) (cs[21] ^ 0x4d);
            cs[28] = (char) (cs[46] ^ 0);
            cs[13] = (char) (cs[9] ^ 0x13);
            cs[22] = (char) (cs[28] ^ 5);
            cs[33] = (char) (cs[52] ^ 8);
            cs[8] = (char) (cs[39] ^ 7);
            cs[12] = (char) (cs[13] ^ 0x14);
            cs[65] = (char) (cs[52] ^ 0x20);
            cs[23] = (char) (cs[65] ^ 0x23);
            cs[34] = (char) (cs[40] ^ 0x40);
            cs[17] = (char) (cs[56] ^ 0x4c);
            cs[60] = (char) (cs[6] ^ 9);
            cs[4] = (char) (cs[25] ^ 1);
            cs[67] = (char) (cs[15] ^ 9);
            cs[58] = (char) (cs[2] ^ 0x15);
            cs[37] = (char) (cs[7] ^ 0x11);
            cs[42] = (char) (cs[22] ^ 4);
            cs[36] = (char) (cs[9] ^ 0x11);
            cs[68] = (char) (cs[34] ^ 0x4b);
            cs[41] = (char) (cs[34] ^ 0x49);
            cs[48] = (char) (cs[26] ^ 3);
            cs[3] = (char) (cs[46] ^ 0x4a);
            cs[54] = (char) (cs[17] ^ 0xd);
            cs[43] = (char) (cs[1] ^ 0x41);
            cs[20] = (char) (cs[57] ^ 0x20);
            cs[0] = (char) (cs[19] ^ 0xf);
            cs[64] = (char) (cs[1] ^ 0xa);
            return cs;
        }

        /**
         * Instance helper for childSerializers' enum serializer name, another 69-char array built
         * by the same chaining scheme.
         */
        private char[] childEnumName(int seed) {
            char[] cs = new char[69];
            // Element 64 alone reads the seed; each later line reads only elements set above it.
            cs[64] = (char) (0xffffa61f ^ seed);
            cs[63] = (char) (cs[64] ^ 2);
            cs[21] = (char) (cs[64] ^ 0x4b);
            cs[32] = (char) (cs[21] ^ 0x5c);
            cs[55] = (char) (cs[21] ^ 0x40);
            cs[33] = (char) (cs[64] ^ 0);
            cs[43] = (char) (cs[55] ^ 0x40);
            cs[67] = (char) (cs[43] ^ 0x4a);
            cs[29] = (char) (cs[32] ^ 0x5c);
            cs[6] = (char) (cs[43] ^ 0x4f);
            cs[51] = (char) (cs[29] ^ 0x41);
            cs[18] = (char) (cs[33] ^ 0xc);
            cs[58] = (char) (cs[33] ^ 0x1d);
            cs[27] = (char) (cs[33] ^ 0xc);
            cs[10] = (char) (cs[58] ^ 0x16);
            cs[25] = (char) (cs[6] ^ 0x13);
            cs[41] = (char) (cs[55] ^ 9);
            cs[22] = (char) (cs[10] ^ 0xf);
            cs[48] = (char) (cs[32] ^ 0x1e);
            cs[12] = (char) (cs[21] ^ 0x40);
            cs[40] = (char) (cs[12] ^ 0);
            cs[36] = (char) (cs[27] ^ 0x11);
            cs[14] = (char) (cs[12] ^ 0x40);
            cs[59] = (char) (cs[43] ^ 0x4d);
            cs[46] = (char) (cs[43] ^ 0x4a);
            cs[56] = (char) (cs[36] ^ 0x56);
            cs[11] = (char) (cs[67] ^ 5);
            cs[44] = (char) (cs[29] ^ 0x43);
            cs[30] = (char) (cs[29] ^ 0x4d);
            cs[47] = (char) (cs[11] ^ 4);
            cs[53] = (char) (cs[58] ^ 0x15);
            cs[28] = (char) (cs[6] ^ 5);
            cs[24] = (char) (cs[51] ^ 0xb);
            cs[34] = (char) (cs[36] ^ 0x56);
            cs[3] = (char) (cs[12] ^ 0x40);
            cs[61] = (char) (cs[47] ^ 4);
            cs[2] = (char) (cs[30] ^ 0xe);
            cs[66] = (char) (cs[48] ^ 3);
            cs[65] = (char) (cs[48] ^ 0x21);
            cs[57] = (char) (cs[34] ^ 0x6b);
            cs[31] = (char) (cs[46] ^ 0xb);
            cs[35] = (char) (cs[44] ^ 8);
            cs[23] = (char) (cs[36] ^ 0x16);
            cs[15] = (char) (cs[31] ^ 2);
            cs[60] = (char) (cs[66] ^ 7);
            cs[52] = (char) (cs[40] ^ 3);
            cs[9] = (char) (cs[67] ^ 0xd);
            cs[17] = (char) (cs[48] ^ 0xe);
            cs[5] = (char) (cs[65] ^ 0x39);
            cs[45] = (char) (cs[67] ^ 0xb);
            cs[7] = (char) (cs[25] ^ 0);
            cs[8] = (char) (cs[3] ^ 0x48);
            cs[54] = (char) (cs[30] ^ 0xc);
            cs[20] = (char) (cs[22] ^ 4);
            cs[16] = (char) (cs[22] ^ 0xe);
            cs[26] = (char) (cs[40] ^ 1);
            cs[1] = (char) (cs[46] ^ 0xb);
            cs[13] = (char) (cs[59] ^ 0x19);
            cs[38] = (char) (cs[23] ^ 6);
            cs[62] = (char) (cs[29] ^ 0x40);
            cs[37] = (char) (cs[15] ^ 0xe);
            cs[0] = (char) (cs[54] ^ 0xc);
            cs[68] = (char) (cs[18] ^ 0xc);
            cs[19] = (char) (cs[13] ^ 0x16);
            cs[50] = (char) (cs[30] ^ 0);
            cs[49] = (char) (cs[65] ^ 0x63);
            cs[42] = (char) (cs[32] ^ 0x17);
            cs[4] = (char) (cs[51] ^ 0x1c);
            cs[39] = (char) (cs[47] ^ 4);
            return cs;
        }

        /**
         * Builds the 7-char label that deserialize passes to h62.f together with the decoder.
         */
        private static char[] decoderParamName(int seed) {
            char[] cs = new char[7];
            // Element 3 reads the seed; the other six elements follow by fixed XORs from elements
            // 0, 2, 3 and 5.
            cs[3] = (char) (0x4669 ^ seed);
            cs[0] = (char) (cs[3] ^ 0xb);
            cs[2] = (char) (cs[0] ^ 7);
            cs[5] = (char) (cs[2] ^ 6);
            cs[1] = (char) (cs[0] ^ 1);
            cs[4] = (char) (cs[5] ^ 1);
            cs[6] = (char) (cs[3] ^ 0x1d);
            return cs;
        }
    }
}
