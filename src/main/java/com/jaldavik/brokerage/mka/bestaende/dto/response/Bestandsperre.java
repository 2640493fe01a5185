/*
 * A value type with three nullable String fields that kotlinx.serialization reads and writes
 * through the nested $serializer singleton. Decoding walks element indices 0 to 2 and records
 * which ones arrived in a bit mask. It then passes that mask to the mask-taking constructor, which
 * sets any absent field to null. Encoding writes an element only when it is non-null or the format
 * asks for defaults. $serializer's static block builds the shared descriptor once, and its element
 * order has to match the indices and mask bits used in both directions.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Final fields are set once by a constructor. equals, hashCode and toString all read the same
 * three fields, and the serializer below is reached through Companion.
 */
public final class Bestandsperre {
    /**
     * Static entry point whose serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element index 0 in the descriptor, and bit 1 in the presence mask.
     */
    public final String lockKey;
    /**
     * Element index 1 in the descriptor, and bit 2 in the presence mask.
     */
    public final String lockStatus;
    /**
     * Element index 2 in the descriptor, and bit 4 in the presence mask.
     */
    public final String lockReason;

    /**
     * Used by deserialize, where i is the mask of elements actually read. For example, i = 5
     * (binary 101) keeps str and str3 and leaves lockStatus null even if str2 was passed.
     */
    public Bestandsperre(int i, String str, String str2, String str3) {
        // The required-field mask is 0, so no element is mandatory and this test can never be
        // true.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent element becomes null, the same value the no-argument constructor gives. So a
        // decoded record missing a field compares equal to one built empty.
        if ((i & 1) == 0) {
            this.lockKey = null;
        } else {
            this.lockKey = str;
        }
        if ((i & 2) == 0) {
            this.lockStatus = null;
        } else {
            this.lockStatus = str2;
        }
        if ((i & 4) == 0) {
            this.lockReason = null;
        } else {
            this.lockReason = str3;
        }
    }

