/*
 * Holds two nullable strings, methodName and methodType, and maps them to and from a
 * kotlinx.serialization structure whose two elements are both optional. Decoding goes through the
 * nested $serializer: it fills locals and a bit mask in any element order, then builds the object
 * with the mask-taking constructor. Encoding writes the fields back under indices 0 and 1 of the
 * descriptor created in the serializer's static block. Companion exposes that serializer, and
 * equals, hashCode and toString depend on the two fields alone.
 */
package com.jaldavik.brokerage.mkg.login.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.HashUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import app.core.h62;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Both fields are final and nullable, so an instance keeps whatever values it was built with.
 */
public final class TanMethod {
    public static final Companion Companion = new Companion();
    public final String methodName;
    public final String methodType;

    /**
     * The constructor is private and INSTANCE is the only object ever made, so all callers share
     * one serializer and its static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<TanMethod> {
        /**
         * Set once, at the end of the static block. Its element order fixes the meaning of indices
         * 0 and 1 used throughout this serializer.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * This line is initialized before the static block below runs, so the descriptor built
         * there receives a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers for elements 0 and 1 in order. Both are nullable strings, matching the
            // decode and encode calls.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        private $serializer() {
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
        public TanMethod deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            String methodName = null;
            String methodType = null;
            // Bit 1 is set when element 0 is read and bit 2 when element 1 is read. If both
            // appear, seen ends as 3.
            int seen = 0;
            boolean reading = true;
            // Stops when decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Until then,
            // elements are accepted in whatever order the input gives.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier value goes in as the previous one, so a repeated element ends
                    // with the value read last.
                    methodName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, methodName);
                    seen |= 1;
                } else if (index == 1) {
                    methodType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, methodType);
                    seen |= 2;
                } else {
                    // Any other index throws here, so endStructure is skipped on this path.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Locals never read stay null with their bits clear, and the constructor turns those
            // into null fields.
            return new TanMethod(seen, methodName, methodType);
        }

        @Override
        public void serialize(Encoder encoder, TanMethod tanMethod) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = TanMethod.Companion;
            // The field is written if the format asks for defaults or the value is non-null;
            // otherwise a null field produces no output. For example, methodType null with
            // shouldEncodeElementDefault false leaves index 1 out. Decoding that output yields
            // null again.
            boolean encodeMethodName = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            String methodName = tanMethod.methodName;
            if (encodeMethodName || methodName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, methodName);
            }
            boolean encodeMethodType = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            String methodType = tanMethod.methodType;
            if (encodeMethodType || methodType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, methodType);
            }
            // Must pair with the beginStructure call at the top of this method.
            composite.endStructure(serialDescriptor);
        }

        static {
            // The key is computed here and passed to serialNameChars. The interned result becomes
            // the descriptor's serial name, and the descriptor is sized for two elements.
            char[] nameChars = serialNameChars((0x6f8d34bc ^ 0x1479c182) - 38);
            String serialName = new String(nameChars).intern();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            // Entry 1 is seeded from a constant and the other two are XORed from it in turn. This
            // name is added first, so it becomes index 0 (methodName).
            char[] firstElementChars = new char[3];
            firstElementChars[1] = (char) (0x2062 ^ 0x2007);
            firstElementChars[0] = (char) (firstElementChars[1] ^ 0xe);
            firstElementChars[2] = (char) (firstElementChars[0] ^ 0x12);
            // Passing true marks the element optional, which is why deserialize accepts input
            // without it.
            pluginGeneratedSerialDescriptor.addElement(new String(firstElementChars).intern(), true);
            // Four entries, all derived from entry 0. Added second, the name becomes index 1
            // (methodType).
            char[] secondElementChars = new char[4];
            secondElementChars[0] = (char) (0xffffe634 ^ 0xffffe640);
            secondElementChars[3] = (char) (secondElementChars[0] ^ 0);
            secondElementChars[1] = (char) (secondElementChars[3] ^ 0x11);
            secondElementChars[2] = (char) (secondElementChars[1] ^ 0x1d);
            pluginGeneratedSerialDescriptor.addElement(new String(secondElementChars).intern(), true);
            // Assigned only after both elements exist, so any reader of getDescriptor sees both of
            // them.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        // Rebuilds the descriptor's serial name from the given key.
        private static char[] serialNameChars(int key) {
            // Only index 35 is computed from the key. The other entries are XORed from entries
            // assigned earlier in this sequence, so changing the key or the order of these lines
            // changes the whole name.
            char[] chars = new char[57];
            chars[35] = (char) (0xfffff57c ^ key);
            chars[21] = (char) (chars[35] ^ 5);
            chars[7] = (char) (chars[35] ^ 0x16);
            chars[22] = (char) (chars[7] ^ 0x15);
            chars[45] = (char) (chars[35] ^ 0x17);
            chars[54] = (char) (chars[22] ^ 0xf);
            chars[38] = (char) (chars[35] ^ 0x4a);
            chars[18] = (char) (chars[54] ^ 3);
            chars[28] = (char) (chars[35] ^ 0x4a);
            chars[2] = (char) (chars[18] ^ 6);
            chars[34] = (char) (chars[2] ^ 0x43);
            chars[39] = (char) (chars[35] ^ 0x16);
            chars[46] = (char) (chars[34] ^ 0x4b);
            chars[48] = (char) (chars[18] ^ 0x3f);
            chars[33] = (char) (chars[28] ^ 0x40);
            chars[24] = (char) (chars[22] ^ 0x49);
            chars[9] = (char) (chars[45] ^ 0x1a);
            chars[30] = (char) (chars[35] ^ 0xb);
            chars[40] = (char) (chars[34] ^ 0x4b);
            chars[11] = (char) (chars[38] ^ 0x4f);
            chars[32] = (char) (chars[30] ^ 6);
            chars[5] = (char) (chars[54] ^ 0x1c);
            chars[3] = (char) (chars[54] ^ 0x46);
            chars[15] = (char) (chars[32] ^ 0xb);
            chars[8] = (char) (chars[9] ^ 0xf);
            chars[27] = (char) (chars[32] ^ 0xe);
            chars[1] = (char) (chars[39] ^ 0x1d);
            chars[41] = (char) (chars[7] ^ 1);
            chars[49] = (char) (chars[3] ^ 0x4f);
            chars[44] = (char) (chars[33] ^ 0);
            chars[25] = (char) (chars[18] ^ 6);
            chars[37] = (char) (chars[41] ^ 0x1c);
            chars[42] = (char) (chars[37] ^ 0x1f);
            chars[52] = (char) (chars[15] ^ 7);
            chars[10] = (char) (chars[49] ^ 0xf);
            chars[14] = (char) (chars[24] ^ 0);
            chars[43] = (char) (chars[18] ^ 4);
            chars[26] = (char) (chars[7] ^ 0x19);
            chars[6] = (char) (chars[48] ^ 0x35);
            chars[50] = (char) (chars[30] ^ 1);
            chars[56] = (char) (chars[14] ^ 0x4a);
            chars[12] = (char) (chars[54] ^ 6);
            chars[51] = (char) (chars[48] ^ 0x19);
            chars[20] = (char) (chars[33] ^ 0x1c);
            chars[16] = (char) (chars[45] ^ 1);
            chars[17] = (char) (chars[28] ^ 0x41);
            chars[4] = (char) (chars[45] ^ 0);
            chars[29] = (char) (chars[40] ^ 9);
            chars[19] = (char) (chars[25] ^ 8);
            chars[0] = (char) (chars[48] ^ 0x37);
            chars[36] = (char) (chars[21] ^ 0x15);
            chars[47] = (char) (chars[46] ^ 0x4b);
            chars[13] = (char) (chars[15] ^ 0x18);
            chars[31] = (char) (chars[9] ^ 0xe);
            chars[55] = (char) (chars[10] ^ 1);
            chars[23] = (char) (chars[8] ^ 3);
            chars[53] = (char) (chars[8] ^ 0x12);
            return chars;
        }
    }

    public static final class Companion {
        /**
         * Always the same shared instance.
         */
        public final KSerializer<TanMethod> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Both fields null, the same result deserialize gives for a structure with no elements.
     */
    public TanMethod() {
        this.methodName = null;
        this.methodType = null;
    }

