/*
 * Holds a pair of strings, a method name and a method detail, and carries a kotlinx.serialization
 * serializer for it. The nested $serializer builds one shared descriptor with two required string
 * elements at index 0 and 1 when the class loads, and deserialize and serialize both address
 * fields by those indexes. Decoding collects the fields in any order, recording each one in a bit
 * mask, and then hands the mask to the constructor, which throws if either field is absent.
 * Companion.serializer() returns the same singleton serializer for callers that need a
 * KSerializer.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.successful;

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
import app.core.HashUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class LoginTanMethodDto {
    /**
     * Single shared instance; its only member returns the serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element index 0 in the descriptor, bit 1 in the seen-fields mask.
     */
    public final String methodName;
    /**
     * Element index 1 in the descriptor, bit 2 in the seen-fields mask.
     */
    public final String methodDetail;

    // Deserialization constructor; both bits of seenFields must be set.
    public LoginTanMethodDto(int seenFields, String methodName, String methodDetail) {
        // The mask 3 covers bit 1 (methodName) and bit 2 (methodDetail). For example, seenFields =
        // 1 gives 1 & 3 = 1, which is not 3, so the missing-field exception is raised with both
        // the seen and the expected masks. Higher bits are ignored.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // Control never passes the helper call, and this statement ends the path so the final
            // fields need not be assigned on it.
            throw null;
        }
        this.methodName = methodName;
        this.methodDetail = methodDetail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginTanMethodDto)) {
            return false;
        }
        LoginTanMethodDto dto = (LoginTanMethodDto) o;
        String otherMethodName = dto.methodName;
        // Fields are compared null-tolerantly, name first then detail, and both must match for
        // equality.
        if (!Checks.nullSafeEquals(this.methodName, otherMethodName)) {
            return false;
        }
        if (!Checks.nullSafeEquals(methodDetail, dto.methodDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * hash(methodName) + hash(methodDetail); for example, hashes 2 and 5 give
        // 62 + 5 = 67. Unlike equals, this calls hashCode on both fields directly, so each must be
        // non-null here.
        int result = methodName.hashCode() * 31;
        return methodDetail.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The 23-character prefix is assembled slot by slot. Each slot after cs[22] is an XOR of a
        // slot that was set earlier, so the assignments must keep this order.
        char[] cs = new char[23];
        cs[22] = (char) (0xc6a ^ 0xc57);
        cs[0] = (char) (cs[22] ^ 0x71);
        cs[9] = (char) (cs[22] ^ 0x58);
        cs[16] = (char) (cs[0] ^ 0x23);
        cs[15] = (char) (cs[9] ^ 0x11);
        cs[7] = (char) (cs[22] ^ 0x53);
        cs[6] = (char) (cs[7] ^ 0xf);
        cs[18] = (char) (cs[9] ^ 0x11);
        cs[4] = (char) (cs[15] ^ 0x1a);
        cs[21] = (char) (cs[22] ^ 0x49);
        cs[8] = (char) (cs[16] ^ 0x22);
        cs[2] = (char) (cs[7] ^ 9);
        cs[14] = (char) (cs[8] ^ 9);
        cs[12] = (char) (cs[15] ^ 0x1b);
        cs[13] = (char) (cs[12] ^ 0xb);
        cs[19] = (char) (cs[8] ^ 0x28);
        cs[17] = (char) (cs[7] ^ 0x46);
        cs[3] = (char) (cs[17] ^ 0x41);
        cs[5] = (char) (cs[16] ^ 0x3b);
        cs[1] = (char) (cs[13] ^ 0xb);
        cs[10] = (char) (cs[14] ^ 0x30);
        cs[20] = (char) (cs[9] ^ 0x1d);
        cs[11] = (char) (cs[12] ^ 7);
        String s = new String(cs).intern();
        // The text is built as the prefix, then methodName, then a six-character separator. It is
        // then handed with methodDetail and a one-character string to HashUtils.appendPair, whose
        // result is returned.
        StringBuilder builder = new StringBuilder(s).append(methodName);
        char[] cs1 = new char[6];
        cs1[4] = (char) (0x364d ^ 0x3634);
        cs1[3] = (char) (cs1[4] ^ 0x1c);
        cs1[5] = (char) (cs1[4] ^ 0x44);
        cs1[0] = (char) (cs1[3] ^ 0x49);
        cs1[1] = (char) (cs1[3] ^ 0x45);
        cs1[2] = (char) (cs1[1] ^ 0x4b);
        StringBuilder builder1 = builder.append(new String(cs1).intern());
        String detail = this.methodDetail;
        char[] cs2 = {(char) (0x77ba ^ 0x7793)};
        return HashUtils.appendPair(builder1, detail, new String(cs2).intern());
    }

    /**
     * Stateless singleton; all state is the static descriptor, which is built once during class
     * initialization.
     */
    public static final class $serializer implements GeneratedSerializer<LoginTanMethodDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The key passed here seeds the first character, and every other character is derived
            // from that one.
            char[] cs = serialNameChars(1615186837 + 417236369 + 33);
            String s = new String(cs).intern();
            // INSTANCE is declared above this block, so it is already set when it is passed here.
            // The 2 is the number of elements the descriptor will hold.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(s, INSTANCE, 2);
            char[] cs1 = new char[4];
            cs1[3] = (char) (0xffffbce0 ^ 0xffffbc94);
            cs1[1] = (char) (cs1[3] ^ 0x11);
            cs1[0] = (char) (cs1[3] ^ 0);
            cs1[2] = (char) (cs1[3] ^ 0xc);
            // The order of the addElement calls fixes the element indexes, 0 and then 1, which
            // deserialize and serialize rely on. The false flag marks the element as not optional.
            descriptor1.addElement(new String(cs1).intern(), false);
            char[] cs2 = new char[3];
            cs2[2] = (char) (0x311b ^ 0x3162);
            cs2[1] = (char) (cs2[2] ^ 0x1c);
            cs2[0] = (char) (cs2[1] ^ 0xe);
            descriptor1.addElement(new String(cs2).intern(), false);
            descriptor = descriptor1;
        }

        @Override
        public LoginTanMethodDto deserialize(Decoder decoder) {
            char[] cs = new char[7];
            cs[3] = (char) (0x5c3b ^ 0x5c54);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[5] = (char) (cs[4] ^ 1);
            cs[1] = (char) (cs[5] ^ 0);
            cs[0] = (char) (cs[4] ^ 0);
            cs[6] = (char) (cs[1] ^ 0x17);
            cs[2] = (char) (cs[5] ^ 6);
            // The decoder is handed to the parameter check together with a seven-character name
            // built just above.
            Checks.requireNonNullParam(decoder, new String(cs).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The return value is discarded, so fields are always read through the index loop
            // below, whatever order the format delivers them in.
            input.decodeSequentially();
            String methodDetail = null;
            int reading = 1;
            int seenFields = 0;
            String methodName = null;
            // Each pass asks for the next element index, and -1 means the structure is finished.
            // Index 0 or 1 stores the string and sets its bit; any other index throws
            // UnknownFieldException. A repeated index overwrites the earlier value and leaves the
            // mask unchanged.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        methodDetail = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    methodName = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before construction, so a missing field is reported only
            // after the input has been fully consumed.
            input.endStructure(descriptor);
            // Input holding only element 1 yields seenFields = 2, and the constructor rejects it.
            return new LoginTanMethodDto(seenFields, methodName, methodDetail);
        }

        @Override
        public void serialize(Encoder encoder, LoginTanMethodDto dto) {
            char[] cs = new char[7];
            cs[4] = (char) (0xffffffea ^ 0xffffff8e);
            cs[3] = (char) (cs[4] ^ 0xb);
            cs[1] = (char) (cs[3] ^ 1);
            cs[6] = (char) (cs[3] ^ 0x1d);
            cs[2] = (char) (cs[1] ^ 0xd);
            cs[5] = (char) (cs[2] ^ 6);
            cs[0] = (char) (cs[6] ^ 0x17);
            Checks.requireNonNullParam(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[0] = (char) (0xffffedad ^ 0xffffeddb);
            cs1[1] = (char) (cs1[0] ^ 0x17);
            cs1[2] = (char) (cs1[0] ^ 0x1a);
            cs1[3] = (char) (cs1[2] ^ 0x19);
            cs1[4] = (char) (cs1[3] ^ 0x10);
            // The dto receives the same parameter check as the encoder, with its own
            // five-character name.
            Checks.requireNonNullParam(dto, new String(cs1).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are always written, in index order, with no skipping of default
            // values.
            output.encodeStringElement(descriptor, 0, dto.methodName);
            output.encodeStringElement(descriptor, 1, dto.methodDetail);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        // Builds the serial name of the descriptor from the given key.
        private static char[] serialNameChars(int key) {
            char[] cs = new char[76];
            cs[48] = (char) (0x5134 ^ key);
            cs[35] = (char) (cs[48] ^ 0x17);
            cs[9] = (char) (cs[35] ^ 0xd);
            cs[71] = (char) (cs[48] ^ 0x1c);
            cs[11] = (char) (cs[9] ^ 8);
            cs[12] = (char) (cs[35] ^ 0xa);
            cs[27] = (char) (cs[9] ^ 0xe);
            cs[21] = (char) (cs[9] ^ 8);
            cs[22] = (char) (cs[48] ^ 0x14);
            cs[53] = (char) (cs[21] ^ 0x12);
            cs[20] = (char) (cs[9] ^ 0x1b);
            cs[15] = (char) (cs[22] ^ 5);
            cs[49] = (char) (cs[48] ^ 6);
            cs[46] = (char) (cs[49] ^ 0x10);
            cs[39] = (char) (cs[22] ^ 0x15);
            cs[73] = (char) (cs[11] ^ 0x25);
            cs[3] = (char) (cs[71] ^ 0x41);
            cs[52] = (char) (cs[27] ^ 2);
            cs[16] = (char) (cs[52] ^ 0x17);
            cs[57] = (char) (cs[53] ^ 0x1f);
            cs[31] = (char) (cs[46] ^ 2);
            cs[8] = (char) (cs[3] ^ 0x48);
            cs[44] = (char) (cs[22] ^ 9);
            cs[64] = (char) (cs[71] ^ 0x3b);
            cs[23] = (char) (cs[31] ^ 2);
            cs[7] = (char) (cs[35] ^ 0x16);
            cs[38] = (char) (cs[27] ^ 0x49);
            cs[40] = (char) (cs[31] ^ 2);
            cs[70] = (char) (cs[7] ^ 0x1a);
            cs[34] = (char) (cs[38] ^ 0);
            cs[24] = (char) (cs[71] ^ 0x41);
            cs[56] = (char) (cs[24] ^ 0x5b);
            cs[43] = (char) (cs[39] ^ 0x1d);
            cs[75] = (char) (cs[38] ^ 0x41);
            cs[63] = (char) (cs[46] ^ 0xb);
            cs[62] = (char) (cs[31] ^ 0xe);
            cs[17] = (char) (cs[38] ^ 0x41);
            cs[60] = (char) (cs[62] ^ 6);
            cs[69] = (char) (cs[17] ^ 0x1b);
            cs[14] = (char) (cs[38] ^ 0);
            cs[61] = (char) (cs[46] ^ 2);
            cs[50] = (char) (cs[21] ^ 2);
            cs[67] = (char) (cs[71] ^ 0x22);
            cs[6] = (char) (cs[8] ^ 7);
            cs[45] = (char) (cs[60] ^ 0x1c);
            cs[72] = (char) (cs[22] ^ 3);
            cs[4] = (char) (cs[3] ^ 0x5d);
            cs[74] = (char) (cs[16] ^ 6);
            cs[65] = (char) (cs[15] ^ 3);
            cs[54] = (char) (cs[67] ^ 0x3e);
            cs[51] = (char) (cs[11] ^ 2);
            cs[66] = (char) (cs[9] ^ 7);
            cs[1] = (char) (cs[70] ^ 7);
            cs[30] = (char) (cs[54] ^ 0x1c);
            cs[10] = (char) (cs[46] ^ 0xb);
            cs[19] = (char) (cs[48] ^ 0x16);
            cs[36] = (char) (cs[4] ^ 7);
            cs[28] = (char) (cs[52] ^ 0x4b);
            cs[13] = (char) (cs[64] ^ 0x2e);
            cs[58] = (char) (cs[70] ^ 0x46);
            cs[47] = (char) (cs[74] ^ 0x5a);
            cs[42] = (char) (cs[21] ^ 0x11);
            cs[68] = (char) (cs[48] ^ 0x16);
            cs[2] = (char) (cs[68] ^ 8);
            cs[0] = (char) (cs[44] ^ 0xd);
            cs[59] = (char) (cs[51] ^ 0x2f);
            cs[5] = (char) (cs[54] ^ 7);
            cs[41] = (char) (cs[64] ^ 0x27);
            cs[29] = (char) (cs[75] ^ 3);
            cs[55] = (char) (cs[29] ^ 0xa);
            cs[26] = (char) (cs[48] ^ 0x18);
            cs[32] = (char) (cs[13] ^ 0x13);
            cs[37] = (char) (cs[64] ^ 0x3b);
            cs[18] = (char) (cs[7] ^ 0x19);
            cs[33] = (char) (cs[47] ^ 0x40);
            cs[25] = (char) (cs[53] ^ 0x1e);
            return cs;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // One shared StringSerializer serves both elements, matching the two string elements
            // at index 0 and 1.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same instance as $serializer.INSTANCE on every call.
         */
        public final KSerializer<LoginTanMethodDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
