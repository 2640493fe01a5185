/*
 * An immutable value type with seven nullable fields, plus a kotlinx.serialization serializer that
 * converts it to and from any format with a matching Encoder or Decoder. Companion.serializer()
 * hands out the single $serializer, whose static initializer builds one shared descriptor with
 * seven optional elements. serialize writes elements 0 to 6 in order and skips any field equal to
 * its default unless the encoder asks for defaults. deserialize reads elements in whatever order
 * the decoder reports them and records each seen index as a bit in an int mask. The masked
 * constructor then keeps the decoded values and fills every unseen field with the same default the
 * no-argument constructor uses.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Fields are final and set only by the two constructors, so an instance cannot change after
 * construction; equals, hashCode and toString all read the same seven fields in declaration order.
 */
public final class Einzelbestandspositionen {

    /**
     * Single entry point for code that needs the serializer without naming the nested $serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Slot 4 holds the list-of-strings serializer for texte, the only field without a generated
     * $serializer of its own. The other slots stay null because childSerializers, serialize and
     * deserialize use those element serializers directly. Slot positions must match descriptor
     * element indices.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, new ArrayListSerializer<>(StringSerializer.INSTANCE), null, null};
    /**
     * Element 0. Like every field here it can be null: the decoder accepts an explicit null
     * because each element is read through a nullable serializer. The no-argument constructor
     * never leaves a field null.
     */
    public final AktuellerKurs aktuellerKurs;
    public final Bestandsmenge bestandsmenge;
    public final BestandstrennendeMerkmale bestandstrennendeMerkmale;
    public final Kaufkurs kaufkurs;
    /**
     * Element 4, encoded as an ArrayList of strings. The no-argument constructor, and the masked
     * constructor when bit 16 is unset, set it to the shared Kotlin EmptyList instance.
     */
    public final List<String> texte;
    public final SummenGewinnUndVerlust summenGewinnUndVerlust;
    public final Wertpapierdaten wertpapierdaten;

