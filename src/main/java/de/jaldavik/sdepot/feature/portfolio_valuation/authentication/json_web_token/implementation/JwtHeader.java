/*
 * Holds the four string parts of a token header (algorithm, type, key id, content type) as
 * immutable fields and gives them value semantics through equals, hashCode and toString. A nested
 * serializer maps the fields to element indices 0 to 3 of one shared descriptor. It writes the
 * fields in that index order and reads them back in whatever order the decoder reports. Decoding
 * records which indices arrived in a bitmask and hands it to a second constructor, which rejects
 * the header unless all four bits are set. The Companion exposes the serializer's singleton, so
 * callers reach it without naming the nested class.
 */
package de.jaldavik.sdepot.feature.portfolio_valuation.authentication.json_web_token.implementation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import app.core.h62;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.HashUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.MiscUtils2;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Instances are immutable: all four fields are final and each constructor assigns every one of
 * them exactly once.
 */
public final class JwtHeader {

    /**
     * Element 0 of the descriptor; the first field compared in equals and the seed of hashCode.
     */
    public final String algorithm;

    /**
     * Element 1 of the descriptor.
     */
    public final String type;

    /**
     * Element 2 of the descriptor.
     */
    public final String keyId;

    /**
     * Element 3 of the descriptor; its hash is added last, without a multiplier.
     */
    public final String contentType;

    /**
     * Passes each argument to h62.f before any field is assigned, so every call runs against an
     * object whose fields are still unset. The serializer uses the five-argument constructor at
     * the end of the class instead, which skips these calls.
     */
    public JwtHeader(final String algorithm,
                     final String type,
                     final String keyId,
                     final String contentType) {

        super();

        // Builds the second argument for h62.f from one seed character (index 4). Each later
        // character is XORed from one set earlier, so the statements must keep this order; moving
        // one above its source would read a zero char.
        final char[] chars = new char[9];
        chars[4] = (char) (0xeb6 ^ 0xed8);
        chars[0] = (char) (chars[4] ^ 0x1a);
        chars[7] = (char) (chars[0] ^ 4);
        chars[8] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[0] ^ 0x1f);
        chars[6] = (char) (chars[7] ^ 9);
        chars[5] = (char) (chars[4] ^ 0x3a);
        chars[1] = (char) (chars[6] ^ 0x16);
        chars[3] = (char) (chars[2] ^ 0xe);
        h62.f(algorithm, new String(chars).intern());

        // Same scheme as above, seeded at index 0, for the type argument.
        final char[] chars1 = new char[8];
        chars1[0] = (char) (0xffff8a47 ^ 0xffff8a24);
        chars1[1] = (char) (chars1[0] ^ 0xf);
        chars1[7] = (char) (chars1[1] ^ 8);
        chars1[5] = (char) (chars1[1] ^ 0x18);
        chars1[2] = (char) (chars1[5] ^ 0x1d);
        chars1[3] = (char) (chars1[1] ^ 9);
        chars1[4] = (char) (chars1[2] ^ 7);
        chars1[6] = (char) (chars1[2] ^ 0x20);
        h62.f(type, new String(chars1).intern());

        // Same scheme, seeded at index 5, for the keyId argument.
        final char[] chars2 = new char[9];
        chars2[5] = (char) (0xffff9eac ^ 0xffff9ec5);
        chars2[8] = (char) (chars2[5] ^ 4);
        chars2[2] = (char) (chars2[8] ^ 0xa);
        chars2[4] = (char) (chars2[2] ^ 0x15);
        chars2[6] = (char) (chars2[8] ^ 0x19);
        chars2[1] = (char) (chars2[4] ^ 0x1e);
        chars2[3] = (char) (chars2[5] ^ 6);
        chars2[0] = (char) (chars2[8] ^ 0xc);
        chars2[7] = (char) (chars2[3] ^ 7);
        h62.f(keyId, new String(chars2).intern());

        // Same scheme, seeded at index 4, for the contentType argument.
        final char[] chars3 = new char[5];
        chars3[4] = (char) (0x1864 ^ 0x1800);
        chars3[2] = (char) (chars3[4] ^ 0x1d);
        chars3[0] = (char) (chars3[2] ^ 0x12);
        chars3[1] = (char) (chars3[4] ^ 1);
        chars3[3] = (char) (chars3[0] ^ 0x22);
        h62.f(contentType, new String(chars3).intern());

