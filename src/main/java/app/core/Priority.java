/*
 * Immutable pairing of a label with a rank that must lie in 1 to 10 inclusive. The constructor
 * checks the range before setting any field and throws IllegalArgumentException when it fails. Two
 * shared instances are created once at class load: LOW with rank 9 and HIGH with rank 10. Their
 * labels are built from char arrays and interned.
 */
package app.core;

public final class Priority implements DomainParameters {
   public final String label;
   public final int rank;
   public static final Priority LOW;
   public static final Priority HIGH;

   public Priority(String label, int rank) {
      super();
      // Both bounds are inclusive: ranks 1 and 10 pass, while 0 and 11 reach the throw.
      if (rank >= 1 && rank <= 10) {
         this.label = label;
         this.rank = rank;
      } else {
         // On this path no field is assigned. The exception message is built char by char and
         // interned before it is thrown.
         char[] chars = new char[39];
         chars[17] = (char)(0x71fe ^ 0x7192);
         chars[9] = (char)(chars[17] ^ 0x1e);
         chars[13] = (char)(chars[9] ^ 1);
         chars[27] = (char)(chars[9] ^ 0x17);
         chars[24] = (char)(chars[9] ^ 0x17);
         chars[8] = (char)(chars[24] ^ 2);
         chars[33] = (char)(chars[13] ^ 0x12);
         chars[23] = (char)(chars[24] ^ 7);
         chars[16] = (char)(chars[27] ^ 0x10);
         chars[37] = (char)(chars[17] ^ 0x5d);
         chars[4] = (char)(chars[23] ^ 0x2c);
         chars[20] = (char)(chars[4] ^ 0x2c);
         chars[21] = (char)(chars[20] ^ 7);
         chars[14] = (char)(chars[13] ^ 0x1b);
         chars[22] = (char)(chars[27] ^ 0x45);
         chars[28] = (char)(chars[20] ^ 7);
         chars[32] = (char)(chars[27] ^ 0x45);
         chars[34] = (char)(chars[9] ^ 0x1c);
         chars[18] = (char)(chars[37] ^ 0x55);
         chars[29] = (char)(chars[8] ^ 9);
         chars[30] = (char)(chars[33] ^ 0x41);
         chars[12] = (char)(chars[33] ^ 0x41);
         chars[26] = (char)(chars[34] ^ 0x19);
         chars[6] = (char)(chars[27] ^ 1);
         chars[2] = (char)(chars[21] ^ 2);
         chars[35] = (char)(chars[23] ^ 6);
         chars[0] = (char)(chars[17] ^ 0x20);
         chars[25] = (char)(chars[20] ^ 0x16);
         chars[7] = (char)(chars[35] ^ 1);
         chars[38] = (char)(chars[28] ^ 0x55);
         chars[1] = (char)(chars[35] ^ 0xb);
         chars[31] = (char)(chars[34] ^ 0x5f);
         chars[19] = (char)(chars[32] ^ 0);
         chars[5] = (char)(chars[1] ^ 0x4f);
         chars[15] = (char)(chars[2] ^ 8);
         chars[36] = (char)(chars[0] ^ 0x6c);
         chars[10] = (char)(chars[37] ^ 0x54);
         chars[3] = (char)(chars[35] ^ 0x44);
         chars[11] = (char)(chars[15] ^ 0xa);
         String message = new String(chars).intern();
         throw new IllegalArgumentException(message);
      }
   }

   static {
      // Runs once when the class loads. Both ranks used here are within 1 to 10, so neither
      // constructor call can throw.
      char[] chars = new char[10];
      chars[7] = (char)(0x78c2 ^ 0x78f7);
      chars[4] = (char)(chars[7] ^ 0x5a);
      chars[5] = (char)(chars[7] ^ 0x5b);
      chars[8] = (char)(chars[7] ^ 4);
      chars[1] = (char)(chars[8] ^ 0x50);
      chars[2] = (char)(chars[4] ^ 3);
      chars[6] = (char)(chars[2] ^ 0x41);
      chars[0] = (char)(chars[7] ^ 0x53);
      chars[3] = (char)(chars[7] ^ 0x56);
      chars[9] = (char)(chars[0] ^ 0x54);
      String name = new String(chars).intern();

      LOW = new Priority(name, 9);
      // A new array is needed because the second label has 11 characters rather than 10.
      chars = new char[11];
      chars[1] = (char)(0x24ca ^ 0x24ab);
      chars[2] = (char)(chars[1] ^ 0xd);
      chars[4] = (char)(chars[2] ^ 3);
      chars[0] = (char)(chars[1] ^ 7);
      chars[10] = (char)(chars[1] ^ 0x55);
      chars[9] = (char)(chars[1] ^ 0x53);
      chars[7] = (char)(chars[9] ^ 3);
      chars[6] = (char)(chars[2] ^ 0x41);
      chars[8] = (char)(chars[9] ^ 2);
      chars[5] = (char)(chars[10] ^ 0x5a);
      chars[3] = (char)(chars[6] ^ 0x4e);
      name = new String(chars).intern();
      // HIGH takes the top allowed rank, one above LOW's 9.
      HIGH = new Priority(name, 10);
   }
}