    /**
     * Stateless apart from the static descriptor, so the single INSTANCE is shared by every caller
     * and by Companion.serializer().
     */
    public static final class $serializer implements GeneratedSerializer<Einzelbestandspositionen> {

        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned by getDescriptor; serialize and
         * deserialize both address elements by their index in it.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // serialNameChars derives the whole serial name from this one int argument, so
            // changing the expression changes every character of the name.
            char[] cs = serialNameChars(769026592 - -104886159 + 69);
            // The final argument 7 reserves room for seven elements. The seven addElement calls
            // below must run in field order, because element index k is the index serialize
            // writes, the case deserialize switches on, and bit 1 shifted left by k in the
            // presence mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(cs).intern(), INSTANCE, 7);
            // Each element name is built the same way: one character comes from XOR-ing two
            // constants, and each later character is that character or an earlier one XOR-ed with
            // a small constant. The filling order therefore matters, since a slot must be set
            // before it is read.
            char[] cs1 = new char[13];
            cs1[11] = (char) (0xfffffcb7 ^ 0xfffffcc5);
            cs1[6] = (char) (cs1[11] ^ 0x1e);
            cs1[12] = (char) (cs1[6] ^ 0x1f);
            cs1[10] = (char) (cs1[6] ^ 0x19);
            cs1[5] = (char) (cs1[6] ^ 0);
            cs1[8] = (char) (cs1[10] ^ 7);
            cs1[0] = (char) (cs1[12] ^ 0x12);
            cs1[4] = (char) (cs1[0] ^ 4);
            cs1[1] = (char) (cs1[10] ^ 0x1e);
            cs1[9] = (char) (cs1[12] ^ 0x38);
            cs1[2] = (char) (cs1[1] ^ 0x1f);
            cs1[7] = (char) (cs1[5] ^ 9);
            cs1[3] = (char) (cs1[2] ^ 1);
            // The true flag marks element 0 as optional, so a decoder does not demand it. This
            // matches the masked constructor's empty required-field mask.
            pluginGeneratedSerialDescriptor.addElement(new String(cs1).intern(), true);
            // Name for element 1, built by the same chained XOR scheme and registered as optional.
            char[] cs2 = new char[13];
            cs2[9] = (char) (0xffffe656 ^ 0xffffe633);
            cs2[4] = (char) (cs2[9] ^ 4);
            cs2[7] = (char) (cs2[4] ^ 0x12);
            cs2[12] = (char) (cs2[7] ^ 0x16);
            cs2[11] = (char) (cs2[9] ^ 2);
            cs2[1] = (char) (cs2[7] ^ 0x16);
            cs2[10] = (char) (cs2[12] ^ 0xb);
            cs2[5] = (char) (cs2[1] ^ 0xb);
            cs2[3] = (char) (cs2[10] ^ 0x1a);
            cs2[8] = (char) (cs2[9] ^ 8);
            cs2[0] = (char) (cs2[12] ^ 7);
            cs2[6] = (char) (cs2[3] ^ 0x10);
            cs2[2] = (char) (cs2[1] ^ 0x16);
            pluginGeneratedSerialDescriptor.addElement(new String(cs2).intern(), true);
            // Name for element 2. It is 25 characters long, and all 25 slots are assigned before
            // the String is made.
            char[] cs3 = new char[25];
            cs3[0] = (char) (0x69d1 ^ 0x69b3);
            cs3[8] = (char) (cs3[0] ^ 0x16);
            cs3[17] = (char) (cs3[0] ^ 0x2f);
            cs3[21] = (char) (cs3[17] ^ 0x20);
            cs3[6] = (char) (cs3[8] ^ 0x10);
            cs3[11] = (char) (cs3[6] ^ 0xa);
            cs3[22] = (char) (cs3[17] ^ 0x2c);
            cs3[16] = (char) (cs3[22] ^ 4);
            cs3[14] = (char) (cs3[21] ^ 3);
            cs3[20] = (char) (cs3[22] ^ 0xa);
            cs3[5] = (char) (cs3[11] ^ 0);
            cs3[15] = (char) (cs3[21] ^ 9);
            cs3[1] = (char) (cs3[21] ^ 8);
            cs3[13] = (char) (cs3[11] ^ 0xb);
            cs3[9] = (char) (cs3[22] ^ 0x13);
            cs3[3] = (char) (cs3[14] ^ 0x1a);
            cs3[12] = (char) (cs3[17] ^ 0x23);
            cs3[7] = (char) (cs3[5] ^ 0x1d);
            cs3[19] = (char) (cs3[9] ^ 0);
            cs3[24] = (char) (cs3[14] ^ 0xb);
            cs3[23] = (char) (cs3[7] ^ 0x1f);
            cs3[2] = (char) (cs3[24] ^ 0x16);
            cs3[4] = (char) (cs3[0] ^ 3);
            cs3[10] = (char) (cs3[3] ^ 0x11);
            cs3[18] = (char) (cs3[19] ^ 0x17);
            pluginGeneratedSerialDescriptor.addElement(new String(cs3).intern(), true);
            // Name for element 3, the shortest of the seven, built from a single seed character.
            char[] cs4 = new char[8];
            cs4[1] = (char) (0xffffdd97 ^ 0xffffddf6);
            cs4[5] = (char) (cs4[1] ^ 0x14);
            cs4[2] = (char) (cs4[1] ^ 0x14);
            cs4[6] = (char) (cs4[1] ^ 0x13);
            cs4[4] = (char) (cs4[1] ^ 0xa);
            cs4[3] = (char) (cs4[5] ^ 0x13);
            cs4[7] = (char) (cs4[6] ^ 1);
            cs4[0] = (char) (cs4[5] ^ 0x1e);
            pluginGeneratedSerialDescriptor.addElement(new String(cs4).intern(), true);
            // Name for element 4, the list element whose serializer comes from
            // fieldSerializers[4].
            char[] cs5 = new char[24];
            cs5[19] = (char) (0x32ba ^ 0x32d3);
            cs5[3] = (char) (cs5[19] ^ 0xe);
            cs5[20] = (char) (cs5[3] ^ 4);
            cs5[5] = (char) (cs5[3] ^ 0xe);
            cs5[15] = (char) (cs5[3] ^ 9);
            cs5[4] = (char) (cs5[5] ^ 5);
            cs5[22] = (char) (cs5[19] ^ 0xc);
            cs5[21] = (char) (cs5[3] ^ 0xf);
            cs5[7] = (char) (cs5[4] ^ 4);
            cs5[9] = (char) (cs5[19] ^ 0x22);
            cs5[12] = (char) (cs5[20] ^ 5);
            cs5[13] = (char) (cs5[9] ^ 0x20);
            cs5[18] = (char) (cs5[21] ^ 0xd);
            cs5[14] = (char) (cs5[15] ^ 0xb);
            cs5[10] = (char) (cs5[13] ^ 0xa);
            cs5[16] = (char) (cs5[18] ^ 0xb);
            cs5[17] = (char) (cs5[16] ^ 0x14);
            cs5[1] = (char) (cs5[20] ^ 0xc);
            cs5[0] = (char) (cs5[13] ^ 6);
            cs5[6] = (char) (cs5[16] ^ 0xd);
            cs5[23] = (char) (cs5[18] ^ 0xb);
            cs5[11] = (char) (cs5[16] ^ 0x1b);
            cs5[8] = (char) (cs5[9] ^ 0x2e);
            cs5[2] = (char) (cs5[15] ^ 0xb);
            pluginGeneratedSerialDescriptor.addElement(new String(cs5).intern(), true);
            // Name for element 5, registered as optional like the others.
            char[] cs6 = new char[21];
            cs6[7] = (char) (0xffffe14e ^ 0xffffe12b);
            cs6[12] = (char) (cs6[7] ^ 0x30);
            cs6[18] = (char) (cs6[12] ^ 0x39);
            cs6[17] = (char) (cs6[7] ^ 0x17);
            cs6[19] = (char) (cs6[12] ^ 0x26);
            cs6[0] = (char) (cs6[19] ^ 0);
            cs6[14] = (char) (cs6[18] ^ 8);
            cs6[2] = (char) (cs6[17] ^ 0x1f);
            cs6[20] = (char) (cs6[14] ^ 0x10);
            cs6[15] = (char) (cs6[2] ^ 0x3b);
            cs6[4] = (char) (cs6[18] ^ 9);
            cs6[8] = (char) (cs6[20] ^ 3);
            cs6[3] = (char) (cs6[8] ^ 0x1a);
            cs6[6] = (char) (cs6[3] ^ 0x2a);
            cs6[10] = (char) (cs6[15] ^ 0x38);
            cs6[13] = (char) (cs6[10] ^ 0);
            cs6[16] = (char) (cs6[2] ^ 8);
            cs6[9] = (char) (cs6[4] ^ 0xc);
            cs6[5] = (char) (cs6[2] ^ 3);
            cs6[11] = (char) (cs6[4] ^ 0xb);
            cs6[1] = (char) (cs6[7] ^ 0x10);
            pluginGeneratedSerialDescriptor.addElement(new String(cs6).intern(), true);
            // Name for element 6, the last element. Its index matches bit 64 in the presence mask.
            char[] cs7 = new char[15];
            cs7[1] = (char) (0x275d ^ 0x2738);
            cs7[8] = (char) (cs7[1] ^ 0);
            cs7[10] = (char) (cs7[1] ^ 1);
            cs7[11] = (char) (cs7[10] ^ 5);
            cs7[3] = (char) (cs7[8] ^ 0x11);
            cs7[4] = (char) (cs7[10] ^ 0x14);
            cs7[14] = (char) (cs7[11] ^ 0xf);
            cs7[13] = (char) (cs7[14] ^ 0xb);
            cs7[7] = (char) (cs7[10] ^ 0xd);
            cs7[12] = (char) (cs7[8] ^ 0x11);
            cs7[0] = (char) (cs7[12] ^ 3);
            cs7[5] = (char) (cs7[13] ^ 4);
            cs7[2] = (char) (cs7[3] ^ 6);
            cs7[6] = (char) (cs7[5] ^ 0x11);
            cs7[9] = (char) (cs7[8] ^ 0x17);
            pluginGeneratedSerialDescriptor.addElement(new String(cs7).intern(), true);
            // Publishing the descriptor only after all seven elements are added means
            // getDescriptor never exposes a partly built descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * The class has no type parameters, so the library's shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The returned array lists one serializer per element in descriptor order. Each is wrapped
         * with getNullable so that a null field can be written and read back. Slot 4 comes from
         * the shared fieldSerializers table; the rest use each element type's own singleton
         * serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = Einzelbestandspositionen.fieldSerializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AktuellerKurs.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Bestandsmenge.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BestandstrennendeMerkmale.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Kaufkurs.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(SummenGewinnUndVerlust.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Wertpapierdaten.$serializer.INSTANCE)};
        }

        /**
         * Writes a structure containing only the elements that are not at their default, or all of
         * them when the encoder's shouldEncodeElementDefault says so. The default for each field
         * is the value the no-argument constructor would give it. Skipping defaults is safe to
         * round-trip because deserialize restores every missing element to that same default.
         */
        @Override
        public void serialize(Encoder encoder0, Einzelbestandspositionen einzelbestandspositionen0) {
            // Builds the parameter name that checkNotNullParameter reports in its exception
            // message. The characters are chained by XOR from one seed.
            char[] cs = new char[7];
            cs[5] = (char) (0xffffd9b2 ^ 0xffffd9d7);
            cs[2] = (char) (cs[5] ^ 6);
            cs[3] = (char) (cs[2] ^ 0xc);
            cs[0] = (char) (cs[5] ^ 0);
            cs[4] = (char) (cs[5] ^ 1);
            cs[6] = (char) (cs[3] ^ 0x1d);
            cs[1] = (char) (cs[0] ^ 0xb);
            // Throws NullPointerException naming the parameter if encoder0 is null, before any
            // structure is begun.
            Intrinsics.checkNotNullParameter(encoder0, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[4] = (char) (0xfffff9c8 ^ 0xfffff9ad);
            cs1[1] = (char) (cs1[4] ^ 4);
            cs1[3] = (char) (cs1[1] ^ 0x14);
            cs1[2] = (char) (cs1[4] ^ 9);
            cs1[0] = (char) (cs1[1] ^ 0x17);
            Intrinsics.checkNotNullParameter(einzelbestandspositionen0, new String(cs1).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Every element is written through compositeEncoder between beginStructure and
            // endStructure; writing to encoder0 directly here would break the structure for
            // formats such as JSON.
            CompositeEncoder compositeEncoder = encoder0.beginStructure(descriptor);
            Einzelbestandspositionen.Companion companionVar = Einzelbestandspositionen.Companion;
            // z starts true, so the element is written unless both conditions hold. For example,
            // if the encoder does not want defaults and aktuellerKurs equals new AktuellerKurs(0),
            // element 0 is left out entirely. A null aktuellerKurs is not equal to that default,
            // so a null field is written as an explicit null.
            boolean z = true;
            if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 0) && Intrinsics.areEqual(einzelbestandspositionen0.aktuellerKurs, new AktuellerKurs(0))) {
                z = false;
            }
            if (z) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, AktuellerKurs.$serializer.INSTANCE, einzelbestandspositionen0.aktuellerKurs);
            }
            boolean z2 = true;
            // Same rule for element 1: it is skipped only when defaults are not requested and the
            // value equals new Bestandsmenge(0).
            if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 1) && Intrinsics.areEqual(einzelbestandspositionen0.bestandsmenge, new Bestandsmenge(0))) {
                z2 = false;
            }
            if (z2) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Bestandsmenge.$serializer.INSTANCE, einzelbestandspositionen0.bestandsmenge);
            }
            boolean z3 = true;
            // Same rule for element 2, compared against the one-int-argument default.
            if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 2) && Intrinsics.areEqual(einzelbestandspositionen0.bestandstrennendeMerkmale, new BestandstrennendeMerkmale(0))) {
                z3 = false;
            }
            if (z3) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BestandstrennendeMerkmale.$serializer.INSTANCE, einzelbestandspositionen0.bestandstrennendeMerkmale);
            }
            boolean z4 = true;
            // Same rule for element 3, compared against new Kaufkurs(0).
            if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 3) && Intrinsics.areEqual(einzelbestandspositionen0.kaufkurs, new Kaufkurs(0))) {
                z4 = false;
            }
            if (z4) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Kaufkurs.$serializer.INSTANCE, einzelbestandspositionen0.kaufkurs);
            }
            boolean z5 = true;
            // For the list the default is EmptyList.INSTANCE. Under List equality any empty list,
            // such as an empty ArrayList, also compares equal and is skipped. A list with at least
            // one string is always written.
            if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 4) && Intrinsics.areEqual(einzelbestandspositionen0.texte, EmptyList.INSTANCE)) {
                z5 = false;
            }
            if (z5) {
                // The element is written with the list serializer from fieldSerializers[4], the
                // same one deserialize reads it with.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, fieldSerializers[4], einzelbestandspositionen0.texte);
            }
            boolean z6 = true;
            // Same rule for element 5, compared against new SummenGewinnUndVerlust(0).
            if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 5) && Intrinsics.areEqual(einzelbestandspositionen0.summenGewinnUndVerlust, new SummenGewinnUndVerlust(0))) {
                z6 = false;
            }
            if (z6) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, SummenGewinnUndVerlust.$serializer.INSTANCE, einzelbestandspositionen0.summenGewinnUndVerlust);
            }
            boolean z7 = true;
            // Same rule for element 6, compared against new Wertpapierdaten(0).
            if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 6) && Intrinsics.areEqual(einzelbestandspositionen0.wertpapierdaten, new Wertpapierdaten(0))) {
                z7 = false;
            }
            if (z7) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Wertpapierdaten.$serializer.INSTANCE, einzelbestandspositionen0.wertpapierdaten);
            }
            // Closes the structure opened by beginStructure. It must run after the last element so
            // the format can emit its terminator.
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Reads elements in whatever order the decoder reports them, so the input may list fields
         * in any order and may leave any of them out. The result of decodeSequentially is not
         * consulted, so the index loop handles every format. An index outside 0..6 or -1 raises
         * UnknownFieldException.
         */
        @Override
        public Einzelbestandspositionen deserialize(Decoder decoder0) {
            // Builds the reported parameter name through parameterNameChars; the characters depend
            // entirely on the computed argument.
            char[] cs = parameterNameChars((0x12995a4b ^ 0x5c5a0cb9) - 65);
            Intrinsics.checkNotNullParameter(decoder0, new String(cs).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder0.beginStructure(descriptor);
            KSerializer<Object>[] serializers = Einzelbestandspositionen.fieldSerializers;
            boolean z = true;
            compositeDecoder.decodeSequentially();
            // Despite its name, this int collects a bit for each element read: bit 1 for element
            // 0, bit 2 for element 1, up to bit 64 for element 6. Its final value tells the masked
            // constructor which fields were present.
            int iDecodeElementIndex = 0;
            // Every element starts as null, so an element that never appears reaches the
            // constructor as null with its bit clear and is then replaced by the default.
            AktuellerKurs aktuellerKurs0 = null;
            Bestandsmenge bestandsmenge0 = null;
            BestandstrennendeMerkmale bestandstrennendeMerkmale0 = null;
            Kaufkurs kaufkurs0 = null;
            List list0 = null;
            SummenGewinnUndVerlust summenGewinnUndVerlust0 = null;
            Wertpapierdaten wertpapierdaten0 = null;
            while (z) {
                // Returns the next element index present in the input, or -1 once the structure
                // has no more elements.
                int iDecodeElementIndex0 = compositeDecoder.decodeElementIndex(descriptor);
                switch (iDecodeElementIndex0) {
                    case 0:
                        // The current value is passed in as the previous value, so if element 0
                        // appears twice the decoder receives what was already read. The bit is set
                        // again harmlessly.
                        aktuellerKurs0 = (AktuellerKurs) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, AktuellerKurs.$serializer.INSTANCE, aktuellerKurs0);
                        // Setting the bit even when the decoded value is null lets an explicit
                        // null survive construction instead of being replaced by the default.
                        iDecodeElementIndex |= 1;
                        break;
                    case 1:
                        bestandsmenge0 = (Bestandsmenge) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Bestandsmenge.$serializer.INSTANCE, bestandsmenge0);
                        iDecodeElementIndex |= 2;
                        break;
                    case 2:
                        bestandstrennendeMerkmale0 = (BestandstrennendeMerkmale) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BestandstrennendeMerkmale.$serializer.INSTANCE, bestandstrennendeMerkmale0);
                        iDecodeElementIndex |= 4;
                        break;
                    case 3:
                        kaufkurs0 = (Kaufkurs) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Kaufkurs.$serializer.INSTANCE, kaufkurs0);
                        iDecodeElementIndex |= 8;
                        break;
                    case 4:
                        // Uses the same list serializer that serialize used for element 4, so the
                        // element is read back as a list of strings.
                        list0 = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, serializers[4], list0);
                        // Example: if the input contains only elements 1 and 4, the mask ends as 2
                        // | 16 = 18. The constructor then keeps bestandsmenge and texte and gives
                        // the other five fields their defaults.
                        iDecodeElementIndex |= 16;
                        break;
                    case 5:
                        summenGewinnUndVerlust0 = (SummenGewinnUndVerlust) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, SummenGewinnUndVerlust.$serializer.INSTANCE, summenGewinnUndVerlust0);
                        iDecodeElementIndex |= 32;
                        break;
                    case 6:
                        wertpapierdaten0 = (Wertpapierdaten) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Wertpapierdaten.$serializer.INSTANCE, wertpapierdaten0);
                        iDecodeElementIndex |= 64;
                        break;
                    // -1 is the decoder's end-of-structure signal, which ends the loop.
                    case -1:
                        z = false;
                        break;
                    // Any other index means the decoder matched an element this descriptor does
                    // not define, so decoding stops with an exception rather than silently
                    // dropping data.
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex0);
                }
            }
            // endStructure runs only after the loop has seen -1; an exception inside the loop
            // leaves the structure unclosed.
            compositeDecoder.endStructure(descriptor);
            // Passes the mask first so the constructor can tell a missing element from one decoded
            // as null.
            return new Einzelbestandspositionen(iDecodeElementIndex, aktuellerKurs0, bestandsmenge0, bestandstrennendeMerkmale0, kaufkurs0, list0, summenGewinnUndVerlust0, wertpapierdaten0);
        }

        /**
         * Fills a 7-character array from the seed i: one character is the seed XOR-ed with a
         * constant, and the other six are chained XORs of it. A different seed shifts every
         * character.
         */
        private char[] parameterNameChars(int i) {
            char[] cs = new char[7];
            cs[4] = (char) (0x56d5 ^ i);
            cs[1] = (char) (cs[4] ^ 1);
            cs[6] = (char) (cs[1] ^ 0x17);
            cs[0] = (char) (cs[1] ^ 1);
            cs[3] = (char) (cs[6] ^ 0x1d);
            cs[5] = (char) (cs[3] ^ 0xa);
            cs[2] = (char) (cs[3] ^ 0xc);
            return cs;
        }

        /**
         * Builds the 76-character serial name passed to the descriptor. One character comes from
         * XOR-ing the argument, and each other slot is an earlier slot XOR-ed with a constant. All
         * 76 slots are assigned, so no character is left at zero.
         */
        private static char[] serialNameChars(int i) {
            char[] cs = new char[76];
            cs[17] = (char) (0xffffd99b ^ i);
            cs[32] = (char) (cs[17] ^ 0x1b);
            cs[47] = (char) (cs[17] ^ 0);
            cs[23] = (char) (cs[32] ^ 0x11);
            cs[29] = (char) (cs[23] ^ 7);
            cs[46] = (char) (cs[23] ^ 0x15);
            cs[61] = (char) (cs[17] ^ 0x1b);
            cs[75] = (char) (cs[29] ^ 0xc);
            cs[34] = (char) (cs[46] ^ 0x15);
            cs[26] = (char) (cs[75] ^ 5);
            cs[70] = (char) (cs[47] ^ 0x1b);
            cs[43] = (char) (cs[26] ^ 0x19);
            cs[55] = (char) (cs[46] ^ 0xa);
            cs[62] = (char) (cs[26] ^ 0xa);
            cs[71] = (char) (cs[43] ^ 0x1b);
            cs[9] = (char) (cs[61] ^ 0x1d);
            cs[0] = (char) (cs[46] ^ 0x13);
            cs[53] = (char) (cs[9] ^ 0);
            cs[1] = (char) (cs[61] ^ 0x1b);
            cs[49] = (char) (cs[61] ^ 7);
            cs[2] = (char) (cs[61] ^ 0x19);
            cs[72] = (char) (cs[71] ^ 6);
            cs[35] = (char) (cs[47] ^ 1);
            cs[65] = (char) (cs[47] ^ 0x1c);
            cs[45] = (char) (cs[49] ^ 0);
            cs[33] = (char) (cs[9] ^ 8);
            cs[13] = (char) (cs[0] ^ 0x19);
            cs[57] = (char) (cs[49] ^ 0x1f);
            cs[40] = (char) (cs[13] ^ 0xe);
            cs[31] = (char) (cs[49] ^ 0);
            cs[42] = (char) (cs[53] ^ 0x47);
            cs[3] = (char) (cs[42] ^ 0);
            cs[39] = (char) (cs[72] ^ 0xb);
            cs[38] = (char) (cs[3] ^ 0);
            cs[14] = (char) (cs[0] ^ 0x4d);
            cs[73] = (char) (cs[26] ^ 5);
            cs[64] = (char) (cs[17] ^ 0xb);
            cs[20] = (char) (cs[14] ^ 0x5c);
            cs[12] = (char) (cs[55] ^ 0x14);
            cs[59] = (char) (cs[39] ^ 1);
            cs[24] = (char) (cs[2] ^ 0x43);
            cs[15] = (char) (cs[73] ^ 0xc);
            cs[16] = (char) (cs[61] ^ 6);
            cs[60] = (char) (cs[3] ^ 0x5d);
            cs[63] = (char) (cs[70] ^ 0x1a);
            cs[69] = (char) (cs[13] ^ 0x13);
            cs[41] = (char) (cs[63] ^ 1);
            cs[6] = (char) (cs[23] ^ 4);
            cs[18] = (char) (cs[72] ^ 4);
            cs[30] = (char) (cs[43] ^ 0x17);
            cs[56] = (char) (cs[73] ^ 0xb);
            cs[74] = (char) (cs[2] ^ 8);
            cs[19] = (char) (cs[30] ^ 0);
            cs[48] = (char) (cs[45] ^ 0x1d);
            cs[21] = (char) (cs[9] ^ 8);
            cs[68] = (char) (cs[31] ^ 0);
            cs[5] = (char) (cs[64] ^ 0x10);
            cs[4] = (char) (cs[2] ^ 0x1e);
            cs[11] = (char) (cs[23] ^ 4);
            cs[7] = (char) (cs[74] ^ 0x17);
            cs[37] = (char) (cs[21] ^ 4);
            cs[58] = (char) (cs[63] ^ 0xc);
            cs[51] = (char) (cs[70] ^ 0x5a);
            cs[25] = (char) (cs[7] ^ 0x1f);
            cs[36] = (char) (cs[12] ^ 0xa);
            cs[44] = (char) (cs[62] ^ 4);
            cs[50] = (char) (cs[30] ^ 0);
            cs[66] = (char) (cs[48] ^ 0x1e);
            cs[28] = (char) (cs[48] ^ 0x40);
            cs[10] = (char) (cs[38] ^ 0x40);
            cs[8] = (char) (cs[43] ^ 0x14);
            cs[22] = (char) (cs[37] ^ 2);
            cs[52] = (char) (cs[65] ^ 0x36);
            cs[54] = (char) (cs[42] ^ 0x40);
            cs[27] = (char) (cs[56] ^ 4);
            cs[67] = (char) (cs[16] ^ 0x1d);
            return cs;
        }

    }

    /**
     * Every field gets a non-null default: each nested type's one-int-argument instance with 0,
     * and an empty list for texte. These are the values serialize treats as defaults and omits.
     */
    public Einzelbestandspositionen() {
        AktuellerKurs aktuellerKurs0 = new AktuellerKurs(0);
        Bestandsmenge bestandsmenge0 = new Bestandsmenge(0);
        BestandstrennendeMerkmale bestandstrennendeMerkmale0 = new BestandstrennendeMerkmale(0);
        Kaufkurs kaufkurs0 = new Kaufkurs(0);
        // Uses the shared Kotlin empty-list singleton, so every default instance shares it.
        // serialize also compares texte against this same value.
        EmptyList list0 = EmptyList.INSTANCE;
        SummenGewinnUndVerlust summenGewinnUndVerlust0 = new SummenGewinnUndVerlust(0);
        Wertpapierdaten wertpapierdaten0 = new Wertpapierdaten(0);
        this.aktuellerKurs = aktuellerKurs0;
        this.bestandsmenge = bestandsmenge0;
        this.bestandstrennendeMerkmale = bestandstrennendeMerkmale0;
        this.kaufkurs = kaufkurs0;
        this.texte = list0;
        this.summenGewinnUndVerlust = summenGewinnUndVerlust0;
        this.wertpapierdaten = wertpapierdaten0;
    }

    /**
     * Used by deserialize. Parameter i is the presence mask, and bit 1 shifted left by k says
     * element k was read. A clear bit makes the constructor ignore the matching argument and store
     * the default instead. For example, i = 0 yields the same field values as the no-argument
     * constructor, even if non-null arguments are passed.
     */
    public Einzelbestandspositionen(int i, AktuellerKurs aktuellerKurs0, Bestandsmenge bestandsmenge0, BestandstrennendeMerkmale bestandstrennendeMerkmale0, Kaufkurs kaufkurs0, List list0, SummenGewinnUndVerlust summenGewinnUndVerlust0, Wertpapierdaten wertpapierdaten0) {
        // The required-element mask is 0, so this condition never holds and no element is
        // required. Any mask, including 0, is accepted.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A set bit keeps the argument as is, including null, so a field decoded as an explicit
        // null stays null.
        if ((i & 1) == 0) {
            this.aktuellerKurs = new AktuellerKurs(0);
        } else {
            this.aktuellerKurs = aktuellerKurs0;
        }
        if ((i & 2) == 0) {
            this.bestandsmenge = new Bestandsmenge(0);
        } else {
            this.bestandsmenge = bestandsmenge0;
        }
        if ((i & 4) == 0) {
            this.bestandstrennendeMerkmale = new BestandstrennendeMerkmale(0);
        } else {
            this.bestandstrennendeMerkmale = bestandstrennendeMerkmale0;
        }
        if ((i & 8) == 0) {
            this.kaufkurs = new Kaufkurs(0);
        } else {
            this.kaufkurs = kaufkurs0;
        }
        // When element 4 was absent, texte falls back to the shared empty list, the same as in the
        // no-argument constructor.
        if ((i & 16) == 0) {
            this.texte = EmptyList.INSTANCE;
        } else {
            this.texte = list0;
        }
        if ((i & 32) == 0) {
            this.summenGewinnUndVerlust = new SummenGewinnUndVerlust(0);
        } else {
            this.summenGewinnUndVerlust = summenGewinnUndVerlust0;
        }
        // Bit 64 is the highest bit the decoder sets, for element 6. Bits above it are never
        // tested.
        int i2 = i & 64;
        if (i2 == 0) {
            this.wertpapierdaten = new Wertpapierdaten(0);
        } else {
            this.wertpapierdaten = wertpapierdaten0;
        }
    }

    /**
     * Two instances are equal when every field is pairwise equal. Intrinsics.areEqual treats two
     * nulls as equal and a null as unequal to any non-null value.
     */
    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof Einzelbestandspositionen)) {
            return false;
        }
        Einzelbestandspositionen other = (Einzelbestandspositionen) object0;
        // Fields are compared in declaration order and the check stops at the first difference.
        return Intrinsics.areEqual(this.aktuellerKurs, other.aktuellerKurs) && Intrinsics.areEqual(this.bestandsmenge, other.bestandsmenge) && Intrinsics.areEqual(this.bestandstrennendeMerkmale, other.bestandstrennendeMerkmale) && Intrinsics.areEqual(this.kaufkurs, other.kaufkurs) && Intrinsics.areEqual(this.texte, other.texte) && Intrinsics.areEqual(this.summenGewinnUndVerlust, other.summenGewinnUndVerlust) && Intrinsics.areEqual(this.wertpapierdaten, other.wertpapierdaten);
    }

    /**
     * Uses the same fields as equals, so equal instances always produce equal hashes. Each field
     * contributes its hashCode, or 0 when null, and the running total is multiplied by 31 before
     * the next field is added.
     */
    @Override
    public final int hashCode() {
        AktuellerKurs aktuellerKurs0 = this.aktuellerKurs;
        int iHashCode = 0;
        // Example: if only aktuellerKurs is non-null with hash 1, the 1 is multiplied by 31 six
        // times, giving 887503681. If only wertpapierdaten is non-null with hash 5, the result is
        // 5. With all fields null the result is 0. Larger hashes overflow and wrap silently in int
        // arithmetic.
        int iHashCode0 = (aktuellerKurs0 == null ? 0 : aktuellerKurs0.hashCode()) * 31;
        Bestandsmenge bestandsmenge0 = this.bestandsmenge;
        int iHashCode1 = (iHashCode0 + (bestandsmenge0 == null ? 0 : bestandsmenge0.hashCode())) * 31;
        BestandstrennendeMerkmale bestandstrennendeMerkmale0 = this.bestandstrennendeMerkmale;
        int iHashCode2 = (iHashCode1 + (bestandstrennendeMerkmale0 == null ? 0 : bestandstrennendeMerkmale0.hashCode())) * 31;
        Kaufkurs kaufkurs0 = this.kaufkurs;
        int iHashCode3 = (iHashCode2 + (kaufkurs0 == null ? 0 : kaufkurs0.hashCode())) * 31;
        List<String> list0 = this.texte;
        int iHashCode4 = (iHashCode3 + (list0 == null ? 0 : list0.hashCode())) * 31;
        SummenGewinnUndVerlust summenGewinnUndVerlust0 = this.summenGewinnUndVerlust;
        int iHashCode5 = (iHashCode4 + (summenGewinnUndVerlust0 == null ? 0 : summenGewinnUndVerlust0.hashCode())) * 31;
        Wertpapierdaten wertpapierdaten0 = this.wertpapierdaten;
        // The last field is added without a further multiplication by 31, which is why it gets
        // this separate null check.
        if (wertpapierdaten0 != null) {
            iHashCode = wertpapierdaten0.hashCode();
        }
        return iHashCode5 + iHashCode;
    }

    /**
     * Writes a fixed label before each of the seven fields in declaration order, then a single
     * closing character. Each label is built from its own XOR-chained character table. Null fields
     * print as the text null through StringBuilder.append.
     */
    @Override
    public final String toString() {
        // Opening label written before the first field value; all 39 slots are filled before the
        // String is created.
        char[] cs = new char[39];
        cs[17] = (char) (0xfffff13c ^ 0xfffff155);
        cs[6] = (char) (cs[17] ^ 0xb);
        cs[23] = (char) (cs[6] ^ 0xc);
        cs[14] = (char) (cs[17] ^ 0x19);
        cs[11] = (char) (cs[6] ^ 0xc);
        cs[36] = (char) (cs[14] ^ 2);
        cs[19] = (char) (cs[23] ^ 7);
        cs[34] = (char) (cs[19] ^ 0x22);
        cs[18] = (char) (cs[19] ^ 0x1d);
        cs[28] = (char) (cs[14] ^ 5);
        cs[29] = (char) (cs[17] ^ 0xc);
        cs[4] = (char) (cs[28] ^ 0x10);
        cs[3] = (char) (cs[14] ^ 0xa);
        cs[37] = (char) (cs[17] ^ 0x1a);
        cs[16] = (char) (cs[18] ^ 7);
        cs[24] = (char) (cs[14] ^ 0x58);
        cs[26] = (char) (cs[34] ^ 0x20);
        cs[9] = (char) (cs[19] ^ 0x1d);
        cs[13] = (char) (cs[37] ^ 0);
        cs[5] = (char) (cs[34] ^ 0x27);
        cs[8] = (char) (cs[34] ^ 0x38);
        cs[20] = (char) (cs[14] ^ 0x1f);
        cs[33] = (char) (cs[37] ^ 1);
        cs[32] = (char) (cs[14] ^ 0x15);
        cs[35] = (char) (cs[4] ^ 0x10);
        cs[15] = (char) (cs[37] ^ 0x1c);
        cs[7] = (char) (cs[23] ^ 0xb);
        cs[31] = (char) (cs[9] ^ 0x18);
        cs[1] = (char) (cs[37] ^ 0x1a);
        cs[21] = (char) (cs[4] ^ 0xb);
        cs[0] = (char) (cs[24] ^ 0x6d);
        cs[25] = (char) (cs[5] ^ 0xd);
        cs[22] = (char) (cs[34] ^ 0x2e);
        cs[12] = (char) (cs[36] ^ 0x16);
        cs[2] = (char) (cs[26] ^ 5);
        cs[30] = (char) (cs[18] ^ 0x18);
        cs[38] = (char) (cs[36] ^ 0x4f);
        cs[10] = (char) (cs[26] ^ 0xa);
        cs[27] = (char) (cs[22] ^ 0x11);
        String s = new String(cs).intern();
        // Each later step appends a label and then the next field, so the text lists the fields in
        // the same order as equals and hashCode.
        StringBuilder builder = new StringBuilder(s).append(aktuellerKurs);
        char[] cs1 = new char[16];
        cs1[0] = (char) (0x7663 ^ 0x764f);
        cs1[9] = (char) (cs1[0] ^ 0x5f);
        cs1[10] = (char) (cs1[0] ^ 0x41);
        cs1[14] = (char) (cs1[0] ^ 0x49);
        cs1[15] = (char) (cs1[0] ^ 0x11);
        cs1[7] = (char) (cs1[15] ^ 0x53);
        cs1[5] = (char) (cs1[15] ^ 0x49);
        cs1[1] = (char) (cs1[7] ^ 0x4e);
        cs1[6] = (char) (cs1[1] ^ 0x41);
        cs1[4] = (char) (cs1[15] ^ 0x4e);
        cs1[11] = (char) (cs1[4] ^ 0x16);
        cs1[8] = (char) (cs1[15] ^ 0x59);
        cs1[13] = (char) (cs1[1] ^ 0x47);
        cs1[2] = (char) (cs1[15] ^ 0x5f);
        cs1[12] = (char) (cs1[0] ^ 0x42);
        cs1[3] = (char) (cs1[13] ^ 2);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(bestandsmenge);
        char[] cs2 = new char[28];
        cs2[8] = (char) (0x5e06 ^ 0x5e62);
        cs2[0] = (char) (cs2[8] ^ 0x48);
        cs2[7] = (char) (cs2[0] ^ 0x42);
        cs2[24] = (char) (cs2[0] ^ 0x4d);
        cs2[4] = (char) (cs2[8] ^ 0x17);
        cs2[20] = (char) (cs2[8] ^ 1);
        cs2[10] = (char) (cs2[8] ^ 0x10);
        cs2[16] = (char) (cs2[8] ^ 0xa);
        cs2[6] = (char) (cs2[0] ^ 0x4d);
        cs2[12] = (char) (cs2[24] ^ 4);
        cs2[22] = (char) (cs2[0] ^ 0x47);
        cs2[19] = (char) (cs2[10] ^ 0x39);
        cs2[1] = (char) (cs2[7] ^ 0x4e);
        cs2[9] = (char) (cs2[0] ^ 0x5f);
        cs2[17] = (char) (cs2[6] ^ 5);
        cs2[25] = (char) (cs2[7] ^ 2);
        cs2[2] = (char) (cs2[7] ^ 0xc);
        cs2[23] = (char) (cs2[4] ^ 0x1e);
        cs2[15] = (char) (cs2[20] ^ 0);
        cs2[11] = (char) (cs2[0] ^ 0x5e);
        cs2[21] = (char) (cs2[15] ^ 0x17);
        cs2[26] = (char) (cs2[12] ^ 0);
        cs2[13] = (char) (cs2[23] ^ 3);
        cs2[18] = (char) (cs2[11] ^ 0x17);
        cs2[14] = (char) (cs2[26] ^ 0xb);
        cs2[5] = (char) (cs2[7] ^ 0x1a);
        cs2[3] = (char) (cs2[14] ^ 0xb);
        cs2[27] = (char) (cs2[21] ^ 0x4f);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(bestandstrennendeMerkmale);
        char[] cs3 = new char[11];
        cs3[5] = (char) (0x5d17 ^ 0x5d71);
        cs3[10] = (char) (cs3[5] ^ 0x5b);
        cs3[6] = (char) (cs3[10] ^ 0x56);
        cs3[3] = (char) (cs3[6] ^ 0xa);
        cs3[8] = (char) (cs3[6] ^ 0x19);
        cs3[2] = (char) (cs3[10] ^ 0x56);
        cs3[9] = (char) (cs3[8] ^ 1);
        cs3[1] = (char) (cs3[8] ^ 0x52);
        cs3[0] = (char) (cs3[8] ^ 0x5e);
        cs3[4] = (char) (cs3[9] ^ 6);
        cs3[7] = (char) (cs3[0] ^ 0x59);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(kaufkurs);
        char[] cs4 = new char[27];
        cs4[19] = (char) (0xffff9e74 ^ 0xffff9e0e);
        cs4[4] = (char) (cs4[19] ^ 0x1f);
        cs4[11] = (char) (cs4[4] ^ 0x2e);
        cs4[12] = (char) (cs4[11] ^ 0x2a);
        cs4[14] = (char) (cs4[19] ^ 0x1c);
        cs4[22] = (char) (cs4[19] ^ 0x19);
        cs4[7] = (char) (cs4[11] ^ 0x22);
        cs4[20] = (char) (cs4[4] ^ 0);
        cs4[16] = (char) (cs4[22] ^ 6);
        cs4[13] = (char) (cs4[16] ^ 0x10);
        cs4[25] = (char) (cs4[11] ^ 0x25);
        cs4[0] = (char) (cs4[11] ^ 0x67);
        cs4[6] = (char) (cs4[20] ^ 9);
        cs4[10] = (char) (cs4[14] ^ 3);
        cs4[24] = (char) (cs4[19] ^ 0x1f);
        cs4[2] = (char) (cs4[14] ^ 0xb);
        cs4[1] = (char) (cs4[20] ^ 0x45);
        cs4[9] = (char) (cs4[19] ^ 0x12);
        cs4[15] = (char) (cs4[24] ^ 0xe);
        cs4[26] = (char) (cs4[1] ^ 0x1d);
        cs4[5] = (char) (cs4[26] ^ 0x5a);
        cs4[18] = (char) (cs4[11] ^ 0x25);
        cs4[8] = (char) (cs4[26] ^ 0x5e);
        cs4[3] = (char) (cs4[20] ^ 0xa);
        cs4[23] = (char) (cs4[20] ^ 0xd);
        cs4[21] = (char) (cs4[8] ^ 0xa);
        cs4[17] = (char) (cs4[3] ^ 1);
        // texte is printed with the list's own toString.
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(texte);
        char[] cs5 = new char[24];
        cs5[23] = (char) (0x6a53 ^ 0x6a6e);
        cs5[3] = (char) (cs5[23] ^ 0x48);
        cs5[4] = (char) (cs5[23] ^ 0x50);
        cs5[15] = (char) (cs5[4] ^ 3);
        cs5[11] = (char) (cs5[23] ^ 0x54);
        cs5[22] = (char) (cs5[4] ^ 0x19);
        cs5[6] = (char) (cs5[15] ^ 0xb);
        cs5[19] = (char) (cs5[3] ^ 7);
        cs5[18] = (char) (cs5[11] ^ 0xc);
        cs5[14] = (char) (cs5[22] ^ 0x21);
        cs5[13] = (char) (cs5[3] ^ 0x1b);
        cs5[9] = (char) (cs5[3] ^ 0x10);
        cs5[17] = (char) (cs5[15] ^ 0x38);
        cs5[16] = (char) (cs5[4] ^ 9);
        cs5[8] = (char) (cs5[13] ^ 0x29);
        cs5[1] = (char) (cs5[3] ^ 0x55);
        cs5[7] = (char) (cs5[16] ^ 0xa);
        cs5[10] = (char) (cs5[22] ^ 3);
        cs5[12] = (char) (cs5[1] ^ 0x4e);
        cs5[2] = (char) (cs5[1] ^ 0x53);
        cs5[20] = (char) (cs5[23] ^ 0x51);
        cs5[0] = (char) (cs5[2] ^ 0x5f);
        cs5[5] = (char) (cs5[20] ^ 1);
        cs5[21] = (char) (cs5[22] ^ 7);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(summenGewinnUndVerlust);
        char[] cs6 = new char[18];
        cs6[7] = (char) (0xffffd5a7 ^ 0xffffd5c6);
        cs6[1] = (char) (cs6[7] ^ 0x41);
        cs6[12] = (char) (cs6[1] ^ 0x44);
        cs6[0] = (char) (cs6[12] ^ 0x48);
        cs6[5] = (char) (cs6[1] ^ 0x54);
        cs6[17] = (char) (cs6[0] ^ 0x11);
        cs6[9] = (char) (cs6[1] ^ 0x49);
        cs6[10] = (char) (cs6[9] ^ 0xc);
        cs6[16] = (char) (cs6[0] ^ 0x42);
        cs6[6] = (char) (cs6[17] ^ 0x4d);
        cs6[2] = (char) (cs6[12] ^ 0x13);
        cs6[3] = (char) (cs6[2] ^ 0x12);
        cs6[4] = (char) (cs6[6] ^ 2);
        cs6[8] = (char) (cs6[9] ^ 0x19);
        cs6[11] = (char) (cs6[0] ^ 0x5e);
        cs6[14] = (char) (cs6[2] ^ 3);
        cs6[13] = (char) (cs6[8] ^ 0x11);
        cs6[15] = (char) (cs6[12] ^ 1);
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(wertpapierdaten);
        // A single computed character ends the text after the last field.
        char[] cs7 = {(char) (0x5adf ^ 0x5af6)};
        return builder6.append(new String(cs7).intern()).toString();
    }

    public static final class Companion {
        /**
         * Always returns the same $serializer singleton, so callers share the one descriptor built
         * in its static initializer.
         */
        public final KSerializer<Einzelbestandspositionen> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
