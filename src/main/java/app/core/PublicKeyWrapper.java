/*
 * Presents a decoded key structure as a java.security.PublicKey. The constructor decodes the input
 * once into keyInfo. Encoding, equality and hashing all work from keyInfo's encoded bytes, and
 * each of them turns an IOException into a fixed fallback result.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyWrapper implements PublicKey, Key {

  /**
   * Marked transient, so default Java serialization skips this field.
   */
  public transient FeatureBase keyInfo;

  public PublicKeyWrapper(AlgorithmSequence algorithmSequence) throws IOException {
    // The decode result is cast to FeatureBase; any other type throws ClassCastException.
    this.keyInfo = (FeatureBase) DerDecoder.decode(algorithmSequence);
  }

  @Override
  public String getAlgorithm() {
    char[] chars = new char[3];

    chars[1] = (char) (0xffffdb6a ^ 0xffffdb27);
    chars[0] = (char) (chars[1] ^ 0x0001);
    chars[2] = (char) (chars[1] ^ 0x001e);

    return new String(chars).intern();
  }

  @Override
  public byte[] getEncoded() {
    try {
      return Encoders.wrap(keyInfo).getEncoded();
    } catch (IOException e) {
      return null;
    }
  }

  @Override
  public String getFormat() {
    // The seed is handed to xorChars, which derives all five characters from it by chained XOR.
    char[] chars = xorChars(782162447 - 126763267 + 55);

    return new String(chars).intern();
  }

  @Override
  public int hashCode() {
    try {
      // If encoding fails, -1 is returned instead of throwing.
      return ArrayUtils.hashBytes(this.keyInfo.getEncoded());
    } catch (IOException e) {
      return -1;
    }
  }

  private char[] xorChars(int seed) {
    char[] chars = new char[5];

    chars[2] = (char) (0xffff9976 ^ seed);
    chars[3] = (char) (chars[2] ^ 0x0005);
    chars[0] = (char) (chars[3] ^ 0x0068);
    chars[4] = (char) (chars[0] ^ 0x0061);
    chars[1] = (char) (chars[4] ^ 0x0017);

    return chars;
  }

  @Override
  public boolean equals(Object any) {
    PublicKeyWrapper other;

    if (any == this) {
      return true;
    }

    if (!(any instanceof PublicKeyWrapper)) {
      return false;
    }
    other = (PublicKeyWrapper) any;

    try {
      byte[] encoded = this.keyInfo.getEncoded();
      byte[] otherEncoded = other.keyInfo.getEncoded();
      // Two keys are equal only when their encodings match byte for byte; an encoding failure on
      // either side counts as unequal.
      return Arrays.equals(encoded, otherEncoded);
    } catch (IOException e) {
      return false;
    }
  }
}
