/*
 * Holds a five-field payload (three strings and two long values) as an immutable value, with
 * kotlinx.serialization support. Companion hands out the single $serializer, whose static block
 * builds a five-element descriptor. serialize and deserialize both walk that descriptor by index:
 * 0 issuer, 1 subject, 2 audience, 3 expiresAt, 4 issuedAt. deserialize records which indices it
 * read in a bitmask and passes it to the bitmask constructor, which rejects the payload unless all
 * five bits are set. Serial names, parameter names and toString text are assembled at run time
 * from XOR-ed character constants.
 */
package de.jaldavik.sdepot.feature.portfolio_valuation.authentication.json_web_token.implementation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.Checks;
import app.core.StringHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.MiscUtils2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * All fields are final and are set only in the two constructors, so an instance never changes
 * after it is built.
 */
public final class JwtPayload {
    /**
     * Static holder whose only member is serializer(); callers reach the generated serializer
     * through it.
     */
    public static final Companion Companion = new Companion();
    public final String audience;
    public final long expiresAt;
    public final long issuedAt;
    public final String issuer;
    public final String subject;

    public static final class Companion {
        /**
         * Returns the same INSTANCE on every call, so all callers share one serializer and one
         * descriptor.
         */
        public final KSerializer<JwtPayload> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Implementing GeneratedSerializer lets kotlinx.serialization ask for per-element serializers
     * and type-parameter serializers, beyond plain serialize and deserialize.
     */
    public static final class $serializer implements GeneratedSerializer<JwtPayload> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block and returned by getDescriptor, so every serialize and
         * deserialize call works against the same element layout.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The seed arithmetic runs before the call. decodeTableChars fills a 104-char array
            // for the serial name, and only one slot depends on the seed.
            char[] decodeTableChars = decodeTableChars(616928523 - -888332724 - 12);
            // The element count 5 must match the five addElement calls below and the indices 0 to
            // 4 used in serialize, deserialize and childSerializers. INSTANCE is already non-null
            // here, because its initializer comes earlier in the class text and static
            // initializers run in that order.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(new String(decodeTableChars).intern(), INSTANCE, 5);
            // Each element name has three chars. One comes from XOR-ing two constants and the
            // others are XOR-ed from it. The order of the addElement calls fixes each element's
            // index.
            char[] cs1 = new char[3];
            cs1[2] = (char) (0x43ad ^ 0x43de);
            cs1[0] = (char) (cs1[2] ^ 0x1a);
            cs1[1] = (char) (cs1[0] ^ 0x1a);
            // The false argument marks the element as not optional, so input must supply it.
            descriptor1.addElement(new String(cs1).intern(), false);
            char[] cs2 = new char[3];
            cs2[1] = (char) (0x23a7 ^ 0x23d2);
            cs2[2] = (char) (cs2[1] ^ 0x11);
            cs2[0] = (char) (cs2[2] ^ 5);
            descriptor1.addElement(new String(cs2).intern(), false);
            char[] cs3 = new char[3];
            cs3[2] = (char) (0xffffcf86 ^ 0xffffcfe4);
            cs3[0] = (char) (cs3[2] ^ 0x11);
            cs3[1] = (char) (cs3[0] ^ 6);
            descriptor1.addElement(new String(cs3).intern(), false);
            char[] cs4 = new char[3];
            cs4[0] = (char) (0xffffdb9f ^ 0xffffdbf6);
            cs4[2] = (char) (cs4[0] ^ 0x1d);
            cs4[1] = (char) (cs4[0] ^ 8);
            descriptor1.addElement(new String(cs4).intern(), false);
            char[] cs5 = new char[3];
            cs5[2] = (char) (0xffffe5d1 ^ 0xffffe5a1);
            cs5[1] = (char) (cs5[2] ^ 8);
            cs5[0] = (char) (cs5[1] ^ 0x1d);
            descriptor1.addElement(new String(cs5).intern(), false);
            descriptor = descriptor1;
        }

