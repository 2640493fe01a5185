/*
 * Builds the 16-word ChaCha20 input block for a 96-bit nonce. The block holds the SIGMA constants,
 * then eight words from the inherited state, then the block counter at index 12, then three nonce
 * words. A nonce of any other length is rejected with an IllegalArgumentException, whose formatted
 * message carries the nonce size in bits. nonceSize reports 12 bytes to match.
 */
package app.core;

public final class ExpandedKeyBuilder extends ChaCha20Cipher {
   @Override
   public final int[] buildState(int[] nonce, int counter) {
      // Three int words make 96 bits, and any other word count takes the error branch. A null
      // nonce throws NullPointerException on the length read.
      if(nonce.length == 3) {
         int[] result = new int[16];
         int[] sigma = SIGMA;
         System.arraycopy(sigma, 0, result, 0, sigma.length);
         int offset = sigma.length;
         // The state words go right after the constants, and index 12 is then written with the
         // counter, so SIGMA must be four words long for the state words to fill slots 4 to 11.
         System.arraycopy(this.state, 0, result, offset, 8);
         // The counter is stored as given; for example, a counter of 1 puts 1 at index 12.
         result[12] = counter;
         // The nonce fills indices 13, 14 and 15, which completes the 16 words.
         System.arraycopy(nonce, 0, result, 13, nonce.length);
         return result;
      } else {
         // Reports the length in bits: a 2-word nonce gives 64 and a 4-word nonce gives 128.
         Object[] formatArgs = new Object[]{nonce.length * 32};
         // The format pattern is built one char at a time from a seed at index 38 through XOR
         // chains, and String.format then inserts the bit count.
         char[] messageChars = new char[51];
         messageChars[38] = (char)(0x3dcf ^ 0x3def);
         messageChars[0] = (char)(messageChars[38] ^ 99);
         messageChars[29] = (char)(messageChars[0] ^ 33);
         messageChars[9] = (char)(messageChars[0] ^ 54);
         messageChars[4] = (char)(messageChars[29] ^ 10);
         messageChars[42] = (char)(messageChars[9] ^ 23);
         messageChars[47] = (char)(messageChars[0] ^ 44);
         messageChars[49] = (char)(messageChars[47] ^ 12);
         messageChars[37] = (char)(messageChars[9] ^ 20);
         messageChars[3] = (char)(messageChars[29] ^ 33);
         messageChars[36] = (char)(messageChars[3] ^ 99);
         messageChars[10] = (char)(messageChars[38] ^ 83);
         messageChars[16] = (char)(messageChars[42] ^ 79);
         messageChars[20] = (char)(messageChars[10] ^ 83);
         messageChars[44] = (char)(messageChars[38] ^ 84);
         messageChars[18] = (char)(messageChars[4] ^ 1);
         messageChars[26] = (char)(messageChars[16] ^ 94);
         messageChars[12] = (char)(messageChars[3] ^ 48);
         messageChars[1] = (char)(messageChars[12] ^ 27);
         messageChars[46] = (char)(messageChars[36] ^ 78);
         messageChars[43] = (char)(messageChars[20] ^ 73);
         messageChars[5] = (char)(messageChars[37] ^ 0);
         messageChars[14] = (char)(messageChars[43] ^ 80);
         messageChars[31] = (char)(messageChars[49] ^ 23);
         messageChars[40] = (char)(messageChars[43] ^ 13);
         messageChars[35] = (char)(messageChars[46] ^ 26);
         messageChars[24] = (char)(messageChars[37] ^ 2);
         messageChars[11] = (char)(messageChars[20] ^ 69);
         messageChars[21] = (char)(messageChars[31] ^ 26);
         messageChars[25] = (char)(messageChars[49] ^ 6);
         messageChars[13] = (char)(messageChars[46] ^ 78);
         messageChars[17] = (char)(messageChars[4] ^ 10);
         messageChars[6] = (char)(messageChars[35] ^ 70);
         messageChars[8] = (char)(messageChars[6] ^ 18);
         messageChars[39] = (char)(messageChars[36] ^ 5);
         messageChars[50] = (char)(messageChars[18] ^ 12);
         messageChars[22] = (char)(messageChars[3] ^ 44);
         messageChars[34] = (char)(messageChars[3] ^ 44);
         messageChars[48] = (char)(messageChars[26] ^ 29);
         messageChars[15] = (char)(messageChars[47] ^ 89);
         messageChars[27] = (char)(messageChars[39] ^ 9);
         messageChars[23] = (char)(messageChars[25] ^ 11);
         messageChars[41] = (char)(messageChars[1] ^ 69);
         messageChars[19] = (char)(messageChars[20] ^ 84);
         messageChars[7] = (char)(messageChars[26] ^ 67);
         messageChars[28] = (char)(messageChars[42] ^ 66);
         messageChars[33] = (char)(messageChars[35] ^ 19);
         messageChars[2] = (char)(messageChars[46] ^ 15);
         messageChars[45] = (char)(messageChars[20] ^ 0);
         messageChars[30] = (char)(messageChars[10] ^ 6);
         messageChars[32] = (char)(messageChars[26] ^ 83);
         String message = String.format((new String(messageChars)).intern(), formatArgs);
         throw new IllegalArgumentException(message);
      }
   }

   @Override
   public final int nonceSize() {
      // 12 bytes equals the three 32-bit words that buildState accepts.
      return 12;
   }

   protected ExpandedKeyBuilder() throws java.security.InvalidKeyException {
      // The superclass constructor may throw InvalidKeyException, and this constructor passes it
      // on to callers.
      super(0, null);
   }
}
