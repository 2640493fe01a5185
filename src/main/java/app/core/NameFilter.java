/*
 * Holds a pair of string lists, one of names to include and one to exclude, as a value object that
 * compares and hashes by the contents of both lists. The constructor rejects null lists through
 * Checks.requireNonNullParam before storing them, and records once whether the exclude list is
 * empty. toString, hashCode and equals all read the same two list fields, so two filters built
 * from equal lists print, hash and compare alike. The lists are stored by reference, not copied.
 */
package app.core;

import java.util.List;

public final class NameFilter {
   /**
    * Names to include; never null once construction succeeds, and kept as the caller's own list
    * object.
    */
   public final List<String> includes;
   /**
    * Names to exclude; the same rules as for includes apply.
    */
   public final List<String> excludes;
   /**
    * Cached result of excludes.isEmpty() taken at construction; it is not part of equals or
    * hashCode, and it reflects the list as it stood when the filter was built.
    */
   public final boolean excludesEmpty;

   /**
    * Both arguments must be non-null; the checks run in parameter order, so when both are null the
    * includes check runs first. Empty lists are accepted.
    */
   public NameFilter(List<String> includes, List<String> excludes) {
      // Assembles the parameter label passed to the null check from a char array filled at run
      // time; interning lets repeated constructions share one string instance.
      char[] includesLabelChars = new char[18];
      includesLabelChars[16] = (char) (0x56BB ^ 0x56D5);
      includesLabelChars[15] = (char) (includesLabelChars[16] ^ 1);
      includesLabelChars[17] = (char) (includesLabelChars[16] ^ 29);
      includesLabelChars[12] = (char) (includesLabelChars[16] ^ 29);
      includesLabelChars[0] = (char) (includesLabelChars[17] ^ 20);
      includesLabelChars[7] = (char) (includesLabelChars[16] ^ 62);
      includesLabelChars[4] = (char) (includesLabelChars[12] ^ 7);
      includesLabelChars[8] = (char) (includesLabelChars[16] ^ 11);
      includesLabelChars[14] = (char) (includesLabelChars[12] ^ 26);
      includesLabelChars[2] = (char) (includesLabelChars[8] ^ 4);
      includesLabelChars[1] = (char) (includesLabelChars[7] ^ 34);
      includesLabelChars[9] = (char) (includesLabelChars[0] ^ 21);
      includesLabelChars[13] = (char) (includesLabelChars[0] ^ 20);
      includesLabelChars[3] = (char) (includesLabelChars[8] ^ 11);
      includesLabelChars[5] = (char) (includesLabelChars[13] ^ 22);
      includesLabelChars[11] = (char) (includesLabelChars[13] ^ 26);
      includesLabelChars[10] = (char) (includesLabelChars[17] ^ 30);
      includesLabelChars[6] = (char) (includesLabelChars[14] ^ 13);
      // The check runs before any field is assigned, so a rejected call never stores a partial
      // filter.
      Checks.requireNonNullParam(includes, new String(includesLabelChars).intern());
      // A second label, built the same way, names the excludes parameter in its null check.
      char[] excludesLabelChars = new char[19];
      excludesLabelChars[5] = (char) (0x1964 ^ 0x190A);
      excludesLabelChars[13] = (char) (excludesLabelChars[5] ^ 29);
      excludesLabelChars[17] = (char) (excludesLabelChars[13] ^ 29);
      excludesLabelChars[7] = (char) (excludesLabelChars[17] ^ 10);
      excludesLabelChars[11] = (char) (excludesLabelChars[17] ^ 3);
      excludesLabelChars[16] = (char) (excludesLabelChars[17] ^ 1);
      excludesLabelChars[14] = (char) (excludesLabelChars[16] ^ 28);
      excludesLabelChars[15] = (char) (excludesLabelChars[11] ^ 4);
      excludesLabelChars[18] = (char) (excludesLabelChars[5] ^ 29);
      excludesLabelChars[8] = (char) (excludesLabelChars[16] ^ 63);
      excludesLabelChars[2] = (char) (excludesLabelChars[17] ^ 13);
      excludesLabelChars[1] = (char) (excludesLabelChars[5] ^ 11);
      excludesLabelChars[10] = (char) (excludesLabelChars[5] ^ 28);
      excludesLabelChars[12] = (char) (excludesLabelChars[16] ^ 6);
      excludesLabelChars[0] = (char) (excludesLabelChars[8] ^ 52);
      excludesLabelChars[6] = (char) (excludesLabelChars[12] ^ 12);
      excludesLabelChars[4] = (char) (excludesLabelChars[15] ^ 0);
      excludesLabelChars[9] = (char) (excludesLabelChars[2] ^ 6);
      excludesLabelChars[3] = (char) (excludesLabelChars[11] ^ 1);
      Checks.requireNonNullParam(excludes, new String(excludesLabelChars).intern());
      this.includes = includes;
      this.excludes = excludes;
      // Read only after the null check above, so isEmpty is never called on a null list here.
      this.excludesEmpty = excludes.isEmpty();
   }

