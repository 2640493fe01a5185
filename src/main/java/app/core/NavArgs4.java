/*
 * Holds two navigation arguments, a long timestamp and a String label, as an immutable value that
 * implements the Navigation library's NavArgs interface. fromBundle reads them from an
 * android.os.Bundle in a fixed order: it checks the long's key through
 * MiscUtils.containsKeyWithLoader and reads it, then checks the string's key with
 * Bundle.containsKey and rejects a null value. It throws IllegalArgumentException at the first
 * step that fails. Each key and message string in fromBundle is assembled at run time from a char
 * array whose entries are XOR-derived from one seed constant and then interned. equals and
 * hashCode use both fields, and toString places them between runtime-built text pieces.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.core.h62;

/**
 * Both fields are final and set only in the constructor, so an instance never changes after
 * creation and can be used as a map key consistent with equals and hashCode.
 */
public final class NavArgs4 implements NavArgs {
   /**
    * Read from the bundle with getLong, so a key present with a non-long value would yield 0
    * rather than an error, per Bundle's typed getters.
    */
   public final long timestamp;
   /**
    * Must be non-null for hashCode to work; fromBundle only constructs instances after checking
    * that the bundle's string is not null.
    */
   public final String label;

   /**
    * The label comes first in the parameter list even though timestamp is assigned first, so
    * callers must pass (label, timestamp) in that order.
    */
   public NavArgs4(String label, long timestamp) {
      super();
      this.timestamp = timestamp;
      this.label = label;
   }

