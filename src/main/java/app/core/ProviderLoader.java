/*
 * Sets up two shared constants when the class is first initialized: a MessageExtensionSchema made
 * with its no-argument constructor, and an EntrySerializer created reflectively from a class name
 * that buildChars assembles from a numeric seed. The static block runs once, so the reflective
 * load is tried a single time. If it raises any Exception, provider stays null and callers must
 * check for that before use.
 */
package app.core;

/**
 * Holds a default schema and an optional provider that is loaded by
 * reflection; the provider stays null when it cannot be created.
 */
public final class ProviderLoader {
  /**
   * Null when the reflective load failed; otherwise it holds the one instance created in the
   * static block.
   */
  public static final EntrySerializer<?> provider;
  public static final MessageExtensionSchema noop = new MessageExtensionSchema();

  static {
    // Kept in a local so that the final field is assigned exactly once, after the try, whether or
    // not loading succeeded.
    EntrySerializer<?> loaded = null;
    try {
      char[] name = buildChars(1510553198 - 1124811608 - 101);
      // Looks up the class by the interned name, calls its declared no-argument constructor and
      // casts the result. A missing class, a missing constructor, a throwing constructor or a
      // wrong type all land in the empty catch below.
      loaded = (EntrySerializer<?>) Class.forName(new String(name).intern()).getDeclaredConstructor().newInstance();
    } catch (Exception ignored) {
    }
    provider = loaded;
  }

   /**
    * Fills a 58-character name from the seed. Slot 28 comes from the seed directly, and each other
    * slot is XORed from a slot already filled, so a different seed changes every character.
    */
   private static char[] buildChars(int seed) {
      char[] arr1 = new char[58];
      arr1[28] = (char) (-3371 ^ seed);
      arr1[27] = (char) (arr1[28] ^ 1);
      arr1[54] = (char) (arr1[28] ^ 34);
      arr1[57] = (char) (arr1[27] ^ 9);
      arr1[35] = (char) (arr1[28] ^ 6);
      arr1[24] = (char) (arr1[54] ^ 46);
      arr1[29] = (char) (arr1[35] ^ 76);
      arr1[33] = (char) (arr1[54] ^ 50);
      arr1[40] = (char) (arr1[57] ^ 20);
      arr1[9] = (char) (arr1[54] ^ 35);
      arr1[47] = (char) (arr1[33] ^ 26);
      arr1[5] = (char) (arr1[40] ^ 23);
      arr1[46] = (char) (arr1[24] ^ 7);
      arr1[0] = (char) (arr1[33] ^ 23);
      arr1[15] = (char) (arr1[9] ^ 17);
      arr1[6] = (char) (arr1[57] ^ 3);
      arr1[25] = (char) (arr1[35] ^ 3);
      arr1[4] = (char) (arr1[5] ^ 8);
      arr1[45] = (char) (arr1[54] ^ 47);
      arr1[31] = (char) (arr1[40] ^ 10);
      arr1[51] = (char) (arr1[47] ^ 11);
      arr1[53] = (char) (arr1[31] ^ 19);
      arr1[37] = (char) (arr1[33] ^ 18);
      arr1[30] = (char) (arr1[5] ^ 31);
      arr1[21] = (char) (arr1[40] ^ 19);
      arr1[42] = (char) (arr1[0] ^ 6);
      arr1[36] = (char) (arr1[40] ^ 13);
      arr1[52] = (char) (arr1[54] ^ 43);
      arr1[23] = (char) (arr1[45] ^ 26);
      arr1[26] = (char) (arr1[42] ^ 1);
      arr1[22] = (char) (arr1[21] ^ 69);
      arr1[1] = (char) (arr1[5] ^ 0);
      arr1[44] = (char) (arr1[42] ^ 22);
      arr1[32] = (char) (arr1[36] ^ 26);
      arr1[12] = (char) (arr1[24] ^ 26);
      arr1[49] = (char) (arr1[46] ^ 12);
      arr1[20] = (char) (arr1[30] ^ 30);
      arr1[2] = (char) (arr1[25] ^ 12);
      arr1[50] = (char) (arr1[57] ^ 4);
      arr1[10] = (char) (arr1[52] ^ 67);
      arr1[8] = (char) (arr1[28] ^ 8);
      arr1[18] = (char) (arr1[1] ^ 27);
      arr1[14] = (char) (arr1[37] ^ 22);
      arr1[13] = (char) (arr1[12] ^ 11);
      arr1[16] = (char) (arr1[40] ^ 23);
      arr1[7] = (char) (arr1[6] ^ 8);
      arr1[17] = (char) (arr1[44] ^ 93);
      arr1[41] = (char) (arr1[15] ^ 0);
      arr1[38] = (char) (arr1[30] ^ 94);
      arr1[55] = (char) (arr1[50] ^ 29);
      arr1[56] = (char) (arr1[50] ^ 4);
      arr1[34] = (char) (arr1[23] ^ 28);
      arr1[39] = (char) (arr1[27] ^ 32);
      arr1[3] = (char) (arr1[16] ^ 65);
      arr1[43] = (char) (arr1[31] ^ 28);
      arr1[19] = (char) (arr1[50] ^ 1);
      arr1[11] = (char) (arr1[4] ^ 4);
      arr1[48] = (char) (arr1[29] ^ 125);
      return arr1;
   }
}
