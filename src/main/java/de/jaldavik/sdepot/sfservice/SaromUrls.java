/*
 * Immutable value holding five strings, with a kotlinx.serialization serializer that writes and
 * reads them as one structure. The nested $serializer builds a static descriptor with five
 * required elements at indexes 0 to 4. serialize encodes the fields in that index order, and
 * deserialize decodes them in any order while recording which ones arrived in a bit mask.
 * deserialize passes that mask to the public constructor, which rejects the object unless all five
 * bits are set. equals, hashCode and toString work over the same five fields, and Companion
 * exposes the serializer singleton.
 */
package de.jaldavik.sdepot.sfservice;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashUtils;
import app.core.MiscUtils2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SaromUrls {

    /**
     * seen0 is the presence mask built by $serializer.deserialize: bit 0 means baseUrl arrived,
     * bit 1 loginUrl, bit 2 quotesUrl, bit 3 ordersUrl and bit 4 suffixUrl. For example, seen0 =
     * 23 (binary 10111) gives 23 & 31 = 23, which is not 31, so ordersUrl (bit 3) is reported
     * missing.
     */
    public SaromUrls(int seen0, String baseUrl, String loginUrl, String quotesUrl, String ordersUrl, String suffixUrl) {
        // all five fields must have been present
        if (31 != (seen0 & 31)) {
            // The helper receives the mask, the required mask 31 and the descriptor so the error
            // can name the missing elements. The following throw null ensures the assignments
            // below are never reached on this path.
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields are assigned only after the mask check passes, so an instance built through this
        // constructor has had every element decoded.
        this.baseUrl = baseUrl;
        this.loginUrl = loginUrl;
        this.quotesUrl = quotesUrl;
        this.ordersUrl = ordersUrl;
        this.suffixUrl = suffixUrl;
    }

    /**
     * All five fields are public and final, and are set only in the constructor. Their order
     * matches the element indexes 0 to 4 used by the descriptor, serialize and deserialize.
     */
    public final String baseUrl;
    public final String loginUrl;
    public final String quotesUrl;
    public final String ordersUrl;
    public final String suffixUrl;

    /**
     * Compares the five fields in declaration order through Checks.nullSafeEquals and returns
     * false at the first mismatch. Only another SaromUrls instance can be equal.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SaromUrls)) return false;
        if (!Checks.nullSafeEquals(baseUrl, ((SaromUrls) object).baseUrl)) return false;
        if (!Checks.nullSafeEquals(loginUrl, ((SaromUrls) object).loginUrl)) return false;
        if (!Checks.nullSafeEquals(quotesUrl, ((SaromUrls) object).quotesUrl)) return false;
        if (!Checks.nullSafeEquals(ordersUrl, ((SaromUrls) object).ordersUrl)) return false;
        if (!Checks.nullSafeEquals(suffixUrl, ((SaromUrls) object).suffixUrl)) return false;
        return true;
    }

    /**
     * Folds the five fields into one int, starting from baseUrl's hash multiplied by 31. The three
     * middle fields are mixed in through MiscUtils2.combineHash with multiplier 31, and
     * suffixUrl's hash is added last without a further multiply. Calling hashCode directly on
     * baseUrl and suffixUrl throws NullPointerException if either is null.
     */
    public int hashCode() {
        int $hc = baseUrl.hashCode() * 31;
        $hc = MiscUtils2.combineHash(loginUrl, $hc, 31);
        $hc = MiscUtils2.combineHash(quotesUrl, $hc, 31);
        $hc = MiscUtils2.combineHash(ordersUrl, $hc, 31);
        $hc += suffixUrl.hashCode();
        return $hc;
    }

    /**
     * Builds the text form with a single StringBuilder by alternating literal pieces with the
     * first four fields in declaration order. suffixUrl and a closing piece are then handed to
     * HashUtils.appendPair, whose result is returned.
     */
    public String toString() {
        // Each literal piece is a char array filled from one seed, the XOR of two constants, with
        // every other entry derived by XOR from an entry set earlier. The assignments therefore
        // cannot be reordered without changing the text.
        char[] data = new char[21];
        data[19] = (char) (0xffffd94e ^ 0xffffd922);
        data[9] = (char) (data[19] ^ 0x44);
        data[8] = (char) (data[9] ^ 0x5b);
        data[1] = (char) (data[8] ^ 0x12);
        data[4] = (char) (data[1] ^ 0xc);
        data[2] = (char) (data[19] ^ 0x1e);
        data[14] = (char) (data[2] ^ 0x17);
        data[18] = (char) (data[14] ^ 0x17);
        data[15] = (char) (data[8] ^ 7);
        data[0] = (char) (data[8] ^ 0x20);
        data[10] = (char) (data[0] ^ 0x3e);
        data[20] = (char) (data[2] ^ 0x4f);
        data[3] = (char) (data[15] ^ 0x1b);
        data[13] = (char) (data[2] ^ 0x19);
        data[16] = (char) (data[4] ^ 0x1e);
        data[11] = (char) (data[4] ^ 0xc);
        data[17] = (char) (data[15] ^ 0x21);
        data[6] = (char) (data[15] ^ 6);
        data[12] = (char) (data[13] ^ 0x19);
        data[7] = (char) (data[0] ^ 0x3f);
        data[5] = (char) (data[1] ^ 0x34);
        // The first piece starts the builder and baseUrl follows it directly. intern() returns the
        // pooled String instance for these characters.
        StringBuilder builder = new StringBuilder(new String(data).intern()).append(baseUrl);
        char[] data2 = new char[18];
        data2[17] = (char) (0xfffffdd5 ^ 0xfffffde8);
        data2[11] = (char) (data2[17] ^ 0x51);
        data2[14] = (char) (data2[17] ^ 0x5c);
        data2[13] = (char) (data2[11] ^ 4);
        data2[12] = (char) (data2[17] ^ 0x7e);
        data2[8] = (char) (data2[17] ^ 0x4e);
        data2[0] = (char) (data2[13] ^ 0x44);
        data2[2] = (char) (data2[12] ^ 0x2e);
        data2[7] = (char) (data2[2] ^ 0x19);
        data2[5] = (char) (data2[12] ^ 0x28);
        data2[10] = (char) (data2[14] ^ 0x13);
        data2[6] = (char) (data2[5] ^ 0xe);
        data2[1] = (char) (data2[7] ^ 0x54);
        data2[16] = (char) (data2[17] ^ 0x49);
        data2[15] = (char) (data2[2] ^ 0x1f);
        data2[4] = (char) (data2[16] ^ 6);
        data2[3] = (char) (data2[2] ^ 0xc);
        data2[9] = (char) (data2[4] ^ 0x27);
        // Second piece, followed by loginUrl.
        builder.append(new String(data2).intern()).append(loginUrl);
        char[] data3 = new char[19];
        data3[7] = (char) (0x499a ^ 0x49ee);
        data3[6] = (char) (data3[7] ^ 0x11);
        data3[5] = (char) (data3[7] ^ 0x1f);
        data3[1] = (char) (data3[7] ^ 0x54);
        data3[3] = (char) (data3[5] ^ 0xa);
        data3[9] = (char) (data3[1] ^ 0x75);
        data3[11] = (char) (data3[6] ^ 9);
        data3[17] = (char) (data3[1] ^ 0x48);
        data3[14] = (char) (data3[5] ^ 0xa);
        data3[10] = (char) (data3[1] ^ 0x52);
        data3[4] = (char) (data3[9] ^ 0x27);
        data3[16] = (char) (data3[9] ^ 0x36);
        data3[18] = (char) (data3[9] ^ 0x68);
        data3[12] = (char) (data3[10] ^ 0x21);
        data3[15] = (char) (data3[7] ^ 6);
        data3[13] = (char) (data3[12] ^ 0x36);
        data3[0] = (char) (data3[4] ^ 0x5e);
        data3[2] = (char) (data3[11] ^ 1);
        data3[8] = (char) (data3[16] ^ 0x10);
        // Third piece, followed by quotesUrl.
        builder.append(new String(data3).intern()).append(quotesUrl);
        char[] data4 = new char[23];
        data4[22] = (char) (0x3546 ^ 0x357b);
        data4[12] = (char) (data4[22] ^ 0x49);
        data4[9] = (char) (data4[12] ^ 0x1a);
        data4[1] = (char) (data4[22] ^ 0x1d);
        data4[11] = (char) (data4[1] ^ 0x43);
        data4[0] = (char) (data4[11] ^ 0x4f);
        data4[14] = (char) (data4[0] ^ 0x43);
        data4[20] = (char) (data4[11] ^ 0x11);
        data4[10] = (char) (data4[0] ^ 0x49);
        data4[8] = (char) (data4[0] ^ 0x42);
        data4[6] = (char) (data4[20] ^ 0x31);
        data4[15] = (char) (data4[9] ^ 0);
        data4[21] = (char) (data4[8] ^ 2);
        data4[5] = (char) (data4[0] ^ 0x4d);
        data4[17] = (char) (data4[12] ^ 0x1d);
        data4[2] = (char) (data4[17] ^ 0xd);
        data4[16] = (char) (data4[1] ^ 0x46);
        data4[18] = (char) (data4[10] ^ 2);
        data4[7] = (char) (data4[16] ^ 9);
        data4[13] = (char) (data4[14] ^ 0x2c);
        data4[3] = (char) (data4[11] ^ 6);
        data4[19] = (char) (data4[11] ^ 0x36);
        data4[4] = (char) (data4[3] ^ 0xe);
        // Fourth piece, followed by ordersUrl.
        builder.append(new String(data4).intern()).append(ordersUrl);
        char[] data5 = new char[9];
        data5[5] = (char) (0x1870 ^ 0x1825);
        data5[3] = (char) (data5[5] ^ 0x33);
        data5[0] = (char) (data5[5] ^ 0x79);
        data5[7] = (char) (data5[3] ^ 0xa);
        data5[8] = (char) (data5[0] ^ 0x11);
        data5[2] = (char) (data5[8] ^ 0x4e);
        data5[6] = (char) (data5[2] ^ 1);
        data5[4] = (char) (data5[3] ^ 0xb);
        data5[1] = (char) (data5[0] ^ 0xc);
        // Fifth piece, with no field after it; suffixUrl is added by appendPair instead.
        builder.append(new String(data5).intern());
        // A one-character array whose only entry is the XOR of two constants. The resulting string
        // is passed to appendPair together with the builder and suffixUrl.
        char[] data6 = {(char) (0xffffae86 ^ 0xffffaeaf)};
        return HashUtils.appendPair(builder, suffixUrl, new String(data6).intern());
    }

    /**
     * Static entry point for the serializer, reached as SaromUrls.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton rather than a new instance.
         */
        public final KSerializer<SaromUrls> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer whose only shared state is the static descriptor built once in the
     * static initializer. Both INSTANCE and that descriptor are reused across all calls.
     */
    public static final class $serializer implements GeneratedSerializer<SaromUrls> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name comes from serialNameChars given a computed seed, and 5 declares the
            // element count. Passing INSTANCE links the descriptor to this serializer.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(new String(serialNameChars(1392900271 - 426543738 + 26)).intern(), INSTANCE, 5);
            // Element names are built in the same XOR-chain way as in toString. The order of the
            // five addElement calls fixes each element's index, 0 through 4, which serialize,
            // deserialize and the constructor's bit mask all depend on.
            char[] data = new char[10];
            data[2] = (char) (0x49e ^ 0x4ec);
            data[4] = (char) (data[2] ^ 23);
            data[9] = (char) (data[2] ^ 30);
            data[3] = (char) (data[9] ^ 7);
            data[8] = (char) (data[4] ^ 23);
            data[7] = (char) (data[3] ^ 62);
            data[6] = (char) (data[4] ^ 22);
            data[5] = (char) (data[2] ^ 6);
            data[1] = (char) (data[8] ^ 19);
            data[0] = (char) (data[2] ^ 31);
            // Element 0, corresponding to baseUrl. The false argument marks it as not optional,
            // matching bit 0 being required by the mask 31.
            serialDesc.addElement(new String(data).intern(), false);
            char[] data2 = new char[15];
            data2[1] = (char) (0x1c9c ^ 0x1cfd);
            data2[0] = (char) (data2[1] ^ 12);
            data2[13] = (char) (data2[0] ^ 31);
            data2[6] = (char) (data2[0] ^ 30);
            data2[8] = (char) (data2[6] ^ 1);
            data2[11] = (char) (data2[6] ^ 27);
            data2[2] = (char) (data2[11] ^ 26);
            data2[12] = (char) (data2[2] ^ 19);
            data2[7] = (char) (data2[6] ^ 38);
            data2[3] = (char) (data2[11] ^ 3);
            data2[14] = (char) (data2[6] ^ 7);
            data2[9] = (char) (data2[14] ^ 24);
            data2[10] = (char) (data2[7] ^ 22);
            data2[5] = (char) (data2[11] ^ 28);
            data2[4] = (char) (data2[1] ^ 4);
            // Element 1, corresponding to loginUrl and bit 1, also required.
            serialDesc.addElement(new String(data2).intern(), false);
            char[] data3 = new char[16];
            data3[10] = (char) (0x39eb ^ 0x39b8);
            data3[13] = (char) (data3[10] ^ 33);
            data3[1] = (char) (data3[13] ^ 19);
            data3[11] = (char) (data3[1] ^ 4);
            data3[7] = (char) (data3[13] ^ 39);
            data3[4] = (char) (data3[1] ^ 4);
            data3[12] = (char) (data3[7] ^ 52);
            data3[14] = (char) (data3[12] ^ 2);
            data3[6] = (char) (data3[4] ^ 22);
            data3[9] = (char) (data3[4] ^ 9);
            data3[5] = (char) (data3[11] ^ 17);
            data3[8] = (char) (data3[10] ^ 33);
            data3[3] = (char) (data3[9] ^ 7);
            data3[0] = (char) (data3[3] ^ 6);
            data3[2] = (char) (data3[1] ^ 19);
            data3[15] = (char) (data3[13] ^ 26);
            // Element 2, corresponding to quotesUrl and bit 2, also required.
            serialDesc.addElement(new String(data3).intern(), false);
            char[] data4 = new char[20];
            data4[2] = (char) (0xfffffd63 ^ 0xfffffd08);
            data4[12] = (char) (data4[2] ^ 4);
            data4[9] = (char) (data4[12] ^ 12);
            data4[17] = (char) (data4[2] ^ 62);
            data4[0] = (char) (data4[2] ^ 15);
            data4[1] = (char) (data4[17] ^ 48);
            data4[3] = (char) (data4[17] ^ 52);
            data4[14] = (char) (data4[3] ^ 7);
            data4[18] = (char) (data4[2] ^ 25);
            data4[7] = (char) (data4[17] ^ 59);
            data4[13] = (char) (data4[2] ^ 5);
            data4[6] = (char) (data4[14] ^ 8);
            data4[8] = (char) (data4[14] ^ 3);
            data4[4] = (char) (data4[0] ^ 39);
            data4[5] = (char) (data4[1] ^ 10);
            data4[11] = (char) (data4[14] ^ 37);
            data4[19] = (char) (data4[2] ^ 7);
            data4[16] = (char) (data4[18] ^ 21);
            data4[15] = (char) (data4[7] ^ 7);
            data4[10] = (char) (data4[0] ^ 16);
            // Element 3, corresponding to ordersUrl and bit 3, also required.
            serialDesc.addElement(new String(data4).intern(), false);
            char[] data5 = new char[6];
            data5[5] = (char) (44856 ^ 44884);
            data5[0] = (char) (data5[5] ^ 31);
            data5[2] = (char) (data5[5] ^ 1);
            data5[1] = (char) (data5[2] ^ 11);
            data5[3] = (char) (data5[2] ^ 56);
            data5[4] = (char) (data5[0] ^ 1);
            // Element 4, corresponding to suffixUrl and bit 4, also required. Publishing the
            // descriptor only after all five elements are added means getDescriptor never returns
            // a partly filled one.
            serialDesc.addElement(new String(data5).intern(), false);
            descriptor = serialDesc;
        }

        /**
         * The private constructor leaves INSTANCE as the only instance.
         */
        private $serializer() { } // prevent instantiation

        /**
         * Reads one structure and returns a new SaromUrls, or throws if the input has an unknown
         * index or lacks any of the five elements.
         */
        public SaromUrls deserialize(Decoder decoder) {
            // The parameter name passed to the null check is built by decoderNameChars from a
            // computed seed.
            Checks.requireNonNullParam(decoder, new String(decoderNameChars(443702602 - -1574351881 - 3)).intern());
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The returned flag is not used; the loop below always reads element indexes one by
            // one.
            input.decodeSequentially();

            String baseUrl = null;
            String loginUrl = null;
            String quotesUrl = null;
            String ordersUrl = null;
            String suffixUrl = null;
            boolean running = true;
            int seen = 0;

            // Each pass asks the decoder for the next element index. Any order is accepted, so for
            // input giving indexes 4, 0, 1, 2, 3 the mask grows 16, 17, 19, 23, 31. If an index
            // repeats, the later value overwrites the earlier one and the bit simply stays set.
            while (running) {
                int idx = input.decodeElementIndex(serialDesc);
                switch (idx) {
                    // -1 is the decoder's end-of-structure signal and is the loop's only normal
                    // exit.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        baseUrl = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        loginUrl = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        quotesUrl = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        ordersUrl = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        suffixUrl = input.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    // Any index outside 0 to 4 aborts decoding before the constructor runs.
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            // The structure is closed before construction, so a missing element is reported by the
            // constructor only after the input has been fully consumed.
            input.endStructure(serialDesc);
            // Nulls left for elements never seen are passed through unchanged. The constructor's
            // mask check rejects them before any field is assigned.
            return new SaromUrls(seen, baseUrl, loginUrl, quotesUrl, ordersUrl, suffixUrl);
        }

        /**
         * Writes the five fields as one structure, always in index order 0 to 4, which is the
         * order the descriptor declares.
         */
        public void serialize(Encoder encoder, SaromUrls obj) {
            // The parameter name for the encoder's null check is built here in the XOR-chain way;
            // a second, shorter name for obj follows.
            char[] data = new char[7];
            data[3] = (char) (0xfffff123 ^ 0xfffff14c);
            data[5] = (char) (data[3] ^ 10);
            data[1] = (char) (data[3] ^ 1);
            data[4] = (char) (data[5] ^ 1);
            data[6] = (char) (data[4] ^ 22);
            data[2] = (char) (data[5] ^ 6);
            data[0] = (char) (data[5] ^ 0);
            Checks.requireNonNullParam(encoder, new String(data).intern());
            char[] data2 = new char[5];
            data2[0] = (char) (0x657d ^ 0x650b);
            data2[3] = (char) (data2[0] ^ 3);
            data2[4] = (char) (data2[0] ^ 19);
            data2[2] = (char) (data2[0] ^ 26);
            data2[1] = (char) (data2[4] ^ 4);
            Checks.requireNonNullParam(obj, new String(data2).intern());
            SerialDescriptor serialDesc = getDescriptor();
            // Every element is written unconditionally, so output always carries all five and
            // reading it back sets mask 31.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, obj.baseUrl);
            output.encodeStringElement(serialDesc, 1, obj.loginUrl);
            output.encodeStringElement(serialDesc, 2, obj.quotesUrl);
            output.encodeStringElement(serialDesc, 3, obj.ordersUrl);
            output.encodeStringElement(serialDesc, 4, obj.suffixUrl);
            output.endStructure(serialDesc);
        }

        /**
         * Builds a 7-character parameter name. Casting to char keeps only the low 16 bits of
         * 0x1134 ^ i, so only the low 16 bits of i affect the result.
         */
        private static char[] decoderNameChars(int i) {
            char[] data = new char[7];
            data[4] = (char) (0x1134 ^ i);
            data[1] = (char) (data[4] ^ 1);
            data[2] = (char) (data[4] ^ 7);
            data[0] = (char) (data[2] ^ 7);
            data[5] = (char) (data[2] ^ 6);
            data[3] = (char) (data[5] ^ 10);
            data[6] = (char) (data[3] ^ 29);
            return data;
        }

        /**
         * Builds the 40-character serial name for the descriptor. As in decoderNameChars, only the
         * low 16 bits of i reach entry 8, and every other entry is derived from entries set
         * earlier.
         */
        private static char[] serialNameChars(int i) {
            char[] data = new char[40];
            data[8] = (char) (0x6e26 ^ i);
            data[33] = (char) (data[8] ^ 0x1b);
            data[18] = (char) (data[33] ^ 0x1d);
            data[29] = (char) (data[33] ^ 0x17);
            data[32] = (char) (data[8] ^ 8);
            data[9] = (char) (data[8] ^ 7);
            data[36] = (char) (data[33] ^ 0x27);
            data[34] = (char) (data[29] ^ 0xa);
            data[38] = (char) (data[18] ^ 3);
            data[23] = (char) (data[8] ^ 0x1a);
            data[31] = (char) (data[9] ^ 0x3d);
            data[10] = (char) (data[32] ^ 0);
            data[2] = (char) (data[8] ^ 0x47);
            data[12] = (char) (data[8] ^ 0x13);
            data[25] = (char) (data[36] ^ 0x27);
            data[35] = (char) (data[33] ^ 0x1f);
            data[21] = (char) (data[34] ^ 0x1c);
            data[14] = (char) (data[10] ^ 0x12);
            data[13] = (char) (data[38] ^ 0x42);
            data[30] = (char) (data[35] ^ 0x43);
            data[26] = (char) (data[8] ^ 0x1f);
            data[27] = (char) (data[34] ^ 6);
            data[16] = (char) (data[23] ^ 0x16);
            data[5] = (char) (data[10] ^ 0);
            data[37] = (char) (data[8] ^ 0x1b);
            data[28] = (char) (data[21] ^ 0x10);
            data[4] = (char) (data[34] ^ 0x1b);
            data[1] = (char) (data[33] ^ 0x17);
            data[6] = (char) (data[31] ^ 0x21);
            data[22] = (char) (data[14] ^ 0x15);
            data[3] = (char) (data[12] ^ 9);
            data[17] = (char) (data[31] ^ 0x23);
            data[15] = (char) (data[6] ^ 0x16);
            data[24] = (char) (data[30] ^ 0x4b);
            data[19] = (char) (data[30] ^ 0x5a);
            data[39] = (char) (data[15] ^ 0x17);
            data[20] = (char) (data[15] ^ 0x4a);
            data[7] = (char) (data[2] ^ 0x48);
            data[11] = (char) (data[22] ^ 8);
            data[0] = (char) (data[28] ^ 7);
            return data;
        }

        /**
         * Returns one StringSerializer per element, in index order 0 to 4, matching the
         * decodeStringElement and encodeStringElement calls.
         */
        public KSerializer<?>[] childSerializers() {
            StringSerializer tmpSerial0 = StringSerializer.INSTANCE;
            StringSerializer tmpSerial1 = StringSerializer.INSTANCE;
            StringSerializer tmpSerial2 = StringSerializer.INSTANCE;
            StringSerializer tmpSerial3 = StringSerializer.INSTANCE;
            StringSerializer tmpSerial4 = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{tmpSerial0, tmpSerial1, tmpSerial2, tmpSerial3, tmpSerial4};
        }

        /**
         * There are no type parameters, so the shared empty array is returned.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns the descriptor built once in the static initializer; all serialization paths use
         * this same object.
         */
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
