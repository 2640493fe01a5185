/*
 * Immutable pair of two nullable strings with value equality, a text form and a
 * kotlinx.serialization serializer. Decoding walks the nested $serializer's descriptor element by
 * element, records in a bit mask which of the two elements appeared, and passes the values and
 * mask to the three-argument constructor, which rejects input lacking either element. Encoding
 * writes both elements in descriptor order. The serial name, element names and the text pieces of
 * toString are built from char arrays at runtime. The descriptor is built once in the serializer's
 * static initializer and shared by every call, and Companion.serializer hands out the single
 * serializer instance.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.successful;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.NullableSerializers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class LoginTanMediaDto {

  /**
   * Static entry point for reaching the serializer without naming the nested $serializer class.
   */
  public static final LoginTanMediaDto.Companion Companion = new LoginTanMediaDto.Companion();

  /**
   * May be null, because the constructor stores whatever it is given and decoding allows a null
   * element.
   */
  public final String firstValue;
  public final String secondValue;

  /**
   * Builds the text from a prefix, firstValue, a separator, secondValue and a one-character
   * suffix, in that order.
   */
  public String toString() {
    char[] prefix = new char[23];
    // Each entry is derived by XOR from an entry set earlier, so these assignments only work in
    // this order; reordering them would read an unset entry as zero.
    prefix[22] = (char)(0x6e4a ^ 0x6e77);
    prefix[3] = (char)(prefix[22] ^ 0x54);
    prefix[15] = (char)(prefix[22] ^ 0x52);
    prefix[14] = (char)(prefix[15] ^ 0x1b);
    prefix[12] = (char)(prefix[3] ^ 8);
    prefix[20] = (char)(prefix[3] ^ 0xc);
    prefix[0] = (char)(prefix[20] ^ 0x29);
    prefix[4] = (char)(prefix[22] ^ 0x53);
    prefix[16] = (char)(prefix[3] ^ 0x41);
    prefix[18] = (char)(prefix[20] ^ 4);
    prefix[7] = (char)(prefix[0] ^ 0x22);
    prefix[17] = (char)(prefix[12] ^ 0xd);
    prefix[13] = (char)(prefix[7] ^ 0x2a);
    prefix[6] = (char)(prefix[3] ^ 8);
    prefix[9] = (char)(prefix[13] ^ 0x21);
    prefix[11] = (char)(prefix[22] ^ 0x54);
    prefix[8] = (char)(prefix[15] ^ 0x22);
    prefix[2] = (char)(prefix[15] ^ 8);
    prefix[1] = (char)(prefix[3] ^ 6);
    prefix[21] = (char)(prefix[0] ^ 0x20);
    prefix[10] = (char)(prefix[20] ^ 1);
    prefix[19] = (char)(prefix[11] ^ 0xb);
    prefix[5] = (char)(prefix[12] ^ 0x35);
    // The prefix is interned, so every call reuses one shared String instance for it.
    StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(this.firstValue);
    char[] separator = new char[14];
    separator[3] = (char)(0x6af7 ^ 0x6a99);
    separator[10] = (char)(separator[3] ^ 7);
    separator[5] = (char)(separator[3] ^ 1);
    separator[4] = (char)(separator[10] ^ 0xf);
    separator[11] = (char)(separator[5] ^ 0);
    separator[7] = (char)(separator[10] ^ 4);
    separator[2] = (char)(separator[11] ^ 6);
    separator[8] = (char)(separator[3] ^ 0xf);
    separator[13] = (char)(separator[10] ^ 0x54);
    separator[0] = (char)(separator[4] ^ 0x4a);
    separator[9] = (char)(separator[2] ^ 0x1d);
    separator[12] = (char)(separator[9] ^ 0x1a);
    separator[6] = (char)(separator[11] ^ 0x1d);
    separator[1] = (char)(separator[12] ^ 0x4e);
    // Uses the same XOR-chain scheme as the prefix, seeded by its own constant.
    StringBuilder withSeparator = builder.append(new String(separator).intern());
    char[] suffix = {(char)(0xffff8db0 ^ 0xffff8d99)};
    // The last joining step is delegated to StringBuilders.appendAndBuild, which receives the
    // builder, secondValue and the suffix.
    return StringBuilders.appendAndBuild(withSeparator, this.secondValue, new String(suffix).intern());
  }

  /**
   * Null-safe 31-based combination of both fields, consistent with equals. Example: firstValue "a"
   * (hash 97) and secondValue null give 31 * (31 * 0 + 97) + 0 = 3007.
   */
  public int hashCode() {
    int hash = 0;
    hash = 31 * hash + (this.firstValue != null ? this.firstValue.hashCode() : 0);
    hash = 31 * hash + (this.secondValue != null ? this.secondValue.hashCode() : 0);
    return hash;
  }

  /**
   * Equal only to another LoginTanMediaDto whose two fields match pairwise; Intrinsics.areEqual
   * treats two nulls as equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof LoginTanMediaDto)) {
      return false;
    } else {
      LoginTanMediaDto that = (LoginTanMediaDto)o;
      if (!Intrinsics.areEqual(this.firstValue, that.firstValue)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.secondValue, that.secondValue);
      }
    }
  }

  /**
   * Used by the deserializer. Bit 0 of seen1 marks element 0 and bit 1 marks element 1. Example:
   * seen1 = 1 gives 1 & 3 = 1, not 3, so a missing-field exception is raised for element 1.
   */
  public LoginTanMediaDto(int seen1, String firstValue, String secondValue) {
    // both elements must have been present in the input
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
      // throwMissingFieldException always throws; this throw only lets the compiler treat the
      // branch as ending, since the final fields stay unassigned there.
      throw null;
    } else {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
    }
  }

  /**
   * Serializer for the class, kept as one shared INSTANCE whose descriptor lists the two elements
   * at indices 0 and 1.
   */
  public static final class $serializer implements GeneratedSerializer<LoginTanMediaDto> {
    public static final LoginTanMediaDto.$serializer INSTANCE = new $serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] childSerializers() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      return new KSerializer[]{NullableSerializers.asNonNullable(serializer), NullableSerializers.asNonNullable(serializer)};
    }

    @Override
    public LoginTanMediaDto deserialize(Decoder decoder) {
      char[] decoderName = new char[7];
      decoderName[2] = (char)(0xffffce84 ^ 0xffffcee7);
      decoderName[0] = (char)(decoderName[2] ^ 7);
      decoderName[6] = (char)(decoderName[2] ^ 0x11);
      decoderName[3] = (char)(decoderName[2] ^ 0xc);
      decoderName[5] = (char)(decoderName[6] ^ 0x17);
      decoderName[1] = (char)(decoderName[2] ^ 6);
      decoderName[4] = (char)(decoderName[6] ^ 0x16);
      // Rejects a null decoder before any decoding starts.
      Intrinsics.checkNotNullParameter(decoder, new String(decoderName).intern());
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder d = decoder.beginStructure(descriptor);
      d.decodeSequentially();
      // Bit mask of the element indices actually read; it is checked by the constructor, not here.
      int seen1 = 0;
      String firstValue = null;
      String secondValue = null;
      boolean endOfLoop = true;

      while(endOfLoop) {
        // The decoder chooses the order, so elements may arrive in any order. A repeated index
        // overwrites the earlier value, which is passed in as the previous value.
        int index = d.decodeElementIndex(descriptor);
        switch(index) {
          // -1 signals that the structure has no more elements.
          case -1:
            endOfLoop = false;
            break;
          case 0:
            firstValue = (String)d.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, firstValue);
            // The bit is set even when the decoded value is null, so an explicit null still counts
            // as present.
            seen1 |= 1;
            break;
          case 1:
            secondValue = (String)d.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, secondValue);
            seen1 |= 2;
            break;
          default:
            // Any index other than 0 or 1 aborts decoding instead of being skipped.
            throw new UnknownFieldException(index);
        }
      }

      // The structure must be closed before the object is built; the constructor then checks that
      // both bits are set.
      d.endStructure(descriptor);
      return new LoginTanMediaDto(seen1, firstValue, secondValue);
    }

    @Override
    public void serialize(Encoder encoder, LoginTanMediaDto value) {
      char[] encoderName = new char[7];
      encoderName[3] = (char)(0x852 ^ 0x83d);
      encoderName[0] = (char)(encoderName[3] ^ 0xa);
      encoderName[4] = (char)(encoderName[3] ^ 0xb);
      encoderName[1] = (char)(encoderName[0] ^ 0xb);
      encoderName[6] = (char)(encoderName[4] ^ 0x16);
      encoderName[5] = (char)(encoderName[4] ^ 1);
      encoderName[2] = (char)(encoderName[3] ^ 0xc);
      // Rejects a null encoder before anything is written.
      Intrinsics.checkNotNullParameter(encoder, new String(encoderName).intern());
      char[] valueName = new char[5];
      valueName[4] = (char)(0x629d ^ 0x62f8);
      valueName[0] = (char)(valueName[4] ^ 0x13);
      valueName[1] = (char)(valueName[4] ^ 4);
      valueName[2] = (char)(valueName[1] ^ 0xd);
      valueName[3] = (char)(valueName[2] ^ 0x19);
      // Rejects a null value; its fields themselves may still be null because the nullable element
      // encoding is used.
      Intrinsics.checkNotNullParameter(value, new String(valueName).intern());
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      StringSerializer serializer = StringSerializer.INSTANCE;
      // Elements are written in descriptor order, index 0 and then index 1.
      output.encodeNullableSerializableElement(descriptor, 0, serializer, value.firstValue);
      output.encodeNullableSerializableElement(descriptor, 1, serializer, value.secondValue);
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so the array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * Returns the serial name's characters. Only chars[9] uses the nonce directly; the other
     * entries derive from it through chains of XOR, so a different nonce changes the whole result.
     */
    private static char[] decodeChars(int nonce) {
      char[] chars = new char[75];
      chars[9] = (char)(3624 ^ nonce);
      chars[28] = (char)(chars[9] ^ 71);
      chars[23] = (char)(chars[28] ^ 75);
      chars[66] = (char)(chars[23] ^ 11);
      chars[29] = (char)(chars[23] ^ 9);
      chars[11] = (char)(chars[29] ^ 13);
      chars[50] = (char)(chars[9] ^ 10);
      chars[8] = (char)(chars[9] ^ 15);
      chars[31] = (char)(chars[28] ^ 73);
      chars[71] = (char)(chars[66] ^ 15);
      chars[73] = (char)(chars[71] ^ 21);
      chars[56] = (char)(chars[66] ^ 27);
      chars[37] = (char)(chars[66] ^ 1);
      chars[39] = (char)(chars[73] ^ 6);
      chars[24] = (char)(chars[37] ^ 65);
      chars[18] = (char)(chars[66] ^ 5);
      chars[14] = (char)(chars[66] ^ 64);
      chars[27] = (char)(chars[71] ^ 6);
      chars[54] = (char)(chars[37] ^ 28);
      chars[34] = (char)(chars[18] ^ 69);
      chars[70] = (char)(chars[9] ^ 0);
      chars[64] = (char)(chars[71] ^ 53);
      chars[30] = (char)(chars[31] ^ 8);
      chars[74] = (char)(chars[66] ^ 1);
      chars[61] = (char)(chars[39] ^ 21);
      chars[38] = (char)(chars[39] ^ 92);
      chars[52] = (char)(chars[61] ^ 2);
      chars[15] = (char)(chars[74] ^ 13);
      chars[57] = (char)(chars[66] ^ 2);
      chars[1] = (char)(chars[70] ^ 6);
      chars[21] = (char)(chars[38] ^ 79);
      chars[22] = (char)(chars[9] ^ 14);
      chars[0] = (char)(chars[54] ^ 16);
      chars[17] = (char)(chars[1] ^ 0);
      chars[33] = (char)(chars[64] ^ 58);
      chars[46] = (char)(chars[37] ^ 10);
      chars[69] = (char)(chars[18] ^ 15);
      chars[6] = (char)(chars[0] ^ 2);
      chars[20] = (char)(chars[64] ^ 38);
      chars[59] = (char)(chars[9] ^ 37);
      chars[51] = (char)(chars[66] ^ 13);
      chars[48] = (char)(chars[1] ^ 28);
      chars[3] = (char)(chars[46] ^ 75);
      chars[65] = (char)(chars[9] ^ 8);
      chars[58] = (char)(chars[66] ^ 64);
      chars[16] = (char)(chars[38] ^ 92);
      chars[5] = (char)(chars[3] ^ 90);
      chars[32] = (char)(chars[5] ^ 29);
      chars[72] = (char)(chars[5] ^ 48);
      chars[4] = (char)(chars[21] ^ 18);
      chars[53] = (char)(chars[11] ^ 18);
      chars[40] = (char)(chars[20] ^ 23);
      chars[67] = (char)(chars[16] ^ 63);
      chars[49] = (char)(chars[69] ^ 17);
      chars[45] = (char)(chars[64] ^ 39);
      chars[44] = (char)(chars[0] ^ 13);
      chars[43] = (char)(chars[44] ^ 1);
      chars[10] = (char)(chars[32] ^ 7);
      chars[42] = (char)(chars[69] ^ 20);
      chars[35] = (char)(chars[43] ^ 11);
      chars[12] = (char)(chars[71] ^ 15);
      chars[68] = (char)(chars[27] ^ 2);
      chars[19] = (char)(chars[54] ^ 22);
      chars[62] = (char)(chars[69] ^ 13);
      chars[55] = (char)(chars[15] ^ 4);
      chars[26] = (char)(chars[59] ^ 39);
      chars[63] = (char)(chars[67] ^ 35);
      chars[60] = (char)(chars[10] ^ 1);
      chars[41] = (char)(chars[63] ^ 29);
      chars[13] = (char)(chars[8] ^ 28);
      chars[7] = (char)(chars[70] ^ 27);
      chars[2] = (char)(chars[51] ^ 14);
      chars[47] = (char)(chars[9] ^ 71);
      chars[25] = (char)(chars[41] ^ 30);
      chars[36] = (char)(chars[38] ^ 90);
      return chars;
    }

    private $serializer() {
    }

    static {
      // Static initializers run in textual order, so INSTANCE is already set when it is passed
      // here. The 2 sets the element count, which must match the two addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(new String(decodeChars(1848930964 - -221682516 + 89)).intern(), INSTANCE, 2);
      char[] firstName = new char[5];
      firstName[1] = (char)(0xfffff34c ^ 0xfffff32d);
      firstName[3] = (char)(firstName[1] ^ 4);
      firstName[4] = (char)(firstName[3] ^ 9);
      firstName[0] = (char)(firstName[4] ^ 0);
      firstName[2] = (char)(firstName[1] ^ 3);
      // Registers element 0 as required (not optional); this name is the key used for the first
      // field in encoded form.
      generated.addElement(new String(firstName).intern(), false);
      char[] secondName = new char[11];
      secondName[6] = (char)(0xffffb89f ^ 0xffffb8fe);
      secondName[3] = (char)(secondName[6] ^ 0xe);
      secondName[7] = (char)(secondName[6] ^ 0x15);
      secondName[10] = (char)(secondName[6] ^ 0xf);
      secondName[0] = (char)(secondName[6] ^ 8);
      secondName[1] = (char)(secondName[3] ^ 1);
      secondName[9] = (char)(secondName[3] ^ 0);
      secondName[5] = (char)(secondName[10] ^ 3);
      secondName[4] = (char)(secondName[10] ^ 0x1c);
      secondName[2] = (char)(secondName[6] ^ 7);
      secondName[8] = (char)(secondName[9] ^ 6);
      // Registers element 1 as required, in the same XOR-chain manner as element 0.
      generated.addElement(new String(secondName).intern(), false);
      descriptor = generated;
    }
  }

  public static final class Companion {
    public final KSerializer<LoginTanMediaDto> serializer() {
      // Returns the shared singleton, so every caller gets the same serializer and descriptor.
      return (KSerializer)LoginTanMediaDto.$serializer.INSTANCE;
    }
  }
}
