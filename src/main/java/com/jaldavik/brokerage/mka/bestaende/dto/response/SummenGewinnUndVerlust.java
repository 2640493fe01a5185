/*
 * Holds four optional Double totals as an immutable value and supplies a kotlinx.serialization
 * serializer for it. Decoding runs through $serializer.deserialize, which reads elements by index
 * and records each one it sees in a bit mask. It then hands the mask and the values to the masked
 * constructor, which stores null for any field whose bit is clear. Encoding writes the same four
 * elements in descriptor order and skips null fields unless the format asks for defaults. The
 * static descriptor fixes the element order 0 to 3 that both directions and childSerializers rely
 * on, and Companion exposes the single serializer instance.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

public final class SummenGewinnUndVerlust {
  public static final Companion Companion = new Companion();

  /**
   * Each total is nullable; null means the element was absent from decoded input or the object
   * came from one of the no-data constructors.
   */
  public final Double firstSum;
  public final Double secondSum;
  public final Double thirdSum;
  public final Double fourthSum;

  /**
   * Delegates with mask 0, so the resulting object has all four totals null.
   */
  public SummenGewinnUndVerlust() {
    this(0);
  }

  /**
   * The mask argument is not read; every field is set to null whatever value is passed.
   */
  public SummenGewinnUndVerlust(int defaultsMask) {
    this.firstSum = null;
    this.secondSum = null;
    this.thirdSum = null;
    this.fourthSum = null;
  }

  // Each bit of stubMask marks a field that was present in the decoded input.
  public SummenGewinnUndVerlust(
      int stubMask, Double firstSum, Double secondSum, Double thirdSum, Double fourthSum) {
    Double sum;
    // The required-field mask here is zero, so no element is mandatory and this branch is not
    // taken for any stubMask value.
    if ((stubMask & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(stubMask, 0, $serializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      // A clear bit discards the passed value even when it is non-null. Example: stubMask 5
      // (binary 0101) keeps firstSum and thirdSum and stores null for secondSum and fourthSum.
      if ((stubMask & 1) == 0) {
        sum = null;
      } else {
        sum = firstSum;
      }

      this.firstSum = sum;
      // Bits 2, 4 and 8 map to secondSum, thirdSum and fourthSum, matching descriptor indices 1 to
      // 3 and the bits set in deserialize.
      if ((stubMask & 2) == 0) {
        sum = null;
      } else {
        sum = secondSum;
      }

      this.secondSum = sum;
      if ((stubMask & 4) == 0) {
        sum = null;
      } else {
        sum = thirdSum;
      }

      this.thirdSum = sum;
      if ((stubMask & 8) == 0) {
        sum = null;
      } else {
        sum = fourthSum;
      }

      this.fourthSum = sum;
    }
  }

  @Override
  public final boolean equals(Object other) {
    // Identity shortcut first; otherwise the other object must be an instance of this final class
    // before its fields are compared.
    if (this == other) {
      return true;
    } else if (!(other instanceof SummenGewinnUndVerlust)) {
      return false;
    } else {
      SummenGewinnUndVerlust that = (SummenGewinnUndVerlust) other;
      // Compares the four totals in declaration order with Checks.nullSafeEquals and stops at the
      // first mismatch; hashCode must use the same fields if any are added.
      if (!Checks.nullSafeEquals(this.firstSum, that.firstSum)) {
        return false;
      } else if (!Checks.nullSafeEquals(this.secondSum, that.secondSum)) {
        return false;
      } else if (!Checks.nullSafeEquals(this.thirdSum, that.thirdSum)) {
        return false;
      } else {
        return Checks.nullSafeEquals(this.fourthSum, that.fourthSum);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Folds the four hashes with multiplier 31, a null field contributing 0, which gives h1*29791
    // + h2*961 + h3*31 + h4 with int overflow wrapping. Example: all totals null yield 0, and only
    // fourthSum set yields just its Double.hashCode().
    Double sum = this.firstSum;
    int zero = 0;
    int result = (sum == null ? 0 : sum.hashCode()) * 31;
    sum = this.secondSum;
    result = (result + (sum == null ? 0 : sum.hashCode())) * 31;
    sum = this.thirdSum;
    result = (result + (sum == null ? 0 : sum.hashCode())) * 31;
    sum = this.fourthSum;
    return result + (sum == null ? zero : sum.hashCode());
  }

  @Override
  public final String toString() {
    // Each text segment is assembled one character at a time, most characters being XOR-derived
    // from another already set, so assignment order matters: cs[27] reads cs[25], and moving a
    // line above its source produces a wrong character.
    char[] cs = new char[34];
    cs[25] = (char) (0x3d55 ^ 0x3d23);
    cs[27] = (char) (cs[25] ^ 2);
    cs[19] = (char) (cs[27] ^ 1);
    cs[18] = (char) (cs[27] ^ 0x18);
    cs[26] = (char) (cs[27] ^ 0x36);
    cs[3] = (char) (cs[25] ^ 0x1b);
    cs[17] = (char) (cs[3] ^ 0x1f);
    cs[11] = (char) (cs[27] ^ 0x1a);
    cs[9] = (char) (cs[25] ^ 0x1f);
    cs[33] = (char) (cs[19] ^ 0x48);
    cs[32] = (char) (cs[26] ^ 0x30);
    cs[1] = (char) (cs[33] ^ 0x48);
    cs[0] = (char) (cs[1] ^ 0x26);
    cs[15] = (char) (cs[19] ^ 0x23);
    cs[28] = (char) (cs[11] ^ 0x1c);
    cs[20] = (char) (cs[18] ^ 0x1f);
    cs[12] = (char) (cs[20] ^ 0x26);
    cs[31] = (char) (cs[3] ^ 0x18);
    cs[5] = (char) (cs[25] ^ 0x18);
    cs[23] = (char) (cs[31] ^ 0x12);
    cs[14] = (char) (cs[19] ^ 0x11);
    cs[21] = (char) (cs[1] ^ 1);
    cs[24] = (char) (cs[17] ^ 7);
    cs[29] = (char) (cs[0] ^ 0x34);
    cs[30] = (char) (cs[3] ^ 0x28);
    cs[8] = (char) (cs[31] ^ 2);
    cs[16] = (char) (cs[14] ^ 1);
    cs[6] = (char) (cs[0] ^ 0x14);
    cs[2] = (char) (cs[1] ^ 0x18);
    cs[22] = (char) (cs[15] ^ 0x7e);
    cs[10] = (char) (cs[0] ^ 0x3d);
    cs[4] = (char) (cs[21] ^ 0x11);
    cs[13] = (char) (cs[27] ^ 0x1a);
    cs[7] = (char) (cs[4] ^ 0);
    // intern returns the pooled canonical instance of the assembled text, so repeated calls reuse
    // one String for the segment.
    String s = new String(cs).intern();
    // Values go through StringBuilder.append(Object), so a null total prints as the text null
    // rather than failing.
    StringBuilder builder = new StringBuilder(s).append(this.firstSum);
    // The separator segments are appended between the values in the fixed order first, second,
    // third, fourth.
    char[] cs1 = new char[10];
    cs1[8] = (char) (0xffff9814 ^ 0xffff986e);
    cs1[6] = (char) (cs1[8] ^ 8);
    cs1[9] = (char) (cs1[8] ^ 0x47);
    cs1[3] = (char) (cs1[8] ^ 0xf);
    cs1[5] = (char) (cs1[8] ^ 0x2a);
    cs1[7] = (char) (cs1[6] ^ 0x1d);
    cs1[1] = (char) (cs1[6] ^ 0x52);
    cs1[4] = (char) (cs1[6] ^ 4);
    cs1[2] = (char) (cs1[8] ^ 0x1d);
    cs1[0] = (char) (cs1[8] ^ 0x56);
    StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.secondSum);
    char[] cs2 = new char[17];
    cs2[16] = (char) (0x1eec ^ 0x1ed1);
    cs2[13] = (char) (cs2[16] ^ 0x49);
    cs2[11] = (char) (cs2[16] ^ 0x52);
    cs2[7] = (char) (cs2[11] ^ 0xa);
    cs2[10] = (char) (cs2[16] ^ 0x6d);
    cs2[15] = (char) (cs2[13] ^ 0x1a);
    cs2[5] = (char) (cs2[16] ^ 0x5b);
    cs2[2] = (char) (cs2[10] ^ 0x3b);
    cs2[14] = (char) (cs2[2] ^ 0xe);
    cs2[1] = (char) (cs2[16] ^ 0x1d);
    cs2[12] = (char) (cs2[13] ^ 7);
    cs2[9] = (char) (cs2[14] ^ 0x11);
    cs2[8] = (char) (cs2[14] ^ 0x17);
    cs2[6] = (char) (cs2[14] ^ 0x12);
    cs2[3] = (char) (cs2[12] ^ 0x12);
    cs2[4] = (char) (cs2[8] ^ 7);
    cs2[0] = (char) (cs2[15] ^ 0x42);
    StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.thirdSum);
    char[] cs3 = new char[17];
    cs3[14] = (char) (0x2808 ^ 0x286d);
    cs3[13] = (char) (cs3[14] ^ 0x11);
    cs3[1] = (char) (cs3[13] ^ 0x54);
    cs3[6] = (char) (cs3[1] ^ 0x57);
    cs3[0] = (char) (cs3[1] ^ 0xc);
    cs3[2] = (char) (cs3[1] ^ 0x4b);
    cs3[5] = (char) (cs3[14] ^ 0x16);
    cs3[16] = (char) (cs3[14] ^ 0x58);
    cs3[3] = (char) (cs3[16] ^ 0x48);
    cs3[11] = (char) (cs3[2] ^ 4);
    cs3[9] = (char) (cs3[6] ^ 3);
    cs3[8] = (char) (cs3[5] ^ 1);
    cs3[10] = (char) (cs3[16] ^ 0x6d);
    cs3[7] = (char) (cs3[3] ^ 0x10);
    cs3[12] = (char) (cs3[16] ^ 0x4e);
    cs3[15] = (char) (cs3[11] ^ 1);
    cs3[4] = (char) (cs3[14] ^ 0x17);
    StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(this.fourthSum);
    // A one-character closing piece ends the text after fourthSum.
    char[] cs4 = {(char) (0x550b ^ 0x5522)};
    return builder3.append(new String(cs4).intern()).toString();
  }

  /**
   * Stateless serializer used as a singleton; its static descriptor is shared by every serialize
   * and deserialize call.
   */
  public static final class $serializer implements GeneratedSerializer<SummenGewinnUndVerlust> {
    public static final $serializer INSTANCE = new $serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SummenGewinnUndVerlust deserialize(Decoder decoder) {
      char[] cs = new char[7];
      cs[3] = (char) (0x43ac ^ 0x43c3);
      cs[1] = (char) (cs[3] ^ 0xa);
      cs[6] = (char) (cs[3] ^ 0x1d);
      cs[4] = (char) (cs[3] ^ 0xb);
      cs[5] = (char) (cs[3] ^ 0xa);
      cs[0] = (char) (cs[5] ^ 1);
      cs[2] = (char) (cs[0] ^ 7);
      // The decoder is checked before the structure is opened, so a null argument fails before any
      // input is read.
      Checks.checkNotNullParameter(decoder, new String(cs).intern());
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      input.decodeSequentially();
      // bitMask collects one bit per element index seen, with index i setting bit 1 << i; the
      // constructor uses it to decide which values to keep.
      int bitMask = 0;
      Double firstSum = null;
      Double secondSum = null;
      Double thirdSum = null;
      Double fourthSum = null;
      boolean readNext = true;

      // Reads elements in whatever order decodeElementIndex reports them until it returns -1, the
      // CompositeDecoder end marker. Example: input holding only indices 2 and 0 ends with bitMask
      // 5 and the two unread totals null.
      while (readNext) {
        int index = input.decodeElementIndex(serialDesc);
        switch (index) {
          case -1:
            readNext = false;
            break;
          case 0:
            // Passing the current value as previousValue means a repeated index is decoded again
            // against what was read before, and its bit, already set, stays set.
            firstSum = (Double) input.decodeNullableSerializableElement(
                serialDesc, 0, DoubleSerializer.INSTANCE, firstSum);
            bitMask |= 1;
            break;
          case 1:
            secondSum = (Double) input.decodeNullableSerializableElement(
                serialDesc, 1, DoubleSerializer.INSTANCE, secondSum);
            bitMask |= 2;
            break;
          case 2:
            thirdSum = (Double) input.decodeNullableSerializableElement(
                serialDesc, 2, DoubleSerializer.INSTANCE, thirdSum);
            bitMask |= 4;
            break;
          case 3:
            fourthSum = (Double) input.decodeNullableSerializableElement(
                serialDesc, 3, DoubleSerializer.INSTANCE, fourthSum);
            bitMask |= 8;
            break;
          // Any index beyond 3 is outside the descriptor and aborts decoding with
          // UnknownFieldException.
          default:
            throw new UnknownFieldException(index);
        }
      }

      // The structure is closed before the object is built, so a failure in endStructure produces
      // no instance.
      input.endStructure(serialDesc);
      return new SummenGewinnUndVerlust(
          bitMask, firstSum, secondSum, thirdSum, fourthSum);
    }

    @Override
    public void serialize(Encoder encoder, SummenGewinnUndVerlust value) {
      // Both encoder and value are checked before the structure is opened, so nothing is written
      // for a null argument.
      char[] cs = new char[7];
      cs[6] = (char) (0x3fcd ^ 0x3fbf);
      cs[3] = (char) (cs[6] ^ 0x1d);
      cs[4] = (char) (cs[6] ^ 0x16);
      cs[5] = (char) (cs[4] ^ 1);
      cs[2] = (char) (cs[4] ^ 7);
      cs[0] = (char) (cs[6] ^ 0x17);
      cs[1] = (char) (cs[6] ^ 0x1c);
      Checks.checkNotNullParameter(encoder, new String(cs).intern());
      char[] cs1 = new char[5];
      cs1[4] = (char) (0x3547 ^ 0x3522);
      cs1[1] = (char) (cs1[4] ^ 4);
      cs1[0] = (char) (cs1[4] ^ 0x13);
      cs1[3] = (char) (cs1[4] ^ 0x10);
      cs1[2] = (char) (cs1[4] ^ 9);
      Checks.checkNotNullParameter(value, new String(cs1).intern());
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      Companion companion = SummenGewinnUndVerlust.Companion;
      // A null total is written only when shouldEncodeElementDefault asks for element defaults,
      // while a non-null total is always written. Example: with defaults off and only secondSum
      // set, just element 1 is emitted.
      boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
      Double sum = value.firstSum;
      if (encodeDefaults || sum != null) {
        output.encodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, sum);
      }

      encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 1);
      sum = value.secondSum;
      if (encodeDefaults || sum != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, sum);
      }

      encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 2);
      sum = value.thirdSum;
      if (encodeDefaults || sum != null) {
        output.encodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, sum);
      }

      encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 3);
      sum = value.fourthSum;
      if (encodeDefaults || sum != null) {
        output.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, sum);
      }

      // Must follow the last element write to close the structure opened by beginStructure above.
      output.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Returns one serializer per element in the same order 0 to 3 as the descriptor, each
      // wrapping DoubleSerializer through NullableSerializers.asNonNullable.
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;

      return new KSerializer[]{
          NullableSerializers.asNonNullable(doubleSerializer),
          NullableSerializers.asNonNullable(doubleSerializer),
          NullableSerializers.asNonNullable(doubleSerializer),
          NullableSerializers.asNonNullable(doubleSerializer)
      };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The class declares no type parameters, so there are no type-argument serializers to
      // report.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      // Returns the descriptor built once in the static initializer; its element indices are the
      // ones both serialize and deserialize use.
      return descriptor;
    }

    private $serializer() {
    }

    // Builds the obfuscated serial name from the given key.
    private static char[] $decodeChars(int key) {
      // Every assigned character derives from seed, the first directly and the rest through XOR
      // chains over earlier entries. A different key therefore changes all of them, and each
      // source index must be assigned before a later line reads it.
      int seed = 13048 ^ key;
      char[] chars = new char[74];
      chars[47] = (char) seed;
      chars[32] = (char) (chars[47] ^ 27);
      chars[37] = (char) (chars[47] ^ 10);
      chars[64] = (char) (chars[47] ^ 58);
      chars[67] = (char) (chars[47] ^ 57);
      chars[57] = (char) (chars[64] ^ 59);
      chars[17] = (char) (chars[64] ^ 58);
      chars[20] = (char) (chars[47] ^ 29);
      chars[36] = (char) (chars[32] ^ 16);
      chars[60] = (char) (chars[32] ^ 3);
      chars[42] = (char) (chars[60] ^ 89);
      chars[23] = (char) (chars[36] ^ 1);
      chars[73] = (char) (chars[42] ^ 90);
      chars[26] = (char) (chars[64] ^ 62);
      chars[54] = (char) (chars[26] ^ 6);
      chars[68] = (char) (chars[20] ^ 23);
      chars[52] = (char) (chars[47] ^ 60);
      chars[2] = (char) (chars[57] ^ 3);
      chars[25] = (char) (chars[42] ^ 67);
      chars[56] = (char) (chars[2] ^ 8);
      chars[69] = (char) (chars[56] ^ 23);
      chars[3] = (char) (chars[25] ^ 67);
      chars[62] = (char) (chars[47] ^ 1);
      chars[53] = (char) (chars[60] ^ 2);
      chars[43] = (char) (chars[68] ^ 23);
      chars[13] = (char) (chars[17] ^ 21);
      chars[14] = (char) (chars[57] ^ 64);
      chars[66] = (char) (chars[13] ^ 30);
      chars[29] = (char) (chars[54] ^ 15);
      chars[72] = (char) (chars[67] ^ 37);
      chars[22] = (char) (chars[36] ^ 3);
      chars[51] = (char) (chars[32] ^ 90);
      chars[50] = (char) (chars[2] ^ 8);
      chars[27] = (char) (chars[42] ^ 79);
      chars[6] = (char) (chars[26] ^ 10);
      chars[5] = (char) (chars[20] ^ 6);
      chars[21] = (char) (chars[60] ^ 22);
      chars[11] = (char) (chars[27] ^ 0);
      chars[15] = (char) (chars[27] ^ 3);
      chars[1] = (char) (chars[29] ^ 13);
      chars[28] = (char) (chars[69] ^ 92);
      chars[30] = (char) (chars[66] ^ 1);
      chars[55] = (char) (chars[37] ^ 8);
      chars[59] = (char) (chars[14] ^ 75);
      chars[12] = (char) (chars[15] ^ 12);
      chars[9] = (char) (chars[6] ^ 8);
      chars[24] = (char) (chars[62] ^ 64);
      chars[41] = (char) (chars[22] ^ 8);
      chars[49] = (char) (chars[41] ^ 28);
      chars[8] = (char) (chars[3] ^ 72);
      chars[65] = (char) (chars[23] ^ 11);
      chars[4] = (char) (chars[24] ^ 93);
      chars[40] = (char) (chars[23] ^ 17);
      chars[16] = (char) (chars[49] ^ 1);
      chars[35] = (char) (chars[60] ^ 25);
      chars[18] = (char) (chars[29] ^ 9);
      chars[7] = (char) (chars[60] ^ 5);
      chars[10] = (char) (chars[40] ^ 26);
      chars[39] = (char) (chars[54] ^ 9);
      chars[19] = (char) (chars[2] ^ 8);
      chars[34] = (char) (chars[37] ^ 0);
      chars[58] = (char) (chars[35] ^ 41);
      chars[61] = (char) (chars[30] ^ 12);
      chars[48] = (char) (chars[41] ^ 1);
      chars[63] = (char) (chars[30] ^ 11);
      chars[0] = (char) (chars[57] ^ 13);
      chars[46] = (char) (chars[72] ^ 3);
      chars[44] = (char) (chars[23] ^ 0);
      chars[71] = (char) (chars[44] ^ 16);
      chars[33] = (char) (chars[5] ^ 21);
      chars[45] = (char) (chars[32] ^ 7);
      chars[70] = (char) (chars[57] ^ 2);
      chars[31] = (char) (chars[23] ^ 22);
      chars[38] = (char) (chars[42] ^ 0);
      return chars;
    }

    static {
      // INSTANCE is declared above this block, so static initialization has already set it when it
      // is passed to the descriptor; declaring it below the block would pass null.
      char[] cs = $decodeChars(454057182 + 1237308765 + 92);
      String serialName = new String(cs).intern();
      // The element count of 4 must match the four addElement calls below.
      PluginGeneratedSerialDescriptor serialDesc =
          new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 4);
      char[] cs1 = new char[10];
      cs1[0] = (char) (0x4e8e ^ 0x4ee9);
      cs1[1] = (char) (cs1[0] ^ 0x12);
      cs1[4] = (char) (cs1[1] ^ 1);
      cs1[2] = (char) (cs1[4] ^ 2);
      cs1[8] = (char) (cs1[2] ^ 3);
      cs1[7] = (char) (cs1[1] ^ 0x30);
      cs1[5] = (char) (cs1[0] ^ 0x15);
      cs1[6] = (char) (cs1[4] ^ 0x13);
      cs1[3] = (char) (cs1[4] ^ 0x36);
      cs1[9] = (char) (cs1[4] ^ 6);
      // Each element is added with isOptional true, in line with the zero required-field mask in
      // the constructor; the call order fixes indices 0 to 3 to firstSum through fourthSum.
      serialDesc.addElement(new String(cs1).intern(), true);
      char[] cs2 = new char[7];
      cs2[6] = (char) (0x1ea5 ^ 0x1edf);
      cs2[2] = (char) (cs2[6] ^ 0xc);
      cs2[4] = (char) (cs2[2] ^ 4);
      cs2[5] = (char) (cs2[6] ^ 0x15);
      cs2[0] = (char) (cs2[4] ^ 0x15);
      cs2[3] = (char) (cs2[0] ^ 0x37);
      cs2[1] = (char) (cs2[0] ^ 0x12);
      serialDesc.addElement(new String(cs2).intern(), true);
      char[] cs3 = new char[14];
      cs3[0] = (char) (0xffff8989 ^ 0xffff89e2);
      cs3[3] = (char) (cs3[0] ^ 0xd);
      cs3[9] = (char) (cs3[0] ^ 4);
      cs3[1] = (char) (cs3[9] ^ 0xe);
      cs3[7] = (char) (cs3[1] ^ 0x15);
      cs3[2] = (char) (cs3[7] ^ 1);
      cs3[11] = (char) (cs3[7] ^ 0);
      cs3[6] = (char) (cs3[0] ^ 0x19);
      cs3[4] = (char) (cs3[7] ^ 3);
      cs3[10] = (char) (cs3[9] ^ 0x1c);
      cs3[13] = (char) (cs3[10] ^ 0x1d);
      cs3[5] = (char) (cs3[11] ^ 0x11);
      cs3[12] = (char) (cs3[3] ^ 3);
      cs3[8] = (char) (cs3[7] ^ 0x24);
      serialDesc.addElement(new String(cs3).intern(), true);
      char[] cs4 = new char[14];
      cs4[9] = (char) (0x7ed5 ^ 0x7eba);
      cs4[8] = (char) (cs4[9] ^ 0x3f);
      cs4[13] = (char) (cs4[8] ^ 0x3e);
      cs4[10] = (char) (cs4[13] ^ 0x1d);
      cs4[7] = (char) (cs4[13] ^ 0x1a);
      cs4[12] = (char) (cs4[10] ^ 0x16);
      cs4[1] = (char) (cs4[9] ^ 0x1a);
      cs4[0] = (char) (cs4[7] ^ 0x1f);
      cs4[2] = (char) (cs4[10] ^ 1);
      cs4[5] = (char) (cs4[1] ^ 0x10);
      cs4[11] = (char) (cs4[5] ^ 0x11);
      cs4[3] = (char) (cs4[0] ^ 0x18);
      cs4[6] = (char) (cs4[0] ^ 0x19);
      cs4[4] = (char) (cs4[12] ^ 0x12);
      serialDesc.addElement(new String(cs4).intern(), true);
      // Assigned only after all four elements are added, so getDescriptor returns the descriptor
      // fully built.
      descriptor = serialDesc;
    }
  }

  public static final class Companion {
    /**
     * Returns the shared $serializer singleton; no new serializer is created per call.
     */
    public final KSerializer<SummenGewinnUndVerlust> serializer() {
      return SummenGewinnUndVerlust.$serializer.INSTANCE;
    }
  }
}
