/*
 * Holds one login response entry (token, secondary token, username, metadata) and reads and writes
 * it through kotlinx.serialization. The nested $serializer builds one static descriptor with four
 * optional elements, indices 0 to 3. deserialize and serialize switch on those indices.
 * deserialize records which elements it found in a bit mask and passes the mask to the
 * five-argument constructor, which keeps only the flagged values. serialize skips a null field
 * unless the encoder asks for defaults, so null fields are also what absent input turns into.
 */
package com.jaldavik.brokerage.mkg.login.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.Checks;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value type whose four public fields may each be null; equality, hashing and the text
 * form all cover the same four fields.
 */
public final class LoginResponseItem {
    /**
     * Single shared Companion, used to reach the serializer without naming $serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * All four fields are nullable, and null is also the value an element takes when it is missing
     * from decoded input.
     */
    public final String secondaryToken;
    public final String token;
    public final Metadata metadata;
    public final String username;

    /**
     * Yields the all-null instance, matching what decoding an empty structure produces.
     */
    public LoginResponseItem() {
        this.token = null;
        this.secondaryToken = null;
        this.username = null;
        this.metadata = null;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits before the field comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResponseItem)) {
            return false;
        }
        LoginResponseItem that = (LoginResponseItem) other;
        // Compares the same four fields, in the same order, that hashCode combines.
        return Checks.nullSafeEquals(this.token, that.token) && Checks.nullSafeEquals(this.secondaryToken, that.secondaryToken) && Checks.nullSafeEquals(this.username, that.username) && Checks.nullSafeEquals(this.metadata, that.metadata);
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Null fields count as 0; each partial sum is multiplied by 31 before the next field is
        // added.
        int result = (token == null ? 0 : token.hashCode()) * 31;
        String secondaryToken = this.secondaryToken;
        int result2 = (result + (secondaryToken == null ? 0 : secondaryToken.hashCode())) * 31;
        String username = this.username;
        int result3 = (result2 + (username == null ? 0 : username.hashCode())) * 31;
        Metadata metadata = this.metadata;
        // Example: token with hashCode 97 and the other fields null gives 97*31 = 3007, then
        // 3007*31 = 93217, then 93217*31 = 2889727, plus 0 for metadata.
        return result3 + (metadata != null ? metadata.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each text piece is built char by char, with every entry XORed from a constant or an
        // entry set earlier, so the assignments depend on their order.
        char[] table = new char[27];
        table[10] = (char) (0x43d4 ^ 0x43ba);
        table[13] = (char) (table[10] ^ 0x27);
        table[5] = (char) (table[10] ^ 0x3c);
        table[12] = (char) (table[13] ^ 0x2c);
        table[26] = (char) (table[5] ^ 0x6f);
        table[6] = (char) (table[10] ^ 0xb);
        table[25] = (char) (table[13] ^ 0x30);
        table[18] = (char) (table[6] ^ 6);
        table[2] = (char) (table[18] ^ 4);
        table[9] = (char) (table[13] ^ 0x26);
        table[19] = (char) (table[6] ^ 4);
        table[8] = (char) (table[18] ^ 0x13);
        table[22] = (char) (table[12] ^ 2);
        table[1] = (char) (table[22] ^ 8);
        table[15] = (char) (table[2] ^ 2);
        table[0] = (char) (table[12] ^ 0x29);
        table[17] = (char) (table[6] ^ 0x4d);
        table[24] = (char) (table[0] ^ 0x3e);
        table[3] = (char) (table[2] ^ 0xe);
        table[23] = (char) (table[12] ^ 0xa);
        table[11] = (char) (table[15] ^ 0x16);
        table[7] = (char) (table[26] ^ 0x4e);
        table[21] = (char) (table[17] ^ 0x4d);
        table[20] = (char) (table[23] ^ 0x1b);
        table[16] = (char) (table[3] ^ 4);
        table[4] = (char) (table[16] ^ 3);
        table[14] = (char) (table[11] ^ 7);
        // Interned so repeated toString calls share one prefix instance.
        String prefix = new String(table).intern();
        // StringBuilder.append writes "null" for a null field, so toString never fails on missing
        // values.
        StringBuilder sb = new StringBuilder(prefix).append(this.token);
        char[] table2 = new char[7];
        table2[6] = (char) (0x68fc ^ 0x68c1);
        table2[4] = (char) (table2[6] ^ 0x59);
        table2[5] = (char) (table2[6] ^ 0x58);
        table2[1] = (char) (table2[4] ^ 0x44);
        table2[2] = (char) (table2[6] ^ 0x5e);
        table2[0] = (char) (table2[5] ^ 0x49);
        table2[3] = (char) (table2[0] ^ 0x43);
        // The fields are appended in declaration-independent order token, secondaryToken,
        // username, metadata, with a fixed separator string before each after the first.
        StringBuilder sb2 = sb.append(new String(table2).intern()).append(this.secondaryToken);
        char[] table3 = new char[10];
        table3[4] = (char) (0xffff97fd ^ 0xffff978e);
        table3[7] = (char) (table3[4] ^ 0x14);
        table3[5] = (char) (table3[7] ^ 0x14);
        table3[0] = (char) (table3[5] ^ 0x5f);
        table3[8] = (char) (table3[5] ^ 0x16);
        table3[6] = (char) (table3[8] ^ 4);
        table3[2] = (char) (table3[7] ^ 0xa);
        table3[9] = (char) (table3[0] ^ 0x11);
        table3[1] = (char) (table3[7] ^ 0x47);
        table3[3] = (char) (table3[6] ^ 4);
        StringBuilder sb3 = sb2.append(new String(table3).intern()).append(this.username);
        char[] table4 = new char[11];
        table4[10] = (char) (0x5f42 ^ 0x5f7f);
        table4[8] = (char) (table4[10] ^ 0x49);
        table4[0] = (char) (table4[8] ^ 0x58);
        table4[5] = (char) (table4[10] ^ 0x5c);
        table4[9] = (char) (table4[5] ^ 0);
        table4[7] = (char) (table4[5] ^ 0);
        table4[4] = (char) (table4[10] ^ 0x49);
        table4[1] = (char) (table4[10] ^ 0x1d);
        table4[2] = (char) (table4[8] ^ 0x19);
        table4[3] = (char) (table4[7] ^ 4);
        table4[6] = (char) (table4[0] ^ 0x48);
        // metadata is appended through its own toString.
        StringBuilder sb4 = sb3.append(new String(table4).intern()).append(this.metadata);
        char[] table5 = {(char) (0x1fe5 ^ 0x1fcc)};
        // A fixed one-character suffix closes the text.
        return sb4.append(new String(table5).intern()).toString();
    }

    /**
     * Stateless singleton serializer; all calls share the static descriptor, whose element order
     * the index switches below rely on.
     */
    public static final class $serializer implements GeneratedSerializer<LoginResponseItem> {
        /**
         * Set once in the static block and never replaced; getDescriptor returns this same object.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Assigned before the descriptor is built because the descriptor constructor takes the
         * serializer itself.
         */
        public static final $serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order: three String serializers for indices 0 to
            // 2 and the Metadata serializer for index 3.
            return new KSerializer[]{NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(Metadata.$serializer.INSTANCE)};
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name comes from unpackChars, whose key is computed here from two
            // constants and an offset.
            String serialName = new String(unpackChars((0xaecad91 ^ 0x5596b817) - 106)).intern();
            // The last argument declares four elements; the four addElement calls below fill
            // indices 0 to 3 in call order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(serialName, serializer, 4);
            char[] table = new char[8];
            table[0] = (char) (0x6d3b ^ 0x6d58);
            table[6] = (char) (table[0] ^ 0x11);
            table[7] = (char) (table[6] ^ 0xb);
            table[5] = (char) (table[6] ^ 0x1d);
            table[4] = (char) (table[6] ^ 0x15);
            table[2] = (char) (table[5] ^ 0x1b);
            table[1] = (char) (table[2] ^ 0x15);
            table[3] = (char) (table[2] ^ 0x11);
            // Each element is added with true as the optional flag, so a missing key does not fail
            // decoding and its field stays null.
            pluginGeneratedSerialDescriptor.addElement(new String(table).intern(), true);
            char[] table2 = new char[4];
            table2[3] = (char) (0x2ae ^ 0x2cb);
            table2[1] = (char) (table2[3] ^ 0xa);
            table2[0] = (char) (table2[1] ^ 0xc);
            table2[2] = (char) (table2[0] ^ 7);
            pluginGeneratedSerialDescriptor.addElement(new String(table2).intern(), true);
            char[] table3 = new char[7];
            table3[4] = (char) (0xffffe8b0 ^ 0xffffe8d1);
            table3[5] = (char) (table3[4] ^ 6);
            table3[1] = (char) (table3[4] ^ 4);
            table3[2] = (char) (table3[4] ^ 0x12);
            table3[6] = (char) (table3[2] ^ 0x16);
            table3[3] = (char) (table3[4] ^ 0x12);
            table3[0] = (char) (table3[1] ^ 8);
            pluginGeneratedSerialDescriptor.addElement(new String(table3).intern(), true);
            char[] table4 = new char[8];
            table4[2] = (char) (0x61b2 ^ 0x61c6);
            table4[6] = (char) (table4[2] ^ 0);
            table4[0] = (char) (table4[6] ^ 0x19);
            table4[1] = (char) (table4[6] ^ 0x11);
            table4[7] = (char) (table4[6] ^ 0x15);
            table4[5] = (char) (table4[6] ^ 0x15);
            table4[3] = (char) (table4[7] ^ 0);
            table4[4] = (char) (table4[5] ^ 5);
            pluginGeneratedSerialDescriptor.addElement(new String(table4).intern(), true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public LoginResponseItem deserialize(Decoder decoder) {
            char[] table = new char[7];
            table[3] = (char) (0xffffa53e ^ 0xffffa551);
            table[5] = (char) (table[3] ^ 0xa);
            table[4] = (char) (table[3] ^ 0xb);
            table[2] = (char) (table[4] ^ 7);
            table[1] = (char) (table[5] ^ 0);
            table[6] = (char) (table[1] ^ 0x17);
            table[0] = (char) (table[1] ^ 1);
            Checks.requireNonNullParam(decoder, new String(table).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            // All element reads go through this composite decoder and must be closed by
            // endStructure after the loop.
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            structureDecoder.decodeSequentially();
            // The loop runs until the decoder reports the end of the structure.
            boolean reading = true;
            // Bit mask of the elements read: 1 token, 2 secondaryToken, 4 username, 8 metadata.
            int seen = 0;
            String token = null;
            String secondaryToken = null;
            String username = null;
            Metadata metadata = null;
            while (reading) {
                // The index refers to the descriptor's element order, so it lines up with the
                // addElement calls in the static block.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, and whatever the
                        // decoder returns replaces it, so a repeated key leaves its later value.
                        token = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, token);
                        // Setting the bit tells the constructor this field was present; a present
                        // but null value still sets it.
                        seen |= 1;
                        break;
                    case 1:
                        secondaryToken = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, secondaryToken);
                        seen |= 2;
                        break;
                    case 2:
                        username = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
                        seen |= 4;
                        break;
                    case 3:
                        // Metadata is decoded through its own generated serializer.
                        metadata = (Metadata) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, Metadata.$serializer.INSTANCE, metadata);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 aborts decoding with the offending index.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before building the result, so the decoder's state is finished
            // even though the object is created afterwards.
            structureDecoder.endStructure(serialDescriptor);
            // Example: input with only token and username gives seen = 1|4 = 5, so the constructor
            // keeps those two and nulls the rest.
            return new LoginResponseItem(seen, token, secondaryToken, username, metadata);
        }

        @Override
        public void serialize(Encoder encoder, LoginResponseItem item) {
            char[] table = new char[7];
            table[1] = (char) (0xffffc0dc ^ 0xffffc0b2);
            table[0] = (char) (table[1] ^ 0xb);
            table[6] = (char) (table[0] ^ 0x17);
            table[3] = (char) (table[0] ^ 0xa);
            table[5] = (char) (table[1] ^ 0xb);
            table[4] = (char) (table[0] ^ 1);
            table[2] = (char) (table[6] ^ 0x11);
            // The encoder and the item are both passed to Checks.requireNonNullParam, each with a
            // name string, before anything is written.
            Checks.requireNonNullParam(encoder, new String(table).intern());
            char[] table2 = new char[5];
            table2[4] = (char) (0xffffd548 ^ 0xffffd52d);
            table2[3] = (char) (table2[4] ^ 0x10);
            table2[1] = (char) (table2[3] ^ 0x14);
            table2[2] = (char) (table2[4] ^ 9);
            table2[0] = (char) (table2[2] ^ 0x1a);
            Checks.requireNonNullParam(item, new String(table2).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every element write goes through this composite encoder, which endStructure closes.
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = LoginResponseItem.Companion;
            // A field is written when non-null or when the format asks for default values. A null
            // token is otherwise omitted, and decoding restores it as null.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || item.token != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, item.token);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || item.secondaryToken != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, item.secondaryToken);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || item.username != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, item.username);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || item.metadata != null) {
                // Metadata is written through its own serializer, at index 3 to match the
                // descriptor.
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, Metadata.$serializer.INSTANCE, item.metadata);
            }
            // Closes the structure after the last optional element, whether or not any element was
            // written.
            structureEncoder.endStructure(serialDescriptor);
        }

        /**
         * Returns the shared static descriptor, so serialize and deserialize see the same element
         * indices.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so no parameter serializers are supplied.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Builds the characters of the descriptor's serial name from the given key.
        private static char[] unpackChars(int key) {
            // The array length 65 fixes the name's length. Only chars[42] uses the key; each later
            // assignment XORs an entry already set, so reordering the lines would read unset zero
            // chars.
            char[] chars = new char[65];
            chars[42] = (char) (0x156c ^ key);
            chars[2] = (char) (chars[42] ^ 0x1d);
            chars[43] = (char) (chars[42] ^ 0x1f);
            chars[49] = (char) (chars[43] ^ 0);
            chars[64] = (char) (chars[49] ^ 2);
            chars[48] = (char) (chars[64] ^ 0x21);
            chars[41] = (char) (chars[42] ^ 3);
            chars[16] = (char) (chars[2] ^ 0x1f);
            chars[62] = (char) (chars[43] ^ 0x1b);
            chars[32] = (char) (chars[43] ^ 6);
            chars[15] = (char) (chars[62] ^ 0x16);
            chars[33] = (char) (chars[32] ^ 7);
            chars[56] = (char) (chars[33] ^ 0x1e);
            chars[19] = (char) (chars[33] ^ 0xb);
            chars[13] = (char) (chars[41] ^ 9);
            chars[28] = (char) (chars[48] ^ 0x62);
            chars[20] = (char) (chars[15] ^ 0x10);
            chars[8] = (char) (chars[42] ^ 0x16);
            chars[54] = (char) (chars[56] ^ 0x15);
            chars[53] = (char) (chars[64] ^ 0x3f);
            chars[14] = (char) (chars[62] ^ 0x5a);
            chars[4] = (char) (chars[32] ^ 0x1a);
            chars[24] = (char) (chars[16] ^ 0x5c);
            chars[38] = (char) (chars[32] ^ 0x47);
            chars[23] = (char) (chars[19] ^ 0);
            chars[11] = (char) (chars[14] ^ 0x4f);
            chars[44] = (char) (chars[20] ^ 0x1c);
            chars[3] = (char) (chars[33] ^ 0x40);
            chars[26] = (char) (chars[23] ^ 0xe);
            chars[47] = (char) (chars[43] ^ 0x41);
            chars[31] = (char) (chars[43] ^ 8);
            chars[0] = (char) (chars[56] ^ 0x13);
            chars[17] = (char) (chars[47] ^ 0x41);
            chars[51] = (char) (chars[16] ^ 0x1b);
            chars[55] = (char) (chars[23] ^ 0x16);
            chars[29] = (char) (chars[44] ^ 2);
            chars[63] = (char) (chars[64] ^ 8);
            chars[18] = (char) (chars[0] ^ 8);
            chars[58] = (char) (chars[41] ^ 0x1d);
            chars[35] = (char) (chars[53] ^ 0x36);
            chars[59] = (char) (chars[15] ^ 0x11);
            chars[60] = (char) (chars[58] ^ 0xb);
            chars[25] = (char) (chars[44] ^ 3);
            chars[50] = (char) (chars[58] ^ 9);
            chars[46] = (char) (chars[64] ^ 8);
            chars[39] = (char) (chars[42] ^ 2);
            chars[1] = (char) (chars[41] ^ 0x1c);
            chars[57] = (char) (chars[53] ^ 0x3d);
            chars[37] = (char) (chars[20] ^ 0x1d);
            chars[9] = (char) (chars[50] ^ 0xe);
            chars[61] = (char) (chars[62] ^ 0x3d);
            chars[6] = (char) (chars[16] ^ 0x13);
            chars[45] = (char) (chars[16] ^ 1);
            chars[5] = (char) (chars[44] ^ 0x1a);
            chars[36] = (char) (chars[11] ^ 0x15);
            chars[34] = (char) (chars[37] ^ 0x41);
            chars[40] = (char) (chars[15] ^ 7);
            chars[30] = (char) (chars[20] ^ 0x1d);
            chars[21] = (char) (chars[26] ^ 0xa);
            chars[12] = (char) (chars[17] ^ 1);
            chars[7] = (char) (chars[30] ^ 0x1d);
            chars[27] = (char) (chars[36] ^ 0x13);
            chars[10] = (char) (chars[3] ^ 0x40);
            chars[22] = (char) (chars[4] ^ 0x14);
            chars[52] = (char) (chars[42] ^ 0x1e);
            return chars;
        }

        /**
         * Private so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }
    }

    /**
     * Exposes the serializer in the form the serialization runtime looks up for the class.
     */
    public static final class Companion {
        /**
         * Returns the singleton rather than creating a new serializer.
         */
        public final KSerializer<LoginResponseItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize: seen is the bit mask of elements actually read, and an argument whose
     * bit is clear is ignored.
     */
    public LoginResponseItem(int seen, String token, String secondaryToken, String username, Metadata metadata) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 selects token. Example: seen = 5 keeps token and username, and secondaryToken and
        // metadata become null even if non-null arguments were passed.
        if ((seen & 1) != 0) {
            this.token = token;
        } else {
            this.token = null;
        }
        if ((seen & 2) != 0) {
            this.secondaryToken = secondaryToken;
        } else {
            this.secondaryToken = null;
        }
        if ((seen & 4) != 0) {
            this.username = username;
        } else {
            this.username = null;
        }
        // Bit 8 selects metadata, matching the seen |= 8 in deserialize.
        if ((seen & 8) != 0) {
            this.metadata = metadata;
        } else {
            this.metadata = null;
        }
    }
}
