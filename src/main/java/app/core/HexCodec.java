/*
 * Converts a string of hex digit characters into bytes, two characters per byte. The constructor
 * fills decodeTable once from digits, and decodeHex then looks each character up there. Neither
 * table is written after construction, so repeated calls on the same input give the same result.
 * decodeHex checks its arguments in a fixed order (null string, range, odd count) before decoding,
 * and stops with an IOException at the first pair that does not decode.
 */
package app.core;

import java.io.IOException;

public final class HexCodec {
  /**
   * Sixteen character codes indexed by nibble value 0 through 15; the constructor inverts this
   * into decodeTable, so the code at position k decodes back to k.
   */
  public final byte[] digits;
  
  // Maps ASCII hex digits (either case) to their nibble value; -1 marks invalid characters.
  public final byte[] decodeTable;
  
  /**
   * Builds the lookup table in three passes whose order matters: every slot is first set to -1,
   * then the digit codes overwrite their own slots, and last six further slots are copied from
   * slots the loop has already filled.
   */
  public HexCodec() {
    this.digits = new byte[] { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102 };
    this.decodeTable = new byte[128];
    int index = 0;
    // Without this pass unused slots would stay 0, and any unknown character would decode as the
    // nibble 0 instead of being rejected.
    while (index < this.decodeTable.length) {
      this.decodeTable[index] = -1;
      ++index;
    }
    index = 0;
    while (index < this.digits.length) {
      // Each code in digits is below 128, so it indexes the table directly; for example the code
      // at position 10 gets the value 10.
      this.decodeTable[this.digits[index]] = (byte)index;
      ++index;
    }
    // Copies slots 97 to 102 into 65 to 70, so both codes of each pair give the same nibble; this
    // must run after the loop above, or it would copy -1.
    this.decodeTable[65] = this.decodeTable[97];
    this.decodeTable[66] = this.decodeTable[98];
    this.decodeTable[67] = this.decodeTable[99];
    this.decodeTable[68] = this.decodeTable[100];
    this.decodeTable[69] = this.decodeTable[101];
    this.decodeTable[70] = this.decodeTable[102];
  }
  