    /**
     * Every field starts null, matching what decoding yields when no element is present.
     */
    public Bestandsperre() {
        this.lockKey = null;
        this.lockStatus = null;
        this.lockReason = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bestandsperre)) {
            return false;
        }
        Bestandsperre other = (Bestandsperre) o;
        if (!Checks.areEqual(this.lockKey, other.lockKey)) {
            return false;
        }
        if (!Checks.areEqual(this.lockStatus, other.lockStatus)) {
            return false;
        }
        if (!Checks.areEqual(this.lockReason, other.lockReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((h(key) * 31) + h(status)) * 31 + h(reason), with null counting as
        // 0. For example, all-null gives 0, and lockKey "a" alone gives 97 * 31 * 31 = 93217.
        String key = this.lockKey;
        int result = (key == null ? 0 : key.hashCode()) * 31;
        String status = this.lockStatus;
        int result1 = (result + (status == null ? 0 : status.hashCode())) * 31;
        String reason = this.lockReason;
        return result1 + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the fixed text placed before lockKey. The first entry is the XOR of two int
        // constants cast to char, which keeps the low 16 bits. Later entries are XORed from
        // entries already set, so the assignment order matters.
        char[] beforeKey = new char[25];
        beforeKey[10] = (char) (0xffffd76b ^ 0xffffd719);
        beforeKey[17] = (char) (beforeKey[10] ^ 0x1e);
        beforeKey[14] = (char) (beforeKey[17] ^ 0xb);
        beforeKey[0] = (char) (beforeKey[14] ^ 0x25);
        beforeKey[18] = (char) (beforeKey[14] ^ 0x13);
        beforeKey[4] = (char) (beforeKey[18] ^ 0x15);
        beforeKey[8] = (char) (beforeKey[17] ^ 0x1c);
        beforeKey[2] = (char) (beforeKey[18] ^ 7);
        beforeKey[21] = (char) (beforeKey[8] ^ 0x32);
        beforeKey[20] = (char) (beforeKey[14] ^ 0);
        beforeKey[11] = (char) (beforeKey[18] ^ 6);
        beforeKey[23] = (char) (beforeKey[18] ^ 7);
        beforeKey[9] = (char) (beforeKey[20] ^ 2);
        beforeKey[5] = (char) (beforeKey[0] ^ 0x2c);
        beforeKey[13] = (char) (beforeKey[17] ^ 0x44);
        beforeKey[24] = (char) (beforeKey[13] ^ 0x15);
        beforeKey[22] = (char) (beforeKey[20] ^ 0xe);
        beforeKey[12] = (char) (beforeKey[23] ^ 0x16);
        beforeKey[7] = (char) (beforeKey[18] ^ 7);
        beforeKey[16] = (char) (beforeKey[22] ^ 0xc);
        beforeKey[15] = (char) (beforeKey[22] ^ 0x1c);
        beforeKey[6] = (char) (beforeKey[21] ^ 0x26);
        beforeKey[3] = (char) (beforeKey[9] ^ 0x11);
        beforeKey[19] = (char) (beforeKey[17] ^ 5);
        beforeKey[1] = (char) (beforeKey[20] ^ 2);
        // intern() returns the pooled instance, so repeated calls reuse one String for this text.
        String prefix = new String(beforeKey).intern();
        // StringBuilder.append(String) writes the four characters "null" when lockKey is null.
        StringBuilder builder = new StringBuilder(prefix).append(lockKey);
        // Separator text placed between lockKey and lockStatus, built the same way from a seed
        // entry and XOR chains.
        char[] beforeStatus = new char[11];
        beforeStatus[3] = (char) (0xffffee07 ^ 0xffffee77);
        beforeStatus[1] = (char) (beforeStatus[3] ^ 0x50);
        beforeStatus[2] = (char) (beforeStatus[3] ^ 7);
        beforeStatus[0] = (char) (beforeStatus[2] ^ 0x5b);
        beforeStatus[4] = (char) (beforeStatus[0] ^ 0x7f);
        beforeStatus[6] = (char) (beforeStatus[2] ^ 0x12);
        beforeStatus[8] = (char) (beforeStatus[4] ^ 0x21);
        beforeStatus[10] = (char) (beforeStatus[3] ^ 0x4d);
        beforeStatus[5] = (char) (beforeStatus[1] ^ 0x50);
        beforeStatus[7] = (char) (beforeStatus[3] ^ 2);
        beforeStatus[9] = (char) (beforeStatus[7] ^ 0x17);
        // The same builder is returned by each append, so statusBuilder and builder refer to one
        // object.
        StringBuilder statusBuilder = builder.append(new String(beforeStatus).intern()).append(lockStatus);
        // Separator text placed before lockReason, built with the same XOR-chain scheme.
        char[] beforeReason = new char[15];
        beforeReason[7] = (char) (0x67f5 ^ 0x6787);
        beforeReason[3] = (char) (beforeReason[7] ^ 2);
        beforeReason[1] = (char) (beforeReason[7] ^ 0x52);
        beforeReason[14] = (char) (beforeReason[3] ^ 0x4d);
        beforeReason[13] = (char) (beforeReason[14] ^ 0x53);
        beforeReason[10] = (char) (beforeReason[14] ^ 0x7f);
        beforeReason[5] = (char) (beforeReason[13] ^ 0x1e);
        beforeReason[0] = (char) (beforeReason[3] ^ 0x5c);
        beforeReason[9] = (char) (beforeReason[13] ^ 0xb);
        beforeReason[2] = (char) (beforeReason[9] ^ 0x12);
        beforeReason[11] = (char) (beforeReason[2] ^ 0xd);
        beforeReason[6] = (char) (beforeReason[2] ^ 0x12);
        beforeReason[4] = (char) (beforeReason[6] ^ 0x36);
        beforeReason[8] = (char) (beforeReason[3] ^ 2);
        beforeReason[12] = (char) (beforeReason[3] ^ 0x17);
        StringBuilder reasonBuilder = statusBuilder.append(new String(beforeReason).intern());
        String reason = this.lockReason;
        // A one-character closing string derived from a single XOR of two constants.
        char[] closing = {(char) (0xffffb63a ^ 0xffffb613)};
        // StringBuilders.appendAndBuild receives the builder, the reason and the closing text, and
        // its result is the returned string.
        return StringBuilders.appendAndBuild(reasonBuilder, reason, new String(closing).intern());
    }

    /**
     * Lets callers obtain the serializer without naming the nested class directly.
     */
    public static final class Companion {
        public final KSerializer<Bestandsperre> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton. INSTANCE and descriptor are both assigned in the static block, and
     * every serializing call shares them.
     */
    public static final class $serializer implements GeneratedSerializer<Bestandsperre> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Returns the one descriptor built at class initialization. Its element indices 0, 1 and 2
         * are the ones used by serialize and deserialize.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class declares no type parameters, so there are no argument serializers to report.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Bestandsperre deserialize(Decoder decoder) {
            String nextReason;
            String nextKey;
            String nextStatus;
            int nextSeen;
            // Parameter-name text handed to the null check below, produced by an XOR chain from
            // one seed entry.
            char[] paramName = new char[7];
            paramName[1] = (char) (0x6228 ^ 0x624d);
            paramName[3] = (char) (paramName[1] ^ 0xa);
            paramName[0] = (char) (paramName[1] ^ 1);
            paramName[5] = (char) (paramName[1] ^ 0);
            paramName[4] = (char) (paramName[0] ^ 0);
            paramName[6] = (char) (paramName[3] ^ 0x1d);
            paramName[2] = (char) (paramName[6] ^ 0x11);
            // Runs before beginStructure, so the decoder argument is checked before any input is
            // read.
            Checks.requireNonNullParam(decoder, new String(paramName).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure for this descriptor. It must be paired with endStructure below
            // once the loop finishes.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Locals start null and the mask starts at 0, so an element the input never contains
            // keeps its bit clear.
            String key = null;
            String status = null;
            String reason = null;
            int seen = 0;
            boolean reading = true;
            // Each pass decodes one element. The flag only drops when the decoder reports that no
            // elements remain.
            while (reading) {
                int elementIndex = input.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure marker.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                // Any index beyond 2 has no matching field and aborts decoding
                                // with UnknownFieldException.
                                throw new UnknownFieldException(elementIndex);
                            }
                            // The current value is passed as the previous value. If an index
                            // repeats, the later read replaces the earlier one and the bit simply
                            // stays set.
                            nextReason = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reason);
                            nextSeen = seen | 4;
                            nextStatus = status;
                            nextKey = key;
                        } else {
                            String decodedStatus = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, status);
                            nextSeen = seen | 2;
                            nextReason = reason;
                            nextStatus = decodedStatus;
                            nextKey = key;
                        }
                    } else {
                        String decodedKey = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, key);
                        nextSeen = seen | 1;
                        nextKey = decodedKey;
                        nextReason = reason;
                        nextStatus = status;
                    }
                    // Writes the branch results back, so the next iteration sees the updated
                    // values and mask.
                    status = nextStatus;
                    seen = nextSeen;
                    key = nextKey;
                    reason = nextReason;
                } else {
                    reading = false;
                }
            }
            // Closes the structure before the object is built, so a failure in endStructure
            // produces no instance.
            input.endStructure(descriptor);
            // For example, input holding only element 1 leaves seen = 2. The constructor then
            // keeps status and sets key and reason to null.
            return new Bestandsperre(seen, key, status, reason);
        }

        @Override
        public void serialize(Encoder encoder, Bestandsperre bestandsperre) {
            boolean encodeKey;
            char[] encoderName = new char[7];
            encoderName[5] = (char) (0xffffa76d ^ 0xffffa708);
            encoderName[3] = (char) (encoderName[5] ^ 0xa);
            encoderName[0] = (char) (encoderName[3] ^ 0xa);
            encoderName[1] = (char) (encoderName[0] ^ 0xb);
            encoderName[6] = (char) (encoderName[5] ^ 0x17);
            encoderName[4] = (char) (encoderName[5] ^ 1);
            encoderName[2] = (char) (encoderName[1] ^ 0xd);
            // The encoder argument is checked together with its parameter-name text before any
            // output starts.
            Checks.requireNonNullParam(encoder, new String(encoderName).intern());
            char[] valueName = new char[5];
            valueName[1] = (char) (0x1feb ^ 0x1f8a);
            valueName[2] = (char) (valueName[1] ^ 0xd);
            valueName[4] = (char) (valueName[1] ^ 4);
            valueName[0] = (char) (valueName[4] ^ 0x13);
            valueName[3] = (char) (valueName[1] ^ 0x14);
            // The value argument is checked the same way, with its own rebuilt name text.
            Checks.requireNonNullParam(bestandsperre, new String(valueName).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Opens the output structure. Every element write below goes through this composite
            // encoder until endStructure.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Bestandsperre.Companion companion = Bestandsperre.Companion;
            boolean encodeStatus = false;
            boolean encodeReason = false;
            // An element is written when it is non-null or when the format asks for default
            // values. Otherwise a null field is left out, and decoding turns that absence back
            // into null, so round trips keep the value.
            if (output.shouldEncodeElementDefault(descriptor, 0) || bestandsperre.lockKey != null) {
                encodeKey = true;
            } else {
                encodeKey = false;
            }
            if (encodeKey) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, bestandsperre.lockKey);
            }
            // The same rule applies to lockStatus at index 1.
            if (output.shouldEncodeElementDefault(descriptor, 1) || bestandsperre.lockStatus != null) {
                encodeStatus = true;
            }
            if (encodeStatus) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, bestandsperre.lockStatus);
            }
            // The same rule applies to lockReason at index 2.
            if (output.shouldEncodeElementDefault(descriptor, 2) || bestandsperre.lockReason != null) {
                encodeReason = true;
            }
            if (encodeReason) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, bestandsperre.lockReason);
            }
            // Closes the structure opened above. It runs even when all three fields were skipped.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer textSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{NullableSerializers.asNonNullable(textSerializer), NullableSerializers.asNonNullable(textSerializer), NullableSerializers.asNonNullable(textSerializer)};
        }

        static {
            // INSTANCE is set first because the descriptor constructor takes the serializer itself
            // as an argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The seed is the sum of three integer constants, which is folded at compile time into
            // one int before decodeChars uses it.
            char[] serialName = decodeChars(1793548087 - -349533639 + 56);
            // The descriptor is created with room for 3 elements, matching the three addElement
            // calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(serialName).intern(), serializer, 3);
            char[] keyName = new char[10];
            keyName[6] = (char) (0x31c8 ^ 0x31af);
            keyName[9] = (char) (keyName[6] ^ 0x14);
            keyName[0] = (char) (keyName[6] ^ 0);
            keyName[1] = (char) (keyName[6] ^ 0x12);
            keyName[5] = (char) (keyName[6] ^ 0xe);
            keyName[7] = (char) (keyName[1] ^ 0x37);
            keyName[8] = (char) (keyName[7] ^ 0x2b);
            keyName[4] = (char) (keyName[0] ^ 0x13);
            keyName[3] = (char) (keyName[6] ^ 0xb);
            keyName[2] = (char) (keyName[0] ^ 2);
            // The second argument of addElement marks the element optional. This lets decoding
            // accept input without it, in line with the zero required-field mask in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement(new String(keyName).intern(), true);
            char[] statusName = new char[8];
            statusName[6] = (char) (0xffff8315 ^ 0xffff8367);
            statusName[3] = (char) (statusName[6] ^ 2);
            statusName[1] = (char) (statusName[3] ^ 0);
            statusName[2] = (char) (statusName[3] ^ 0x23);
            statusName[4] = (char) (statusName[3] ^ 0x15);
            statusName[0] = (char) (statusName[3] ^ 7);
            statusName[7] = (char) (statusName[0] ^ 0x12);
            statusName[5] = (char) (statusName[7] ^ 0x17);
            // Added second, so this name becomes element index 1.
            pluginGeneratedSerialDescriptor.addElement(new String(statusName).intern(), true);
            char[] reasonName = new char[12];
            reasonName[1] = (char) (0x5d33 ^ 0x5d43);
            reasonName[3] = (char) (reasonName[1] ^ 0);
            reasonName[9] = (char) (reasonName[1] ^ 0xa);
            reasonName[11] = (char) (reasonName[3] ^ 0x1e);
            reasonName[7] = (char) (reasonName[11] ^ 0xb);
            reasonName[10] = (char) (reasonName[7] ^ 2);
            reasonName[0] = (char) (reasonName[10] ^ 0x10);
            reasonName[2] = (char) (reasonName[7] ^ 0x36);
            reasonName[6] = (char) (reasonName[2] ^ 0x21);
            reasonName[4] = (char) (reasonName[6] ^ 0x17);
            reasonName[5] = (char) (reasonName[2] ^ 0x21);
            reasonName[8] = (char) (reasonName[0] ^ 0x35);
            // Added third, so this name becomes element index 2.
            pluginGeneratedSerialDescriptor.addElement(new String(reasonName).intern(), true);
            // The static field is assigned only after all three elements are added, so
            // getDescriptor never sees a partly filled descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        // Rebuilds the obfuscated serial name from the given seed.
        private static char[] decodeChars(int seed) {
            // Entry 45 is the only one computed from the seed. The rest are XORed from entries
            // assigned earlier, so reordering these lines would read unset zero chars.
            char[] chars = new char[65];
            chars[45] = (char) (0xffffd545 ^ seed);
            chars[20] = (char) (chars[45] ^ 1);
            chars[58] = (char) (chars[45] ^ 0x17);
            chars[50] = (char) (chars[45] ^ 0x16);
            chars[34] = (char) (chars[45] ^ 0x16);
            chars[47] = (char) (chars[50] ^ 0xa);
            chars[57] = (char) (chars[20] ^ 0x1c);
            chars[23] = (char) (chars[45] ^ 0x16);
            chars[33] = (char) (chars[34] ^ 4);
            chars[6] = (char) (chars[50] ^ 4);
            chars[52] = (char) (chars[45] ^ 0x31);
            chars[40] = (char) (chars[50] ^ 0x11);
            chars[27] = (char) (chars[58] ^ 5);
            chars[51] = (char) (chars[6] ^ 0x4f);
            chars[26] = (char) (chars[33] ^ 0xa);
            chars[44] = (char) (chars[57] ^ 0xb);
            chars[16] = (char) (chars[33] ^ 0x13);
            chars[53] = (char) (chars[40] ^ 0x11);
            chars[25] = (char) (chars[23] ^ 8);
            chars[15] = (char) (chars[44] ^ 7);
            chars[31] = (char) (chars[26] ^ 0x18);
            chars[18] = (char) (chars[53] ^ 0xe);
            chars[11] = (char) (chars[34] ^ 4);
            chars[54] = (char) (chars[11] ^ 0x12);
            chars[9] = (char) (chars[54] ^ 0x1a);
            chars[39] = (char) (chars[20] ^ 0x16);
            chars[48] = (char) (chars[50] ^ 0xb);
            chars[8] = (char) (chars[57] ^ 8);
            chars[22] = (char) (chars[50] ^ 2);
            chars[7] = (char) (chars[18] ^ 0x19);
            chars[36] = (char) (chars[11] ^ 5);
            chars[21] = (char) (chars[39] ^ 5);
            chars[43] = (char) (chars[57] ^ 0x1c);
            chars[13] = (char) (chars[45] ^ 9);
            chars[37] = (char) (chars[25] ^ 8);
            chars[5] = (char) (chars[48] ^ 0x1a);
            chars[10] = (char) (chars[18] ^ 5);
            chars[49] = (char) (chars[26] ^ 0x18);
            chars[30] = (char) (chars[47] ^ 0xa);
            chars[46] = (char) (chars[25] ^ 0x1d);
            chars[42] = (char) (chars[37] ^ 0x4b);
            chars[29] = (char) (chars[34] ^ 7);
            chars[55] = (char) (chars[51] ^ 0x5a);
            chars[17] = (char) (chars[18] ^ 4);
            chars[60] = (char) (chars[31] ^ 3);
            chars[24] = (char) (chars[22] ^ 0x49);
            chars[61] = (char) (chars[24] ^ 0x4b);
            chars[59] = (char) (chars[25] ^ 0x1e);
            chars[2] = (char) (chars[57] ^ 3);
            chars[63] = (char) (chars[54] ^ 1);
            chars[19] = (char) (chars[22] ^ 2);
            chars[12] = (char) (chars[21] ^ 0xf);
            chars[0] = (char) (chars[59] ^ 0x10);
            chars[41] = (char) (chars[49] ^ 0x1c);
            chars[64] = (char) (chars[40] ^ 0x11);
            chars[38] = (char) (chars[48] ^ 0x40);
            chars[14] = (char) (chars[55] ^ 0x5a);
            chars[1] = (char) (chars[57] ^ 1);
            chars[28] = (char) (chars[52] ^ 0x6c);
            chars[4] = (char) (chars[43] ^ 1);
            chars[32] = (char) (chars[6] ^ 0x15);
            chars[62] = (char) (chars[60] ^ 2);
            chars[56] = (char) (chars[9] ^ 8);
            chars[3] = (char) (chars[31] ^ 0x5d);
            chars[35] = (char) (chars[1] ^ 1);
            return chars;
        }
    }
}