        // Fields are stored only after all four h62.f calls have returned.
        this.algorithm = algorithm;
        this.type = type;
        this.keyId = keyId;
        this.contentType = contentType;
    }

    /**
     * Two headers are equal when all four fields match pairwise under h62.a. The comparison stops
     * at the first field that differs, checking algorithm, type, keyId and contentType in that
     * order.
     */
    @Override
    public final boolean equals(final Object other) {

        // The identity shortcut avoids the four field comparisons when an object is compared with
        // itself.
        if (this == other) return true;
        // A null argument fails instanceof and so returns false here; the pattern variable binds
        // the cast value for the field checks below.
        if (!(other instanceof final JwtHeader jwtHeaderOther)) return false;

        if (!h62.a(this.algorithm, jwtHeaderOther.algorithm)) return false;
        if (!h62.a(this.type, jwtHeaderOther.type)) return false;
        if (!h62.a(this.keyId, jwtHeaderOther.keyId)) return false;
        if (!h62.a(this.contentType, jwtHeaderOther.contentType)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // Starts from algorithm's hash times 31; a hash of 2, for example, gives 62 before type is
        // folded in.
        int result = this.algorithm.hashCode() * 31;

        // Folds type and then keyId into the running value through MiscUtils2.combineHash, with 31
        // passed as the multiplier each time.
        result = MiscUtils2.combineHash(this.type, result, 31);
        result = MiscUtils2.combineHash(this.keyId, result, 31);

        // contentType's hash is added as is, not multiplied, so it only shifts the final value by
        // its own hash.
        return this.contentType.hashCode() + result;
    }

    /**
     * Renders the fields in declaration order, each preceded by a fixed label string built at
     * runtime. The last field and a closing character are handed to HashUtils.appendPair, whose
     * result is returned.
     */
    @Override
    public final String toString() {

        // A 20-character opening label; all characters are derived from index 13, the only one set
        // from constants, so it must be assigned first.
        final char[] prefix = new char[20];
        prefix[13] = (char) (0x1cf3 ^ 0x1c96);
        prefix[6] = (char) (prefix[13] ^ 1);
        prefix[19] = (char) (prefix[6] ^ 0x59);
        prefix[8] = (char) (prefix[13] ^ 0x17);
        prefix[15] = (char) (prefix[6] ^ 0x30);
        prefix[10] = (char) (prefix[19] ^ 0x49);
        prefix[5] = (char) (prefix[6] ^ 5);
        prefix[11] = (char) (prefix[5] ^ 0xe);
        prefix[3] = (char) (prefix[8] ^ 0x3a);
        prefix[12] = (char) (prefix[8] ^ 0x19);
        prefix[14] = (char) (prefix[8] ^ 0x1c);
        prefix[9] = (char) (prefix[10] ^ 0x5c);
        prefix[1] = (char) (prefix[11] ^ 0x18);
        prefix[16] = (char) (prefix[13] ^ 0x1c);
        prefix[4] = (char) (prefix[19] ^ 0x58);
        prefix[0] = (char) (prefix[14] ^ 0x24);
        prefix[18] = (char) (prefix[12] ^ 0xe);
        prefix[7] = (char) (prefix[14] ^ 0xb);
        prefix[2] = (char) (prefix[3] ^ 0x3c);
        prefix[17] = (char) (prefix[13] ^ 0x15);

        final StringBuilder sb = new StringBuilder(new String(prefix).intern());
        sb.append(this.algorithm);

        // The 11-character label placed between algorithm and type, seeded at index 6.
        final char[] chars1 = new char[11];
        chars1[6] = (char) (0xffff8766 ^ 0xffff8708);
        chars1[1] = (char) (chars1[6] ^ 0x4e);
        chars1[3] = (char) (chars1[6] ^ 2);
        chars1[10] = (char) (chars1[1] ^ 0x1d);
        chars1[0] = (char) (chars1[6] ^ 0x42);
        chars1[7] = (char) (chars1[6] ^ 0x1a);
        chars1[2] = (char) (chars1[7] ^ 0x17);
        chars1[4] = (char) (chars1[3] ^ 5);
        chars1[5] = (char) (chars1[2] ^ 6);
        chars1[8] = (char) (chars1[4] ^ 0x20);
        chars1[9] = (char) (chars1[4] ^ 0xd);
        sb.append(new String(chars1).intern()).append(this.type);

        // The 12-character label placed between type and keyId, seeded at index 11.
        final char[] chars2 = new char[12];
        chars2[11] = (char) (0xffffd241 ^ 0xffffd27c);
        chars2[7] = (char) (chars2[11] ^ 0x54);
        chars2[4] = (char) (chars2[7] ^ 0xe);
        chars2[5] = (char) (chars2[4] ^ 8);
        chars2[8] = (char) (chars2[5] ^ 0x1b);
        chars2[0] = (char) (chars2[5] ^ 0x43);
        chars2[3] = (char) (chars2[11] ^ 0x51);
        chars2[6] = (char) (chars2[11] ^ 0x4f);
        chars2[2] = (char) (chars2[7] ^ 8);
        chars2[1] = (char) (chars2[2] ^ 0x41);
        chars2[10] = (char) (chars2[11] ^ 0x50);
        chars2[9] = (char) (chars2[2] ^ 9);
        sb.append(new String(chars2).intern()).append(this.keyId);

        // The 8-character label placed after keyId; contentType is not appended here but passed to
        // appendPair below.
        final char[] chars3 = new char[8];
        chars3[2] = (char) (0x1200 ^ 0x126b);
        chars3[7] = (char) (chars3[2] ^ 0x56);
        chars3[1] = (char) (chars3[2] ^ 0x4b);
        chars3[5] = (char) (chars3[1] ^ 0x69);
        chars3[6] = (char) (chars3[1] ^ 0x44);
        chars3[0] = (char) (chars3[7] ^ 0x11);
        chars3[3] = (char) (chars3[2] ^ 0xe);
        chars3[4] = (char) (chars3[6] ^ 0x1d);
        sb.append(new String(chars3).intern());

        // A one-character closing string, passed with contentType to HashUtils.appendPair.
        final char[] suffix = {(char) (0x3e10 ^ 0x3e39)};

        return HashUtils.appendPair(sb, this.contentType, new String(suffix).intern());
    }

    /**
     * Singleton serializer; its constructor is private and INSTANCE is the only instance created.
     * Both directions share one static descriptor whose element indices 0 to 3 match the field
     * order.
     */
    public static final class $serializer implements GeneratedSerializer<JwtHeader> {

        @Override
        public final JwtHeader deserialize(final Decoder decoder) {

            // Builds the label passed with the decoder to h62.f before any decoding starts.
            final char[] chars = new char[7];
            chars[4] = (char) (0x4d4a ^ 0x4d2e);
            chars[3] = (char) (chars[4] ^ 0xb);
            chars[5] = (char) (chars[3] ^ 0xa);
            chars[2] = (char) (chars[4] ^ 7);
            chars[1] = (char) (chars[3] ^ 0xa);
            chars[6] = (char) (chars[5] ^ 0x17);
            chars[0] = (char) (chars[5] ^ 1);
            h62.f(decoder, new String(chars).intern());

            final var serialDescriptor = getDescriptor();
            final var decodingSegment = decoder.beginStructure(serialDescriptor);
            // Its result is not used, so the index loop below runs on every path.
            decodingSegment.decodeSequentially();

            // Stay null until their element is decoded; the bitmask, not these values, tells the
            // constructor which ones arrived.
            String algorithm = null;
            String type = null;
            String keyId = null;
            String contentType = null;

            // Bit i is set when element i is read. If only algorithm and keyId arrive, for
            // example, the mask is 0x1 | 0x4 = 5.
            int deserializationBitMap = 0;

            var boolDeserializing = true;

            while (boolDeserializing) {

                final var decodingElementIdx = decodingSegment.decodeElementIndex(serialDescriptor);

                switch (decodingElementIdx) {

                    // The decoder returns -1 once no elements remain, which ends the loop.
                    case -1:
                        boolDeserializing = false;
                        break;

                    // Reading the same index twice overwrites the earlier value; the bit is simply
                    // set again.
                    case 0:
                        algorithm = decodingSegment.decodeStringElement(serialDescriptor, 0);
                        deserializationBitMap |= 0x1;
                        break;

                    case 1:
                        type = decodingSegment.decodeStringElement(serialDescriptor, 1);
                        deserializationBitMap |= 0x2;
                        break;

                    case 2:
                        keyId = decodingSegment.decodeStringElement(serialDescriptor, 2);
                        deserializationBitMap |= 0x4;
                        break;

                    case 3:
                        contentType = decodingSegment.decodeStringElement(serialDescriptor, 3);
                        deserializationBitMap |= 0x8;
                        break;

                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException carrying
                    // that index.
                    default:
                        throw new UnknownFieldException(decodingElementIdx);
                }
            }

            // Closes the structure opened by beginStructure; it runs only after the loop has ended
            // normally.
            decodingSegment.endStructure(serialDescriptor);

            // The mask goes to the five-argument constructor, which throws if any of the four bits
            // is clear.
            return new JwtHeader(deserializationBitMap, algorithm, type, keyId, contentType);
        }

        @Override
        public final void serialize(final Encoder encoder, final JwtHeader instance) {

            // Builds the label passed with the encoder to h62.f.
            final char[] chars = new char[7];
            chars[5] = (char) (0x4862 ^ 0x4807);
            chars[6] = (char) (chars[5] ^ 0x17);
            chars[3] = (char) (chars[5] ^ 0xa);
            chars[2] = (char) (chars[5] ^ 6);
            chars[4] = (char) (chars[3] ^ 0xb);
            chars[0] = (char) (chars[4] ^ 1);
            chars[1] = (char) (chars[5] ^ 0xb);
            h62.f(encoder, new String(chars).intern());

            // Builds the label passed with the instance to h62.f before any field is read from it.
            final char[] chars1 = new char[5];
            chars1[3] = (char) (0xffffff8c ^ 0xfffffff9);
            chars1[2] = (char) (chars1[3] ^ 0x19);
            chars1[1] = (char) (chars1[3] ^ 0x14);
            chars1[0] = (char) (chars1[2] ^ 0x1a);
            chars1[4] = (char) (chars1[0] ^ 0x13);
            h62.f(instance, new String(chars1).intern());

            final var serialDescriptor = getDescriptor();
            final var encodingSegment = encoder.beginStructure(serialDescriptor);

            encodingSegment.encodeStringElement(serialDescriptor, 0, instance.algorithm);
            encodingSegment.encodeStringElement(serialDescriptor, 1, instance.type);
            encodingSegment.encodeStringElement(serialDescriptor, 2, instance.keyId);
            encodingSegment.encodeStringElement(serialDescriptor, 3, instance.contentType);

            encodingSegment.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {

            return new KSerializer[]{StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Assigned once in the static block below, after INSTANCE, and never replaced.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        public static final $serializer INSTANCE;

        static {

            // Must precede the descriptor: the descriptor's constructor receives INSTANCE, which
            // would still be null if the order were swapped.
            INSTANCE = new $serializer();

            // The serial name comes from buildChars with a computed seed; 4 is the element count,
            // matching the four addElement calls.
            descriptor = new PluginGeneratedSerialDescriptor(new String(buildChars(1459798625 - 20596075 - 57)).intern(), INSTANCE, 4);

            {
                // The order of these addElement calls assigns element indices 0 to 3, which
                // deserialize and serialize rely on. Passing false marks each element as not
                // optional.
                final char[] chars = new char[3];
                chars[0] = (char) (0xffffade2 ^ 0xffffad96);
                chars[2] = (char) (chars[0] ^ 4);
                chars[1] = (char) (chars[2] ^ 9);
                descriptor.addElement(new String(chars).intern(), false);

                // Name of element 1, seeded at index 3.
                final char[] chars1 = new char[8];
                chars1[3] = (char) (0x499b ^ 0x49fe);
                chars1[5] = (char) (chars1[3] ^ 0x11);
                chars1[4] = (char) (chars1[5] ^ 0x1a);
                chars1[7] = (char) (chars1[4] ^ 0xa);
                chars1[6] = (char) (chars1[5] ^ 0x3d);
                chars1[1] = (char) (chars1[7] ^ 8);
                chars1[2] = (char) (chars1[5] ^ 0x1d);
                chars1[0] = (char) (chars1[4] ^ 0xd);
                descriptor.addElement(new String(chars1).intern(), false);

                // Name of element 2, seeded at index 1.
                final char[] chars2 = new char[3];
                chars2[1] = (char) (0xffff8f9e ^ 0xffff8ff2);
                chars2[0] = (char) (chars2[1] ^ 0xd);
                chars2[2] = (char) (chars2[0] ^ 6);
                descriptor.addElement(new String(chars2).intern(), false);

                // Name of element 3, seeded at index 1.
                final char[] chars3 = new char[3];
                chars3[1] = (char) (0x7d42 ^ 0x7d2b);
                chars3[0] = (char) (chars3[1] ^ 2);
                chars3[2] = (char) (chars3[1] ^ 0xd);
                descriptor.addElement(new String(chars3).intern(), false);
            }
        }

        // Builds the characters of the descriptor's serial name from the given seed.
        private static final char[] buildChars(final int intSeed) {

            // Only ca[32] depends on the seed; every other slot is XORed from a slot set earlier.
            // The char cast keeps just the low 16 bits, so only those bits of the seed affect the
            // result, and a different seed XORs every character by the same difference.
            final var ca = new char[103];

            ca[32] = (char) (0x7cc9 ^ intSeed);
            ca[89] = (char) (ca[32] ^ 0x0000);
            ca[2] = (char) (ca[32] ^ 0x005a);
            ca[5] = (char) (ca[89] ^ 0x0015);
            ca[46] = (char) (ca[32] ^ 0x001b);
            ca[68] = (char) (ca[46] ^ 0x0030);
            ca[88] = (char) (ca[5] ^ 0x0000);
            ca[52] = (char) (ca[32] ^ 0x001c);
            ca[63] = (char) (ca[2] ^ 0x0000);
            ca[69] = (char) (ca[68] ^ 0x0028);
            ca[80] = (char) (ca[2] ^ 0x0043);
            ca[42] = (char) (ca[88] ^ 0x0014);
            ca[25] = (char) (ca[5] ^ 0x0014);
            ca[74] = (char) (ca[52] ^ 0x0007);
            ca[35] = (char) (ca[5] ^ 0x000d);
            ca[21] = (char) (ca[42] ^ 0x0013);
            ca[11] = (char) (ca[32] ^ 0x001a);
            ca[23] = (char) (ca[89] ^ 0x0015);
            ca[50] = (char) (ca[88] ^ 0x0014);
            ca[29] = (char) (ca[32] ^ 0x0004);
            ca[31] = (char) (ca[68] ^ 0x002d);
            ca[7] = (char) (ca[2] ^ 0x0048);
            ca[30] = (char) (ca[35] ^ 0x0003);
            ca[96] = (char) (ca[7] ^ 0x0012);
            ca[45] = (char) (ca[50] ^ 0x001c);
            ca[87] = (char) (ca[46] ^ 0x001b);
            ca[54] = (char) (ca[25] ^ 0x001b);
            ca[38] = (char) (ca[29] ^ 0x002f);
            ca[48] = (char) (ca[23] ^ 0x004f);
            ca[49] = (char) (ca[38] ^ 0x003e);
            ca[61] = (char) (ca[38] ^ 0x0030);
            ca[43] = (char) (ca[74] ^ 0x000e);
            ca[15] = (char) (ca[43] ^ 0x0005);
            ca[86] = (char) (ca[89] ^ 0x001a);
            ca[18] = (char) (ca[2] ^ 0x0041);
            ca[99] = (char) (ca[45] ^ 0x0008);
            ca[41] = (char) (ca[42] ^ 0x0019);
            ca[94] = (char) (ca[30] ^ 0x0025);
            ca[47] = (char) (ca[46] ^ 0x0001);
            ca[39] = (char) (ca[41] ^ 0x001a);
            ca[33] = (char) (ca[15] ^ 0x0002);
            ca[36] = (char) (ca[46] ^ 0x0006);
            ca[73] = (char) (ca[11] ^ 0x001a);
            ca[101] = (char) (ca[2] ^ 0x004b);
            ca[83] = (char) (ca[36] ^ 0x000c);
            ca[98] = (char) (ca[31] ^ 0x0017);
            ca[70] = (char) (ca[88] ^ 0x0004);
            ca[44] = (char) (ca[98] ^ 0x0011);
            ca[12] = (char) (ca[35] ^ 0x0016);
            ca[59] = (char) (ca[86] ^ 0x001a);
            ca[16] = (char) (ca[52] ^ 0x000d);
            ca[8] = (char) (ca[5] ^ 0x0008);
            ca[84] = (char) (ca[49] ^ 0x000c);
            ca[81] = (char) (ca[47] ^ 0x001e);
            ca[4] = (char) (ca[18] ^ 0x001b);
            ca[14] = (char) (ca[99] ^ 0x0012);
            ca[90] = (char) (ca[12] ^ 0x0013);
            ca[95] = (char) (ca[23] ^ 0x0016);
            ca[17] = (char) (ca[4] ^ 0x0004);
            ca[72] = (char) (ca[81] ^ 0x002f);
            ca[85] = (char) (ca[31] ^ 0x0017);
            ca[51] = (char) (ca[12] ^ 0x000e);
            ca[92] = (char) (ca[88] ^ 0x000f);
            ca[6] = (char) (ca[74] ^ 0x001d);
            ca[76] = (char) (ca[68] ^ 0x003a);
            ca[40] = (char) (ca[15] ^ 0x0005);
            ca[19] = (char) (ca[29] ^ 0x0004);
            ca[3] = (char) (ca[44] ^ 0x0007);
            ca[56] = (char) (ca[38] ^ 0x0036);
            ca[9] = (char) (ca[46] ^ 0x0001);
            ca[66] = (char) (ca[12] ^ 0x0015);
            ca[55] = (char) (ca[33] ^ 0x0012);
            ca[27] = (char) (ca[59] ^ 0x0011);
            ca[64] = (char) (ca[63] ^ 0x0044);
            ca[57] = (char) (ca[15] ^ 0x0007);
            ca[34] = (char) (ca[25] ^ 0x001a);
            ca[78] = (char) (ca[81] ^ 0x005e);
            ca[62] = (char) (ca[16] ^ 0x000b);
            ca[93] = (char) (ca[45] ^ 0x0047);
            ca[102] = (char) (ca[78] ^ 0x005c);
            ca[71] = (char) (ca[36] ^ 0x000b);
            ca[91] = (char) (ca[72] ^ 0x0030);
            ca[28] = (char) (ca[34] ^ 0x0041);
            ca[1] = (char) (ca[68] ^ 0x003a);
            ca[53] = (char) (ca[44] ^ 0x0011);
            ca[100] = (char) (ca[23] ^ 0x0005);
            ca[97] = (char) (ca[44] ^ 0x003c);
            ca[75] = (char) (ca[71] ^ 0x0009);
            ca[67] = (char) (ca[28] ^ 0x0040);
            ca[79] = (char) (ca[72] ^ 0x0036);
            ca[65] = (char) (ca[71] ^ 0x0011);
            ca[10] = (char) (ca[71] ^ 0x0003);
            ca[82] = (char) (ca[68] ^ 0x0033);
            ca[37] = (char) (ca[82] ^ 0x0003);
            ca[20] = (char) (ca[79] ^ 0x0047);
            ca[26] = (char) (ca[80] ^ 0x001f);
            ca[24] = (char) (ca[20] ^ 0x005a);
            ca[13] = (char) (ca[69] ^ 0x0059);
            ca[60] = (char) (ca[95] ^ 0x001e);
            ca[0] = (char) (ca[51] ^ 0x0010);
            ca[58] = (char) (ca[60] ^ 0x0008);
            ca[77] = (char) (ca[72] ^ 0x0031);
            ca[22] = (char) (ca[66] ^ 0x000a);

            // The caller wraps the array in a String and interns it.
            return ca;
        }
    }

    /**
     * Holds the accessor for the serializer; its constructor is private, so only the static field
     * below creates it.
     */
    public static final class Companion {

        /**
         * Returns the shared singleton rather than a new serializer.
         */
        public final KSerializer<JwtHeader> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
            super();
        }
    }

    /**
     * Set once in the static block at the end of the class.
     */
    public static final Companion Companion;

    // Used by the serializer; fails unless all four fields were decoded.
    public JwtHeader(final int deserializationBitMap, final String algorithm, final String type, final String keyId, final String contentType) {

        // This constructor does not make the h62.f calls of the public one; it checks only the
        // bitmask.
        super();

        // 15 is 0b1111, one bit per element. A mask of 5, for example, gives 5 & 15 = 5, which
        // fails; the mask, 15 and the descriptor are passed so the absent elements can be
        // identified.
        if (15 != (deserializationBitMap & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(deserializationBitMap, 15, $serializer.INSTANCE.getDescriptor());
            // Ends the branch, so the assignments below run only when all four bits are set.
            throw null;
        }

        this.algorithm = algorithm;
        this.type = type;
        this.keyId = keyId;
        this.contentType = contentType;
    }

    static {
        // Created during class initialization, before any caller can reach Companion.serializer().
        Companion = new Companion();
    }
}
