/*
 * Builds each ChaCha block state for a 24-byte nonce in two passes: the inherited state words and
 * the first four nonce words are run through chachaRounds, and the result becomes the key of the
 * block actually returned. The ChaCha20Cipher base calls buildState with a block counter, and
 * nonceSize gives it the nonce length in bytes. charTable only supplies the format text for the
 * length error.
 */
package app.core;

import java.util.Arrays;

public final class BlockCipher extends ChaCha20Cipher {

  @Override
  public final int[] buildState(int[] key, int blockCounter) {
    // The nonce must be exactly six 32-bit words, matching the 24 bytes from nonceSize. Any other
    // length throws, with the length given in bits: four words report 128.
    if (key.length != 6) {
      Object[] args = { key.length * 32 };
      String message = String.format(new String(charTable((0x674d9de9^0x1986fcc6) - 115)).intern(), args);

      throw new IllegalArgumentException(message);
    }

    // counterState is scratch for the first pass, and outState is the block handed back.
    int[] outState = new int[16];
    int[] counterState = new int[16];
    System.arraycopy(SIGMA,   0, counterState, 0, SIGMA.length); // copy const
    System.arraycopy(state, 0, counterState, SIGMA.length, 8);
    // The first four nonce words fill words 12 to 15 of the scratch block.
    counterState[12] = key[0];
    counterState[13] = key[1];
    counterState[14] = key[2];
    counterState[15] = key[3];
    chachaRounds(counterState);

    // words 0-3 and 12-15 of the mixed block become the new 8-word key
    counterState[4]  = counterState[12];
    counterState[5]  = counterState[13];
    counterState[6]  = counterState[14];
    counterState[7]  = counterState[15];
    // Only the first eight words are kept; they form the derived key.
    int[] input = Arrays.copyOf(counterState, 8);

    System.arraycopy(SIGMA, 0, outState, 0, SIGMA.length); // copy const
    System.arraycopy(input, 0, outState, SIGMA.length, 8);

    // The counter takes word 12 and word 13 is zeroed, so the counter is limited to 32 bits; nonce
    // words four and five fill words 14 and 15.
    outState[12] = blockCounter;
    outState[13] = 0;
    outState[14] = key[4];
    outState[15] = key[5];

    return outState;
  }

  @Override
  public final int nonceSize() {
    return 24;
  }

  /**
   * Passes counter 0 and a null key to the base constructor.
   */
  protected BlockCipher() throws java.security.InvalidKeyException {
    super(0, null);
  }

  public BlockCipher(int counter, byte[] key) throws java.security.InvalidKeyException {
    super(counter, key);
  }

  /**
   * Fills a 53-character array by XOR chains, each entry taken from the seed or an earlier entry,
   * so the order of assignments matters.
   */
  private static char[] charTable(int seed) {
    char[] table = new char[53];
    table[17] = (char) (seed ^ 0x608e);
    table[21] = (char) (table[17] ^ 70);
    table[2] = (char) (table[17] ^ 90);
    table[32] = (char) (table[17] ^ 71);
    table[3] = (char) (table[17] ^ 83);
    table[28] = (char) (table[21] ^ 7);
    table[51] = (char) (table[32] ^ 22);
    table[45] = (char) (table[28] ^ 26);
    table[20] = (char) (table[2] ^ 1);
    table[0] = (char) (table[3] ^ 57);
    table[40] = (char) (table[3] ^ 65);
    table[41] = (char) (table[2] ^ 77);
    table[4] = (char) (table[45] ^ 42);
    table[16] = (char) (table[28] ^ 74);
    table[18] = (char) (table[51] ^ 78);
    table[13] = (char) (table[17] ^ 65);
    table[15] = (char) (table[3] ^ 80);
    table[7] = (char) (table[16] ^ 11);
    table[26] = (char) (table[7] ^ 81);
    table[42] = (char) (table[0] ^ 60);
    table[25] = (char) (table[2] ^ 6);
    table[22] = (char) (table[26] ^ 67);
    table[19] = (char) (table[20] ^ 11);
    table[31] = (char) (table[13] ^ 17);
    table[34] = (char) (table[15] ^ 17);
    table[43] = (char) (table[7] ^ 31);
    table[6] = (char) (table[22] ^ 65);
    table[24] = (char) (table[42] ^ 11);
    table[11] = (char) (table[22] ^ 83);
    table[38] = (char) (table[32] ^ 85);
    table[47] = (char) (table[16] ^ 25);
    table[14] = (char) (table[11] ^ 83);
    table[1] = (char) (table[13] ^ 48);
    table[5] = (char) (table[32] ^ 29);
    table[35] = (char) (table[6] ^ 6);
    table[46] = (char) (table[6] ^ 21);
    table[29] = (char) (table[45] ^ 69);
    table[52] = (char) (table[1] ^ 38);
    table[50] = (char) (table[1] ^ 45);
    table[10] = (char) (table[17] ^ 71);
    table[48] = (char) (table[40] ^ 78);
    table[39] = (char) (table[7] ^ 83);
    table[8] = (char) (table[52] ^ 85);
    table[33] = (char) (table[19] ^ 22);
    table[36] = (char) (table[32] ^ 26);
    table[27] = (char) (table[39] ^ 4);
    table[9] = (char) (table[29] ^ 12);
    table[23] = (char) (table[50] ^ 0);
    table[30] = (char) (table[31] ^ 66);
    table[44] = (char) (table[1] ^ 33);
    table[37] = (char) (table[32] ^ 1);
    table[12] = (char) (table[44] ^ 7);
    table[49] = (char) (table[8] ^ 95);
    return table;
  }
}
