/*
 * Defines an Error whose message is assembled at construction time from a char array filled by
 * chained XOR steps. The constructor calls the private static builder before handing the text to
 * Error, so each new instance rebuilds the same string. intern returns the pooled copy, so
 * repeated builds share one String object. Because the class extends Error rather than Exception,
 * catch blocks for Exception do not catch it.
 */
package app.core;

public final class ClientSetupError extends Error {

  /**
   * Takes no arguments, so every instance carries the same built message.
   */
  public ClientSetupError() {
    super(buildMessage());
  }

  /**
   * Builds the message by seeding one slot from a constant XOR and deriving each later slot from a
   * slot already set, XORed with a small constant. The order of the assignments matters: a step
   * that read a slot not yet assigned would see the array's default zero char and produce a
   * different character.
   */
  private static String buildMessage() {
    // The array length fixes the message at 112 chars; any slot left unassigned would stay as the
    // zero char.
    char[] chars = new char[112];
    // The seed: two int constants are XORed, and the cast to char keeps only the low 16 bits of
    // the result.
    chars[3] = (char) (0xffffdbd5 ^ 0xffffdbb9);
    // XOR with 0 copies a char unchanged, so this slot repeats the seed.
    chars[104] = (char) (chars[3] ^ 0);
    chars[111] = (char) (chars[3] ^ 4);
    chars[28] = (char) (chars[111] ^ 0x1c);
    chars[88] = (char) (chars[104] ^ 9);
    chars[63] = (char) (chars[3] ^ 0x1f);
    chars[23] = (char) (chars[28] ^ 0x19);
    chars[107] = (char) (chars[28] ^ 7);
    chars[110] = (char) (chars[23] ^ 0x19);
    chars[72] = (char) (chars[3] ^ 4);
    chars[98] = (char) (chars[110] ^ 0x54);
    chars[65] = (char) (chars[107] ^ 1);
    chars[38] = (char) (chars[3] ^ 0x18);
    chars[53] = (char) (chars[38] ^ 0x1d);
    chars[71] = (char) (chars[38] ^ 0x54);
    chars[54] = (char) (chars[88] ^ 8);
    chars[19] = (char) (chars[104] ^ 1);
    chars[79] = (char) (chars[63] ^ 7);
    chars[93] = (char) (chars[28] ^ 0x15);
    chars[27] = (char) (chars[63] ^ 0x12);
    chars[17] = (char) (chars[53] ^ 0x49);
    chars[97] = (char) (chars[111] ^ 6);
    chars[45] = (char) (chars[107] ^ 0x53);
    chars[100] = (char) (chars[93] ^ 9);
    chars[58] = (char) (chars[63] ^ 0x3e);
    chars[109] = (char) (chars[38] ^ 0x15);
    chars[0] = (char) (chars[109] ^ 0x2a);
    chars[69] = (char) (chars[54] ^ 2);
    chars[31] = (char) (chars[65] ^ 0x1c);
    chars[96] = (char) (chars[53] ^ 0);
    chars[56] = (char) (chars[96] ^ 0x47);
    chars[55] = (char) (chars[23] ^ 8);
    chars[67] = (char) (chars[79] ^ 0x54);
    chars[42] = (char) (chars[79] ^ 1);
    chars[91] = (char) (chars[104] ^ 0x42);
    chars[18] = (char) (chars[53] ^ 0);
    chars[21] = (char) (chars[96] ^ 5);
    chars[57] = (char) (chars[109] ^ 0x41);
    chars[64] = (char) (chars[23] ^ 0x18);
    chars[4] = (char) (chars[55] ^ 0xc);
    chars[11] = (char) (chars[69] ^ 0xa);
    chars[50] = (char) (chars[97] ^ 0x1b);
    chars[83] = (char) (chars[0] ^ 0x66);
    chars[32] = (char) (chars[28] ^ 0x54);
    chars[59] = (char) (chars[97] ^ 0xf);
    chars[9] = (char) (chars[0] ^ 0x2d);
    chars[2] = (char) (chars[27] ^ 0x15);
    chars[76] = (char) (chars[9] ^ 0x46);
    chars[94] = (char) (chars[0] ^ 0x39);
    chars[6] = (char) (chars[65] ^ 0x52);
    chars[61] = (char) (chars[72] ^ 0xd);
    chars[49] = (char) (chars[69] ^ 0x1d);
    chars[105] = (char) (chars[96] ^ 8);
    chars[106] = (char) (chars[38] ^ 7);
    chars[33] = (char) (chars[21] ^ 5);
    chars[48] = (char) (chars[72] ^ 0x48);
    chars[39] = (char) (chars[105] ^ 0x41);
    chars[10] = (char) (chars[21] ^ 0);
    chars[78] = (char) (chars[94] ^ 0x1d);
    chars[13] = (char) (chars[104] ^ 0x18);
    chars[92] = (char) (chars[58] ^ 0x27);
    chars[80] = (char) (chars[4] ^ 5);
    chars[77] = (char) (chars[65] ^ 0x19);
    chars[29] = (char) (chars[9] ^ 0xf);
    chars[62] = (char) (chars[92] ^ 0x4a);
    chars[20] = (char) (chars[80] ^ 0x1c);
    chars[22] = (char) (chars[62] ^ 0x45);
    chars[82] = (char) (chars[21] ^ 2);
    chars[41] = (char) (chars[19] ^ 2);
    chars[7] = (char) (chars[92] ^ 0x18);
    chars[1] = (char) (chars[111] ^ 7);
    chars[47] = (char) (chars[11] ^ 0x11);
    chars[40] = (char) (chars[28] ^ 0x12);
    chars[73] = (char) (chars[96] ^ 8);
    chars[87] = (char) (chars[21] ^ 0);
    chars[89] = (char) (chars[91] ^ 0x4d);
    chars[60] = (char) (chars[33] ^ 2);
    chars[5] = (char) (chars[100] ^ 6);
    chars[46] = (char) (chars[76] ^ 0x41);
    chars[102] = (char) (chars[71] ^ 0);
    chars[37] = (char) (chars[42] ^ 0x1a);
    chars[51] = (char) (chars[45] ^ 0x4e);
    chars[36] = (char) (chars[69] ^ 1);
    chars[52] = (char) (chars[47] ^ 0);
    chars[74] = (char) (chars[69] ^ 0x19);
    chars[70] = (char) (chars[102] ^ 0x55);
    chars[84] = (char) (chars[1] ^ 0x1d);
    chars[8] = (char) (chars[11] ^ 0);
    chars[90] = (char) (chars[22] ^ 0x11);
    chars[15] = (char) (chars[51] ^ 1);
    chars[24] = (char) (chars[27] ^ 4);
    chars[26] = (char) (chars[40] ^ 0x12);
    chars[103] = (char) (chars[110] ^ 0x17);
    chars[30] = (char) (chars[31] ^ 1);
    chars[75] = (char) (chars[87] ^ 9);
    chars[99] = (char) (chars[65] ^ 6);
    chars[101] = (char) (chars[40] ^ 3);
    chars[43] = (char) (chars[33] ^ 7);
    chars[68] = (char) (chars[2] ^ 0xd);
    chars[66] = (char) (chars[73] ^ 4);
    chars[81] = (char) (chars[92] ^ 3);
    chars[25] = (char) (chars[1] ^ 1);
    chars[35] = (char) (chars[68] ^ 0x59);
    chars[86] = (char) (chars[100] ^ 0xe);
    chars[108] = (char) (chars[52] ^ 4);
    chars[14] = (char) (chars[41] ^ 6);
    chars[16] = (char) (chars[35] ^ 0x4e);
    chars[95] = (char) (chars[41] ^ 0x4f);
    chars[12] = (char) (chars[49] ^ 0x11);
    chars[34] = (char) (chars[15] ^ 0x1c);
    chars[44] = (char) (chars[11] ^ 1);
    chars[85] = (char) (chars[5] ^ 0xb);
    // new String copies the array, so the local array is not shared with the returned string.
    return new String(chars).intern();
  }
}
