/*
 * Holds a response value that pairs an optional list of TanMedia with an optional TanMethod, and
 * supplies its kotlinx.serialization serializer. Decoding runs through $serializer.deserialize,
 * which reads elements by index into locals, records in a bit mask which ones arrived, and passes
 * both to the mask constructor. Encoding runs through serialize, which writes each field only when
 * it is non-null or the format asks for defaults. The static serializers array is shared by
 * childSerializers, deserialize and serialize for the list element, and Companion.serializer hands
 * out the single $serializer instance.
 */
package com.jaldavik.brokerage.mkg.login.dto.response;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class TanInfo {

    /**
     * Static entry point for getting the serializer without naming the nested $serializer class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Indexed by element position: slot 0 holds the list serializer for mediaList, slot 1 is null
     * because the method element uses TanMethod.$serializer directly.
     */
    public static final KSerializer<Object>[] serializers;

    /**
     * Null when the element was absent from the input or the no-argument constructor was used.
     */
    public final List<TanMedia> mediaList;

    public final TanMethod method;

    static {
        KSerializer<?> list;
        // Wrapping the TanMedia serializer makes each list entry encode and decode as a TanMedia
        // object.
        list = new ArrayListSerializer<>(TanMedia.$serializer.INSTANCE);
        serializers = new KSerializer[] { list, null };
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TanInfo)) {
            return false;
        }
        final TanInfo that = ((TanInfo) other);
        // Intrinsics.areEqual counts two nulls as equal and returns false when only one side is
        // null, so null fields compare without a NullPointerException.
        if (!Intrinsics.areEqual(mediaList, that.mediaList)) {
            return false;
        }
        return Intrinsics.areEqual(method, that.method);
    }

    @Override
    public final int hashCode() {
        // A null field contributes zero to the hash.
        int tmp = 0;
        if (mediaList != null) {
            tmp = mediaList.hashCode();
        }
        int result = tmp;
        // Skipping the multiply for zero changes nothing, since zero times 31 is zero; the result
        // is mediaList's hash times 31, e.g. list hash 2 and method hash 5 give 2 * 31 + 5 = 67.
        if (result != 0) {
            result = Integer.hashCode(tmp) * 31;
        }
        tmp = 0;
        if (method != null) {
            tmp = method.hashCode();
        }
        result += tmp;
        // Integer.hashCode returns its argument unchanged, so this step keeps the value computed
        // above; equal objects by equals therefore get equal hashes.
        result = Integer.hashCode(result);
        return result;
    }

    @Override
    public final String toString() {
        // The text parts are assembled at runtime from XOR-encoded characters.
        char[] prefixChars = new char[21];
        prefixChars[18] = (char) (0xffffc8e0 ^ 0xffffc893);
        prefixChars[4] = (char) (prefixChars[18] ^ 0x1d);
        prefixChars[17] = (char) (prefixChars[4] ^ 7);
        prefixChars[2] = (char) (prefixChars[4] ^ 0);
        prefixChars[10] = (char) (prefixChars[4] ^ 0);
        prefixChars[19] = (char) (prefixChars[10] ^ 0x1a);
        prefixChars[14] = (char) (prefixChars[10] ^ 7);
        prefixChars[11] = (char) (prefixChars[17] ^ 0x24);
        prefixChars[3] = (char) (prefixChars[18] ^ 0x3a);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x3a);
        prefixChars[15] = (char) (prefixChars[4] ^ 0xf);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x12);
        prefixChars[1] = (char) (prefixChars[4] ^ 0xf);
        prefixChars[8] = (char) (prefixChars[2] ^ 0x1a);
        prefixChars[20] = (char) (prefixChars[3] ^ 0x74);
        prefixChars[5] = (char) (prefixChars[14] ^ 0xf);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x26);
        prefixChars[13] = (char) (prefixChars[5] ^ 2);
        prefixChars[16] = (char) (prefixChars[14] ^ 0x25);
        prefixChars[7] = (char) (prefixChars[17] ^ 0x41);
        prefixChars[12] = (char) (prefixChars[15] ^ 4);
        // Separator placed between the mediaList and method values in the output.
        char[] separatorChars = new char[12];
        separatorChars[7] = (char) (0xaa6 ^ 0xad2);
        separatorChars[4] = (char) (separatorChars[7] ^ 0x1a);
        separatorChars[9] = (char) (separatorChars[7] ^ 0x1b);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x4e);
        separatorChars[5] = (char) (separatorChars[9] ^ 0x22);
        separatorChars[2] = (char) (separatorChars[5] ^ 0x39);
        separatorChars[11] = (char) (separatorChars[5] ^ 0x70);
        separatorChars[0] = (char) (separatorChars[5] ^ 0x61);
        separatorChars[3] = (char) (separatorChars[2] ^ 0x15);
        separatorChars[8] = (char) (separatorChars[5] ^ 0x25);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x49);
        separatorChars[10] = (char) (separatorChars[11] ^ 0x59);
        // One-character suffix closing the text.
        char[] suffixChars = {(char) (0xffffa42f ^ 0xffffa406)};
        // StringBuilder.append writes the text "null" for a null field, so toString works when
        // either field is missing.
        return new StringBuilder(new String(prefixChars).intern()).append(mediaList).append(new String(separatorChars).intern()).append(method).append(new String(suffixChars).intern()).toString();
    }

    /**
     * Leaves both fields null, the same state deserialize produces for an object with no elements.
     */
    public TanInfo() {
        this.mediaList = null;
        this.method = null;
    }

    /**
     * Used by deserialize: bit 0 of mask marks mediaList as present and bit 1 marks method.
     */
    public TanInfo(int mask, List mediaList, TanMethod method) {
        // The required-fields mask here is zero, so this condition is false for any mask and
        // neither element is required.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit stores null whatever the argument holds; e.g. mask 2 (only method seen)
        // gives mediaList null and method set.
        if ((mask & 1) == 0) {
            this.mediaList = null;
        } else {
            this.mediaList = mediaList;
        }
        if ((mask & 2) == 0) {
            this.method = null;
        } else {
            this.method = method;
        }
    }

    /**
     * Stateless singleton that implements both encoding and decoding for TanInfo.
     */
    public static final class $serializer implements GeneratedSerializer<TanInfo> {
        /**
         * Describes the serial name and the two elements; shared by every encode and decode call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // The key comes from a constant expression and is handed to serialNameChars, which
            // derives the whole serial name from it.
            char[] nameChars = serialNameChars(45 - 428947942 ^ 0xcf1c8b7f);
            // The element count 2 has to match the two addElement calls below and the indexes 0
            // and 1 used in deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(nameChars).intern(), INSTANCE, 2);
            char[] firstElementChars = new char[12];
            firstElementChars[10] = (char) (0x7008 ^ 0x707b);
            firstElementChars[0] = (char) (firstElementChars[10] ^ 7);
            firstElementChars[1] = (char) (firstElementChars[10] ^ 0x12);
            firstElementChars[7] = (char) (firstElementChars[10] ^ 0x12);
            firstElementChars[2] = (char) (firstElementChars[0] ^ 0x1a);
            firstElementChars[8] = (char) (firstElementChars[10] ^ 0x3f);
            firstElementChars[5] = (char) (firstElementChars[7] ^ 5);
            firstElementChars[9] = (char) (firstElementChars[7] ^ 8);
            firstElementChars[4] = (char) (firstElementChars[5] ^ 1);
            firstElementChars[3] = (char) (firstElementChars[9] ^ 0x24);
            firstElementChars[6] = (char) (firstElementChars[7] ^ 8);
            firstElementChars[11] = (char) (firstElementChars[6] ^ 0x1d);
            // Added first, so this element gets index 0 (mediaList); the true flag marks it
            // optional, matching the constructor's handling of an absent bit.
            pluginGeneratedSerialDescriptor.addElement(new String(firstElementChars).intern(), true);
            char[] secondElementChars = new char[9];
            secondElementChars[2] = (char) (0xffffe1b8 ^ 0xffffe1d6);
            secondElementChars[5] = (char) (secondElementChars[2] ^ 0x1a);
            secondElementChars[8] = (char) (secondElementChars[5] ^ 0x10);
            secondElementChars[3] = (char) (secondElementChars[2] ^ 0x23);
            secondElementChars[1] = (char) (secondElementChars[2] ^ 0xf);
            secondElementChars[4] = (char) (secondElementChars[5] ^ 0x11);
            secondElementChars[0] = (char) (secondElementChars[3] ^ 0x39);
            secondElementChars[6] = (char) (secondElementChars[5] ^ 0x1c);
            secondElementChars[7] = (char) (secondElementChars[4] ^ 0xa);
            // Added second, so this element gets index 1 (method), also optional.
            pluginGeneratedSerialDescriptor.addElement(new String(secondElementChars).intern(), true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {

        }

        /**
         * Only chars[7] uses the key directly; every other entry is an XOR of an entry set
         * earlier, so the whole array follows from the key and a different key gives a different
         * name.
         */
        private static char[] serialNameChars(int key) {
            char[] chars = new char[55];
            chars[7] = (char) (0x4d4a ^ key);
            chars[47] = (char) (chars[7] ^ 0x5c);
            chars[4] = (char) (chars[47] ^ 0x5d);
            chars[11] = (char) (chars[4] ^ 0x12);
            chars[0] = (char) (chars[4] ^ 0x10);
            chars[43] = (char) (chars[47] ^ 0x41);
            chars[40] = (char) (chars[0] ^ 6);
            chars[28] = (char) (chars[11] ^ 0x4f);
            chars[35] = (char) (chars[47] ^ 0x4a);
            chars[42] = (char) (chars[4] ^ 3);
            chars[51] = (char) (chars[0] ^ 0x2a);
            chars[15] = (char) (chars[51] ^ 0x2b);
            chars[9] = (char) (chars[40] ^ 0xc);
            chars[23] = (char) (chars[0] ^ 6);
            chars[39] = (char) (chars[35] ^ 0x16);
            chars[46] = (char) (chars[15] ^ 7);
            chars[8] = (char) (chars[15] ^ 4);
            chars[5] = (char) (chars[15] ^ 0x16);
            chars[17] = (char) (chars[47] ^ 0x41);
            chars[38] = (char) (chars[35] ^ 0x4a);
            chars[48] = (char) (chars[40] ^ 0x31);
            chars[20] = (char) (chars[43] ^ 0x1d);
            chars[29] = (char) (chars[5] ^ 0x18);
            chars[2] = (char) (chars[35] ^ 9);
            chars[52] = (char) (chars[51] ^ 0x27);
            chars[44] = (char) (chars[47] ^ 0x40);
            chars[33] = (char) (chars[44] ^ 0);
            chars[53] = (char) (chars[9] ^ 0xf);
            chars[41] = (char) (chars[52] ^ 0x1d);
            chars[21] = (char) (chars[8] ^ 7);
            chars[26] = (char) (chars[4] ^ 0x18);
            chars[49] = (char) (chars[7] ^ 0x13);
            chars[37] = (char) (chars[52] ^ 1);
            chars[16] = (char) (chars[4] ^ 1);
            chars[14] = (char) (chars[4] ^ 0x5d);
            chars[3] = (char) (chars[5] ^ 0x5a);
            chars[1] = (char) (chars[8] ^ 9);
            chars[50] = (char) (chars[42] ^ 0x1e);
            chars[12] = (char) (chars[50] ^ 0);
            chars[18] = (char) (chars[2] ^ 6);
            chars[6] = (char) (chars[7] ^ 0x13);
            chars[22] = (char) (chars[48] ^ 0x33);
            chars[45] = (char) (chars[4] ^ 0);
            chars[54] = (char) (chars[43] ^ 0);
            chars[13] = (char) (chars[44] ^ 0x14);
            chars[27] = (char) (chars[6] ^ 6);
            chars[30] = (char) (chars[33] ^ 1);
            chars[24] = (char) (chars[8] ^ 0x48);
            chars[25] = (char) (chars[20] ^ 0x1f);
            chars[36] = (char) (chars[41] ^ 7);
            chars[32] = (char) (chars[49] ^ 8);
            chars[34] = (char) (chars[22] ^ 0x49);
            chars[31] = (char) (chars[33] ^ 9);
            chars[19] = (char) (chars[1] ^ 0xa);
            chars[10] = (char) (chars[16] ^ 0x1c);
            return chars;
        }

        /**
         * Both child serializers are wrapped as nullable so null field values can be written and
         * read; the array order follows the element indexes.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[2];
            result[0] = BuiltinSerializersKt.getNullable(TanInfo.serializers[0]);
            result[1] = BuiltinSerializersKt.getNullable(TanMethod.$serializer.INSTANCE);
            return result;
        }

        /**
         * TanInfo has no type parameters, so the empty shared array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public TanInfo deserialize(Decoder decoder) {
            char[] decoderNameChars = new char[7];
            decoderNameChars[0] = (char) (0xffffea91 ^ 0xffffeaf5);
            decoderNameChars[6] = (char) (decoderNameChars[0] ^ 0x16);
            decoderNameChars[3] = (char) (decoderNameChars[6] ^ 0x1d);
            decoderNameChars[2] = (char) (decoderNameChars[6] ^ 0x11);
            decoderNameChars[5] = (char) (decoderNameChars[6] ^ 0x17);
            decoderNameChars[4] = (char) (decoderNameChars[3] ^ 0xb);
            decoderNameChars[1] = (char) (decoderNameChars[3] ^ 0xa);
            // Throws if decoder is null, using the assembled text as the parameter name in the
            // error.
            Intrinsics.checkNotNullParameter(decoder, new String(decoderNameChars).intern());
            SerialDescriptor besc = getDescriptor();
            CompositeDecoder decode = decoder.beginStructure(besc);
            // The returned flag is ignored, so decoding always goes through the index loop below,
            // which also works for sequential formats.
            decode.decodeSequentially();
            List list = null;
            TanMethod method = null;
            // Loop flag: 1 while elements remain, set to 0 when the decoder signals the end.
            int closed = 1;
            int mask = 0;
            while (closed != 0) {
                // -1 is CompositeDecoder.DECODE_DONE; e.g. input holding only the method element
                // yields 1, then -1, leaving mask 2.
                int sig = decode.decodeElementIndex(besc);
                if (sig == -1) {
                    closed = 0;
                } else if (sig == 0) {
                    // Passing the earlier list as the old value lets the format merge a repeated
                    // element; the bit is set even when null is decoded, so an explicit null and
                    // an absent element both end up null.
                    list = (List) decode.decodeNullableSerializableElement(besc, 0, TanInfo.serializers[0], list);
                    mask |= 1;
                } else if (sig == 1) {
                    method = (TanMethod) decode.decodeNullableSerializableElement(besc, 1, TanMethod.$serializer.INSTANCE, method);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 means the input has an element the descriptor
                    // does not define.
                    throw new UnknownFieldException(sig);
                }
            }
            // Ends the structure before building the object so the decoder can check the input is
            // fully consumed.
            decode.endStructure(besc);
            return new TanInfo(mask, list, method);
        }

        @Override
        public void serialize(Encoder encoder, TanInfo value) {
            char[] encoderNameChars = new char[7];
            encoderNameChars[3] = (char) (0x2c4c ^ 0x2c23);
            encoderNameChars[1] = (char) (encoderNameChars[3] ^ 1);
            encoderNameChars[6] = (char) (encoderNameChars[3] ^ 0x1d);
            encoderNameChars[0] = (char) (encoderNameChars[6] ^ 0x17);
            encoderNameChars[2] = (char) (encoderNameChars[0] ^ 6);
            encoderNameChars[5] = (char) (encoderNameChars[2] ^ 6);
            encoderNameChars[4] = (char) (encoderNameChars[1] ^ 0xa);
            // Rejects a null encoder before anything is written.
            Intrinsics.checkNotNullParameter(encoder, new String(encoderNameChars).intern());
            char[] valueNameChars = new char[5];
            valueNameChars[3] = (char) (0xffffedaa ^ 0xffffeddf);
            valueNameChars[2] = (char) (valueNameChars[3] ^ 0x19);
            valueNameChars[4] = (char) (valueNameChars[2] ^ 9);
            valueNameChars[0] = (char) (valueNameChars[2] ^ 0x1a);
            valueNameChars[1] = (char) (valueNameChars[4] ^ 4);
            // Rejects a null value, since its fields are read below.
            Intrinsics.checkNotNullParameter(value, new String(valueNameChars).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The element is written when the format asks for defaults or the value is non-null; a
            // skipped null comes back as null on decode because its mask bit stays clear.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            List<TanMedia> list = value.mediaList;
            if (encodeDefaults || list != null) {
                output.encodeNullableSerializableElement(descriptor, 0, TanInfo.serializers[0], list);
            }
            // Same rule for index 1, checked separately because the format may decide per element.
            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
            TanMethod tanMethod = value.method;
            if (encodeDefaults || tanMethod != null) {
                output.encodeNullableSerializableElement(descriptor, 1, TanMethod.$serializer.INSTANCE, tanMethod);
            }
            // Must follow both element writes so the format can close the object.
            output.endStructure(descriptor);
        }

    }
    /**
     * Gives callers the shared $serializer instance through serializer().
     */
    public static final class Companion {
        public final KSerializer<TanInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
