/*
 * Holds an error response with four nullable fields (code, status, message, details) and converts
 * it to and from any kotlinx.serialization format through the nested serializer. Decoding collects
 * each element that appears in the input, records it in a bitmask, and hands the values and the
 * mask to the bitmask constructor, which keeps only the marked ones. Encoding writes each field in
 * the same element order, skipping null fields unless the format asks for defaults. The
 * serializer's static block builds the shared descriptor once, and the element indices it assigns
 * tie together the decode switch, the encode calls and childSerializers.
 */
package com.jaldavik.brokerage.mkg.routing.implementation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.StringBuilders;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.core.h62;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Immutable value object whose fields default to null; equality, hashing and toString all cover
 * the same four fields in the same order.
 */
public final class RoutingErrorDto {

    /**
     * Entry point for callers that need the serializer; it hands back the single $serializer
     * instance.
     */
    public static final Companion Companion = new Companion();

    public final String code;

    public final Integer status;

    public final String message;

    public final String details;

    /**
     * Produces an instance with every field null, the same state the bitmask constructor gives for
     * a mask of 0.
     */
    public RoutingErrorDto() {
        this.code = null;
        this.status = null;
        this.message = null;
        this.details = null;
    }

    // seen0 is the bitmask of the elements that were present in the decoded input
    public RoutingErrorDto(int seen0, String code, Integer status, String message, String details) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is element 0. A clear bit means the element was absent, so the field falls back to
        // null even if a non-null argument was passed.
        if ((seen0 & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen0 & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        if ((seen0 & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((seen0 & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }
    

    /**
     * Two instances are equal when every field pair passes h62.a, checked in declaration order and
     * stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoutingErrorDto)) {
            return false;
        } else {
            RoutingErrorDto dto = (RoutingErrorDto)other;
            if (!h62.a(this.code, dto.code)) {
                return false;
            } else if (!h62.a(this.status, dto.status)) {
                return false;
            } else if (!h62.a(this.message, dto.message)) {
                return false;
            } else {
                if (!h62.a(this.details, dto.details)) {
                    return false;
                }

                return true;
            }
        }
    }


/**
 * Combines the field hashes with the usual multiply-by-31 scheme, treating null as 0, so instances
 * that are equal under equals hash alike. Example: with only code set to a string whose hash is h,
 * the result is ((h*31)*31)*31 = h*29791, wrapping on int overflow.
 */
@Override
public final int hashCode() {
   int fieldHash = this.code == null ? 0 : this.code.hashCode();
   int result = fieldHash * 31;
   fieldHash = this.status == null ? 0 : this.status.hashCode();
   result = (result + fieldHash) * 31;
   fieldHash = this.message == null ? 0 : this.message.hashCode();
   result = (result + fieldHash) * 31;
   fieldHash = this.details == null ? 0 : this.details.hashCode();
   return result + fieldHash;
}


/**
 * Renders the fields as fixed text labels interleaved with the values. A null field is appended as
 * the text null, because StringBuilder.append of a null reference does that.
 */
@Override
public final String toString() {
   // Each label array is filled by a chain of XORs starting from one seeded slot, so changing one
   // constant alters every later character of that label.
   char[] cs = new char[24];
   cs[7] = (char) (0xffffd9b2 ^ 0xffffd9f7);
   cs[21] = (char) (cs[7] ^ 0x22);
   cs[3] = (char) (cs[21] ^ 0x13);
   cs[15] = (char) (cs[7] ^ 0x6d);
   cs[5] = (char) (cs[15] ^ 0x46);
   cs[12] = (char) (cs[5] ^ 0x2a);
   cs[1] = (char) (cs[3] ^ 0x1b);
   cs[11] = (char) (cs[1] ^ 0x1d);
   cs[0] = (char) (cs[15] ^ 0x7a);
   cs[2] = (char) (cs[1] ^ 0x1a);
   cs[19] = (char) (cs[15] ^ 0x5b);
   cs[20] = (char) (cs[19] ^ 0x12);
   cs[17] = (char) (cs[3] ^ 0x11);
   cs[14] = (char) (cs[19] ^ 0x1c);
   cs[18] = (char) (cs[17] ^ 0x16);
   cs[23] = (char) (cs[20] ^ 0x5c);
   cs[13] = (char) (cs[11] ^ 6);
   cs[16] = (char) (cs[1] ^ 2);
   cs[6] = (char) (cs[18] ^ 0x14);
   cs[8] = (char) (cs[18] ^ 1);
   cs[22] = (char) (cs[16] ^ 8);
   cs[10] = (char) (cs[5] ^ 1);
   cs[4] = (char) (cs[20] ^ 8);
   cs[9] = (char) (cs[19] ^ 1);

   char[] cs1 = new char[9];
   cs1[3] = (char) (0x63c7 ^ 0x63b3);
   cs1[8] = (char) (cs1[3] ^ 0x49);
   cs1[5] = (char) (cs1[3] ^ 0);
   cs1[1] = (char) (cs1[5] ^ 0x54);
   cs1[0] = (char) (cs1[1] ^ 0xc);
   cs1[4] = (char) (cs1[3] ^ 0x15);
   cs1[7] = (char) (cs1[3] ^ 7);
   cs1[2] = (char) (cs1[8] ^ 0x4e);
   cs1[6] = (char) (cs1[7] ^ 6);

   char[] cs2 = new char[12];
   cs2[0] = (char) (0x254b ^ 0x2567);
   cs2[9] = (char) (cs2[0] ^ 0x65);
   cs2[7] = (char) (cs2[9] ^ 0x3a);
   cs2[8] = (char) (cs2[0] ^ 0x58);
   cs2[1] = (char) (cs2[0] ^ 0xc);
   cs2[2] = (char) (cs2[0] ^ 0x5e);
   cs2[11] = (char) (cs2[8] ^ 0x49);
   cs2[10] = (char) (cs2[2] ^ 0x16);
   cs2[5] = (char) (cs2[8] ^ 1);
   cs2[3] = (char) (cs2[10] ^ 1);
   cs2[6] = (char) (cs2[0] ^ 0x49);
   cs2[4] = (char) (cs2[0] ^ 0x5d);

   char[] cs3 = new char[8];
   cs3[1] = (char) (0xfffff3df ^ 0xfffff3ff);
   cs3[7] = (char) (cs3[1] ^ 0x1d);
   cs3[3] = (char) (cs3[1] ^ 0x52);
   cs3[2] = (char) (cs3[1] ^ 0x45);
   cs3[6] = (char) (cs3[1] ^ 0x52);
   cs3[4] = (char) (cs3[7] ^ 0x4f);
   cs3[0] = (char) (cs3[2] ^ 0x49);
   cs3[5] = (char) (cs3[4] ^ 0x1d);

   char[] cs4 = {(char) (0xffff9ff9 ^ 0xffff9fd0)};

   // The order here, code, status, message, then details, must match the order of the labels that
   // come before each value.
   StringBuilder builder = new StringBuilder(new String(cs).intern()).append(this.code)
         .append(new String(cs1).intern()).append(this.status)
         .append(new String(cs2).intern()).append(this.message)
         .append(new String(cs3).intern());
   // The last label is passed to StringBuilders.appendAndBuild along with details, which produces
   // the final string.
   return StringBuilders.appendAndBuild(builder, this.details, new String(cs4).intern());
}

   

   /**
    * Stateless singleton: it reads and writes elements against the one descriptor built in the
    * static block.
    */
   public static final class $serializer implements GeneratedSerializer<RoutingErrorDto> {
      /**
       * Assigned once in the static block. Its element indices 0 to 3 are the ones the deserialize
       * switch and serialize calls depend on.
       */
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final $serializer INSTANCE;

      @Override
      public RoutingErrorDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();

         CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

         // The result is not used, so decoding always goes through the element-index loop below,
         // which works for both sequential and keyed formats.
         compositeDecoder.decodeSequentially();
         boolean decoding = true;

         RoutingErrorDto dto;

         // Collects one bit per element index (1, 2, 4, 8). The constructor uses it to tell absent
         // elements apart from explicit nulls.
         int seen = 0;

         String code = null;
         Integer status = null;
         String message = null;
         String details = null;

         while (decoding) {
            // The format reports the next element present in the input, in whatever order it
            // appears.
            final int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
               // Minus one is the decoder's end-of-structure signal; it ends the loop.
               case -1:
                  decoding = false;
                  break;
               // Passing the current value as the previous one lets a repeated element overwrite
               // the earlier value. Example: input holding only code and message leaves seen at
               // 1|4 = 5, so status and details stay null.
               case 0:
                  code = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                  seen |= 1;
                  continue;
               case 1:
                  status = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, status);

                  seen |= 2;
                  continue;
               case 2:
                  message = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message);

                  seen |= 4;
                  continue;
               case 3:
                  details = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, details);

                  seen |= 8;
                  continue;


               // Any index outside 0 to 3 aborts decoding instead of being skipped.
               default:
                  throw new UnknownFieldException(elementIndex);
            }

         }

         // Ending the structure only after the loop lets the decoder check that the structure is
         // closed before the object is built.
         compositeDecoder.endStructure(descriptor);

         // Construction happens last, so a failure partway through never yields a partly filled
         // instance.
         dto = new RoutingErrorDto(seen, code, status, message, details);

         return dto;
      }



      /**
       * Writes elements in index order 0 to 3. A null field is omitted unless the format asks for
       * defaults, and because null is each field's default, decoding an omitted element gives the
       * same value back.
       */
      @Override
      public void serialize(Encoder encoder, RoutingErrorDto obj) {
         SerialDescriptor descriptor = getDescriptor();


         CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

         RoutingErrorDto dto = obj;

         // The format is asked about defaults first. A non-null value is always written regardless
         // of the answer.
         if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || dto.code != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, dto.code);
         }