   // Both keys must be present and the string value non-null; otherwise an IllegalArgumentException is thrown.
   public static final NavArgs4 fromBundle(Bundle bundle) {
      // The six-character name is built first; each entry except index 2 is XORed from an
      // earlier-filled entry, so the assignment order matters and reordering lines would read
      // unset zero chars.
      char[] nameChars = new char[6];
      nameChars[2] = (char)(2911 ^ 2865);
      nameChars[4] = (char)(nameChars[2] ^ 2);
      nameChars[5] = (char)(nameChars[2] ^ 11);
      nameChars[1] = (char)(nameChars[2] ^ 27);
      nameChars[3] = (char)(nameChars[2] ^ 10);
      nameChars[0] = (char)(nameChars[1] ^ 23);
      // intern() returns the pooled instance, so repeated calls hand the same String object to
      // containsKeyWithLoader.
      String name = new String(nameChars).intern();
      // The class literal is passed together with the name and key to
      // MiscUtils.containsKeyWithLoader, and only that call's boolean result decides which branch
      // runs.
      Class<NavArgs4> argsClass = NavArgs4.class;
      // The seven-character key for the timestamp is assembled the same way, seeded at index 5 and
      // derived onward from indices 5, 6 and 1.
      char[] keyChars = new char[7];
      keyChars[5] = (char)(6976 ^ 6921);
      keyChars[6] = (char)(keyChars[5] ^ 45);
      keyChars[4] = (char)(keyChars[6] ^ 16);
      keyChars[1] = (char)(keyChars[5] ^ 44);
      keyChars[0] = (char)(keyChars[1] ^ 1);
      keyChars[2] = (char)(keyChars[6] ^ 20);
      keyChars[3] = (char)(keyChars[6] ^ 11);
      String key = new String(keyChars).intern();
      // A false result skips both reads and goes straight to the third message, so a bundle
      // lacking the timestamp is rejected even if it holds the label.
      if (MiscUtils.containsKeyWithLoader(bundle, name, argsClass, key)) {
         // This read must happen before key is reassigned below, because the same variable is
         // reused for the label's key.
         long timestamp = bundle.getLong(key);
         // The label's five-character key is seeded at index 4; indices 0 and 2 are both XORed
         // from index 3 with the same value, so those two characters are equal.
         char[] chars = new char[5];
         chars[4] = (char)(21061 ^ 21024);
         chars[3] = (char)(chars[4] ^ 9);
         chars[2] = (char)(chars[3] ^ 24);
         chars[0] = (char)(chars[3] ^ 24);
         chars[1] = (char)(chars[0] ^ 29);
         // Overwrites the timestamp key, which is no longer needed once the long has been read.
         key = new String(chars).intern();
         String value;
         // Unlike the timestamp check, this one uses plain Bundle.containsKey without the class or
         // name arguments.
         if (bundle.containsKey(key)) {
            value = bundle.getString(key);
            // A present key can still map to null, so presence alone is not enough; this check is
            // what lets hashCode call label.hashCode() later without a null check.
            if (value != null) {
               // Success path: the value read from the bundle becomes the label and the earlier
               // long becomes the timestamp, matching the constructor's (label, timestamp) order.
               return new NavArgs4(value, timestamp);
            } else {
               // The 67-character message for a present-but-null label is built from a seed at
               // index 24; every other entry depends on earlier ones, so the statements must stay
               // in this sequence.
               chars = new char[67];
               chars[24] = (char)(-757 ^ -658);
               chars[42] = (char)(chars[24] ^ 69);
               chars[41] = (char)(chars[24] ^ 17);
               chars[13] = (char)(chars[24] ^ 9);
               chars[20] = (char)(chars[13] ^ 1);
               chars[12] = (char)(chars[13] ^ 24);
               chars[52] = (char)(chars[41] ^ 16);
               chars[7] = (char)(chars[12] ^ 0);
               chars[47] = (char)(chars[7] ^ 4);
               chars[0] = (char)(chars[52] ^ 37);
               chars[61] = (char)(chars[20] ^ 27);
               chars[66] = (char)(chars[42] ^ 14);
               chars[21] = (char)(chars[24] ^ 4);
               chars[48] = (char)(chars[41] ^ 21);
               chars[63] = (char)(chars[41] ^ 24);
               chars[39] = (char)(chars[42] ^ 66);
               chars[11] = (char)(chars[66] ^ 71);
               chars[55] = (char)(chars[47] ^ 80);
               chars[64] = (char)(chars[48] ^ 20);
               chars[23] = (char)(chars[0] ^ 42);
               chars[28] = (char)(chars[41] ^ 7);
               chars[33] = (char)(chars[23] ^ 70);
               chars[54] = (char)(chars[55] ^ 65);
               chars[32] = (char)(chars[39] ^ 12);
               chars[34] = (char)(chars[52] ^ 10);
               chars[3] = (char)(chars[33] ^ 88);
               chars[58] = (char)(chars[13] ^ 0);
               chars[65] = (char)(chars[61] ^ 19);
               chars[17] = (char)(chars[66] ^ 71);
               chars[51] = (char)(chars[7] ^ 17);
               chars[15] = (char)(chars[63] ^ 78);
               chars[43] = (char)(chars[47] ^ 7);
               chars[46] = (char)(chars[20] ^ 77);
               chars[14] = (char)(chars[13] ^ 9);
               chars[38] = (char)(chars[32] ^ 78);
               chars[53] = (char)(chars[39] ^ 66);
               chars[49] = (char)(chars[43] ^ 4);
               chars[31] = (char)(chars[3] ^ 26);
               chars[50] = (char)(chars[53] ^ 83);
               chars[9] = (char)(chars[47] ^ 82);
               chars[44] = (char)(chars[58] ^ 13);
               chars[36] = (char)(chars[17] ^ 5);
               chars[10] = (char)(chars[65] ^ 17);
               chars[4] = (char)(chars[51] ^ 8);
               chars[22] = (char)(chars[61] ^ 4);
               chars[57] = (char)(chars[55] ^ 85);
               chars[30] = (char)(chars[61] ^ 24);
               chars[6] = (char)(chars[7] ^ 26);
               chars[59] = (char)(chars[43] ^ 27);
               chars[40] = (char)(chars[34] ^ 27);
               chars[26] = (char)(chars[30] ^ 78);
               chars[2] = (char)(chars[49] ^ 20);
               chars[1] = (char)(chars[9] ^ 80);
               chars[62] = (char)(chars[43] ^ 22);
               chars[19] = (char)(chars[65] ^ 69);
               chars[27] = (char)(chars[36] ^ 13);
               chars[37] = (char)(chars[65] ^ 9);
               chars[60] = (char)(chars[6] ^ 78);
               chars[16] = (char)(chars[10] ^ 84);
               chars[56] = (char)(chars[57] ^ 27);
               chars[18] = (char)(chars[39] ^ 17);
               chars[45] = (char)(chars[60] ^ 83);
               chars[5] = (char)(chars[40] ^ 16);
               chars[35] = (char)(chars[40] ^ 0);
               chars[25] = (char)(chars[28] ^ 23);
               chars[29] = (char)(chars[19] ^ 0);
               chars[8] = (char)(chars[60] ^ 0);
               String message = new String(chars).intern();
               // Thrown instead of returning, so callers never receive an instance with a null
               // label.
               throw new IllegalArgumentException(message);
            }
         } else {
            // The 78-character message for a missing label key is seeded at index 77 and derived
            // through chains such as 3 from 77, then 29 from 3, then 56 from 29.
            char[] messageChars = new char[78];
            messageChars[77] = (char)(9278 ^ 9307);
            messageChars[3] = (char)(messageChars[77] ^ 16);
            messageChars[76] = (char)(messageChars[3] ^ 0);
            messageChars[29] = (char)(messageChars[3] ^ 24);
            messageChars[56] = (char)(messageChars[29] ^ 3);
            messageChars[0] = (char)(messageChars[77] ^ 55);
            messageChars[32] = (char)(messageChars[3] ^ 6);
            messageChars[46] = (char)(messageChars[56] ^ 0);
            messageChars[31] = (char)(messageChars[56] ^ 29);
            messageChars[44] = (char)(messageChars[77] ^ 22);
            messageChars[30] = (char)(messageChars[3] ^ 28);
            messageChars[43] = (char)(messageChars[56] ^ 11);
            messageChars[18] = (char)(messageChars[43] ^ 71);
            messageChars[8] = (char)(messageChars[29] ^ 77);
            messageChars[58] = (char)(messageChars[29] ^ 12);
            messageChars[60] = (char)(messageChars[46] ^ 10);
            messageChars[62] = (char)(messageChars[31] ^ 28);
            messageChars[19] = (char)(messageChars[58] ^ 21);
            messageChars[49] = (char)(messageChars[46] ^ 78);
            messageChars[48] = (char)(messageChars[44] ^ 7);
            messageChars[57] = (char)(messageChars[56] ^ 78);
            messageChars[38] = (char)(messageChars[57] ^ 78);
            messageChars[39] = (char)(messageChars[31] ^ 23);
            messageChars[55] = (char)(messageChars[38] ^ 15);
            messageChars[69] = (char)(messageChars[56] ^ 15);
            messageChars[63] = (char)(messageChars[55] ^ 8);
            messageChars[42] = (char)(messageChars[56] ^ 1);
            messageChars[25] = (char)(messageChars[29] ^ 77);
            messageChars[75] = (char)(messageChars[32] ^ 31);
            messageChars[67] = (char)(messageChars[60] ^ 1);
            messageChars[5] = (char)(messageChars[49] ^ 82);
            messageChars[4] = (char)(messageChars[8] ^ 73);
            messageChars[65] = (char)(messageChars[25] ^ 26);
            messageChars[74] = (char)(messageChars[63] ^ 8);
            messageChars[54] = (char)(messageChars[49] ^ 0);
            messageChars[9] = (char)(messageChars[38] ^ 15);
            messageChars[72] = (char)(messageChars[77] ^ 17);
            messageChars[71] = (char)(messageChars[56] ^ 2);
            messageChars[1] = (char)(messageChars[25] ^ 69);
            messageChars[11] = (char)(messageChars[25] ^ 71);
            messageChars[50] = (char)(messageChars[46] ^ 6);
            messageChars[61] = (char)(messageChars[63] ^ 27);
            messageChars[28] = (char)(messageChars[30] ^ 73);
            messageChars[27] = (char)(messageChars[42] ^ 28);
            messageChars[68] = (char)(messageChars[61] ^ 20);
            messageChars[16] = (char)(messageChars[38] ^ 26);
            messageChars[52] = (char)(messageChars[38] ^ 24);
            messageChars[36] = (char)(messageChars[39] ^ 68);
            messageChars[26] = (char)(messageChars[31] ^ 26);
            messageChars[22] = (char)(messageChars[26] ^ 5);
            messageChars[35] = (char)(messageChars[46] ^ 9);
            messageChars[34] = (char)(messageChars[44] ^ 29);
            messageChars[59] = (char)(messageChars[68] ^ 8);
            messageChars[15] = (char)(messageChars[38] ^ 0);
            messageChars[12] = (char)(messageChars[43] ^ 16);
            messageChars[73] = (char)(messageChars[54] ^ 118);
            messageChars[23] = (char)(messageChars[34] ^ 11);
            messageChars[40] = (char)(messageChars[0] ^ 114);
            messageChars[14] = (char)(messageChars[52] ^ 19);
            messageChars[13] = (char)(messageChars[60] ^ 9);
            messageChars[66] = (char)(messageChars[39] ^ 0);
            messageChars[33] = (char)(messageChars[23] ^ 12);
            messageChars[53] = (char)(messageChars[54] ^ 69);
            messageChars[21] = (char)(messageChars[62] ^ 27);
            messageChars[51] = (char)(messageChars[25] ^ 65);
            messageChars[70] = (char)(messageChars[52] ^ 3);
            messageChars[41] = (char)(messageChars[4] ^ 13);
            messageChars[45] = (char)(messageChars[67] ^ 69);
            messageChars[24] = (char)(messageChars[42] ^ 77);
            messageChars[37] = (char)(messageChars[9] ^ 0);
            messageChars[10] = (char)(messageChars[37] ^ 19);
            messageChars[6] = (char)(messageChars[45] ^ 69);
            messageChars[17] = (char)(messageChars[11] ^ 71);
            messageChars[2] = (char)(messageChars[43] ^ 20);
            messageChars[64] = (char)(messageChars[62] ^ 11);
            messageChars[47] = (char)(messageChars[41] ^ 11);
            messageChars[20] = (char)(messageChars[18] ^ 75);
            messageChars[7] = (char)(messageChars[72] ^ 16);
            String message = new String(messageChars).intern();
            // Reached only after the timestamp was read successfully, so this path reports the
            // second argument specifically.
            throw new IllegalArgumentException(message);
         }
      } else {
         // The 80-character message for a failed timestamp check is seeded at index 74; it is the
         // first failure a caller sees when both arguments are absent.
         char[] messageChars = new char[80];
         messageChars[74] = (char)(-10085 ^ -10001);
         messageChars[45] = (char)(messageChars[74] ^ 17);
         messageChars[58] = (char)(messageChars[74] ^ 26);
         messageChars[2] = (char)(messageChars[58] ^ 31);
         messageChars[68] = (char)(messageChars[2] ^ 21);
         messageChars[56] = (char)(messageChars[68] ^ 68);
         messageChars[65] = (char)(messageChars[74] ^ 29);
         messageChars[24] = (char)(messageChars[58] ^ 39);
         messageChars[5] = (char)(messageChars[65] ^ 27);
         messageChars[41] = (char)(messageChars[68] ^ 0);
         messageChars[0] = (char)(messageChars[68] ^ 54);
         messageChars[35] = (char)(messageChars[58] ^ 7);
         messageChars[60] = (char)(messageChars[2] ^ 16);
         messageChars[79] = (char)(messageChars[56] ^ 69);
         messageChars[6] = (char)(messageChars[41] ^ 1);
         messageChars[10] = (char)(messageChars[68] ^ 22);
         messageChars[3] = (char)(messageChars[0] ^ 39);
         messageChars[28] = (char)(messageChars[45] ^ 12);
         messageChars[77] = (char)(messageChars[28] ^ 5);
         messageChars[70] = (char)(messageChars[28] ^ 15);
         messageChars[69] = (char)(messageChars[35] ^ 12);
         messageChars[22] = (char)(messageChars[41] ^ 11);
         messageChars[13] = (char)(messageChars[70] ^ 11);
         messageChars[44] = (char)(messageChars[2] ^ 30);
         messageChars[72] = (char)(messageChars[13] ^ 24);
         messageChars[16] = (char)(messageChars[35] ^ 29);
         messageChars[55] = (char)(messageChars[5] ^ 23);
         messageChars[40] = (char)(messageChars[70] ^ 8);
         messageChars[37] = (char)(messageChars[35] ^ 14);
         messageChars[20] = (char)(messageChars[5] ^ 23);
         messageChars[18] = (char)(messageChars[45] ^ 71);
         messageChars[9] = (char)(messageChars[68] ^ 5);
         messageChars[27] = (char)(messageChars[56] ^ 0);
         messageChars[49] = (char)(messageChars[20] ^ 10);
         messageChars[63] = (char)(messageChars[16] ^ 6);
         messageChars[14] = (char)(messageChars[70] ^ 3);
         messageChars[29] = (char)(messageChars[63] ^ 1);
         messageChars[48] = (char)(messageChars[79] ^ 11);
         messageChars[26] = (char)(messageChars[45] ^ 71);
         messageChars[43] = (char)(messageChars[74] ^ 16);
         messageChars[4] = (char)(messageChars[68] ^ 13);
         messageChars[39] = (char)(messageChars[27] ^ 65);
         messageChars[38] = (char)(messageChars[44] ^ 79);
         messageChars[34] = (char)(messageChars[63] ^ 1);
         messageChars[46] = (char)(messageChars[27] ^ 83);
         messageChars[66] = (char)(messageChars[34] ^ 23);
         messageChars[11] = (char)(messageChars[28] ^ 14);
         messageChars[61] = (char)(messageChars[35] ^ 7);
         messageChars[54] = (char)(messageChars[58] ^ 24);
         messageChars[75] = (char)(messageChars[20] ^ 51);
         messageChars[47] = (char)(messageChars[5] ^ 82);
         messageChars[15] = (char)(messageChars[37] ^ 9);
         messageChars[57] = (char)(messageChars[34] ^ 18);
         messageChars[59] = (char)(messageChars[16] ^ 84);
         messageChars[8] = (char)(messageChars[49] ^ 79);
         messageChars[12] = (char)(messageChars[37] ^ 18);
         messageChars[19] = (char)(messageChars[34] ^ 23);
         messageChars[32] = (char)(messageChars[15] ^ 7);
         messageChars[21] = (char)(messageChars[45] ^ 21);
         messageChars[1] = (char)(messageChars[48] ^ 11);
         messageChars[42] = (char)(messageChars[15] ^ 78);
         messageChars[51] = (char)(messageChars[16] ^ 84);
         messageChars[23] = (char)(messageChars[49] ^ 27);
         messageChars[53] = (char)(messageChars[21] ^ 17);
         messageChars[73] = (char)(messageChars[42] ^ 76);
         messageChars[33] = (char)(messageChars[49] ^ 28);
         messageChars[78] = (char)(messageChars[13] ^ 24);
         messageChars[71] = (char)(messageChars[11] ^ 6);
         messageChars[7] = (char)(messageChars[29] ^ 23);
         messageChars[67] = (char)(messageChars[63] ^ 72);
         messageChars[30] = (char)(messageChars[51] ^ 0);
         messageChars[76] = (char)(messageChars[34] ^ 18);
         messageChars[50] = (char)(messageChars[70] ^ 18);
         messageChars[52] = (char)(messageChars[26] ^ 74);
         messageChars[17] = (char)(messageChars[30] ^ 0);
         messageChars[36] = (char)(messageChars[16] ^ 26);
         messageChars[31] = (char)(messageChars[6] ^ 8);
         messageChars[62] = (char)(messageChars[3] ^ 17);
         messageChars[64] = (char)(messageChars[27] ^ 79);
         messageChars[25] = (char)(messageChars[50] ^ 16);
         String message = new String(messageChars).intern();
         throw new IllegalArgumentException(message);
      }
   }