    // Used by the serializer; bit 0 and bit 1 of seen mark which properties were read.
    public TanMethod(int seen, String methodName, String methodType) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An argument is kept only if its bit is set. For example, seen 2 stores methodType and
        // sets methodName to null, even if a methodName argument was supplied.
        if ((seen & 1) == 0) {
            this.methodName = null;
        } else {
            this.methodName = methodName;
        }
        if ((seen & 2) == 0) {
            this.methodType = null;
        } else {
            this.methodType = methodType;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof fails for null and for other types alike.
        if (!(obj instanceof TanMethod)) {
            return false;
        }
        TanMethod tanMethod = (TanMethod) obj;
        // Checks name, then type, through h62.a, and returns false at the first mismatch.
        if (!h62.a(this.methodName, tanMethod.methodName) || !h62.a(this.methodType, tanMethod.methodType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.methodName;
        int typeHash = 0;
        // Multiplies the name hash by 31 and adds the type hash, treating null as 0, with int
        // overflow wrapping. For example, methodName "a" and methodType null give 97 * 31 + 0 =
        // 3007.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.methodType;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return result + typeHash;
    }

    @Override
    public final String toString() {
        // The 14-character prefix, the 7-character separator and the single suffix character are
        // each rebuilt from one constant by XOR chains and interned on every call.
        char[] prefixChars = new char[14];
        prefixChars[0] = (char) (0x3126 ^ 0x3172);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x19);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x31);
        prefixChars[8] = (char) (prefixChars[3] ^ 0x29);
        prefixChars[12] = (char) (prefixChars[8] ^ 0x1d);
        prefixChars[6] = (char) (prefixChars[4] ^ 0xd);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x58);
        prefixChars[1] = (char) (prefixChars[13] ^ 0x5c);
        prefixChars[9] = (char) (prefixChars[3] ^ 0x65);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x1c);
        prefixChars[11] = (char) (prefixChars[13] ^ 0x58);
        prefixChars[7] = (char) (prefixChars[1] ^ 0xe);
        prefixChars[10] = (char) (prefixChars[12] ^ 0x12);
        prefixChars[2] = (char) (prefixChars[13] ^ 0x53);
        char[] middleChars = new char[7];
        middleChars[4] = (char) (0x3ce9 ^ 0x3c91);
        middleChars[0] = (char) (middleChars[4] ^ 0x54);
        middleChars[3] = (char) (middleChars[0] ^ 0x49);
        middleChars[6] = (char) (middleChars[0] ^ 0x11);
        middleChars[2] = (char) (middleChars[6] ^ 0x49);
        middleChars[5] = (char) (middleChars[2] ^ 0);
        middleChars[1] = (char) (middleChars[5] ^ 0x54);
        char[] suffixChars = {(char) (0x7ff9 ^ 0x7fd0)};
        // A null methodName is appended as the text null. The builder, methodType and suffix go to
        // HashUtils.appendPair, and its result is returned.
        return HashUtils.appendPair(new StringBuilder(new String(prefixChars).intern()).append(this.methodName).append(new String(middleChars).intern()), this.methodType, new String(suffixChars).intern());
    }
}
