/*
 * Holds two Handle values under a fixed text label and gives the pair value semantics. equals
 * compares label, first and second through Checks.nullSafeEquals, and hashCode mixes the same
 * three fields with multiplier 31. toString joins a fixed prefix, the label, two fixed separators,
 * both handles and a closing character. The label and every piece of toString text are assembled
 * at runtime from XOR-chained character arrays and interned, so the label is the same string for
 * every instance.
 */
package app.core;

public final class LabeledPair {
   public final Handle first;
   /**
    * Set only by the constructor, which always builds the same five characters, so two instances
    * differ only in first and second.
    */
   public final String label;
   public final Handle second;

   public LabeledPair(Handle first, Handle second) {
      // labelChars[2] comes from the seed constant and every other slot is derived from one
      // already set, so the statements must stay in this order.
      char[] labelChars = new char[5];
      labelChars[2] = (char) (0xffff9c66 ^ 0xffff9c56);
      labelChars[4] = (char) (labelChars[2] ^ 9);
      labelChars[1] = (char) (labelChars[4] ^ 0xd);
      labelChars[3] = (char) (labelChars[2] ^ 5);
      labelChars[0] = (char) (labelChars[3] ^ 0xc);
      this.label = (new String(labelChars)).intern();
      // first and second are stored without a null check.
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Identity short-circuits to true before any field is compared.
      if (this == other) {
         result = true;
      } else {
         LabeledPair pair;
         // Any object that is not a LabeledPair, null included, leaves pair null and returns
         // false.
         if (other instanceof LabeledPair) {
            pair = (LabeledPair) other;
         } else {
            pair = null;
         }

         if (pair == null) {
            return false;
         }

         // Fields are compared as label, then first, then second; the first mismatch returns false
         // without checking the rest.
         if (!Checks.nullSafeEquals(this.label, pair.label)) {
            return false;
         }

         if (!Checks.nullSafeEquals(this.first, pair.first)) {
            return false;
         }

         result = Checks.nullSafeEquals(this.second, pair.second);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes the fields in the same order as equals. With label, first and second hashing to 1,
      // 2 and 3: (1·31 + 2)·31 + 3 = 33·31 + 3 = 1026. Larger values wrap in int arithmetic.
      return (this.label.hashCode() * 31 + this.first.hashCode()) * 31 + this.second.hashCode();
   }

   @Override
   public final String toString() {
      // The 34-character prefix is seeded at slot 6 and built in dependency order, like the label.
      char[] prefix = new char[34];
      prefix[6] = (char) (0x62f9 ^ 0x6297);
      prefix[22] = (char) (prefix[6] ^ 0x1d);
      prefix[15] = (char) (prefix[6] ^ 5);
      prefix[21] = (char) (prefix[22] ^ 0x16);
      prefix[0] = (char) (prefix[22] ^ 0x3a);
      prefix[27] = (char) (prefix[0] ^ 0x3d);
      prefix[1] = (char) (prefix[21] ^ 0x23);
      prefix[32] = (char) (prefix[15] ^ 0xe);
      prefix[18] = (char) (prefix[6] ^ 0xa);
      prefix[17] = (char) (prefix[32] ^ 0xa);
      prefix[12] = (char) (prefix[6] ^ 0xc);
      prefix[30] = (char) (prefix[32] ^ 0x10);
      prefix[13] = (char) (prefix[18] ^ 5);
      prefix[16] = (char) (prefix[0] ^ 0x2a);
      prefix[26] = (char) (prefix[0] ^ 0x3a);
      prefix[4] = (char) (prefix[13] ^ 6);
      prefix[24] = (char) (prefix[12] ^ 0x2b);
      prefix[7] = (char) (prefix[30] ^ 0x31);
      prefix[33] = (char) (prefix[18] ^ 0x59);
      prefix[19] = (char) (prefix[1] ^ 0x23);
      prefix[10] = (char) (prefix[1] ^ 0x27);
      prefix[29] = (char) (prefix[15] ^ 0x1f);
      prefix[23] = (char) (prefix[19] ^ 0x11);
      prefix[2] = (char) (prefix[24] ^ 5);
      prefix[31] = (char) (prefix[2] ^ 0x38);
      prefix[11] = (char) (prefix[7] ^ 0x6c);
      prefix[5] = (char) (prefix[12] ^ 0xb);
      prefix[25] = (char) (prefix[26] ^ 0x1d);
      prefix[8] = (char) (prefix[30] ^ 0x14);
      prefix[28] = (char) (prefix[27] ^ 0x1d);
      prefix[14] = (char) (prefix[30] ^ 0x1b);
      prefix[9] = (char) (prefix[30] ^ 1);
      prefix[3] = (char) (prefix[9] ^ 0x1b);
      prefix[20] = (char) (prefix[13] ^ 0x35);
      String prefixText = (new String(prefix)).intern();
      // StringBuilder.append(Object) renders each handle through String.valueOf, so a null handle
      // prints as "null".
      StringBuilder builder = (new StringBuilder(prefixText)).append(this.label);
      // Both 16-character separators are built the same way, and separatorText is reused for the
      // second one.
      char[] firstSeparator = new char[16];
      firstSeparator[1] = (char) (0x37bd ^ 0x379d);
      firstSeparator[9] = (char) (firstSeparator[1] ^ 0x54);
      firstSeparator[3] = (char) (firstSeparator[1] ^ 0x45);
      firstSeparator[5] = (char) (firstSeparator[1] ^ 0x54);
      firstSeparator[2] = (char) (firstSeparator[3] ^ 0x11);
      firstSeparator[6] = (char) (firstSeparator[9] ^ 0x3d);
      firstSeparator[12] = (char) (firstSeparator[3] ^ 0x10);
      firstSeparator[7] = (char) (firstSeparator[2] ^ 0x1a);
      firstSeparator[10] = (char) (firstSeparator[2] ^ 0x1d);
      firstSeparator[14] = (char) (firstSeparator[3] ^ 0);
      firstSeparator[0] = (char) (firstSeparator[9] ^ 0x58);
      firstSeparator[8] = (char) (firstSeparator[0] ^ 0x5f);
      firstSeparator[4] = (char) (firstSeparator[10] ^ 0x1a);
      firstSeparator[15] = (char) (firstSeparator[8] ^ 0x4e);
      firstSeparator[11] = (char) (firstSeparator[6] ^ 0x3d);
      firstSeparator[13] = (char) (firstSeparator[14] ^ 0x11);
      String separatorText = (new String(firstSeparator)).intern();
      StringBuilder withFirst = builder.append(separatorText).append(this.first);
      char[] secondSeparator = new char[16];
      secondSeparator[0] = (char) (0xffff8c1a ^ 0xffff8c36);
      secondSeparator[7] = (char) (secondSeparator[0] ^ 0x42);
      secondSeparator[3] = (char) (secondSeparator[7] ^ 0xb);
      secondSeparator[8] = (char) (secondSeparator[0] ^ 0x5f);
      secondSeparator[14] = (char) (secondSeparator[3] ^ 0);
      secondSeparator[6] = (char) (secondSeparator[14] ^ 0x2c);
      secondSeparator[10] = (char) (secondSeparator[3] ^ 0xc);
      secondSeparator[5] = (char) (secondSeparator[7] ^ 2);
      secondSeparator[9] = (char) (secondSeparator[0] ^ 0x58);
      secondSeparator[2] = (char) (secondSeparator[3] ^ 0x17);
      secondSeparator[13] = (char) (secondSeparator[9] ^ 0);
      secondSeparator[12] = (char) (secondSeparator[8] ^ 6);
      secondSeparator[1] = (char) (secondSeparator[7] ^ 0x4e);
      secondSeparator[15] = (char) (secondSeparator[1] ^ 0x1d);
      secondSeparator[11] = (char) (secondSeparator[2] ^ 6);
      secondSeparator[4] = (char) (secondSeparator[5] ^ 0xd);
      separatorText = (new String(secondSeparator)).intern();
      StringBuilder withSecond = withFirst.append(separatorText).append(this.second);
      // A single character from one XOR closes the text.
      char[] suffix = new char[]{(char) (0x6ffa ^ 0x6fd3)};
      String suffixText = (new String(suffix)).intern();
      String result = withSecond.append(suffixText).toString();
      return result;
   }
}
