/*
 * Holds one quote record of six nullable values (two text stamps, a venue text, a currency text, a
 * price and a volume) and converts it to and from kotlinx.serialization formats. The nested
 * $serializer singleton owns a six-element descriptor built once in its static block. serialize
 * and deserialize both address elements by the index each name gets in that descriptor.
 * deserialize gathers values plus a presence bitmask and hands both to the bitmask constructor,
 * which keeps only the values whose bit is set. Every element is registered as optional, so a
 * value missing from input ends up as null.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AktuellerKurs {
    /**
     * The serial element indices follow date, time, exchange, currency, price, volume, not the
     * order the fields are declared in here; the index order is the one that counts for encoding.
     */
    public final String currency;
    public final String date;
    /**
     * Static entry point, so callers can get the serializer without naming the nested $serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    public final String exchange;
    public final Double price;
    public final String time;
    public final Double volume;

    public static final class Companion {
        /**
         * Always returns the same $serializer singleton, so its descriptor is built only once.
         */
        public final KSerializer<AktuellerKurs> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that does the encoding and decoding; its only state is the static
     * descriptor, which is complete before INSTANCE can be used from outside.
     */
    public static final class $serializer implements GeneratedSerializer<AktuellerKurs> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Set once at the end of the static block and only read afterwards through getDescriptor.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer nullable = NullableSerializers.asNonNullable(StringSerializer.INSTANCE);
            KSerializer nullable2 = NullableSerializers.asNonNullable(StringSerializer.INSTANCE);
            KSerializer nullable3 = NullableSerializers.asNonNullable(StringSerializer.INSTANCE);
            KSerializer nullable4 = NullableSerializers.asNonNullable(StringSerializer.INSTANCE);
            KSerializer nullable5 = NullableSerializers.asNonNullable(DoubleSerializer.INSTANCE);
            return new KSerializer[]{nullable, nullable2, nullable3, nullable4, nullable5, NullableSerializers.asNonNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AktuellerKurs aktuellerKurs) {
            // Builds the parameter name for the null check at run time; each character after the
            // first is XORed from one that is already set, so the write order of the array slots
            // matters.
            char[] cArr = new char[7];
            cArr[5] = (char) (0x6553 ^ 0x6536);
            cArr[4] = (char) (cArr[5] ^ 1);
            cArr[0] = (char) (cArr[4] ^ 1);
            cArr[3] = (char) (cArr[0] ^ 0xa);
            cArr[2] = (char) (cArr[5] ^ 6);
            cArr[6] = (char) (cArr[3] ^ 0x1d);
            cArr[1] = (char) (cArr[3] ^ 1);
            // Fails at once on a null encoder, before any structure is opened.
            Checks.requireNonNullParam(encoder, new String(cArr).intern());
            char[] cArr2 = new char[5];
            cArr2[3] = (char) (0xffffd835 ^ 0xffffd840);
            cArr2[2] = (char) (cArr2[3] ^ 0x19);
            cArr2[4] = (char) (cArr2[3] ^ 0x10);
            cArr2[0] = (char) (cArr2[4] ^ 0x13);
            cArr2[1] = (char) (cArr2[2] ^ 0xd);
            // A null record is rejected here as well, so the field reads below never see a null
            // receiver.
            Checks.requireNonNullParam(aktuellerKurs, new String(cArr2).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Every element write must sit between beginStructure and the matching endStructure
            // for the same descriptor.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = AktuellerKurs.Companion;
            // A null value is skipped unless the format asks for defaults; since null is each
            // field's default, output carries only the values that are set unless the encoder asks
            // for defaults. For example, a record with only price set yields a structure with just
            // element 4.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || aktuellerKurs.date != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, aktuellerKurs.date);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || aktuellerKurs.time != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, aktuellerKurs.time);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || aktuellerKurs.exchange != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, aktuellerKurs.exchange);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || aktuellerKurs.currency != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, aktuellerKurs.currency);
            }
            // Indices 4 and 5 take the Double serializer; the index passed must match the slot the
            // descriptor gave that element, or the wrong name is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || aktuellerKurs.price != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, aktuellerKurs.price);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || aktuellerKurs.volume != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, aktuellerKurs.volume);
            }
            // Closes the structure opened above; leaving this out would leave the format
            // unfinished.
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns a 65-char array derived from the key i: only slot 18 uses i directly, and every
         * other slot is XORed, through a chain, from slot 18. A different key therefore shifts
         * every char.
         */
        private static char[] longCharsFromKey(int i) {
            char[] cArr = new char[65];
            // Root of the chain; the slot assignments below depend on earlier slots, so their
            // order cannot be changed.
            cArr[18] = (char) (0xffffc7d0 ^ i);
            cArr[62] = (char) (cArr[18] ^ 0x1e);
            cArr[25] = (char) (cArr[62] ^ 0x18);
            cArr[10] = (char) (cArr[18] ^ 5);
            cArr[28] = (char) (cArr[10] ^ 0x40);
            cArr[33] = (char) (cArr[18] ^ 0xa);
            cArr[52] = (char) (cArr[18] ^ 0x2a);
            cArr[63] = (char) (cArr[62] ^ 7);
            cArr[20] = (char) (cArr[25] ^ 0x1f);
            cArr[9] = (char) (cArr[18] ^ 2);
            cArr[55] = (char) (cArr[52] ^ 0x34);
            cArr[57] = (char) (cArr[25] ^ 1);
            cArr[51] = (char) (cArr[10] ^ 0x40);
            cArr[35] = (char) (cArr[28] ^ 0x40);
            cArr[39] = (char) (cArr[10] ^ 0xa);
            cArr[54] = (char) (cArr[10] ^ 0x1a);
            cArr[34] = (char) (cArr[63] ^ 0x17);
            cArr[60] = (char) (cArr[35] ^ 0x1c);
            cArr[13] = (char) (cArr[62] ^ 0xf);
            cArr[50] = (char) (cArr[54] ^ 0x11);
            cArr[40] = (char) (cArr[62] ^ 1);
            cArr[8] = (char) (cArr[54] ^ 0x12);
            cArr[30] = (char) (cArr[34] ^ 0);
            cArr[3] = (char) (cArr[40] ^ 0x5a);
            cArr[29] = (char) (cArr[18] ^ 9);
            cArr[24] = (char) (cArr[28] ^ 0);
            cArr[59] = (char) (cArr[54] ^ 0x11);
            cArr[58] = (char) (cArr[39] ^ 8);
            cArr[5] = (char) (cArr[50] ^ 0x11);
            cArr[32] = (char) (cArr[63] ^ 6);
            cArr[46] = (char) (cArr[8] ^ 0x16);
            cArr[64] = (char) (cArr[55] ^ 6);
            cArr[49] = (char) (cArr[52] ^ 0x32);
            cArr[37] = (char) (cArr[9] ^ 0xc);
            cArr[7] = (char) (cArr[37] ^ 0x17);
            cArr[42] = (char) (cArr[37] ^ 0x4b);
            cArr[41] = (char) (cArr[50] ^ 0xa);
            cArr[12] = (char) (cArr[41] ^ 1);
            cArr[1] = (char) (cArr[34] ^ 0xa);
            cArr[19] = (char) (cArr[63] ^ 0x17);
            cArr[14] = (char) (cArr[51] ^ 0);
            cArr[56] = (char) (cArr[34] ^ 0);
            cArr[47] = (char) (cArr[58] ^ 3);
            cArr[26] = (char) (cArr[62] ^ 0x1e);
            cArr[31] = (char) (cArr[7] ^ 1);
            cArr[21] = (char) (cArr[40] ^ 0x15);
            cArr[48] = (char) (cArr[10] ^ 0);
            cArr[53] = (char) (cArr[51] ^ 0x45);
            cArr[6] = (char) (cArr[24] ^ 0x4f);
            cArr[61] = (char) (cArr[60] ^ 0x39);
            cArr[22] = (char) (cArr[5] ^ 0x13);
            cArr[11] = (char) (cArr[33] ^ 0);
            cArr[4] = (char) (cArr[52] ^ 0x32);
            cArr[43] = (char) (cArr[54] ^ 6);
            cArr[44] = (char) (cArr[61] ^ 0x2e);
            cArr[36] = (char) (cArr[13] ^ 0x1e);
            cArr[2] = (char) (cArr[57] ^ 1);
            cArr[16] = (char) (cArr[25] ^ 0x1f);
            cArr[23] = (char) (cArr[30] ^ 0);
            cArr[17] = (char) (cArr[37] ^ 0xa);
            cArr[45] = (char) (cArr[54] ^ 7);
            cArr[27] = (char) (cArr[55] ^ 0x14);
            cArr[38] = (char) (cArr[21] ^ 0x4f);
            cArr[15] = (char) (cArr[33] ^ 3);
            cArr[0] = (char) (cArr[38] ^ 0x4d);
            return cArr;
        }

        /**
         * Like longCharsFromKey but for seven chars: slot 6 comes from the key, and slots 4, 1, 0,
         * 2, 5 and 3 follow it by XOR in that order.
         */
        private static char[] charsFromKey(int i) {
            char[] cArr = new char[7];
            cArr[6] = (char) (0x22fb ^ i);
            cArr[4] = (char) (cArr[6] ^ 0x16);
            cArr[1] = (char) (cArr[6] ^ 0x17);
            cArr[0] = (char) (cArr[4] ^ 0);
            cArr[2] = (char) (cArr[1] ^ 6);
            cArr[5] = (char) (cArr[0] ^ 1);
            cArr[3] = (char) (cArr[4] ^ 0xb);
            return cArr;
        }

        @Override
        public AktuellerKurs deserialize(Decoder decoder) {
            // i keeps the read loop running while it is non-zero; i2 collects one presence bit per
            // element read, bit 0 for index 0 up to bit 5 for index 5.
            int i = 1;
            int i2 = 0;
            // The key comes from a fixed constant expression, so the parameter name is the same on
            // every call.
            char[] cArr = charsFromKey((0x5f5445bc ^ 0x182566b8) - 123);
            Checks.requireNonNullParam(decoder, new String(cArr).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The return value is not used; the loop below handles elements in whatever order the
            // decoder gives them.
            compositeDecoder.decodeSequentially();
            // Locals start as null so that an element never seen stays null, and each call below
            // gets the value seen so far as its previous value.
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            Double d = null;
            Double d2 = null;
            // Reads element indices until the decoder signals the end; an input that repeats a key
            // decodes it again, and the later value replaces the earlier one while its bit stays
            // set.
            while (i != 0) {
                int y = compositeDecoder.decodeElementIndex(descriptor);
                switch (y) {
                    // -1 is the decoder's end-of-structure marker, which ends the loop.
                    case -1:
                        i = 0;
                        break;
                    // Each case decodes into the local for that index and sets its bit; for
                    // example, input with only currency and price gives i2 = 8 | 16 = 24.
                    case 0:
                        str2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str2);
                        i2 |= 1;
                        break;
                    case 1:
                        str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str3);
                        i2 |= 2;
                        break;
                    case 2:
                        str4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str4);
                        i2 |= 4;
                        break;
                    case 3:
                        str5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str5);
                        i2 |= 8;
                        break;
                    case 4:
                        d = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, d);
                        i2 |= 16;
                        break;
                    case 5:
                        d2 = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, d2);
                        i2 |= 32;
                        break;
                    // Any index outside 0 to 5 fails the whole decode rather than being skipped.
                    default:
                        throw new UnknownFieldException(y);
                }
            }
            // The structure must be closed before the record is built, matching the beginStructure
            // above.
            compositeDecoder.endStructure(descriptor);
            // The bitmask travels with the values so the constructor can tell an element that was
            // never read from one read as null.
            return new AktuellerKurs(i2, str2, str3, str4, str5, d, d2);
        }

        static {
            // Serial name of the whole structure, produced by longCharsFromKey from a fixed key.
            char[] longCharsFromKey = longCharsFromKey(31 - 796472814 ^ 0xfb9c0d8a);
            String intern = new String(longCharsFromKey).intern();
            int i = 6;
            // Capacity 6 matches the six addElement calls below; the order of those calls assigns
            // indices 0 to 5.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(intern, INSTANCE, i);
            // Each element name is built like the other char chains: one slot from a constant
            // pair, the rest by XOR from slots already set.
            char[] cArr = new char[15];
            cArr[14] = (char) (0xfffffc2d ^ 0xfffffc4e);
            cArr[1] = (char) (cArr[14] ^ 0xc);
            cArr[4] = (char) (cArr[1] ^ 0x1c);
            cArr[0] = (char) (cArr[1] ^ 0xd);
            cArr[3] = (char) (cArr[1] ^ 0x1d);
            cArr[10] = (char) (cArr[1] ^ 0x1b);
            cArr[5] = (char) (cArr[3] ^ 0x17);
            cArr[12] = (char) (cArr[0] ^ 0x2f);
            cArr[6] = (char) (cArr[1] ^ 1);
            cArr[9] = (char) (cArr[1] ^ 0xe);
            cArr[2] = (char) (cArr[0] ^ 7);
            cArr[13] = (char) (cArr[6] ^ 7);
            cArr[11] = (char) (cArr[5] ^ 0x1f);
            cArr[7] = (char) (cArr[14] ^ 0x13);
            cArr[8] = (char) (cArr[3] ^ 0x1e);
            // The second argument marks the element optional, so decoding does not require it to
            // be present.
            pluginGeneratedSerialDescriptor.addElement(new String(cArr).intern(), true);
            char[] cArr2 = new char[12];
            cArr2[0] = (char) (0x3855 ^ 0x383d);
            cArr2[7] = (char) (cArr2[0] ^ 0x18);
            cArr2[8] = (char) (cArr2[0] ^ 4);
            cArr2[2] = (char) (cArr2[0] ^ 6);
            cArr2[10] = (char) (cArr2[2] ^ 0x1a);
            cArr2[1] = (char) (cArr2[8] ^ 0xd);
            cArr2[3] = (char) (cArr2[2] ^ 0xa);
            cArr2[11] = (char) (cArr2[10] ^ 0xe);
            cArr2[6] = (char) (cArr2[7] ^ 3);
            cArr2[5] = (char) (cArr2[1] ^ 0xd);
            cArr2[9] = (char) (cArr2[8] ^ 0xd);
            cArr2[4] = (char) (cArr2[1] ^ 4);
            // Index 1; each addElement call takes the next index, so moving a block changes which
            // field an index means.
            pluginGeneratedSerialDescriptor.addElement(new String(cArr2).intern(), true);
            char[] cArr3 = new char[9];
            cArr3[8] = (char) (0x4308 ^ 0x436f);
            cArr3[7] = (char) (cArr3[8] ^ 0xe);
            cArr3[6] = (char) (cArr3[8] ^ 0x13);
            cArr3[1] = (char) (cArr3[8] ^ 0x14);
            cArr3[4] = (char) (cArr3[8] ^ 2);
            cArr3[5] = (char) (cArr3[7] ^ 5);
            cArr3[0] = (char) (cArr3[1] ^ 7);
            cArr3[3] = (char) (cArr3[0] ^ 1);
            cArr3[2] = (char) (cArr3[6] ^ 0x33);
            pluginGeneratedSerialDescriptor.addElement(new String(cArr3).intern(), true);
            char[] cArr4 = new char[8];
            cArr4[2] = (char) (0x6f78 ^ 0x6f1d);
            cArr4[3] = (char) (cArr4[2] ^ 0xd);
            cArr4[4] = (char) (cArr4[3] ^ 0x1a);
            cArr4[1] = (char) (cArr4[3] ^ 9);
            cArr4[6] = (char) (cArr4[3] ^ 6);
            cArr4[0] = (char) (cArr4[1] ^ 0x16);
            cArr4[5] = (char) (cArr4[1] ^ 0x14);
            cArr4[7] = (char) (cArr4[2] ^ 2);
            pluginGeneratedSerialDescriptor.addElement(new String(cArr4).intern(), true);
            char[] cArr5 = new char[10];
            cArr5[0] = (char) (0x7192 ^ 0x71e5);
            cArr5[5] = (char) (cArr5[0] ^ 4);
            cArr5[8] = (char) (cArr5[5] ^ 1);
            cArr5[9] = (char) (cArr5[0] ^ 0x10);
            cArr5[1] = (char) (cArr5[0] ^ 7);
            cArr5[2] = (char) (cArr5[1] ^ 0x34);
            cArr5[6] = (char) (cArr5[0] ^ 0x22);
            cArr5[4] = (char) (cArr5[2] ^ 0x36);
            cArr5[7] = (char) (cArr5[0] ^ 0x1a);
            cArr5[3] = (char) (cArr5[2] ^ 0x2f);
            pluginGeneratedSerialDescriptor.addElement(new String(cArr5).intern(), true);
            char[] cArr6 = new char[9];
            cArr6[3] = (char) (0x1b16 ^ 0x1b63);
            cArr6[0] = (char) (cArr6[3] ^ 2);
            cArr6[4] = (char) (cArr6[3] ^ 7);
            cArr6[5] = (char) (cArr6[3] ^ 6);
            cArr6[8] = (char) (cArr6[3] ^ 1);
            cArr6[7] = (char) (cArr6[0] ^ 0x1c);
            cArr6[2] = (char) (cArr6[4] ^ 0x39);
            cArr6[6] = (char) (cArr6[7] ^ 0x2a);
            cArr6[1] = (char) (cArr6[6] ^ 0x31);
            pluginGeneratedSerialDescriptor.addElement(new String(cArr6).intern(), true);
            // Published only after all six elements are added, so getDescriptor never returns a
            // partly built descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Builds a record with all six values null.
     */
    public AktuellerKurs() {
        this(0);
    }

    /**
     * The int argument is not read; every field is set to null.
     */
    public AktuellerKurs(int i) {
        this.date = null;
        this.time = null;
        this.exchange = null;
        this.currency = null;
        this.price = null;
        this.volume = null;
    }

    // Each bit of i marks a property that was present in the decoded input.
    public AktuellerKurs(int i, String str, String str2, String str3, String str4, Double d, Double d2) {
        String str5;
        // i2 and d3 are plain copies of the parameters; the bit tests below read i2.
        int i2 = i;
        Double d3 = d2;
        // No element is required, so masking with 0 gives 0 for any i and the assignments always
        // run.
        if ((i2 & 0) == 0) {
            // A clear bit forces null even if a non-null argument was passed; with i = 24 only
            // currency and price keep their arguments.
            if ((i2 & 1) == 0) {
                str5 = null;
            } else {
                str5 = str;
            }
            this.date = str5;
            if ((i2 & 2) == 0) {
                str5 = null;
            } else {
                str5 = str2;
            }
            this.time = str5;
            if ((i2 & 4) == 0) {
                str5 = null;
            } else {
                str5 = str3;
            }
            this.exchange = str5;
            if ((i2 & 8) == 0) {
                str5 = null;
            } else {
                str5 = str4;
            }
            this.currency = str5;
            // Bits 4 and 5 gate the two Double values the same way as the string bits above.
            this.price = (i2 & 16) == 0 ? null : d;
            this.volume = (i2 & 32) == 0 ? null : d3;
            return;
        }
        // Reports which required elements are missing, using the same descriptor the serializer
        // uses.
        PluginExceptionsKt.throwMissingFieldException(i2, 0, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits before any field is compared.
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof only accepts AktuellerKurs records.
        if (!(obj instanceof AktuellerKurs)) {
            return false;
        }
        AktuellerKurs aktuellerKurs = (AktuellerKurs) obj;
        // Fields are compared in serial index order, and the first difference returns false;
        // Checks.nullSafeEquals handles null on either side.
        if (!Checks.nullSafeEquals(this.date, aktuellerKurs.date)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.time, aktuellerKurs.time)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.exchange, aktuellerKurs.exchange)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.currency, aktuellerKurs.currency)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.price, aktuellerKurs.price)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.volume, aktuellerKurs.volume)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in serial index order with multiplier 31, a null counting as 0; a
        // record with all fields null hashes to 0, and one with only volume set hashes to volume's
        // own hash.
        String str = this.date;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.time;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.exchange;
        int i3 = (i2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.currency;
        int i4 = (i3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d = this.price;
        int i5 = (i4 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.volume;
        return i5 + (d2 != null ? d2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Label text before the date value, built by the same XOR chaining as the descriptor
        // names.
        char[] cArr = new char[30];
        cArr[14] = (char) (0xffff9605 ^ 0xffff9667);
        cArr[13] = (char) (cArr[14] ^ 0x4a);
        cArr[0] = (char) (cArr[13] ^ 0x69);
        cArr[2] = (char) (cArr[0] ^ 0x35);
        cArr[10] = (char) (cArr[0] ^ 0x34);
        cArr[27] = (char) (cArr[14] ^ 0xb);
        cArr[15] = (char) (cArr[14] ^ 0xd);
        cArr[17] = (char) (cArr[14] ^ 0x10);
        cArr[3] = (char) (cArr[0] ^ 0x34);
        cArr[12] = (char) (cArr[13] ^ 0x5b);
        cArr[11] = (char) (cArr[13] ^ 0x5a);
        cArr[28] = (char) (cArr[2] ^ 0x17);
        cArr[4] = (char) (cArr[11] ^ 0x17);
        cArr[25] = (char) (cArr[14] ^ 0x18);
        cArr[19] = (char) (cArr[10] ^ 0x10);
        cArr[16] = (char) (cArr[27] ^ 0xc);
        cArr[20] = (char) (cArr[11] ^ 0x1c);
        cArr[7] = (char) (cArr[10] ^ 0x10);
        cArr[21] = (char) (cArr[27] ^ 0x19);
        cArr[9] = (char) (cArr[14] ^ 0x29);
        cArr[29] = (char) (cArr[14] ^ 0x5f);
        cArr[22] = (char) (cArr[14] ^ 0xe);
        cArr[1] = (char) (cArr[28] ^ 8);
        cArr[18] = (char) (cArr[20] ^ 0x1d);
        cArr[8] = (char) (cArr[4] ^ 0x17);
        cArr[26] = (char) (cArr[2] ^ 0x39);
        cArr[6] = (char) (cArr[9] ^ 0x27);
        cArr[24] = (char) (cArr[28] ^ 0x17);
        cArr[23] = (char) (cArr[2] ^ 0x15);
        cArr[5] = (char) (cArr[23] ^ 0xd);
        String intern = new String(cArr).intern();
        // Fields are appended in serial index order, each after its own label; a null field is
        // appended as the text null by StringBuilder.
        StringBuilder append = new StringBuilder(intern).append(this.date);
        char[] cArr2 = new char[15];
        cArr2[11] = (char) (0xffffc44a ^ 0xffffc42b);
        cArr2[6] = (char) (cArr2[11] ^ 4);
        cArr2[0] = (char) (cArr2[6] ^ 0x49);
        cArr2[2] = (char) (cArr2[0] ^ 0x44);
        cArr2[13] = (char) (cArr2[0] ^ 0x56);
        cArr2[10] = (char) (cArr2[0] ^ 0x40);
        cArr2[1] = (char) (cArr2[6] ^ 0x45);
        cArr2[12] = (char) (cArr2[10] ^ 0x18);
        cArr2[4] = (char) (cArr2[11] ^ 0xf);
        cArr2[5] = (char) (cArr2[10] ^ 8);
        cArr2[7] = (char) (cArr2[12] ^ 0x18);
        cArr2[8] = (char) (cArr2[2] ^ 0x1b);
        cArr2[3] = (char) (cArr2[12] ^ 0x15);
        cArr2[14] = (char) (cArr2[2] ^ 0x55);
        cArr2[9] = (char) (cArr2[12] ^ 4);
        // Each label array is filled in a fixed slot order because later slots are XORed from
        // earlier ones.
        StringBuilder append2 = append.append(new String(cArr2).intern()).append(this.time);
        char[] cArr3 = new char[12];
        cArr3[4] = (char) (0x505a ^ 0x501d);
        cArr3[3] = (char) (cArr3[4] ^ 0x34);
        cArr3[9] = (char) (cArr3[3] ^ 0x1a);
        cArr3[1] = (char) (cArr3[4] ^ 0x67);
        cArr3[8] = (char) (cArr3[1] ^ 0x54);
        cArr3[2] = (char) (cArr3[3] ^ 7);
        cArr3[6] = (char) (cArr3[2] ^ 0x11);
        cArr3[7] = (char) (cArr3[4] ^ 0x2b);
        cArr3[11] = (char) (cArr3[6] ^ 0x58);
        cArr3[0] = (char) (cArr3[6] ^ 0x49);
        cArr3[10] = (char) (cArr3[6] ^ 2);
        cArr3[5] = (char) (cArr3[4] ^ 0x32);
        StringBuilder append3 = append2.append(new String(cArr3).intern()).append(this.exchange);
        char[] cArr4 = new char[11];
        cArr4[10] = (char) (0xffffd006 ^ 0xffffd03b);
        cArr4[8] = (char) (cArr4[10] ^ 0x53);
        cArr4[4] = (char) (cArr4[8] ^ 0xb);
        cArr4[1] = (char) (cArr4[10] ^ 0x1d);
        cArr4[0] = (char) (cArr4[8] ^ 0x42);
        cArr4[2] = (char) (cArr4[10] ^ 0x4a);
        cArr4[5] = (char) (cArr4[4] ^ 0xd);
        cArr4[7] = (char) (cArr4[0] ^ 0x59);
        cArr4[3] = (char) (cArr4[2] ^ 0x16);
        cArr4[9] = (char) (cArr4[1] ^ 0x47);
        cArr4[6] = (char) (cArr4[7] ^ 7);
        StringBuilder append4 = append3.append(new String(cArr4).intern()).append(this.currency);
        char[] cArr5 = new char[13];
        cArr5[3] = (char) (0xd6a ^ 0xd1a);
        cArr5[0] = (char) (cArr5[3] ^ 0x5c);
        cArr5[7] = (char) (cArr5[0] ^ 0x5f);
        cArr5[12] = (char) (cArr5[3] ^ 0x4d);
        cArr5[11] = (char) (cArr5[12] ^ 0x5a);
        cArr5[9] = (char) (cArr5[0] ^ 0x41);
        cArr5[2] = (char) (cArr5[3] ^ 7);
        cArr5[5] = (char) (cArr5[11] ^ 0xc);
        cArr5[10] = (char) (cArr5[0] ^ 0x5e);
        cArr5[8] = (char) (cArr5[3] ^ 0x25);
        cArr5[6] = (char) (cArr5[10] ^ 0);
        cArr5[1] = (char) (cArr5[10] ^ 0x52);
        cArr5[4] = (char) (cArr5[9] ^ 0x29);
        StringBuilder append5 = append4.append(new String(cArr5).intern()).append(this.price);
        char[] cArr6 = new char[12];
        cArr6[8] = (char) (0x8ad ^ 0x8ec);
        cArr6[1] = (char) (cArr6[8] ^ 0x61);
        cArr6[7] = (char) (cArr6[1] ^ 0x53);
        cArr6[9] = (char) (cArr6[1] ^ 0x4b);
        cArr6[2] = (char) (cArr6[8] ^ 0x36);
        cArr6[11] = (char) (cArr6[8] ^ 0x7c);
        cArr6[0] = (char) (cArr6[1] ^ 0xc);
        cArr6[6] = (char) (cArr6[2] ^ 5);
        cArr6[10] = (char) (cArr6[2] ^ 3);
        cArr6[4] = (char) (cArr6[0] ^ 0x67);
        cArr6[5] = (char) (cArr6[7] ^ 6);
        cArr6[3] = (char) (cArr6[8] ^ 0x31);
        // Volume is the last value, after which a one-char suffix closes the text.
        StringBuilder append6 = append5.append(new String(cArr6).intern()).append(this.volume);
        char[] cArr7 = new char[1];
        cArr7[0] = (char) (0x5c84 ^ 0x5cad);
        // A new string is built on each call; nothing is cached between calls.
        return append6.append(new String(cArr7).intern()).toString();
    }
}
