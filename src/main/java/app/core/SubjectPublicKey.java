/*
 * Wraps a SplitKey decoded from an AlgorithmSequence as a java.security.PublicKey. Equality and
 * hashing both use the bytes from keyInfo.getEncoded(), so equal keys hash alike. getEncoded
 * instead returns the encoding produced by Encoders.wrap, and the algorithm and format names are
 * built from char arrays on each call.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * A public key.
 */
public final class SubjectPublicKey implements PublicKey, Key {

  /**
   * Set by the constructor; it is transient, so default Java serialization does not write it.
   */
  public transient SplitKey keyInfo;

  public SubjectPublicKey(AlgorithmSequence encoded) throws IOException {
    // An IOException from decoding propagates to the caller, and a decoded object that is not a
    // SplitKey fails the cast.
    this.keyInfo = (SplitKey) DerDecoder.decode(encoded);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof SubjectPublicKey) {
      SubjectPublicKey that = (SubjectPublicKey) o;
      // Compares byte content, not array identity, so two separately decoded copies of one key are
      // equal.
      return Arrays.equals(this.keyInfo.getEncoded(), that.keyInfo.getEncoded());
    }
    return false;
  }

  @Override
  public final String getAlgorithm() {
    // Builds 8 characters from a constant seed on every call; interning makes repeated calls
    // return the same String instance.
    char[] $buf = new char[8];

    $buf[1] = (char) (-25643 ^ 0xffff9b85);
    $buf[4] = (char) ($buf[1] ^ 0x1e);
    $buf[3] = (char) ($buf[1] ^ 0x19);
    $buf[6] = (char) ($buf[4] ^ 0x1d);
    $buf[5] = (char) ($buf[4] ^ 0x0d);
    $buf[0] = (char) ($buf[1] ^ 0x03);
    $buf[2] = (char) ($buf[0] ^ 0x1b);
    $buf[7] = (char) ($buf[4] ^ 0x65);

    return new String($buf).intern();
  }

  @Override
  public final byte[] getEncoded() {
    byte[] result;
    try {
      // If wrapping fails with an IOException, the method returns null, so callers must check for
      // null.
      result = Encoders.wrap(keyInfo).getEncoded();
    } catch (IOException ignored) {
      result = null;
    }
    return result;
  }

  @Override
  public final String getFormat() {
    return new String(formatChars(0x2def0cf1)).intern();
  }

  @Override
  public final int hashCode() {
    // Hashes the same bytes that equals compares, which keeps hashCode consistent with equals.
    return ArrayUtils.hashBytes(keyInfo.getEncoded());
  }

  /**
   * Fills 5 characters starting at slot 4 from the key argument; each later slot is an earlier one
   * XOR a constant.
   */
  private char[] formatChars(int key) {
    char[] $buf = new char[5];

    $buf[4] = (char) (key ^ 0xcc8);
    $buf[3] = (char) ($buf[4] ^ 0x9);
    $buf[2] = (char) ($buf[3] ^ 0x5);
    $buf[0] = (char) ($buf[3] ^ 0x68);
    $buf[1] = (char) ($buf[0] ^ 0x76);

    return $buf;
  }
}
