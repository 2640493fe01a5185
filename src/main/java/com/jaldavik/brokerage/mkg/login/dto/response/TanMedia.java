/*
 * Holds two nullable strings, mediumName and mediumType, and converts them to and from a
 * kotlinx.serialization structure with two optional elements. The nested $serializer owns one
 * descriptor, built once in its static block. deserialize reads elements by index into locals and
 * a bit mask, then passes both to the mask-taking constructor. serialize writes each field back
 * under the same index. Companion.serializer hands out that single serializer, while equals,
 * hashCode and toString work only on the two fields.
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
 * Instances cannot change after construction because both fields are final; either field may be
 * null.
 */
public final class TanMedia {
    public static final Companion Companion = new Companion();
    public final String mediumName;
    public final String mediumType;

    /**
     * Keeps no per-instance state; its constructor is private and INSTANCE is the only object
     * created, so every caller shares the static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<TanMedia> {
        /**
         * Assigned once, at the end of the static block. Elements 0 and 1 in it are the indices
         * that serialize and deserialize map to mediumName and mediumType.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Static initializers run in textual order, so this runs before the static block and the
         * descriptor receives a non-null serializer. Moving the block above this line would pass
         * null.
         */
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per descriptor element, in index order. Both accept null strings, which
            // matches the nullable decode and encode calls below.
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
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public TanMedia deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            String mediumName = null;
            String mediumType = null;
            // Records which elements were read: 1 for element 0 and 2 for element 1. For input
            // containing only element 1, seen ends as 2.
            int seen = 0;
            boolean reading = true;
            // Reads indices until the decoder returns -1 (CompositeDecoder.DECODE_DONE), so
            // elements may arrive in any order.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value decoded so far is passed as the previous value, so if the same
                    // element appears twice the later read wins.
                    mediumName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mediumName);
                    seen |= 1;
                } else if (index == 1) {
                    mediumType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mediumType);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0 or 1 aborts decoding here, before endStructure is
                    // reached.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // An element that never appeared leaves its local null and its bit clear, so the
            // constructor also stores null; neither element is required.
            return new TanMedia(seen, mediumName, mediumType);
        }

        @Override
        public void serialize(Encoder encoder, TanMedia tanMedia) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = TanMedia.Companion;
            // An element is written when the format asks for defaults or when its value is
            // non-null. For example, a null mediumName with shouldEncodeElementDefault false
            // writes nothing for index 0. Decoding turns that absence back into null, so a round
            // trip keeps the value.
            boolean encodeMediumName = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            String mediumName = tanMedia.mediumName;
            if (encodeMediumName || mediumName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mediumName);
            }
            boolean encodeMediumType = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            String mediumType = tanMedia.mediumType;
            if (encodeMediumType || mediumType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mediumType);
            }
            // Closes the structure opened by beginStructure at the start of this method.
            composite.endStructure(serialDescriptor);
        }

        static {
            // At class load, serialNameChars rebuilds the serial name from a computed key, and the
            // result is interned. The descriptor is then created for exactly two elements.
            char[] nameChars = serialNameChars(-88 - 668784635 ^ 0x96c8da75);
            String serialName = new String(nameChars).intern();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            // Starts from one constant, and each entry is XORed from an entry set above it.
            // Changing the order of these assignments changes the name, and with it the key that
            // matches element 0.
            char[] firstElementChars = new char[11];
            firstElementChars[8] = (char) (0xffff8cc9 ^ 0xffff8ca0);
            firstElementChars[6] = (char) (firstElementChars[8] ^ 8);
            firstElementChars[10] = (char) (firstElementChars[6] ^ 0xf);
            firstElementChars[3] = (char) (firstElementChars[10] ^ 1);
            firstElementChars[0] = (char) (firstElementChars[6] ^ 8);
            firstElementChars[4] = (char) (firstElementChars[0] ^ 0x1b);
            firstElementChars[9] = (char) (firstElementChars[3] ^ 0);
            firstElementChars[5] = (char) (firstElementChars[6] ^ 0xc);
            firstElementChars[7] = (char) (firstElementChars[10] ^ 0x1a);
            firstElementChars[2] = (char) (firstElementChars[9] ^ 9);
            firstElementChars[1] = (char) (firstElementChars[2] ^ 8);
            // The true flag marks the element as optional, which is why a missing element is
            // accepted. Being added first, it becomes index 0, which is read into mediumName.
            pluginGeneratedSerialDescriptor.addElement(new String(firstElementChars).intern(), true);
            // Built in the same way: entry 0 comes from a constant and the other four come from
            // entries set before them.
            char[] secondElementChars = new char[5];
            secondElementChars[0] = (char) (0xffffb21f ^ 0xffffb273);
            secondElementChars[2] = (char) (secondElementChars[0] ^ 0xe);
            secondElementChars[3] = (char) (secondElementChars[0] ^ 9);
            secondElementChars[1] = (char) (secondElementChars[2] ^ 3);
            secondElementChars[4] = (char) (secondElementChars[0] ^ 0);
            // Also optional; being added second, it becomes index 1, which holds mediumType.
            pluginGeneratedSerialDescriptor.addElement(new String(secondElementChars).intern(), true);
            // The descriptor is published only after both elements are added, so getDescriptor
            // never returns a partly built one.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        // Rebuilds the descriptor's serial name from the given key.
        private static char[] serialNameChars(int key) {
            // Only the seed at index 28 depends on the key. The entries after it are XORed from
            // entries set earlier in this sequence, so a different key or a reordered line changes
            // the whole name.
            char[] chars = new char[56];
            chars[28] = (char) (0xfffffdf6 ^ key);
            chars[17] = (char) (chars[28] ^ 0x41);
            chars[10] = (char) (chars[28] ^ 0x40);
            chars[53] = (char) (chars[10] ^ 0xa);
            chars[27] = (char) (chars[28] ^ 0x49);
            chars[47] = (char) (chars[10] ^ 0x40);
            chars[13] = (char) (chars[53] ^ 0x1e);
            chars[48] = (char) (chars[53] ^ 0x30);
            chars[0] = (char) (chars[53] ^ 7);
            chars[34] = (char) (chars[28] ^ 0);
            chars[16] = (char) (chars[34] ^ 0x5c);
            chars[42] = (char) (chars[13] ^ 0xa);
            chars[30] = (char) (chars[42] ^ 0x1f);
            chars[1] = (char) (chars[27] ^ 8);
            chars[43] = (char) (chars[47] ^ 0x41);
            chars[32] = (char) (chars[0] ^ 0xa);
            chars[38] = (char) (chars[16] ^ 0x5c);
            chars[11] = (char) (chars[30] ^ 0xe);
            chars[4] = (char) (chars[47] ^ 0x5d);
            chars[8] = (char) (chars[53] ^ 2);
            chars[52] = (char) (chars[34] ^ 0x4b);
            chars[24] = (char) (chars[0] ^ 0x4d);
            chars[14] = (char) (chars[8] ^ 0x48);
            chars[18] = (char) (chars[34] ^ 0x45);
            chars[7] = (char) (chars[11] ^ 0x13);
            chars[21] = (char) (chars[32] ^ 8);
            chars[3] = (char) (chars[43] ^ 0x41);
            chars[37] = (char) (chars[27] ^ 8);
            chars[20] = (char) (chars[3] ^ 0x5c);
            chars[5] = (char) (chars[10] ^ 0x1a);
            chars[39] = (char) (chars[21] ^ 0x13);
            chars[9] = (char) (chars[7] ^ 0x1b);
            chars[2] = (char) (chars[14] ^ 0x43);
            chars[36] = (char) (chars[10] ^ 0x1a);
            chars[25] = (char) (chars[17] ^ 2);
            chars[22] = (char) (chars[14] ^ 0x49);
            chars[51] = (char) (chars[4] ^ 0x3e);
            chars[50] = (char) (chars[2] ^ 3);
            chars[44] = (char) (chars[10] ^ 0);
            chars[33] = (char) (chars[37] ^ 1);
            chars[15] = (char) (chars[43] ^ 0xd);
            chars[6] = (char) (chars[0] ^ 2);
            chars[29] = (char) (chars[22] ^ 0xb);
            chars[41] = (char) (chars[29] ^ 0x1f);
            chars[46] = (char) (chars[51] ^ 0x28);
            chars[23] = (char) (chars[44] ^ 0xb);
            chars[49] = (char) (chars[36] ^ 0x15);
            chars[35] = (char) (chars[47] ^ 0x4a);
            chars[19] = (char) (chars[17] ^ 0xa);
            chars[12] = (char) (chars[30] ^ 1);
            chars[45] = (char) (chars[1] ^ 0x1c);
            chars[31] = (char) (chars[18] ^ 0xc);
            chars[54] = (char) (chars[11] ^ 8);
            chars[55] = (char) (chars[39] ^ 0x13);
            chars[26] = (char) (chars[42] ^ 0x1b);
            chars[40] = (char) (chars[27] ^ 2);
            return chars;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, not a new serializer.
         */
        public final KSerializer<TanMedia> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Produces the same state the serializer builds from a structure with no elements.
     */
    public TanMedia() {
        this.mediumName = null;
        this.mediumType = null;
    }

    // Used by the serializer; bit 0 and bit 1 of seen mark which properties were read.
    public TanMedia(int seen, String mediumName, String mediumType) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A field takes its argument only when its bit is set, so an argument whose bit is clear
        // is discarded. For example, seen 1 keeps mediumName and forces mediumType to null.
        if ((seen & 1) == 0) {
            this.mediumName = null;
        } else {
            this.mediumName = mediumName;
        }
        if ((seen & 2) == 0) {
            this.mediumType = null;
        } else {
            this.mediumType = mediumType;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check first, so comparing an object with itself skips the field checks.
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof TanMedia)) {
            return false;
        }
        TanMedia tanMedia = (TanMedia) obj;
        // The fields are compared pairwise through h62.a, and a mismatch on either one gives
        // false.
        if (!h62.a(this.mediumName, tanMedia.mediumName) || !h62.a(this.mediumType, tanMedia.mediumType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.mediumName;
        int typeHash = 0;
        // Combines the two field hashes with a multiplier of 31, counting null as 0, in int
        // arithmetic that wraps on overflow. For example, mediumName null and mediumType "a" give
        // 0 * 31 + 97 = 97.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.mediumType;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return result + typeHash;
    }

    @Override
    public final String toString() {
        // The 21-character prefix, 8-character separator and one-character suffix are each built
        // from a constant by XOR chains and interned on every call.
        char[] prefixChars = new char[21];
        prefixChars[11] = (char) (0x10a ^ 0x16c);
        prefixChars[17] = (char) (prefixChars[11] ^ 0xf);
        prefixChars[8] = (char) (prefixChars[17] ^ 0x41);
        prefixChars[10] = (char) (prefixChars[17] ^ 7);
        prefixChars[19] = (char) (prefixChars[11] ^ 8);
        prefixChars[2] = (char) (prefixChars[17] ^ 7);
        prefixChars[5] = (char) (prefixChars[2] ^ 0xa);
        prefixChars[1] = (char) (prefixChars[10] ^ 0xf);
        prefixChars[14] = (char) (prefixChars[8] ^ 0x45);
        prefixChars[15] = (char) (prefixChars[11] ^ 7);
        prefixChars[20] = (char) (prefixChars[5] ^ 0x59);
        prefixChars[16] = (char) (prefixChars[19] ^ 0x1a);
        prefixChars[3] = (char) (prefixChars[11] ^ 0x2b);
        prefixChars[18] = (char) (prefixChars[19] ^ 1);
        prefixChars[4] = (char) (prefixChars[17] ^ 0xc);
        prefixChars[6] = (char) (prefixChars[19] ^ 7);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x35);
        prefixChars[9] = (char) (prefixChars[10] ^ 7);
        prefixChars[13] = (char) (prefixChars[8] ^ 0x5a);
        prefixChars[12] = (char) (prefixChars[17] ^ 6);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x2c);
        char[] middleChars = new char[8];
        middleChars[4] = (char) (0x32a ^ 0x348);
        middleChars[0] = (char) (middleChars[4] ^ 0x4e);
        middleChars[5] = (char) (middleChars[0] ^ 0x49);
        middleChars[7] = (char) (middleChars[0] ^ 0x11);
        middleChars[3] = (char) (middleChars[0] ^ 0x4d);
        middleChars[1] = (char) (middleChars[3] ^ 0x41);
        middleChars[6] = (char) (middleChars[7] ^ 0x51);
        middleChars[2] = (char) (middleChars[7] ^ 0x51);
        char[] suffixChars = {(char) (0xffffe11e ^ 0xffffe137)};
        // StringBuilder.append writes a null mediumName as the text null. The builder, mediumType
        // and suffix are then passed to HashUtils.appendPair, and its result is returned as the
        // string.
        return HashUtils.appendPair(new StringBuilder(new String(prefixChars).intern()).append(this.mediumName).append(new String(middleChars).intern()), this.mediumType, new String(suffixChars).intern());
    }
}
