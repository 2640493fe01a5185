/*
 * Converts a DurationValue to and from a single string for kotlinx serialization. serialize splits
 * the packed raw value into hours, minutes, seconds and nanoseconds and writes a compact
 * hour/minute/second text. deserialize hands the decoded string to AppUtils.parseIsoDuration and
 * wraps the result. The descriptor set up in the static block declares a STRING primitive, so
 * formats see plain text. Parameter labels, the serial name and the fixed text pieces are all
 * built at run time by XOR chains over char arrays and interned before use.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DurationSerializer implements KSerializer {
   public static final DurationSerializer INSTANCE = new DurationSerializer();
   /**
    * It is assigned once in the static block, after serialNameChars runs, and every getDescriptor
    * call returns this same instance.
    */
   public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor;

   /**
    * Builds the one-character text that appendFraction writes after the seconds; the result
    * depends only on the key argument.
    */
   private char[] appendedTextChars(int i) {
      char[] keyChars = new char[1];
      keyChars[0] = (char)(0xffffe85f ^ i);
      return keyChars;
   }

   /**
    * This is static because the static initializer calls it before any instance exists. Every
    * other char is chained from chars[0] by XOR, so the key fixes all 20.
    */
   private static char[] serialNameChars(int key) {
      char[] chars = new char[20];
      chars[0] = (char)(0xaf8 ^ key);
      chars[13] = (char)(chars[0] ^ 30);
      chars[8] = (char)(chars[13] ^ 28);
      chars[7] = (char)(chars[8] ^ 29);
      chars[6] = (char)(chars[8] ^ 71);
      chars[19] = (char)(chars[7] ^ 26);
      chars[10] = (char)(chars[8] ^ 12);
      chars[9] = (char)(chars[13] ^ 24);
      chars[2] = (char)(chars[7] ^ 0);
      chars[15] = (char)(chars[10] ^ 4);
      chars[11] = (char)(chars[0] ^ 69);
      chars[3] = (char)(chars[2] ^ 24);
      chars[16] = (char)(chars[9] ^ 25);
      chars[5] = (char)(chars[2] ^ 26);
      chars[14] = (char)(chars[2] ^ 6);
      chars[18] = (char)(chars[5] ^ 1);
      chars[4] = (char)(chars[18] ^ 6);
      chars[12] = (char)(chars[9] ^ 41);
      chars[17] = (char)(chars[15] ^ 8);
      chars[1] = (char)(chars[0] ^ 4);
      return chars;
   }

   /**
    * Builds the seven-character label for the encoder null check; every char derives from
    * keyChars[1].
    */
   private char[] encoderLabelChars(int i) {
      char[] keyChars = new char[7];
      keyChars[1] = (char)(0x1477 ^ i);
      keyChars[6] = (char)(keyChars[1] ^ 28);
      keyChars[2] = (char)(keyChars[6] ^ 17);
      keyChars[5] = (char)(keyChars[1] ^ 11);
      keyChars[3] = (char)(keyChars[1] ^ 1);
      keyChars[4] = (char)(keyChars[6] ^ 22);
      keyChars[0] = (char)(keyChars[1] ^ 11);
      return keyChars;
   }

   /**
    * Builds the 47-character name under which checkNotNullNamed reports the result string.
    */
   private char[] resultLabelChars(int i) {
      char[] keyChars = new char[47];
      keyChars[1] = (char)(0xffffb0b9 ^ i);
      keyChars[18] = (char)(keyChars[1] ^ 4);
      keyChars[21] = (char)(keyChars[18] ^ 88);
      keyChars[4] = (char)(keyChars[21] ^ 70);
      keyChars[31] = (char)(keyChars[21] ^ 92);
      keyChars[19] = (char)(keyChars[21] ^ 68);
      keyChars[42] = (char)(keyChars[21] ^ 65);
      keyChars[29] = (char)(keyChars[42] ^ 40);
      keyChars[28] = (char)(keyChars[4] ^ 28);
      keyChars[33] = (char)(keyChars[28] ^ 29);
      keyChars[44] = (char)(keyChars[1] ^ 19);
      keyChars[3] = (char)(keyChars[18] ^ 25);
      keyChars[15] = (char)(keyChars[3] ^ 71);
      keyChars[45] = (char)(keyChars[21] ^ 0);
      keyChars[27] = (char)(keyChars[15] ^ 75);
      keyChars[0] = (char)(keyChars[4] ^ 61);
      keyChars[17] = (char)(keyChars[33] ^ 31);
      keyChars[8] = (char)(keyChars[3] ^ 0);
      keyChars[7] = (char)(keyChars[15] ^ 91);
      keyChars[38] = (char)(keyChars[42] ^ 6);
      keyChars[14] = (char)(keyChars[28] ^ 91);
      keyChars[30] = (char)(keyChars[33] ^ 12);
      keyChars[11] = (char)(keyChars[17] ^ 21);
      keyChars[40] = (char)(keyChars[28] ^ 6);
      keyChars[12] = (char)(keyChars[21] ^ 90);
      keyChars[34] = (char)(keyChars[45] ^ 70);
      keyChars[24] = (char)(keyChars[7] ^ 28);
      keyChars[36] = (char)(keyChars[11] ^ 75);
      keyChars[46] = (char)(keyChars[4] ^ 71);
      keyChars[41] = (char)(keyChars[45] ^ 90);
      keyChars[2] = (char)(keyChars[0] ^ 33);
      keyChars[39] = (char)(keyChars[3] ^ 58);
      keyChars[22] = (char)(keyChars[19] ^ 14);
      keyChars[5] = (char)(keyChars[17] ^ 23);
      keyChars[43] = (char)(keyChars[34] ^ 0);
      keyChars[9] = (char)(keyChars[43] ^ 2);
      keyChars[13] = (char)(keyChars[21] ^ 0);
      keyChars[25] = (char)(keyChars[38] ^ 3);
      keyChars[20] = (char)(keyChars[24] ^ 16);
      keyChars[37] = (char)(keyChars[18] ^ 4);
      keyChars[10] = (char)(keyChars[28] ^ 22);
      keyChars[26] = (char)(keyChars[8] ^ 13);
      keyChars[23] = (char)(keyChars[34] ^ 27);
      keyChars[16] = (char)(keyChars[44] ^ 6);
      keyChars[32] = (char)(keyChars[26] ^ 13);
      keyChars[6] = (char)(keyChars[9] ^ 46);
      keyChars[35] = (char)(keyChars[45] ^ 1);
      return keyChars;
   }

   /**
    * Builds the two fixed characters written after the optional minus sign and before the hour
    * part.
    */
   private char[] leadingTextChars(int i) {
      char[] keyChars = new char[2];
      keyChars[0] = (char)(0x4162 ^ i);
      keyChars[1] = (char)(keyChars[0] ^ 4);
      return keyChars;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The label for a null decoder is built first so the check can name the parameter; nothing
      // is decoded until that check passes.
      char[] decoderCheckChars = new char[7];
      decoderCheckChars[6] = (char)(0xffffc6f5 ^ 0xffffc687);
      decoderCheckChars[1] = (char)(decoderCheckChars[6] ^ 23);
      decoderCheckChars[2] = (char)(decoderCheckChars[1] ^ 6);
      decoderCheckChars[0] = (char)(decoderCheckChars[1] ^ 1);
      decoderCheckChars[4] = (char)(decoderCheckChars[0] ^ 0);
      decoderCheckChars[3] = (char)(decoderCheckChars[1] ^ 10);
      decoderCheckChars[5] = (char)(decoderCheckChars[1] ^ 0);
      Checks.requireNonNullParam(decoder, new String(decoderCheckChars).intern());
      int companionId = DurationValues.INIT;
      // Exactly one string is read, matching the single encodeString call in serialize.
      String text = decoder.decodeString();
      char[] textCheckChars = new char[5];
      textCheckChars[2] = (char)(0x203 ^ 0x26f);
      textCheckChars[4] = (char)(textCheckChars[2] ^ 9);
      textCheckChars[1] = (char)(textCheckChars[2] ^ 13);
      textCheckChars[3] = (char)(textCheckChars[2] ^ 25);
      textCheckChars[0] = (char)(textCheckChars[4] ^ 19);
      Checks.requireNonNullParam(text, new String(textCheckChars).intern());

      long parsed;
      // A parse failure is rethrown as a new IllegalArgumentException whose message puts the
      // offending text between two fixed pieces, with the original exception kept as its cause.
      try {
         parsed = AppUtils.parseIsoDuration(text);
      } catch (IllegalArgumentException e) {
         char[] messageStartChars = new char[37];
         messageStartChars[30] = (char)(0xffffabed ^ 0xffffab9f);
         messageStartChars[18] = (char)(messageStartChars[30] ^ 29);
         messageStartChars[29] = (char)(messageStartChars[30] ^ 29);
         messageStartChars[17] = (char)(messageStartChars[18] ^ 6);
         messageStartChars[16] = (char)(messageStartChars[18] ^ 27);
         messageStartChars[8] = (char)(messageStartChars[29] ^ 38);
         messageStartChars[35] = (char)(messageStartChars[16] ^ 84);
         messageStartChars[26] = (char)(messageStartChars[29] ^ 8);
         messageStartChars[9] = (char)(messageStartChars[17] ^ 58);
         messageStartChars[5] = (char)(messageStartChars[35] ^ 73);
         messageStartChars[6] = (char)(messageStartChars[29] ^ 11);
         messageStartChars[31] = (char)(messageStartChars[30] ^ 31);
         messageStartChars[13] = (char)(messageStartChars[8] ^ 60);
         messageStartChars[1] = (char)(messageStartChars[16] ^ 26);
         messageStartChars[12] = (char)(messageStartChars[26] ^ 3);
         messageStartChars[27] = (char)(messageStartChars[16] ^ 84);
         messageStartChars[14] = (char)(messageStartChars[9] ^ 33);
         messageStartChars[7] = (char)(messageStartChars[35] ^ 0);
         messageStartChars[21] = (char)(messageStartChars[27] ^ 83);
         messageStartChars[2] = (char)(messageStartChars[9] ^ 37);
         messageStartChars[33] = (char)(messageStartChars[12] ^ 16);
         messageStartChars[24] = (char)(messageStartChars[1] ^ 7);
         messageStartChars[3] = (char)(messageStartChars[30] ^ 19);
         messageStartChars[28] = (char)(messageStartChars[9] ^ 53);
         messageStartChars[25] = (char)(messageStartChars[17] ^ 7);
         messageStartChars[11] = (char)(messageStartChars[12] ^ 68);
         messageStartChars[36] = (char)(messageStartChars[18] ^ 72);
         messageStartChars[15] = (char)(messageStartChars[25] ^ 15);
         messageStartChars[4] = (char)(messageStartChars[12] ^ 8);
         messageStartChars[19] = (char)(messageStartChars[6] ^ 10);
         messageStartChars[23] = (char)(messageStartChars[4] ^ 30);
         messageStartChars[0] = (char)(messageStartChars[1] ^ 39);
         messageStartChars[22] = (char)(messageStartChars[26] ^ 19);
         messageStartChars[34] = (char)(messageStartChars[11] ^ 26);
         messageStartChars[20] = (char)(messageStartChars[33] ^ 84);
         messageStartChars[32] = (char)(messageStartChars[17] ^ 8);
         messageStartChars[10] = (char)(messageStartChars[28] ^ 41);
         String messageStart = new String(messageStartChars).intern();
         char[] messageEndChars = new char[2];
         messageEndChars[1] = (char)(0xffffdfce ^ 0xffffdfe0);
         messageEndChars[0] = (char)(messageEndChars[1] ^ 9);
         String message = ConcatUtils.concat(messageStart, text, new String(messageEndChars).intern());
         throw new IllegalArgumentException(message, e);
      }

      // The parsed long goes straight to the DurationValue constructor without further checks.
      return new DurationValue(parsed);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      // Any object that is not a DurationValue fails this cast with ClassCastException before the
      // encoder is checked.
      long value = ((DurationValue)o).rawValue;
      char[] encoderCheckChars = this.encoderLabelChars((0x4137d2aa ^ 0xfbac116) + 93);
      Checks.requireNonNullParam(encoder, new String(encoderCheckChars).intern());
      int companionId = DurationValues.INIT;
      StringBuilder builder = new StringBuilder();
      // The minus sign goes ahead of the fixed prefix, so a negative duration starts with '-'
      // followed by the two prefix characters.
      if (value < 0L) {
         builder.append('-');
      }

      char[] leadingChars = this.leadingTextChars(66 - 20079224 ^ 0xf56fdcf8);
      builder.append(new String(leadingChars).intern());

      long absolute;
      // The low bit is a flag and the magnitude sits above it. For value −5, the low bit is 1 and
      // −5 >> 1 = −3, so absolute = 1 + (3 << 1) = 7. For −6 it is 0 + (3 << 1) = 6.
      if (value < 0L) {
         // negate the packed value, keeping its lowest bit
         absolute = ((int)value & 1) + (-(value >> 1) << 1);
         int companionMarker = DurationValues.INIT;
      } else {
         absolute = value;
      }

      // Hours are the whole count, not taken modulo 24, so 30 hours prints as 30H. Minutes and
      // seconds are reduced modulo 60 and forced to zero when absolute is infinite.
      long hours = DurationValue.inUnit(absolute, TimeScale.HOURS);
      int minutes;
      if (DurationValue.isInfinite(absolute)) {
         minutes = 0;
      } else {
         minutes = (int)(DurationValue.inUnit(absolute, TimeScale.MINUTES) % 60);
      }

      int seconds;
      if (DurationValue.isInfinite(absolute)) {
         seconds = 0;
      } else {
         seconds = (int)(DurationValue.inUnit(absolute, TimeScale.SECONDS) % 60);
      }

      // nanos is the sub-second part, later written by appendFraction with up to 9 digits.
      int nanos = DurationValue.nanosPart(absolute);
      // Infinity is tested on the original value here; when it holds, hours becomes a fixed
      // 13-digit count and minutes and seconds stay zero.
      if (DurationValue.isInfinite(value)) {
         hours = 9999999999999L;
      }

      boolean hasHours = hours != 0L;
      boolean hasSeconds = seconds != 0 || nanos != 0;
      // Minutes are written even when zero if both hours and seconds are present, so 1 h 0 min 5 s
      // prints 1H0M and then the seconds part rather than skipping the minute field.
      boolean hasMinutes = minutes != 0 || hasSeconds && hasHours;

      if (hasHours) {
         builder.append(hours);
         builder.append('H');
      }

      if (hasMinutes) {
         builder.append(minutes);
         builder.append('M');
      }

      // The seconds part is also written when nothing else is, so a zero duration still yields a
      // seconds field after the prefix.
      if (hasSeconds || !hasHours && !hasMinutes) {
         char[] appendedChars = this.appendedTextChars(398499229 - -1293306376 + 103);
         DurationValue.appendFraction(builder, seconds, nanos, 9, new String(appendedChars).intern(), true);
      }

      String result = builder.toString();
      char[] resultCheckChars = this.resultLabelChars(1887704800 - 1581802984 - 43);
      // The finished string is checked under its own label before encodeString writes it as the
      // single serialized value.
      Checks.checkNotNullNamed(result, new String(resultCheckChars).intern());
      encoder.encodeString(result);
   }

   static {
      // Runs once at class load; the serial name comes from serialNameChars, and
      // PrimitiveKind.STRING marks the value as a plain string for every format.
      char[] nameChars = serialNameChars((0x67667007 ^ 0x4be07a6e) + 42);
      String serialName = new String(nameChars).intern();
      kotlinx.serialization.descriptors.PrimitiveKind.STRING kind = kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE;
      descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor(serialName, kind);
   }
}
