/*
 * Records a kind code and a name together with the wall-clock time in milliseconds, taken at
 * construction. The constructor validates kind through ListFactory.checkKind and name through
 * Checks.requireNonNullParam, each with a runtime-built label. equals, hashCode and toString all
 * include the timestamp, so two entries built from the same arguments in different milliseconds
 * are unequal.
 */
package app.core;

import java.util.Date;

public final class TimedEntry {
   public final int kind;
   public final String name;
   /**
    * Milliseconds since the epoch, from Date.getTime at construction.
    */
   public final long timestamp;

   public TimedEntry(int kind, String name) {
      // The time is read before validation; if validation throws, the value is discarded.
      long time = (new Date()).getTime();
      // Both four-character labels are built from one seed constant by XOR chains in dependency
      // order, then interned.
      char[] kindLabel = new char[4];
      kindLabel[3] = (char) (0x6434 ^ 0x6451);
      kindLabel[0] = (char) (kindLabel[3] ^ 0x11);
      kindLabel[2] = (char) (kindLabel[0] ^ 4);
      kindLabel[1] = (char) (kindLabel[3] ^ 0x1c);
      ListFactory.checkKind(kind, (new String(kindLabel)).intern());
      char[] nameLabel = new char[4];
      nameLabel[2] = (char) (0x7f74 ^ 0x7f10);
      nameLabel[0] = (char) (nameLabel[2] ^ 6);
      nameLabel[1] = (char) (nameLabel[0] ^ 0xd);
      nameLabel[3] = (char) (nameLabel[2] ^ 0x1d);
      Checks.requireNonNullParam(name, (new String(nameLabel)).intern());
      this.kind = kind;
      this.name = name;
      this.timestamp = time;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof TimedEntry) {
            TimedEntry entry = (TimedEntry) other;
            int otherKind = entry.kind;
            // All three fields must match: name goes through nullSafeEquals, while kind and
            // timestamp compare as primitives.
            if (this.kind == otherKind && Checks.nullSafeEquals(this.name, entry.name) && this.timestamp == entry.timestamp) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The kind hash times 31 is combined with name by HashCodes.combine. Long.hashCode folds the
      // timestamp as (int)(t ^ (t >>> 32)), and that value is added last, wrapping on overflow.
      int base = ParamUtils.hashOf(this.kind) * 31;
      int combined = HashCodes.combine(this.name, base, 31);
      return Long.hashCode(this.timestamp) + combined;
   }

   @Override
   public final String toString() {
      // The 22-character prefix, seeded at slot 12, is followed by the kind's name from
      // KindNames.nameOf rather than the raw number.
      char[] prefix = new char[22];
      prefix[12] = (char) (0xffffbafd ^ 0xffffba93);
      prefix[19] = (char) (prefix[12] ^ 0x1e);
      prefix[8] = (char) (prefix[19] ^ 0x13);
      prefix[11] = (char) (prefix[12] ^ 0x2b);
      prefix[1] = (char) (prefix[12] ^ 5);
      prefix[2] = (char) (prefix[8] ^ 2);
      prefix[10] = (char) (prefix[11] ^ 0x29);
      prefix[0] = (char) (prefix[12] ^ 0x38);
      prefix[13] = (char) (prefix[1] ^ 0x1f);
      prefix[3] = (char) (prefix[10] ^ 0x3c);
      prefix[6] = (char) (prefix[13] ^ 0);
      prefix[20] = (char) (prefix[6] ^ 0x11);
      prefix[7] = (char) (prefix[8] ^ 0xc);
      prefix[21] = (char) (prefix[11] ^ 0x78);
      prefix[4] = (char) (prefix[2] ^ 0x13);
      prefix[18] = (char) (prefix[10] ^ 0x15);
      prefix[17] = (char) (prefix[0] ^ 0x22);
      prefix[5] = (char) (prefix[19] ^ 0x1f);
      prefix[15] = (char) (prefix[3] ^ 0x29);
      prefix[14] = (char) (prefix[0] ^ 0x24);
      prefix[9] = (char) (prefix[15] ^ 0x16);
      prefix[16] = (char) (prefix[4] ^ 0x5a);
      String text = (new String(prefix)).intern();
      StringBuilder builder = (new StringBuilder(text)).append(KindNames.nameOf(this.kind));
      // The separators before name and timestamp are built the same way, and text is reused for
      // each piece.
      char[] nameSeparator = new char[7];
      nameSeparator[2] = (char) (0xfffffb60 ^ 0xfffffb02);
      nameSeparator[6] = (char) (nameSeparator[2] ^ 0x5f);
      nameSeparator[3] = (char) (nameSeparator[2] ^ 0xd);
      nameSeparator[5] = (char) (nameSeparator[2] ^ 0x1b);
      nameSeparator[4] = (char) (nameSeparator[3] ^ 0xb);
      nameSeparator[1] = (char) (nameSeparator[6] ^ 0x1d);
      nameSeparator[0] = (char) (nameSeparator[1] ^ 0xc);
      text = (new String(nameSeparator)).intern();
      StringBuilder withName = builder.append(text).append(this.name);
      char[] timeSeparator = new char[12];
      timeSeparator[8] = (char) (0xffffa9d0 ^ 0xffffa9b4);
      timeSeparator[5] = (char) (timeSeparator[8] ^ 5);
      timeSeparator[10] = (char) (timeSeparator[8] ^ 0x10);
      timeSeparator[7] = (char) (timeSeparator[5] ^ 4);
      timeSeparator[6] = (char) (timeSeparator[8] ^ 0x10);
      timeSeparator[1] = (char) (timeSeparator[6] ^ 0x54);
      timeSeparator[4] = (char) (timeSeparator[10] ^ 0x11);
      timeSeparator[2] = (char) (timeSeparator[7] ^ 6);
      timeSeparator[0] = (char) (timeSeparator[10] ^ 0x58);
      timeSeparator[9] = (char) (timeSeparator[1] ^ 0x61);
      timeSeparator[11] = (char) (timeSeparator[6] ^ 0x49);
      timeSeparator[3] = (char) (timeSeparator[10] ^ 6);
      text = (new String(timeSeparator)).intern();
      // The timestamp prints as its decimal millisecond value, and a closing parenthesis ends the
      // text.
      return withName.append(text).append(this.timestamp).append(')').toString();
   }
}
