/*
 * Wraps a DER-decoded key payload as a java.security.PublicKey. The constructor decodes an
 * AlgorithmSequence into a PushTanPayload. getEncoded re-encodes that payload through
 * Encoders.wrap, and equals and hashCode both work on the payload's byte contents.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class EncodedPublicKey3 implements PublicKey, Key {
  /**
   * Transient, so Java serialization skips it; equals and hashCode dereference it without a null
   * check.
   */
  public transient PushTanPayload keyData;

  public EncodedPublicKey3(AlgorithmSequence key) throws IOException {
    // The cast throws ClassCastException if the decoder returns any type other than
    // PushTanPayload.
    this.keyData = (PushTanPayload) DerDecoder.decode(key);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof EncodedPublicKey3) {
      EncodedPublicKey3 otherKey = (EncodedPublicKey3) other;
      // Compares byte contents, not references, so two instances decoded from the same bytes are
      // equal.
      return Arrays.equals(ArrayUtils.cloneBytes(this.keyData.payload), ArrayUtils.cloneBytes(otherKey.keyData.payload));
    }
    return false;
  }

  @Override
  public final String getAlgorithm() {
    char[] chars = new char[4];
    chars[0] = (char) (0x28d7 ^ 0x2899);
    chars[2] = (char) (chars[0] ^ 28);
    chars[1] = (char) (chars[2] ^ 6);
    chars[3] = (char) (chars[2] ^ 7);
    return new String(chars).intern();
  }

  @Override
  public final byte[] getEncoded() {
    try {
      return Encoders.wrap(this.keyData).getEncoded();
    } catch (IOException e) {
      // An encoding failure yields null instead of an exception, so callers must check the result.
      return null;
    }
  }

  @Override
  public final String getFormat() {
    char[] chars = decodeFormat(1548189617 - 283385241 + 37);
    return new String(chars).intern();
  }

  @Override
  public final int hashCode() {
    // Hashes the same byte contents that equals compares, so equal keys hash alike.
    return ArrayUtils.hashBytes(ArrayUtils.cloneBytes(this.keyData.payload));
  }

  private char[] decodeFormat(int i) {
    char[] chars = new char[5];
    chars[0] = (char) (0x6265 ^ i);
    chars[4] = (char) (chars[0] ^ 0x61);
    chars[2] = (char) (chars[4] ^ 12);
    chars[1] = (char) (chars[2] ^ 27);
    chars[3] = (char) (chars[4] ^ 9);
    return chars;
  }
}