        @Override
        public JwtPayload deserialize(Decoder decoder) {
            // Builds the parameter name used in the null check. The seed is the arithmetic result
            // handed to decodeKeyChars.
            char[] cs = decodeKeyChars(1997177959 - 646858249 + 121);
            Checks.requireNonNullParam(decoder, new String(cs).intern());
            SerialDescriptor descriptor = getDescriptor();
            // These defaults never reach a returned object, because the bitmask constructor throws
            // unless every element was read.
            String issuer = null;
            String subject = null;
            String audience = null;
            long expiresAt = 0;
            long issuedAt = 0;
            int reading = 1;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The return value is ignored, so the index-driven loop below runs for every format.
            compositeDecoder.decodeSequentially();
            // Bit n set means element n was read: 1, 2, 4, 8 and 16 for indices 0 to 4.
            int seenFields = 0;
            while (reading != 0) {
                // The value -1 is CompositeDecoder.DECODE_DONE, which the decoder returns when the
                // structure has no more elements. It clears the reading flag and ends the loop.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        case 0:
                            // If an index arrives twice, the later value overwrites the earlier
                            // one and the same bit is simply set again.
                            issuer = compositeDecoder.decodeStringElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            subject = compositeDecoder.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            audience = compositeDecoder.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            expiresAt = compositeDecoder.decodeLongElement(descriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            issuedAt = compositeDecoder.decodeLongElement(descriptor, 4);
                            seenFields |= 16;
                            break;
                        // Any other index means the decoder and this switch disagree on the
                        // layout, so decoding stops with the library's UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = 0;
                }
            }
            // endStructure runs only after DECODE_DONE, so the decoder sees the whole object
            // consumed before the result is built.
            compositeDecoder.endStructure(descriptor);
            // Example: if issuer, subject, audience and expiresAt were read but issuedAt was
            // absent, the mask is 1|2|4|8 = 15, and the constructor rejects it because 15 & 31 is
            // not 31.
            return new JwtPayload(seenFields, issuer, subject, audience, expiresAt, issuedAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The private constructor keeps INSTANCE as the only serializer object.
         */
        private $serializer() {
        }

        // Builds an obfuscated 7-character string from the given seed.
        private char[] decodeKeyChars(int i) {
            char[] cs = new char[7];
            // The cast keeps the low 16 bits of 0x3eb8 XOR seed. Every other slot is XOR-ed from
            // cs[3] or from a slot derived from it, so each line must stay after the line that
            // fills its source slot.
            cs[3] = (char) (0x3eb8 ^ i);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[6] = (char) (cs[4] ^ 0x16);
            cs[1] = (char) (cs[4] ^ 1);
            cs[0] = (char) (cs[1] ^ 1);
            cs[2] = (char) (cs[4] ^ 7);
            cs[5] = (char) (cs[2] ^ 6);
            return cs;
        }

        // Builds the obfuscated serial name from the given seed.
        private static char[] decodeTableChars(int i) {
            char[] cs = new char[104];
            // Only cs[91] depends on the seed. Each later line fills one slot by XOR with a slot
            // filled earlier, so reordering these lines would read unfilled (zero) chars.
            cs[91] = (char) (0x76dc ^ i);
            cs[84] = (char) (cs[91] ^ 2);
            cs[0] = (char) (cs[91] ^ 0xb);
            cs[39] = (char) (cs[0] ^ 0x12);
            cs[63] = (char) (cs[39] ^ 0x58);
            cs[71] = (char) (cs[39] ^ 0x14);
            cs[5] = (char) (cs[0] ^ 5);
            cs[42] = (char) (cs[63] ^ 0x5b);
            cs[87] = (char) (cs[42] ^ 1);
            cs[78] = (char) (cs[87] ^ 0x5a);
            cs[6] = (char) (cs[87] ^ 6);
            cs[25] = (char) (cs[42] ^ 0);
            cs[10] = (char) (cs[87] ^ 0x15);
            cs[89] = (char) (cs[5] ^ 0x15);
            cs[65] = (char) (cs[42] ^ 6);
            cs[61] = (char) (cs[5] ^ 0xe);
            cs[81] = (char) (cs[5] ^ 0x11);
            cs[29] = (char) (cs[65] ^ 3);
            cs[33] = (char) (cs[29] ^ 0x16);
            cs[15] = (char) (cs[91] ^ 0xb);
            cs[40] = (char) (cs[5] ^ 0);
            cs[67] = (char) (cs[87] ^ 0x1a);
            cs[3] = (char) (cs[40] ^ 0x12);
            cs[82] = (char) (cs[87] ^ 0x18);
            cs[37] = (char) (cs[61] ^ 0);
            cs[43] = (char) (cs[5] ^ 0);
            cs[27] = (char) (cs[5] ^ 4);
            cs[90] = (char) (cs[37] ^ 6);
            cs[21] = (char) (cs[71] ^ 4);
            cs[50] = (char) (cs[40] ^ 0x14);
            cs[8] = (char) (cs[63] ^ 0x47);
            cs[96] = (char) (cs[78] ^ 0x5a);
            cs[55] = (char) (cs[96] ^ 0);
            cs[46] = (char) (cs[50] ^ 0x1a);
            cs[22] = (char) (cs[67] ^ 0xb);
            cs[16] = (char) (cs[78] ^ 0x4b);
            cs[7] = (char) (cs[21] ^ 0);
            cs[100] = (char) (cs[55] ^ 0x18);
            cs[30] = (char) (cs[16] ^ 0xa);
            cs[24] = (char) (cs[29] ^ 4);
            cs[77] = (char) (cs[8] ^ 7);
            cs[41] = (char) (cs[90] ^ 5);
            cs[69] = (char) (cs[63] ^ 0x59);
            cs[98] = (char) (cs[15] ^ 5);
            cs[86] = (char) (cs[61] ^ 1);
            cs[14] = (char) (cs[5] ^ 0x12);
            cs[18] = (char) (cs[30] ^ 0);
            cs[95] = (char) (cs[40] ^ 0x16);
            cs[13] = (char) (cs[39] ^ 0x58);
            cs[94] = (char) (cs[27] ^ 0x2f);
            cs[49] = (char) (cs[37] ^ 0xe);
            cs[1] = (char) (cs[95] ^ 0x12);
            cs[31] = (char) (cs[5] ^ 0x13);
            cs[35] = (char) (cs[67] ^ 2);
            cs[97] = (char) (cs[100] ^ 0x3c);
            cs[2] = (char) (cs[95] ^ 0x59);
            cs[76] = (char) (cs[15] ^ 1);
            cs[53] = (char) (cs[10] ^ 4);
            cs[66] = (char) (cs[6] ^ 0x1d);
            cs[12] = (char) (cs[22] ^ 0x1f);
            cs[73] = (char) (cs[87] ^ 0);
            cs[20] = (char) (cs[10] ^ 0x4f);
            cs[62] = (char) (cs[63] ^ 0x40);
            cs[75] = (char) (cs[42] ^ 0x1e);
            cs[85] = (char) (cs[14] ^ 0x16);
            cs[70] = (char) (cs[63] ^ 0x4b);
            cs[60] = (char) (cs[30] ^ 6);
            cs[102] = (char) (cs[53] ^ 4);
            cs[79] = (char) (cs[73] ^ 0x1d);
            cs[74] = (char) (cs[33] ^ 9);
            cs[11] = (char) (cs[60] ^ 7);
            cs[28] = (char) (cs[81] ^ 0x5e);
            cs[93] = (char) (cs[37] ^ 0x41);
            cs[38] = (char) (cs[13] ^ 0x71);
            cs[48] = (char) (cs[81] ^ 0x5e);
            cs[26] = (char) (cs[15] ^ 0x16);
            cs[34] = (char) (cs[3] ^ 0x1c);
            cs[23] = (char) (cs[98] ^ 0);
            cs[45] = (char) (cs[67] ^ 7);
            cs[83] = (char) (cs[34] ^ 0xa);
            cs[68] = (char) (cs[39] ^ 0x29);
            cs[57] = (char) (cs[38] ^ 0x3c);
            cs[103] = (char) (cs[24] ^ 0x10);
            cs[47] = (char) (cs[35] ^ 2);
            cs[51] = (char) (cs[7] ^ 0x12);
            cs[32] = (char) (cs[84] ^ 0x19);
            cs[59] = (char) (cs[61] ^ 0x1b);
            cs[72] = (char) (cs[13] ^ 0x71);
            cs[92] = (char) (cs[14] ^ 0x1d);
            cs[99] = (char) (cs[87] ^ 0xd);
            cs[44] = (char) (cs[2] ^ 0x5a);
            cs[64] = (char) (cs[3] ^ 0x19);
            cs[58] = (char) (cs[97] ^ 0x31);
            cs[36] = (char) (cs[93] ^ 0x47);
            cs[54] = (char) (cs[55] ^ 0x1a);
            cs[19] = (char) (cs[15] ^ 0x10);
            cs[17] = (char) (cs[36] ^ 0x19);
            cs[9] = (char) (cs[47] ^ 0);
            cs[4] = (char) (cs[33] ^ 0x12);
            cs[52] = (char) (cs[10] ^ 9);
            cs[88] = (char) (cs[91] ^ 0xe);
            cs[101] = (char) (cs[13] ^ 0x41);
            cs[80] = (char) (cs[90] ^ 4);
            cs[56] = (char) (cs[59] ^ 0x1d);
            return cs;
        }

        @Override
        public void serialize(Encoder encoder, JwtPayload value) {
            // The parameter names for both null checks are rebuilt from XOR-ed constants on every
            // call.
            char[] cs = new char[7];
            cs[2] = (char) (0xfffff3bb ^ 0xfffff3d8);
            cs[6] = (char) (cs[2] ^ 0x11);
            cs[3] = (char) (cs[6] ^ 0x1d);
            cs[4] = (char) (cs[2] ^ 7);
            cs[1] = (char) (cs[6] ^ 0x1c);
            cs[0] = (char) (cs[3] ^ 0xa);
            cs[5] = (char) (cs[3] ^ 0xa);
            Checks.requireNonNullParam(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[0] = (char) (0x719d ^ 0x71eb);
            cs1[3] = (char) (cs1[0] ^ 3);
            cs1[4] = (char) (cs1[3] ^ 0x10);
            cs1[2] = (char) (cs1[0] ^ 0x1a);
            cs1[1] = (char) (cs1[4] ^ 4);
            Checks.requireNonNullParam(value, new String(cs1).intern());
            // Every element is written, in index order 0 to 4, with the same indices deserialize
            // switches on. None is skipped, which keeps the output readable by the
            // all-bits-required check in deserialize.
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, value.issuer);
            compositeEncoder.encodeStringElement(descriptor, 1, value.subject);
            compositeEncoder.encodeStringElement(descriptor, 2, value.audience);
            compositeEncoder.encodeLongElement(descriptor, 3, value.expiresAt);
            compositeEncoder.encodeLongElement(descriptor, 4, value.issuedAt);
            // endStructure closes the structure opened by beginStructure above.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // StringSerializer.INSTANCE and LongSerializer.INSTANCE are the library's singletons,
            // so one reference is reused for all three string slots.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with the descriptor indices. Indices 0 to 2 share StringSerializers.SERIALIZER and indices
            // 3 and 4 use hj2.a, matching the p and A calls that deserialize makes per index.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array from the plugin helpers
            // is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Called by deserialize with seen1 carrying one bit per element read. Unlike the public
     * constructor, it makes no null checks on the strings.
     */
    public JwtPayload(int seen1, String issuer, String subject, String audience, long expiresAt, long issuedAt) {
        // All five fields are required.
        if ((31 & seen1) != 31) {
            // 31 is binary 11111, one bit per index 0 to 4. The library receives the seen mask,
            // the required mask and the descriptor to report which elements are missing.
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call returns. It ends this path so the compiler does not see the
            // final fields left unassigned.
            throw null;
        }
        this.issuer = issuer;
        this.subject = subject;
        this.audience = audience;
        this.expiresAt = expiresAt;
        this.issuedAt = issuedAt;
    }

    /**
     * Public constructor for building a payload in code. The three strings go through
     * Checks.requireNonNullParam, each with its own parameter name, and the two longs need no
     * check.
     */
    public JwtPayload(String issuer, String subject, String audience, long expiresAt, long issuedAt) {
        char[] cs = new char[6];
        cs[5] = (char) (0xffffb023 ^ 0xffffb051);
        cs[2] = (char) (cs[5] ^ 1);
        cs[3] = (char) (cs[2] ^ 6);
        cs[4] = (char) (cs[5] ^ 0x17);
        cs[0] = (char) (cs[5] ^ 0x1b);
        cs[1] = (char) (cs[4] ^ 0x16);
        Checks.requireNonNullParam(issuer, new String(cs).intern());
        char[] cs1 = new char[8];
        cs1[4] = (char) (0xffffa540 ^ 0xffffa525);
        cs1[7] = (char) (cs1[4] ^ 0);
        cs1[6] = (char) (cs1[4] ^ 6);
        cs1[1] = (char) (cs1[6] ^ 0x16);
        cs1[5] = (char) (cs1[6] ^ 0xd);
        cs1[3] = (char) (cs1[6] ^ 0xa);
        cs1[0] = (char) (cs1[3] ^ 8);
        cs1[2] = (char) (cs1[3] ^ 0xd);
        Checks.requireNonNullParam(subject, new String(cs1).intern());
        char[] cs2 = new char[7];
        cs2[3] = (char) (0x6deb ^ 0x6d81);
        cs2[5] = (char) (cs2[3] ^ 9);
        cs2[6] = (char) (cs2[3] ^ 0x1e);
        cs2[0] = (char) (cs2[3] ^ 0x19);
        cs2[2] = (char) (cs2[3] ^ 8);
        cs2[1] = (char) (cs2[5] ^ 0x16);
        cs2[4] = (char) (cs2[2] ^ 7);
        Checks.requireNonNullParam(audience, new String(cs2).intern());
        this.issuer = issuer;
        this.subject = subject;
        this.audience = audience;
        this.expiresAt = expiresAt;
        this.issuedAt = issuedAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first, then the type. After that each field is compared in turn, and
        // the method returns false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof JwtPayload)) {
            return false;
        }
        JwtPayload jwtPayload = (JwtPayload) other;
        // The three strings are compared with Checks.nullSafeEquals, and the longs by plain value.
        if (!Checks.nullSafeEquals(this.issuer, jwtPayload.issuer)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.subject, jwtPayload.subject)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.audience, jwtPayload.audience)) {
            return false;
        }
        if (this.expiresAt != jwtPayload.expiresAt || this.issuedAt != jwtPayload.issuedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, keeping equal objects on equal hashes.
        // The running value starts at issuer's hash times 31, and each helper receives the next
        // field, the running value and the factor 31.
        int result = this.issuer.hashCode() * 31;
        int withSubject = MiscUtils2.combineHash(this.subject, result, 31);
        int withAudience = MiscUtils2.combineHash(this.audience, withSubject, 31);
        int withExpiresAt = StringHelpers.hashMix(this.expiresAt, withAudience, 31);
        // issuedAt is added last through Long.hashCode, which folds its upper and lower 32 bits,
        // with no further multiplication.
        return Long.hashCode(this.issuedAt) + withExpiresAt;
    }

    @Override
    public final String toString() {
        // The fixed text pieces placed before each field value are rebuilt from XOR-ed constants
        // and interned on every call.
        char[] cs = new char[18];
        cs[12] = (char) (0xffff9bf7 ^ 0xffff9b84);
        cs[10] = (char) (cs[12] ^ 0x5b);
        cs[7] = (char) (cs[10] ^ 0x47);
        cs[16] = (char) (cs[10] ^ 0x5a);
        cs[13] = (char) (cs[12] ^ 0);
        cs[6] = (char) (cs[7] ^ 3);
        cs[0] = (char) (cs[13] ^ 0x39);
        cs[11] = (char) (cs[16] ^ 0x1b);
        cs[1] = (char) (cs[6] ^ 0x1b);
        cs[15] = (char) (cs[0] ^ 0x2f);
        cs[5] = (char) (cs[1] ^ 0xe);
        cs[4] = (char) (cs[13] ^ 0x12);
        cs[17] = (char) (cs[6] ^ 0x51);
        cs[9] = (char) (cs[6] ^ 8);
        cs[3] = (char) (cs[11] ^ 0x39);
        cs[8] = (char) (cs[7] ^ 0xe);
        cs[2] = (char) (cs[12] ^ 7);
        cs[14] = (char) (cs[4] ^ 0x14);
        String s = new String(cs).intern();
        // Fields are appended in index order (issuer, subject, audience, expiresAt, issuedAt),
        // each after its own text piece.
        StringBuilder builder = new StringBuilder(s).append(this.issuer);
        char[] cs1 = new char[11];
        cs1[0] = (char) (0xffff9c81 ^ 0xffff9cad);
        cs1[4] = (char) (cs1[0] ^ 0x48);
        cs1[3] = (char) (cs1[0] ^ 0x59);
        cs1[6] = (char) (cs1[4] ^ 1);
        cs1[9] = (char) (cs1[3] ^ 0x10);
        cs1[7] = (char) (cs1[3] ^ 0x1b);
        cs1[1] = (char) (cs1[3] ^ 0x55);
        cs1[2] = (char) (cs1[0] ^ 0x4d);
        cs1[8] = (char) (cs1[7] ^ 0xd);
        cs1[10] = (char) (cs1[3] ^ 0x48);
        cs1[5] = (char) (cs1[9] ^ 0xc);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.subject);
        char[] cs2 = new char[10];
        cs2[0] = (char) (0xfffff4ab ^ 0xfffff487);
        cs2[4] = (char) (cs2[0] ^ 0x4e);
        cs2[5] = (char) (cs2[4] ^ 8);
        cs2[1] = (char) (cs2[4] ^ 0x42);
        cs2[6] = (char) (cs2[1] ^ 0x45);
        cs2[9] = (char) (cs2[1] ^ 0x1d);
        cs2[7] = (char) (cs2[0] ^ 0x4f);
        cs2[3] = (char) (cs2[0] ^ 0x59);
        cs2[8] = (char) (cs2[3] ^ 1);
        cs2[2] = (char) (cs2[4] ^ 0x11);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.audience);
        char[] cs3 = new char[11];
        cs3[6] = (char) (0x5336 ^ 0x5353);
        cs3[2] = (char) (cs3[6] ^ 0xc);
        cs3[5] = (char) (cs3[6] ^ 0x10);
        cs3[10] = (char) (cs3[6] ^ 0x58);
        cs3[8] = (char) (cs3[6] ^ 0x24);
        cs3[0] = (char) (cs3[10] ^ 0x11);
        cs3[9] = (char) (cs3[5] ^ 1);
        cs3[3] = (char) (cs3[2] ^ 0x1a);
        cs3[7] = (char) (cs3[5] ^ 0x11);
        cs3[4] = (char) (cs3[5] ^ 6);
        cs3[1] = (char) (cs3[5] ^ 0x55);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(this.expiresAt);
        char[] cs4 = new char[13];
        cs4[8] = (char) (0xffffd441 ^ 0xffffd435);
        cs4[9] = (char) (cs4[8] ^ 0x1d);
        cs4[10] = (char) (cs4[9] ^ 6);
        cs4[3] = (char) (cs4[8] ^ 0xc);
        cs4[4] = (char) (cs4[8] ^ 4);
        cs4[2] = (char) (cs4[9] ^ 0xc);
        cs4[1] = (char) (cs4[8] ^ 0x54);
        cs4[5] = (char) (cs4[1] ^ 0x45);
        cs4[7] = (char) (cs4[4] ^ 0x11);
        cs4[0] = (char) (cs4[10] ^ 0x43);
        cs4[6] = (char) (cs4[9] ^ 0x1b);
        cs4[12] = (char) (cs4[9] ^ 0x54);
        cs4[11] = (char) (cs4[4] ^ 0x1e);
        StringBuilder builder4 = builder3.append(new String(cs4).intern());
        // The last long and a one-char trailing piece go to MiscUtils2.appendLongAndString, and
        // its result is what toString returns.
        long issuedAt = this.issuedAt;
        char[] cs5 = {(char) (0x4b90 ^ 0x4bb9)};
        return MiscUtils2.appendLongAndString(builder4, issuedAt, new String(cs5).intern());
    }
}
