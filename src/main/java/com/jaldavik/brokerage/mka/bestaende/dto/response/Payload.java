/*
 * Holds a response of one depot list and four optional numbers, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer builds one shared descriptor with five
 * optional elements when the class loads. deserialize reads the elements by index and sets one bit
 * in a mask for each element it finds; the six-argument constructor uses that mask to choose
 * between each decoded value and its default. serialize writes an element only when the format
 * asks for defaults or when the value differs from its default, which is the empty list for depots
 * and null for each number. Both directions take the list serializer for element 0 from
 * depotSerializers, and Companion hands out the single serializer instance.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Payload {
    /**
     * Element 0. It defaults to the shared EmptyList when the element is absent, and serialize
     * treats any list equal to EmptyList as the default and leaves it out.
     */
    public final List<DepotDaten> depots;
    /**
     * This field and the three after it are elements 1 to 4, in that order. Each is null when its
     * element is absent from the input, and serialize skips it while it is null.
     */
    public final Double valueB;
    public final Double valueC;
    public final Double valueD;
    public final Double valueE;

    /**
     * Single companion instance; serializer() always returns the one $serializer.INSTANCE, so all
     * callers share the same descriptor.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<Payload> serializer() { return $serializer.INSTANCE; }
    }

    /**
     * Stateless serializer singleton; the only mutable work happens in locals inside deserialize
     * and serialize, so one instance can serve concurrent calls.
     */
    public static final class $serializer implements GeneratedSerializer<Payload> {
        public static final $serializer INSTANCE;
        /**
         * Builds the descriptor's serial name, 59 chars long, from a seed. Only entry 40 comes
         * from the seed; every other entry XORs an entry already assigned above it with a
         * constant. Moving a line above the line that fills its source would read a zero char and
         * change the name, so the assignment order must stay as it is.
         */
        private static char[] serialNameChars(int i) {
            char[] cs = new char[59];
            cs[40] = (char) (0xffff968a ^ i);
            cs[16] = (char) (cs[40] ^ 6);
            cs[5] = (char) (cs[16] ^ 6);
            cs[22] = (char) (cs[40] ^ 0x13);
            cs[52] = (char) (cs[5] ^ 0x24);
            cs[49] = (char) (cs[5] ^ 7);
            cs[24] = (char) (cs[22] ^ 0x49);
            cs[27] = (char) (cs[22] ^ 6);
            cs[30] = (char) (cs[40] ^ 0x11);
            cs[20] = (char) (cs[40] ^ 6);
            cs[8] = (char) (cs[52] ^ 0x36);
            cs[28] = (char) (cs[5] ^ 0x5a);
            cs[9] = (char) (cs[20] ^ 0x1b);
            cs[15] = (char) (cs[5] ^ 0x16);
            cs[46] = (char) (cs[28] ^ 0x5e);
            cs[36] = (char) (cs[20] ^ 0x16);
            cs[1] = (char) (cs[27] ^ 0xe);
            cs[34] = (char) (cs[22] ^ 2);
            cs[45] = (char) (cs[8] ^ 0x15);
            cs[54] = (char) (cs[20] ^ 0xb);
            cs[57] = (char) (cs[54] ^ 0x18);
            cs[17] = (char) (cs[16] ^ 0x1d);
            cs[25] = (char) (cs[49] ^ 0x1e);
            cs[39] = (char) (cs[54] ^ 0x1d);
            cs[43] = (char) (cs[36] ^ 0x16);
            cs[32] = (char) (cs[8] ^ 0x12);
            cs[44] = (char) (cs[9] ^ 0xc);
            cs[58] = (char) (cs[28] ^ 0x4a);
            cs[33] = (char) (cs[54] ^ 0x18);
            cs[13] = (char) (cs[57] ^ 0x1b);
            cs[48] = (char) (cs[1] ^ 1);
            cs[37] = (char) (cs[52] ^ 0x35);
            cs[12] = (char) (cs[25] ^ 3);
            cs[56] = (char) (cs[17] ^ 0);
            cs[4] = (char) (cs[58] ^ 0x17);
            cs[7] = (char) (cs[52] ^ 0x22);
            cs[41] = (char) (cs[22] ^ 8);
            cs[53] = (char) (cs[48] ^ 0xf);
            cs[19] = (char) (cs[32] ^ 0x11);
            cs[21] = (char) (cs[30] ^ 4);
            cs[0] = (char) (cs[56] ^ 0xc);
            cs[55] = (char) (cs[45] ^ 0x1f);
            cs[2] = (char) (cs[24] ^ 0x43);
            cs[50] = (char) (cs[52] ^ 0x35);
            cs[38] = (char) (cs[4] ^ 0x5d);
            cs[10] = (char) (cs[27] ^ 0xf);
            cs[18] = (char) (cs[50] ^ 0xe);
            cs[26] = (char) (cs[57] ^ 0xa);
            cs[51] = (char) (cs[45] ^ 0x5d);
            cs[47] = (char) (cs[39] ^ 0xb);
            cs[42] = (char) (cs[52] ^ 0x7e);
            cs[11] = (char) (cs[56] ^ 0xe);
            cs[35] = (char) (cs[17] ^ 1);
            cs[23] = (char) (cs[5] ^ 0x11);
            cs[6] = (char) (cs[43] ^ 0x13);
            cs[29] = (char) (cs[2] ^ 0xf);
            cs[14] = (char) (cs[37] ^ 0x4b);
            cs[31] = (char) (cs[50] ^ 0x16);
            cs[3] = (char) (cs[33] ^ 0x4f);
            return cs;
        }
        /**
         * Builds the 7-char parameter name used in deserialize's null check on the decoder. It
         * follows the same rule: entry 0 comes from the seed and the other six are derived in
         * order from entries already set.
         */
        private static char[] decoderNameChars(int i) {
            char[] cs = new char[7];
            cs[0] = (char) (0x5585 ^ i);
            cs[2] = (char) (cs[0] ^ 7);
            cs[1] = (char) (cs[0] ^ 1);
            cs[6] = (char) (cs[0] ^ 0x16);
            cs[5] = (char) (cs[0] ^ 1);
            cs[4] = (char) (cs[6] ^ 0x16);
            cs[3] = (char) (cs[4] ^ 0xb);
            return cs;
        }
        /**
         * Built once in the static block and returned by getDescriptor for every call. Element
         * indices follow the order of the addElement calls.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives it; assigning it afterwards would hand the descriptor a null
            // serializer.
            INSTANCE = new $serializer();
            char[] cs = serialNameChars((0x2e356d65 ^ 0x6264fa4b) - 48);
            // Capacity 5 matches the five addElement calls below. Their order fixes the indices 0
            // to 4 used by the switch cases in deserialize, the mask bits in the constructor, the
            // childSerializers array and the encode calls in serialize, so all of these must
            // change together.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(new String(cs).intern(), INSTANCE, 5);
            // Each element name is built the same way: one char from two constants, then XOR
            // chains over chars already set. The name lengths are 10, 10, 7, 11 and 16.
            char[] cs1 = new char[10];
            cs1[6] = (char) (0x68ce ^ 0x68af);
            cs1[8] = (char) (cs1[6] ^ 4);
            cs1[9] = (char) (cs1[8] ^ 0xb);
            cs1[1] = (char) (cs1[9] ^ 0xb);
            cs1[5] = (char) (cs1[6] ^ 0x25);
            cs1[4] = (char) (cs1[9] ^ 0x1a);
            cs1[7] = (char) (cs1[9] ^ 0x1a);
            cs1[2] = (char) (cs1[4] ^ 4);
            cs1[0] = (char) (cs1[1] ^ 1);
            cs1[3] = (char) (cs1[9] ^ 1);
            // The second argument marks the element optional, so input that lacks this key still
            // decodes. The field then takes its default in the constructor.
            descriptor1.addElement(new String(cs1).intern(), true);
            char[] cs2 = new char[10];
            cs2[2] = (char) (0x2651 ^ 0x2627);
            cs2[3] = (char) (cs2[2] ^ 0x34);
            cs2[9] = (char) (cs2[2] ^ 4);
            cs2[1] = (char) (cs2[3] ^ 0x37);
            cs2[7] = (char) (cs2[9] ^ 0x37);
            cs2[0] = (char) (cs2[2] ^ 0x11);
            cs2[6] = (char) (cs2[0] ^ 0);
            cs2[5] = (char) (cs2[6] ^ 0x15);
            cs2[4] = (char) (cs2[2] ^ 2);
            cs2[8] = (char) (cs2[6] ^ 0x12);
            descriptor1.addElement(new String(cs2).intern(), true);
            char[] cs3 = new char[7];
            cs3[4] = (char) (0xffff8061 ^ 0xffff8013);
            cs3[6] = (char) (cs3[4] ^ 8);
            cs3[3] = (char) (cs3[4] ^ 0x22);
            cs3[1] = (char) (cs3[3] ^ 0x25);
            cs3[2] = (char) (cs3[6] ^ 0xc);
            cs3[5] = (char) (cs3[1] ^ 0x1a);
            cs3[0] = (char) (cs3[1] ^ 0x12);
            descriptor1.addElement(new String(cs3).intern(), true);
            char[] cs4 = new char[11];
            cs4[9] = (char) (0x5250 ^ 0x5225);
            cs4[5] = (char) (cs4[9] ^ 0x10);
            cs4[6] = (char) (cs4[9] ^ 7);
            cs4[1] = (char) (cs4[9] ^ 0x14);
            cs4[4] = (char) (cs4[1] ^ 0x36);
            cs4[3] = (char) (cs4[5] ^ 3);
            cs4[8] = (char) (cs4[5] ^ 0x36);
            cs4[10] = (char) (cs4[6] ^ 0x1f);
            cs4[0] = (char) (cs4[4] ^ 0x3c);
            cs4[7] = (char) (cs4[9] ^ 1);
            cs4[2] = (char) (cs4[6] ^ 7);
            descriptor1.addElement(new String(cs4).intern(), true);
            char[] cs5 = new char[16];
            cs5[8] = (char) (0x1fe0 ^ 0x1f8f);
            cs5[10] = (char) (cs5[8] ^ 0xa);
            cs5[14] = (char) (cs5[8] ^ 0x1a);
            cs5[1] = (char) (cs5[8] ^ 0);
            cs5[11] = (char) (cs5[10] ^ 0x17);
            cs5[6] = (char) (cs5[1] ^ 3);
            cs5[7] = (char) (cs5[14] ^ 0x1c);
            cs5[0] = (char) (cs5[7] ^ 0x19);
            cs5[13] = (char) (cs5[0] ^ 0x23);
            cs5[15] = (char) (cs5[11] ^ 0x1f);
            cs5[4] = (char) (cs5[10] ^ 3);
            cs5[2] = (char) (cs5[15] ^ 0x1f);
            cs5[3] = (char) (cs5[6] ^ 0x18);
            cs5[9] = (char) (cs5[11] ^ 0x25);
            cs5[5] = (char) (cs5[11] ^ 0x1d);
            cs5[12] = (char) (cs5[5] ^ 0x1b);
            descriptor1.addElement(new String(cs5).intern(), true);
            // Published only after all five elements are added, so getDescriptor never exposes a
            // partly filled descriptor.
            descriptor = descriptor1;
        }
        @Override
        public final KSerializer<?>[] childSerializers() { return new KSerializer[] { BuiltinSerializersKt.getNullable(depotSerializers[0]), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE) }; }
        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }
        @Override
        public final SerialDescriptor getDescriptor() { return descriptor; }
        @Override
        public final Payload deserialize(Decoder decoder) {
            char[] cs = decoderNameChars((0x4aac32ab ^ 0x2de6704) + 50);
            // Throws before any decoding if the decoder is null, naming the parameter with the
            // chars built above.
            Intrinsics.checkNotNullParameter(decoder, new String(cs).intern());
            int z;
            SerialDescriptor serialDesc =getDescriptor();
            CompositeDecoder beginStructure =decoder.beginStructure(serialDesc);KSerializer<Object>[] kc=Payload.depotSerializers;beginStructure.decodeSequentially();
            // bit mask of the elements found in the input
            int seen = 0;
            // Each local starts as null. The current local is passed as the previous value, so if
            // an index repeats, the earlier result goes back to the element serializer and the
            // later call's result replaces it.
            List dep = null;
            Double v2 = null;
            Double v3 = null;
            Double v4 = null;
            Double v5 = null;
            // Loop flag; it drops to 0 only on index -1, the end-of-structure signal, and every
            // other case continues the loop.
            int t = 1;
            while (t != 0) {z = beginStructure.decodeElementIndex(serialDesc);
                switch (z) {
                    case -1:t = 0;continue;
                    // Each case sets the bit 1 << index. For example, input holding only elements
                    // 0 and 2 gives seen = 1 | 4 = 5, so the constructor keeps dep and v3 and
                    // gives the other three fields their defaults.
                    case 0:{dep = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 0, kc[0], dep);seen |= 1;}continue;
                    case 1:{v2 = (Double) beginStructure.decodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, v2);seen |= 2;}continue;
                    case 2:{v3 = (Double) beginStructure.decodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, v3);seen |= 4;}continue;
                    case 3:{v4 = (Double) beginStructure.decodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, v4);seen |= 8;}continue;
                    case 4:{v5 = (Double) beginStructure.decodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, v5);seen |= 16;}continue;
                    // An index outside 0 to 4 ends decoding with UnknownFieldException carrying
                    // that index.
                    default:throw new UnknownFieldException(z);
                }
            }
            // Closes the structure before the object is built, so the decoder is positioned after
            // this element for whatever reads next.
            beginStructure.endStructure(serialDesc);
            // The decoded values are passed with the mask, and the mask, not the values, decides
            // which fields are kept. An element that was present but decoded as null stays null,
            // while an absent depots element becomes the empty list.
            return new Payload(seen, dep, v2, v3, v4, v5);}
        @Override
        public final void serialize(Encoder encoder, Payload self) {
            char[] cs = new char[7];
            cs[1] = (char) (0x5421 ^ 0x544f);
            cs[3] = (char) (cs[1] ^ 1);
            cs[0] = (char) (cs[1] ^ 0xb);
            cs[5] = (char) (cs[1] ^ 0xb);
            cs[6] = (char) (cs[5] ^ 0x17);
            cs[4] = (char) (cs[6] ^ 0x16);
            cs[2] = (char) (cs[5] ^ 6);
            // The encoder and self are null-checked in turn before anything is written, each
            // reported under its own built parameter name.
            Intrinsics.checkNotNullParameter(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[3] = (char) (0xffffdea5 ^ 0xffffded0);
            cs1[0] = (char) (cs1[3] ^ 3);
            cs1[4] = (char) (cs1[3] ^ 0x10);
            cs1[1] = (char) (cs1[0] ^ 0x17);
            cs1[2] = (char) (cs1[3] ^ 0x19);
            Intrinsics.checkNotNullParameter(self, new String(cs1).intern());
            SerialDescriptor serialDesc =getDescriptor();
            CompositeEncoder beginStructure =encoder.beginStructure(serialDesc);
            Companion companion = Payload.Companion;
            // areEqual calls self.depots.equals(EmptyList), and list equality compares contents,
            // so any empty list counts as the default and is omitted. A null list is not equal to
            // EmptyList, so it is written as an explicit null.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.depots, EmptyList.INSTANCE)) {beginStructure.encodeNullableSerializableElement(serialDesc, 0, Payload.depotSerializers[0], self.depots);}
            // The number elements are omitted while null. For example, with defaults off, valueB =
            // null and valueC = 2.5 write only element 2.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || self.valueB != null) {beginStructure.encodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, self.valueB);}
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || self.valueC != null) {beginStructure.encodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, self.valueC);}
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || self.valueD != null) {beginStructure.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, self.valueD);}
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || self.valueE != null) {beginStructure.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, self.valueE);}
            // Closes the structure opened above. It must run after the last element so the format
            // can finish the enclosing object.
            beginStructure.endStructure(serialDesc);}
        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() { }
    }
    /**
     * Gives an object with every field at its default, the same result the decoder produces for an
     * empty input.
     */
    public Payload() {
        this(null);
    }
    /**
     * Sets the defaults: the shared empty list and four nulls. These match the values serialize
     * treats as defaults, so this object encodes to an empty structure when defaults are off.
     */
    public Payload(Object marker) {
        super();
        this.depots = EmptyList.INSTANCE;
        this.valueB = null;
        this.valueC = null;
        this.valueD = null;
        this.valueE = null;
    }
    /**
     * Used by deserialize. Bits 1, 2, 4, 8 and 16 of seen1 say whether elements 0 to 4 were
     * present; a clear bit replaces the matching argument with its default whatever value was
     * passed.
     */
    public Payload(int seen1, List<DepotDaten> depots, Double valueB, Double valueC, Double valueD, Double valueE) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 covers depots. With seen1 = 5, bit 1 is set, so the passed list is kept, even if
        // it is null.
        this.depots = (seen1&1)==0? EmptyList.INSTANCE : depots;
        if ((seen1 & 2) == 0) {
            this.valueB = null;
        } else {
            this.valueB = valueB;
        }
        if ((seen1 & 4) == 0) {
            this.valueC = null;
        } else {
            this.valueC = valueC;
        }
        if ((seen1 & 8) == 0) {
            this.valueD = null;
        } else {
            this.valueD = valueD;
        }
        if ((seen1 & 16) == 0) {
            this.valueE = null;
        } else {
            this.valueE = valueE;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        List<DepotDaten> otherDepots = ((Payload) other).depots;
        if (!Intrinsics.areEqual(this.depots, otherDepots)) {
            return false;
        }
        Double valueB = ((Payload) other).valueB;
        if (!Intrinsics.areEqual(this.valueB, valueB)) {
            return false;
        }
        Double valueC = ((Payload) other).valueC;
        if (!Intrinsics.areEqual(this.valueC, valueC)) {
            return false;
        }
        Double valueD = ((Payload) other).valueD;
        if (!Intrinsics.areEqual(this.valueD, valueD)) {
            return false;
        }
        Double valueE = ((Payload) other).valueE;
        if (!Intrinsics.areEqual(this.valueE, valueE)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int result = 0;
        List<DepotDaten> depots = this.depots;
        result = 31 * result + (depots != null ? depots.hashCode() : 0);
        Double valueB = this.valueB;
        result = 31 * result + (valueB != null ? valueB.hashCode() : 0);
        Double valueC = this.valueC;
        result = 31 * result + (valueC != null ? valueC.hashCode() : 0);
        Double valueD = this.valueD;
        result = 31 * result + (valueD != null ? valueD.hashCode() : 0);
        Double valueE = this.valueE;
        result = 31 * result + (valueE != null ? valueE.hashCode() : 0);
        return result;
    }
    @Override
    public final String toString() {
        char[] cs = new char[19];
        cs[9] = (char) (0xffff95fc ^ 0xffff9599);
        cs[13] = (char) (cs[9] ^ 0x21);
        cs[10] = (char) (cs[13] ^ 0x34);
        cs[2] = (char) (cs[10] ^ 9);
        cs[17] = (char) (cs[2] ^ 0x17);
        cs[7] = (char) (cs[2] ^ 0x51);
        cs[8] = (char) (cs[13] ^ 0x20);
        cs[3] = (char) (cs[13] ^ 0x28);
        cs[6] = (char) (cs[9] ^ 1);
        cs[14] = (char) (cs[3] ^ 0xd);
        cs[5] = (char) (cs[17] ^ 0xf);
        cs[12] = (char) (cs[9] ^ 0x11);
        cs[16] = (char) (cs[10] ^ 0x15);
        cs[11] = (char) (cs[5] ^ 0xe);
        cs[4] = (char) (cs[17] ^ 1);
        cs[18] = (char) (cs[3] ^ 0x51);
        cs[0] = (char) (cs[9] ^ 0x35);
        cs[1] = (char) (cs[12] ^ 0x15);
        cs[15] = (char) (cs[7] ^ 0x5c);
        // The depots list is appended through its own toString, so each DepotDaten prints in
        // whatever form that class defines.
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(this.depots);
        char[] cs1 = new char[13];
        cs1[7] = (char) (0xffffad4c ^ 0xffffad3e);
        cs1[4] = (char) (cs1[7] ^ 4);
        cs1[9] = (char) (cs1[4] ^ 0x33);
        cs1[3] = (char) (cs1[9] ^ 0x30);
        cs1[1] = (char) (cs1[3] ^ 0x55);
        cs1[0] = (char) (cs1[1] ^ 0xc);
        cs1[5] = (char) (cs1[0] ^ 0x6e);
        cs1[8] = (char) (cs1[7] ^ 0x15);
        cs1[12] = (char) (cs1[4] ^ 0x4b);
        cs1[11] = (char) (cs1[3] ^ 7);
        cs1[10] = (char) (cs1[8] ^ 0x12);
        cs1[6] = (char) (cs1[7] ^ 6);
        cs1[2] = (char) (cs1[6] ^ 0x13);
        builder.append(new String(cs1).intern()).append(this.valueB);
        char[] cs2 = new char[10];
        cs2[8] = (char) (0xffff861d ^ 0xffff8667);
        cs2[4] = (char) (cs2[8] ^ 0xc);
        cs2[7] = (char) (cs2[8] ^ 0x15);
        cs2[2] = (char) (cs2[7] ^ 8);
        cs2[6] = (char) (cs2[2] ^ 0x15);
        cs2[0] = (char) (cs2[7] ^ 0x43);
        cs2[5] = (char) (cs2[2] ^ 0x37);
        cs2[3] = (char) (cs2[7] ^ 0x1a);
        cs2[1] = (char) (cs2[3] ^ 0x55);
        cs2[9] = (char) (cs2[1] ^ 0x1d);
        builder.append(new String(cs2).intern()).append(this.valueC);
        char[] cs3 = new char[14];
        cs3[12] = (char) (0xffffc07a ^ 0xffffc017);
        cs3[5] = (char) (cs3[12] ^ 0xb);
        cs3[13] = (char) (cs3[12] ^ 0x50);
        cs3[0] = (char) (cs3[5] ^ 0x4a);
        cs3[2] = (char) (cs3[0] ^ 0x47);
        cs3[1] = (char) (cs3[5] ^ 0x46);
        cs3[10] = (char) (cs3[12] ^ 0x3e);
        cs3[8] = (char) (cs3[2] ^ 0x19);
        cs3[4] = (char) (cs3[13] ^ 0x48);
        cs3[3] = (char) (cs3[12] ^ 0xc);
        cs3[11] = (char) (cs3[5] ^ 0x13);
        cs3[6] = (char) (cs3[1] ^ 0x77);
        cs3[7] = (char) (cs3[5] ^ 3);
        cs3[9] = (char) (cs3[12] ^ 0x19);
        builder.append(new String(cs3).intern()).append(this.valueD);
        char[] cs4 = new char[19];
        cs4[15] = (char) (0x1cb8 ^ 0x1ceb);
        cs4[11] = (char) (cs4[15] ^ 4);
        cs4[1] = (char) (cs4[11] ^ 0x77);
        cs4[7] = (char) (cs4[1] ^ 0x4f);
        cs4[18] = (char) (cs4[15] ^ 0x6e);
        cs4[4] = (char) (cs4[7] ^ 0x1d);
        cs4[3] = (char) (cs4[18] ^ 0x52);
        cs4[10] = (char) (cs4[4] ^ 0x1d);
        cs4[5] = (char) (cs4[4] ^ 6);
        cs4[2] = (char) (cs4[18] ^ 0x4d);
        cs4[9] = (char) (cs4[11] ^ 0x3e);
        cs4[8] = (char) (cs4[3] ^ 3);
        cs4[12] = (char) (cs4[8] ^ 9);
        cs4[6] = (char) (cs4[18] ^ 0x5b);
        cs4[17] = (char) (cs4[10] ^ 2);
        cs4[0] = (char) (cs4[2] ^ 0x5c);
        cs4[14] = (char) (cs4[9] ^ 0x1d);
        cs4[16] = (char) (cs4[9] ^ 0x1c);
        cs4[13] = (char) (cs4[7] ^ 0x1d);
        builder.append(new String(cs4).intern()).append(this.valueE);
        char[] cs5 = {(char) (0xffffafde ^ 0xffffaff7)};
        return builder.append(new String(cs5).intern()).toString();
    }
    /**
     * Indexed by element. Only slot 0 is filled, with a list serializer over
     * DepotDaten.$serializer, because the four number elements use DoubleSerializer directly.
     * childSerializers, deserialize and serialize all read slot 0, so the list element uses the
     * same serializer in every direction.
     */
    public static final KSerializer<Object>[] depotSerializers = new KSerializer[] { new ArrayListSerializer<DepotDaten>(DepotDaten.$serializer.INSTANCE), null, null, null, null };
}