   /**
    * Identity short-circuits first; otherwise the other object must be a NavArgs4 and both fields
    * must match, with the timestamp compared before the label so the cheaper primitive test runs
    * first.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavArgs4)) {
         return false;
      } else {
         NavArgs4 that = (NavArgs4)other;
         // Timestamps compare by exact long value; different values end the comparison before the
         // labels are looked at.
         if (this.timestamp != that.timestamp) {
            return false;
         } else if (!h62.a(this.label, that.label)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Combines both fields as Long.hashCode(timestamp) * 31 + label.hashCode(); for timestamp 5 and
    * label "a" (hash 97) that is 5 * 31 + 97 = 252, and larger inputs simply wrap around in int
    * arithmetic.
    */
   @Override
   public final int hashCode() {
      // Declared as byte but promoted to int in the multiplication, so it acts exactly as the int
      // 31.
      byte multiplier = 31;
      // Long.hashCode folds the long's upper and lower 32 bits together with XOR; for a timestamp
      // below 2^31 such as 5 the upper half is zero and the result equals the value itself.
      int result = Long.hashCode(this.timestamp);
      // The label is dereferenced without a null check, which relies on the non-null rule that
      // fromBundle enforces.
      return result * multiplier + this.label.hashCode();
   }

   /**
    * Produces the text as a 39-character prefix, the decimal timestamp, an 8-character separator,
    * the label and one final character, each text piece built and interned at call time.
    */
   @Override
   public final String toString() {
      // Seeded at index 27; some entries, such as 3 and 14, are XORed from the same source with
      // the same value and so hold equal characters.
      char[] chars = new char[39];
      chars[27] = (char)(-21615 ^ -21533);
      chars[26] = (char)(chars[27] ^ 51);
      chars[32] = (char)(chars[27] ^ 23);
      chars[2] = (char)(chars[32] ^ 14);
      chars[28] = (char)(chars[32] ^ 2);
      chars[30] = (char)(chars[28] ^ 79);
      chars[24] = (char)(chars[2] ^ 5);
      chars[10] = (char)(chars[27] ^ 6);
      chars[15] = (char)(chars[30] ^ 65);
      chars[37] = (char)(chars[26] ^ 37);
      chars[16] = (char)(chars[15] ^ 5);
      chars[20] = (char)(chars[27] ^ 19);
      chars[22] = (char)(chars[20] ^ 12);
      chars[3] = (char)(chars[24] ^ 15);
      chars[14] = (char)(chars[24] ^ 15);
      chars[38] = (char)(chars[32] ^ 88);
      chars[18] = (char)(chars[37] ^ 34);
      chars[11] = (char)(chars[28] ^ 35);
      chars[34] = (char)(chars[2] ^ 4);
      chars[29] = (char)(chars[24] ^ 29);
      chars[21] = (char)(chars[20] ^ 6);
      chars[33] = (char)(chars[21] ^ 23);
      chars[19] = (char)(chars[30] ^ 90);
      chars[12] = (char)(chars[3] ^ 4);
      chars[13] = (char)(chars[14] ^ 21);
      chars[17] = (char)(chars[28] ^ 20);
      chars[9] = (char)(chars[34] ^ 12);
      chars[0] = (char)(chars[13] ^ 48);
      chars[6] = (char)(chars[10] ^ 26);
      chars[5] = (char)(chars[0] ^ 43);
      chars[25] = (char)(chars[38] ^ 73);
      chars[36] = (char)(chars[27] ^ 59);
      chars[7] = (char)(chars[19] ^ 28);
      chars[8] = (char)(chars[25] ^ 17);
      chars[31] = (char)(chars[22] ^ 9);
      chars[4] = (char)(chars[25] ^ 55);
      chars[35] = (char)(chars[37] ^ 16);
      chars[23] = (char)(chars[17] ^ 22);
      chars[1] = (char)(chars[31] ^ 1);
      String prefix = new String(chars).intern();
      // StringBuilder.append(long) writes the timestamp in decimal, including a leading minus sign
      // for negative values.
      StringBuilder builder = (new StringBuilder(prefix)).append(this.timestamp);
      // The char array is reused for the separator between the two fields, seeded at index 0 and
      // derived from indices 0, 3, 6 and 7.
      chars = new char[8];
      chars[0] = (char)(732 ^ 752);
      chars[3] = (char)(chars[0] ^ 69);
      chars[2] = (char)(chars[0] ^ 88);
      chars[7] = (char)(chars[3] ^ 84);
      chars[4] = (char)(chars[3] ^ 29);
      chars[6] = (char)(chars[7] ^ 88);
      chars[5] = (char)(chars[6] ^ 9);
      chars[1] = (char)(chars[7] ^ 29);
      // Appending a String label that is null would insert the text "null", though instances built
      // by fromBundle never hold one.
      builder = builder.append((new String(chars)).intern()).append(this.label);
      // A single-element array supplies the one trailing character appended after the label.
      chars = new char[]{(char)(-26139 ^ -26164)};
      builder = builder.append((new String(chars)).intern());
      // A new String is built on every call; nothing is cached between calls.
      return builder.toString();
   }
}
