/*
 * Static string helpers that null-check their string arguments with Checks.requireNonNullParam and
 * then defer to java.lang.String. They cover prefix, suffix and region tests, null-tolerant
 * case-insensitive equality, a blank test, single-char replacement and substring replacement.
 * Parameter names for the guards are assembled at run time from XOR-derived chars, and the
 * replace-style results go through Checks.checkNotNullExpressionValue with longer run-time-built
 * messages. Case-insensitive prefix tests route through regionMatches. Per-character rules come
 * from CryptoUtils2.isBlank and CryptoUtils2.charsEqual.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public class StringsKt extends IntParser {
   /**
    * Returns whether text begins with prefix; note that ignoreCase is the first parameter here.
    * Without ignoreCase it uses String.startsWith. With it, regionMatches compares the first
    * prefix.length() chars of both strings from offset 0, so a prefix longer than text gives
    * false. Example: ignoreCase true, text "Depot", prefix "de" gives regionMatches(0, 0, 2, ...),
    * which compares "De" with "de" and returns true.
    */
   public static final boolean startsWithIgnoringCase(boolean ignoreCase, String text, String prefix) {
      char[] chars = new char[6];
      chars[5] = (char) (0xffffe86e ^ 0xffffe850);
      chars[1] = (char) (chars[5] ^ 0x4a);
      chars[2] = (char) (chars[1] ^ 0x1c);
      chars[0] = (char) (chars[1] ^ 0x48);
      chars[3] = (char) (chars[5] ^ 0x57);
      chars[4] = (char) (chars[0] ^ 0x4f);
      Checks.requireNonNullParam(text, new String(chars).intern());
      char[] moreChars = new char[6];
      moreChars[2] = (char) (0x1196 ^ 0x11f3);
      moreChars[3] = (char) (moreChars[2] ^ 3);
      moreChars[1] = (char) (moreChars[2] ^ 0x17);
      moreChars[5] = (char) (moreChars[2] ^ 0x1d);
      moreChars[0] = (char) (moreChars[3] ^ 0x16);
      moreChars[4] = (char) (moreChars[2] ^ 0xc);
      Checks.requireNonNullParam(prefix, new String(moreChars).intern());
      // The ignoreCase parameter is reused to hold the boolean result.
      ignoreCase = !ignoreCase ? text.startsWith(prefix) : regionMatches(0, 0, prefix.length(), text, prefix, ignoreCase);
      return ignoreCase;
   }

   /**
    * Case-sensitive shortcut: it passes false, so after both arguments are null-checked only
    * String.startsWith runs.
    */
   public static boolean startsWith(String text, String prefix) {
      return startsWithIgnoringCase(false, text, prefix);
   }

   /**
    * Only text is guarded here. suffix goes straight to String.endsWith, which throws
    * NullPointerException for a null argument.
    */
   public static boolean endsWith(String text, String suffix) {
      char[] chars = new char[6];
      chars[5] = (char) (0x17c0 ^ 0x17fe);
      chars[1] = (char) (chars[5] ^ 0x4a);
      chars[2] = (char) (chars[5] ^ 0x56);
      chars[3] = (char) (chars[1] ^ 0x1d);
      chars[0] = (char) (chars[5] ^ 2);
      chars[4] = (char) (chars[5] ^ 0x4d);
      Checks.requireNonNullParam(text, new String(chars).intern());
      return text.endsWith(suffix);
   }

   /**
    * Two nulls compare equal, and a null first argument against a non-null second is false.
    * Otherwise String.equalsIgnoreCase decides, and it returns false for a null second argument.
    */
   public static final boolean equalsIgnoreCase(String first, String second) {
      boolean result;
      if (first == null) {
         if (second == null) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return first.equalsIgnoreCase(second);
      }
   }

   /**
    * True when the sequence is empty or when CryptoUtils2.isBlank holds for every char. It walks
    * indices 0 to length-1 and stops at the first char that fails. Example: for a length-3
    * sequence where isBlank holds at indices 0 and 1 but not 2, the loop stops at 2 and the result
    * is false.
    */
   public static final boolean isBlank(CharSequence sequence) {
      char[] chars = new char[6];
      chars[4] = (char) (0x3b6e ^ 0x3b1d);
      chars[1] = (char) (chars[4] ^ 7);
      chars[5] = (char) (chars[4] ^ 0x4d);
      chars[2] = (char) (chars[5] ^ 0x56);
      chars[0] = (char) (chars[2] ^ 0x54);
      chars[3] = (char) (chars[5] ^ 0x57);
      Checks.requireNonNullParam(sequence, new String(chars).intern());
      int length = sequence.length();
      boolean blank = true;
      if (length != 0) {
         // The range is inclusive, so it covers every valid index. The zero-length case was
         // already answered by the length check above.
         Iterable<Integer> range = new IntRange(0, sequence.length() - 1);
         boolean allBlank;
         // Only a range that is an empty Collection skips the loop, and it counts as all blank.
         if (range instanceof Collection && ((Collection) range).isEmpty()) {
            allBlank = true;
         } else {
            Iterator<Integer> iterator = range.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  allBlank = true;
                  break;
               }

               // The iterator is read through IntIterator.nextInt, so IntRange's iterator must be
               // an IntIterator or the cast throws ClassCastException.
               if (!CryptoUtils2.isBlank(sequence.charAt(((IntIterator) iterator).nextInt()))) {
                  allBlank = false;
                  break;
               }
            }
         }

         if (!allBlank) {
            blank = false;
         }
      }

      return blank;
   }

   /**
    * Compares length chars of text starting at thisOffset with other starting at otherOffset. The
    * case-sensitive branch uses the four-argument String.regionMatches, and the other branch
    * passes true to the five-argument form. Offsets that run past either string give false rather
    * than an exception. Example: regionMatches(2, 0, 3, "abCDEf", "cde", true) compares "CDE" with
    * "cde" and returns true.
    */
   public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
      char[] chars = new char[6];
      chars[5] = (char) (0x2ee ^ 0x2d0);
      chars[3] = (char) (chars[5] ^ 0x57);
      chars[0] = (char) (chars[3] ^ 0x55);
      chars[1] = (char) (chars[3] ^ 0x1d);
      chars[2] = (char) (chars[3] ^ 1);
      chars[4] = (char) (chars[2] ^ 0x1b);
      Checks.requireNonNullParam(text, new String(chars).intern());
      char[] moreChars = new char[5];
      moreChars[1] = (char) (0x5cd2 ^ 0x5ca6);
      moreChars[0] = (char) (moreChars[1] ^ 0x1b);
      moreChars[2] = (char) (moreChars[1] ^ 0x1c);
      moreChars[3] = (char) (moreChars[2] ^ 0xd);
      moreChars[4] = (char) (moreChars[3] ^ 0x17);
      Checks.requireNonNullParam(other, new String(moreChars).intern());
      return !ignoreCase
            ? text.regionMatches(thisOffset, other, otherOffset, length)
            : text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
   }

   /**
    * Returns text with each oldChar swapped for newChar, so the output length always equals the
    * input length. Without ignoreCase it uses String.replace. With it, each char that
    * CryptoUtils2.charsEqual matches to oldChar is replaced while a StringBuilder, presized to
    * text's length, is filled index by index. Example: "aAb", 'a' to 'x', ignoreCase true gives
    * "xxb" when charsEqual treats 'A' as equal to 'a'.
    */
   public static final String replaceChar(String text, char oldChar, char newChar, boolean ignoreCase) {
      char[] chars = new char[6];
      chars[1] = (char) (0x13db ^ 0x13af);
      chars[5] = (char) (chars[1] ^ 0x4a);
      chars[2] = (char) (chars[5] ^ 0x56);
      chars[3] = (char) (chars[2] ^ 1);
      chars[4] = (char) (chars[3] ^ 0x1a);
      chars[0] = (char) (chars[4] ^ 0x4f);
      Checks.requireNonNullParam(text, new String(chars).intern());
      String result;
      String expression;
      if (!ignoreCase) {
         result = text.replace(oldChar, newChar);
         // The not-null message for this branch is a 50-char string seeded at index 13. Each other
         // entry is an XOR of one already set.
         char[] longChars = new char[50];
         longChars[13] = (char) (0xffff8648 ^ 0xffff8624);
         longChars[28] = (char) (longChars[13] ^ 0);
         longChars[47] = (char) (longChars[28] ^ 0xd);
         longChars[25] = (char) (longChars[13] ^ 0x1e);
         longChars[5] = (char) (longChars[28] ^ 0xd);
         longChars[6] = (char) (longChars[47] ^ 0x12);
         longChars[22] = (char) (longChars[13] ^ 2);
         longChars[31] = (char) (longChars[6] ^ 0x16);
         longChars[19] = (char) (longChars[6] ^ 7);
         longChars[41] = (char) (longChars[6] ^ 0x53);
         longChars[18] = (char) (longChars[28] ^ 0x3f);
         longChars[4] = (char) (longChars[31] ^ 0x45);
         longChars[0] = (char) (longChars[6] ^ 7);
         longChars[37] = (char) (longChars[13] ^ 4);
         longChars[9] = (char) (longChars[22] ^ 0xf);
         longChars[29] = (char) (longChars[13] ^ 0xd);
         longChars[21] = (char) (longChars[25] ^ 0x1b);
         longChars[24] = (char) (longChars[18] ^ 0x2075);
         longChars[42] = (char) (longChars[37] ^ 6);
         longChars[48] = (char) (longChars[4] ^ 0x52);
         longChars[36] = (char) (longChars[9] ^ 0x22);
         longChars[30] = (char) (longChars[25] ^ 0x11);
         longChars[33] = (char) (longChars[30] ^ 0xc);
         longChars[43] = (char) (longChars[42] ^ 0xb);
         longChars[1] = (char) (longChars[43] ^ 0xd);
         longChars[7] = (char) (longChars[22] ^ 0x4e);
         longChars[49] = (char) (longChars[33] ^ 0x46);
         longChars[16] = (char) (longChars[48] ^ 0x15);
         longChars[32] = (char) (longChars[16] ^ 0x4f);
         longChars[34] = (char) (longChars[29] ^ 0xd);
         longChars[10] = (char) (longChars[24] ^ 0x2050);
         longChars[38] = (char) (longChars[30] ^ 2);
         longChars[14] = (char) (longChars[36] ^ 0x22);
         longChars[45] = (char) (longChars[29] ^ 0x22);
         longChars[12] = (char) (longChars[36] ^ 0x6d);
         longChars[20] = (char) (longChars[14] ^ 0x13);
         longChars[8] = (char) (longChars[22] ^ 4);
         longChars[44] = (char) (longChars[48] ^ 5);
         longChars[26] = (char) (longChars[24] ^ 0x2043);
         longChars[35] = (char) (longChars[7] ^ 0x44);
         longChars[23] = (char) (longChars[0] ^ 0x13);
         longChars[3] = (char) (longChars[19] ^ 7);
         longChars[2] = (char) (longChars[6] ^ 0x1a);
         longChars[11] = (char) (longChars[47] ^ 0);
         longChars[27] = (char) (longChars[24] ^ 0x2056);
         longChars[39] = (char) (longChars[10] ^ 4);
         longChars[40] = (char) (longChars[23] ^ 0x4b);
         longChars[17] = (char) (longChars[28] ^ 0x42);
         longChars[46] = (char) (longChars[29] ^ 9);
         longChars[15] = (char) (longChars[12] ^ 0x40);
         expression = new String(longChars).intern();
      } else {
         int length = text.length();
         StringBuilder builder = new StringBuilder(length);

         for (int index = 0; index < text.length(); index++) {
            // Each position gets exactly one char, either newChar or the original, so indices in
            // the output line up with the input.
            builder.append(CryptoUtils2.charsEqual(text.charAt(index), oldChar, ignoreCase) ? newChar : text.charAt(index));
         }

         result = builder.toString();
         // The ignoreCase branch builds its own 50-char message, seeded at index 23.
         char[] longChars = new char[50];
         longChars[23] = (char) (0xffffa5a9 ^ 0xffffa587);
         longChars[2] = (char) (longChars[23] ^ 0x5c);
         longChars[41] = (char) (longChars[2] ^ 0x1d);
         longChars[37] = (char) (longChars[41] ^ 1);
         longChars[9] = (char) (longChars[2] ^ 0x1e);
         longChars[4] = (char) (longChars[2] ^ 0x1c);
         longChars[39] = (char) (longChars[41] ^ 0x41);
         longChars[38] = (char) (longChars[23] ^ 7);
         longChars[0] = (char) (longChars[39] ^ 0x7d);
         longChars[21] = (char) (longChars[9] ^ 0x15);
         longChars[27] = (char) (longChars[39] ^ 0x47);
         longChars[34] = (char) (longChars[0] ^ 0x27);
         longChars[43] = (char) (longChars[2] ^ 6);
         longChars[7] = (char) (longChars[27] ^ 0x1c);
         longChars[35] = (char) (longChars[43] ^ 0x1d);
         longChars[33] = (char) (longChars[35] ^ 0xa);
         longChars[17] = (char) (longChars[23] ^ 0x4f);
         longChars[45] = (char) (longChars[38] ^ 0x40);
         longChars[46] = (char) (longChars[43] ^ 0x1a);
         longChars[26] = (char) (longChars[43] ^ 1);
         longChars[10] = (char) (longChars[41] ^ 0xb);
         longChars[44] = (char) (longChars[35] ^ 0x1b);
         longChars[47] = (char) (longChars[33] ^ 4);
         longChars[29] = (char) (longChars[17] ^ 5);
         longChars[16] = (char) (longChars[38] ^ 0x59);
         longChars[30] = (char) (longChars[35] ^ 0xc);
         longChars[28] = (char) (longChars[43] ^ 0x18);
         longChars[24] = (char) (longChars[10] ^ 0x2042);
         longChars[13] = (char) (longChars[17] ^ 0x49);
         longChars[8] = (char) (longChars[43] ^ 0x1d);
         longChars[15] = (char) (longChars[47] ^ 6);
         longChars[49] = (char) (longChars[38] ^ 0);
         longChars[20] = (char) (longChars[27] ^ 0x1d);
         longChars[12] = (char) (longChars[16] ^ 2);
         longChars[3] = (char) (longChars[24] ^ 0x204f);
         longChars[42] = (char) (longChars[12] ^ 0x21);
         longChars[32] = (char) (longChars[33] ^ 0x22);
         longChars[1] = (char) (longChars[12] ^ 6);
         longChars[31] = (char) (longChars[17] ^ 0x13);
         longChars[48] = (char) (longChars[32] ^ 0x69);
         longChars[25] = (char) (longChars[30] ^ 7);
         longChars[36] = (char) (longChars[10] ^ 0xb);
         longChars[11] = (char) (longChars[46] ^ 0xb);
         longChars[5] = (char) (longChars[20] ^ 0x13);
         longChars[19] = (char) (longChars[23] ^ 0x47);
         longChars[22] = (char) (longChars[31] ^ 0x5b);
         longChars[18] = (char) (longChars[42] ^ 0x30);
         longChars[40] = (char) (longChars[29] ^ 0x10);
         longChars[14] = (char) (longChars[8] ^ 0xa);
         longChars[6] = (char) (longChars[40] ^ 0x36);
         expression = new String(longChars).intern();
      }

      // Both branches meet here: result is null-checked against the message of the branch that
      // produced it, then returned.
      Checks.checkNotNullExpressionValue(result, expression);
      return result;
   }

   /**
    * Replaces every non-overlapping occurrence of oldValue in text with newValue,
    * case-sensitively, scanning left to right with StringUtils.indexOf. Only text and oldValue are
    * null-checked. If there is no match, the same text object is returned without building
    * anything.
    */
   public static String replaceAll(String text, String oldValue, String newValue) {
      char[] chars = new char[6];
      chars[3] = (char) (0x940 ^ 0x929);
      chars[1] = (char) (chars[3] ^ 0x1d);
      chars[4] = (char) (chars[3] ^ 0x1a);
      chars[5] = (char) (chars[1] ^ 0x4a);
      chars[2] = (char) (chars[1] ^ 0x1c);
      chars[0] = (char) (chars[1] ^ 0x48);
      Checks.requireNonNullParam(text, new String(chars).intern());
      char[] moreChars = new char[8];
      moreChars[7] = (char) (0xffff8617 ^ 0xffff8672);
      moreChars[6] = (char) (moreChars[7] ^ 0x10);
      moreChars[1] = (char) (moreChars[6] ^ 0x19);
      moreChars[5] = (char) (moreChars[1] ^ 0);
      moreChars[3] = (char) (moreChars[7] ^ 0x33);
      moreChars[4] = (char) (moreChars[3] ^ 0x37);
      moreChars[0] = (char) (moreChars[5] ^ 3);
      moreChars[2] = (char) (moreChars[0] ^ 0xb);
      Checks.requireNonNullParam(oldValue, new String(moreChars).intern());
      int index = StringUtils.indexOf(0, text, oldValue, false);
      if (index >= 0) {
         int oldLength = oldValue.length();
         // An empty search value still has to advance by one character per step.
         int step = 1;
         if (oldLength >= 1) {
            step = oldLength;
         }

         // Because a match was found, oldLength is at most text.length(), so remaining is never
         // negative. The capacity fits one replacement, and the builder grows for more. A negative
         // sum can only come from int overflow, which is reported as OutOfMemoryError.
         int remaining = text.length() - oldLength;
         int capacity = newValue.length() + remaining;
         if (capacity < 0) {
            throw new OutOfMemoryError();
         }

         StringBuilder builder = new StringBuilder(capacity);
         int start = 0;

         // Each pass copies text from start up to the match, appends newValue, and moves start
         // past the match. Example: "a.b.c", ".", "--": the match at 1 gives "a--" and start 2;
         // the match at 3 gives "a--b--" and start 4; the next search misses, and the tail "c"
         // makes "a--b--c".
         do {
            builder = builder.append(text, start, index).append(newValue);
            start = index + oldLength;
            // A non-empty match must begin before the end of text, so index can reach
            // text.length() only through an empty oldValue. In that case nothing is left to
            // search.
            if (index >= text.length()) {
               break;
            }

            // The next search starts at index + step, which is at least 1, so any later match is
            // positive. The loop condition index > 0 therefore stops only on a miss.
            index = StringUtils.indexOf(index + step, text, oldValue, false);
         } while (index > 0);

         // The text after the last match is appended. The joined string is then checked non-null
         // against its own 48-char message.
         text = builder.append(text, start, text.length()).toString();
         char[] longChars = new char[48];
         longChars[25] = (char) (0xffffc0ec ^ 0xffffc0c0);
         longChars[24] = (char) (longChars[25] ^ 0x5f);
         longChars[11] = (char) (longChars[24] ^ 0x16);
         longChars[7] = (char) (longChars[11] ^ 0x10);
         longChars[10] = (char) (longChars[25] ^ 0x48);
         longChars[29] = (char) (longChars[25] ^ 0xc);
         longChars[23] = (char) (longChars[24] ^ 0x1a);
         longChars[15] = (char) (longChars[24] ^ 3);
         longChars[19] = (char) (longChars[15] ^ 0x14);
         longChars[45] = (char) (longChars[10] ^ 3);
         longChars[13] = (char) (longChars[25] ^ 2);
         longChars[12] = (char) (longChars[29] ^ 0x52);
         longChars[37] = (char) (longChars[7] ^ 0x5b);
         longChars[6] = (char) (longChars[15] ^ 0x32);
         longChars[41] = (char) (longChars[23] ^ 0x1d);
         longChars[26] = (char) (longChars[37] ^ 0xe);
         longChars[16] = (char) (longChars[19] ^ 0x14);
         longChars[20] = (char) (longChars[29] ^ 8);
         longChars[4] = (char) (longChars[41] ^ 0x1a);
         longChars[18] = (char) (longChars[6] ^ 0x2c);
         longChars[32] = (char) (longChars[19] ^ 0xa);
         longChars[17] = (char) (longChars[6] ^ 0x27);
         longChars[0] = (char) (longChars[20] ^ 0x5b);
         longChars[3] = (char) (longChars[26] ^ 0x49);
         longChars[14] = (char) (longChars[3] ^ 8);
         longChars[28] = (char) (longChars[14] ^ 0x4d);
         longChars[38] = (char) (longChars[19] ^ 0x10);
         longChars[5] = (char) (longChars[20] ^ 0x4f);
         longChars[47] = (char) (longChars[41] ^ 0x5d);
         longChars[27] = (char) (longChars[11] ^ 0xc);
         longChars[9] = (char) (longChars[0] ^ 0x1f);
         longChars[44] = (char) (longChars[25] ^ 0x42);
         longChars[21] = (char) (longChars[0] ^ 7);
         longChars[46] = (char) (longChars[4] ^ 0x46);
         longChars[42] = (char) (longChars[16] ^ 2);
         longChars[34] = (char) (longChars[4] ^ 0x1a);
         longChars[31] = (char) (longChars[16] ^ 0x15);
         longChars[40] = (char) (longChars[38] ^ 0x27);
         longChars[33] = (char) (longChars[17] ^ 2);
         longChars[39] = (char) (longChars[45] ^ 8);
         longChars[2] = (char) (longChars[21] ^ 6);
         longChars[8] = (char) (longChars[20] ^ 0x41);
         longChars[43] = (char) (longChars[29] ^ 0x49);
         longChars[22] = (char) (longChars[25] ^ 0x44);
         longChars[36] = (char) (longChars[20] ^ 1);
         longChars[1] = (char) (longChars[12] ^ 6);
         longChars[35] = (char) (longChars[44] ^ 6);
         longChars[30] = (char) (longChars[44] ^ 2);
         Checks.checkNotNullExpressionValue(text, new String(longChars).intern());
         return text;
      }

      return text;
   }

   /**
    * Tests whether prefix occurs in text at startIndex. Case-sensitive mode uses
    * String.startsWith(prefix, startIndex), which gives false for a negative or too-large
    * startIndex. Case-insensitive mode compares prefix.length() chars through regionMatches, from
    * startIndex in text and from 0 in prefix. Example: "MyDepot", "dep", 2, true compares "Dep"
    * with "dep" and returns true.
    */
   public static final boolean startsWithAt(String text, String prefix, int startIndex, boolean ignoreCase) {
      char[] chars = new char[6];
      chars[5] = (char) (0xffffadf6 ^ 0xffffadc8);
      chars[0] = (char) (chars[5] ^ 2);
      chars[4] = (char) (chars[0] ^ 0x4f);
      chars[3] = (char) (chars[5] ^ 0x57);
      chars[2] = (char) (chars[3] ^ 1);
      chars[1] = (char) (chars[2] ^ 0x1c);
      Checks.requireNonNullParam(text, new String(chars).intern());
      boolean result;
      if (!ignoreCase) {
         result = text.startsWith(prefix, startIndex);
      } else {
         // In this branch regionMatches also null-checks prefix. The case-sensitive branch leaves
         // that to String.startsWith.
         result = regionMatches(startIndex, 0, prefix.length(), text, prefix, ignoreCase);
      }

      return result;
   }
}
