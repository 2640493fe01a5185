/*
 * Defines a DataException whose message is fixed, built from a character array on each
 * construction and interned.
 */
package app.core;

public final class DefaultConfig3 extends DataException {
   public DefaultConfig3() {
      // intern() makes every instance share one pooled message String, even though messageChars
      // allocates a fresh array per call.
      super((new String(messageChars())).intern());
   }

   /**
    * Fills 23 slots: slot 5 comes from XOR of two constants, and each following slot XORs an
    * earlier one. The assignment order is therefore required, or a slot would read zero.
    */
   private static char[] messageChars() {
      char[] chars = new char[23];
      chars[5] = (char)(0x37e0 ^ 0x3794);
      chars[19] = (char)(chars[5] ^ 28);
      chars[17] = (char)(chars[19] ^ 72);
      chars[2] = (char)(chars[17] ^ 84);
      chars[14] = (char)(chars[19] ^ 28);
      chars[1] = (char)(chars[5] ^ 1);
      chars[9] = (char)(chars[19] ^ 14);
      chars[13] = (char)(chars[9] ^ 70);
      chars[4] = (char)(chars[5] ^ 1);
      chars[0] = (char)(chars[9] ^ 9);
      chars[15] = (char)(chars[19] ^ 7);
      chars[22] = (char)(chars[17] ^ 84);
      chars[6] = (char)(chars[4] ^ 85);
      chars[8] = (char)(chars[2] ^ 1);
      chars[7] = (char)(chars[17] ^ 66);
      chars[12] = (char)(chars[1] ^ 7);
      chars[11] = (char)(chars[2] ^ 17);
      chars[21] = (char)(chars[7] ^ 16);
      chars[20] = (char)(chars[0] ^ 0);
      chars[16] = (char)(chars[1] ^ 26);
      chars[3] = (char)(chars[13] ^ 80);
      chars[18] = (char)(chars[3] ^ 3);
      chars[10] = (char)(chars[2] ^ 18);
      return chars;
   }
}
