/*
 * Holds a named certificate as two strings, `name` and `content`, and supplies a
 * kotlinx.serialization serializer for it. The serializer's descriptor is built once, with two
 * required string elements at indexes 0 and 1. Decoding reads elements in whatever order the
 * decoder reports them and records each one in a bitmask. The bitmask then goes to the
 * constructor, which rejects any input that lacks either element. `Companion.serializer()` exposes
 * the single serializer instance, and `equals`, `hashCode` and `toString` all work over both
 * fields.
 */
package de.jaldavik.sdepot.sfservice;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import app.core.HashUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class MkaCertificate {
    /**
     * Static entry point; `serializer()` on it is how callers obtain the serializer without naming
     * the nested class.
     */
    public static final Companion Companion = new Companion();

    public final String name;
    public final String content;

    public static final class $serializer implements GeneratedSerializer<MkaCertificate> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and shared by every call to `getDescriptor`, so
         * encode and decode always agree on element names and indexes.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name comes from `serializeNameChars` with a constant key (subtraction
            // binds tighter than XOR here), and the count 2 must match the two `addElement` calls
            // that follow.
            char[] serialName = serialNameChars(-118 - 1748438388 ^ 0x856e5054);
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(new String(serialName).intern(), INSTANCE, 2);
            // Name of element 0, which `deserialize` and `serialize` treat as `name`; each char is
            // XOR-derived from one set just before it, so index 2 must be filled first.
            char[] firstChars = new char[3];
            firstChars[2] = (char) (0xffffd5e8 ^ 0xffffd591);
            firstChars[1] = (char) (firstChars[2] ^ 0x1c);
            firstChars[0] = (char) (firstChars[1] ^ 0xe);
            // Passing false marks the element as not optional, which is what lets the constructor
            // demand it.
            serialDescriptor.addElement(new String(firstChars).intern(), false);
            // Name of element 1, used for `content`; index 3 is the seed and the others chain from
            // it.
            char[] secondChars = new char[4];
            secondChars[3] = (char) (0x8e4 ^ 0x890);
            secondChars[0] = (char) (secondChars[3] ^ 0x17);
            secondChars[2] = (char) (secondChars[3] ^ 6);
            secondChars[1] = (char) (secondChars[0] ^ 6);
            serialDescriptor.addElement(new String(secondChars).intern(), false);
            // Published only after both elements are added, so no reader sees a half-built
            // descriptor.
            descriptor = serialDescriptor;
        }

        /**
         * Private, so `INSTANCE` is the only serializer.
         */
        private $serializer() {}

        @Override
        public MkaCertificate deserialize(Decoder decoder) {
            // Builds the label handed to the null check together with `decoder`; entries are
            // assigned in dependency order, starting from index 5.
            char[] paramChars = new char[7];
            paramChars[5] = (char) (0xffffe547 ^ 0xffffe522);
            paramChars[3] = (char) (paramChars[5] ^ 0xa);
            paramChars[4] = (char) (paramChars[5] ^ 1);
            paramChars[1] = (char) (paramChars[3] ^ 0xa);
            paramChars[2] = (char) (paramChars[3] ^ 0xc);
            paramChars[0] = (char) (paramChars[1] ^ 1);
            paramChars[6] = (char) (paramChars[3] ^ 0x1d);
            Checks.requireNonNullParam(decoder, new String(paramChars).intern());
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            String content = null;
            boolean loop = true;
            int decodeElementIndex;
            // Bitmask of elements seen: 0x01 for `name`, 0x02 for `content`. Reading only `name`
            // leaves it at 0x01.
            int index = 0;
            String name = null;
            while (loop) {
                // -1 is `CompositeDecoder.DECODE_DONE` and ends the loop. A repeated index
                // overwrites the earlier value and sets the same bit again.
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        case 0: {
                            name = beginStructure.decodeStringElement(descriptor, 0);
                            index |= 0x01;
                            break;
                        }
                        case 1: {
                            content = beginStructure.decodeStringElement(descriptor, 1);
                            index |= 0x02;
                            break;
                        }
                        default: {
                            // Any index beyond the two declared elements aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                } else {
                    loop = false;
                }
            }
            // Closes the structure before construction, so a missing field is reported only after
            // the input has been fully read.
            beginStructure.endStructure(descriptor);
            // The constructor checks the mask; with a mask of 0x01 it throws the missing-field
            // exception naming `content`'s slot.
            return new MkaCertificate(index, name, content);
        }

        @Override
        public void serialize(Encoder encoder, MkaCertificate mkaCertificate) {
            // Label for the `encoder` null check, seeded at index 4.
            char[] encoderParamChars = new char[7];
            encoderParamChars[4] = (char) (0x6474 ^ 0x6410);
            encoderParamChars[3] = (char) (encoderParamChars[4] ^ 0xb);
            encoderParamChars[6] = (char) (encoderParamChars[3] ^ 0x1d);
            encoderParamChars[0] = (char) (encoderParamChars[6] ^ 0x17);
            encoderParamChars[2] = (char) (encoderParamChars[4] ^ 7);
            encoderParamChars[1] = (char) (encoderParamChars[3] ^ 1);
            encoderParamChars[5] = (char) (encoderParamChars[6] ^ 0x17);
            Checks.requireNonNullParam(encoder, new String(encoderParamChars).intern());
            // Label for the value null check, seeded at index 3.
            char[] valueParamChars = new char[5];
            valueParamChars[3] = (char) (0xffffa07b ^ 0xffffa00e);
            valueParamChars[1] = (char) (valueParamChars[3] ^ 0x14);
            valueParamChars[2] = (char) (valueParamChars[1] ^ 0xd);
            valueParamChars[0] = (char) (valueParamChars[3] ^ 3);
            valueParamChars[4] = (char) (valueParamChars[1] ^ 4);
            Checks.requireNonNullParam(mkaCertificate, new String(valueParamChars).intern());
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Indexes 0 and 1 must match the order of `addElement` in the static block, or
            // decoders would assign values to the wrong fields.
            beginStructure.encodeStringElement(descriptor, 0, mkaCertificate.name);
            beginStructure.encodeStringElement(descriptor, 1, mkaCertificate.content);
            beginStructure.endStructure(descriptor);
        }

        // Builds the characters of the descriptor's serial name from the given key
        private static char[] serialNameChars(int key) {
            // Only `chars[4]` uses `key`; every other entry is an XOR of an entry already
            // assigned, so the statement order must be kept. All 45 indexes are written exactly
            // once, and a different key shifts the whole name.
            char[] chars = new char[45];
            chars[4] = (char) (0xffffa236 ^ key);
            chars[9] = (char) (chars[4] ^ 0x1a);
            chars[32] = (char) (chars[9] ^ 5);
            chars[16] = (char) (chars[4] ^ 0x11);
            chars[31] = (char) (chars[32] ^ 0x26);
            chars[23] = (char) (chars[4] ^ 7);
            chars[6] = (char) (chars[4] ^ 6);
            chars[14] = (char) (chars[4] ^ 7);
            chars[43] = (char) (chars[14] ^ 7);
            chars[15] = (char) (chars[9] ^ 0xa);
            chars[40] = (char) (chars[23] ^ 0x1a);
            chars[30] = (char) (chars[23] ^ 0x5d);
            chars[11] = (char) (chars[15] ^ 0xa);
            chars[22] = (char) (chars[4] ^ 0x12);
            chars[36] = (char) (chars[4] ^ 6);
            chars[33] = (char) (chars[14] ^ 0x12);
            chars[5] = (char) (chars[11] ^ 0xf);
            chars[34] = (char) (chars[6] ^ 0x31);
            chars[26] = (char) (chars[30] ^ 0x58);
            chars[21] = (char) (chars[43] ^ 7);
            chars[35] = (char) (chars[21] ^ 0x16);
            chars[39] = (char) (chars[32] ^ 0xd);
            chars[38] = (char) (chars[33] ^ 8);
            chars[41] = (char) (chars[43] ^ 0x17);
            chars[27] = (char) (chars[39] ^ 0xf);
            chars[0] = (char) (chars[23] ^ 0x17);
            chars[17] = (char) (chars[16] ^ 0x15);
            chars[25] = (char) (chars[6] ^ 0);
            chars[3] = (char) (chars[40] ^ 0x1a);
            chars[7] = (char) (chars[32] ^ 0xd);
            chars[42] = (char) (chars[0] ^ 5);
            chars[24] = (char) (chars[31] ^ 0x28);
            chars[13] = (char) (chars[33] ^ 0x4f);
            chars[29] = (char) (chars[11] ^ 0xb);
            chars[8] = (char) (chars[3] ^ 0x1a);
            chars[10] = (char) (chars[17] ^ 0x11);
            chars[12] = (char) (chars[3] ^ 9);
            chars[28] = (char) (chars[42] ^ 2);
            chars[1] = (char) (chars[14] ^ 0x16);
            chars[37] = (char) (chars[16] ^ 0x11);
            chars[2] = (char) (chars[23] ^ 0x5d);
            chars[20] = (char) (chars[25] ^ 0x5c);
            chars[19] = (char) (chars[9] ^ 0x1a);
            chars[18] = (char) (chars[6] ^ 0x1d);
            chars[44] = (char) (chars[18] ^ 0xa);
            return chars;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared static descriptor rather than building a new one.
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One `StringSerializer` per element, in index order 0 then 1.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        public final KSerializer<MkaCertificate> serializer() {
            return MkaCertificate.$serializer.INSTANCE;
        }
    }

    /**
     * `n` is the seen-mask from `deserialize`. With n = 0x03 both bits are set and construction
     * proceeds; with n = 0x02, 0x02 & 0x03 = 0x02 ≠ 0x03, so it throws. Bits above 0x03 are
     * ignored.
     */
    public MkaCertificate(final int n, final String s, final String s2) {
        // Both elements are required
        if (0x03 != (n & 0x03)) {
            PluginExceptionsKt.throwMissingFieldException(n, 0x03, $serializer.INSTANCE.getDescriptor());
            // Ends the constructor path; if the call above ever returned, `throw null` raises a
            // `NullPointerException`.
            throw null;
        }
        this.name = s;
        this.content = s2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MkaCertificate)) {
            return false;
        }
        final MkaCertificate mkaCertificate = (MkaCertificate)o;
        // Compares `name` first and skips `content` when the names differ.
        return Checks.nullSafeEquals(this.name, mkaCertificate.name) && Checks.nullSafeEquals(this.content, mkaCertificate.content);
    }

    @Override
    public final int hashCode() {
        // Combines both hashes, e.g. a name hash of 1 and a content hash of 2 give 31·1+2 = 33.
        // Both fields are dereferenced directly.
        return 31 * this.name.hashCode() + this.content.hashCode();
    }

    @Override
    public final String toString() {
        // Prefix text of 19 chars, seeded at index 12, with each later entry XOR-derived from one
        // already set.
        char[] prefixChars = new char[19];
        prefixChars[12] = (char) (0xec ^ 0x98);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x12);
        prefixChars[7] = (char) (prefixChars[8] ^ 0xf);
        prefixChars[16] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[12] ^ 0x11);
        prefixChars[10] = (char) (prefixChars[8] ^ 5);
        prefixChars[17] = (char) (prefixChars[4] ^ 0x1c);
        prefixChars[11] = (char) (prefixChars[17] ^ 0x18);
        prefixChars[15] = (char) (prefixChars[10] ^ 8);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x5c);
        prefixChars[0] = (char) (prefixChars[16] ^ 0x28);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x14);
        prefixChars[13] = (char) (prefixChars[8] ^ 3);
        prefixChars[14] = (char) (prefixChars[13] ^ 0x4d);
        prefixChars[2] = (char) (prefixChars[17] ^ 0x18);
        prefixChars[6] = (char) (prefixChars[5] ^ 6);
        prefixChars[1] = (char) (prefixChars[15] ^ 0);
        prefixChars[3] = (char) (prefixChars[17] ^ 0x3a);
        prefixChars[9] = (char) (prefixChars[13] ^ 0xc);
        final String indicator = new String(prefixChars).intern();
        // Separator text placed between `name` and `content`, seeded at index 0.
        char[] separatorChars = new char[7];
        separatorChars[0] = (char) (0xffffe2c5 ^ 0xffffe2e9);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[6] = (char) (separatorChars[1] ^ 0x1d);
        separatorChars[4] = (char) (separatorChars[0] ^ 0x5e);
        separatorChars[3] = (char) (separatorChars[1] ^ 0x45);
        separatorChars[5] = (char) (separatorChars[4] ^ 6);
        separatorChars[2] = (char) (separatorChars[5] ^ 0x17);
        // Builds prefix + `name` + separator; the rest is completed by `HashUtils.appendPair`,
        // which receives `content` and a one-char closing string.
        final StringBuilder sb = new StringBuilder(indicator).append(this.name).append(new String(separatorChars).intern());
        char[] closingChars = {(char) (0x4075 ^ 0x405c)};
        return HashUtils.appendPair(sb, this.content, new String(closingChars).intern());
    }
}
