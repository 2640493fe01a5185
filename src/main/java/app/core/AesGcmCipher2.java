/*
 * Encrypts and decrypts byte arrays under one fixed key, producing a self-contained message: a
 * random 12-byte IV, then the ciphertext, then a 16-byte tag. The constructor checks the key
 * length through KeyValidator and builds a SecretKeySpec. Both encrypt and decrypt take this
 * thread's Cipher from the shared thread-local holder, initialise it with a spec from
 * newParameterSpec, feed any associated data and finish in one doFinal call. Each call starts with
 * cipher.init, so no state carries over from an earlier call on the same thread. Failures surface
 * as GeneralSecurityException, with messages assembled at run time from char arrays.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher2 implements BytePairCipher {

  /**
   * Shared by every instance. A Cipher holds per-operation state, so each thread gets its own, and
   * the result of get is cast to Cipher at each use.
   */
  public static final CipherThreadLocal2 CIPHER_THREAD_LOCAL = new CipherThreadLocal2();

  /**
   * Builds the spec over the first ivLength bytes of buffer. It first probes for a class named by
   * decodeConstantA. If that class loads, it returns a GCMParameterSpec with a 128-bit tag, which
   * matches the 16 bytes reserved in encrypt and the 28-byte minimum in decrypt.
   */
  public static AlgorithmParameterSpec newParameterSpec(byte[] buffer, int ivLength) throws GeneralSecurityException {
    try {
      Class.forName(new String(decodeConstantA(2034111314 - 786473940 - 36)).intern());
      return new GCMParameterSpec(128, buffer, 0, ivLength);
    } catch (ClassNotFoundException e) {
      boolean fallbackAvailable;
      try {
        // The second probe uses the bootstrap loader (null) and does not initialise the class. Any
        // exception here, not only ClassNotFoundException, counts as absent.
        Class.forName(new String(decodeConstantB(331508294 - 133974076 - 100)).intern(), false, null);
        fallbackAvailable = true;
      } catch (Exception e2) {
        fallbackAvailable = false;
      }
      if (fallbackAvailable) {
        // This fallback spec carries only the IV bytes and gives no tag length.
        return new IvParameterSpec(buffer, 0, ivLength);
      } else {
        // Neither class loaded, so no spec can be built, and the exception message is assembled
        // character by character.
        char[] c = new char[64];
        c[31] = (char) (28206 ^ 28225);
        c[47] = (char) (c[31] ^ 27);
        c[21] = (char) (c[47] ^ 21);
        c[11] = (char) (c[31] ^ 46);
        c[48] = (char) (c[31] ^ 10);
        c[41] = (char) (c[21] ^ 49);
        c[0] = (char) (c[11] ^ 34);
        c[12] = (char) (c[21] ^ 36);
        c[59] = (char) (c[0] ^ 5);
        c[6] = (char) (c[31] ^ 79);
        c[1] = (char) (c[0] ^ 2);
        c[56] = (char) (c[11] ^ 46);
        c[15] = (char) (c[12] ^ 2);
        c[10] = (char) (c[6] ^ 0);
        c[7] = (char) (c[0] ^ 22);
        c[53] = (char) (c[15] ^ 36);
        c[26] = (char) (c[59] ^ 5);
        c[39] = (char) (c[53] ^ 32);
        c[24] = (char) (c[39] ^ 59);
        c[34] = (char) (c[41] ^ 32);
        c[58] = (char) (c[6] ^ 0);
        c[46] = (char) (c[24] ^ 29);
        c[54] = (char) (c[7] ^ 85);
        c[51] = (char) (c[39] ^ 51);
        c[30] = (char) (c[11] ^ 53);
        c[33] = (char) (c[31] ^ 28);
        c[25] = (char) (c[53] ^ 77);
        c[27] = (char) (c[30] ^ 6);
        c[8] = (char) (c[7] ^ 6);
        c[57] = (char) (c[53] ^ 23);
        c[63] = (char) (c[57] ^ 16);
        c[52] = (char) (c[6] ^ 69);
        c[22] = (char) (c[10] ^ 86);
        c[50] = (char) (c[0] ^ 48);
        c[36] = (char) (c[63] ^ 7);
        c[37] = (char) (c[41] ^ 126);
        c[4] = (char) (c[6] ^ 79);
        c[18] = (char) (c[25] ^ 20);
        c[20] = (char) (c[34] ^ 26);
        c[9] = (char) (c[6] ^ 69);
        c[3] = (char) (c[31] ^ 1);
        c[23] = (char) (c[52] ^ 4);
        c[29] = (char) (c[63] ^ 20);
        c[43] = (char) (c[54] ^ 82);
        c[14] = (char) (c[21] ^ 76);
        c[17] = (char) (c[43] ^ 63);
        c[35] = (char) (c[56] ^ 10);
        c[40] = (char) (c[24] ^ 53);
        c[45] = (char) (c[12] ^ 40);
        c[62] = (char) (c[57] ^ 26);
        c[60] = (char) (c[33] ^ 28);
        c[42] = (char) (c[0] ^ 2);
        c[16] = (char) (c[39] ^ 0);
        c[61] = (char) (c[50] ^ 38);
        c[49] = (char) (c[12] ^ 55);
        c[44] = (char) (c[0] ^ 2);
        c[5] = (char) (c[10] ^ 84);
        c[2] = (char) (c[48] ^ 11);
        c[55] = (char) (c[2] ^ 0);
        c[38] = (char) (c[46] ^ 34);
        c[13] = (char) (c[21] ^ 50);
        c[28] = (char) (c[38] ^ 62);
        c[32] = (char) (c[25] ^ 0);
        c[19] = (char) (c[30] ^ 84);
        throw new GeneralSecurityException(new String(c).intern());
      }
    }
  }

  /**
   * Built once in the constructor and passed to every cipher.init call by both encrypt and
   * decrypt.
   */
  public final SecretKeySpec keySpec;

  /**
   * A null key fails with NullPointerException at key.length. The length is checked by
   * KeyValidator.validateKeyLength before any key spec is built.
   */
  public AesGcmCipher2(byte[] key) throws GeneralSecurityException {
    KeyValidator.validateKeyLength(key.length);
    // The algorithm name for the key spec is assembled from a three-character array and interned.
    char[] c = new char[3];
    c[1] = (char) (14026 ^ 13967);
    c[2] = (char) (c[1] ^ 22);
    c[0] = (char) (c[1] ^ 4);
    String keyType = new String(c).intern();
    this.keySpec = new SecretKeySpec(key, keyType);
  }

  /**
   * Returns the 34-character class name probed first in newParameterSpec. Each entry is derived by
   * XOR from the first, which depends on the argument i, so the result is fixed by the caller's
   * value.
   */
  private static char[] decodeConstantA(int i) {
    char[] c = new char[34];
    c[10] = (char) (28462 ^ i);
    c[30] = (char) (c[10] ^ 39);
    c[6] = (char) (c[10] ^ 23);
    c[8] = (char) (c[6] ^ 26);
    c[23] = (char) (c[8] ^ 11);
    c[21] = (char) (c[8] ^ 41);
    c[7] = (char) (c[10] ^ 6);
    c[12] = (char) (c[23] ^ 92);
    c[24] = (char) (c[30] ^ 50);
    c[14] = (char) (c[30] ^ 35);
    c[19] = (char) (c[6] ^ 32);
    c[11] = (char) (c[10] ^ 27);
    c[2] = (char) (c[30] ^ 37);
    c[3] = (char) (c[30] ^ 50);
    c[25] = (char) (c[19] ^ 46);
    c[29] = (char) (c[25] ^ 31);
    c[4] = (char) (c[21] ^ 40);
    c[26] = (char) (c[14] ^ 21);
    c[13] = (char) (c[2] ^ 5);
    c[27] = (char) (c[29] ^ 6);
    c[32] = (char) (c[12] ^ 75);
    c[22] = (char) (c[19] ^ 34);
    c[31] = (char) (c[30] ^ 35);
    c[33] = (char) (c[14] ^ 19);
    c[5] = (char) (c[27] ^ 90);
    c[16] = (char) (c[7] ^ 17);
    c[18] = (char) (c[29] ^ 53);
    c[1] = (char) (c[32] ^ 4);
    c[15] = (char) (c[26] ^ 0);
    c[28] = (char) (c[6] ^ 6);
    c[0] = (char) (c[19] ^ 41);
    c[17] = (char) (c[7] ^ 92);
    c[9] = (char) (c[13] ^ 3);
    c[20] = (char) (c[17] ^ 99);
    return c;
  }

  /**
   * Returns the 23-character class name for the bootstrap-loader probe, derived the same way from
   * its argument.
   */
  private static char[] decodeConstantB(int i) {
    char[] c = new char[23];
    c[12] = (char) (8679 ^ i);
    c[17] = (char) (c[12] ^ 34);
    c[0] = (char) (c[12] ^ 32);
    c[6] = (char) (c[17] ^ 7);
    c[21] = (char) (c[6] ^ 11);
    c[10] = (char) (c[17] ^ 19);
    c[14] = (char) (c[6] ^ 20);
    c[20] = (char) (c[21] ^ 6);
    c[16] = (char) (c[0] ^ 8);
    c[13] = (char) (c[20] ^ 25);
    c[11] = (char) (c[13] ^ 94);
    c[22] = (char) (c[14] ^ 30);
    c[5] = (char) (c[22] ^ 7);
    c[3] = (char) (c[11] ^ 92);
    c[7] = (char) (c[11] ^ 0);
    c[2] = (char) (c[6] ^ 0);
    c[8] = (char) (c[12] ^ 32);
    c[4] = (char) (c[8] ^ 14);
    c[1] = (char) (c[16] ^ 7);
    c[9] = (char) (c[16] ^ 25);
    c[15] = (char) (c[0] ^ 13);
    c[18] = (char) (c[9] ^ 17);
    c[19] = (char) (c[22] ^ 26);
    return c;
  }

  @Override
  public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    // Keeps the output size within int range: 2147483619 plus the 28 bytes of IV and tag is
    // exactly 2147483647, so plaintext.length + 12 + 16 below cannot overflow.
    if (plaintext.length > 2147483619) {
      char[] c = new char[18];
      c[3] = (char) (-25765 ^ -25806);
      c[6] = (char) (c[3] ^ 12);
      c[2] = (char) (c[3] ^ 8);
      c[7] = (char) (c[6] ^ 29);
      c[9] = (char) (c[6] ^ 69);
      c[0] = (char) (c[6] ^ 21);
      c[8] = (char) (c[7] ^ 12);
      c[11] = (char) (c[7] ^ 23);
      c[15] = (char) (c[0] ^ 31);
      c[12] = (char) (c[8] ^ 27);
      c[4] = (char) (c[8] ^ 26);
      c[1] = (char) (c[11] ^ 3);
      c[13] = (char) (c[2] ^ 65);
      c[16] = (char) (c[3] ^ 7);
      c[14] = (char) (c[15] ^ 3);
      c[5] = (char) (c[4] ^ 26);
      c[17] = (char) (c[9] ^ 71);
      c[10] = (char) (c[14] ^ 24);
      throw new GeneralSecurityException(new String(c).intern());
    }
    // Output layout: 12-byte IV, then the ciphertext followed by its 16-byte tag.
    byte[] encrypted = new byte[plaintext.length + 12 + 16];
    // A fresh random IV for each message. It is copied to the front of the output so that decrypt
    // can read it back from the same array.
    byte[] iv = SecureRandoms.randomBytes(12);
    System.arraycopy(iv, 0, encrypted, 0, 12);
    // The spec reads from iv rather than from encrypted, although both hold the same 12 bytes at
    // this point.
    AlgorithmParameterSpec spec = newParameterSpec(iv, iv.length);
    Cipher cipher = (Cipher) CIPHER_THREAD_LOCAL.get();
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, spec);
    // Null and empty associated data both skip updateAAD. A message encrypted with null therefore
    // decrypts with an empty array, and the other way round.
    if (associatedData != null && associatedData.length != 0) {
      cipher.updateAAD(associatedData);
    }
    // Writes the ciphertext and tag straight into encrypted, starting at offset 12. For example, a
    // 100-byte plaintext gets a 128-byte array, and doFinal should report 116 bytes written.
    int len = cipher.doFinal(plaintext, 0, plaintext.length, encrypted, 12);
    // Any other count means the tag size differs from the 16 bytes reserved. The message is
    // formatted with the expected 16 and the actual tag length, len - plaintext.length.
    if (len != plaintext.length + 16) {
      char[] c = new char[66];
      c[42] = (char) (19670 ^ 19621);
      c[15] = (char) (c[42] ^ 22);
      c[37] = (char) (c[15] ^ 69);
      c[5] = (char) (c[37] ^ 80);
      c[65] = (char) (c[5] ^ 3);
      c[44] = (char) (c[65] ^ 83);
      c[64] = (char) (c[5] ^ 21);
      c[43] = (char) (c[5] ^ 92);
      c[28] = (char) (c[43] ^ 89);
      c[6] = (char) (c[15] ^ 17);
      c[17] = (char) (c[15] ^ 94);
      c[11] = (char) (c[65] ^ 21);
      c[50] = (char) (c[6] ^ 27);
      c[1] = (char) (c[5] ^ 30);
      c[24] = (char) (c[43] ^ 77);
      c[20] = (char) (c[44] ^ 99);
      c[56] = (char) (c[43] ^ 85);
      c[21] = (char) (c[64] ^ 40);
      c[9] = (char) (c[64] ^ 11);
      c[8] = (char) (c[24] ^ 14);
      c[30] = (char) (c[24] ^ 21);
      c[51] = (char) (c[42] ^ 7);
      c[53] = (char) (c[28] ^ 26);
      c[54] = (char) (c[51] ^ 26);
      c[16] = (char) (c[37] ^ 68);
      c[23] = (char) (c[44] ^ 84);
      c[18] = (char) (c[28] ^ 85);
      c[22] = (char) (c[42] ^ 83);
      c[19] = (char) (c[6] ^ 51);
      c[32] = (char) (c[19] ^ 37);
      c[62] = (char) (c[19] ^ 62);
      c[31] = (char) (c[53] ^ 79);
      c[2] = (char) (c[16] ^ 7);
      c[35] = (char) (c[53] ^ 74);
      c[55] = (char) (c[44] ^ 76);
      c[27] = (char) (c[9] ^ 3);
      c[57] = (char) (c[11] ^ 70);
      c[26] = (char) (c[24] ^ 65);
      c[25] = (char) (c[19] ^ 32);
      c[49] = (char) (c[42] ^ 20);
      c[48] = (char) (c[1] ^ 78);
      c[4] = (char) (c[27] ^ 20);
      c[63] = (char) (c[15] ^ 17);
      c[58] = (char) (c[9] ^ 75);
      c[29] = (char) (c[51] ^ 7);
      c[33] = (char) (c[11] ^ 3);
      c[10] = (char) (c[32] ^ 66);
      c[3] = (char) (c[21] ^ 63);
      c[52] = (char) (c[54] ^ 78);
      c[34] = (char) (c[44] ^ 0);
      c[39] = (char) (c[16] ^ 29);
      c[36] = (char) (c[24] ^ 18);
      c[14] = (char) (c[27] ^ 1);
      c[46] = (char) (c[18] ^ 85);
      c[38] = (char) (c[57] ^ 66);
      c[12] = (char) (c[6] ^ 21);
      c[47] = (char) (c[21] ^ 57);
      c[45] = (char) (c[62] ^ 27);
      c[40] = (char) (c[38] ^ 22);
      c[41] = (char) (c[16] ^ 1);
      c[61] = (char) (c[32] ^ 0);
      c[7] = (char) (c[43] ^ 69);
      c[0] = (char) (c[39] ^ 28);
      c[13] = (char) (c[14] ^ 5);
      c[60] = (char) (c[51] ^ 84);
      c[59] = (char) (c[19] ^ 52);
      throw new GeneralSecurityException(
          String.format(new String(c).intern(), 16, len - plaintext.length));
    }
    return encrypted;
  }

  @Override
  public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    // 28 is the 12-byte IV plus the 16-byte tag, the smallest output encrypt produces (from an
    // empty plaintext). Shorter input cannot hold both.
    if (ciphertext.length < 28) {
      char[] c = new char[20];
      c[2] = (char) (1702 ^ 1750);
      c[14] = (char) (c[2] ^ 80);
      c[10] = (char) (c[2] ^ 80);
      c[13] = (char) (c[2] ^ 31);
      c[16] = (char) (c[14] ^ 72);
      c[17] = (char) (c[10] ^ 79);
      c[0] = (char) (c[2] ^ 19);
      c[6] = (char) (c[10] ^ 84);
      c[15] = (char) (c[0] ^ 16);
      c[8] = (char) (c[6] ^ 12);
      c[11] = (char) (c[13] ^ 27);
      c[19] = (char) (c[6] ^ 0);
      c[3] = (char) (c[16] ^ 0);
      c[7] = (char) (c[11] ^ 17);
      c[1] = (char) (c[10] ^ 73);
      c[5] = (char) (c[8] ^ 10);
      c[4] = (char) (c[14] ^ 69);
      c[12] = (char) (c[1] ^ 6);
      c[18] = (char) (c[2] ^ 2);
      c[9] = (char) (c[11] ^ 0);
      throw new GeneralSecurityException(new String(c).intern());
    }
    // The IV is read from the first 12 bytes of the input. With a GCM spec, doFinal checks the tag
    // against the key, IV and associated data, and throws if any of them differs from encryption.
    AlgorithmParameterSpec spec = newParameterSpec(ciphertext, 12);
    Cipher cipher = (Cipher) CIPHER_THREAD_LOCAL.get();
    cipher.init(Cipher.DECRYPT_MODE, keySpec, spec);
    if (associatedData != null && associatedData.length != 0) {
      cipher.updateAAD(associatedData);
    }
    // On success returns a new array of ciphertext.length - 28 bytes; for example, 128 bytes in
    // gives 100 bytes out.
    return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
  }
}
