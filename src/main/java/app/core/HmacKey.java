/*
 * Computes MACs with a named algorithm and a secret key through the Java Mac engine, and can
 * truncate the output. The constructor first rejects keys shorter than 16 encoded bytes. It then
 * matches the algorithm name against four fixed names to pick the full output length, and throws
 * for any other name. Each thread gets its own Mac, created and initialized lazily from the shared
 * algorithm and key. computeMac feeds the data to the calling thread's Mac, finishes it, and
 * returns a prefix of at most macLength bytes.
 */
package app.core;

import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A {@code MacFunction} implementation using the Java Cryptography APIs.
 */
@Immutable
public final class HmacKey implements MacFunction {
  /**
   * Passed to the engine factory for every per-thread Mac and matched in the constructor to choose
   * macLength.
   */
  public final String algorithm;
  public final Key key;
  /**
   * Full output size in bytes of the matched algorithm: 20, 32, 48 or 64. computeMac uses it as
   * the upper bound for outputLength.
   */
  public final int macLength;
  /**
   * A Mac holds running state and is not thread-safe, so each thread builds its own on its first
   * get(); the instance is then reused for every later call on that thread.
   */
  public final ThreadLocal<Mac> macPool =
      new ThreadLocal<Mac>() {
        @Override
        public Mac initialValue() {
          try {
            Mac mac = ProviderEngineFactory.MAC_FACTORY.createEngine(algorithm);
            mac.init(key);
            return mac;
          } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so engine or key failures come out of
            // get() wrapped in IllegalStateException.
            throw new IllegalStateException(e);
          }
        }
      };

  public HmacKey(String algorithm, SecretKeySpec key) throws GeneralSecurityException {
    this.algorithm = algorithm;
    this.key = key;
    // This check runs before the algorithm is matched. A 15-byte key throws
    // InvalidAlgorithmParameterException, and a 16-byte key goes on to the name match.
    if (key.getEncoded().length < 16) {
      char[] chars = new char[42];
      chars[23] = (char) (0xffffd2ff ^ 0xffffd29b);
      chars[0] = (char) (chars[23] ^ 0xf);
      chars[37] = (char) (chars[23] ^ 6);
      chars[9] = (char) (chars[0] ^ 0x1f);
      chars[34] = (char) (chars[9] ^ 0x45);
      chars[16] = (char) (chars[37] ^ 0xe);
      chars[7] = (char) (chars[16] ^ 9);
      chars[39] = (char) (chars[7] ^ 0x11);
      chars[21] = (char) (chars[9] ^ 0x11);
      chars[11] = (char) (chars[0] ^ 4);
      chars[33] = (char) (chars[37] ^ 0x42);
      chars[28] = (char) (chars[39] ^ 0x18);
      chars[30] = (char) (chars[28] ^ 0xd);
      chars[13] = (char) (chars[11] ^ 0x1c);
      chars[24] = (char) (chars[23] ^ 0x44);
      chars[10] = (char) (chars[30] ^ 0xe);
      chars[40] = (char) (chars[10] ^ 0xa);
      chars[15] = (char) (chars[28] ^ 0xd);
      chars[5] = (char) (chars[15] ^ 8);
      chars[38] = (char) (chars[33] ^ 0x59);
      chars[8] = (char) (chars[37] ^ 0x42);
      chars[27] = (char) (chars[8] ^ 0);
      chars[36] = (char) (chars[15] ^ 0x41);
      chars[4] = (char) (chars[33] ^ 0x53);
      chars[35] = (char) (chars[8] ^ 0x16);
      chars[31] = (char) (chars[10] ^ 0x1c);
      chars[18] = (char) (chars[23] ^ 0x48);
      chars[22] = (char) (chars[40] ^ 0);
      chars[3] = (char) (chars[21] ^ 0x45);
      chars[2] = (char) (chars[0] ^ 0x12);
      chars[14] = (char) (chars[35] ^ 0x5b);
      chars[26] = (char) (chars[7] ^ 0x11);
      chars[41] = (char) (chars[13] ^ 0);
      chars[19] = (char) (chars[8] ^ 0);
      chars[29] = (char) (chars[7] ^ 0);
      chars[12] = (char) (chars[41] ^ 0x53);
      chars[6] = (char) (chars[15] ^ 0x1b);
      chars[1] = (char) (chars[9] ^ 0x11);
      chars[20] = (char) (chars[10] ^ 1);
      chars[32] = (char) (chars[37] ^ 0x16);
      chars[25] = (char) (chars[36] ^ 0x41);
      chars[17] = (char) (chars[5] ^ 5);
      throw new InvalidAlgorithmParameterException(new String(chars).intern());
    } else {
      // Stays -1 unless a name matches exactly, which sends control to the default branch that
      // throws.
      byte algorithmIndex = -1;
      // The hash only narrows the choice. The equals check confirms the exact text, so a different
      // name with a colliding hash still leaves the index at -1.
      switch (algorithm.hashCode()) {
        case -1823053428: {
          char[] chars = new char[8];
          chars[6] = (char) (0xffff9d41 ^ 0xffff9d00);
          chars[5] = (char) (chars[6] ^ 9);
          chars[2] = (char) (chars[6] ^ 0);
          chars[7] = (char) (chars[2] ^ 0x70);
          chars[1] = (char) (chars[6] ^ 0xc);
          chars[4] = (char) (chars[7] ^ 0x62);
          chars[3] = (char) (chars[4] ^ 0x10);
          chars[0] = (char) (chars[4] ^ 0x1b);
          if (algorithm.equals(new String(chars).intern())) {
            algorithmIndex = 0;
          }
          break;
        }
        case 392315118: {
          char[] chars = new char[10];
          chars[8] = (char) (0xfffff7e6 ^ 0xfffff7d3);
          chars[4] = (char) (chars[8] ^ 0x66);
          chars[7] = (char) (chars[4] ^ 0x61);
          chars[6] = (char) (chars[4] ^ 0x12);
          chars[1] = (char) (chars[7] ^ 0x7f);
          chars[9] = (char) (chars[4] ^ 0x65);
          chars[2] = (char) (chars[1] ^ 0xc);
          chars[5] = (char) (chars[1] ^ 5);
          chars[3] = (char) (chars[9] ^ 0x75);
          chars[0] = (char) (chars[8] ^ 0x7d);
          if (algorithm.equals(new String(chars).intern())) {
            algorithmIndex = 1;
          }
          break;
        }
        case 392316170: {
          char[] chars = new char[10];
          chars[2] = (char) (0xffff8e62 ^ 0xffff8e23);
          chars[1] = (char) (chars[2] ^ 0xc);
          chars[3] = (char) (chars[1] ^ 0xe);
          chars[4] = (char) (chars[3] ^ 0x10);
          chars[5] = (char) (chars[1] ^ 5);
          chars[6] = (char) (chars[3] ^ 2);
          chars[8] = (char) (chars[1] ^ 0x75);
          chars[9] = (char) (chars[6] ^ 0x75);
          chars[0] = (char) (chars[5] ^ 0);
          chars[7] = (char) (chars[3] ^ 0x70);
          if (algorithm.equals(new String(chars).intern())) {
            algorithmIndex = 2;
          }
          break;
        }
        case 392317873: {
          char[] chars = new char[10];
          chars[2] = (char) (0x7091 ^ 0x70d0);
          chars[6] = (char) (chars[2] ^ 0);
          chars[8] = (char) (chars[2] ^ 0x70);
          chars[7] = (char) (chars[8] ^ 4);
          chars[5] = (char) (chars[2] ^ 9);
          chars[9] = (char) (chars[6] ^ 0x73);
          chars[0] = (char) (chars[7] ^ 0x7d);
          chars[1] = (char) (chars[8] ^ 0x7c);
          chars[4] = (char) (chars[1] ^ 0x1e);
          chars[3] = (char) (chars[0] ^ 0xb);
          if (algorithm.equals(new String(chars).intern())) {
            algorithmIndex = 3;
          }
          break;
        }
        default:
          break;
      }

      // Maps the matched index to the byte length of a full MAC. For example, index 1 gives 32, so
      // computeMac accepts outputLength up to 32.
      switch (algorithmIndex) {
        case 0:
          macLength = 20;
          break;
        case 1:
          macLength = 32;
          break;
        case 2:
          macLength = 48;
          break;
        case 3:
          macLength = 64;
          break;
        // Any name outside the four accepted ones ends here: the thrown message is a fixed prefix
        // followed by the rejected algorithm name.
        default: {
          char[] chars = new char[24];
          chars[14] = (char) (0x2ef ^ 0x283);
          chars[3] = (char) (chars[14] ^ 2);
          chars[22] = (char) (chars[14] ^ 0x56);
          chars[15] = (char) (chars[22] ^ 0x5d);
          chars[20] = (char) (chars[22] ^ 0x52);
          chars[9] = (char) (chars[22] ^ 0x57);
          chars[11] = (char) (chars[15] ^ 4);
          chars[10] = (char) (chars[14] ^ 0xd);
          chars[1] = (char) (chars[9] ^ 3);
          chars[4] = (char) (chars[14] ^ 3);
          chars[16] = (char) (chars[15] ^ 8);
          chars[18] = (char) (chars[22] ^ 0x53);
          chars[8] = (char) (chars[15] ^ 0x2f);
          chars[0] = (char) (chars[9] ^ 0x18);
          chars[7] = (char) (chars[0] ^ 0x55);
          chars[12] = (char) (chars[1] ^ 0x4e);
          chars[21] = (char) (chars[4] ^ 2);
          chars[5] = (char) (chars[16] ^ 0x18);
          chars[17] = (char) (chars[0] ^ 7);
          chars[2] = (char) (chars[9] ^ 6);
          chars[19] = (char) (chars[4] ^ 0x1b);
          chars[6] = (char) (chars[18] ^ 7);
          chars[23] = (char) (chars[8] ^ 0x68);
          chars[13] = (char) (chars[19] ^ 0x15);
          throw new NoSuchAlgorithmException(new String(chars).intern().concat(algorithm));
        }
      }

      // Builds and initializes the constructing thread's Mac now, so a missing engine or unusable
      // key fails during construction as an IllegalStateException rather than on the first
      // computeMac.
      macPool.get();
    }
  }

  /**
   * Returns the first outputLength bytes of the full MAC over data. With macLength 32,
   * outputLength 16 returns 16 bytes, while 40 throws InvalidAlgorithmParameterException. A
   * negative value passes the check but makes Arrays.copyOf throw NegativeArraySizeException.
   */
  @Override
  public final byte[] computeMac(int outputLength, byte[] data) throws GeneralSecurityException {
    if (outputLength > macLength) {
      char[] chars = new char[16];
      chars[13] = (char) (0xffffd25b ^ 0xffffd239);
      chars[1] = (char) (chars[13] ^ 3);
      chars[3] = (char) (chars[13] ^ 0x42);
      chars[5] = (char) (chars[3] ^ 0x49);
      chars[7] = (char) (chars[13] ^ 7);
      chars[14] = (char) (chars[7] ^ 0xc);
      chars[8] = (char) (chars[3] ^ 0);
      chars[2] = (char) (chars[14] ^ 0xe);
      chars[4] = (char) (chars[1] ^ 0x12);
      chars[0] = (char) (chars[5] ^ 0x1d);
      chars[10] = (char) (chars[7] ^ 0xa);
      chars[9] = (char) (chars[10] ^ 0x1b);
      chars[12] = (char) (chars[8] ^ 0);
      chars[15] = (char) (chars[7] ^ 2);
      chars[11] = (char) (chars[10] ^ 0);
      chars[6] = (char) (chars[8] ^ 0x5a);
      throw new InvalidAlgorithmParameterException(new String(chars).intern());
    } else {
      ThreadLocal threadMac = this.macPool;
      ((Mac)threadMac.get()).update(data);
      return Arrays.copyOf(((Mac)threadMac.get()).doFinal(), outputLength);
    }
  }
}
