/*
 * Holds one request item, made of an ExchangeType, a label and a value, and carries a
 * kotlinx.serialization serializer that writes and reads those three as elements 0, 1 and 2 of one
 * structure. The nested serializer's static block builds a shared descriptor with three required
 * elements. deserialize walks the element indices the decoder reports, records each arrival as a
 * bit in a mask, and passes the mask to the four-argument constructor, which throws a
 * missing-field error unless all three bits are set. serialize writes the same three elements in
 * the same order. equals, hashCode and toString work on the three fields, and Companion.serializer
 * hands out the single serializer instance.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import app.core.MiscUtils2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.StringHelpers;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Value object whose three fields are final and set once in a constructor. Instances come either
 * from application code through the three-argument constructor or from deserialization through the
 * mask-checked constructor.
 */
public final class ExchangeRequestItemDto {

    /**
     * Element 0 of the descriptor, encoded and decoded through an EnumSerializer built over
     * ExchangeType.values(). The three-argument constructor passes it to a non-null check; the
     * mask constructor stores whatever the decoder produced.
     */
    public final ExchangeType type;
    /**
     * Element 1, written and read as a plain string element. Neither constructor checks it for
     * null, and equals compares it with Checks.nullSafeEquals.
     */
    public final String label;
    /**
     * Element 2, a plain string element like label. hashCode counts a null value as 0.
     */
    public final String value;
    /**
     * Shared holder through which callers reach the generated serializer with
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Serializer for the DTO that the serialization runtime drives through descriptor, serialize,
     * deserialize and childSerializers. It has one instance, and the descriptor is a static field
     * shared by all calls.
     */
    public static final class $serializer implements GeneratedSerializer<ExchangeRequestItemDto> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // The char array returned here becomes the descriptor's serial name. buildCharsC is
            // static because it runs inside this static block, before INSTANCE exists.
            char[] buildCharsC = buildCharsC(333303562 - -1655338505 + 23);
            // INSTANCE is assigned before the descriptor is built because the next line passes it
            // into the PluginGeneratedSerialDescriptor. If the two lines were swapped, the
            // descriptor would receive null.
            INSTANCE = new $serializer();
            // The element count of 3 must match the three addElement calls below. Their order
            // fixes indices 0, 1 and 2, which deserialize, serialize and childSerializers all rely
            // on.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(new String(buildCharsC).intern(), INSTANCE, 3);
            // Name for element 0. The first char assigned comes from a constant XOR, and each
            // later char is derived from one already set, so the order of these assignments is a
            // dependency chain. Reordering them would read zeros.
            char[] charsS = new char[12];
            charsS[2] = (char) (0xffffa3d9 ^ 0xffffa3ba);
            charsS[0] = (char) (charsS[2] ^ 6);
            charsS[10] = (char) (charsS[0] ^ 0x15);
            charsS[9] = (char) (charsS[10] ^ 9);
            charsS[3] = (char) (charsS[10] ^ 0x18);
            charsS[5] = (char) (charsS[3] ^ 6);
            charsS[4] = (char) (charsS[2] ^ 2);
            charsS[7] = (char) (charsS[10] ^ 0x15);
            charsS[1] = (char) (charsS[10] ^ 8);
            charsS[8] = (char) (charsS[10] ^ 0x24);
            charsS[6] = (char) (charsS[4] ^ 6);
            charsS[11] = (char) (charsS[10] ^ 0x15);
            // Passing false marks the element as required. The mask constructor enforces this by
            // demanding bit 1 of the seen mask.
            descriptor1.addElement(new String(charsS).intern(), false);
            // Name for element 1, built with the same chained XOR scheme starting from slot 16.
            char[] charsS2 = new char[17];
            charsS2[16] = (char) (0x46fd ^ 0x4689);
            charsS2[13] = (char) (charsS2[16] ^ 0x20);
            charsS2[6] = (char) (charsS2[13] ^ 0x35);
            charsS2[0] = (char) (charsS2[6] ^ 5);
            charsS2[5] = (char) (charsS2[6] ^ 0x17);
            charsS2[15] = (char) (charsS2[5] ^ 0xe);
            charsS2[11] = (char) (charsS2[0] ^ 8);
            charsS2[2] = (char) (charsS2[11] ^ 0x18);
            charsS2[9] = (char) (charsS2[2] ^ 0x15);
            charsS2[7] = (char) (charsS2[16] ^ 0x1d);
            charsS2[3] = (char) (charsS2[2] ^ 0x15);
            charsS2[8] = (char) (charsS2[13] ^ 0x38);
            charsS2[12] = (char) (charsS2[5] ^ 0x13);
            charsS2[1] = (char) (charsS2[15] ^ 0x19);
            charsS2[14] = (char) (charsS2[5] ^ 0x13);
            charsS2[10] = (char) (charsS2[1] ^ 3);
            charsS2[4] = (char) (charsS2[11] ^ 0x2d);
            // Element 1 is required as well, and it maps to bit 2 of the seen mask.
            descriptor1.addElement(new String(charsS2).intern(), false);
            // Name for element 2, seeded from slot 9 and filled by the same chained XOR pattern.
            char[] charsS3 = new char[19];
            charsS3[9] = (char) (0xffff98c0 ^ 0xffff98a9);
            charsS3[10] = (char) (charsS3[9] ^ 5);
            charsS3[16] = (char) (charsS3[10] ^ 9);
            charsS3[15] = (char) (charsS3[16] ^ 0x31);
            charsS3[13] = (char) (charsS3[16] ^ 9);
            charsS3[17] = (char) (charsS3[10] ^ 0x14);
            charsS3[18] = (char) (charsS3[10] ^ 0x18);
            charsS3[14] = (char) (charsS3[10] ^ 9);
            charsS3[4] = (char) (charsS3[10] ^ 0x39);
            charsS3[3] = (char) (charsS3[4] ^ 0x34);
            charsS3[11] = (char) (charsS3[10] ^ 0xd);
            charsS3[2] = (char) (charsS3[18] ^ 0);
            charsS3[5] = (char) (charsS3[16] ^ 0xb);
            charsS3[1] = (char) (charsS3[15] ^ 0x35);
            charsS3[6] = (char) (charsS3[5] ^ 0xf);
            charsS3[8] = (char) (charsS3[15] ^ 0x35);
            charsS3[12] = (char) (charsS3[8] ^ 3);
            charsS3[7] = (char) (charsS3[2] ^ 2);
            charsS3[0] = (char) (charsS3[8] ^ 5);
            // The third required element maps to bit 4, so a complete read gives a mask of 1 + 2 +
            // 4 = 7.
            descriptor1.addElement(new String(charsS3).intern(), false);
            // The static field is published only after all three elements are added, so
            // getDescriptor never returns a partly built descriptor.
            descriptor = descriptor1;
        }

        /**
         * Reads fields in whatever order the decoder reports them, keeps the latest value for each
         * index, and leaves the check that all three arrived to the constructor.
         */
        @Override
        public ExchangeRequestItemDto deserialize(Decoder decoder) {
            // Builds the parameter name that goes with the null check on decoder.
            char[] decoderSnapshot = new char[7];
            decoderSnapshot[6] = (char) (0xfffff602 ^ 0xfffff670);
            decoderSnapshot[4] = (char) (decoderSnapshot[6] ^ 0x16);
            decoderSnapshot[1] = (char) (decoderSnapshot[4] ^ 1);
            decoderSnapshot[2] = (char) (decoderSnapshot[6] ^ 0x11);
            decoderSnapshot[5] = (char) (decoderSnapshot[4] ^ 1);
            decoderSnapshot[0] = (char) (decoderSnapshot[1] ^ 1);
            decoderSnapshot[3] = (char) (decoderSnapshot[1] ^ 0xa);
            Checks.requireNonNullParam(decoder, new String(decoderSnapshot).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The loop below handles elements in any order, so it does not depend on the format
            // reading them in declaration order.
            beginStructure.decodeSequentially();
            boolean running = true;
            // Bit 1 means type was read, bit 2 label, bit 4 value. For example, an input that
            // carries only type and value leaves the mask at 1 | 4 = 5.
            int bitmask1 = 0;
            // These locals stay null until their element is read. A missing element is caught
            // through the mask rather than through these nulls.
            ExchangeType typeTag = null;
            String labelTag = null;
            String valueTag = null;
            while (running) {
                // The value -1 means no more elements and ends the loop. Indices 0 to 2 select a
                // field, and any other index throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Reached for any index above 2, or for a negative index other
                                // than -1.
                                throw new UnknownFieldException(index);
                            }
                            // If index 2 appears twice, the later string replaces the earlier one,
                            // and setting bit 4 again leaves the mask unchanged.
                            valueTag = beginStructure.decodeStringElement(descriptor, 2);
                            bitmask1 |= 4;
                        } else {
                            labelTag = beginStructure.decodeStringElement(descriptor, 1);
                            bitmask1 |= 2;
                        }
                    } else {
                        // A fresh EnumSerializer over all ExchangeType constants is built each
                        // time index 0 is met. Its name comes from buildCharsD.
                        ExchangeType[] values = ExchangeType.values();
                        KSerializer<ExchangeType> enumSerial = new EnumSerializer(new String(buildCharsD(-33 - 901488898 ^ 0xc3248880)).intern(), values);
                        ExchangeType anObject = typeTag;
                        // The previously decoded type, null on first sight, is passed as the old
                        // value. The result replaces typeTag.
                        typeTag = (ExchangeType) beginStructure.decodeSerializableElement(descriptor, 0, enumSerial, anObject);
                        bitmask1 |= 1;
                    }
                } else {
                    running = false;
                }
            }
            // endStructure is called only after the decoder reports -1. An exception from an
            // unknown field or a failed element skips this call and propagates.
            beginStructure.endStructure(descriptor);
            ExchangeType newType = typeTag;
            // The mask goes with the values so that the constructor can reject incomplete input.
            // With mask 5, for example, 5 & 7 = 5 is not 7, so it throws a missing-field exception
            // that names the descriptor.
            return new ExchangeRequestItemDto(bitmask1, newType, labelTag, valueTag);
        }

        /**
         * Writes type, label and value as elements 0, 1 and 2, matching the descriptor, and closes
         * the structure.
         */
        @Override
        public void serialize(Encoder encoder, ExchangeRequestItemDto exchangeRequestItemDto) {
            // Builds the parameter name that goes with the encoder null check.
            char[] charsS = new char[7];
            charsS[5] = (char) (0x5d0f ^ 0x5d6a);
            charsS[3] = (char) (charsS[5] ^ 0xa);
            charsS[6] = (char) (charsS[3] ^ 0x1d);
            charsS[0] = (char) (charsS[3] ^ 0xa);
            charsS[4] = (char) (charsS[3] ^ 0xb);
            charsS[1] = (char) (charsS[6] ^ 0x1c);
            charsS[2] = (char) (charsS[0] ^ 6);
            Checks.requireNonNullParam(encoder, new String(charsS).intern());
            // Builds the parameter name that goes with the null check on the object being written.
            char[] charsS2 = new char[5];
            charsS2[3] = (char) (0x6d54 ^ 0x6d21);
            charsS2[0] = (char) (charsS2[3] ^ 3);
            charsS2[4] = (char) (charsS2[3] ^ 0x10);
            charsS2[2] = (char) (charsS2[3] ^ 0x19);
            charsS2[1] = (char) (charsS2[3] ^ 0x14);
            Checks.requireNonNullParam(exchangeRequestItemDto, new String(charsS2).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Companion companion = ExchangeRequestItemDto.Companion;
            // Builds a name used with the null check on the composite encoder returned by
            // beginStructure.
            char[] charsS3 = new char[6];
            charsS3[2] = (char) (0x4b5 ^ 0x4c1);
            charsS3[3] = (char) (charsS3[2] ^ 4);
            charsS3[5] = (char) (charsS3[2] ^ 0);
            charsS3[4] = (char) (charsS3[5] ^ 1);
            charsS3[0] = (char) (charsS3[3] ^ 0x1f);
            charsS3[1] = (char) (charsS3[0] ^ '\u001a');
            Checks.requireNonNullParam(beginStructure, new String(charsS3).intern());
            // Builds a name used with the null check on the descriptor before any element is
            // written.
            char[] charsS4 = new char[10];
            charsS4[1] = (char) (0x735c ^ 0x7339);
            charsS4[2] = (char) (charsS4[1] ^ 0x17);
            charsS4[5] = (char) (charsS4[2] ^ 0x1e);
            charsS4[7] = (char) (charsS4[1] ^ 0);
            charsS4[4] = (char) (charsS4[2] ^ 0x13);
            charsS4[8] = (char) (charsS4[5] ^ 0x1f);
            charsS4[3] = (char) (charsS4[1] ^ 0xc);
            charsS4[9] = (char) (charsS4[7] ^ 6);
            charsS4[0] = (char) (charsS4[4] ^ '\u0012');
            charsS4[6] = (char) (charsS4[2] ^ 0x36);
            Checks.requireNonNullParam(descriptor, new String(charsS4).intern());
            char[] buildCharsA = buildCharsA(1047346522 - 948808917 + 21);
            // Element 0 is written with a new EnumSerializer whose name comes from buildCharsA,
            // built over the same ExchangeType.values() that decoding uses.
            beginStructure.encodeSerializableElement(descriptor, 0, new EnumSerializer(new String(buildCharsA).intern(), ExchangeType.values()), exchangeRequestItemDto.type);
            // label and value go out as plain string elements at indices 1 and 2, the same order
            // the decoder expects.
            beginStructure.encodeStringElement(descriptor, 1, exchangeRequestItemDto.label);
            beginStructure.encodeStringElement(descriptor, 2, exchangeRequestItemDto.value);
            // Ends the structure only after all three elements are written.
            beginStructure.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order: the enum serializer, then two
         * StringSerializer.INSTANCE entries for label and value. The enum serializer's name comes
         * from buildCharsB.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            char[] buildCharsB = buildCharsB(49644298 - -473395258 - 31);
            return new KSerializer[] {new EnumSerializer<>(new String(buildCharsB).intern(), ExchangeType.values()), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        /**
         * The DTO has no type parameters, so the shared empty serializer array from the plugin
         * helpers is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns the static descriptor built once in the static block, so every call sees the
         * same object.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Fills an 84-char array from one seed. The first char assigned is the seed XOR a
         * constant, truncated to 16 bits by the char cast. Every other char is an XOR of one
         * already assigned, so the statement order is a dependency chain and each slot gets
         * exactly one value.
         */
        private static char[] buildCharsC(int initialValue) {
            char[] c = new char[84];

            c[38] = (char) (0x4542 ^ initialValue);
            c[58] = (char) (c[38] ^ 0x9);
            c[77] = (char) (c[38] ^ 0x21);
            c[75] = (char) (c[77] ^ 0x3a);
            c[80] = (char) (c[75] ^ 0x1e);
            c[78] = (char) (c[75] ^ 0x7);
            c[69] = (char) (c[77] ^ 0x2c);
            c[35] = (char) (c[38] ^ 0xd);
            c[66] = (char) (c[35] ^ 0x4);
            c[39] = (char) (c[78] ^ 0x15);
            c[14] = (char) (c[39] ^ 0x4f);
            c[74] = (char) (c[69] ^ 0x0);
            c[32] = (char) (c[14] ^ 0x5c);
            c[46] = (char) (c[80] ^ 0x9);
            c[49] = (char) (c[38] ^ 0x46);
            c[36] = (char) (c[32] ^ 0xa);
            c[18] = (char) (c[66] ^ 0x8);
            c[52] = (char) (c[39] ^ 0x10);
            c[37] = (char) (c[77] ^ 0x2a);
            c[64] = (char) (c[35] ^ 0x6);
            c[79] = (char) (c[77] ^ 0x2c);
            c[0] = (char) (c[69] ^ 0x6);
            c[33] = (char) (c[78] ^ 0x11);
            c[34] = (char) (c[66] ^ 0x4f);
            c[2] = (char) (c[49] ^ 0x43);
            c[41] = (char) (c[38] ^ 0xf);
            c[48] = (char) (c[75] ^ 0x1f);
            c[25] = (char) (c[64] ^ 0x11);
            c[23] = (char) (c[77] ^ 0x27);
            c[3] = (char) (c[80] ^ 0x43);
            c[72] = (char) (c[14] ^ 0x5f);
            c[53] = (char) (c[37] ^ 0x16);
            c[30] = (char) (c[38] ^ 0xb);
            c[50] = (char) (c[2] ^ 0x1f);
            c[51] = (char) (c[58] ^ 0x4);
            c[59] = (char) (c[78] ^ 0x0);
            c[55] = (char) (c[69] ^ 0x16);
            c[67] = (char) (c[51] ^ 0xb);
            c[57] = (char) (c[64] ^ 0x7);
            c[31] = (char) (c[35] ^ 0xa);
            c[83] = (char) (c[74] ^ 0xa);
            c[65] = (char) (c[80] ^ 0x5);
            c[24] = (char) (c[57] ^ 0x0);
            c[82] = (char) (c[80] ^ 0x19);
            c[1] = (char) (c[79] ^ 0xa);
            c[8] = (char) (c[3] ^ 0x48);
            c[47] = (char) (c[2] ^ 0x8);
            c[62] = (char) (c[1] ^ 0x2a);
            c[29] = (char) (c[24] ^ 0x4a);
            c[7] = (char) (c[39] ^ 0x13);
            c[71] = (char) (c[18] ^ 0xc);
            c[44] = (char) (c[67] ^ 3);
            c[9] = (char) (c[77] ^ 0x20);
            c[11] = (char) (c[49] ^ 0x4f);
            c[5] = (char) (c[24] ^ 0x10);
            c[28] = (char) (c[52] ^ 0x15);
            c[21] = (char) (c[29] ^ 0x0);
            c[63] = (char) (c[18] ^ 0x11);
            c[10] = (char) (c[46] ^ 0xa);
            c[81] = (char) (c[66] ^ 0x25);
            c[13] = (char) (c[10] ^ 0x14);
            c[12] = (char) (c[67] ^ 0x0);
            c[20] = (char) (c[44] ^ 8);
            c[27] = (char) (c[78] ^ 0x1d);
            c[26] = (char) (c[59] ^ 0x1b);
            c[40] = (char) (c[23] ^ 0x0);
            c[43] = (char) (c[31] ^ 0x41);
            c[19] = (char) (c[31] ^ 0x3);
            c[61] = (char) (c[5] ^ 0x5a);
            c[45] = (char) (c[79] ^ 0xa);
            c[68] = (char) (c[13] ^ 0x1d);
            c[42] = (char) (c[2] ^ 0x8);
            c[76] = (char) (c[21] ^ 0x5a);
            c[73] = (char) (c[83] ^ 0x1a);
            c[17] = (char) (c[45] ^ 0xd);
            c[54] = (char) (c[0] ^ 0x6);
            c[16] = (char) (c[12] ^ 0x1);
            c[56] = (char) (c[71] ^ 0x11);
            c[4] = (char) (c[40] ^ 0x1d);
            c[6] = (char) (c[71] ^ 0x4);
            c[60] = (char) (c[52] ^ 0x10);
            c[70] = (char) (c[34] ^ 0x7c);
            c[22] = (char) (c[0] ^ 2);
            c[15] = (char) (c[53] ^ 24);
            // The array is returned unchanged. The caller builds a String from it and interns it.
            return c;
        }

        /**
         * Fills a 69-char array with the same seed-and-chain scheme, starting from slot 7. It is
         * an instance method, so it runs only on INSTANCE during serialize.
         */
        private char[] buildCharsA(int initialValue) {

            char[] c = new char[69];

            c[7] = (char) (0xffff90e8 ^ initialValue);
            c[63] = (char) (c[7] ^ 0x15);
            c[3] = (char) (c[7] ^ 0x5c);
            c[25] = (char) (c[63] ^ 0x15);
            c[34] = (char) (c[7] ^ 0x5c);
            c[28] = (char) (c[63] ^ 3);
            c[66] = (char) (c[63] ^ 0x1e);
            c[18] = (char) (c[66] ^ 0x10);
            c[14] = (char) (c[63] ^ 0x49);
            c[20] = (char) (c[28] ^ 1);
            c[59] = (char) (c[3] ^ 0x4d);
            c[38] = (char) (c[3] ^ 0x46);
            c[46] = (char) (c[63] ^ 3);
            c[44] = (char) (c[34] ^ 0x43);
            c[56] = (char) (c[38] ^ 0x46);
            c[62] = (char) (c[63] ^ 9);
            c[36] = (char) (c[28] ^ 0x1c);
            c[13] = (char) (c[28] ^ 0x1e);
            c[0] = (char) (c[56] ^ 0x4d);
            c[41] = (char) (c[66] ^ 0x1e);
            c[61] = (char) (c[46] ^ 5);
            c[5] = (char) (c[41] ^ 0x13);
            c[15] = (char) (c[63] ^ 0xa);
            c[21] = (char) (c[38] ^ 0x46);
            c[45] = (char) (c[5] ^ 0x1b);
            c[30] = (char) (c[59] ^ 0x0);
            c[26] = (char) (c[38] ^ 0x7);
            c[9] = (char) (c[46] ^ 0xd);
            c[53] = (char) (c[46] ^ 0x9);
            c[37] = (char) (c[3] ^ 0x4d);
            c[67] = (char) (c[66] ^ 0x9);
            c[33] = (char) (c[0] ^ 0x6);
            c[42] = (char) (c[67] ^ 0x15);
            c[35] = (char) (c[37] ^ 0x6);
            c[24] = (char) (c[18] ^ 0xd);
            c[51] = (char) (c[0] ^ 0xc);
            c[60] = (char) (c[62] ^ 0x6);
            c[12] = (char) (c[24] ^ 0xa);
            c[31] = (char) (c[34] ^ 0x41);
            c[57] = (char) (c[67] ^ 0x35);
            c[29] = (char) (c[30] ^ 0x4d);
            c[27] = (char) (c[34] ^ 0x47);
            c[65] = (char) (c[30] ^ 0x37);
            c[23] = (char) (c[33] ^ 0xb);
            c[43] = (char) (c[46] ^ 0x4a);
            c[8] = (char) (c[60] ^ 0xe);
            c[17] = (char) (c[44] ^ 0xf);
            c[16] = (char) (c[35] ^ 0xa);
            c[52] = (char) (c[51] ^ 0x2);
            c[32] = (char) (c[63] ^ 0x15);
            c[10] = (char) (c[9] ^ 0x7);
            c[11] = (char) (c[15] ^ 0xc);
            c[39] = (char) (c[35] ^ 0x4);
            c[58] = (char) (c[61] ^ 0x19);
            c[64] = (char) (c[44] ^ 0x8);
            c[19] = (char) (c[33] ^ 0x9);
            c[1] = (char) (c[29] ^ 0x41);
            c[2] = (char) (c[10] ^ 0x3);
            c[55] = (char) (c[18] ^ 0x7);
            c[49] = (char) (c[42] ^ 0x4b);
            c[6] = (char) (c[18] ^ 0x8);
            c[50] = (char) (c[67] ^ 0x13);
            c[22] = (char) (c[28] ^ 0x5);
            c[4] = (char) (c[37] ^ 0x10);
            c[68] = (char) (c[10] ^ 0xb);
            c[40] = (char) (c[7] ^ 0x1c);
            c[48] = (char) (c[41] ^ 0xb);
            c[54] = (char) (c[40] ^ 0x1);
            c[47] = (char) (c[19] ^ 0x9);
            // The caller wraps the result in an interned String that names the EnumSerializer for
            // element 0.
            return c;
        }

        /**
         * Fills another 69-char array from slot 45 outward with the same chained XOR scheme.
         * childSerializers uses it for the enum serializer's name.
         */
        private char[] buildCharsB(int initialValue) {
            char[] c = new char[69];

            c[45] = (char) (0xfffff34a ^ initialValue);
            c[18] = (char) (c[45] ^ 6);
            c[2] = (char) (c[18] ^ 4);
            c[61] = (char) (c[18] ^ 8);
            c[9] = (char) (c[2] ^ 4);
            c[20] = (char) (c[61] ^ 4);
            c[10] = (char) (c[20] ^ 0xb);
            c[50] = (char) (c[2] ^ 0xe);
            c[55] = (char) (c[9] ^ 7);
            c[0] = (char) (c[9] ^ 0xa);
            c[28] = (char) (c[61] ^ 5);
            c[68] = (char) (c[61] ^ 4);
            c[26] = (char) (c[2] ^ 2);
            c[27] = (char) (c[20] ^ 0xc);
            c[19] = (char) (c[45] ^ 3);
            c[38] = (char) (c[61] ^ 9);
            c[37] = (char) (c[19] ^ 0xf);
            c[59] = (char) (c[27] ^ 0xa);
            c[56] = (char) (c[38] ^ 0x46);
            c[33] = (char) (c[55] ^ 0xb);
            c[62] = (char) (c[33] ^ 0xb);
            c[57] = (char) (c[50] ^ 0x26);
            c[63] = (char) (c[62] ^ 9);
            c[32] = (char) (c[38] ^ 0x1a);
            c[60] = (char) (c[26] ^ 0x7);
            c[3] = (char) (c[60] ^ 0x46);
            c[43] = (char) (c[61] ^ 0x4f);
            c[54] = (char) (c[26] ^ 0x0);
            c[39] = (char) (c[37] ^ 0x2);
            c[44] = (char) (c[55] ^ 0x3);
            c[35] = (char) (c[32] ^ 0x17);
            c[64] = (char) (c[45] ^ 0xa);
            c[48] = (char) (c[54] ^ 0x3);
            c[25] = (char) (c[64] ^ 0x17);
            c[4] = (char) (c[48] ^ 0x1f);
            c[15] = (char) (c[59] ^ 0xe);
            c[21] = (char) (c[9] ^ 0x47);
            c[5] = (char) (c[35] ^ 0x11);
            c[66] = (char) (c[38] ^ 0x11);
            c[40] = (char) (c[55] ^ 0x0);
            c[36] = (char) (c[21] ^ 0x56);
            c[46] = (char) (c[15] ^ 0x9);
            c[23] = (char) (c[28] ^ 0xa);
            c[1] = (char) (c[33] ^ 0xa);
            c[41] = (char) (c[3] ^ 0x49);
            c[16] = (char) (c[48] ^ 0x3);
            c[8] = (char) (c[10] ^ 0x8);
            c[13] = (char) (c[26] ^ 0x15);
            c[11] = (char) (c[3] ^ 0x4f);
            c[12] = (char) (c[40] ^ 0x0);
            c[29] = (char) (c[18] ^ 0x47);
            c[49] = (char) (c[40] ^ 0x40);
            c[6] = (char) (c[4] ^ 0x12);
            c[51] = (char) (c[57] ^ 0x2a);
            c[30] = (char) (c[27] ^ 0xa);
            c[22] = (char) (c[4] ^ 0x12);
            c[34] = (char) (c[37] ^ 0x4d);
            c[53] = (char) (c[4] ^ 0x1e);
            c[17] = (char) (c[3] ^ 0x4c);
            c[52] = (char) (c[60] ^ 0x5);
            c[67] = (char) (c[40] ^ 0x1e);
            c[7] = (char) (c[5] ^ 0x6);
            c[42] = (char) (c[44] ^ 0x8);
            c[24] = (char) (c[42] ^ 0x1);
            c[31] = (char) (c[8] ^ 0x9);
            c[14] = (char) (c[63] ^ 0x49);
            c[58] = (char) (c[36] ^ 0x0);
            c[65] = (char) (c[55] ^ 0x3a);
            c[47] = (char) (c[22] ^ 0x4);
            return c;
        }

        /**
         * Fills a 69-char array seeded at slot 30. deserialize uses it to name the EnumSerializer
         * each time it meets index 0.
         */
        private char[] buildCharsD(int i) {
            char[] c = new char[69];

            c[30] = (char) (0xffffd63e ^ i);
            c[50] = (char) (c[30] ^ 0x0);
            c[68] = (char) (c[30] ^ 0x6);
            c[61] = (char) (c[50] ^ 0x2);
            c[17] = (char) (c[50] ^ 0x1);
            c[62] = (char) (c[61] ^ 0xf);
            c[45] = (char) (c[62] ^ 0x1);
            c[7] = (char) (c[61] ^ 0x13);
            c[6] = (char) (c[17] ^ 0x3);
            c[13] = (char) (c[61] ^ 0x1b);
            c[42] = (char) (c[68] ^ 0x0);
            c[25] = (char) (c[7] ^ 0x0);
            c[28] = (char) (c[30] ^ 0x7);
            c[20] = (char) (c[30] ^ 0x6);
            c[59] = (char) (c[50] ^ 0x0);
            c[4] = (char) (c[6] ^ 0x12);
            c[2] = (char) (c[7] ^ 0x1f);
            c[57] = (char) (c[50] ^ 0x26);
            c[31] = (char) (c[7] ^ 0x1d);
            c[24] = (char) (c[42] ^ 0x1);
            c[49] = (char) (c[30] ^ 0x4d);
            c[58] = (char) (c[28] ^ 0x1c);
            c[44] = (char) (c[7] ^ 0x1f);
            c[1] = (char) (c[45] ^ 0x0);
            c[10] = (char) (c[6] ^ 0xf);
            c[9] = (char) (c[44] ^ 0x4);
            c[40] = (char) (c[68] ^ 0xb);
            c[37] = (char) (c[25] ^ 0x11);
            c[16] = (char) (c[4] ^ 0x1c);
            c[18] = (char) (c[50] ^ 0xa);
            c[34] = (char) (c[20] ^ 0x4b);
            c[51] = (char) (c[25] ^ 0x1d);
            c[19] = (char) (c[62] ^ 0x2);
            c[27] = (char) (c[61] ^ 0x8);
            c[0] = (char) (c[58] ^ 0x1b);
            c[60] = (char) (c[16] ^ 0x7);
            c[26] = (char) (c[45] ^ 0x0);
            c[15] = (char) (c[1] ^ 0x2);
            c[29] = (char) (c[13] ^ 0x54);
            c[55] = (char) (c[20] ^ 0xb);
            c[35] = (char) (c[45] ^ 0xa);
            c[65] = (char) (c[13] ^ 0x2e);
            c[56] = (char) (c[30] ^ 0x4d);
            c[8] = (char) (c[20] ^ 0x3);
            c[52] = (char) (c[16] ^ 0x2);
            c[22] = (char) (c[40] ^ 0xf);
            c[41] = (char) (c[8] ^ 0x1);
            c[53] = (char) (c[18] ^ 0x4);
            c[48] = (char) (c[50] ^ 0xf);
            c[11] = (char) (c[51] ^ 0xe);
            c[21] = (char) (c[65] ^ 0x7a);
            c[66] = (char) (c[24] ^ 0x1d);
            c[39] = (char) (c[60] ^ 0x9);
            c[5] = (char) (c[59] ^ 0x17);
            c[14] = (char) (c[53] ^ 0x43);
            c[12] = (char) (c[29] ^ 0x40);
            c[23] = (char) (c[35] ^ 0xb);
            c[54] = (char) (c[28] ^ 0xb);
            c[38] = (char) (c[12] ^ 0x6);
            c[63] = (char) (c[16] ^ 0x8);
            c[33] = (char) (c[37] ^ 0x6);
            c[46] = (char) (c[31] ^ 0xb);
            c[43] = (char) (c[31] ^ 0x41);
            c[67] = (char) (c[39] ^ 0x11);
            c[47] = (char) (c[14] ^ 0x4b);
            c[64] = (char) (c[31] ^ 0xa);
            c[32] = (char) (c[34] ^ 0x5c);
            c[36] = (char) (c[60] ^ 0x10);
            c[3] = (char) (c[61] ^ 0x4f);
            return c;
        }
    }

    /**
     * Two items are equal when their types are the same enum constant and their labels and values
     * match under Checks.nullSafeEquals.
     */
    @Override
    public final boolean equals(Object obj) {

        // Identity shortcut that skips the field comparisons.
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof ExchangeRequestItemDto)) {
            return false;
        }
        ExchangeRequestItemDto exchangeRequestItemDto = (ExchangeRequestItemDto) obj;
        ExchangeType type = exchangeRequestItemDto.type;
        // Comparing with == is enough for enum constants, since each constant is a single object.
        return this.type == type &&
                Checks.nullSafeEquals(label, exchangeRequestItemDto.label) &&
                Checks.nullSafeEquals(value, exchangeRequestItemDto.value);
    }

    /**
     * Combines all three fields, so objects equal under equals give the same input here.
     */
    @Override
    public final int hashCode() {
        // type's hash times 31 is passed with label and 31 to MiscUtils2.combineHash, and value's
        // hash is added afterwards, with 0 used when value is null.
        return MiscUtils2.combineHash(label, this.type.hashCode() * 31, 31) + (value == null ? 0 : value.hashCode());
    }

    /**
     * Joins three fixed text pieces, each built from a char array, with type, label and value, and
     * ends the result with ')'.
     */
    @Override
    public final String toString() {
        char[] buildCharsC = new char[36];
        buildCharsC[5] = (char) (0xffffe1c0 ^ 0xffffe1ae);
        buildCharsC[17] = (char) (buildCharsC[5] ^ 0xb);
        buildCharsC[26] = (char) (buildCharsC[17] ^ 0xd);
        buildCharsC[12] = (char) (buildCharsC[26] ^ 0xd);
        buildCharsC[15] = (char) (buildCharsC[17] ^ 0x2c);
        buildCharsC[13] = (char) (buildCharsC[17] ^ 0x16);
        buildCharsC[33] = (char) (buildCharsC[15] ^ 0x39);
        buildCharsC[14] = (char) (buildCharsC[15] ^ 0x3d);
        buildCharsC[16] = (char) (buildCharsC[26] ^ 0x1c);
        buildCharsC[1] = (char) (buildCharsC[13] ^ 0xb);
        buildCharsC[28] = (char) (buildCharsC[5] ^ 0);
        buildCharsC[8] = (char) (buildCharsC[5] ^ 0x3c);
        buildCharsC[34] = (char) (buildCharsC[33] ^ 0x15);
        buildCharsC[27] = (char) (buildCharsC[33] ^ 0x11);
        buildCharsC[10] = (char) (buildCharsC[34] ^ 0x14);
        buildCharsC[25] = (char) (buildCharsC[14] ^ 0x17);
        buildCharsC[23] = (char) (buildCharsC[27] ^ 0x4);
        buildCharsC[0] = (char) (buildCharsC[8] ^ 0x17);
        buildCharsC[7] = (char) (buildCharsC[10] ^ 0x14);
        buildCharsC[9] = (char) (buildCharsC[8] ^ 0x37);
        buildCharsC[30] = (char) (buildCharsC[9] ^ 0);
        buildCharsC[2] = (char) (buildCharsC[0] ^ 0x26);
        buildCharsC[3] = (char) (buildCharsC[7] ^ 0xd);
        buildCharsC[19] = (char) (buildCharsC[8] ^ 0x16);
        buildCharsC[32] = (char) (buildCharsC[14] ^ 0xd);
        buildCharsC[4] = (char) (buildCharsC[28] ^ 0xf);
        buildCharsC[11] = (char) (buildCharsC[2] ^ 0x16);
        buildCharsC[21] = (char) (buildCharsC[32] ^ 0x16);
        buildCharsC[20] = (char) (buildCharsC[12] ^ 0x11);
        buildCharsC[18] = (char) (buildCharsC[20] ^ 0x19);
        buildCharsC[6] = (char) (buildCharsC[7] ^ 2);
        buildCharsC[31] = (char) (buildCharsC[10] ^ 0x25);
        buildCharsC[29] = (char) (buildCharsC[6] ^ 0);
        buildCharsC[22] = (char) (buildCharsC[18] ^ 0x45);
        buildCharsC[24] = (char) (buildCharsC[20] ^ 0xc);
        buildCharsC[35] = (char) (buildCharsC[22] ^ 0x15);
        // The first fixed piece is followed by type, which StringBuilder prints as the enum's
        // toString or as null.
        StringBuilder append = new StringBuilder(new String(buildCharsC).intern()).append(type);
        char[] charsS4 = new char[20];
        charsS4[3] = (char) (0xffff81d9 ^ 0xffff81b8);
        charsS4[12] = (char) (charsS4[3] ^ 3);
        charsS4[14] = (char) (charsS4[12] ^ 7);
        charsS4[0] = (char) (charsS4[14] ^ 0x49);
        charsS4[17] = (char) (charsS4[14] ^ 0x1d);
        charsS4[7] = (char) (charsS4[0] ^ 0x5a);
        charsS4[10] = (char) (charsS4[0] ^ 0x40);
        charsS4[18] = (char) (charsS4[10] ^ 0x18);
        charsS4[9] = (char) (charsS4[3] ^ 8);
        charsS4[13] = (char) (charsS4[10] ^ 0);
        charsS4[8] = (char) (charsS4[9] ^ 8);
        charsS4[11] = (char) (charsS4[3] ^ 0);
        charsS4[15] = (char) (charsS4[13] ^ 0x38);
        charsS4[5] = (char) (charsS4[3] ^ 0);
        charsS4[2] = (char) (charsS4[14] ^ 0x1);
        charsS4[19] = (char) (charsS4[2] ^ 0x59);
        charsS4[4] = (char) (charsS4[8] ^ 0x15);
        charsS4[6] = (char) (charsS4[8] ^ 0x20);
        charsS4[1] = (char) (charsS4[4] ^ 0x54);
        charsS4[16] = (char) (charsS4[8] ^ 0x4);
        // The second fixed piece comes before label.
        StringBuilder append2 = append.append(new String(charsS4).intern()).append(label);
        char[] charsS5 = new char[22];
        charsS5[3] = (char) (0xfffffaba ^ 0xfffffadb);
        charsS5[6] = (char) (charsS5[3] ^ 0x34);
        charsS5[14] = (char) (charsS5[6] ^ 0x37);
        charsS5[4] = (char) (charsS5[6] ^ 0x21);
        charsS5[0] = (char) (charsS5[6] ^ 0x79);
        charsS5[15] = (char) (charsS5[0] ^ 0x40);
        charsS5[8] = (char) (charsS5[0] ^ 0x4d);
        charsS5[18] = (char) (charsS5[8] ^ 0x4);
        charsS5[7] = (char) (charsS5[4] ^ 0x1a);
        charsS5[11] = (char) (charsS5[7] ^ 0x7);
        charsS5[10] = (char) (charsS5[3] ^ 0);
        charsS5[1] = (char) (charsS5[7] ^ 0x4e);
        charsS5[17] = (char) (charsS5[0] ^ 0x78);
        charsS5[9] = (char) (charsS5[3] ^ 0x17);
        charsS5[13] = (char) (charsS5[6] ^ 0x34);
        charsS5[12] = (char) (charsS5[6] ^ 0x39);
        charsS5[2] = (char) (charsS5[12] ^ 0x8);
        charsS5[5] = (char) (charsS5[1] ^ 0x41);
        charsS5[20] = (char) (charsS5[18] ^ 0x11);
        charsS5[21] = (char) (charsS5[2] ^ 0x59);
        charsS5[19] = (char) (charsS5[11] ^ 0x11);
        charsS5[16] = (char) (charsS5[18] ^ 0x0);
        // The third fixed piece and value are appended, then ')' closes the text through
        // StringHelpers.appendStringAndChar.
        return StringHelpers.appendStringAndChar(append2.append(new String(charsS5).intern()), value, ')');
    }

    /**
     * Static-style access point that returns the generated serializer without exposing $serializer
     * directly.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single serializer, so every caller shares one descriptor.
         */
        public final KSerializer<ExchangeRequestItemDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. seen1 carries one bit per element read, and only the low three bits are
     * checked. For example, seen1 = 7 or 15 passes, while seen1 = 3 (value missing) goes to the
     * exception branch.
     */
    public ExchangeRequestItemDto(int seen1, ExchangeType exchangeType, String label, String value) {
        if (7 == (seen1 & 7)) {
            this.type = exchangeType;
            this.label = label;
            this.value = value;
        } else {
            // Reports which of the required bits of 7 are absent from seen1, using the descriptor
            // to name the fields.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // Runs only if the call above returns. It then raises a NullPointerException, so
            // construction never completes with the final fields unset.
            throw null;
        }
    }

    /**
     * Constructor for application code. Only exchangeType is passed to Checks.requireNonNullParam,
     * while label and value are stored as given.
     */
    public ExchangeRequestItemDto(ExchangeType exchangeType, String label, String value) {
        // Builds the parameter name that goes with the exchangeType null check.
        char[] charsS = new char[12];
        charsS[5] = (char) (0xffffb4fc ^ 0xffffb492);
        charsS[7] = (char) (charsS[5] ^ 11);
        charsS[11] = (char) (charsS[5] ^ 11);
        charsS[8] = (char) (charsS[7] ^ 49);
        charsS[9] = (char) (charsS[8] ^ 45);
        charsS[1] = (char) (charsS[7] ^ 29);
        charsS[10] = (char) (charsS[8] ^ 36);
        charsS[0] = (char) (charsS[10] ^ 21);
        charsS[3] = (char) (charsS[10] ^ '\u0018');
        charsS[6] = (char) (charsS[5] ^ 9);
        charsS[4] = (char) (charsS[7] ^ 4);
        charsS[2] = (char) (charsS[0] ^ 6);
        Checks.requireNonNullParam(exchangeType, new String(charsS).intern());
        this.type = exchangeType;
        this.label = label;
        this.value = value;
    }
}
