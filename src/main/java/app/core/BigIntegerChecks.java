/*
 * Holds shared BigInteger constants and a guard that rejects any BigInteger below two with an
 * IllegalArgumentException. It also holds a small immutable boolean holder. The class keeps no
 * mutable state; its members are static constants, a static check and a nested value type.
 */
package app.core;

import java.math.BigInteger;

public abstract class BigIntegerChecks {
  public static final BigInteger ONE = BigInteger.valueOf(1L);
  public static final BigInteger TWO = BigInteger.valueOf(2L);

  static {
    BigInteger.valueOf(3L);
  }

  /**
   * Passes only for values of at least 2. Null, zero and negatives fail the first two tests, and 1
   * has signum 1 but bitLength 1, so it fails the third. Example: 2 has bitLength 2 and passes,
   * while 1 throws.
   */
  public static void requirePositive(BigInteger value) {
    if ((value == null) || (value.signum() < 1) || (value.bitLength() < 2)) {
      // The exception message is assembled in a 37-char array by a chain of XORs in which each
      // slot is derived from an earlier one, so these assignments must keep their order. The
      // result is interned before being thrown.
      char[] message = new char[37];
      message[15] = (char) (0xffff809f ^ 0xffff80eb);
      message[19] = (char) (message[15] ^ 0x54);
      message[32] = (char) (message[19] ^ 0);
      message[20] = (char) (message[32] ^ 0x4e);
      message[26] = (char) (message[20] ^ 2);
      message[35] = (char) (message[32] ^ 0);
      message[14] = (char) (message[15] ^ 7);
      message[25] = (char) (message[26] ^ 0x19);
      message[23] = (char) (message[15] ^ 0x59);
      message[33] = (char) (message[19] ^ 0x1e);
      message[36] = (char) (message[14] ^ 0x41);
      message[8] = (char) (message[14] ^ 7);
      message[4] = (char) (message[35] ^ 0x44);
      message[2] = (char) (message[4] ^ 5);
      message[30] = (char) (message[20] ^ 0);
      message[22] = (char) (message[30] ^ 0);
      message[34] = (char) (message[33] ^ 3);
      message[28] = (char) (message[26] ^ 0x4c);
      message[1] = (char) (message[36] ^ 0x51);
      message[5] = (char) (message[30] ^ 7);
      message[12] = (char) (message[30] ^ 3);
      message[9] = (char) (message[12] ^ 8);
      message[27] = (char) (message[34] ^ 0x51);
      message[18] = (char) (message[26] ^ 9);
      message[29] = (char) (message[30] ^ 0xf);
      message[6] = (char) (message[36] ^ 0x56);
      message[31] = (char) (message[22] ^ 0xa);
      message[7] = (char) (message[36] ^ 0x53);
      message[24] = (char) (message[31] ^ 0xa);
      message[3] = (char) (message[9] ^ 0xb);
      message[21] = (char) (message[29] ^ 0xe);
      message[10] = (char) (message[6] ^ 0x43);
      message[13] = (char) (message[19] ^ 0x55);
      message[16] = (char) (message[31] ^ 0x44);
      message[0] = (char) (message[5] ^ 0x4e);
      message[11] = (char) (message[9] ^ 0x45);
      message[17] = (char) (message[23] ^ 0x4f);
      throw new IllegalArgumentException(new String(message).intern());
    }
  }

  /**
   * Immutable wrapper for a single boolean that is set once in the constructor.
   */
  public static final class FlagHolder {
    public final boolean flag;
    public FlagHolder(boolean flag) {
      super();
      this.flag = flag;
    }
  }
}
