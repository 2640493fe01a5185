/*
 * Vertragsart holds two nullable strings, code and label, and carries its own
 * kotlinx.serialization serializer. The static block builds one shared descriptor with two
 * optional elements, index 0 for code and index 1 for label. Both serialize and deserialize use
 * that descriptor. Deserialization records which elements arrived in a bit mask and hands it to
 * the mask constructor, which keeps only those values. Serialization writes a field only when it
 * is non-null or the encoder asks for defaults, so an omitted field comes back as null on the next
 * read.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Immutable value type: equals and hashCode both use exactly the two fields, so equal instances
 * always hash alike.
 */
public final class Vertragsart {

    /**
     * Leaves both fields null, the same result as the mask constructor with seen0 equal to 0.
     */
    public Vertragsart() {
        this.code = null;
        this.label = null;
    }

    // seen0 is a bit mask: bit 0 marks code as present, bit 1 marks label as present
    public Vertragsart(int seen0, String code, String label) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Argument values are ignored whenever their bit is clear. Example: seen0 = 2 gives code
        // null and label set even if a code argument was passed, and seen0 = 3 keeps both.
        if ((seen0 & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen0 & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
    }

    /**
     * Nullable. A null here is omitted on output unless the encoder requests defaults.
     */
    public final String code;

    public final String label;


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vertragsart)) return false;

        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // compare equal.
        if (!Intrinsics.areEqual(this.code, ((Vertragsart) other).code)) return false;
        if (!Intrinsics.areEqual(this.label, ((Vertragsart) other).label)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(code) + hash(label), with null counting as 0. Example: both fields
        // null gives 0, and only label null gives 31 * code.hashCode().
        int result = (code == null ? 0 : code.hashCode()) * 31;
        return result + (label != null ? label.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds a fixed text piece slot by slot, where each slot is an earlier slot XORed with a
        // constant. Reordering these assignments would read a slot that is still zero and change
        // the output.
        char[] cs = new char[24];
        cs[2] = (char) (0xffffb496 ^ 0xffffb4e4);
        cs[22] = (char) (cs[2] ^ 0x15);
        cs[4] = (char) (cs[22] ^ 0x15);
        cs[23] = (char) (cs[4] ^ 0x4f);
        cs[10] = (char) (cs[22] ^ 0x13);
        cs[20] = (char) (cs[23] ^ 0x48);
        cs[0] = (char) (cs[2] ^ 0x24);
        cs[15] = (char) (cs[4] ^ 0x17);
        cs[8] = (char) (cs[0] ^ 0x37);
        cs[3] = (char) (cs[2] ^ 6);
        cs[1] = (char) (cs[23] ^ 0x58);
        cs[17] = (char) (cs[0] ^ 0x35);
        cs[21] = (char) (cs[8] ^ 0xf);
        cs[5] = (char) (cs[20] ^ 0x14);
        cs[16] = (char) (cs[10] ^ 0x1d);
        cs[19] = (char) (cs[17] ^ 0xd);
        cs[13] = (char) (cs[8] ^ 4);
        cs[9] = (char) (cs[4] ^ 0);
        cs[7] = (char) (cs[19] ^ 0x1d);
        cs[11] = (char) (cs[19] ^ 0x46);
        cs[18] = (char) (cs[5] ^ 9);
        cs[12] = (char) (cs[21] ^ 0xc);
        cs[6] = (char) (cs[13] ^ 2);
        cs[14] = (char) (cs[18] ^ 0x12);
        String s = new String(cs).intern();
        // The result is laid out as this fixed prefix, then code, then a second fixed piece, then
        // label, then a one-character suffix. StringBuilder.append writes a null code as the text
        // null.
        StringBuilder builder = new StringBuilder(s).append(code);
        char[] cs1 = new char[13];
        cs1[6] = (char) (0x1529 ^ 0x155d);
        cs1[10] = (char) (cs1[6] ^ 0x1d);
        cs1[7] = (char) (cs1[6] ^ 0x1d);
        cs1[4] = (char) (cs1[10] ^ 0xc);
        cs1[1] = (char) (cs1[7] ^ 0x49);
        cs1[8] = (char) (cs1[10] ^ 0xe);
        cs1[5] = (char) (cs1[4] ^ 9);
        cs1[9] = (char) (cs1[10] ^ 0x2b);
        cs1[3] = (char) (cs1[1] ^ 0x55);
        cs1[11] = (char) (cs1[7] ^ 0x1a);
        cs1[12] = (char) (cs1[7] ^ 0x54);
        cs1[0] = (char) (cs1[6] ^ 0x58);
        cs1[2] = (char) (cs1[8] ^ 0);
        // The second fixed piece separates the code value from the label value.
        StringBuilder builder1 = builder.append(new String(cs1).intern());
        String label = this.label;
        char[] cs2 = {(char) (0x7517 ^ 0x753e)};
        // The label and the one-character suffix go to StringBuilders.appendAndToString, whose
        // return value is the final string.
        return StringBuilders.appendAndToString(builder1, label, new String(cs2).intern());
    }
    public static final Companion Companion = new Companion();
    /**
     * Gives callers the single shared serializer instance.
     */
    public static final class Companion { public final KSerializer<Vertragsart> serializer() {return $serializer.INSTANCE;} }

    /**
     * Hand-written form of a plugin serializer: it keeps one static descriptor and reads and
     * writes the two fields by element index.
     */
    public static final class $serializer implements GeneratedSerializer<Vertragsart> {
          public static final $serializer INSTANCE = new $serializer();
          /**
           * Assigned once in the static block below and returned by getDescriptor to every caller.
           */
          private static final PluginGeneratedSerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                  return descriptor;
            }

          static {
  // INSTANCE is declared before this block, so it is already constructed when passed here, because
  // static initializers run in textual order. The count 2 must match the two addElement calls that
  // follow.
  PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(new String(decodeChars(812254994 - -1116034675 + 16)).intern(), INSTANCE, 2);
  char[] cs1 = new char[11];
  cs1[10] = (char) (0x358a ^ 0x35ed);
  cs1[1] = (char) (cs1[10] ^ 2);
  cs1[5] = (char) (cs1[1] ^ 6);
  cs1[6] = (char) (cs1[1] ^ 0xd);
  cs1[7] = (char) (cs1[5] ^ 0xd);
  cs1[2] = (char) (cs1[5] ^ 0x19);
  cs1[9] = (char) (cs1[7] ^ 0);
  cs1[8] = (char) (cs1[10] ^ 0x12);
  cs1[3] = (char) (cs1[2] ^ 0x1f);
  cs1[0] = (char) (cs1[7] ^ 0xc);
  cs1[4] = (char) (cs1[10] ^ 0xe);
  // The first element added becomes index 0, the one code uses everywhere. True marks it optional,
  // so input without it still decodes.
  descriptor1.addElement(new String(cs1).intern(), true);

  char[] cs2 = new char[10];
  cs2[6] = (char) (0xffffbe72 ^ 0xffffbe15);
  cs2[5] = (char) (cs2[6] ^ 0xe);
  cs2[1] = (char) (cs2[5] ^ 0x1c);
  cs2[8] = (char) (cs2[1] ^ 0x1c);
  cs2[0] = (char) (cs2[6] ^ 0);
  cs2[3] = (char) (cs2[8] ^ 5);
  cs2[4] = (char) (cs2[1] ^ 1);
  cs2[9] = (char) (cs2[8] ^ 0x1a);
  cs2[7] = (char) (cs2[1] ^ 0x37);
  cs2[2] = (char) (cs2[3] ^ 9);
  // The second element becomes index 1, used for label, and is also optional.
  descriptor1.addElement(new String(cs2).intern(), true);
  descriptor = descriptor1;
            }

          private $serializer() {}

          @Override
          public KSerializer<?>[] childSerializers() {
                  return new KSerializer[]{
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
                  };
          }
          /**
           * Each of the 63 slots comes from the seed through chains of XORs. The first slot keeps
           * only the low 16 bits of seed ^ 0x5de6 because of the char cast, so only those bits of
           * the seed affect the result.
           */
          private static char[] decodeChars(int seed) {
                  char[] cs = new char[63];
                  cs[59] = (char) (seed ^ 0x5de6);
                  cs[0] = (char) (cs[59] ^ 0x10);
                  cs[38] = (char) (cs[59] ^ 0x5d);
                  cs[21] = (char) (cs[38] ^ 0x4f);
                  cs[27] = (char) (cs[59] ^ 0x12);
                  cs[39] = (char) ((cs[21] ^ 4) ^ 1);
                  cs[14] = (char) (cs[21] ^ 0x4f);
                  cs[8] = (char) (cs[14] ^ 0x48);
                  cs[62] = (char) (cs[8] ^ 0x12);
                  cs[5] = (char) (cs[38] ^ 0x5a);
                  cs[53] = (char) (cs[27] ^ 4);
                  cs[58] = (char) (cs[21] ^ 6);
                  cs[46] = (char) (cs[59] ^ 3);
                  cs[50] = (char) (cs[14] ^ 0x4b);
                  cs[40] = (char) (cs[21] ^ 0x15);
                  cs[22] = (char) (cs[46] ^ 0x17);
                  cs[30] = (char) (cs[46] ^ 0x15);
                  cs[48] = (char) (cs[14] ^ 0x40);
                  cs[4] = (char) (cs[0] ^ 0x10);
                  cs[23] = (char) (cs[22] ^ 2);
                  cs[47] = (char) (cs[5] ^ 0x1b);
                  cs[3] = (char) (cs[8] ^ 0x48);
                  cs[36] = (char) (cs[62] ^ 0x10);
                  cs[2] = (char) (cs[4] ^ 0x1e);
                  cs[41] = (char) (cs[36] ^ 0xb);
                  cs[13] = (char) (cs[48] ^ 0x14);
                  cs[25] = (char) (cs[48] ^ 3);
                  cs[32] = (char) (cs[30] ^ 0x11);
                  cs[24] = (char) (cs[21] ^ 0x4f);
                  cs[29] = (char) ((cs[39] ^ 4) ^ 2);
                  cs[15] = (char) (cs[22] ^ 5);
                  cs[18] = (char) (cs[30] ^ 0xe);
                  cs[43] = (char) (cs[3] ^ 0x5c);
                  cs[51] = (char) (cs[62] ^ 0x5a);
                  cs[61] = (char) (cs[39] ^ 0x16);
                  cs[44] = (char) (cs[41] ^ 0xa);
                  cs[31] = (char) (cs[27] ^ 0x12);
                  cs[6] = (char) (cs[22] ^ 6);
                  cs[57] = (char) (cs[14] ^ 0x4f);
                  cs[33] = (char) (cs[18] ^ 0xa);
                  cs[11] = (char) (cs[22] ^ 6);
                  cs[12] = (char) (cs[38] ^ 0x40);
                  cs[7] = (char) (cs[2] ^ 0x1f);
                  cs[20] = (char) ((cs[31] ^ 1) ^ 0);
                  cs[45] = (char) (cs[53] ^ 0x16);
                  cs[42] = (char) (cs[59] ^ 0x5d);
                  cs[35] = (char) (cs[59] ^ 0x1d);
                  cs[10] = (char) (cs[3] ^ 0x40);
                  cs[49] = (char) (cs[12] ^ 0x1d);
                  cs[37] = (char) (cs[23] ^ 0);
                  cs[55] = (char) (cs[42] ^ 0x5a);
                  cs[60] = (char) (cs[36] ^ 5);
                  cs[56] = (char) (cs[25] ^ 0x1f);
                  cs[52] = (char) (cs[10] ^ 0x38);
                  cs[28] = (char) (cs[10] ^ 0x40);
                  cs[34] = (char) (cs[47] ^ 0xa);
                  cs[26] = (char) (cs[59] ^ 0x18);
                  cs[16] = (char) (cs[40] ^ 6);
                  cs[9] = (char) (cs[22] ^ 0xe);
                  cs[19] = (char) ((cs[60] ^ 0) ^ 4);
                  cs[17] = (char) (cs[14] ^ 0x41);
                  cs[1] = (char) (cs[43] ^ 0x1d);
                  cs[54] = (char) (cs[58] ^ 0x15);
                  return cs;
          }

          @Override
          public Vertragsart deserialize(Decoder decoder)  {
            char[] cs = new char[7];
            cs[5] = (char) (0x51c2 ^ 0x51a7);
            cs[6] = (char) (cs[5] ^ 0x17);
            cs[1] = (char) (cs[5] ^ 0);
            cs[4] = (char) (cs[6] ^ 0x16);
            cs[0] = (char) (cs[5] ^ 1);
            cs[2] = (char) (cs[6] ^ 0x11);
            cs[3] = (char) (cs[1] ^ 0xa);
            // Fails fast with a null-parameter exception if decoder is null, before any structure
            // is opened.
            Intrinsics.checkNotNullParameter(decoder, new String(cs).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The boolean result is ignored, so decoding always goes through the index loop below,
            // whatever the format supports.
            compositeDecoder.decodeSequentially();
            boolean reading = true;

            String code = null;
            int seen = 0;
            String label = null;
            while (reading) {
                   // A value of -1 is the library's signal that the structure is finished. Any
                   // index other than 0 or 1 ends decoding with UnknownFieldException.
                   int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                   switch (index) {
                   case -1: {
                            reading = false;
                   } break;
                   case 0: {
                            // If the element appears twice, the later value replaces the earlier
                            // one and bit 1 simply stays set.
                            code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, code);
                            seen |= 1;
                   } break;
                   case 1: {
                            label = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
                            seen |= 2;
                   } break;
                   default: throw new UnknownFieldException(index);
                   }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Fields whose bits are still clear stay null in the mask constructor. Empty input
            // therefore yields seen = 0 and both fields null.
            return new Vertragsart(seen, code, label);
          }

          @Override
          public void serialize(Encoder encoder, Vertragsart value)  {
            char[] cs = new char[7];
            cs[1] = (char) (0xfae ^ 0xfc0);
            cs[3] = (char) (cs[1] ^ 1);
            cs[6] = (char) (cs[1] ^ 0x1c);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[2] = (char) (cs[4] ^ 7);
            cs[0] = (char) (cs[1] ^ 0xb);
            cs[5] = (char) (cs[6] ^ 0x17);
            // Both parameters are null-checked before beginStructure, so a null encoder or value
            // throws before anything is written.
            Intrinsics.checkNotNullParameter(encoder, new String(cs).intern());
            char[] cs1 = new char[5];
            cs1[4] = (char) (0xffffd566 ^ 0xffffd503);
            cs1[0] = (char) (cs1[4] ^ 0x13);
            cs1[1] = (char) (cs1[4] ^ 4);
            cs1[3] = (char) (cs1[0] ^ 3);
            cs1[2] = (char) (cs1[1] ^ 0xd);
            Intrinsics.checkNotNullParameter(value, new String(cs1).intern());
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = Vertragsart.Companion;

              // When the encoder does not ask for defaults, a null code is skipped entirely. On
              // decode its bit then stays clear and the field comes back null, so the round trip
              // still matches.
              if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.code != null) == true) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.code);
            }
              // Same rule for label at index 1. With defaults requested, an explicit null is
              // written instead of being skipped.
              if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.label != null) == true) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.label);
            }
            // Closes the structure that beginStructure opened. This must follow all element
            // writes.
            compositeEncoder.endStructure(serialDescriptor);
          }

          @Override
          public KSerializer<?>[] typeParametersSerializers() {
            // Vertragsart has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
          }
    }
}