         if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || dto.status != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, dto.status);
         }

         if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || dto.message != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dto.message);
         }

         if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || dto.details != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, dto.details);
         }

         // Closes the structure opened above; every beginStructure here is paired with exactly one
         // endStructure.
         compositeEncoder.endStructure(descriptor);
      }

      // Builds the characters of the descriptor's serial name from the given key
      private static char[] decodeChars(int chars) {
         // All 67 characters are derived from slot 13, which is the only one that depends on the
         // key, so a different key shifts every character of the name.
         char[] cs = new char[67];
         cs[13] = (char) (0x4c78 ^ chars);
         cs[28] = (char) (cs[13] ^ 0x54);
         cs[45] = (char) (cs[28] ^ 0x5a);
         cs[7] = (char) (cs[28] ^ 0x5c);
         cs[39] = (char) (cs[28] ^ 0x5e);
         cs[19] = (char) (cs[13] ^ 0x1f);
         cs[61] = (char) (cs[28] ^ 0x5c);
         cs[66] = (char) (cs[19] ^ 0xa);
         cs[17] = (char) (cs[19] ^ 0xa);
         cs[1] = (char) (cs[13] ^ 0x15);
         cs[58] = (char) (cs[1] ^ 8);
         cs[18] = (char) (cs[13] ^ 0x11);
         cs[34] = (char) (cs[28] ^ 0x40);
         cs[44] = (char) (cs[45] ^ 0x1a);
         cs[21] = (char) (cs[58] ^ 6);
         cs[20] = (char) (cs[18] ^ 0x19);
         cs[31] = (char) (cs[61] ^ 7);
         cs[27] = (char) (cs[39] ^ 0x17);
         cs[36] = (char) (cs[13] ^ 0x54);
         cs[22] = (char) (cs[19] ^ 2);
         cs[30] = (char) (cs[20] ^ 0x1d);
         cs[65] = (char) (cs[27] ^ 0x13);
         cs[63] = (char) (cs[30] ^ 0x1d);
         cs[4] = (char) (cs[44] ^ 0x1d);
         cs[47] = (char) (cs[4] ^ 7);
         cs[42] = (char) (cs[63] ^ 0x1f);
         cs[62] = (char) (cs[44] ^ 1);
         cs[14] = (char) (cs[20] ^ 0x5c);
         cs[3] = (char) (cs[7] ^ 0x5c);
         cs[54] = (char) (cs[42] ^ 0x18);
         cs[32] = (char) (cs[18] ^ 0x1f);
         cs[6] = (char) (cs[61] ^ 0x13);
         cs[5] = (char) (cs[39] ^ 4);
         cs[26] = (char) (cs[66] ^ 4);
         cs[8] = (char) (cs[17] ^ 9);
         cs[12] = (char) (cs[63] ^ 0x1c);
         cs[9] = (char) (cs[66] ^ 6);
         cs[51] = (char) (cs[47] ^ 0x5a);
         cs[16] = (char) (cs[12] ^ 0x1c);
         cs[24] = (char) (cs[13] ^ 0x54);
         cs[38] = (char) (cs[34] ^ 3);
         cs[11] = (char) (cs[51] ^ 0x4f);
         cs[15] = (char) (cs[3] ^ 0x4c);
         cs[53] = (char) (cs[16] ^ 0x1d);
         cs[25] = (char) (cs[14] ^ 0x43);
         cs[50] = (char) (cs[13] ^ 0x14);
         cs[57] = (char) (cs[16] ^ 0x1c);
         cs[33] = (char) (cs[21] ^ 8);
         cs[56] = (char) (cs[50] ^ 7);
         cs[48] = (char) (cs[33] ^ 0);
         cs[64] = (char) (cs[54] ^ 0x31);
         cs[43] = (char) (cs[4] ^ 0x16);
         cs[46] = (char) (cs[48] ^ 8);
         cs[52] = (char) (cs[5] ^ 0x26);
         cs[41] = (char) (cs[45] ^ 0x11);
         cs[23] = (char) (cs[8] ^ 3);
         cs[59] = (char) (cs[19] ^ 0x20);
         cs[10] = (char) (cs[22] ^ 9);
         cs[35] = (char) (cs[62] ^ 8);
         cs[49] = (char) (cs[22] ^ 8);
         cs[40] = (char) (cs[39] ^ 0x1c);
         cs[37] = (char) (cs[26] ^ 2);
         cs[29] = (char) (cs[52] ^ 0x20);
         cs[2] = (char) (cs[50] ^ 3);
         cs[60] = (char) (cs[16] ^ 0);
         cs[0] = (char) (cs[13] ^ 0x19);
         cs[55] = (char) (cs[66] ^ 0x1b);
         // The array is returned as is, and the caller turns it into the interned serial name.
         return cs;
      }

      /**
       * The four nullable serializers here must stay in the same index order as the descriptor's
       * elements and the encode and decode calls.
       */
      @Override
      public KSerializer<?>[] childSerializers() {
         // There are four serializers in element order. Status uses c62.a and the three strings
         // use StringSerializers.SERIALIZER, matching the G and F calls.
         return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
      }

      /**
       * Returns the shared descriptor, so every call sees the same element names and indices.
       */
      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * RoutingErrorDto has no type parameters, so the shared empty array is returned.
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }




      /**
       * Private so that INSTANCE stays the only instance.
       */
      private $serializer() {
      }

      static {
         // INSTANCE is set before the descriptor is built, because the descriptor constructor is
         // handed this same instance.
         $serializer instance = new $serializer();
         INSTANCE = instance;
            // The element count of 4 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor  d = new PluginGeneratedSerialDescriptor(new String(decodeChars((0x33438dcc ^ 0x339ac66e) + 96)).intern(), instance, 4);

            // Each element name is built the same way as the toString labels, from one seeded slot
            // and an XOR chain.
            char[] cs1 = new char[7];
            cs1[1] = (char) (0xffff9879 ^ 0xffff981c);
            cs1[6] = (char) (cs1[1] ^ 0);
            cs1[0] = (char) (cs1[6] ^ 8);
            cs1[5] = (char) (cs1[1] ^ 2);
            cs1[3] = (char) (cs1[1] ^ 0x16);
            cs1[2] = (char) (cs1[3] ^ 0);
            cs1[4] = (char) (cs1[5] ^ 6);
            // Adding elements in this order fixes their indices; true marks each element optional,
            // which matches the constructor falling back to null for missing bits.
            d.addElement(new String(cs1).intern(), true);

            char[] cs2 = new char[6];
            cs2[5] = (char) (0x48b9 ^ 0x48ca);
            cs2[2] = (char) (cs2[5] ^ 0x12);
            cs2[1] = (char) (cs2[5] ^ 7);
            cs2[3] = (char) (cs2[2] ^ 0x15);
            cs2[0] = (char) (cs2[3] ^ 7);
            cs2[4] = (char) (cs2[5] ^ 6);
            d.addElement(new String(cs2).intern(), true);

            char[] cs3 = new char[9];
            cs3[6] = (char) (0xffffa5a6 ^ 0xffffa5d2);
            cs3[1] = (char) (cs3[6] ^ 0x11);
            cs3[8] = (char) (cs3[6] ^ 0x10);
            cs3[5] = (char) (cs3[1] ^ 0x16);
            cs3[3] = (char) (cs3[8] ^ 0x11);
            cs3[2] = (char) (cs3[8] ^ 0x15);
            cs3[4] = (char) (cs3[3] ^ 0x10);
            cs3[7] = (char) (cs3[5] ^ 0x3a);
            cs3[0] = (char) (cs3[5] ^ 1);
            d.addElement(new String(cs3).intern(), true);

            char[] cs4 = new char[5];
            cs4[3] = (char) (0xffffabe5 ^ 0xffffab8a);
            cs4[4] = (char) (cs4[3] ^ 0x1d);
            cs4[2] = (char) (cs4[3] ^ 0x1d);
            cs4[0] = (char) (cs4[4] ^ 0x17);
            cs4[1] = (char) (cs4[0] ^ 0x17);
            d.addElement(new String(cs4).intern(), true);


            // The descriptor is published only after all four elements have been added.
            descriptor = d;
      }
   }

   /**
    * Holder whose single method gives access to the serializer.
    */
   public static final class Companion {
      /**
       * Returns the shared singleton rather than creating a new serializer on each call.
       */
      public final KSerializer<RoutingErrorDto> serializer() {
         return com.jaldavik.brokerage.mkg.routing.implementation.RoutingErrorDto.$serializer.INSTANCE;
      }
   }
}