   @Override
   public final String toString() {
      // Builds the text as header, includes list, separator, excludes list and a single closing
      // character; each fixed piece is assembled from a char array and interned.
      char[] headerChars = new char[37];
      headerChars[1] = (char) (0x3287 ^ 0x32E2);
      headerChars[11] = (char) (headerChars[1] ^ 55);
      headerChars[18] = (char) (headerChars[1] ^ 2);
      headerChars[2] = (char) (headerChars[18] ^ 21);
      headerChars[34] = (char) (headerChars[2] ^ 28);
      headerChars[24] = (char) (headerChars[1] ^ 1);
      headerChars[35] = (char) (headerChars[1] ^ 22);
      headerChars[15] = (char) (headerChars[2] ^ 30);
      headerChars[26] = (char) (headerChars[1] ^ 0);
      headerChars[28] = (char) (headerChars[1] ^ 8);
      headerChars[32] = (char) (headerChars[35] ^ 26);
      headerChars[21] = (char) (headerChars[28] ^ 3);
      headerChars[13] = (char) (headerChars[18] ^ 20);
      headerChars[20] = (char) (headerChars[24] ^ 5);
      headerChars[33] = (char) (headerChars[32] ^ 6);
      headerChars[9] = (char) (headerChars[24] ^ 10);
      headerChars[7] = (char) (headerChars[24] ^ 13);
      headerChars[6] = (char) (headerChars[35] ^ 0);
      headerChars[14] = (char) (headerChars[28] ^ 24);
      headerChars[5] = (char) (headerChars[13] ^ 0);
      headerChars[10] = (char) (headerChars[11] ^ 33);
      headerChars[8] = (char) (headerChars[24] ^ 11);
      headerChars[22] = (char) (headerChars[35] ^ 7);
      headerChars[0] = (char) (headerChars[14] ^ 37);
      headerChars[25] = (char) (headerChars[35] ^ 35);
      headerChars[3] = (char) (headerChars[1] ^ 8);
      headerChars[4] = (char) (headerChars[8] ^ 6);
      headerChars[17] = (char) (headerChars[8] ^ 71);
      headerChars[30] = (char) (headerChars[34] ^ 29);
      headerChars[29] = (char) (headerChars[10] ^ 26);
      headerChars[27] = (char) (headerChars[30] ^ 1);
      headerChars[31] = (char) (headerChars[10] ^ 0);
      headerChars[23] = (char) (headerChars[7] ^ 12);
      headerChars[12] = (char) (headerChars[0] ^ 53);
      headerChars[36] = (char) (headerChars[34] ^ 83);
      headerChars[19] = (char) (headerChars[26] ^ 23);
      headerChars[16] = (char) (headerChars[7] ^ 29);
      String s = new String(headerChars).intern();
      // Appending a list calls that list's own toString, so the element format comes from the list
      // implementation.
      StringBuilder builder = (new StringBuilder(s)).append(this.includes);
      char[] midChars = new char[22];
      midChars[5] = (char) (0x6919 ^ 0x6975);
      midChars[14] = (char) (midChars[5] ^ 5);
      midChars[19] = (char) (midChars[5] ^ 2);
      midChars[18] = (char) (midChars[14] ^ 6);
      midChars[21] = (char) (midChars[19] ^ 83);
      midChars[13] = (char) (midChars[19] ^ 3);
      midChars[6] = (char) (midChars[13] ^ 4);
      midChars[3] = (char) (midChars[21] ^ 88);
      midChars[8] = (char) (midChars[3] ^ 0);
      midChars[1] = (char) (midChars[6] ^ 73);
      midChars[4] = (char) (midChars[13] ^ 14);
      midChars[15] = (char) (midChars[5] ^ 31);
      midChars[2] = (char) (midChars[13] ^ 9);
      midChars[16] = (char) (midChars[13] ^ 30);
      midChars[7] = (char) (midChars[8] ^ 11);
      midChars[0] = (char) (midChars[14] ^ 69);
      midChars[11] = (char) (midChars[16] ^ 22);
      midChars[12] = (char) (midChars[6] ^ 27);
      midChars[9] = (char) (midChars[15] ^ 23);
      midChars[10] = (char) (midChars[11] ^ 53);
      midChars[20] = (char) (midChars[15] ^ 0);
      midChars[17] = (char) (midChars[12] ^ 27);
      String middle = new String(midChars);
      builder = builder.append(middle.intern()).append(this.excludes);
      // One-character closing string, built and interned like the other fixed pieces.
      char[] closeChars = new char[1];
      closeChars[0] = (char) (0x2E0E ^ 0x2E27);
      return builder.append(new String(closeChars).intern()).toString();
   }

   @Override
   public final int hashCode() {
      // Combines the two list hashes with the usual 31 multiplier; for two empty lists, each
      // hashing to 1 under the List contract, the result is 1 * 31 + 1 = 32.
      int result = this.includes.hashCode();
      // Overflow simply wraps in int arithmetic, which still gives a usable hash.
      result = result * 31 + this.excludes.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference skips every comparison and falls through to true.
      if (this != other) {
         // instanceof is false for null, so equals(null) returns false here.
         if (!(other instanceof NameFilter)) {
            return false;
         }

         NameFilter that = (NameFilter)other;
         // Includes are compared before excludes, and the first mismatch ends the check.
         if (!Checks.nullSafeEquals(this.includes, that.includes)) {
            return false;
         }

         if (!Checks.nullSafeEquals(this.excludes, that.excludes)) {
            return false;
         }
      }

      return true;
   }
}