  /**
   * Decodes the first targetSize characters of s into targetSize/2 bytes; targetSize counts
   * characters, not output bytes, and characters past it are ignored. For example targetSize 4
   * with a six-character s yields two bytes from the first four characters, and targetSize 0
   * yields an empty array.
   */
  public final byte[] decodeHex(final int targetSize, final String s) throws IOException {
    // A null string is rejected before any length is read, with a NullPointerException whose
    // message is assembled from a char array.
    if (s == null) {
      final char[] array0 = new char[20];
      array0[1] = (char)(0xffffb7f0 ^ 0xffffb783);
      array0[16] = (char)(array0[1] ^ 0x1D);
      array0[14] = (char)(array0[1] ^ 0x16);
      array0[8] = (char)(array0[14] ^ 0xB);
      array0[11] = (char)(array0[14] ^ 0x11);
      array0[12] = (char)(array0[1] ^ 0x53);
      array0[18] = (char)(array0[11] ^ 0x18);
      array0[10] = (char)(array0[16] ^ 0x1);
      array0[5] = (char)(array0[16] ^ 0x4E);
      array0[4] = (char)(array0[1] ^ 0x54);
      array0[17] = (char)(array0[5] ^ 0x55);
      array0[7] = (char)(array0[5] ^ 0x41);
      array0[9] = (char)(array0[8] ^ 0x0);
      array0[15] = (char)(array0[16] ^ 0x4E);
      array0[19] = (char)(array0[16] ^ 0x2);
      array0[2] = (char)(array0[7] ^ 0x15);
      array0[0] = (char)(array0[2] ^ 0x53);
      array0[13] = (char)(array0[0] ^ 0x45);
      array0[3] = (char)(array0[9] ^ 0x1C);
      array0[6] = (char)(array0[2] ^ 0x17);
      final String intern0 = new String(array0).intern();
      throw new NullPointerException(intern0);
    }
    // The subtraction form rejects a targetSize longer than s; together with the negative check
    // this keeps every charAt below within s.
    if (targetSize < 0 || s.length() - targetSize < 0) {
      final char[] array = new char[38];
      array[33] = (char)(0xffffc08a ^ 0xffffc0e3);
      array[27] = (char)(array[33] ^ 0x1);
      array[32] = (char)(array[27] ^ 0xB);
      array[28] = (char)(array[27] ^ 0x48);
      array[15] = (char)(array[27] ^ 0x9);
      array[12] = (char)(array[32] ^ 0x6);
      array[0] = (char)(array[12] ^ 0xC);
      array[13] = (char)(array[32] ^ 0x17);
      array[26] = (char)(array[12] ^ 0x11);
      array[22] = (char)(array[27] ^ 0x4);
      array[36] = (char)(array[28] ^ 0x45);
      array[8] = (char)(array[22] ^ 0x3);
      array[29] = (char)(array[26] ^ 0x7);
      array[34] = (char)(array[12] ^ 0x3);
      array[18] = (char)(array[32] ^ 0x4C);
      array[7] = (char)(array[8] ^ 0x4F);
      array[21] = (char)(array[18] ^ 0xF);
      array[19] = (char)(array[15] ^ 0xE);
      array[35] = (char)(array[13] ^ 0x1D);
      array[14] = (char)(array[19] ^ 0x4F);
      array[5] = (char)(array[26] ^ 0x1D);
      array[20] = (char)(array[36] ^ 0x17);
      array[17] = (char)(array[15] ^ 0x5);
      array[9] = (char)(array[36] ^ 0x3);
      array[11] = (char)(array[28] ^ 0x53);
      array[1] = (char)(array[28] ^ 0x4E);
      array[16] = (char)(array[22] ^ 0x2);
      array[31] = (char)(array[14] ^ 0x45);
      array[24] = (char)(array[16] ^ 0x0);
      array[10] = (char)(array[32] ^ 0x5);
      array[6] = (char)(array[28] ^ 0x44);
      array[4] = (char)(array[0] ^ 0x5);
      array[3] = (char)(array[31] ^ 0x4);
      array[37] = (char)(array[27] ^ 0xC);
      array[25] = (char)(array[4] ^ 0xB);
      array[2] = (char)(array[29] ^ 0x5);
      array[30] = (char)(array[8] ^ 0x1F);
      array[23] = (char)(array[6] ^ 0x1);
      final String intern = new String(array).intern();
      throw new IndexOutOfBoundsException(intern);
    }
    // An odd count would leave one character without a partner, so it is rejected before the
    // output array is sized.
    if ((targetSize & 0x1) != 0x0) {
      final char[] array2 = new char[61];
      array2[24] = (char)(0x2ea9 ^ 0x2edc);
      array2[46] = (char)(array2[24] ^ 0x7);
      array2[5] = (char)(array2[24] ^ 0x14);
      array2[7] = (char)(array2[5] ^ 0x4);
      array2[18] = (char)(array2[24] ^ 0x11);
      array2[19] = (char)(array2[18] ^ 0xD);
      array2[21] = (char)(array2[24] ^ 0x12);
      array2[58] = (char)(array2[18] ^ 0x1);
      array2[53] = (char)(array2[46] ^ 0x13);
      array2[44] = (char)(array2[24] ^ 0x17);
      array2[50] = (char)(array2[19] ^ 0x49);
      array2[59] = (char)(array2[58] ^ 0x17);
      array2[10] = (char)(array2[24] ^ 0x18);
      array2[20] = (char)(array2[46] ^ 0x1C);
      array2[38] = (char)(array2[50] ^ 0x45);
      array2[13] = (char)(array2[10] ^ 0x4D);
      array2[25] = (char)(array2[10] ^ 0x1E);
      array2[39] = (char)(array2[19] ^ 0x7);
      array2[15] = (char)(array2[18] ^ 0xA);
      array2[27] = (char)(array2[39] ^ 0x4E);
      array2[36] = (char)(array2[19] ^ 0xC);
      array2[28] = (char)(array2[7] ^ 0xD);
      array2[0] = (char)(array2[7] ^ 0x4);
      array2[11] = (char)(array2[46] ^ 0x13);
      array2[45] = (char)(array2[39] ^ 0xB);
      array2[22] = (char)(array2[20] ^ 0x4E);
      array2[17] = (char)(array2[50] ^ 0x4F);
      array2[55] = (char)(array2[5] ^ 0x0);
      array2[8] = (char)(array2[11] ^ 0x2);
      array2[14] = (char)(array2[13] ^ 0x45);
      array2[34] = (char)(array2[38] ^ 0xB);
      array2[4] = (char)(array2[17] ^ 0x17);
      array2[6] = (char)(array2[13] ^ 0x44);
      array2[9] = (char)(array2[25] ^ 0x1A);
      array2[33] = (char)(array2[11] ^ 0x0);
      array2[31] = (char)(array2[27] ^ 0x45);
      array2[2] = (char)(array2[13] ^ 0x48);
      array2[12] = (char)(array2[14] ^ 0x9);
      array2[29] = (char)(array2[6] ^ 0x5);
      array2[42] = (char)(array2[45] ^ 0x10);
      array2[30] = (char)(array2[14] ^ 0x13);
      array2[23] = (char)(array2[17] ^ 0x2);
      array2[56] = (char)(array2[2] ^ 0xB);
      array2[32] = (char)(array2[59] ^ 0x52);
      array2[47] = (char)(array2[15] ^ 0x4E);
      array2[35] = (char)(array2[25] ^ 0x53);
      array2[43] = (char)(array2[34] ^ 0x3);
      array2[1] = (char)(array2[29] ^ 0x41);
      array2[54] = (char)(array2[22] ^ 0x52);
      array2[48] = (char)(array2[11] ^ 0xE);
      array2[41] = (char)(array2[10] ^ 0x3);
      array2[49] = (char)(array2[12] ^ 0xA);
      array2[37] = (char)(array2[28] ^ 0x1E);
      array2[57] = (char)(array2[50] ^ 0x54);
      array2[16] = (char)(array2[29] ^ 0x2);
      array2[51] = (char)(array2[18] ^ 0x7);
      array2[40] = (char)(array2[21] ^ 0x47);
      array2[52] = (char)(array2[14] ^ 0xD);
      array2[60] = (char)(array2[43] ^ 0x1E);
      array2[26] = (char)(array2[37] ^ 0x2);
      array2[3] = (char)(array2[16] ^ 0x6);
      final String intern2 = new String(array2).intern();
      throw new IOException(intern2);
    }
    // The unsigned shift halves the count, which is already known to be even and non-negative
    // here.
    final byte[] array3 = new byte[targetSize >>> 1];
    int i = 0;
    int n = 0;
    while (i < array3.length) {
      final int n2 = n + 1;
      // Characters at 128 or above would index past the table, so they short-circuit to -1.
      // Otherwise an invalid nibble of -1 makes the result negative either way: a bad high digit
      // gives -16 OR'd with the low value, and a bad low digit sets every bit. Valid nibbles 3 and
      // 12 give (3 << 4) | 12 = 60.
      final int n3 = (s.charAt(n) < this.decodeTable.length && s.charAt(n2) < this.decodeTable.length) ? (this.decodeTable[s.charAt(n)] << 4) | this.decodeTable[s.charAt(n2)] : -1;
      // The test is on the int before narrowing; a valid pair such as 15 and 15 gives 255, which
      // becomes the byte -1 when stored, so checking after the cast would wrongly reject it.
      if (n3 >= 0) {
        array3[i] = (byte)n3;
        ++i;
        // The read position advances by two only after a successful pair, keeping n equal to 2*i.
        n = n2 + 1;
      }
      else {
        // The first pair that fails to decode ends the call with an IOException, so no partial
        // array is returned.
        final char[] array4 = new char[44];
        array4[36] = (char)(0x3e94 ^ 0x3eec);
        array4[15] = (char)(array4[36] ^ 0x1D);
        array4[28] = (char)(array4[15] ^ 0x0);
        array4[26] = (char)(array4[15] ^ 0x0);
        array4[20] = (char)(array4[26] ^ 0xB);
        array4[25] = (char)(array4[28] ^ 0x11);
        array4[9] = (char)(array4[15] ^ 0xD);
        array4[0] = (char)(array4[9] ^ 0x1);
        array4[7] = (char)(array4[0] ^ 0x49);
        array4[37] = (char)(array4[26] ^ 0x45);
        array4[16] = (char)(array4[7] ^ 0x52);
        array4[31] = (char)(array4[16] ^ 0x1B);
        array4[34] = (char)(array4[20] ^ 0x26);
        array4[8] = (char)(array4[7] ^ 0x43);
        array4[30] = (char)(array4[25] ^ 0x54);
        array4[43] = (char)(array4[36] ^ 0x1F);
        array4[38] = (char)(array4[25] ^ 0x7);
        array4[40] = (char)(array4[16] ^ 0x0);
        array4[42] = (char)(array4[8] ^ 0xD);
        array4[27] = (char)(array4[25] ^ 0x6);
        array4[24] = (char)(array4[43] ^ 0x9);
        array4[3] = (char)(array4[7] ^ 0x41);
        array4[41] = (char)(array4[34] ^ 0x21);
        array4[14] = (char)(array4[24] ^ 0x1A);
        array4[17] = (char)(array4[36] ^ 0xB);
        array4[22] = (char)(array4[40] ^ 0x1D);
        array4[32] = (char)(array4[22] ^ 0x1);
        array4[10] = (char)(array4[34] ^ 0x29);
        array4[5] = (char)(array4[28] ^ 0xC);
        array4[21] = (char)(array4[16] ^ 0x11);
        array4[18] = (char)(array4[30] ^ 0x0);
        array4[2] = (char)(array4[27] ^ 0x4);
        array4[1] = (char)(array4[17] ^ 0x1D);
        array4[33] = (char)(array4[27] ^ 0x52);
        array4[6] = (char)(array4[22] ^ 0xB);
        array4[13] = (char)(array4[10] ^ 0x2);
        array4[23] = (char)(array4[2] ^ 0x3);
        array4[29] = (char)(array4[18] ^ 0x44);
        array4[35] = (char)(array4[9] ^ 0xD);
        array4[11] = (char)(array4[14] ^ 0x6);
        array4[12] = (char)(array4[22] ^ 0xE);
        array4[39] = (char)(array4[26] ^ 0x11);
        array4[4] = (char)(array4[2] ^ 0x1A);
        array4[19] = (char)(array4[33] ^ 0x45);
        final String intern3 = new String(array4).intern();
        throw new IOException(intern3);
      }
    }
    return array3;
  }
}
