/*
 * Holds the metadata of a successful login (a session id, an optional order reference, a list of
 * TAN info entries and an optional signature challenge) together with its kotlinx.serialization
 * serializer. The nested $serializer builds a four-element descriptor once in its static
 * initializer. deserialize reads elements by index, records which ones arrived in a bit mask, and
 * hands that mask to the five-argument constructor, which rejects missing required elements and
 * nulls absent optional ones. serialize writes the elements back in descriptor order and skips
 * null optional ones unless the encoder asks for defaults. equals, hashCode and toString each
 * cover all four fields.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.successful;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.core.h62;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LoginResponseMetadataDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 2 holds a serializer, the list wrapper around
     * LoginResponseTanInfoDto's serializer; the other elements get their serializers directly in
     * deserialize, serialize and childSerializers, which all read slot 2 from this shared array.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, new ArrayListSerializer<>(LoginResponseTanInfoDto.$serializer.INSTANCE), null};
    /**
     * Element 0 and required. When built through deserialize it comes from decodeStringElement,
     * and hashCode dereferences it without a null check.
     */
    public final String sessionId;
    /**
     * Element 1 and optional; the constructor stores null when the input did not contain it.
     */
    public final OrderReferenceDto orderReference;
    /**
     * Element 2. The constructor's mask requires it to be present, but its serializer is wrapped
     * as nullable, so an explicit null in the input can still land here.
     */
    public final List<LoginResponseTanInfoDto> tanInfos;
    /**
     * Element 3 and optional; it is null when absent, just like orderReference.
     */
    public final SignatureChallengeDto signatureChallenge;

    /**
     * Compares the fields in declaration order, passing each pair to h62.a; the first pair that
     * check rejects makes the result false, and only if all four pass is it true.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginResponseMetadataDto)) {
            return false;
        } else {
            LoginResponseMetadataDto dto = (LoginResponseMetadataDto) other;
            String otherSessionId = dto.sessionId;
            if (!h62.a(this.sessionId, otherSessionId)) {
                return false;
            } else if (!h62.a(this.orderReference, dto.orderReference)) {
                return false;
            } else if (!h62.a(this.tanInfos, dto.tanInfos)) {
                return false;
            } else if (!h62.a(this.signatureChallenge, dto.signatureChallenge)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Uses a 31-multiplier polynomial over the four fields. The three nullable fields add 0
        // when null. For example, with sessionId hash h and the rest null, the result is
        // h*31*31*31 = h*29791, wrapping silently on int overflow.
        int result = this.sessionId.hashCode() * 31;
        OrderReferenceDto orderReference = this.orderReference;
        result = (result + (orderReference != null ? orderReference.hashCode() : 0)) * 31;
        List<LoginResponseTanInfoDto> tanInfos = this.tanInfos;
        result = (result + (tanInfos != null ? tanInfos.hashCode() : 0)) * 31;
        SignatureChallengeDto signatureChallenge = this.signatureChallenge;
        return result + (signatureChallenge != null ? signatureChallenge.hashCode() : 0);
    }

    public final String toString() {
        // Each label segment is rebuilt into a fresh char array by a chain of XORs from one seed
        // value. The field values are appended between these segments in declaration order.
        char[] c = new char[46];
        c[22] = (char)(0xffff8329 ^ 0xffff835d);
        c[9] = (char)(c[22] ^ 27);
        c[0] = (char)(c[9] ^ 35);
        c[11] = (char)(c[22] ^ 7);
        c[5] = (char)(c[9] ^ 61);
        c[28] = (char)(c[11] ^ 27);
        c[10] = (char)(c[9] ^ 1);
        c[20] = (char)(c[5] ^ 51);
        c[38] = (char)(c[28] ^ 6);
        c[6] = (char)(c[5] ^ 55);
        c[30] = (char)(c[0] ^ 34);
        c[35] = (char)(c[20] ^ 21);
        c[13] = (char)(c[5] ^ 31);
        c[41] = (char)(c[35] ^ 21);
        c[32] = (char)(c[20] ^ 8);
        c[7] = (char)(c[13] ^ 62);
        c[34] = (char)(c[6] ^ 4);
        c[8] = (char)(c[35] ^ 4);
        c[37] = (char)(c[8] ^ 31);
        c[2] = (char)(c[11] ^ 20);
        c[26] = (char)(c[11] ^ 6);
        c[33] = (char)(c[37] ^ 12);
        c[16] = (char)(c[10] ^ 15);
        c[42] = (char)(c[10] ^ 26);
        c[24] = (char)(c[26] ^ 93);
        c[12] = (char)(c[9] ^ 10);
        c[27] = (char)(c[42] ^ 0);
        c[21] = (char)(c[10] ^ 42);
        c[23] = (char)(c[9] ^ 0);
        c[31] = (char)(c[26] ^ 1);
        c[17] = (char)(c[2] ^ 3);
        c[18] = (char)(c[28] ^ 9);
        c[15] = (char)(c[16] ^ 21);
        c[14] = (char)(c[42] ^ 17);
        c[44] = (char)(c[38] ^ 29);
        c[36] = (char)(c[6] ^ 12);
        c[29] = (char)(c[13] ^ 40);
        c[25] = (char)(c[36] ^ 8);
        c[45] = (char)(c[33] ^ 94);
        c[39] = (char)(c[18] ^ 50);
        c[19] = (char)(c[36] ^ 29);
        c[43] = (char)(c[31] ^ 1);
        c[40] = (char)(c[25] ^ 21);
        c[4] = (char)(c[45] ^ 83);
        c[3] = (char)(c[31] ^ 29);
        c[1] = (char)(c[3] ^ 6);
        // Interning makes repeated toString calls share one String instance per label instead of
        // keeping new copies.
        String prefix = (new String(c)).intern();
        // StringBuilder.append(Object) writes "null" for a null field, so absent optional fields
        // still print.
        StringBuilder builder = (new StringBuilder(prefix)).append(this.sessionId);
        c = new char[17];
        c[0] = (char)(0xfffff41e ^ 0xfffff432);
        c[2] = (char)(c[0] ^ 67);
        c[6] = (char)(c[0] ^ 94);
        c[8] = (char)(c[2] ^ 10);
        c[1] = (char)(c[6] ^ 82);
        c[12] = (char)(c[1] ^ 69);
        c[10] = (char)(c[12] ^ 0);
        c[16] = (char)(c[6] ^ 79);
        c[9] = (char)(c[2] ^ 9);
        c[7] = (char)(c[1] ^ 114);
        c[13] = (char)(c[8] ^ 11);
        c[15] = (char)(c[7] ^ 55);
        c[4] = (char)(c[8] ^ 1);
        c[3] = (char)(c[9] ^ 20);
        c[11] = (char)(c[12] ^ 23);
        c[5] = (char)(c[12] ^ 0);
        c[14] = (char)(c[15] ^ 6);
        builder = builder.append((new String(c)).intern()).append(this.orderReference);
        c = new char[14];
        c[0] = (char)(0xffffe18d ^ 0xffffe1a1);
        c[2] = (char)(c[0] ^ 88);
        c[11] = (char)(c[0] ^ 95);
        c[3] = (char)(c[0] ^ 77);
        c[4] = (char)(c[11] ^ 29);
        c[9] = (char)(c[3] ^ 45);
        c[8] = (char)(c[3] ^ 14);
        c[10] = (char)(c[8] ^ 6);
        c[5] = (char)(c[10] ^ 32);
        c[1] = (char)(c[0] ^ 12);
        c[12] = (char)(c[2] ^ 0);
        c[6] = (char)(c[0] ^ 66);
        c[7] = (char)(c[8] ^ 9);
        c[13] = (char)(c[9] ^ 113);
        // The third label is followed by the tanInfos list, rendered through the List's own
        // toString.
        builder = builder.append((new String(c)).intern()).append(this.tanInfos);
        c = new char[21];
        c[18] = (char)(0xffffa0dd ^ 0xffffa0ba);
        c[1] = (char)(c[18] ^ 71);
        c[6] = (char)(c[1] ^ 65);
        c[10] = (char)(c[1] ^ 69);
        c[17] = (char)(c[18] ^ 9);
        c[19] = (char)(c[6] ^ 4);
        c[13] = (char)(c[10] ^ 4);
        c[8] = (char)(c[10] ^ 16);
        c[0] = (char)(c[6] ^ 77);
        c[20] = (char)(c[13] ^ 92);
        c[2] = (char)(c[0] ^ 95);
        c[7] = (char)(c[6] ^ 21);
        c[16] = (char)(c[20] ^ 88);
        c[4] = (char)(c[8] ^ 18);
        c[15] = (char)(c[8] ^ 25);
        c[5] = (char)(c[16] ^ 11);
        c[9] = (char)(c[19] ^ 23);
        c[14] = (char)(c[9] ^ 30);
        c[3] = (char)(c[13] ^ 8);
        c[11] = (char)(c[1] ^ 99);
        c[12] = (char)(c[20] ^ 85);
        // The fourth label is followed by signatureChallenge; a single closing character is
        // appended after it.
        builder = builder.append((new String(c)).intern()).append(this.signatureChallenge);
        c = new char[]{(char)(0x7dc9 ^ 0x7de0)};
        builder = builder.append((new String(c)).intern());
        return builder.toString();
    }

    /**
     * Mask 5 covers bits 0 and 2, which are sessionId and tanInfos. For example, seen = 0b0101
     * passes, while seen = 0b0011 gives 3 & 5 = 1, which is not 5, so the missing-field exception
     * reports which required bits are absent.
     */
    public LoginResponseMetadataDto(int seen, String sessionId, OrderReferenceDto orderReference, List tanInfos, SignatureChallengeDto signatureChallenge) {
        // Bit i of seen marks element i as present; elements 0 and 2 are required.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            // The library helper throws before this point; throw null only tells the compiler the
            // path ends, so the final fields below need no assignment on it.
            throw null;
        }

        this.sessionId = sessionId;
        // The value of an optional field is trusted only when its bit is set. With seen = 5, both
        // orderReference and signatureChallenge become null whatever arguments were passed.
        if ((seen & 2) == 0) {
            this.orderReference = null;
        } else {
            this.orderReference = orderReference;
        }

        // Needs no bit test, because the mask check above already guarantees bit 2 is set.
        this.tanInfos = tanInfos;
        if ((seen & 8) == 0) {
            this.signatureChallenge = null;
        } else {
            this.signatureChallenge = signatureChallenge;
        }

    }

    /**
     * A stateless singleton serializer; INSTANCE is the only instance, since the constructor is
     * private.
     */
    public static final class $serializer implements GeneratedSerializer<LoginResponseMetadataDto> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once during class initialization and returned by every getDescriptor call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor's serial name comes from keyToChars, applied to an int computed here.
            char[] c = keyToChars(369227948 - 308438059 + 48);
            String serialName = (new String(c)).intern();
            // INSTANCE is initialized before this static block runs, so the descriptor receives a
            // non-null serializer. Capacity 4 matches the four addElement calls; their order fixes
            // element indices 0 to 3.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 4);
            c = new char[20];
            c[8] = (char)(1229 ^ 1198);
            c[1] = (char)(c[8] ^ 22);
            c[2] = (char)(c[1] ^ 1);
            c[18] = (char)(c[2] ^ 1);
            c[7] = (char)(c[8] ^ 10);
            c[13] = (char)(c[8] ^ 13);
            c[16] = (char)(c[13] ^ 15);
            c[4] = (char)(c[13] ^ 11);
            c[19] = (char)(c[1] ^ 6);
            c[15] = (char)(c[2] ^ 0);
            c[14] = (char)(c[4] ^ 54);
            c[10] = (char)(c[8] ^ 23);
            c[5] = (char)(c[14] ^ 61);
            c[3] = (char)(c[15] ^ 28);
            c[6] = (char)(c[14] ^ 39);
            c[17] = (char)(c[15] ^ 0);
            c[11] = (char)(c[8] ^ 10);
            c[0] = (char)(c[4] ^ 4);
            c[9] = (char)(c[2] ^ 21);
            c[12] = (char)(c[4] ^ 10);
            // Index 0 is added as non-optional (false), matching bit 0 of the constructor's
            // required mask.
            pluginDescriptor.addElement((new String(c)).intern(), false);
            c = new char[14];
            c[11] = (char)(0x521 ^ 0x54f);
            c[10] = (char)(c[11] ^ 11);
            c[3] = (char)(c[10] ^ 0);
            c[12] = (char)(c[10] ^ 6);
            c[13] = (char)(c[11] ^ 11);
            c[0] = (char)(c[12] ^ 12);
            c[9] = (char)(c[3] ^ 23);
            c[7] = (char)(c[0] ^ 9);
            c[8] = (char)(c[12] ^ 6);
            c[2] = (char)(c[11] ^ 10);
            c[1] = (char)(c[9] ^ 0);
            c[5] = (char)(c[2] ^ 54);
            c[6] = (char)(c[2] ^ 1);
            c[4] = (char)(c[8] ^ 23);
            // Index 1 is added as optional (true); if it is absent, the constructor stores null.
            pluginDescriptor.addElement((new String(c)).intern(), true);
            c = new char[11];
            c[1] = (char)(24758 ^ 24791);
            c[10] = (char)(c[1] ^ 21);
            c[2] = (char)(c[1] ^ 15);
            c[5] = (char)(c[1] ^ 7);
            c[4] = (char)(c[5] ^ 8);
            c[9] = (char)(c[10] ^ 7);
            c[6] = (char)(c[9] ^ 28);
            c[8] = (char)(c[5] ^ 15);
            c[0] = (char)(c[5] ^ 18);
            c[3] = (char)(c[9] ^ 58);
            c[7] = (char)(c[6] ^ 35);
            // Index 2 is added as non-optional, matching bit 2 of the required mask 5.
            pluginDescriptor.addElement((new String(c)).intern(), false);
            c = new char[18];
            c[0] = (char)(0xffff8dba ^ 0xffff8dc9);
            c[14] = (char)(c[0] ^ 22);
            c[17] = (char)(c[0] ^ 22);
            c[15] = (char)(c[17] ^ 11);
            c[10] = (char)(c[0] ^ 27);
            c[2] = (char)(c[17] ^ 2);
            c[3] = (char)(c[2] ^ 9);
            c[1] = (char)(c[2] ^ 14);
            c[9] = (char)(c[15] ^ 45);
            c[16] = (char)(c[3] ^ 9);
            c[4] = (char)(c[1] ^ 8);
            c[7] = (char)(c[17] ^ 23);
            c[6] = (char)(c[7] ^ 7);
            c[12] = (char)(c[7] ^ 30);
            c[5] = (char)(c[10] ^ 28);
            c[11] = (char)(c[5] ^ 21);
            c[8] = (char)(c[16] ^ 2);
            c[13] = (char)(c[17] ^ 9);
            // Index 3 is added as optional, like index 1.
            pluginDescriptor.addElement((new String(c)).intern(), true);
            descriptor = pluginDescriptor;
        }

        @Override
        public LoginResponseMetadataDto deserialize(Decoder decoder) {
            // seedToChars turns a computed int into a seven-character string, which is passed to
            // h62.f with the decoder before any decoding starts.
            char[] c = seedToChars((0x4cf70721 ^ 0x7f437d71) + 38);
            h62.f(decoder, (new String(c)).intern());
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = LoginResponseMetadataDto.serializers;
            // The result is ignored, so decoding always goes through the index-driven loop below,
            // even for formats that could decode sequentially.
            compositeDecoder.decodeSequentially();
            String sessionId = null;
            OrderReferenceDto orderReference = null;
            List tanInfos = null;
            SignatureChallengeDto signatureChallenge = null;
            boolean decoding = true;
            // Bit i is set once element i has been read; the constructor checks these bits.
            int seen = 0;

            while (decoding) {
                // The -1 case matches CompositeDecoder.DECODE_DONE and ends the loop; other values
                // are indices into the descriptor.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        sessionId = compositeDecoder.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Passes the current value as the previous one, so a repeated key reuses
                        // it. Setting the same bit twice is harmless because OR is idempotent.
                        orderReference = (OrderReferenceDto) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, OrderReferenceDto.$serializer.INSTANCE, orderReference);
                        seen |= 2;
                        break;
                    case 2:
                        // Uses the shared list serializer from slot 2, so the nullable list
                        // decodes with the same element serializer that serialize uses.
                        tanInfos = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, serializers[2], tanInfos);
                        seen |= 4;
                        break;
                    case 3:
                        signatureChallenge = (SignatureChallengeDto) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, SignatureChallengeDto.$serializer.INSTANCE, signatureChallenge);
                        seen |= 8;
                        break;
                    default:
                        // Any index beyond the four declared elements is rejected instead of being
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDesc);
            // Validation happens in the constructor. For example, input with only sessionId gives
            // seen = 1, and 1 & 5 = 1, so a missing-field exception is thrown.
            return new LoginResponseMetadataDto(seen, sessionId, orderReference, tanInfos, signatureChallenge);
        }

        @Override
        public void serialize(Encoder encoder, LoginResponseMetadataDto value) {
            // Two short strings are built from XOR chains and passed to h62.f, first with the
            // encoder and then with value, before anything is written.
            char[] c = new char[7];
            c[4] = (char)(0xffff9f1f ^ 0xffff9f7b);
            c[1] = (char)(c[4] ^ 10);
            c[0] = (char)(c[4] ^ 1);
            c[5] = (char)(c[4] ^ 1);
            c[6] = (char)(c[0] ^ 23);
            c[2] = (char)(c[1] ^ 13);
            c[3] = (char)(c[1] ^ 1);
            h62.f(encoder, (new String(c)).intern());
            c = new char[5];
            c[0] = (char)(0xae7 ^ 0xa91);
            c[1] = (char)(c[0] ^ 23);
            c[3] = (char)(c[0] ^ 3);
            c[4] = (char)(c[3] ^ 16);
            c[2] = (char)(c[0] ^ 26);
            h62.f(value, (new String(c)).intern());
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // Always written first, as element 0.
            compositeEncoder.encodeStringElement(serialDesc, 0, value.sessionId);
            // A null optional element is written only when the encoder is configured to encode
            // defaults. If it is omitted, decoding leaves its bit clear and the constructor stores
            // null, so the round trip keeps the value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || value.orderReference != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, OrderReferenceDto.$serializer.INSTANCE, value.orderReference);
            }

            // Written without a condition, even when null, because element 2 is required on
            // decode. Skipping it would make reading it back fail the mask check.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, LoginResponseMetadataDto.serializers[2], value.tanInfos);
            // Uses the same rule as element 1: it is written if non-null or if defaults are
            // requested.
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || value.signatureChallenge != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, SignatureChallengeDto.$serializer.INSTANCE, value.signatureChallenge);
            }

            // Closes the structure opened by beginStructure, using the same descriptor.
            compositeEncoder.endStructure(serialDesc);
        }

        private $serializer() {
        }

        /**
         * Fills seven chars from one int. Every entry chains back to a[1] = 31251 ^ t, so a
         * different t changes every character.
         */
        private static char[] seedToChars(int t) {
            char[] a = new char[7];
            a[1] = (char)(31251 ^ t);
            a[0] = (char)(a[1] ^ 1);
            a[5] = (char)(a[0] ^ 1);
            a[3] = (char)(a[5] ^ 10);
            a[2] = (char)(a[3] ^ 12);
            a[6] = (char)(a[2] ^ 17);
            a[4] = (char)(a[5] ^ 1);
            return a;
        }

        /**
         * Fills an 83-char array. Each entry it sets is derived from a[16] = 0xffff94c3 ^ t,
         * through other entries set earlier in the same sequence.
         */
        private static char[] keyToChars(int t) {
            char[] a = new char[83];
            a[16] = (char)(0xffff94c3 ^ t);
            a[1] = (char)(a[16] ^ 29);
            a[64] = (char)(a[1] ^ 61);
            a[29] = (char)(a[16] ^ 30);
            a[76] = (char)(a[29] ^ 8);
            a[65] = (char)(a[29] ^ 9);
            a[19] = (char)(a[64] ^ 55);
            a[8] = (char)(a[16] ^ 20);
            a[41] = (char)(a[8] ^ 21);
            a[61] = (char)(a[29] ^ 11);
            a[73] = (char)(a[29] ^ 9);
            a[75] = (char)(a[41] ^ 18);
            a[68] = (char)(a[64] ^ 61);
            a[80] = (char)(a[19] ^ 33);
            a[69] = (char)(a[65] ^ 11);
            a[59] = (char)(a[1] ^ 35);
            a[70] = (char)(a[1] ^ 28);
            a[25] = (char)(a[73] ^ 8);
            a[72] = (char)(a[41] ^ 62);
            a[71] = (char)(a[61] ^ 2);
            a[63] = (char)(a[59] ^ 34);
            a[57] = (char)(a[19] ^ 9);
            a[51] = (char)(a[16] ^ 17);
            a[7] = (char)(a[65] ^ 23);
            a[14] = (char)(a[59] ^ 98);
            a[2] = (char)(a[57] ^ 1);
            a[79] = (char)(a[72] ^ 44);
            a[13] = (char)(a[68] ^ 21);
            a[27] = (char)(a[61] ^ 0);
            a[39] = (char)(a[27] ^ 21);
            a[56] = (char)(a[14] ^ 91);
            a[50] = (char)(a[69] ^ 13);
            a[31] = (char)(a[27] ^ 0);
            a[4] = (char)(a[76] ^ 23);
            a[66] = (char)(a[61] ^ 20);
            a[33] = (char)(a[31] ^ 9);
            a[32] = (char)(a[65] ^ 12);
            a[82] = (char)(a[4] ^ 28);
            a[24] = (char)(a[65] ^ 75);
            a[38] = (char)(a[31] ^ 73);
            a[62] = (char)(a[56] ^ 28);
            a[74] = (char)(a[32] ^ 29);
            a[44] = (char)(a[73] ^ 11);
            a[54] = (char)(a[32] ^ 26);
            a[40] = (char)(a[56] ^ 16);
            a[20] = (char)(a[76] ^ 22);
            a[3] = (char)(a[7] ^ 92);
            a[47] = (char)(a[16] ^ 92);
            a[49] = (char)(a[54] ^ 6);
            a[55] = (char)(a[4] ^ 21);
            a[81] = (char)(a[40] ^ 17);
            a[48] = (char)(a[47] ^ 93);
            a[43] = (char)(a[19] ^ 10);
            a[11] = (char)(a[48] ^ 18);
            a[28] = (char)(a[76] ^ 74);
            a[17] = (char)(a[38] ^ 65);
            a[67] = (char)(a[31] ^ 23);
            a[37] = (char)(a[67] ^ 31);
            a[46] = (char)(a[50] ^ 6);
            a[30] = (char)(a[1] ^ 0);
            a[22] = (char)(a[2] ^ 10);
            a[60] = (char)(a[63] ^ 1);
            a[23] = (char)(a[24] ^ 75);
            a[18] = (char)(a[17] ^ 4);
            a[78] = (char)(a[55] ^ 18);
            a[15] = (char)(a[64] ^ 48);
            a[21] = (char)(a[48] ^ 18);
            a[10] = (char)(a[60] ^ 1);
            a[53] = (char)(a[48] ^ 0);
            a[26] = (char)(a[75] ^ 10);
            a[5] = (char)(a[73] ^ 17);
            a[9] = (char)(a[53] ^ 26);
            a[6] = (char)(a[54] ^ 18);
            a[52] = (char)(a[27] ^ 2);
            a[36] = (char)(a[31] ^ 19);
            a[58] = (char)(a[10] ^ 64);
            a[0] = (char)(a[54] ^ 16);
            a[12] = (char)(a[1] ^ 1);
            a[42] = (char)(a[16] ^ 2);
            a[77] = (char)(a[10] ^ 15);
            a[35] = (char)(a[55] ^ 2);
            a[45] = (char)(a[69] ^ 29);
            a[34] = (char)(a[3] ^ 0);
            return a;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = LoginResponseMetadataDto.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OrderReferenceDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(SignatureChallengeDto.$serializer.INSTANCE)};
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
    }

    /**
     * Entry point for callers needing a KSerializer for this type; serializer() returns the single
     * $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<LoginResponseMetadataDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
