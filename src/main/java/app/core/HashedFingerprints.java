/*
 * Holds a numeric hash together with a map from string keys to lists of strings, filled by Gson
 * from the JSON keys "hash" and "fingerprints" through the SerializedName annotations. There are
 * no setters: Gson creates the object with the public no-arg constructor and then writes the
 * fields reflectively. equals and hashCode read the same two fields, and toString prints both of
 * them.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

public final class HashedFingerprints {
   @SerializedName("hash")
   private long hash;
   @SerializedName("fingerprints")
   private Map<String, List<String>> fingerprints;

   public HashedFingerprints() {
   }

   /**
    * Returns the stored reference without copying it, so changes a caller makes to the map are
    * seen by this object.
    */
   public final Map<String, List<String>> getFingerprints() {
      return this.fingerprints;
   }

   public final long getHash() {
      return this.hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HashedFingerprints)) {
         return false;
      } else {
         HashedFingerprints that = (HashedFingerprints) other;
         // The cheap primitive hash is compared first, so the map comparison only runs when both
         // hashes match.
         if (this.hash != that.hash) {
            return false;
         } else if (!Checks.nullSafeEquals(this.fingerprints, that.fingerprints)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 * Long.hashCode(hash) plus the map's hash code. For example, hash 1 with a
      // null map gives 31 * 1 + 0 = 31, because Long.hashCode XORs the upper 32 bits into the
      // lower ones and leaves 1 as 1.
      int hashPart = Long.hashCode(this.hash) * 31;
      return (this.fingerprints == null ? 0 : this.fingerprints.hashCode()) + hashPart;
   }

   @Override
   public final String toString() {
      // Builds a fixed 31-character prefix from this char array. It then appends hash, a fixed
      // 15-character separator, the map's own toString (or "null" when the map is absent) and a
      // closing parenthesis.
      char[] chars = new char[31];
      chars[22] = (char) (0xffffa2a6 ^ 0xffffa2e2);
      chars[13] = (char) (chars[22] ^ 0x30);
      chars[4] = (char) (chars[22] ^ 0x2d);
      chars[24] = (char) (chars[4] ^ 6);
      chars[7] = (char) (chars[22] ^ 0x21);
      chars[30] = (char) (chars[4] ^ 0x54);
      chars[12] = (char) (chars[13] ^ 0x1a);
      chars[10] = (char) (chars[13] ^ 6);
      chars[15] = (char) (chars[24] ^ 0xa);
      chars[1] = (char) (chars[4] ^ 0xf);
      chars[18] = (char) (chars[12] ^ 1);
      chars[9] = (char) (chars[7] ^ 0x15);
      chars[28] = (char) (chars[15] ^ 0x16);
      chars[16] = (char) (chars[15] ^ 0x16);
      chars[21] = (char) (chars[10] ^ 0x17);
      chars[17] = (char) (chars[4] ^ 0x19);
      chars[3] = (char) (chars[16] ^ 0x35);
      chars[6] = (char) (chars[17] ^ 0x17);
      chars[20] = (char) (chars[18] ^ 0x1c);
      chars[11] = (char) (chars[20] ^ 0x1a);
      chars[0] = (char) (chars[21] ^ 0x36);
      chars[14] = (char) (chars[1] ^ 0x34);
      chars[29] = (char) (chars[6] ^ 0xf);
      chars[26] = (char) (chars[15] ^ 0xd);
      chars[5] = (char) (chars[24] ^ 1);
      chars[8] = (char) (chars[13] ^ 6);
      chars[27] = (char) (chars[4] ^ 8);
      chars[2] = (char) (chars[26] ^ 5);
      chars[25] = (char) (chars[1] ^ 0x4e);
      chars[19] = (char) (chars[4] ^ 7);
      chars[23] = (char) (chars[12] ^ 0x1a);
      String prefix = new String(chars).intern();
      StringBuilder builder = new StringBuilder(prefix).append(this.hash);
      char[] moreChars = new char[15];
      moreChars[2] = (char) (0x6bba ^ 0x6bdc);
      moreChars[8] = (char) (moreChars[2] ^ 0x16);
      moreChars[0] = (char) (moreChars[2] ^ 0x4a);
      moreChars[12] = (char) (moreChars[2] ^ 0x12);
      moreChars[10] = (char) (moreChars[0] ^ 0x45);
      moreChars[3] = (char) (moreChars[10] ^ 0);
      moreChars[6] = (char) (moreChars[12] ^ 0x11);
      moreChars[7] = (char) (moreChars[8] ^ 2);
      moreChars[9] = (char) (moreChars[12] ^ 6);
      moreChars[14] = (char) (moreChars[10] ^ 0x54);
      moreChars[11] = (char) (moreChars[12] ^ 0x1a);
      moreChars[13] = (char) (moreChars[9] ^ 1);
      moreChars[1] = (char) (moreChars[2] ^ 0x46);
      moreChars[4] = (char) (moreChars[13] ^ 0x1d);
      moreChars[5] = (char) (moreChars[6] ^ 2);
      return builder.append(new String(moreChars).intern()).append(this.fingerprints).append(')').toString();
   }
}
